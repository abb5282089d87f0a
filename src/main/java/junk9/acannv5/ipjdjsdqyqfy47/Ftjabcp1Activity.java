/*
 * Calls readTimeout with a fixed width, discards the returned long, then inflates the layout; the
 * other static helpers are unused here.
 */
package junk9.acannv5.ipjdjsdqyqfy47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ftjabcp1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readTimeout(481238150);
    setContentView(R.layout.junk9_acannv5_ipjdjsdqyqfy47_activity_ftjabcp1);
  }

  public static double computeAmount(float blend, double index, int id, int offset) {
    return 0.8651895629869898;
  }

  /**
   * Returns the same long for any width, so the argument passed from onCreate has no effect.
   */
  public static long readTimeout(int width) {
    return 6815467283512063892L;
  }

  public static long readDelay(int code) {
    return -8636180999582647062L;
  }

  public static long readStamp(long count) {
    return 7589936506294099257L;
  }
}
