/*
 * Calls isReady, which returns true without any checks, then inflates the screen's single layout.
 */
package junk8.rqwl8.cxtvpvkmhdtk73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdunmyljp4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady();

    setContentView(R.layout.junk8_rqwl8_cxtvpvkmhdtk73_activity_wdunmyljp4);
  }

  public static boolean isReady() {
    return true;
  }
}
