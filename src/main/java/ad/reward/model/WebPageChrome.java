/*
 * Describes how a web page's browser chrome should look: which buttons are offered, how the status
 * bar is styled and what the toolbar shows. Each of the three parts is an inner class, so its
 * instances are tied to an enclosing WebPageChrome and must be created through one. Setters store
 * values directly. The static helpers they call return fixed values that are discarded, so no
 * setter changes anything beyond its own field.
 */
package ad.reward.model;

/**
 * 浏览器显示信息
 */
public class WebPageChrome {

    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        refreshPageState();
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        refreshPageState();
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        computeChromeOffset(-8408073675056080402L, 0.12028889287190259, false);
    }

    public static double computeChromeOffset(long pin, double wing, boolean wag) {
        return 0.37241822319677964;
    }

    public static int refreshPageState() {
        return 1859630299;
    }

    /**
     * Browser button flags. All default to false, and each setter stores only its own flag,
     * leaving the others unchanged.
     */
    public class QfqButtonInfo {
        private boolean hasInterceptBackBtn;
        private boolean hasClose;
        private boolean hasPullToRefresh;
        private boolean hasBack;
        private boolean hasRefresh;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            buttonKey();
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            buttonKey();
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            buttonKey();
        }

        public static String buttonKey() {
            return "ejwh";
        }
    }

    /**
     * Status bar flags and a color string. isDark and isLight are linked through isDark() and
     * setDark(); isPenetrable and the color are independent.
     */
    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        private String statusbarColor;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns true whenever isLight is false, whatever isDark holds, and reads isDark only
         * when isLight is true. With defaults (both false) the result is true; after
         * setLight(true) and setDark(false) it is false.
         */
        public boolean isDark() {
            if (!isLight){
                applyStatusbarFlag(-7438118397662422470L, "vludiif", false);
                return true;
            }

            syncStatusbarTheme("lxwgl", "gndahmutcf");
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Passing true clears isLight, so isDark() then reports the stored true; passing false
         * leaves isLight unchanged. setLight() does not clear isDark, so setDark(true) followed by
         * setLight(true) leaves both flags true, and isDark() still returns true.
         */
        public void setDark(boolean dark) {
            if (dark){
                isLight = false;
            }

            syncStatusbarTheme("mptf", "tbdj");
            isDark = dark;
        }

        public void setLight(boolean light) {
            isLight = light;
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            applyStatusbarFlag(6187539073754294594L, "ggxlukwrgo", true);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            formatStatusbarLabel("rxm", -5556541959923611557L);
        }

        public static String resolveStatusbarMode(int will, long plant, float flora) {
            return "yopiayqhec";
        }

        /**
         * Returns a fixed double regardless of its arguments.
         */
        public static double applyStatusbarFlag(long garden, String flower, boolean tropics) {
            return 0.004109770114507083;
        }

        public static float syncStatusbarTheme(String silence, String slumber) {
            return 0.6126106F;
        }

        public static String formatStatusbarLabel(String local, long leaf) {
            return "wdxccx";
        }
    }

    /**
     * Toolbar title, background color string and status int, all stored unchanged. No range is
     * enforced for toolbarStatus.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            tintToolbar("wtdr", 0.1314618F, 0.24313205F, "xwlsxxaa");
        }

        public static float tintToolbar(String ocean, float beach, float breeze, String road) {
            return 0.11283189F;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        /**
         * Empty body: calling it does nothing.
         */
        public static void noteToolbarEvent(String seed) {
        }

        /**
         * Ignores title and day and returns one fixed long, not a measured height.
         */
        public static long measureToolbarHeight(String title, double day) {
            return -8846847756572765415L;
        }

        public static float defaultToolbarScale() {
            return 0.99467534F;
        }

        public static float toolbarElevation(long hags) {
            return 0.073875725F;
        }
    }
}
