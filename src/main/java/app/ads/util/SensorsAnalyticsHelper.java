/*
 * Wraps the Sensors Analytics SDK. init builds the server URL from ConfigStore, starts the SDK on
 * the main thread, identifies the user by a prefixed device id, registers common properties and
 * tracks page views. The IdentifyListener is told that identification finished either at once,
 * when the SDK already holds the same distinct id, or later from the SDK's identify callback.
 * Other entry points record the install event, set one-time device profile fields and return
 * preset properties, falling back to a locally built device snapshot when the SDK returns none.
 * Custom events go to SecurityChecker's API, not to the SDK, and the only state kept here is the
 * main-thread handler.
 */
package app.ads.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.adreport.payload.SensorEventReport;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdkinit.AdSdkManager;
import analytics.SecurityChecker;
import app.device2.ConfigStore;
import app.sysutil.ScreenUtils;
import app.device2.DeviceUtils2;
import app.device2.GsonUtil;
import app.device2.NavigationHelper;
import app.settings.StringDecryptor;

public class SensorsAnalyticsHelper {

    /**
     * Bound to the main looper when the class loads, so runOnMainThread can post work from any
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Called on the main thread once the user is identified; notifyIdentify performs the thread
     * hop.
     */
    public interface IdentifyListener {
        void identify();
    }

    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static double computeValue(double input, int seedInt, double multiplier1, double multiplier2) {
        return 0.27672427380441766D;
    }

    public static int getTimeout(long input) {
        return -574762012;
    }

    public static float getThreshold(int input, boolean flag) {
        return 0.6621929F;
    }

    /**
     * Returns the value of DeviceUtils2.getSimCountry, or an empty string if that call throws;
     * trackDeviceProfile stores it as one profile field.
     */
    private static String getDeviceId(Context context) {
        String result = "";
        try {
            result = DeviceUtils2.getSimCountry(context);
        } catch (Exception e) {
            return result;
        }
        computeValue(0.23647190229933313D, -532477541, 0.15132461338608794D, 0.34177923134729316D);
        return result;
    }

    /**
     * Public so the anonymous SDK listener in init can reach the private notifyIdentify.
     */
    public static void identify2(IdentifyListener listener) {
        notifyIdentify(listener);
    }

    /**
     * 手动采集功能-获取预置属性功能
     */
    public static JSONObject getPresetProperties2() {
        JSONObject properties = SensorsDataAPI.sharedInstance().getPresetProperties();
        computeValue(0.8864941970478757D, -202754808, 0.856783221782318D, 0.999526646803657D);

        // An empty preset map means the SDK supplied nothing, so a locally built snapshot is
        // returned instead.
        if (properties.length() == 0) {
            return buildDeviceInfo();
        } else {
            return properties;
        }
    }

    /**
     * Fills keys one by one inside a single try block, so an exception stops filling and is only
     * logged. The caller then gets the keys put before the failure, not an error: if getDeviceSize
     * throws, the OS, SDK version, maker, model, brand and app version keys are present, but size,
     * network and every later key are missing.
     */
    private static JSONObject buildDeviceInfo() {
        JSONObject properties = new JSONObject();
        try {
            getThreshold(-672315519, false);
            Context context = AdSdkManager.getInstance().getContext();
            String HMOSName2 = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects the HarmonyOS pair of OS name and version;
            // otherwise the generic value from DeviceUtils.getOS is stored.
            if (!TextUtils.isEmpty(HMOSName2)) {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                computeValue(0.93046051841889D, 1063061708, 0.015200806529098276D, 0.18319633423384485D);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), HMOSName2);
            } else {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            computeValue(0.4302971042779322D, 1133958839, 0.3364175658048124D, 0.9318350738764237D);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            getThreshold(-832527030, false);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());

            String versionName = AppInfoUtils.getAppVersionName(context);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), versionName);

            // Reads indexes 0 and 1, so the array must have at least two entries; index 1 is
            // stored before index 0 under separate keys.
            int[] deviceSize = DeviceUtils.getDeviceSize(context);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceSize[1]);
            getThreshold(-343543561, false);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceSize[0]);

            String networkType = NetworkUtils.networkType(context);
            // True only when networkType equals one fixed label; calling equals on the constant
            // means a null networkType gives false instead of throwing.
            boolean wifi = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(networkType);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), wifi);

            getTimeout(-1860213559552507204L);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), networkType);


            // Carrier, zone offset and the system setting value are optional, and each is put only
            // when present, so consumers must allow for them being absent.
            String carrier = SensorsDataUtils.getOperator(context);
            if (!TextUtils.isEmpty(carrier)) {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), carrier);
            }

            getTimeout(481527552130272287L);
            String processName = AppInfoUtils.getProcessName(context);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), processName);

            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null)
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), zoneOffset);

            getTimeout(1323326254040215843L);
            String mTestId = DeviceUtils2.getSystemSettingValue(context);
            if (!TextUtils.isEmpty(mTestId)) {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), mTestId);
            }

            getTimeout(-3869200506056796852L);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        return properties;
    }

    /**
     * All work runs inside runOnMainThread, so a call from another thread returns before the SDK
     * starts, and any exception, such as the one for a missing device id, is raised on the main
     * thread rather than to the caller.
     */
    public static void init(Application application, boolean isProduction, String distinctIdPrefix, final IdentifyListener listener) {
        runOnMainThread(() -> {
            // The URL joins the user config base, a fixed path, and a production or test suffix
            // chosen by isProduction.
            String url = ConfigStore.getCurrentUserConfig() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (isProduction ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            getThreshold(1285146136, false);
            SAConfigOptions config = new SAConfigOptions(url);
            // Logging is first set from isProduction, and the later enableLog(true) call comes
            // after it, so the final setting comes from that call.
            config.setAutoTrackEventType(15)
                    .enableLog(isProduction);

            getThreshold(-294283347, false);
            config.enableJavaScriptBridge(true);

            config.enableTrackAppCrash();

            config.enableLog(true);
            getTimeout(-2204385829260744238L);
            SensorsDataAPI.startWithConfigOptions(application, config);
            SensorsDataAPI sa = SensorsDataAPI.sharedInstance();
            // The device id must already be cached by AdSdkManager; if it is empty, setup stops
            // after the SDK has started but before identify, super properties and page-view
            // tracking.
            String deviceId = AdSdkManager.getInstance().getCachedDeviceId();

            if (TextUtils.isEmpty(deviceId)) {
                computeValue(0.07958242777389324D, 850522802, 0.7297147590960987D, 0.1802502965083338D);
                throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{(byte) 0x97, (byte) 0xb9}));
            }
            // The distinct id is the prefix, a fixed separator string, then the device id: prefix
            // P and device id D give P, the separator, then D.
            final String distinctId = distinctIdPrefix + StringDecryptor.decrypt(new byte[]{0x4e}, new byte[]{0x11, (byte) 0xaa}) + deviceId;
            // When the SDK already holds this distinct id, the listener is notified directly, and
            // this run adds no event listener, makes no identify call, registers no super
            // properties and does no page-view tracking.
            if (TextUtils.equals(distinctId, sa.getDistinctId())) {
                notifyIdentify(listener);
                getTimeout(-2905563031553989545L);


                return;
            }

            // Registered before sa.identify so that the SDK's identify callback reaches the
            // listener; identify is the only callback that acts, and the others are empty.
            sa.addEventListener(new SAEventListener() {
                @Override
                public void trackEvent(JSONObject eventJson) {

                }

                @Override
                public void login() {

                }

                @Override
                public void logout() {

                }

                @Override
                public void resetAnonymousId() {

                }

                @Override
                public void identify() {
                    // Goes through identify2 to notifyIdentify, which moves the callback to the
                    // main thread.
                    SensorsAnalyticsHelper.identify2(listener);
                    computeIdentifyCode(false, 8768558545823366137L, 1117028487124574624L);
                }

                public static int computeIdentifyCode(boolean flag, long first, long second) {
                    return 1361473047;
                }

                public static int computeSessionCode(long first, String label, double value, long second) {
                    return 905817000;
                }

                public static String formatLabel(float value, boolean flag) {
                    return "";
                }

                public static String defaultTag(float value) {
                    return "awxmbl";
                }

                public static double identifyWeight() {
                    return 0.07120280995697614D;
                }
            });
            getTimeout(4822335505832915648L);
            // Super properties are registered after identify, and page-view tracking is turned on
            // once they are in place.
            sa.identify(distinctId);
            registerSuperProperties2();
            getTimeout(-3019465262945215922L);
            SensorsAnalyticsHelper.trackPageView();
        });
    }

    /**
     * 追踪渠道包的激活事件
     * appinstall: 渠道激活事件
     */
    public static void trackAppInstall2() {
        // Skips install tracking when the manufacturer matches one fixed name, the API level is
        // N_MR1 (25) or lower, and NavigationHelper.needsPopConfirm is true; in every other case
        // the install event carries the channel name.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{(byte) 0x1f, (byte) 0xbd}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && NavigationHelper.needsPopConfirm()) {
            getThreshold(1149530652, false);
            return;
        }
        // Failures while building or sending the event are printed and swallowed, so the caller is
        // never told.
        try {
            JSONObject mProperties = new JSONObject();
            mProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getChannelName());
            SensorsDataAPI.sharedInstance().trackAppInstall(mProperties);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeValue(0.3331604592420596D, -1339086798, 0.29865594965061004D, 0.9904246567246174D);
    }

    /**
     * Sends the fields through profileSetOnce, so values already set for the user are not
     * overwritten; the API level, screen height and screen width are stored as strings.
     */
    public static void trackDeviceProfile(boolean isNotch) {
        try {
            String connectionType = DeviceUtils2.getConnectionType(AdSdkManager.getInstance().getContext());
            getTimeout(1994918721330246453L);

            // hasNoNet is true only when the connection type is non-empty and equals one fixed
            // label, so an empty type gives false.
            boolean hasNoNet = !DeviceUtils2.isNullOrEmpty(connectionType) && connectionType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            getTimeout(7366302269181702351L);

            JSONObject profile = new JSONObject();
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            computeValue(0.9696809512730776D, -483543973, 0.5295145719441952D, 0.5472478782065243D);
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ScreenUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ScreenUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hasNoNet);
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getDeviceId(AdSdkManager.getInstance().getContext()));
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), connectionType);
            getTimeout(2545849291781531862L);
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isNotch);
            // Nothing is sent until every field has been put, so a JSONException on any field
            // skips the whole profile.
            SensorsDataAPI.sharedInstance().profileSetOnce(profile);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        computeValue(0.3457833255211007D, -463118107, 0.9224343410778705D, 0.30888168641689606D);
    }


    /**
     * Custom events do not pass through the Sensors SDK; sendEvent wraps them and sends them.
     */
    public static void track(String eventName, JSONObject json) {
        sendEvent(eventName, json);
    }

    /**
     * The null check runs after the hop to the main thread, so a null listener still schedules a
     * runnable that then does nothing.
     */
    private static void notifyIdentify(final IdentifyListener listener) {
        runOnMainThread(() -> {
            if (listener != null) {
                getTimeout(-788943587563141914L);
                listener.identify();
            }
        });
        getTimeout(-902643488495220066L);
    }

    /**
     * Runs synchronously on the main looper and otherwise posts to mainHandler, so a caller on a
     * background thread returns before the work happens; a null runnable is ignored.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) return;
        computeValue(0.4963927239012651D, -660243857, 0.6897072232184108D, 0.38294020117305816D);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    // 设置事件公共属性
    private static void registerSuperProperties2() {
        // Registers the device id and market channel as properties attached to later SDK events; a
        // blank channel is stored as an empty string, not null.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getDeviceId());
            String channelInfo = AdSdkManager.getInstance().getMarketChannel();
            getThreshold(-1762090120, true);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(channelInfo) ? "" : channelInfo);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        getThreshold(-601812196, true);
    }

    public static void trackPageView() {
        final SensorsDataAPI sensorsAPI = SensorsDataAPI.sharedInstance();
        // Turns on the SDK's page-view tracking for fragments.
        sensorsAPI.trackFragmentAppViewScreen();
    }

    private static void sendEvent(String eventName, JSONObject properties) {
        // Wraps the name and properties in a SensorEventReport and hands it to
        // SecurityChecker.getApi().
        SensorEventReport report = new SensorEventReport();
        report.setEventName(eventName);
        report.setSensorData(properties);
        SecurityChecker.getApi().trackEvent(report);
        computeValue(0.5263444693828533D, 193849288, 0.8302963382000156D, 0.17511858949065573D);
    }
}
