/*
 * Inflates one fixed layout on creation after calling buildCaption; both static helpers ignore
 * their arguments and return constants, so indexFor gives the same int for every id and weight.
 */
package junk0.kmnt1.gorpri6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkoiffp3Activity extends Activity
{

	public static int     indexFor(final int id, final double weight)					 { return 1943525090; }
	public static String buildCaption(final float ratio, final int index, final float scale, final String label) { return "yimiatbjt"; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		buildCaption(0.32934445f, -1097641411, 0.5613557f, "snrjgtd");

		setContentView(R.layout.junk0_kmnt1_gorpri6_activity_vkoiffp3);
	}
}
