/*
 * Shows one fixed layout on creation after calling formatEntry, which returns the same string for
 * any id, label, count and ratio.
 */
package junk0.kmnt1.gorpri6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rhptt7Activity extends Activity
{


	public static String formatEntry(final int id, final String label, final int count, final float ratio) { return "bjhtiv"; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		formatEntry(1112660716, "hxiatasp", -2004296797, 0.5711786f);

		setContentView(R.layout.junk0_kmnt1_gorpri6_activity_rhptt7);
	}
}
