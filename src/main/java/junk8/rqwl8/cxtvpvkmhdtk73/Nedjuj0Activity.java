/*
 * Runs measureDensity on fixed inputs before showing its layout, and the float it returns is not
 * kept. pickLabel takes no input and returns a constant string.
 */
package junk8.rqwl8.cxtvpvkmhdtk73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nedjuj0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureDensity(0.0868344380363183, "slj");

    setContentView(R.layout.junk8_rqwl8_cxtvpvkmhdtk73_activity_nedjuj0);
  }

  public static float measureDensity(double m, String token) {
    return 0.08309829f;
  }

  public static String pickLabel() {
    return "xudmc";
  }
}
