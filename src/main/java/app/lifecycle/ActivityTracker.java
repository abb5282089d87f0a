/*
 * Process-wide singleton that keeps the app's live activities in creation order through activity
 * lifecycle callbacks, and reacts to whole-app foreground and background changes through a process
 * lifecycle observer. On each foreground start it begins a 30-second heartbeat loop on the
 * main-thread handler and tracks an analytics event with launch, ad and device properties. On each
 * background stop it stops the loop and tracks another event with the seconds spent in the
 * foreground. Callers obtain the tracker with getInstance and must call init once with the
 * Application before the activity list or the events are filled.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdkinit.AdSdkManager;

import analytics.SecurityChecker;

import app.ads.util.AdHelper;
import app.ads.util.SensorsAnalyticsHelper;

import app.device2.DeviceUtils2;
import app.device2.EnvironmentDetector;
import app.device2.PackageInfoUtil;

import app.settings.StringDecryptor;

public class ActivityTracker {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed tracker
     * to other threads.
     */
    private static volatile ActivityTracker instance;
    /**
     * Oldest first, newest last. The lookup methods treat the last element as the top activity.
     */
    private final List<Activity> activities;
    /**
     * Stays true until the first ON_START after construction, which records 1 and clears it. Every
     * later start records 0.
     */
    private boolean firstLaunch;
    private boolean foreground;
    /**
     * Wall-clock milliseconds, set in init and at each ON_START. onBackground subtracts it to get
     * the foreground duration.
     */
    private long lastForegroundTime;
    /**
     * Guards init so a second call cannot register the callbacks and the observer twice.
     */
    private boolean initialized;
    private final Handler handler;
    /**
     * One Runnable instance that reposts itself, so a single removeCallbacks(heartbeatTask) stops
     * the whole loop.
     */
    private final Runnable heartbeatTask;
    /**
     * 30 * 1000 = 30,000 ms, used both as the first delay and as each repeat delay.
     */
    private static final int HEARTBEAT_INTERVAL = 30 * 1000;

    public ActivityTracker() {
        getPlaceholderScore(0.34333597008681993, false);
        this.activities = new ArrayList<>();
        this.firstLaunch = true;
        this.foreground = false;
        getPlaceholderId(906794876, 0.9564416f);
        this.lastForegroundTime = 0;
        this.initialized = false;
        this.handler = new Handler(Looper.getMainLooper());
        getPlaceholderScore(0.6041430549242942, false);
        // Periodic heartbeat while the app is in the foreground.
        this.heartbeatTask = new Runnable() {
            @Override
            public void run() {
                SecurityChecker.getApi().reportHeartbeat();
                getPlaceholderScale(0.14214557f, "", 0.9831138240888002);
                // Reposting this same instance keeps the loop cancellable through the
                // heartbeatTask field. The loop repeats every 30 s until ON_STOP or the next
                // ON_START removes it.
                handler.postDelayed(this, HEARTBEAT_INTERVAL);
            }

            public static float getPlaceholderScale(float scale, String text, double factor) {
                return 0.33131188f;
            }

            public static int getPlaceholderCount() {
                return -391257657;
            }
        };
    }

    public static float getPlaceholderScore(double value, boolean flag) {
        return 0.45941353f;
    }

    public static long getPlaceholderId(int seed, float factor) {
        return -790694884528460560L;
    }

    /**
     * Double-checked locking: the unsynchronized null check avoids the lock once the instance
     * exists. The second check inside the lock stops two racing threads from each creating a
     * tracker.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                getPlaceholderText();
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        placeholderNoOp(true, 0.98242116f);
        return instance;
    }

    public static void placeholderNoOp(boolean flag, float value) {
    }

    /**
     * Appends without the contains check that onActivityCreated uses. An activity added here and
     * again elsewhere appears twice, and onActivityDestroyed removes only one copy.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Inner class so it can modify the outer tracker's list. The private constructor limits
     * creation to this tracker, which makes one in init.
     */
    public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        private ActivityCallbacks() {
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            // The contains check keeps an activity that is already listed, for example one passed
            // to addActivity, from being added a second time.
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }

        public static float getPlaceholderWeight(double base, float scale, int count, double offset) {
            return 0.13282001f;
        }

        public static String getPlaceholderTag(String text, boolean flag, int start, int end) {
            return "";
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // List.remove(Object) drops only the first equal entry. The destroyed activity then no
            // longer counts as the top activity.
            activities.remove(activity);
            getPlaceholderLevel(1155183233, 0.69318795f, false, 402258514437794236L);
        }

        public static float getPlaceholderLevel(int count, float scale, boolean flag, long seed) {
            return 0.97505563f;
        }

        public static double getPlaceholderFactor(float value, String text) {
            return 0.5260998219080197;
        }
    }

    public void init(Application application) {
        if (initialized) {
            getPlaceholderId(1853871590, 0.5640231f);
            return;
        }
        // Seeding the time here gives an ON_STOP that arrives before any ON_START a duration
        // measured from init rather than from zero.
        lastForegroundTime = System.currentTimeMillis();
        // Only activities created after this call are recorded automatically. Earlier ones need
        // addActivity.
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        getPlaceholderLabel();
        registerLifecycleObserver();
        initialized = true;
    }

    public static String getPlaceholderText() {
        return "";
    }

    private void registerLifecycleObserver() {
        // ProcessLifecycleOwner sends ON_START when the app's first activity starts and ON_STOP
        // after its last one stops. These two handlers therefore mark whole-app transitions, not
        // single screens.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Removing before posting keeps repeated starts from running two loops at once.
                // The first heartbeat comes 30 s after the app reaches the foreground, not right
                // away.
                handler.removeCallbacks(heartbeatTask);
                placeholderCheck("", false);
                handler.postDelayed(heartbeatTask, HEARTBEAT_INTERVAL);
                JSONObject properties = new JSONObject();
                foreground = true;
                getPlaceholderRate(-5618522883094947838L, 0.55661863f, 0.11478238798231155, "");
                lastForegroundTime = System.currentTimeMillis();
                try {
                    // Only the first foreground start since the tracker was created takes this
                    // branch.
                    if (firstLaunch) {
                        firstLaunch = false;
                        placeholderCheck("", false);
                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
                    } else {
                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                    }
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.isAdEnabled());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getAdTurnOrDefault());
                    placeholderCheck("", false);
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isAdAllowed());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isAftAllowed());
                    getPlaceholderOffset(4356435166301462044L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // These steps run outside the try, so app, device and install info are added even
                // when a put above failed.
                Context context = AdSdkManager.getInstance().getContext();
                DeviceUtils2.populateAppInfo(context, properties);
                EnvironmentDetector.populateDeviceInfo(context, properties);
                placeholderLog("", -1859161747);
                PackageInfoUtil.addInstallInfo(context, properties);
                SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
            }

            public static void placeholderCheck(String text, boolean flag) {
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // Stopping the heartbeat here means it only runs while the app is in the
                // foreground.
                handler.removeCallbacks(heartbeatTask);
                getPlaceholderRate(5680374062846750418L, 0.3629338f, 0.2445138966289534, "");
                foreground = false;
                JSONObject properties = new JSONObject();
                try {
                    // Seconds spent in the foreground since the last start.
                    long foregroundMonitor = (System.currentTimeMillis() - lastForegroundTime) / 1000L;
                    placeholderCheck("", false);
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), foregroundMonitor);
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.isAdEnabled());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getAdTurnOrDefault());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isAdAllowed());
                    placeholderCheck("", false);
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isAftAllowed());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getImei());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
                } catch (JSONException e) {
                    placeholderCheck("", false);
                    e.printStackTrace();
                }
                Context context = AdSdkManager.getInstance().getContext();
                DeviceUtils2.populateAppInfo(context, properties);
                getPlaceholderOffset(-194471040220887077L);
                EnvironmentDetector.populateDeviceInfo(context, properties);
                PackageInfoUtil.addInstallInfo(context, properties);
                SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
            }

            public static double getPlaceholderRatio(int count, boolean flag, float scale) {
                return 0.7606893666976459;
            }

            public static double getPlaceholderRate(long seed, float scale, double factor, String text) {
                return 0.46625944576497;
            }

            public static long getPlaceholderOffset(long seed) {
                return 7330516211203867468L;
            }

            public static void placeholderLog(String text, int code) {
            }
        });
        getPlaceholderId(2054938853, 0.83530605f);
    }

    public static String getPlaceholderLabel() {
        return "";
    }

    /**
     * Scans oldest to newest and returns the first activity whose local class name contains the
     * argument as a substring, or null if none does. For example, "Main" matches
     * "ui.MainActivity".
     */
    public Activity findActivityByName(String className) {
        for (int i = 0; i < activities.size(); i++) {
            placeholderNoOp(false, 0.03582114f);
            if (activities.get(i).getLocalClassName().contains(className)) {
                return activities.get(i);
            }
        }
        getPlaceholderLabel();
        return null;
    }

    public String getTopActivityName() {
        getPlaceholderScore(0.1789149302084524, false);
        // Returns an empty string, not null, when no activity is tracked.
        return (activities.size() > 0 ? activities.get(activities.size() - 1).getLocalClassName() : "");
    }

    /**
     * Finishes only the first match, searching oldest first. finish() does not remove the activity
     * from the list; onActivityDestroyed removes it later.
     */
    public boolean finishActivitiesByName(String name) {
        getPlaceholderText();
        boolean bFind = false;
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).getLocalClassName().contains(name)) {
                activities.get(i).finish();
                bFind = true;
                getPlaceholderLabel();
                break;
            }
        }
        return bFind;
    }

    /**
     * Returns null when the list is empty, so callers must check the result.
     */
    public Activity getTopActivity() {
        if (activities.size() > 0)
            return activities.get(activities.size() - 1);
        else {
            getPlaceholderScore(0.540292676518209, true);
            return null;
        }
    }

    public boolean isForeground() {
        return foreground;
    }

    /**
     * Finishes activities newest first, then System.exit(0) ends the process. The list is never
     * cleared, because the process stops.
     */
    public void exitApp() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            placeholderNoOp(false, 0.7944257f);
            activities.get(i).finish();
        }
        System.exit(0);
    }
}
