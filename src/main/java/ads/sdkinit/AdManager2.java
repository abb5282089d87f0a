/*
 * Initializes the TTAdSdk ad SDK once per AdManager2 instance and reports the outcome to
 * analytics. init checks a guard flag and the ppid, records a first-init event, builds a
 * TTAdConfig from the app name, ppid, debug flag and state read from AdSdkManager, then starts the
 * SDK and passes its success or failure to the caller's InitCallback. reportFirstInit stores the
 * first-init flag in a field so that the later result event carries the same value. Both analytics
 * events are sent only when the server ad config's template passes isTemplateAllowed.
 */
package ads.sdkinit;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdConfigResponse;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.AdHelper;
import app.ads.util.SensorsAnalyticsHelper;

import app.device2.DeviceUtils2;

import app.settings.StringDecryptor;

public class AdManager2 {
    private static final String TAG = StringDecryptor.decrypt(new byte[] {},
            new byte[] { (byte) 120, (byte) 110 });

    private final Context context;
    /**
     * Set before the SDK is started, not after it succeeds. A second init call therefore returns
     * early even if the first start later fails, and nothing resets it.
     */
    private boolean initialized;
    /**
     * Filled by reportFirstInit from MMKV and read again by reportInitResult, so reportFirstInit
     * has to run before any result is reported.
     */
    private boolean firstInit;

    /**
     * init forwards the SDK start result here. An empty ppid gives onFailed with code -1 and never
     * touches the SDK.
     */
    public interface InitCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    /**
     * The context is held for the life of the manager and passed to TTAdSdk.init and to
     * DeviceUtils2 when the config is built.
     */
    public AdManager2(Context context) {
        this.context = context;
    }

    /**
     * Initialize TTAd SDK.
     *
     * @param appName application name
     * @param ppid app id
     * @param debug debug flag
     * @param callback init callback
     */
    public void init(String appName, String ppid, boolean debug, InitCallback callback) {
        // A repeated call returns without invoking its callback, so a caller waiting on the second
        // callback gets no answer.
        if (initialized) {
            StringDecryptor.decrypt(new byte[] {},
                    new byte[] { (byte) -38, (byte) 127 });
            return;
        }

        // TextUtils.isEmpty treats null and "" alike. Either one fails before initialized is set,
        // so a later call with a valid ppid can still go ahead.
        if (TextUtils.isEmpty(ppid)) {
            Log.e(TAG, StringDecryptor.decrypt(new byte[] {},
                    new byte[] {}));
            if (callback != null) {
                callback.onFailed(-1, StringDecryptor.decrypt(new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        initialized = true;
        String appId = StringDecryptor.decrypt(new byte[] {},
                new byte[] { (byte) 98, (byte) 78 }) + ppid;

        // The start time is taken before reportFirstInit and config building, so the reported cost
        // covers that work as well as the SDK start. For example, a start at 1000 ms and a success
        // at 1450 ms reports 450.
        final long startTime = System.currentTimeMillis();
        reportFirstInit(ppid);

        // init must come before start. The config is built at this point, so AdSdkManager must
        // already hold the ad config, device id and channel it reads.
        TTAdSdk.init(context, buildAdConfig(appName, ppid, debug));
        TTAdSdk.start(
                new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        StringDecryptor.decrypt(new byte[] {},
                                new byte[] { (byte) 31, (byte) 57 });
                        StringDecryptor.decrypt(new byte[] {},
                                new byte[] { (byte) -23, (byte) 87 });

                        reportInitResult(true, System.currentTimeMillis() - startTime);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.e(StringDecryptor.decrypt(new byte[] {},
                                new byte[] {}),
                                StringDecryptor.decrypt(new byte[] {},
                                        new byte[] {}) + code + " " + msg);

                        // A failure is reported with success=false and the same elapsed-time
                        // measure, and then the SDK's code and message are passed on unchanged.
                        reportInitResult(false, System.currentTimeMillis() - startTime);
                        if (callback != null) {
                            callback.onFailed(code, msg);
                        }
                    }
                });
    }

    // --- helpers ---

    private TTAdConfig buildAdConfig(String appName, String ppid, boolean debug) {
        // There are four mediation local extras: two values from AdHelper and the ad and aft
        // permission flags from AdSdkManager. Each value is read fresh on every build.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecryptor.decrypt(new byte[] {},
                new byte[] {}),
                AdHelper.getTurnOrDefault());
        localExtra.put(StringDecryptor.decrypt(new byte[] {},
                new byte[] {}),
                AdHelper.getAdTurnOrDefault());
        localExtra.put(StringDecryptor.decrypt(new byte[] {},
                new byte[] {}),
                AdSdkManager.getInstance().isAdAllowed());
        localExtra.put(StringDecryptor.decrypt(new byte[] {},
                new byte[] {}),
                AdSdkManager.getInstance().isAftAllowed());

        // The rit data string, user segment, publisher did and custom controller are each rebuilt
        // on every call from current AdSdkManager and device state.
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appName(appName)
                .appId(ppid)
                .data(buildRitInfo())
                .debug(debug)
                .useMediation(true)
                .setMediationConfig(
                        new MediationConfig.Builder()
                                .setMediationConfigUserInfoForSegment(buildUserSegment())
                                .setPublisherDid(DeviceUtils2.getSystemSettingValue(context))
                                .setLocalExtra(localExtra)
                                .build())
                .customController(createCustomController());

        return builder.build();
    }

    /**
     * Reads a stored flag that defaults to true when absent and keeps it in firstInit. Tracks it
     * with the ppid if allowed, then writes false, and the write happens whether or not tracking
     * ran.
     */
    private void reportFirstInit(String ppid) {
        firstInit = MMKV.defaultMMKV()
                .getBoolean(StringDecryptor.decrypt(new byte[] {},
                        new byte[] {}), true);

        if (isTemplateAllowed()) {
            JSONObject props = new JSONObject();
            // Any exception from put is swallowed, so the event is still tracked with whichever
            // properties were added before it.
            try {
                props.put(StringDecryptor.decrypt(new byte[] {},
                        new byte[] {}), ppid);
                props.put(StringDecryptor.decrypt(new byte[] {},
                        new byte[] {}), firstInit);
            } catch (Throwable ignored) {
            }
            SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[] {},
                    new byte[] {}), props);
        }

        MMKV.defaultMMKV().putBoolean(
                StringDecryptor.decrypt(new byte[] {},
                        new byte[] {}),
                false);
    }

    /**
     * costTime is in milliseconds. It is tracked together with firstInit and the success flag, and
     * only when isTemplateAllowed returns true.
     */
    private void reportInitResult(boolean success, long costTime) {
        String msg = StringDecryptor.decrypt(new byte[] {},
                new byte[] { (byte) -96, (byte) 98 })
                + costTime + StringDecryptor.decrypt(new byte[] { (byte) 35, (byte) 79 },
                        new byte[] { (byte) 78, (byte) 60 });

        if (isTemplateAllowed()) {
            JSONObject props = new JSONObject();
            try {
                props.put(StringDecryptor.decrypt(new byte[] {},
                        new byte[] {}), costTime);
                props.put(StringDecryptor.decrypt(new byte[] {},
                        new byte[] {}), firstInit);
                props.put(StringDecryptor.decrypt(new byte[] {},
                        new byte[] {}),
                        success);
            } catch (Throwable ignored) {
            }
            SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[] {},
                    new byte[] {}), props);
        }
    }

    /**
     * Tells the SDK it may not use location, phone state, Android ID, audio recording or Wi-Fi
     * state. The OAID it supplies is AdSdkManager's user id, and the default controller's value is
     * used instead when that id is null or empty.
     */
    private TTCustomController createCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public String getDevOaid() {
                String oaid = AdSdkManager.getInstance().getUserId();
                return DeviceUtils2.isNullOrEmpty(oaid) ? super.getDevOaid() : oaid;
            }
        };
    }

    /**
     * Fills the segment with the cached device id and channel. Dimension entries are copied only
     * when both key and value are non-empty, and custom infos are set only if at least one entry
     * survives. For example, {a:1, b:""} yields {a:1}, and a map whose entries are all empty
     * leaves custom infos unset.
     */
    private MediationConfigUserInfoForSegment buildUserSegment() {
        MediationConfigUserInfoForSegment seg = new MediationConfigUserInfoForSegment();
        seg.setUserId(AdSdkManager.getInstance().getCachedDeviceId());
        seg.setChannel(AdSdkManager.getInstance().getChannel());

        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            Map<String, String> dimension = adConfig.getDimension();
            if (dimension != null) {
                Map<String, String> segInfo = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();

                    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                        continue;
                    }
                    segInfo.put(key, value);
                }
                if (!segInfo.isEmpty()) {
                    seg.setCustomInfos(segInfo);
                }
            }
        }

        return seg;
    }

    /**
     * Returns a JSON array string. It is "[]" when there is no ad config or ritValue is zero or
     * negative. Otherwise it holds one object with two string fields, the second being ritValue as
     * text, so 5 becomes "5".
     */
    private String buildRitInfo() {
        JSONArray array = new JSONArray();

        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            int ritValue = adConfig.getRitValue();
            if (ritValue > 0) {
                JSONObject p = new JSONObject();
                try {
                    p.put(StringDecryptor.decrypt(new byte[] {},
                            new byte[] {}),
                            StringDecryptor.decrypt(new byte[] {},
                                    new byte[] {}));
                    p.put(StringDecryptor.decrypt(new byte[] {},
                            new byte[] {}),
                            String.valueOf(ritValue));
                } catch (Throwable ignored) {
                }
                array.put(p);
            }
        }

        return array.toString();
    }

    /**
     * Gates both analytics events. It returns false when the ad config or its template is missing,
     * and otherwise compares the template's getTrackMInit value null-safely against a fixed value.
     */
    private boolean isTemplateAllowed() {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) {
            return false;
        }

        AdConfig2 template = adConfig.getTemplate();
        if (template == null) {
            return false;
        }

        return TextUtils.equals(template.getTrackMInit(), StringDecryptor.decrypt(new byte[] { (byte) -38 },
                new byte[] { (byte) -21, (byte) 120 }));
    }
}
