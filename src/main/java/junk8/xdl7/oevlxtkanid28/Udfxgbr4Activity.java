/*
 * Calls applyRatio, discarding its result, before inflating the layout; applyRatio changes no
 * state and returns a fixed double.
 */
package junk8.xdl7.oevlxtkanid28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udfxgbr4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyRatio(0.98756135F);
    setContentView(R.layout.junk8_xdl7_oevlxtkanid28_activity_udfxgbr4);
  }

  /**
   * Neither argument is read; the result is the same int for every call.
   */
  public static int computeOffset(float ratio, double value) {
    return 853849369;
  }

  public static boolean shouldRetry(float weight, double bias) {
    return false;
  }

  public static double applyRatio(float value) {
    return 0.10794891548985619;
  }
}
