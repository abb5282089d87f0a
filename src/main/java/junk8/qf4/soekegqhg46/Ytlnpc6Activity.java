/*
 * Calls computeBias with fixed values before setContentView and ignores the result. mapIndex
 * returns the same int for every value, so it performs no mapping or bounds check.
 */
package junk8.qf4.soekegqhg46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ytlnpc6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeBias(0.39477128f, 0.0544616414126049);

    setContentView(R.layout.junk8_qf4_soekegqhg46_activity_ytlnpc6);
  }

  public static int mapIndex(int value) {
    return 1208888506;
  }

  public static float computeBias(float factor, double angle) {
    return 0.21625686f;
  }
}
