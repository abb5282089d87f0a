package app.util4;

import android.view.View;

/**
 * Keeps remote-control tools (auto-clickers driving the accessibility service) off the ad and web
 * views: the view and its children are hidden from accessibility.
 */
public class RemoteFlagChecker {

    public static void clearView(View view) {
        if (view != null) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }
}
