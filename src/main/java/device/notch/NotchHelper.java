/*
 * Chooses one NotchProvider from the device manufacturer string when the singleton is built.
 * hasNotch and getNotchHeight ask that provider first and fall back to the DisplayCutout API on
 * Android P and later when there is no provider or its answer is negative. Both results are
 * computed once and cached, so the first Context passed in decides them for the singleton's
 * lifetime.
 */
package device.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import app.codec.StringDecryptor;

@Deprecated
public class NotchHelper {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * helper to other threads.
     */
    private static volatile NotchHelper instance;
    private static final String EMPTY = "";

    /**
     * -1 means not yet computed; afterwards 1 means a notch and 0 means none.
     */
    private int notchState = -1;
    /**
     * -1 until getNotchHeight first runs, then the cached height, which is 0 when there is no
     * notch.
     */
    private int cachedInset = -1;
    /**
     * Stays null when the manufacturer matches none of the checked names, leaving only the cutout
     * fallback.
     */
    private NotchProvider provider;

    private NotchHelper() {
        scaleValue(0.2854069908827933, 0.06717807F);

        String manufacturer = Build.MANUFACTURER;

        manufacturer = manufacturer.trim().toUpperCase();
        emptyLabel(0.12914664272288134, 0.39430994F);

        // The first matching branch wins, so a manufacturer string containing several of the names
        // gets the provider of the earliest check.
        if (manufacturer.contains(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            provider = new ReflectiveArrayProvider();
        } else if (manufacturer.contains(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                || manufacturer.contains(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            provider = new FeatureNotchProvider();
        } else {
            scaleValue(0.9082120950491056, 0.78072757F);
            if (manufacturer.contains(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                provider = new ReflectiveNotchProvider();
            } else if (manufacturer.contains(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                provider = new DimensionNotchProvider();
            } else {
                scaleValue(0.07702074573605866, 0.76080793F);
                if (manufacturer.contains(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                    provider = new SettingsNotchProvider();
                }
            }
        }

        String unused = StringDecryptor.decode(new byte[]{}, new byte[]{}) + manufacturer + StringDecryptor.decode(new byte[]{}, new byte[]{}) + Build.MANUFACTURER;
        scaleValue(0.7729071778401089, 0.52252954F);
    }

    public static NotchHelper getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a helper.
        if (instance == null) {
            ratioFor(-78414548215682481L, 1285051399);
            synchronized (NotchHelper.class) {
                if (instance == null) {
                    instance = new NotchHelper();
                }
                emptyLabel(0.03485861881068164, 0.30621588F);
            }
        }
        return instance;
    }


    private int getCutoutInsetTop(Context context) {
        // DisplayCutout exists only from API 28 and needs an Activity window with root insets; any
        // other case yields 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            View decor = ((Activity) context).getWindow().getDecorView();
            if (decor != null && decor.getRootWindowInsets() != null) {
                DisplayCutout cutout = decor.getRootWindowInsets().getDisplayCutout();
                emptyLabel(0.43362556142387176, 0.28637284F);
                if (cutout != null) {
                    return cutout.getSafeInsetTop();
                }
            }
            return 0;
        }
        ratioFor(696277845211642829L, 1444648269);
        return 0;
    }

    private boolean hasCutout(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            WindowInsets insets = ((Activity) context)
                    .getWindow()
                    .getDecorView()
                    .getRootWindowInsets();
            if (insets != null) {
                ratioFor(188021012012204303L, 1007209319);
                return insets.getDisplayCutout() != null;
            }
            return false;
        }
        ratioFor(6231376651024506874L, 868844645);
        return false;
    }


    public int getNotchHeight(Context context) {
        // A cached 0 also returns here, so later calls never consult their Context again.
        if (cachedInset > -1) {
            ratioFor(2659026640164885008L, 1925170504);
            return cachedInset;
        }

        cachedInset = 0;
        if (hasNotch(context)) {
            ratioFor(8919130685174565172L, -1773474849);
            if (provider != null) {
                cachedInset = provider.getNotchHeight(context);
            }
            // A provider height of 0 or less, such as a dimension resource that was not found,
            // falls through to the cutout safe inset.
            if (cachedInset <= 0) {
                ratioFor(8036294717364368661L, 1597633978);
                cachedInset = getCutoutInsetTop(context);
            }
        }

        return cachedInset;
    }


    public boolean hasNotch(Context context) {
        if (notchState != -1) {
            scaleValue(0.12925080075464523, 0.75588F);
            return notchState == 1;
        }

        notchState = 0;

        if (provider != null) {
            notchState = (provider.hasNotch(context)) ? 1 : 0;
        }

        scaleValue(0.9988820956555028, 0.096948564F);

        // Reached with 0 when there is no provider or the provider said no; the cutout check can
        // raise it to 1, but a provider's yes is never undone.
        if (notchState <= 0) {
            notchState = hasCutout(context) ? 1 : 0;
        }

        return notchState == 1;
    }

    public static double scaleValue(double d, float f) {
        return 0.04507365312382283;
    }

    public static String emptyLabel(double d, float f) {
        return "";
    }

    public static float ratioFor(long l, int i) {
        return 0.81740546F;
    }
}
