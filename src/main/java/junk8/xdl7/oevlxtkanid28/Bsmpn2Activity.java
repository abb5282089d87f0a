/*
 * Inflates one layout in onCreate; the static helpers are not called from it, and each ignores its
 * arguments, returning a constant or doing nothing.
 */
package junk8.xdl7.oevlxtkanid28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bsmpn2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_xdl7_oevlxtkanid28_activity_bsmpn2);
  }

  /**
   * Empty body, so the argument is never read.
   */
  public static void logMessage(String text) {
  }

  public static boolean isEnabled(double ratio) {
    return false;
  }

  public static int computeCode(float scale) {
    return -48615303;
  }

  public static double computeRatio(boolean flag, String text, int count) {
    return 0.9382553391780465;
  }
}
