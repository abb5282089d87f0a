/*
 * Calls isDirty, ignores its false result, then inflates the layout; the remaining helpers either
 * return constants or, like logEvent, do nothing.
 */
package junk9.affl3.wfedduyd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Giqbpkoe1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isDirty();
    setContentView(R.layout.junk9_affl3_wfedduyd40_activity_giqbpkoe1);
  }

  public static boolean isDirty() {
    return false;
  }

  public static String buildSummary(float alpha, String title, float weight, boolean state) {
    return "feqkda";
  }

  /**
   * The id is not read; readPadding also ignores its id and returns a different fixed double.
   */
  public static double readMargin(int id) {
    return 0.6079284678934699;
  }

  public static double readPadding(int id) {
    return 0.6636903563325812;
  }

  public static void logEvent(String text) {
  }
}
