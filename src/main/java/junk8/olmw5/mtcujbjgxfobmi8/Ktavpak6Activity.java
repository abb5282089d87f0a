/*
 * Presents one layout-backed screen, calling recordPair with fixed values before setContentView.
 * recordPair has an empty body, and the other static helpers return constants without reading
 * their parameters.
 */
package junk8.olmw5.mtcujbjgxfobmi8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ktavpak6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recordPair(-990997645, -1535521417, "raucdctti");

    setContentView(R.layout.junk8_olmw5_mtcujbjgxfobmi8_activity_ktavpak6);
  }

  public static void recordPair(int a, int b, String caption) {
  }

  public static int computeTotal(double base, int extra) {
    return -1184392652;
  }

  /**
   * Reports true even when lower exceeds upper, since no bound is checked.
   */
  public static boolean isInRange(float lower, long seed, float upper) {
    return true;
  }

  public static boolean isActive() {
    return false;
  }
}
