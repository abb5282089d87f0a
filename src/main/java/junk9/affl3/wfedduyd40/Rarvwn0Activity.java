/*
 * Calls clearCache, which has an empty body and clears nothing, then inflates the layout; the
 * other helpers each return a constant.
 */
package junk9.affl3.wfedduyd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rarvwn0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clearCache();
    setContentView(R.layout.junk9_affl3_wfedduyd40_activity_rarvwn0);
  }

  public static void clearCache() {
  }

  /**
   * The key is ignored, so a null key gives the same long as any other.
   */
  public static long readOffset(String key) {
    return -2573406653007274323L;
  }

  public static long readDelta(int offset) {
    return 7921194199324130038L;
  }

  public static String buildCode(boolean enabled) {
    return "ofords";
  }
}
