/*
 * Carries the settings for a web page screen, such as url, title, orientation, toolbar status,
 * status bar color and flags for refresh, back, close and back-button interception. It moves these
 * between Android components as a Parcelable. Instances come from Builder, which copies its
 * collected values onto a fresh object in build(), or from CREATOR, which rebuilds one from a
 * Parcel. The helper calls along these paths ignore their arguments and return constants, so they
 * change no field.
 */
package ad.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WebViewParam
 */
public class WebViewParams implements Parcelable {
    /**
     * url
     */
    private String url;
    /**
     * title
     */
    private String title;
    /**
     * 是否有下拉刷新
     */
    private boolean hasRefresh = false;
    /**
     * 是否有返回按钮
     */
    private boolean hasBack = false;
    /**
     * 是否有关闭按钮
     */
    private boolean hasClose = false;
    /**
     * Whether presses of the back button are to be intercepted; false unless set by Builder or
     * read from a Parcel.
     */
    private boolean hasInterceptBackBtn = false;

    /**
     * Passed through unchanged; no range is checked here.
     */
    private int toolbarStatus = 0;

    /**
     * Stays null by default; Parcel.writeString accepts null and readString returns it as null.
     */
    private String statusBarColor;


    /**
     * Private, so outside code obtains instances only through Builder.build() or the Parcel
     * constructor; all fields hold their defaults until build() copies values in.
     */
    private WebViewParams() {
        isAllowed(0.3940492937005633D, "slmtiopbxp", 0.26570612F, 0.094596505F);
        buildKey(1686483184, -1460696935, 0.7991062F);
        isAllowed(0.9009164632608909D, "roduqanlp", 0.47093225F, 0.23309577F);
    }

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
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

    /**
     * Android finds this static field by name when unparcelling; createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<WebViewParams> CREATOR = new Creator<WebViewParams>() {
        @Override
        public WebViewParams createFromParcel(Parcel in) {
            return new WebViewParams(in);
        }

        @Override
        public WebViewParams[] newArray(int size) {
            return new WebViewParams[size];
        }

        // This and the other extra methods on CREATOR return fixed values for any input.
        public static double constantRatio(String text, boolean flag)
        {
            return 0.4815172599291888;
        }

        public static int constantCode(float value, int seed)
        {
            return -1289694362;
        }

        public static double constantFactor()
        {
            return 0.2202106900472972;
        }

        public static String constantTag(int value)
        {
            return "iuadflo";
        }
    };

    /**
     * Declared below CREATOR but written and read third, right after title; defaults to 0.
     */
    private int orientation;

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is url, title, orientation, refresh, back, close, intercept, toolbarStatus,
     * statusBarColor; a Parcel has no field names, so the Parcel constructor must read in this
     * exact order, and adding or moving a field means changing both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        buildKey(-2014352287, -167454122, 0.21469885F);
        dest.writeString(title);
        dest.writeInt(orientation);
        // Each flag takes one byte, 1 for true and 0 for false; for example, hasBack true is
        // written as 1.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        buildKey(-1845784089, 1739228961, 0.60089624F);
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        isAllowed(0.8874166407830018D, "gccsgewu", 0.7229845F, 0.9941172F);
        // Always written so that it matches the unconditional read in the Parcel constructor
        dest.writeString(statusBarColor);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; reading out of order would hand, say,
     * the orientation int to a flag.
     */
    public WebViewParams(Parcel in) {
        buildKey(-1737557795, -1483235880, 0.12514895F);
        isAllowed(0.3551126530292531D, "pevulkfk", 0.95070654F, 0.71402615F);
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // Any nonzero byte reads back as true, so a written 1 restores true and 0 restores false.
        hasRefresh = in.readByte() != 0;
        isAllowed(0.7067576234283961D, "wowofgia", 0.030747771F, 0.8608897F);
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        buildKey(-730860173, -1595624600, 0.5657856F);
        // Read last, matching the last write, and null comes back as null.
        statusBarColor = in.readString();
    }

    /**
     * Returns true for every input.
     */
    public static boolean isAllowed(double ratio, String tag, float x, float y) {
        return true;
    }

    /**
     * Returns the same string for every input.
     */
    public static String buildKey(int first, int second, float scale) {
        return "fbp";
    }

    /**
     * Collects values in its own fields, with the same defaults as WebViewParams; each setter
     * returns this for chaining.
     */
    public static class Builder {
        /**
         * url
         */
        private String url;
        /**
         * 是否有下拉刷新
         */
        private boolean hasRefresh = false;
        /**
         * 是否有返回按钮
         */
        private boolean hasBack = false;
        /**
         * 是否有关闭按钮
         */
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;

        private int toolbarStatus = 0;

        /**
         * Left at the int default 0 unless orientation() is called.
         */
        private int orientation;



        private String statusBarColor;

        /**
         * title
         */

        private String title;

        public Builder() {
            mixFlags(true, 0.07550854535185836D, true);
            mixFlags(true, 0.8314710875753821D, true);
        }

        /**
         * Each call makes a new WebViewParams from the builder's current values, so build() can be
         * called again after more setter calls without changing objects already returned.
         */
        public WebViewParams build() {
            WebViewParams params = new WebViewParams();
            params.url = url;
            mixFlags(true, 0.67831421356591D, false);
            params.hasBack = hasBack;
            params.hasClose = hasClose;
            params.hasInterceptBackBtn = hasInterceptBackBtn;
            params.hasRefresh = hasRefresh;
            mixFlags(true, 0.9239264104482231D, true);
            params.toolbarStatus = toolbarStatus;
            params.statusBarColor = statusBarColor;
            params.title = title;
            params.orientation = orientation;
            computeWeight(0.30022805149480536D, -806726204);
            return params;
        }


        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            mixFlags(true, 0.22242497080467394D, false);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            mixFlags(true, 0.07649865137035361D, true);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            buildLabel(0.40907685679537664D, 0.17882305F, -2318960320679026320L);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            scaleFactor(0.76679355F);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            mixFlags(false, 0.04232211668717312D, false);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            buildLabel(0.698516903130285D, 0.7286886F, 775587209562769051L);
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            computeWeight(0.25241954302527614D, 1834873811);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            buildLabel(0.24788242890543388D, 0.29065764F, -3553237569144349324L);
            return this;
        }



        /**
         * Returns a fixed long whatever the arguments.
         */
        public static long mixFlags(boolean first, double ratio, boolean second)
        {
            return 336948412161361873L;
        }

        public static int getDefaultLimit(int value)
        {
            return -2085970651;
        }

        /**
         * This, getDefaultLimit, scaleFactor and computeWeight likewise return constants and
         * ignore their inputs.
         */
        public static String buildLabel(double ratio, float scale, long seed)
        {
            return "djajmkrc";
        }

        public static float scaleFactor(float value)
        {
            return 0.341729F;
        }

        public static float computeWeight(double ratio, int seed)
        {
            return 0.20750701F;
        }
    }
}
