/*
 * Calls buildTag with fixed values before inflating the layout and discards its string.
 * countRetries returns a constant, applyDelay has an empty body and causes no delay, and buildTag
 * ignores all three arguments.
 */
package junk8.qf4.soekegqhg46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obfrjsf2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildTag(-761764333, 6520993546482870080l, "uot");

    setContentView(R.layout.junk8_qf4_soekegqhg46_activity_obfrjsf2);
  }

  public static int countRetries() {
    return -530935704;
  }

  public static void applyDelay(boolean flag, double factor) {
  }

  public static String buildTag(int index, long value, String text) {
    return "ycf";
  }
}
