// Stand-in for the vivo ad SDK's view id helper, under the package the code imports it from (SDK not on Maven Central).
package ui;

import android.view.View;

public class ViewIds {

    public static int generateId() {
        return View.generateViewId();
    }
}
