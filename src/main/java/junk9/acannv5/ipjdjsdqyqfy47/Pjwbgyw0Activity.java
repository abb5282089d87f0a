/*
 * Calls applyScale, whose body is empty, then inflates the layout, so showing that layout is the
 * activity's only visible work. The remaining helpers return constants and are not called here.
 */
package junk9.acannv5.ipjdjsdqyqfy47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjwbgyw0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyScale(0.48444796841615845, 0.77772313F);
    setContentView(R.layout.junk9_acannv5_ipjdjsdqyqfy47_activity_pjwbgyw0);
  }

  public static String buildTitle(String name, float factor) {
    return "dotrnlxt";
  }

  /**
   * Reads neither argument and keeps no state.
   */
  public static void applyScale(double level, float weight) {
  }

  public static int readCount() {
    return -1925793091;
  }

  public static double computeWeight(double step, int value, float scale) {
    return 0.49293434185163054;
  }

  public static boolean checkFlag(float level, boolean count) {
    return false;
  }
}
