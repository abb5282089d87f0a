/*
 * Inflates its layout first and then calls buildKey, discarding the result. Swapping the two calls
 * has no visible effect because buildKey reads no state. applyOffset does nothing, and
 * adjustOffset returns a fixed long whatever value it gets.
 */
package junk8.olmw5.mtcujbjgxfobmi8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfiong2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_olmw5_mtcujbjgxfobmi8_activity_qfiong2);
    buildKey(true, -1561304424, 0.49021327f, "kxirl");
  }

  public static long buildKey(boolean enabled, int index, float base, String token) {
    return -4323836189815072389l;
  }

  public static void applyOffset(float factor, int count, double phase, int limit) {
  }

  public static long adjustOffset(long value) {
    return 5870547594052588634L;
  }
}
