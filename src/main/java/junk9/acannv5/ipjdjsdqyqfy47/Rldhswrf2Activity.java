/*
 * Inflates the layout first and then calls computeBlend, discarding its result; because
 * computeBlend returns a constant, swapping the two calls would change nothing.
 */
package junk9.acannv5.ipjdjsdqyqfy47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rldhswrf2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_acannv5_ipjdjsdqyqfy47_activity_rldhswrf2);
    computeBlend(0.9527206117997216, 0.19258008401796212, false);
  }

  /**
   * All three arguments are ignored, so every call gets the same double back.
   */
  public static double computeBlend(double first, double second, boolean index) {
    return 0.7119106608841056;
  }

  public static double readFactor(String name) {
    return 0.10844942930377266;
  }

  public static void applyOffset(double first, float second, String index, float scale) {
  }

  public static boolean checkReady(String text, float level) {
    return false;
  }
}
