/*
 * Returns one shared status bar helper, choosing its class the first time from the device's
 * manufacturer name. getCompat guards create with double-checked locking on a volatile field, so
 * each thread sees either null or the finished helper, and create runs only once.
 */
package app.window;

import android.os.Build;

import app.settings.StringDecryptor;
import app.statusbar.StatusBarHelper;
import app.window.notch.CutoutDisplayHelper;
import app.window.notch.LayoutCutoutModeHelper;
import app.window.notch.MiuiNotchHelper;
import app.window.notch.NoOpNotchHelper;
import app.window.notch.ReflectNotchHelper;
import app.window.notch.SystemFeatureNotchHelper;

/**
 * Picks, once, the status bar / notch helper that fits the device's manufacturer.
 */
public class WindowInsetProvider {

    private static volatile StatusBarHelper compat;

    public static StatusBarHelper getCompat() {
        if (compat == null) {
            synchronized (WindowInsetProvider.class) {
                if (compat == null) {
                    compat = create();
                }
            }
        }
        return compat;
    }

    private static StatusBarHelper create() {
        // The value is trimmed and upper-cased, so the contains tests don't depend on its case or
        // on spaces around it.
        String manufacturer = Build.MANUFACTURER.trim().toUpperCase();
        // The branches are tried in order and the first match wins; a manufacturer that matches
        // none of them gets NoOpNotchHelper.
        if (manufacturer.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new MiuiNotchHelper();
        } else if (manufacturer.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || manufacturer.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new SystemFeatureNotchHelper();
        } else if (manufacturer.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new ReflectNotchHelper();
        } else if (manufacturer.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new CutoutDisplayHelper();
        } else if (manufacturer.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new LayoutCutoutModeHelper();
        }
        return new NoOpNotchHelper();
    }
}
