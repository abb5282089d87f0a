/*
 * Calls readWindow and discards its long before inflating the layout; checkQueue is unused here
 * and returns true.
 */
package junk9.affl3.wfedduyd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Goeht5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readWindow(-1440123575, 0.452776F);
    setContentView(R.layout.junk9_affl3_wfedduyd40_activity_goeht5);
  }

  public static boolean checkQueue(int seed, long value, int index) {
    return true;
  }

  /**
   * Neither flag nor weight affects the result.
   */
  public static long readWindow(int flag, float weight) {
    return -1072559566310848620L;
  }
}
