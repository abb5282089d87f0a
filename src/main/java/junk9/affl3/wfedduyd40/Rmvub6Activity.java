/*
 * Calls buildNote with fixed arguments, discards the returned string, then inflates the layout;
 * readKey is not used here.
 */
package junk9.affl3.wfedduyd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmvub6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildNote(-2150780304542542292L, "lislqecv", 0.08562291F, -7657273765500521269L);
    setContentView(R.layout.junk9_affl3_wfedduyd40_activity_rmvub6);
  }

  /**
   * None of the four arguments is read, so a null code is accepted too.
   */
  public static String buildNote(long flag, String code, float timeout, long key) {
    return "gwnaqu";
  }

  public static long readKey(int height, long timeout) {
    return -8096727788821348997L;
  }
}
