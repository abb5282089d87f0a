/*
 * Calls readHandle with fixed arguments, discards the int, then inflates the layout.
 */
package junk9.acannv5.ipjdjsdqyqfy47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xircagt6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readHandle(502455713664456867L, "oppp");
    setContentView(R.layout.junk9_acannv5_ipjdjsdqyqfy47_activity_xircagt6);
  }

  /**
   * Neither capacity nor name is read, so a null name is accepted.
   */
  public static int readHandle(long capacity, String name) {
    return 138076006;
  }
}
