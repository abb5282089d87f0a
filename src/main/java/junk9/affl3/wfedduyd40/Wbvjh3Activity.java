/*
 * Inflates the layout, then calls readCapacity and ignores the int it returns; applyLimit is
 * unused and empty.
 */
package junk9.affl3.wfedduyd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wbvjh3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_affl3_wfedduyd40_activity_wbvjh3);
    readCapacity();
  }

  /**
   * Takes no input and returns one fixed int.
   */
  public static int readCapacity() {
    return 1751899410;
  }

  public static void applyLimit(int source, double index) {
  }
}
