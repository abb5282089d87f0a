/*
 * Calls computeSeed and then inflates the screen's layout, keeping no result. The five static
 * helpers take at most one argument and each returns a constant, so isBlank reports false even for
 * an empty or null string.
 */
package junk8.qf4.soekegqhg46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmggqppl0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeSeed();

    setContentView(R.layout.junk8_qf4_soekegqhg46_activity_lmggqppl0);
  }

  public static double computeAlpha() {
    return 0.5894353846694936;
  }

  public static double computeBeta() {
    return 0.09934431008766165;
  }

  public static long computeSeed() {
    return -7614523220633414609l;
  }

  public static boolean isBlank(String input) {
    return false;
  }

  public static boolean isLocked() {
    return false;
  }
}
