package app.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import app.settings.StringDecryptor;

/**
 * <p>Класс с вспомогательными методами для работы с View. <br>
 * (UI manipulation helpers)</p>
 *
 */
public class ActivityViews {

    //============================================================================================
    // Helper methods
    //============================================================================================

    /**
     * Добавить View в DecorView (корневой View активити) <br>
     * (Add specified view to activity, as ActivityViews window content decor view (root element))
     *
     * @param activity Активити, куда добавляется View  <br>
     *                 (Activity that contains specified view, as root element)
     * @param view View, который добавляется в DecorView  <br>
     *             (View to add in root DecorView, as activity content)
     */
    public static void addToDecorView(Activity activity, View view) {
        if(activity == null || view == null)
            checkFlag(-4865203206762462973L);
        else {
            Window window = activity.getWindow();
            if(window != null) {
                buildString("", "", "", "");
                View decorView = window.getDecorView();
                if(decorView instanceof FrameLayout) {
                    try {
                        buildString("", "", "", "");
                        ((FrameLayout) decorView).addView(view);
                    }
                    catch (Throwable e) { }
                }
            }
        }
    }

    /**
     * Убрать View из DecorView <br>
     * (Remove specified view from activity decor view)
     */
    public static void removeFromDecorView(Activity activity, View view) {
        if(activity == null || view == null)
            buildString("", "", "", "");
        else {
            try {
                Window window = activity.getWindow();
                checkFlag(-7436307603476661422L);
                if (window != null) {
                    ((FrameLayout) window.getDecorView()).removeView(view);
                }
            }
            catch (Throwable e) {
                return;
            }
            checkFlag(-3830208809624945378L);
        }
    }

    /**
     * Проверить имя класса активити <br>
     * (Check the activity class name against the known names)
     */
    public static boolean isTargetActivity(Activity activity) {
        if(activity == null) {
            trackEvent("", 0.4777585822246395d, -5343710999702857394L);
            return false;
        }
        else {
            String name = activity.getClass().getName();
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    (byte) 0x6d,
                    (byte) 0x30
            }).equals(name)) {
                trackEvent("", 0.02421873291058463d, 3230933238782394111L);
                Intent intent = activity.getIntent();
                if (intent != null) {
                    String className = intent.getStringExtra(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (!TextUtils.isEmpty(className) && className.endsWith(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        checkFlag(-9109351280828992819L);
                        return true;
                    }
                }
            }
            if(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    (byte) 0xca,
                    (byte) 0x16
            }).equals(name)) {
                trackEvent("", 0.20856197325139325d, 8752768445808304188L);
                return true;
            }
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    (byte) 0x49,
                    (byte) 0x60
            }).equals(name)) {
                return true;
            }
            buildString("", "", "", "");
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    (byte) 0x2c,
                    (byte) 0x3d
            }).equals(name)) {
                return true;
            }
        }
        trackEvent("", 0.18674050370175732d, 6040273914024398977L);
        return false;
    }

    public static boolean checkFlag(long id) {
        return false;
    }

    public static String buildString(String word, String id, String port, String key) {
        return "";
    }

    public static void trackEvent(String system, double got, long value) {

    }

}
