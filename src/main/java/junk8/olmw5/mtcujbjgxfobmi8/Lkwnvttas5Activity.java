/*
 * Builds its screen by passing fixed arguments to storeSample, which stores nothing because its
 * body is empty, and then inflating the layout. computeLevel, readLabel and scaleValue each return
 * a constant that their inputs do not affect.
 */
package junk8.olmw5.mtcujbjgxfobmi8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkwnvttas5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    storeSample(762514131, 1012911451, 0.012307985853258874);

    setContentView(R.layout.junk8_olmw5_mtcujbjgxfobmi8_activity_lkwnvttas5);
  }

  public static void storeSample(int a, int b, double limit) {
  }

  public static double computeLevel(float seed, long ts) {
    return 0.007927574952443228;
  }

  public static String readLabel() {
    return "ohtifnx";
  }

  public static float scaleValue(float scale) {
    return 0.16432613f;
  }
}
