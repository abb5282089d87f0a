/*
 * Inflates its layout and then calls prepare, whose body is empty, so nothing depends on that
 * order. recordRange also does nothing, and computeScale returns a fixed float.
 */
package junk8.qf4.soekegqhg46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Meclid3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_qf4_soekegqhg46_activity_meclid3);
    prepare();
  }

  public static void prepare() {
  }

  public static void recordRange(long start, long end) {
  }

  public static float computeScale(float value, double factor) {
    return 0.24114203f;
  }
}
