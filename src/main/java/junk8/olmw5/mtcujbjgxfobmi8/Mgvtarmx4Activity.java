/*
 * Sets its content view from one layout after calling isVisible, whose false result is not used.
 * parseValue, formatMessage and countItems return constants, and parseValue never parses its
 * string, so null or malformed input cannot make it throw.
 */
package junk8.olmw5.mtcujbjgxfobmi8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgvtarmx4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isVisible();

    setContentView(R.layout.junk8_olmw5_mtcujbjgxfobmi8_activity_mgvtarmx4);
  }

  public static double parseValue(long ts, String input) {
    return 0.37504763968689925;
  }

  public static boolean isVisible() {
    return false;
  }

  public static String formatMessage(long frame, float base, float scale) {
    return "pjbchtrqdh";
  }

  public static int countItems(int value, int limit, boolean flag, float offset) {
    return 439642361;
  }
}
