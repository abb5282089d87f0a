package notch;

import android.app.Activity;

import app.core2.ActivityChecker;

import device.notch.NotchHelper;

/**
 * The notch source ScreenUtils reads: it answers through the device's NotchHelper.
 */
public class NotchProvider implements ActivityChecker {

    @Override
    public int getNotchHeight(Activity activity) {
        return NotchHelper.getInstance().getNotchHeight(activity);
    }

    @Override
    public boolean hasNotch(Activity activity) {
        return NotchHelper.getInstance().hasNotch(activity);
    }
}
