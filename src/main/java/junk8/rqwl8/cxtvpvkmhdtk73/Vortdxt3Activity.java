/*
 * Calls computeWeight before setting its layout and keeps nothing from it. The five static helpers
 * each return a constant: isValid says true for any string, null included, and computeMargin never
 * reads depth or token.
 */
package junk8.rqwl8.cxtvpvkmhdtk73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vortdxt3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeWeight();

    setContentView(R.layout.junk8_rqwl8_cxtvpvkmhdtk73_activity_vortdxt3);
  }

  public static float computeMargin(int depth, String token) {
    return 0.7647435f;
  }

  public static String pickName(boolean flag, String library) {
    return "yqloky";
  }

  public static float computeWeight() {
    return 0.3075844f;
  }

  public static boolean isValid(String input) {
    return true;
  }

  public static long computeLimit() {
    return -8137984345824585987L;
  }
}
