/*
 * Calls readSpan with fixed arguments and discards the returned long before inflating the layout;
 * applyBias does nothing and the other helpers return constants.
 */
package junk9.acannv5.ipjdjsdqyqfy47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vncwut4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readSpan(true, 0.10409509219444513, 0.027111173F);
    setContentView(R.layout.junk9_acannv5_ipjdjsdqyqfy47_activity_vncwut4);
  }

  public static void applyBias(double offset, boolean value, float scale, boolean level) {
  }

  /**
   * The boolean, double and float arguments are not read.
   */
  public static long readSpan(boolean enabled, double count, float id) {
    return -6762772926937210091L;
  }

  public static float computeGain(float step) {
    return 0.6151534F;
  }

  public static int readLimit() {
    return 346186686;
  }
}
