/*
 * Displays one layout after calling computeFactor, whose fixed float result is dropped.
 * describeSize returns the same string for any size, including negative or NaN values.
 */
package junk8.olmw5.mtcujbjgxfobmi8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tyddrxwlr3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeFactor();

    setContentView(R.layout.junk8_olmw5_mtcujbjgxfobmi8_activity_tyddrxwlr3);
  }

  public static float computeFactor() {
    return 0.8015883f;
  }

  public static String describeSize(float size) {
    return "mibgxu";
  }
}
