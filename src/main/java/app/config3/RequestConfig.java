/*
 * Holds the settings for one ad request as mutable fields, filled either through setters or
 * through the nested Builder, whose build() copies each collected value into a new RequestConfig
 * via those setters. buildResult turns the fields into an AdConfig2 on its first call and caches
 * it in result, so later calls return that same object until setResult replaces it. resolveAppId
 * and resolveChannel prefer values from AdHelper and fall back to defaultName and fallbackId. The
 * trackEvent and verifyState calls scattered through the setters return constants that are
 * discarded, so they never change any field.
 */
package app.config3;

import android.content.Context;
import android.text.TextUtils;

import ad.reward.model.AdRewardConfig;
import ad.reward.model.SplashConfig;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.AdHelper;

import ads4.AdConfig2;

import app.codec.StringDecryptor;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 广告配置
 */
public class RequestConfig {


    /**
     * Passed to AdConfig2.Builder.setAdUnitId in buildResult.
     */
    private String appId;
    private String label;
    private AdRewardConfig handler;
    private String channel;
    /**
     * Cache for buildResult; null means the next buildResult call constructs a new AdConfig2.
     */
    private AdConfig2 result;
    /**
     * Created lazily by putExtra when still null; buildResult reads one key from it for the click
     * URL.
     */
    private JSONObject extras;//额外信息

    private String title;
    private String subtitle;
    /**
     * Returned by resolveAppId when AdHelper reports an empty app version.
     */
    private String defaultName;
    /**
     * Returned by resolveChannel when AdHelper reports an empty channel name; Builder.build never
     * sets it, so it stays null unless setFallbackId is called.
     */
    private String fallbackId;

    private boolean enabled;
    /**
     * Starts true in the constructor and is reported by isLoggedIn.
     */
    private boolean active;
    private boolean loaded;
    private boolean shown;
    private boolean cancelled;
    private boolean muted;

    private String tag;
    private boolean secure;
    private String origin;

    private String source;
    private String group;
    private String region;
    private boolean pending;
    private String token;
    private boolean debug;
    private boolean ready;
    private boolean localOnly;

    private SplashConfig targeting;

    /**
     * A fresh instance reports isLoggedIn as true; Builder also defaults its own active flag to
     * true, so built configs match unless withActive(false) is used.
     */
    public RequestConfig() {
        verifyState(-942683990);
        active = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        verifyState(-1681234305);
    }

    /**
     * Reads the active flag written by setActive.
     */
    public boolean isLoggedIn() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Reads the same field as isShown, so the two always agree.
     */
    public boolean isVisible() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
        verifyState(1489608964);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
        trackEvent(-5886975278785347314L);
    }

    /**
     * Reads the muted flag written by setMuted.
     */
    public boolean isCheckBoxRequired() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        verifyState(-46013139);
    }

    public String getGroup() {
        return group;
    }

    /**
     * Writes both fields in one call; passing null for either clears that field.
     */
    public void setGroupAndRegion(String group, String region) {
        this.group = group;
        trackEvent(7509857874748552531L);
        this.region = region;
    }

    public String getRegion() {
        return region;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        trackEvent(3362937703722231965L);
    }

    public AdRewardConfig getHandler() {
        return handler;
    }

    public void setHandler(AdRewardConfig handler) {
        this.handler = handler;
    }

    public SplashConfig getTargeting() {
        return targeting;
    }

    public void setTargeting(SplashConfig targeting) {
        this.targeting = targeting;
        trackEvent(354931885344796086L);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        verifyState(1852038853);
    }

    /**
     * The first argument goes to url and the second to origin; the source field is not touched
     * here and changes only through setSource.
     */
    public void setUrlAndSource(String se1, String se2) {
        this.url = se1;
        verifyState(544019761);
        this.origin = se2;
    }

    public String getOrigin() {
        return origin;
    }


    /**
     * Written only by setUrlAndSource; there is no separate setter for it.
     */
    private String url;

    public String getUrl() {
        return url;
    }


    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
        verifyState(432209352);
    }

    /**
     * Adds one key to extras, creating the object first so callers need not call setExtras
     * beforehand.
     */
    public void putExtra(String key, Object value) {

        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            // org.json throws JSONException here for a null key or a non-finite number such as
            // Double.NaN.
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            // On failure the method returns before trackEvent; extras may already have been
            // created empty by the null check above.
            return;
        }

        trackEvent(1898329266421112518L);
    }


    public boolean isDebug() {
        return debug;
    }

    public boolean isLocalOnly() {
        return localOnly;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * First argument is stored in loaded and the second in ready, the reverse of the assignment
     * order below.
     */
    public void setLoadedAndReady(boolean laSe1, boolean reAn) {
        this.ready = reAn;
        verifyState(-773860076);
        this.loaded = laSe1;
    }


    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
        verifyState(-1306018228);
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
        trackEvent(6392169365358642439L);

    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns true only when the current channel, from resolveChannel, equals one of the pieces of
     * subtitle after splitting it; an empty or null subtitle returns false without consulting the
     * channel.
     */
    public boolean isNewUser() {
        String subtitle = getSubtitle();
        if (TextUtils.isEmpty(subtitle)) {
            return false;
        }

        trackEvent(-4966585108926031111L);
        String curChannel = resolveChannel();
        // String.split treats the separator as a regular expression, and trailing empty pieces are
        // dropped.
        String[] split = subtitle.split(StringDecryptor.decode(
                new byte[]{}
                , new byte[]{}));
        List<String> list = Arrays.asList(split);
        // Uses equals on each piece; for example, pieces ["x", "y"] with channel "y" give true,
        // while a null channel gives false because split never yields null elements.
        return list.contains(curChannel);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        trackEvent(-1485239339061002045L);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        verifyState(-106260238);
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
        trackEvent(2843542048239957351L);
    }

    public void setFallbackId(String fallbackId) {
        this.fallbackId = fallbackId;
        verifyState(-301247235);
    }

    /**
     * Prefers the app version from AdHelper and falls back to defaultName, which may itself be
     * null.
     */
    public String resolveAppId() {
        String versionName = AdHelper.getAppVersion();
        verifyState(-1889654608);

        if (TextUtils.isEmpty(versionName)) {
            return defaultName;
        }
        return versionName;
    }

    /**
     * Prefers AdHelper's channel name and falls back to fallbackId, which may be null.
     */
    public String resolveChannel() {
        String channelName = AdHelper.getChannelName();
        if (TextUtils.isEmpty(channelName)) {
            return fallbackId;
        }
        return channelName;
    }

    /**
     * Replaces the cached result; passing null makes the next buildResult call build a fresh
     * AdConfig2 from the current fields.
     */
    public void setResult(AdConfig2 result) {
        this.result = result;
        verifyState(1263246635);
    }


    /**
     * Builds the AdConfig2 only when result is null and returns the cached object otherwise, so
     * field changes made after the first call are not reflected until setResult(null). The context
     * is used only during that first build, for the preference lookup and the package name.
     */
    public AdConfig2 buildResult(Context context) {
        if (result == null) {

            verifyState(2103041345);

            // The click URL defaults to an empty string when extras is null.
            String url = "";
            JSONObject extras = getExtras();
            if (extras != null) {
                // optString returns an empty string when the key is absent, so url is never null.
                url = extras.optString(StringDecryptor.decode(
                        new byte[]{}
                        , new byte[]{}));
            }

            // The extras map passed to the builder stays null unless the stored boolean preference
            // is true, in which case it holds exactly one entry with value 1.
            Map<String, Object> map = null;
            if (QfqPreferencesUtil.getBoolean(context, StringDecryptor.decode(
                    new byte[]{}
                    , new byte[]{}))) {
                map = new HashMap<>();
                map.put(StringDecryptor.decode(
                        new byte[]{}
                        , new byte[]{}), 1);
            }

            verifyState(484732703);
            // The title comes from the resolved app version, the slot id from channel, and the
            // subtitle from the resolved channel name.
            AdConfig2.Builder builder = new AdConfig2.Builder()
                    .setTitle(resolveAppId())
                    .setSlotId(getChannel())
                    .setSubtitle(resolveChannel())
                    //这个字段固定传这个值
                    .setImageUrl(StringDecryptor.decode(
                            new byte[]{}
                            , new byte[]{}));
            trackEvent(2687501285365901556L);


            // The landing URL is the calling app's package name; the debug flag feeds setShowing
            // and the enabled flag feeds setMuted.
            builder = builder.setLandingUrl(context.getPackageName())
                    .setAdUnitId(getAppId())
                    .setShowing(isDebug())
                    .setMuted(isEnabled());
            trackEvent(1887573421616742306L);

            // Tags are always an empty set.
            builder = builder
                    .setMediaInfo(getHandler())
                    .setTargeting(getTargeting())
                    .setExtras(map)
                    .setTags(CollectionUtils.newHashSet(new String[]{}));
            trackEvent(-5403597455558732203L);

            // Assigning the built object to result is what makes later calls skip construction.
            result = builder
                    .setClickUrl(url)//额外参数
                    .build();


        }
        return result;
    }

    // Fixed-value helper; callers ignore the result.
    public static int trackEvent(long l) {
        return -547028174;
    }

    // Fixed-value helper; callers ignore the result.
    public static boolean verifyState(int i) {
        return true;
    }

    /**
     * Collects values in its own fields and copies them into a new RequestConfig only in build(),
     * so a Builder can be reused to produce several independent configs.
     */
    public static final class Builder {
        private String channel;
        private String appId;
        private String label;
        private AdRewardConfig handler;
        private JSONObject extras;

        /**
         * Defaults to a decoded constant rather than null, so built configs have a subtitle for
         * isNewUser unless withSubtitle overrides it.
         */
        private String subtitle = StringDecryptor.decode(
                new byte[]{}
                , new byte[]{});
        private String defaultName;

        private boolean enabled;
        /**
         * Defaults to true, mirroring the RequestConfig constructor.
         */
        private boolean active = true;
        private boolean loaded;
        private boolean shown;
        private boolean cancelled;
        private boolean muted;
        private String url;


        private boolean secure;
        private String group;
        private String region;
        private String source;

        private boolean pending;
        private String tag;
        private String token;
        private boolean debug;
        private boolean ready;
        private String origin;

        private SplashConfig targeting;

        /**
         * The scaleFactor call returns a constant that is discarded.
         */
        public Builder() {
            scaleFactor(0.8300367563616216, -6343211552297624345L, 1584263426221824660L, -1637552691);
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            defaultRatio();
            return this;
        }

        // Fixed-value helpers; callers ignore the results.
        public static double scaleFactor(double a, long b, long c, int d) {
            return 0.22568624911225144;
        }

        public static double defaultRatio() {
            return 0.5199569105302547;
        }

        public static boolean isValidRatio(double d) {
            return true;
        }

        public static void recordEvent(long a, long b) {
        }

        public Builder withActive(boolean active) {
            this.active = active;
            isValidRatio(0.44134233690289737);
            return this;
        }

        /**
         * The first parameter goes to loaded and the second to ready, matching setLoadedAndReady.
         */
        public Builder withLoaded(boolean show, boolean ready) {
            this.ready = ready;
            scaleFactor(0.22093273414262316, -1629168571201640405L, -4061633373038857183L, 406082353);
            this.loaded = show;
            return this;
        }

        public Builder withLoadedOnly(boolean loaded) {
            this.loaded = loaded;
            computeRatio(0.6806387911378773, -7447704854273256476L);
            return this;
        }

        public Builder withVisible(boolean shown) {
            this.shown = shown;
            recordEvent(5485556385973940070L, -7228421396108387212L);
            return this;
        }

        public Builder withCancelled(boolean cancelled) {
            this.cancelled = cancelled;
            computeRatio(0.5032600421310292, -5373983102413226654L);
            return this;
        }

        public Builder withSecure(boolean secure) {
            this.secure = secure;
            return this;
        }

        public Builder withMuted(boolean muted) {
            this.muted = muted;
            defaultRatio();
            return this;
        }


        public Builder withRegion(String group, String region) {
            this.group = group;
            computeRatio(0.5999825787702494, 7347304243293535264L);
            this.region = region;
            return this;
        }

        public Builder withChannel(String channel) {
            this.channel = channel;
            recordEvent(2922629938159555285L, -7831871393455234812L);
            return this;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            isValidRatio(0.7606667734956313);
            return this;
        }

        public Builder withLabel(String label) {
            this.label = label;
            recordEvent(-389544598064788697L, -8198277218325267522L);
            return this;
        }

        public Builder withTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder withHandler(AdRewardConfig handler) {
            this.handler = handler;
            isValidRatio(0.5213317616223345);
            return this;
        }

        public Builder withExtras(JSONObject extras) {
            this.extras = extras;
            isValidRatio(0.8118044589402084);
            return this;
        }

        /**
         * Unlike RequestConfig.putExtra, a JSONException here is only printed and the builder is
         * still returned, so chaining continues with the entry missing.
         */
        public Builder putExtra(String key, Object o) {
            if (this.extras == null) {
                extras = new JSONObject();
            }

            try {
                isValidRatio(0.3908586379806336);
                extras.put(key, o);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this;
        }

        public Builder withSource(String source) {
            this.source = source;
            defaultRatio();
            return this;
        }

        public Builder withUrlAndOrigin(String url, String origin) {
            this.url = url;
            recordEvent(8807461722220227144L, -5483317874350155820L);
            this.origin = origin;
            return this;
        }

        /**
         * Returns a constant; like the other ratio helpers, its callers discard the value.
         */
        public static double computeRatio(double a, long b) {
            return 0.9424308910053375;
        }

        public Builder withPendingFlag(boolean pending) {
            this.pending = pending;
            defaultRatio();
            return this;
        }

        public Builder withToken(String token) {
            this.token = token;
            recordEvent(8565998361668461623L, 107172366160256862L);
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            isValidRatio(0.9030952723141131);
            return this;
        }

        public Builder withDefaultName(String defaultName) {
            this.defaultName = defaultName;
            isValidRatio(0.8320659570273802);
            return this;
        }

        /**
         * Stores the given SplashConfig in targeting, which build passes to setTargeting.
         */
        public Builder withCallback(SplashConfig listener) {
            this.targeting = listener;
            recordEvent(2510920413240777637L, 2131467230794328920L);
            return this;
        }

        public Builder withDebug(boolean debug) {
            this.debug = debug;
            isValidRatio(0.4532379092805744);
            return this;
        }

        /**
         * Each collected field is copied through the matching RequestConfig setter; title and
         * fallbackId are not copied, so they stay null on the result.
         */
        public RequestConfig build() {
            RequestConfig config = new RequestConfig();
            recordEvent(-3414805891835939524L, 1167958973667283771L);

            config.setChannel(this.channel);
            config.setDefaultName(this.defaultName);
            config.setAppId(this.appId);
            config.setDebug(this.debug);
            config.setSource(this.source);
            computeRatio(0.6685039765865984, 6297189956778880399L);
            config.setLabel(this.label);

            config.setLoadedAndReady(this.loaded, this.ready);
            config.setShown(this.shown);
            // Overwrites the true set by the constructor with the builder's own flag.
            config.setActive(this.active);
            computeRatio(0.2858178120446311, 3054871025563610811L);
            config.setEnabled(this.enabled);

            config.setToken(this.token);
            // Passes url and origin together because RequestConfig has no separate url setter.
            config.setUrlAndSource(this.url, this.origin);
            config.setGroupAndRegion(this.group, this.region);
            config.setSubtitle(this.subtitle);
            recordEvent(1029522110784467196L, 619277611369102413L);


            config.setPending(this.pending);
            config.setTag(this.tag);
            config.setCancelled(this.cancelled);
            config.setSecure(this.secure);
            scaleFactor(0.7919006677033091, -1328570615476857268L, -4307718713742223550L, -635897070);
            // Shares the same JSONObject instance with the builder, so later putExtra calls on
            // this builder also appear in this config.
            config.setExtras(this.extras);
            config.setHandler(this.handler);
            config.setTargeting(this.targeting);
            config.setMuted(this.muted);
            computeRatio(0.7234474555511194, 8045416107582768182L);
            return config;
        }


    }


}
