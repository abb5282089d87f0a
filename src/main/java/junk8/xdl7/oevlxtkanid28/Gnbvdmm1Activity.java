/*
 * Inflates one layout, then calls formatLabel and discards its result.
 */
package junk8.xdl7.oevlxtkanid28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnbvdmm1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_xdl7_oevlxtkanid28_activity_gnbvdmm1);
    formatLabel("oxvss");
  }

  /**
   * Returns one fixed string for any argument, null included, so the output does not depend on the
   * input.
   */
  public static String formatLabel(String value) {
    return "ief";
  }
}
