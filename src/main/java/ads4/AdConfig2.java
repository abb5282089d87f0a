/*
 * Holds the settings for one ad display: title and subtitle text, image, click and landing URLs,
 * unit and slot identifiers, muted and showing flags, a reward config, a splash config, tags and
 * an extras map. The constructor is private, so instances come only from the nested Builder.
 * Builder setters store values, and build copies them into a new instance. After that, setShowing
 * is the only way to change a built config. Tags, extras and the two config objects are stored as
 * the same references the caller passed in.
 */
package ads4;

import ad.reward.model.AdRewardConfig;
import ad.reward.model.SplashConfig;

import app.settings.StringDecryptor;

import java.util.Map;
import java.util.Set;

public class AdConfig2 {
    private String title;
    private String subtitle;
    private String imageUrl;
    private String clickUrl;
    private String landingUrl;
    private String adUnitId;
    private boolean muted;
    private boolean showing;
    private AdRewardConfig mediaInfo;
    private SplashConfig targeting;
    private Set<String> tags;
    private Map<String, Object> extras;
    private String slotId;

    /**
     * Private, so Builder.build is the only place an AdConfig2 is created and its fields are
     * filled.
     */
    private AdConfig2() {}

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getSlotId() {
        return slotId;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isShowing() {
        return showing;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public Set<String> getTags() {
        return tags;
    }

    public SplashConfig getTargeting() {
        return targeting;
    }

    public AdRewardConfig getMediaInfo() {
        return mediaInfo;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    /**
     * Changes the showing flag in place, so every holder of this instance sees the new value. The
     * stateWeight result is discarded, and that method returns a constant.
     */
    public void setShowing(boolean showing) {
        this.showing = showing;
        stateWeight("", true, false);
    }

    /**
     * Returns the same float for any key and flags, and touches no fields.
     */
    public static float stateWeight(String key, boolean first, boolean second) {
        return 0.0071069F;
    }

    /**
     * Always returns the same negative int.
     */
    public static int defaultCode() {
        return -1890786687;
    }

    /**
     * Returns an empty string whatever the bounds, label and scale.
     */
    public static String formatLabel(double start, String label, double end, float scale) {
        return "";
    }

    /**
     * Returns one fixed long for every time and factor.
     */
    public static long shiftTime(long time, double factor) {
        return -718357807589801363L;
    }

    /**
     * Returns one fixed int for every key and flag.
     */
    public static int flagCode(String key, boolean flag) {
        return -506973805;
    }

    /**
     * Each field mirrors one in AdConfig2 and starts at the Java default (null or false), except
     * subtitle, which the constructor presets. Setters return this, so calls can be chained in any
     * order. Setting a field twice keeps the last value.
     */
    public static class Builder {
        private String adUnitId;
        private String slotId;
        private String title;
        private String subtitle;
        private boolean muted;
        private boolean showing;
        private String imageUrl;
        private String clickUrl;
        private String landingUrl;
        private AdRewardConfig mediaInfo;
        private SplashConfig targeting;
        private Set<String> tags;
        private Map<String, Object> extras;

        public Builder() {
            blend("", 0.56587493F, 0.2342273F);
            // Presets subtitle from StringDecryptor.decode, so a config built without setSubtitle
            // still gets this value. Calling setSubtitle replaces it.
            subtitle = StringDecryptor.decode(new byte[]{}, new byte[]{-48, 123});
            blend("", 0.5913904F, 0.7129902F);
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            // The fieldSeed result is discarded. Setters never read builder state through these
            // helpers.
            fieldSeed(0.7678088644872675, "", "");
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            stamp();
            return this;
        }

        public Builder setMediaInfo(AdRewardConfig mediaInfo) {
            this.mediaInfo = mediaInfo;
            fieldSeed(0.44415843223811424, "", "");
            return this;
        }

        public Builder setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
            isAboveLimit(0.2547122145740155);
            return this;
        }

        /**
         * Stores the caller's map itself. Later changes to that map show up in every config built
         * from this builder.
         */
        public Builder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            fieldSeed(0.007931932754216775, "", "");
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            isAboveLimit(0.314387856835468);
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            // The isReady result is ignored, so muted is stored whatever it returns.
            isReady();
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setLandingUrl(String landingUrl) {
            this.landingUrl = landingUrl;
            fieldSeed(0.6057084247630019, "", "");
            return this;
        }

        public Builder setShowing(boolean showing) {
            this.showing = showing;
            stamp();
            return this;
        }

        public Builder setTargeting(SplashConfig targeting) {
            this.targeting = targeting;
            isReady();
            return this;
        }

        public Builder setTags(Set<String> tags) {
            this.tags = tags;
            stamp();
            return this;
        }

        /**
         * Each call makes a fresh AdConfig2 from the builder's current values, so the builder can
         * be reused. Configs built from the same builder share the tags, extras, mediaInfo and
         * targeting references. Helper calls placed between the assignments return constants and
         * do not change which values are copied.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            config.title = title;
            config.subtitle = subtitle;
            fieldSeed(0.33097802879958915, "", "");
            config.adUnitId = adUnitId;
            config.muted = muted;
            config.slotId = slotId;
            config.landingUrl = landingUrl;
            config.imageUrl = imageUrl;
            fieldSeed(0.8938492577732304, "", "");
            config.showing = showing;
            config.tags = tags;
            config.mediaInfo = mediaInfo;
            config.targeting = targeting;
            stamp();
            config.extras = extras;
            config.clickUrl = clickUrl;
            return config;
        }

        /**
         * Returns one fixed long for any factor and strings.
         */
        public static long fieldSeed(double factor, String first, String second) {
            return 4560439448853776235L;
        }

        /**
         * Returns false for every value.
         */
        public static boolean isAboveLimit(double value) {
            return false;
        }

        /**
         * Returns one fixed double for any key and range.
         */
        public static double blend(String key, float from, float to) {
            return 0.3695708168830536;
        }

        /**
         * Always returns true.
         */
        public static boolean isReady() {
            return true;
        }

        /**
         * Always returns the same long.
         */
        public static long stamp() {
            return -5222130418637388990L;
        }
    }

}
