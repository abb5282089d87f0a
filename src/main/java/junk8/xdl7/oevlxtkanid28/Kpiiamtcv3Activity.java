/*
 * Inflates one layout on creation; none of the static helpers is called from onCreate, and each
 * returns a constant without reading its parameters.
 */
package junk8.xdl7.oevlxtkanid28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpiiamtcv3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_xdl7_oevlxtkanid28_activity_kpiiamtcv3);
  }

  public static int buildKey(String input, String value, long id, String text) {
    return 1750764480;
  }

  public static boolean checkLimit(boolean state, double index) {
    return false;
  }

  public static String pickTheme(boolean enabled, boolean state, int id) {
    return "mrcrmnw";
  }

  /**
   * Returns true on every call, while checkLimit returns false for any input.
   */
  public static boolean isReady() {
    return true;
  }
}
