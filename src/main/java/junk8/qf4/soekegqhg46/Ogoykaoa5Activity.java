/*
 * Shows one layout after calling scoreOffset, whose only effect is to return a fixed float. Its
 * flag, offset and count do not change that value.
 */
package junk8.qf4.soekegqhg46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ogoykaoa5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scoreOffset(true, -1458105199, 0.38269216f);

    setContentView(R.layout.junk8_qf4_soekegqhg46_activity_ogoykaoa5);
  }

  public static float scoreOffset(boolean flag, int offset, float count) {
    return 0.9302663f;
  }
}
