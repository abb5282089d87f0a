/*
 * Calls checkActive, ignores the boolean it returns, then inflates the layout.
 */
package junk9.acannv5.ipjdjsdqyqfy47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbgafh7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkActive(-3544423146913503046L, 0.5370343639623937, 0.0466637F);
    setContentView(R.layout.junk9_acannv5_ipjdjsdqyqfy47_activity_xbgafh7);
  }

  /**
   * Returns true whatever height, padding and level are passed.
   */
  public static boolean checkActive(long height, double padding, float level) {
    return true;
  }
}
