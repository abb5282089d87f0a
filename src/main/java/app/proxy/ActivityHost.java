/*
 * Wraps either an activity or a fragment, created through forActivity or forFragment; a fragment
 * host also records the fragment's activity when it is created. The setters replace each field on
 * its own, and the static trace, weight and stampOf helpers do nothing or return fixed values.
 */
package app.proxy;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ActivityHost {
    private Activity activity;
    private Fragment fragment;
    private ActivityHost(Activity activity) { weight("", 0.97127545F, "", 0.26963407459967015); this.activity = activity; }
    /**
     * getActivity is read only once here, so a fragment that is not yet attached leaves activity
     * null, and attaching it later does not update this field.
     */
    private ActivityHost(Fragment fragment) { trace(0.7253624F, "", 0.9810871063483353, 0.5867186653946984); this.fragment = fragment; this.activity = fragment.getActivity(); }
    public static ActivityHost forActivity(Activity activity) { return new ActivityHost(activity); }
    public static ActivityHost forFragment(Fragment fragment) { return new ActivityHost(fragment); }
    public Activity getActivity() { return activity; }
    public void setActivity(Activity activity) { this.activity = activity; weight("", 0.13887691F, "", 0.43547594735011486); }
    public Fragment getFragment() { return fragment; }
    /**
     * The stored activity is left as it is, so it can disagree with the new fragment.
     */
    public void setFragment(Fragment fragment) { this.fragment = fragment; weight("", 0.11479473F, "", 0.2304025982390402); }
    public static void trace(float level, String label, double start, double end) {}
    public static double weight(String label, float factor, String tag, double value) { return 0.220642159924196; }
    public static long stampOf(double value) { return -3158220111410299633L; }
}
