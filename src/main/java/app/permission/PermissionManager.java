/*
 * Contract for a permission component. It is set up with a Context and a result callback, reports
 * enabled, pending and granted state, and can request, reset, report, show a rationale or open
 * settings from an Activity.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

public interface PermissionManager {
    
    void init(Context context, ResultCallback callback);

    boolean isEnabled();

    boolean isPending();

    boolean isGranted();

    void request(Activity activity, String permissionLabel, ResultCallback callback);

    void reset();

    void report(boolean isPending, String permissionLabel, String permissionDesc);

    boolean setEnabled(boolean isEnabled);

    void showRationale(Activity activity, String permissionLabel, boolean isEnabled);

    void openSettings(Activity activity, String rawInput);

    /**
     * Codes delivered through onResult; fields of an interface are implicitly static and final.
     */
    interface ResultCallback {
        int RESULT_GRANTED = 0;
        int RESULT_PENDING = 1;
        int RESULT_DENIED = 2;

        void onResult(int result);
    }
}
