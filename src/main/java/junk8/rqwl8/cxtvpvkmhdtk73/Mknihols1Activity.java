/*
 * Calls countSteps with four literal arguments, drops its int result, then inflates the layout.
 * Both static helpers ignore their parameters and return fixed ints, so the output of
 * computeOffset never depends on offset or factor.
 */
package junk8.rqwl8.cxtvpvkmhdtk73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mknihols1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countSteps(0.4491081193885307, true, 0.2330252f, 2136173521560638616l);

    setContentView(R.layout.junk8_rqwl8_cxtvpvkmhdtk73_activity_mknihols1);
  }

  public static int countSteps(double ts, boolean priority, float weight, long factor) {
    return 1281066999;
  }

  public static int computeOffset(int offset, double factor) {
    return -1479823978;
  }
}
