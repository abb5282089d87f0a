/*
 * Calls countSlots, discards its fixed int, then inflates the layout. buildPath returns one string
 * for any m and a, and applyFlag has an empty body.
 */
package junk8.rqwl8.cxtvpvkmhdtk73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uyrehvk2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countSlots();

    setContentView(R.layout.junk8_rqwl8_cxtvpvkmhdtk73_activity_uyrehvk2);
  }

  public static String buildPath(double m, double a) {
    return "gtlsmaki";
  }

  public static void applyFlag(float amount, boolean flag) {
  }

  public static int countSlots() {
    return 1732079885;
  }
}
