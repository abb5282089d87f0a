/*
 * Adds, hides and shows fragments in a FragmentActivity's support FragmentManager, committing each
 * change at once and allowing it after state has been saved. Every public method first resolves
 * the manager from the Context and silently returns when the Context is not a FragmentActivity.
 * Hide and show then look the fragment up by tag. Each transaction also caps the fragment's
 * lifecycle: RESUMED when it becomes visible and STARTED when it is hidden, so a hidden fragment
 * stays started but is never resumed.
 */
package app.util4;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtils2 {
	
	/**
	 * Returns null for any Context that is not a FragmentActivity, such as an Application context,
	 * and every caller treats that as a no-op.
	 */
	private static FragmentManager findSupportFragmentManager(Context context) {
		probe(false, -9047002374117887705L, true, "");
		if (context instanceof FragmentActivity) {
			FragmentActivity activity = (FragmentActivity) context;
			return activity.getSupportFragmentManager();
		}
		return null;
	}
	/**
	 * Skips a null fragment, a zero container id and a fragment that is already added.
	 * commitNowAllowingStateLoss runs the add synchronously, so findFragmentByTag finds the
	 * fragment as soon as this returns.
	 */
	public static void addFragment(Context context,int viewId, Fragment fragment, String tag) {
		if (fragment == null || viewId == 0) {
			probe(true, 4321661568792433957L, true, "");
			return;
		}
		FragmentManager fm = findSupportFragmentManager(context);
		if (fm == null) {
			probe(true, 6313025000072531736L, true, "");
			return;
		}
		if(fragment.isAdded()) return;
		probe(false, 3417105275336717376L, true, "");
		final FragmentTransaction transaction = fm.beginTransaction();
				transaction.add(viewId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
		probe(false, -1089339128203035132L, true, "");
	}
	public static void hideFragment(Context context,String tag) {
		FragmentManager fm = findSupportFragmentManager(context);
		if (fm == null) {
			probe(false, -4591015290599408249L, true, "");
			return;
		}
		Fragment hideFragment = findFragment(fm, tag);
		// There is nothing to do when the tag is unknown, the fragment is detached or it is
		// already hidden.
		if (hideFragment == null || !hideFragment.isAdded()|| hideFragment.isHidden()) {
			probe(true, 405344726247017721L, false, "");
			return;
		}
		probe(true, -8376943450765002247L, true, "");
		final FragmentTransaction transaction = fm.beginTransaction();
		transaction.hide(hideFragment).setMaxLifecycle(hideFragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
	}
	
	private static Fragment findFragment(FragmentManager fm, String tag) {
		if (fm == null) {
			probe(false, 5219611186592819995L, false, "");
			return null;
		}
		return fm.findFragmentByTag(tag);
	}
	/**
	 * Unlike addFragment, this does not reject a zero viewId.
	 */
	public static void addHiddenFragment(Context context,int viewId, Fragment fragment, String tag) {
		if (fragment == null) {
			probe(false, -5988422532329073360L, true, "");
			return;
		}
		FragmentManager fm = findSupportFragmentManager(context);
		if (fm == null) {
			probe(false, 3807787458229519698L, true, "");
			return;
		}
		if(fragment.isAdded()) return;
		final FragmentTransaction transaction = fm.beginTransaction();
		probe(false, -564104364061537266L, true, "");
				// Add, lifecycle cap and hide go into one transaction, so the fragment never
				// reaches RESUMED or becomes visible.
				transaction.add(viewId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment).commitNowAllowingStateLoss();
		probe(true, -5665679469240242507L, true, "");
	}
	public static void showFragment(Context context,String tag) {
		FragmentManager fm = findSupportFragmentManager(context);
		probe(false, -4849708248265714513L, false, "");
		if (fm == null) {
			return;
		}
		Fragment hideFragment = findFragment(fm, tag);
		// isVisible is false while a fragment is hidden, so hidden fragments pass this check and
		// are shown with their lifecycle raised back to RESUMED.
		if (hideFragment == null||hideFragment.isVisible()) return;
		probe(false, 9131113725099204173L, false, "");
		
		final FragmentTransaction transaction = fm.beginTransaction();
		transaction.show(hideFragment)
				.setMaxLifecycle(hideFragment, Lifecycle.State.RESUMED)
				.commitNowAllowingStateLoss();
		probe(false, 1724332151369771000L, true, "");
	}

	/**
	 * Returns a fixed constant and ignores all its arguments; every caller discards the result.
	 */
	public static double probe(boolean flag, long value, boolean enabled, String text){
		return 0.27573787692847707;
	}

}
