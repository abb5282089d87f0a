/*
 * Calls resetState, whose body is empty, then inflates the layout; readSeed is not called here.
 */
package junk9.affl3.wfedduyd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpmdoc4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resetState();
    setContentView(R.layout.junk9_affl3_wfedduyd40_activity_cpmdoc4);
  }

  /**
   * Returns one fixed long whatever its arguments.
   */
  public static long readSeed(long value, float ratio, String key) {
    return 671619119218503207L;
  }

  public static void resetState() {
  }
}
