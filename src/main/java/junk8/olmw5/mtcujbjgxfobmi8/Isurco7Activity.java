/*
 * Shows one screen from a layout. onCreate first calls isMatch and drops its false result, and
 * neither static helper does any work with its inputs.
 */
package junk8.olmw5.mtcujbjgxfobmi8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Isurco7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isMatch(false, true);

    setContentView(R.layout.junk8_olmw5_mtcujbjgxfobmi8_activity_isurco7);
  }

  public static void applyLevel(boolean flag, float level) {
  }

  public static boolean isMatch(boolean flag, boolean input) {
    return false;
  }
}
