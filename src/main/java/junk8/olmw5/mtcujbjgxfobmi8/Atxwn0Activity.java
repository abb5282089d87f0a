/*
 * Shows one layout-backed screen: onCreate calls the superclass, then checkState, then
 * setContentView. Each static helper ignores its arguments and returns a constant, so callers get
 * identical results for any input.
 */
package junk8.olmw5.mtcujbjgxfobmi8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atxwn0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkState(true, 0.8188065765884832, "hdl");

    setContentView(R.layout.junk8_olmw5_mtcujbjgxfobmi8_activity_atxwn0);
  }

  public static void logEvent(boolean flag, String label, float value) {
  }

  public static double computeRatio(long timestamp) {
    return 0.5227592883690765;
  }

  public static int computeCode(double input) {
    return 237452077;
  }

  /**
   * Returns true for every set of arguments.
   */
  public static boolean checkState(boolean flag, double threshold, String label) {
    return true;
  }
}
