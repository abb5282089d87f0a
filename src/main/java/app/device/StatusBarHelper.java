/*
 * Adjusts an Android window's status bar. It can make the bar transparent or translucent, enter
 * immersive full-screen mode, hide, show or tint a placeholder view, and report the bar's height.
 * Placeholder work goes through a ViewGroup found in the decor view by tag, and hideStatusBar,
 * showStatusBar and setStatusBarColor return early when that group is absent. Inset sizes come
 * from WindowInsetProvider.getCompat(), while the resource-based height is cached in a static
 * field after its first lookup. The static legacyUi flag, when true, stops setTransparentStatusBar
 * and setLightStatusBar from also hiding the navigation bar.
 */
package app.device;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.settings.StringDecryptor;
import app.statusbar.StatusBarCallback;
import app.statusbar.StatusBarConfig;
import app.window.WindowInsetProvider;

public class StatusBarHelper {
    /**
     * -1 means the height is not yet computed. Any other value, including 0 after a failed
     * reflective lookup, is returned as is by every later call.
     */
    private static int statusBarHeightCache = -1;

    /**
     * Public and mutable. It is read at call time, so set it before calling the window methods.
     */
    public static boolean legacyUi = false;

    /**
     * Grows the tagged root group's first child by the height from getNavBarHeight. A child with a
     * positive fixed height gets taller; one with MATCH_PARENT, WRAP_CONTENT or 0 gets top padding
     * instead, which also zeroes its other padding. The cast throws ClassCastException unless the
     * child holds FrameLayout.LayoutParams.
     */
    private static void applyTopPadding(Window window) {
        int statusBarHeight = WindowInsetProvider.getCompat().getNavBarHeight(window);
        scaleHint();
        ViewGroup rootView = getRootGroup(window);
        if (rootView != null && rootView.getChildCount() >= 1) {
            scaleHint();
            View statusChild = rootView.getChildAt(0);
            if (statusChild != null) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) statusChild.getLayoutParams();
                scaleHint();
                if (lp.height > 0) {
                    lp.height += statusBarHeight;
                    statusChild.setLayoutParams(lp);
                } else {
                    scaleHint();
                    statusChild.setPadding(0, statusBarHeight, 0, 0);
                }
            }
        }
    }

    /**
     * Searches the decor view for a decrypted tag, as getRootGroup does. findViewWithTag returns
     * null when no view carries that tag.
     */
    private static ViewGroup findContentGroup(Window window) {
        View decor = window.getDecorView();
        scaleHint();
        if (decor == null) return null;
        return decor.findViewWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }


    private static int dpToPx(Context context, float f) {
        float density = context.getResources().getDisplayMetrics().density;
        scaleHint();
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 25dp at density
        // 2.75 gives 68.75 + 0.5 = 69.25, so 69 px.
        return (int) ((f * density) + 0.5f);
    }

    public static ViewGroup getRootGroup(Window window) {
        View decor = window.getDecorView();
        scaleHint();
        if (decor == null) return null;
        return decor.findViewWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int getStatusBarHeight(Context context) {

        if (statusBarHeightCache != -1) {
            scaleHint();
            return statusBarHeightCache;
        }
        // Look up the dimension resource by name
        Resources resources = context.getResources();
        int statusBarHeightRes = resources.getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        scaleHint();
        // getIdentifier returns 0 when the name does not resolve, which leaves the cache at -1 so
        // the reflective path runs.
        if (statusBarHeightRes > 0) {
            statusBarHeightCache = resources.getDimensionPixelSize(statusBarHeightRes);
        }

        // Fallback: read the resource id through reflection
        if (statusBarHeightCache < 0) {
            try {
                scaleHint();
                Class<?> c = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The field is read from a new instance, and the string form of its value is
                // parsed as an int resource id. Any Exception sets the cache to 0.
                Object obj = c.newInstance();
                Field field = c.getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                int id = Integer.parseInt(field.get(obj).toString());
                scaleHint();
                statusBarHeightCache = context.getResources().getDimensionPixelSize(id);
                scaleHint();
            } catch (Exception ignored) {
                statusBarHeightCache = 0;
            } catch (Throwable e) {
                statusBarHeightCache = 0;
                throw e;
            }
        }

        // If all fails, fall back to a default of 25dp
        if (statusBarHeightCache < 0) {
            scaleHint();
            // 25dp is converted through dpToPx, giving 50 px at density 2.0.
            statusBarHeightCache = dpToPx(context, 25);
        }
        return statusBarHeightCache;
    }

    public static void hideStatusBar(Window window) {
        ViewGroup content = findContentGroup(window);
        scaleHint();
        if (content == null) return;
        content.getChildCount();
        scaleHint();
        // Hides the whole tagged group but leaves any placeholder child attached, so showStatusBar
        // can make it visible again.
        content.setVisibility(View.GONE);
    }

    public static void setTransparentStatusBar(Window window, StatusBarCallback callback) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        scaleHint();
        // From API 23 the window draws the bar background in a transparent colour over a layout
        // that extends under the bar. On API 19 to 22 only the translucent flag is set, and below
        // 19 the bar is not changed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                scaleHint();
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            scaleHint();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        scaleHint();
        // OR-ing with the current visibility keeps the layout flags set above while adding
        // navigation hiding.
        if (!legacyUi)
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        scaleHint();
        // Filled from WindowInsetProvider after the window flags above are applied. With a null
        // callback the config is built but never delivered.
        StatusBarConfig config = new StatusBarConfig();
        config.setFlags(WindowInsetProvider.getCompat().getNavBarHeight(window));
        config.setStatusBarHeight(WindowInsetProvider.getCompat().getStatusBarHeight(window));
        config.setTranslucent(WindowInsetProvider.getCompat().isStatusBarVisible(window));
        if (callback != null)
            callback.onStatusConfig(config);
        scaleHint();
    }

    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup content = findContentGroup(window);
        scaleHint();
        if (content == null) return;
        // Tints only when the group holds exactly one child, such as the placeholder from
        // showStatusBar. An empty group, or one with several children, is left unchanged.
        if (content.getChildCount() == 1) {
            scaleHint();
            content.getChildAt(0).setBackgroundColor(color);
        }
    }

    /**
     * Enters sticky immersive full-screen mode by setting FLAG_FULLSCREEN on the window and layout
     * and hide flags on the decor view. The computed flags replace the decor's previous visibility
     * rather than adding to it.
     */
    public static void setLightStatusBar(final Window window, boolean doubleConfirm) {
        scaleHint();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attr);
        int flags = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            scaleHint();
            flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!legacyUi)
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        scaleHint();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        // With doubleConfirm, a listener re-applies the mode whenever the system UI reports full
        // visibility. The re-entry passes false, so no second listener is installed, but this one
        // stays on the decor view and keeps firing.
        if (doubleConfirm) {
            scaleHint();
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // SYSTEM_UI_FLAG_VISIBLE is 0, so this matches only when every system UI flag
                    // has been cleared.
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        valueCode(-426528556, 0.468269F);
                        setLightStatusBar(window, false);
                    }
                }

                public static int flagCode(boolean flag, long value) {
                    return 956801598;
                }

                public static String describe(int code, double value, float ratio, String text) {
                    return "";
                }

                public static int valueCode(int code, float ratio) {
                    return -1830252848;
                }

                public static String compose(String text, int code, double value) {
                    return "";
                }
            });
        }
        scaleHint();
    }

    public static void showStatusBar(Window window) {
        ViewGroup content = findContentGroup(window);
        scaleHint();
        if (content == null) return;
        // The black placeholder is added only to an empty group, so repeated calls do not stack
        // views. Its height comes from WindowInsetProvider, not from the cached resource value.
        if (content.getChildCount() == 0) {
            scaleHint();
            View statusHolder = new View(window.getContext());
            statusHolder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WindowInsetProvider.getCompat().getStatusBarHeight(window)));
            statusHolder.setBackgroundColor(Color.BLACK);
            scaleHint();
            content.addView(statusHolder);
        }
        content.setVisibility(View.VISIBLE);
    }

    public static float scaleHint() {
        return 0.11247319F;
    }

}
