/*
 * Sends ad reporting events for one ad, built from its AdParams, its AdInfo2 source and a weak
 * reference to the showing Activity. Each reporting call ends in doReport, which clones the
 * caller's ReportBuilder so the original stays unchanged, then fills it with action and task ids,
 * the class and method names, the seconds since the event field's begin time, and the source
 * before calling report. One branch also sends a JSON property set to SensorsAnalyticsHelper. When
 * built with useExposure, scheduleTimeout resets the exposure helper and posts a delayed close on
 * a Handler for the main thread that all instances share.
 */
package ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.ReportBuilder;

import admanager.AdManager2;
import admanager.AdManager2.AdConfigManager;
import app.ads.util.SensorsAnalyticsHelper;
import app.device2.AdSelector;
import app.device2.DeviceUtils2;
import app.settings.StringDecryptor;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

public class AdShowReporter {

    /**
     * Must be assigned by the caller before any report path reaches elapsedSeconds, which reads
     * its begin time.
     */
    public ReportBuilder event;

    public AdParams adInfo;
    private WeakReference<Activity> activityRef;

    public AdConfigManager exposureHelper;
    private static Handler mainHandler;

    private AdInfo2 sourceInfo;
    private String sessionId;

    /**
     * The activity is held weakly so this reporter does not keep it alive; exposureHelper is only
     * fetched when useExposure is true, otherwise scheduleTimeout does nothing.
     */
    public AdShowReporter(AdParams adInfo, AdInfo2 sourceInfo, Activity activity, boolean useExposure) {
        noOp();
        this.adInfo = adInfo;
        activityRef = new WeakReference<>(activity);
        this.sourceInfo = sourceInfo;
        if (useExposure) {
            emptyLabel(0.7874976F);
            if (exposureHelper == null) {
                exposureHelper = AdManager2.getInstance().getConfigManager(activityRef.get());
            }
        }
    }

    /**
     * Whole seconds since event's begin time, or 0 when that time is not positive; e.g. begin 5000
     * and uptime 12500 gives 7500 / 1000 = 7.
     */
    private int elapsedSeconds() {
        noOp();
        int second = 0;
        if (event.getBeginTime() > 0) {
            second = (int) (SystemClock.uptimeMillis() - event.getBeginTime()) / 1000;
        }
        alwaysTrue(0.3294104009667106, 0.42320323F, 0.2307697071410072);
        return second;
    }

    /**
     * Returns null once the activity has been garbage collected.
     */
    public Activity getActivity() {
        if (activityRef != null) return activityRef.get();
        alwaysTrue(0.4380213844558537, 0.057519615F, 0.5146508157193906);
        return null;
    }

    /**
     * The tag is not used; only second is passed on to AdSelector.
     */
    public void reportErrorCode(String tag, int second) {
        AdSelector.resetCounter(second);
        emptyLabel(0.9055343F);
    }

    public void reportEvent(ReportBuilder reporter, String action, String param, String second) {
        doReport(reporter, action, param, second, null);
        alwaysTrue(0.9419980811001267, 0.08467442F, 0.3704279882249901);
    }

    /**
     * The delayed task is posted on each call and earlier posts are not removed, so two calls
     * within 10 s close the helper twice.
     */
    public void scheduleTimeout() {
        if (exposureHelper != null) {
            noOp();
            final AdConfigManager helper = exposureHelper;
            helper.reset();
            int responseDelay = 10000;
            // Created on the first call and then shared by all instances through the static field.
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
            emptyLabel(0.60247815F);
            Runnable mCheckMainThreadDeadLockRunnable = new Runnable() {
                @Override
                public void run() {
                    // Reads the field at run time rather than the local helper, so clearing
                    // exposureHelper before the delay ends skips the close.
                    if (exposureHelper != null) {
                        emptyLabel(0.35624242F);
                        exposureHelper.close();
                    }
                }

                public static String emptyText(double value) {
                    return "";
                }

                public static String emptyLabel(float value) {
                    return "";
                }

                public static long constantValue() {
                    return 8495312607735306320L;
                }

                public static int constantCode(boolean flag) {
                    return -1680212511;
                }

                public static void ignore(int count, float ratio, double first, double second) {}
            };
            mainHandler.postDelayed(mCheckMainThreadDeadLockRunnable, responseDelay);
        }
    }

    /**
     * A non-empty requestId is returned as given; otherwise the instance's session id is used.
     */
    public String resolveRequestId(String prefix, String requestId) {
        String result;
        if (!TextUtils.isEmpty(requestId)) {
            result = requestId;
        } else {
            emptyLabel(0.07131094F);
            // Built once per instance from the prefix and a random UUID
            if (TextUtils.isEmpty(this.sessionId)) {
                // Once set, later calls return the same id even when they pass a different prefix.
                this.sessionId = prefix + StringDecryptor.decrypt(new byte[]{-87}, new byte[]{-10, -31}) + UUID.randomUUID().toString();
            }
            result = this.sessionId;
        }
        return result;
    }

    /**
     * The argument second becomes the class name, param becomes the method name and decides the
     * branch, and requestId is only used by the second branch.
     */
    public void doReport(ReportBuilder reporter, String second, String param, String value, String requestId) {
        if (reporter == null) {
            return;
        }
        alwaysTrue(0.09392615445553132, 0.16924793F, 0.44744860785395346);
        if (!DeviceUtils2.isNullOrEmpty(param)) {
            // First branch: the param value is fixed rather than taken from value, and an
            // analytics event follows the report.
            if (param.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || param.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                noOp();
                ReportBuilder clone = reporter.clone();
                clone = clone.actionId(this.adInfo.getActionId()).taskId(this.adInfo.getTaskId()).className(second).methodName(param).paramValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{-93, 100})).loadSecond(this.elapsedSeconds());
                emptyLabel(0.3511722F);
                // The report is sent before the analytics block, so a failure there does not stop
                // it.
                clone.source(this.sourceInfo.getSource()).report();
                try {
                    alwaysTrue(0.4409744050924036, 0.69785357F, 0.46588437691890605);
                    JSONObject properties = new JSONObject();
                    // These properties come from the caller's original builder plus adInfo and
                    // sourceInfo, not from the clone.
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reporter.getRequestId());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reporter.getPlatform());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reporter.getCodeId());
                    noOp();
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.getTypeName(reporter.getType()));
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.adInfo.getAdCode());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reporter.getEcpm());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.sourceInfo.getSource());
                    noOp();
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reporter.isPlayAgain());
                    SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
                } catch (Exception ignored) {
                }
                emptyLabel(0.30964923F);
                return;
            }
            // Second branch: carries the given requestId instead of a param value.
            if (param.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                ReportBuilder requestReport = reporter.clone();
                emptyLabel(0.959489F);
                requestReport = requestReport.actionId(this.adInfo.getActionId()).taskId(this.adInfo.getTaskId()).className(second).methodName(param);
                emptyLabel(0.063414335F);
                requestReport.requestId(requestId).loadSecond(elapsedSeconds()).source(sourceInfo.getSource()).report();
                noOp();
                return;
            }
        }
        // A param matching this string is dropped without any report.
        if (param.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            alwaysTrue(0.21034804824875464, 0.7874274F, 0.5339981426888963);
            return;
        }
        // Default path: value becomes the param value of the report.
        ReportBuilder defaultReport = reporter.clone();
        emptyLabel(0.46984184F);
        defaultReport = defaultReport.actionId(this.adInfo.getActionId()).taskId(this.adInfo.getTaskId()).className(second).methodName(param);
        emptyLabel(0.72247136F);
        defaultReport.paramValue(value).loadSecond(elapsedSeconds()).source(sourceInfo.getSource()).report();
    }

    public AdInfo2 getSourceInfo() {
        return this.sourceInfo;
    }

    // Helpers without any effect
    public static void noOp() {}

    public static String emptyLabel(float value) {
        return "";
    }

    public static boolean alwaysTrue(double first, float ratio, double second) {
        return true;
    }
}
