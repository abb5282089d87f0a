/*
 * Carries the parameters for one ad request (codes, view size, user, orientation, reward and
 * splash flags) as a plain value object. Most fields are filled only by the nested Builder, whose
 * build() copies each collected value into a new instance. After that, only param, errChannel and
 * the other-splash flag can change, through their setters. param and errChannel have no builder
 * method, so a built instance holds 0 and null for them until those setters run. The static helper
 * methods ignore their arguments, return fixed values and change no state.
 */
package ad.reward.model;

/**
 * 广告相关参数类
 *
 */
public class AdParams {

    /**
     * Values for the orientation field: 1 means horizontal, 0 vertical. Nothing in this class
     * checks that orientation holds one of them.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1; // 视频横屏
    public static int VIDEO_ORIENTATION_VERTICAL = 0; // 视频竖屏
    private String taskId;
    private int param;
    private String channel;

    private String actionId;
    private String adCode;
    private int adWidth;
    private int adHeight;
    private String userId;
    private int orientation;
    private boolean isOtherSplash;
    private String rewardName;
    private int rewardAmount;
    private String errChannel;
    private int interactionType;
    private boolean splashShakeBtn;

    static {
        // Runs once when the class is initialised. The call returns a fixed string that is
        // discarded, so loading the class has no further effect.
        prepareAdParams(3071130256135863578L, 0.18088722F);
    }

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    /**
     * param can be set only here, not through Builder. The trailing call returns a fixed string
     * and leaves param untouched.
     */
    public void setParam(int param) {
        this.param = param;
        prepareAdParams(8182359796720475724L, 0.9173205F);
    }

    /**
     * Ignores both arguments and returns the same fixed string on every call.
     */
    public static String prepareAdParams(long wag, float peg) {
        return "vllw";
    }

    /**
     * Static nested class, so it may write AdParams' private fields directly. Every setter returns
     * this for chaining. Fields never set keep Java defaults (null, 0, false). build() may be
     * called repeatedly, each time producing a separate AdParams from the current values.
     */
    public static class Builder {
        private String taskId;
        private String channel;

        private String actionId;
        private String adCode;
        private int adWidth;
        private int adHeight;
        private String userId;
        private int orientation;
        private boolean isOtherSplash;
        private String rewardName;
        private int rewardAmount;
        private int interactionType;
        private boolean splashShakeBtn;

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            checkUserField("gmvmd");
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            normalizeLabel("pdfc");
            return this;
        }

        /**
         * Width is stored before height. validateAdSize() between them has an empty body, so the
         * order changes nothing, and any int, including 0 or negatives, is kept as given.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            validateAdSize();
            this.adHeight = height;
            return this;
        }

        /**
         * Empty body: calling it does nothing.
         */
        public static void validateAdSize() {
        }

        /**
         * Returns the same fixed float whatever label is passed.
         */
        public static float checkUserField(String label) {
            return 0.21251523F;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            scaleChannelWeight(385262876);
            return this;
        }

        /**
         * Copies every collected field into a fresh AdParams. The helper calls between the
         * assignments only return discarded values, so the order of the assignments does not
         * matter. param and errChannel are not copied because the builder holds neither.
         */
        public AdParams build() {
            AdParams params = new AdParams();
            isValidOrientation(0.9703837F, -1190293982);
            params.adCode = adCode;
            params.adWidth = adWidth;
            params.adHeight = adHeight;
            params.userId = userId;
            normalizeLabel("tnmpc");
            params.actionId = actionId;
            params.taskId = taskId;
            params.channel = channel;
            params.orientation = orientation;
            checkUserField("npmbvystbr");
            params.interactionType = interactionType;
            params.isOtherSplash = isOtherSplash;
            params.rewardName = rewardName;
            params.rewardAmount = rewardAmount;
            isValidOrientation(0.64690113F, 2031918513);
            params.splashShakeBtn = splashShakeBtn;
            return params;

        }

        public Builder interactionType(int type) {
            this.interactionType = type;
            isValidOrientation(0.031093597F, 81571068);
            return this;
        }

        public Builder isOtherSplash(boolean otherSplash) {
            isOtherSplash = otherSplash;
            checkUserField("ehu");
            return this;
        }

        /**
         * Ignores its argument and returns one fixed string.
         */
        public static String normalizeLabel(String ground) {
            return "sau";
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            normalizeLabel("udabp");
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            validateAdSize();
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            scaleChannelWeight(-44356659);
            return this;
        }

        /**
         * Returns a fixed float regardless of its argument.
         */
        public static float scaleChannelWeight(int electric) {
            return 0.19860768F;
        }

        /**
         * Returns true for any arguments; build() and interactionType() discard the result.
         */
        public static boolean isValidOrientation(float stream, int thumb) {
            return true;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            checkUserField("vkwmcxm");
            return this;
        }
    }
}
