/*
 * Only inflates its layout; the four static helpers are not called from onCreate, and each returns
 * a fixed value without looking at its arguments.
 */
package junk9.acannv5.ipjdjsdqyqfy47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wtuetx8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_acannv5_ipjdjsdqyqfy47_activity_wtuetx8);
  }

  public static double computeRate(String text, String value, boolean active, float value2) {
    return 0.3622489402339819;
  }

  public static int readIndex(boolean value, boolean flag, double level) {
    return -1408621138;
  }

  public static double readRatio() {
    return 0.8993721221125621;
  }

  /**
   * Returns false for any index, value or value2, including a null value.
   */
  public static boolean checkRange(double index, String value, long value2) {
    return false;
  }
}
