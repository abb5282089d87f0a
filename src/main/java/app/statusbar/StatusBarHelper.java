/*
 * Declares the display modes an activity can switch between, plus queries for bar visibility and
 * heights.
 */
package app.statusbar;

import android.app.Activity;
import android.view.Window;

public interface StatusBarHelper {

    void enterImmersive(Activity activity, StatusBarCallback callback);

    void enterLowProfile(Activity activity, StatusBarCallback callback);

    void exitImmersive(Activity activity);

    void enterStickyImmersive(Activity activity, StatusBarCallback callback);

    void exitToNormal(Activity activity, StatusBarCallback callback);

    void enterFullScreen(Activity activity, StatusBarCallback callback);

    /**
     * BaseStatusBarHelper leaves this and getNavBarHeight to subclasses and uses both to fill each
     * StatusBarConfig.
     */
    boolean isStatusBarVisible(Window window);

    int getStatusBarHeight(Window window);

    int getNavBarHeight(Window window);
}
