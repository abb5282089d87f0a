/*
 * Only inflates its layout in onCreate. computeIndex and hashName are static helpers that return
 * fixed numbers, and hashName does not read token, so a null token is accepted.
 */
package junk8.qf4.soekegqhg46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkcned4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_qf4_soekegqhg46_activity_kkcned4);
  }

  public static int computeIndex(double base, float offset, float limit) {
    return 1478781862;
  }

  public static long hashName(String token, double weight) {
    return 7263300816370575167L;
  }
}
