/*
 * Shows one fixed layout on creation after calling isActive; the three static helpers hold no
 * state and return constants, with measureDuration ignoring its ratio and label.
 */
package junk0.kmnt1.gorpri6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stpsfi5Activity extends Activity
{


	public static long measureDuration(final float ratio, final String label) { return -1999790857752157083L; }
	public static boolean      isActive()													   { return true; }
	public static String labelText()													   { return "akfyegu"; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		isActive();

		setContentView(R.layout.junk0_kmnt1_gorpri6_activity_stpsfi5);
	}
}
