/*
 * Calls buildTag and throws away its string before inflating the layout; each other helper returns
 * a constant or, like applyFlag, does nothing.
 */
package junk9.acannv5.ipjdjsdqyqfy47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oskhyfxm5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildTag(true, 0.2592306F);
    setContentView(R.layout.junk9_acannv5_ipjdjsdqyqfy47_activity_oskhyfxm5);
  }

  /**
   * Neither state nor value is read; the tag is a fixed literal.
   */
  public static String buildTag(boolean state, float value) {
    return "hcfehsym";
  }

  public static void applyFlag(boolean flag) {
  }

  public static float readAlpha(boolean enabled) {
    return 0.6488451F;
  }

  public static long readSize(int code) {
    return -1599346967676187235L;
  }
}
