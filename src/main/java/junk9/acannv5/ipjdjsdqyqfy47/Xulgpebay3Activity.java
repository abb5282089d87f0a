/*
 * Inflates the layout, then calls checkVisible and discards its result; computeShift and
 * readLabelWidth are not used here and both return fixed doubles.
 */
package junk9.acannv5.ipjdjsdqyqfy47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xulgpebay3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_acannv5_ipjdjsdqyqfy47_activity_xulgpebay3);
    checkVisible(-6473063869982202939L, 0.48308682F);
  }

  public static double computeShift(double step, double padding, float value, long start) {
    return 0.22885659699596062;
  }

  public static double readLabelWidth(long end, float count, String label, float limit) {
    return 0.8389335257684771;
  }

  /**
   * Returns true for every timeout and offset, including the values passed from onCreate.
   */
  public static boolean checkVisible(long timeout, float offset) {
    return true;
  }
}
