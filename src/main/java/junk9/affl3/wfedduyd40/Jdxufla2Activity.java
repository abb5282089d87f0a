/*
 * Calls buildLabel and discards its string before inflating the layout; readHeight is not called
 * here.
 */
package junk9.affl3.wfedduyd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdxufla2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildLabel("drt", true);
    setContentView(R.layout.junk9_affl3_wfedduyd40_activity_jdxufla2);
  }

  public static float readHeight(int factor, int width, long level) {
    return 0.86800075F;
  }

  /**
   * Key and tag are not read; every call yields the same literal.
   */
  public static String buildLabel(String key, boolean tag) {
    return "vvdsqxv";
  }
}
