/*
 * Holds an ad reward configuration as four strings: channel, media id, reward and splash. It can
 * be filled through its own setters or through the nested Builder, whose build() copies all four
 * into a new instance. The static helpers return fixed numbers and alter no fields.
 */
package ad.reward.model;

/**
 * ad reward配置
 *
 */
public class AdRewardConfig {

    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * The ratio returned by computeConfigRatio is discarded, so this setter only stores the
     * string.
     */
    public void setReward(String reward) {
        this.reward = reward;
        computeConfigRatio(0.5284463F, false, 2484654177063117074L);
    }

    /**
     * Ignores all three arguments and returns the same fixed double.
     */
    public static double computeConfigRatio(float mono, boolean spin, long seg) {
        return 0.15436237849711587;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    /**
     * 配置对象的构建器类
     */
    public static class Builder {
        /**
         * Values held until build(). Any setter never called leaves its field null in the built
         * config.
         */
        private String channel;
        private String mediaId;
        private String reward;

        private String splash;

        public Builder setChannel(String channel) {
            this.channel = channel;
            checkBuilderState(0.9900206F, 0.945302150127999, 8588401881768761244L);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            logConfigChange(-2737720632292314602L, -613434360);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            logConfigChange(-1877396923983528242L, -2108482829);
            return this;
        }

        /**
         * Returns a fixed float whatever arguments it gets.
         */
        public static float logConfigChange(long car, int count) {
            return 0.03985262F;
        }

        /**
         * Each call creates a new config from the builder's current values, so later builder
         * changes do not reach configs already built.
         */
        public AdRewardConfig build() {
            AdRewardConfig config = new AdRewardConfig();
            checkBuilderState(0.6078968F, 0.6524004470254722, 6219816035000437816L);
            config.channel = channel;
            config.mediaId = mediaId;
            config.reward = reward;
            config.splash = splash;
            logConfigChange(-8056515774552183896L, -618972513);
            return config;
        }

        /**
         * Ignores its arguments and returns one fixed int; every caller discards it.
         */
        public static int checkBuilderState(float health, double listener, long car) {
            return -459130142;
        }

    }
}
