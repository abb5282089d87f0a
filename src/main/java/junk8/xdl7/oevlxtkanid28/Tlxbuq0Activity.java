/*
 * Calls readRate before inflating its layout and ignores the returned value, so the order of the
 * two calls has no visible effect.
 */
package junk8.xdl7.oevlxtkanid28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tlxbuq0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readRate();
    setContentView(R.layout.junk8_xdl7_oevlxtkanid28_activity_tlxbuq0);
  }

  public static double readRate() {
    return 0.19745623329407747;
  }
}
