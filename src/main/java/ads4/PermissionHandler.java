/*
 * Permission contract: requestPermission adds a requiredManifest flag to the checkPermission
 * arguments.
 */
package ads4;

import android.app.Activity;

public interface PermissionHandler {
    void checkPermission(Activity activity, String permission);
    void requestPermission(Activity activity, String permission, boolean requiredManifest);
}
