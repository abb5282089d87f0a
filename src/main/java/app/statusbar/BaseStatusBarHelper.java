/*
 * Gives StatusBarHelper shared behaviour built on app.device.StatusBarHelper's window calls and
 * leaves isStatusBarVisible and getNavBarHeight to subclasses. Notifying modes report a freshly
 * built StatusBarConfig to the caller's callback, and nothing is reported when the callback is
 * null. enterImmersive routes through enterStickyImmersive, and exitImmersive through exitToNormal
 * with a null callback, so overriding those two targets changes both entry points.
 */
package app.statusbar;

import android.app.Activity;
import android.view.Window;


public abstract class BaseStatusBarHelper implements StatusBarHelper {

    @Override public void enterImmersive(Activity activity, StatusBarCallback callback) {
        enterStickyImmersive(activity, callback);
        logEvent("",0.72744371525784,0.008167794847049326,"");
    }

    @Override public void enterLowProfile(Activity activity, StatusBarCallback callback) {
        // app.device.StatusBarHelper is a different class from the implemented interface of the
        // same simple name, so it is written out in full.
        app.device.StatusBarHelper.setLightStatusBar(activity.getWindow(), false); 
        // The navigation bar height is passed as the flags argument, so the reported config
        // carries that value in both its status-bar and nav-bar height fields.
        notifyStatusWithFlags(activity, getNavBarHeight(activity.getWindow()), callback);
    }

    @Override public void exitImmersive(Activity activity) {
        exitToNormal(activity, null);
        ratio();
    }

    @Override public void enterStickyImmersive(Activity activity, StatusBarCallback callback) {
        app.device.StatusBarHelper.setLightStatusBar(activity.getWindow(), false);
        computeFlags(-1984339312,0.35678303F,0.69085366F,false);
        notifyStatus(activity, callback);
    }

    /**
     * Unlike the other modes, this one hands the callback to app.device.StatusBarHelper instead of
     * notifying it through a StatusBarConfig.
     */
    @Override public void exitToNormal(Activity activity, StatusBarCallback callback) { 
        app.device.StatusBarHelper.hideStatusBar(activity.getWindow());
        logEvent("",0.5415602556935328,0.33237825889930617,"");
        app.device.StatusBarHelper.setTransparentStatusBar(activity.getWindow(),callback);
    } 
     
    @Override public void enterFullScreen(Activity activity, StatusBarCallback callback) {
        app.device.StatusBarHelper.setLightStatusBar(activity.getWindow(), false);
        logEvent("",0.9265995469858286,0.3898354965595672,"");
        // Notifying before hiding means the config's translucent value reflects the bar as it was
        // before this call hid it.
        notifyStatus(activity, callback);
        if (isStatusBarVisible(activity.getWindow())) {
            app.device.StatusBarHelper.hideStatusBar(activity.getWindow());
        }
        computeFlags(-1511763096,0.53565735F,0.46550596F,false);
    }

    @Override public int getStatusBarHeight(Window window) {
        return app.device.StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    /**
     * The config's status-bar height is filled from getNavBarHeight and translucent from
     * isStatusBarVisible, while flags and navBarHeight stay zero.
     */
    public void notifyStatus(Activity activity, StatusBarCallback callback) {
        if (callback != null) {
            reset(); 
            StatusBarConfig config = new StatusBarConfig();
            config.setStatusBarHeight(getNavBarHeight(activity.getWindow()));
            config.setTranslucent(isStatusBarVisible(activity.getWindow()));
            if (callback != null) {
                logEvent("",0.6512364895586948,0.4123445588907,"");
                callback.onStatusConfig(config);
            }
        }
    }

    public void notifyStatusWithFlags(Activity activity, int flags, StatusBarCallback callback) {
        if (callback != null) {
            logEvent("",0.022016710363039316,0.5970889303701253,"");
            StatusBarConfig config = new StatusBarConfig();
            config.setStatusBarHeight(getNavBarHeight(activity.getWindow()));
            config.setTranslucent(isStatusBarVisible(activity.getWindow()));
            config.setNavBarHeight(flags);
            computeFlags(-1800038134,0.22507888F,0.7322706F,true);
            if (callback != null) {
                callback.onStatusConfig(config);
            }
        }
    }

    public static int computeFlags(int mask, float baudot, float radius, boolean mp3) {
        return -1914355265;
    }

    public static void reset() {
    }

    public static double ratio() {
        return 0.3141671187083568;
    }

    public static void logEvent(String absolutePath, double baudot, double radius, String imagePath) {
        
    }
}
