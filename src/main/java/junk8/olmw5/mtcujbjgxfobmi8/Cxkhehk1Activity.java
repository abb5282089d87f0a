/*
 * Inflates one layout in onCreate after the superclass call, and isEnabled is a static helper that
 * never reads its threshold.
 */
package junk8.olmw5.mtcujbjgxfobmi8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cxkhehk1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_olmw5_mtcujbjgxfobmi8_activity_cxkhehk1);
  }

  /**
   * The result is true for any threshold, NaN included.
   */
  public static boolean isEnabled(double threshold) {
    return true;
  }
}
