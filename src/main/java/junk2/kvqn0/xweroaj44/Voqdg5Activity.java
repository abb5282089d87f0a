package junk2.kvqn0.xweroaj44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Voqdg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scale(-3849035507597896647L, -1155847246, 0.7177031F);
		
		setContentView(R.layout.junk2_kvqn0_xweroaj44_activity_voqdg5);
		
	}
	public static double scale(long value, int count, float amount) {
		
		return 0.7486371285232074;
	}
	public static long stamp() {
		
		return 22360195480276057L;
	}
	/**
	 * Returns the same double for any four strings, null ones included, since none of them is
	 * read.
	 */
	public static double ratio(String first, String second, String third,
			String fourth) {
		
		return 0.7467452304908507;
	}
	public static float weight(float amount, double factor) {
		
		return 0.017403305F;
	}
}
