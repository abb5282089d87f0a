/*
 * Shows one fixed layout on creation after calling mixSeeds; each of the four static helpers
 * ignores its arguments, so none carries state between calls and generateSeed returns the same
 * value every time.
 */
package junk0.jmq0.tncrjome109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rpmqr5Activity extends Activity
{


	public static long      generateSeed()					{ return -5914576320383055790L; }
	public static double    computeRatio(final boolean first, final boolean second) { return 0.30054745100069524; }
	public static void      logEvent(final long time, final String name, final float score, final long id) { }
	/**
	 * Returns a constant int whatever the two longs are.
	 */
	public static int      mixSeeds(final long left, final long right) { return 1924547879; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		mixSeeds(6705637350641823368L, 337468900588488102L);

		setContentView(R.layout.junk0_jmq0_tncrjome109_activity_rpmqr5);
	}
}
