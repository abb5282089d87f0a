/*
 * Contract for reporting whether an activity's screen has a notch, and how tall it is.
 */
package app.core2;

import android.app.Activity;

public interface ActivityChecker {
    int getNotchHeight(Activity activity);
    boolean hasNotch(Activity activity);
}
