/*
 * Inflates its layout and then calls startTimer, which starts no timer and only returns a fixed
 * long that is dropped. computeDelta, formatLabel and labelFor likewise return constants, and
 * labelFor does not echo its label argument.
 */
package junk8.qf4.soekegqhg46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydjvgca1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_qf4_soekegqhg46_activity_ydjvgca1);
    startTimer();
  }

  public static double computeDelta(float factor, String text) {
    return 0.5342404052910593;
  }

  public static long startTimer() {
    return 4914637518093609889L;
  }

  public static String formatLabel(double ratio, long seed, int base) {
    return "ygkhite";
  }

  public static String labelFor(int v, boolean flag, String label) {
    return "xujtj";
  }
}
