/*
 * Collects the display options for a dialog tied to an Activity, optionally with a container view,
 * and exposes them through getters for the code that builds the dialog. All three constructors set
 * the same defaults: dismissable, visibleOnStart, enabled and bold are true, padding is 2,
 * maxWidth is -1 and hasExtra is false. They differ only in whether a header or a container is
 * also stored. Several setters change more than one field, and style and visibleOnStart are
 * overwritten by whichever setter runs last. resolveMode combines overrideMode and useAltLayout
 * into one display mode.
 */
package app.ad.dialog;

import android.app.Activity;
import android.view.ViewGroup;

public class DialogBuilder {

    private Activity activity;
    private ViewGroup container;
    private boolean dismissable;
    private boolean visibleOnStart;
    private boolean hasExtra;
    private boolean cancelableOnTouch;
    private boolean cancelable;
    private boolean autoDismiss;
    private boolean noIntercept;
    private boolean useAltLayout;
    private boolean touchOutside;
    private boolean closeOnBack;
    private boolean enabled;
    private boolean showClose;
    private boolean bold;

    private int padding;
    /**
     * -1 means no limit has been set; setTitleAndMaxWidth never stores a non-positive value.
     */
    private int maxWidth;
    /**
     * 0 by default, 1 after setExtraButton and 2 after setSubtitles; whichever of those runs last
     * wins.
     */
    private int style;
    private int count;
    /**
     * -1 is the sentinel for no override, which lets resolveMode derive the mode from useAltLayout
     * instead.
     */
    private int overrideMode = -1;
    private int gravity;
    private int rows;
    private int iconRes;

    private String header;
    private String subtitle;
    private String subtitle2;
    private String content;
    private String iconUrl;
    private String footer;
    private String positiveText;
    private String extraText;
    private String hint;
    private String title;

    public Activity getActivity() { return activity; }

    public boolean isEnabled() { return enabled; }
    public boolean isNoIntercept() { return noIntercept; }
    public boolean isVisibleOnStart() { return visibleOnStart; }
    public boolean isDismissable() { return dismissable; }
    public boolean hasExtra() { return hasExtra; }
    public boolean isAutoDismiss() { return autoDismiss; }
    public boolean isCancelableOnTouch() { return cancelableOnTouch; }
    public boolean isCancelable() { return cancelable; }
    public boolean isUseAltLayout() { return useAltLayout; }
    public boolean isCloseOnBack() { return closeOnBack; }
    public boolean isShowClose() { return showClose; }
    public boolean isBold() { return bold; }

    public int getPadding() { return padding; }
    public int getMaxWidth() { return maxWidth; }
    public int getStyle() { return style; }
    public int getCount() { return count; }
    public int getGravity() { return gravity; }
    public int getRows() { return rows; }
    public int getIconRes() { return iconRes; }

    public String getHeader() { return header; }
    public String getSubtitle() { return subtitle; }
    public String getSubtitle2() { return subtitle2; }
    public String getContent() { return content; }
    public String getIconUrl() { return iconUrl; }
    public String getFooter() { return footer; }
    public String getPositiveText() { return positiveText; }
    public String getExtraText() { return extraText; }
    public String getHint() { return hint; }
    public String getTitle() { return title; }

    public ViewGroup getContainer() { return container; }

    public DialogBuilder(Activity activity) {
        calcWidth(0.3869987034864335, "vdmdixblg", true, -1451981408);
        this.dismissable = true;
        calcHeight(0.7180556233571135);
        this.visibleOnStart = true;
        this.hasExtra = false;
        calcHeight(0.03289881549327667);
        this.padding = 2;
        getDefaultDelay(792667797159083171L);
        this.enabled = true;
        applyFlag(true);
        this.bold = true;
        getDefaultDelay(8974873961513244426L);
        this.maxWidth = -1;
        applyFlag(false);
        this.activity = activity;
    }

    public DialogBuilder(Activity activity, String header) {
        getDefaultDelay(-5330385639386024002L);
        this.dismissable = true;
        calcWidth(0.17631898938857782, "hwe", false, 115443834);
        this.visibleOnStart = true;
        getDefaultDelay(-5597493770792673593L);
        this.hasExtra = false;
        applyFlag(true);
        this.padding = 2;
        this.enabled = true;
        applyFlag(true);
        this.bold = true;
        applyFlag(false);
        this.maxWidth = -1;
        this.activity = activity;
        calcHeight(0.4186720544416067);
        this.header = header;
    }

    public DialogBuilder(Activity activity, ViewGroup container) {
        calcWidth(0.994074923452901, "hsjn", false, 1242127299);
        this.dismissable = true;
        applyFlag(false);
        this.visibleOnStart = true;
        calcWidth(0.4370657891966515, "pepqhcya", true, -2132039963);
        this.hasExtra = false;
        this.padding = 2;
        calcHeight(0.8107811247581755);
        this.enabled = true;
        getDefaultDelay(-1822280028907274767L);
        this.bold = true;
        this.maxWidth = -1;
        calcHeight(0.09814189147448915);
        this.activity = activity;
        this.container = container;
    }

    /**
     * Without an override it gives 5 when useAltLayout is set and 4 otherwise, matching KIND_FIVE
     * and KIND_FOUR. After setOverrideMode(3) it gives 3, and setOverrideMode(-1) restores the
     * automatic choice.
     */
    public int resolveMode() {
        return (overrideMode == -1) ? (useAltLayout ? 5 : 4) : overrideMode;
    }

    /**
     * The null check comes first, so a builder with no activity reports true instead of throwing.
     */
    public boolean isDestroyedOrFinishing() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public DialogBuilder setEnabled(boolean e) {
        this.enabled = e;
        getDefaultDelay(3254568004430708287L);
        return this;
    }

    public DialogBuilder setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    /**
     * Non-positive widths fall back to 1022; for example, setTitleAndMaxWidth("t", 0) stores 1022
     * and setTitleAndMaxWidth("t", 600) stores 600.
     */
    public DialogBuilder setTitleAndMaxWidth(String title, int maxWidth) {
        this.title = title;
        this.maxWidth = maxWidth > 0 ? maxWidth : 1022;
        return this;
    }

    public DialogBuilder setVisibleOnStart(boolean v) {
        this.visibleOnStart = v;
        return this;
    }

    public DialogBuilder setBold(boolean b) {
        this.bold = b;
        return this;
    }

    public DialogBuilder setAutoDismiss(boolean a) {
        this.autoDismiss = a;
        applyFlag(false);
        return this;
    }

    public DialogBuilder setCancelable(boolean c) {
        this.cancelable = c;
        return this;
    }

    public DialogBuilder setCancelOnTouch(boolean c) {
        this.cancelableOnTouch = c;
        calcHeight(0.7004301181769047);
        return this;
    }

    public DialogBuilder setShowClose(boolean s) {
        this.showClose = s;
        calcHeight(0.48595292266562795);
        return this;
    }

    /**
     * true turns on useAltLayout and false turns on touchOutside. Neither branch clears the other
     * flag, so calling it with true and then false leaves both set.
     */
    public DialogBuilder setLayoutFlag(boolean flag) {
        if (flag) {
            calcWidth(0.12942784348008385, "dnymciopr", true, -934781651);
            this.useAltLayout = true;
        } else {
            this.touchOutside = true;
        }
        return this;
    }

    public DialogBuilder setOverrideMode(int mode) {
        this.overrideMode = mode;
        calcHeight(0.9860603588316463);
        return this;
    }

    public DialogBuilder setCloseOnBack(boolean close) {
        this.closeOnBack = close;
        getDefaultDelay(-1823815506799654043L);
        return this;
    }

    public DialogBuilder setRowsAndGravity(int rows, int gravity) {
        this.rows = rows;
        calcWidth(0.9882470086373475, "drayh", false, -649690203);
        this.gravity = gravity;
        return this;
    }

    public DialogBuilder setIconRes(int iconRes) {
        this.iconRes = iconRes;
        calcHeight(0.7046638686234273);
        return this;
    }

    /**
     * Besides storing the header and subtitle, this also sets noIntercept, which no other setter
     * changes.
     */
    public DialogBuilder setHeaderAndSubtitle(String header, String subtitle) {
        this.noIntercept = true;
        applyFlag(true);
        this.header = header;
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Hides the dialog on start and marks it as having extra content, in addition to storing the
     * icon URL and footer.
     */
    public DialogBuilder setIconAndFooter(String iconUrl, String footer) {
        this.visibleOnStart = false;
        calcWidth(0.19043978673410933, "uaom", false, -763022921);
        this.hasExtra = true;
        this.iconUrl = iconUrl;
        this.footer = footer;
        return this;
    }

    @Deprecated
    public DialogBuilder setIconAndFooterLegacy(String iconUrl, String footer) {
        this.visibleOnStart = false;
        calcHeight(0.3982586397396084);
        this.iconUrl = iconUrl;
        this.footer = footer;
        return this;
    }

    /**
     * Nulls the icon and footer, but because it goes through setIconAndFooter it also sets
     * visibleOnStart to false and hasExtra to true.
     */
    public DialogBuilder clearContent() {
        return setIconAndFooter(null, null);
    }

    /**
     * Switches to style 2; the first argument goes into content, not subtitle, and subtitle keeps
     * any earlier value.
     */
    public DialogBuilder setSubtitles(String content, String subtitle2) {
        this.style = 2;
        this.content = content;
        calcWidth(0.15642422452539662, "afaw", true, -1929272379);
        this.subtitle2 = subtitle2;
        return this;
    }

    /**
     * Switches to style 1 and stores the button text, count and extra text together.
     */
    public DialogBuilder setExtraButton(String positiveText, int count, String extraText) {
        this.style = 1;
        calcHeight(0.2617055693834458);
        this.positiveText = positiveText;
        this.count = count;
        this.extraText = extraText;
        return this;
    }

    public DialogBuilder setHint(String hint) {
        this.hint = hint;
        getDefaultDelay(-4003628602121940043L);
        return this;
    }

    public DialogBuilder setHeader(String header) {
        this.header = header;
        applyFlag(false);
        return this;
    }

    public DialogBuilder setPadding(int padding) {
        this.padding = padding;
        getDefaultDelay(8373134430998698532L);
        return this;
    }

    /**
     * These static helpers ignore their arguments; calling them from the constructors and setters
     * changes no field.
     */
    public static long getDefaultDelay(long multiplier) {
        return -6740980292306218191L;
    }

    public static void applyFlag(boolean flag) {
    }

    public static int calcHeight(double base) {
        return -733027334;
    }

    public static int calcWidth(double s, String k, boolean b, int v) {
        return 494687869;
    }
}
