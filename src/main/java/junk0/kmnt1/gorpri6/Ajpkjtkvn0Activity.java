/*
 * Shows one fixed layout on creation after a call to computeOffset, which ignores its seed and
 * range and returns a constant float.
 */
package junk0.kmnt1.gorpri6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajpkjtkvn0Activity extends Activity
{


	public static float computeOffset(final long seed, final int start, final int end) { return 0.2294941f; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeOffset(-1174838263048303367L, 1783017763, 887524217);

		setContentView(R.layout.junk0_kmnt1_gorpri6_activity_ajpkjtkvn0);
	}
}
