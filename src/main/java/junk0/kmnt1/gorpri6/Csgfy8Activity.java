/*
 * Calls logMessage, whose body is empty so nothing is written, then inflates one fixed layout;
 * pickScale returns a constant for either flag.
 */
package junk0.kmnt1.gorpri6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Csgfy8Activity extends Activity
{

	public static void    logMessage(final int level, final String tag, final String text, final String extra) { }
	public static float pickScale(final boolean flag)											 { return 0.23887324f; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		logMessage(743575041, "tkqplxd", "cmkmrwwnkq", "vvqcw");

		setContentView(R.layout.junk0_kmnt1_gorpri6_activity_csgfy8);
	}
}
