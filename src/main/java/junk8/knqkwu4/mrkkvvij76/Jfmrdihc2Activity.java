/*
 * An Android screen that hashes a fixed string, then shows its layout; each static helper returns
 * a constant or does nothing, ignoring its arguments.
 */
package junk8.knqkwu4.mrkkvvij76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jfmrdihc2Activity extends Activity {

	public static double blendRatio(float a, float b) {
		return 0.8668500140733184;
	}

	public static int countMatches(String text, long id, float ratio, int index) {
		return 953958848;
	}

	/**
	 * Returns one fixed int whatever the text, so distinct strings never hash differently.
	 */
	public static int hashText(String text, double value, float ratio) {
		return -968737701;
	}

	public static void resetState() {
		
	}

	public static void recordEvent(float ratio, String name, long id) {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		int tmp = hashText("dnvpeefcke", 0.48952003487821827, 0.47658646f);
		
		setContentView(R.layout.junk8_knqkwu4_mrkkvvij76_activity_jfmrdihc2);
	}
}
