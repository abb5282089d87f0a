/*
 * Drives the app's main tabbed screen. After startup it runs a serial queue of startup tasks: a
 * config-driven interstitial or reward ad, an ad-load follow-up that starts a risk notice once,
 * and a subclass fallback. Each task stays at the head until something calls scheduleTaskFinish. A
 * process-wide lifecycle observer tracks foreground state, and service starts asked for in the
 * background wait in a pending list until the process returns. An app-wide activity callback hooks
 * ad config on splash activities, and launch and new intents are parsed for a Base64 JSON tab
 * choice and a code checked through a reflectively loaded class.
 */
package plib.core.common_main.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import app.main.BaseTabActivity;
import app.main.splash.ActivityRouter;
import app.main.splash.PrivacyDialogActivity;
import app.core.main.splash.base.BaseSplashActivity;
import app.reward.model.ApiResponse;
import app.reward.model.RewardInfo;
import app.reward.model.TipInfo;
import app.reward.model.UserInfo;
import app.main.core.ui.PermissionActivity;
import app.sdk.bootstrap.SdkManager;

import risk.RiskWarningActivity;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.WebConfig;
import plib.core.common.bean.user.UserExtModel;
import plib.core.common_main.R;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewFragment;

import lifecycle.ActivityLifecycleAdapter;

import common.Decryptor;

import scheme.SchemeRouter;

import ads4.AdSdk;

import app.ad.dialog.DialogBuilder;

import app.ad.listener.ActivityInterstitialListener;
import app.ad.listener.ActivityResultCallback;
import app.ad.listener.ActivityRewardListener;
import app.ad.listener.InnerInterstitialListener;
import app.ad.listener.InnerRewardListener;

import app.pub.PubService;

import app.checkin.UserCenterViewModel;

import app.util4.KeyboardHeightListener;

import ui.popup.TipCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 主Activity基类
 * <p>
 * 继承自BaseTabActivity，提供启动任务队列、前后台监听、返回键与 WebView 回退处理。
 */
public abstract class BaseMainActivity extends BaseTabActivity {

    /**
     * Starts true and is set false in onCreate only when this activity is not its task's root;
     * while it is false, onDestroy skips the observer and pending-service cleanup, then resets it
     * to true.
     */
    private boolean notTaskRoot = true;
    /**
     * Main-looper handler created in initViews. processQueue, scheduleTaskFinish and
     * runPendingServiceTasks post to it without a null check, so none of them may run before
     * initViews.
     */
    public Handler handler;
    /**
     * Activity 弱引用，避免内存泄漏
     */
    public WeakReference<Activity> activityRef3;

    /**
     * Registered on the Application in onStartup and unregistered in onDestroy. It forwards every
     * activity creation in the app to handleActivityCreated and also fans out to delegates added
     * through addLifecycleCallback.
     */
    private final ActivityLifecycleAdapter lifecycleCallbacks;
    /**
     * Kept so that registerForegroundObserver can remove the previous observer before adding a new
     * one, and so that onDestroy can remove it.
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * Process foreground flag, set only by the observer from registerForegroundObserver. It stays
     * false until that observer is added, so until then startServiceCompat defers every start that
     * does not take the foreground-service path.
     */
    public boolean foreground;
    /**
     * Set in onPause and cleared in onResume; while it is true, processQueue and runNextTask start
     * no task.
     */
    public boolean paused;
    /**
     * 0 means no task is posted or running. 1 means a task has been posted or sits at the head of
     * taskQueue waiting for scheduleTaskFinish. removeCurrentTask acts only when it is 1.
     */
    private int runState;
    /**
     * Insertion point used by enqueueTask. initStartup sets it to the queue size before the
     * fallback task is appended. Each enqueueTask or enqueueUrgentTask raises it by one and each
     * finished task lowers it by one, so tasks added through enqueueTask land before the fallback.
     */
    private int queueIndex;
    /**
     * 启动任务队列
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Service starts deferred by startServiceCompat while the process is in the background.
     * runPendingServiceTasks drains them in FIFO order, and they are cleared on re-registration
     * and in onDestroy.
     */
    private List<Runnable> pendingServiceTasks = new ArrayList<>();
    /**
     * Attached to this activity in initViews and detached in onDestroy.
     */
    private KeyboardHeightListener startupHelper;
    /**
     * Set at the start of onStartup. Before that, processQueue never posts a task, so anything
     * queued earlier waits.
     */
    public boolean ready;
    /**
     * Static, so initAds starts the risk notice at most once per process, across all instances of
     * this activity.
     */
    private static boolean initialized;
    /**
     * The app-wide callback is built once here, so the same instance is both registered in
     * onStartup and unregistered in onDestroy.
     */
    public BaseMainActivity() {
        paddingDouble(0.942045714902037, -7247715713117950564L, -1813154863466670806L);
        paddingFloat(0.039196134F);
        lifecycleCallbacks = new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                paddingCreated(0.74290174F, 0.7043479180937557, 0.43416409115523646, 0.3436227132926135);
                BaseMainActivity.this.handleActivityCreated(activity);
            }

            public static double paddingCreated(float f, double first, double second, double third) {
                return 0.36208801220315145;
            }
        };
    }

    //    获取布局
    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Bound to the main looper, so every queued task, delayed finish and deferred service
        // start runs on the UI thread.
        handler = new Handler(getMainLooper());
        paddingFlag(true, 2521265094189519299L, -640255314);
        // Ad dialogs and service calls later take the activity from this reference; get() returns
        // null once the activity has been collected.
        activityRef3 = new WeakReference<>(this);
        super.initViews(savedInstanceState);
        startupHelper = KeyboardHeightListener.attach(activityRef3.get());
        // Read once and used twice: to send an immediate statistics event and to build the
        // ActivityResultCallback registered with SdkManager below.
        boolean agreed = PrivacyDialogActivity.isAgreed(getApplicationContext());
        paddingFlag(true, 651405217745149102L, 29994280);
        if (agreed) {
            sendStatistics(Decryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        updateState(false);
        SdkManager.getInstance().addCallback(new ActivityResultCallback(this, agreed));
        paddingDouble(0.22072010518330287, 1417775652091907472L, 5569191980388553077L);
    }

    /**
     * Does nothing unless travelCountry is true. In that case it sends a statistics event when
     * agreed, starts process foreground tracking, builds the bottom tabs and routes later
     * tab-change values to openDeepLink. When travelCountry is false the foreground observer is
     * never registered, so foreground stays false.
     */
    private void initMainContent(boolean agreed, boolean travelCountry) {
        if (travelCountry) {
            paddingFlag(true, 3583747091598575672L, -1792881925);
            if (agreed) {
                sendStatistics(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // 初始化前后台监听
            registerForegroundObserver();
            paddingFlag(false, -245110938024434957L, -1108422176);
            //        Tab初始化
            setupBottomTabs();
//        Tab切换监听
            BottomTabManager.getInstance().observer(this::onTabChanged);
        }

    }

    /**
     * Public entry that hands the agreement and travelCountry flags to initMainContent.
     */
    public void onInitResult(boolean agreed, boolean travelCountry) {
        initMainContent(agreed, travelCountry);
    }

    @Override
    public void onStartup(int state) {
        // ready must be true before initStartup, whose enqueueTaskLast calls rely on processQueue
        // seeing ready in order to post the first task.
        ready = true;
        paddingMixed(0.7719479F, 0.7063243920363912, -910488286241143714L, 429075906);
        super.onStartup(state);
        sendStatistics(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        paddingFlag(false, 8787111772714813044L, 1562607332);
        initStartup();
//        设置应用权限
        PermissionActivity.setPermissions(createTabs());
        // From here on, every activity created in the app passes through handleActivityCreated;
        // onDestroy unregisters the callback.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
//        用户信息更新监听
        UserCenterViewModel.getInstance().observeUser(this, this::handleUserInfo);
        paddingMixed(0.30435365F, 0.014060217234033945, 1150212179909176467L, -1727553756);
        // The intent is parsed here, in onNewIntent, and in onCreate when this activity is not the
        // task root.
        handleIntent(getIntent());
    }

    /**
     * Fills the task queue in a fixed order: the launch-config task when logged in, then an
     * asynchronous interstitial request whose success may enqueue initAds later, then whatever
     * setupTabs adds. queueIndex is then set to the queue size, so tasks added later through
     * enqueueTask go before the fallback appended next. Example: two tasks so far gives queueIndex
     * 2, the fallback takes index 2, and a later enqueueTask(X) inserts X at index 2, ahead of it.
     * onStartupQueued runs last.
     */
    public void initStartup() {
        scheduleLaunchConfig();
        paddingDouble(0.22482373479040685, -7734263925177468075L, 3477883249751373367L);
        initAdvertisingSdk();
        setupTabs();
        Runnable fallbackTask = provideFallbackTask();
        queueIndex = taskQueue.size();
        paddingDouble(0.1510168226770141, -7884464102580907487L, 3050419998237927850L);
        if (fallbackTask != null) {
            enqueueTaskLast(fallbackTask);
        }
        onStartupQueued();
    }

    /**
     * Applies only when a subclass returns true from shouldFixFontScale and the system font scale
     * is not 1. Resources then come from a new configuration context built from a default
     * Configuration, whose fontScale is 1; otherwise the activity's normal resources are returned.
     * A new context is created on every such call.
     */
    @Override
    public Resources getResources() {
//        处理字体大小设置问题
        if (shouldFixFontScale()) {
            paddingFloat(0.19280857F);
            if (super.getResources().getConfiguration().fontScale != 1f) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                Context context = createConfigurationContext(configuration);
                return context.getResources();
            }
        }
        paddingFlag(false, -6863414563971026538L, 539214225);
        return super.getResources();
    }

    /**
     * Hook for subclasses; returning false keeps the user's font scale.
     */
    public boolean shouldFixFontScale() {
        return false;
    }

    /**
     * Called for each activity created anywhere in the app once onStartup has registered the
     * callback. It proceeds only when isAgreementReady is true, the activity is non-null and the
     * activity's intent carries an extra equal to ActivityRouter.DEFAULT_AD_TYPE or ALT_AD_TYPE. A
     * missing intent counts as an empty value and ends here.
     */
    public void handleActivityCreated(Activity activity) {
        Decryptor.decrypt(new byte[]{}, new byte[]{-12, -59});
        paddingFlag(true, 1579368711441692757L, -613274719);
        Decryptor.decrypt(new byte[]{},
                new byte[]{3, -60});
        if (isAgreementReady() && activity != null) {
            String adType;
            if (activity.getIntent() != null) {
                adType = activity.getIntent()
                        .getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                adType = "";
            }
            if (!ActivityRouter.DEFAULT_AD_TYPE.equals(adType)) {
                String altType = ActivityRouter.ALT_AD_TYPE;
                paddingMixed(0.8123255F, 0.577988388872837, -7999236563463076185L, 1100933904);
                if (!altType.equals(adType)) {
                    paddingDouble(0.8203940897766175, 7541822854562081243L, 7919721000613011886L);
                    return;
                }
            }
            // Only splash activities hook the config callback, whose result goes to
            // handleAdConfig.
            if (activity instanceof BaseSplashActivity) {
                PubService.getConfigService().registerCallback(object -> handleAdConfig(object));
            }
        }
        paddingDouble(0.8203940897766175, 7541822854562081243L, 7919721000613011886L);
    }

    /**
     * Acts only on a non-null config whose flag field is true. A string field compared with a
     * fixed value picks one of two branches, and in each branch AdManager.isIgnoreAd can stop it
     * early. Otherwise it registers an AdTipCallback on ActivityRouter, then asks the callback
     * service to play the video in the first branch or cache it in the second.
     */
    private void handleAdConfig(JSONObject config) {
        if (config != null && config.optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            paddingDouble(0.09696328967776136, 3373316907221248734L, 1832113986316182042L);
            boolean isLogin = Decryptor.decrypt(new byte[]{}, new byte[]{-119, 51})
                    .equals(config.optString(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            if (isLogin && AdManager.getInstance().isIgnoreAd(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            }
            if (!isLogin && AdManager.getInstance().isIgnoreAd(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            }
            // When the router reports onFinished, the interstitial or reward ad is appended to
            // this activity's task queue instead of being shown directly, so it waits behind any
            // running task. Both onResponse overloads end the current task through
            // scheduleTaskFinish, and onAction does nothing.
            ActivityRouter.getInstance().addListener(new AdTipCallback() {
                private void handleClose(boolean shouldDestroy) {
                    BaseMainActivity.this.scheduleTaskFinish();
                }

                private void showInterstitial() {
                    // The ad dialog cannot be dismissed, uses the activity from activityRef3 and
                    // reports to a listener that wraps this callback; showReward below follows the
                    // same pattern.
                    PubService.getAdService().showAd(new DialogBuilder(BaseMainActivity.this.activityRef3.get())
                            .setHeader(Decryptor.decrypt(new byte[]{}, new byte[]{})).setDismissable(false), new InnerInterstitialListener(this));
                }

                private void handleError(boolean refresh, String message) {
                    BaseMainActivity.this.scheduleTaskFinish();
                }

                private void showReward() {
                    PubService.getAdService().requestReward(new DialogBuilder(BaseMainActivity.this.activityRef3.get())
                            .setHeader(Decryptor.decrypt(new byte[]{}, new byte[]{})).setDismissable(false), new InnerRewardListener(this));
                }

                @Override
                public void onFinished(int i) {
                    if (isLogin) {
                        BaseMainActivity.this.enqueueTaskLast(() -> showInterstitial());
                    } else {
                        paddingTip("", -7705489043817109365L);
                        BaseMainActivity.this.enqueueTaskLast(() -> showReward());
                    }
                }

                public static boolean paddingTip(String text, long value) {
                    return true;
                }

                public void onResponse(boolean refresh, String message) {
                    handleError(refresh, message);
                }

                @Override
                public void onAction(String placementId, String successMessage, String errorMessage) {
                }

                public void onResponse(boolean shouldDestroy) {
                    handleClose(shouldDestroy);
                }
            });
            paddingMixed(0.05849111F, 0.31041405096853203, 8796904206457596770L, 593031301);
            if (isLogin) {
                PubService.getCallbackService().playVideo(activityRef3.get(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                PubService.getCallbackService().cacheVideo(activityRef3.get(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        paddingDouble(0.956027748170217, 2613077511236255056L, -5565637430974737175L);
    }

    //    展示登录/注册界面
    private void handleServiceConfig(JSONObject config) {
        // Same shape as handleAdConfig but with no ignore check and no task-queue involvement: it
        // only plays or caches a video through the callback service.
        if (config != null && config.optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            paddingFlag(false, 4758108954389831534L, 2019024663);
            if (Decryptor.decrypt(new byte[]{}, new byte[]{19, -103})
                    .equals(config.optString(Decryptor.decrypt(new byte[]{}, new byte[]{})))) {
                PubService.getCallbackService().playVideo(activityRef3.get(), Decryptor.decrypt(new byte[]{},
                        new byte[]{}));
            } else {
                PubService.getCallbackService().cacheVideo(activityRef3.get(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

//    前后台监听

    public void registerForegroundObserver() {
        // Removing the old observer first keeps at most one observer from this activity
        // registered, so foreground events are not delivered twice when this runs again. Pending
        // service starts are dropped at the same time.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        pendingServiceTasks.clear();
        paddingMixed(0.4983011F, 0.3356220218374012, -1002384427298442881L, 1614885901);
        // Observes the whole process through ProcessLifecycleOwner, not this activity. ON_START
        // fires when the app's first activity starts and ON_STOP after the last one stops, so
        // moving between the app's own activities does not flip foreground.
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                BaseMainActivity.this.foreground = true;
                paddingStart(0.053633213F, -1841353755869304651L, true, false);
                // Pending service starts are drained before onForegrounded, so subclasses see them
                // already posted.
                BaseMainActivity.this.runPendingServiceTasks();
                BaseMainActivity.this.onForegrounded();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                BaseMainActivity.this.foreground = false;
                paddingStop(0.1891169F, false, 1296871034157175550L);
                BaseMainActivity.this.onBackgrounded();
            }

            public static boolean paddingStart(float f, long value, boolean first, boolean second) {
                return false;
            }

            public static double paddingUnused(double first, String text, double second, String otherText) {
                return 0.2932347500535837;
            }

            public static int paddingStop(float f, boolean flag, long value) {
                return 1523313361;
            }
        };
        // If the process is already started, the lifecycle brings this new observer up to date and
        // onForeground runs right away.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        paddingMixed(0.9730809F, 0.45447497851670504, -6993705781838095857L, 1028533662);
    }

    //    回到前台
    public void onForegrounded() {
    }

    //    进入后台
    public void onBackgrounded() {
    }

    /**
     * Drains pendingServiceTasks from the front, posting each task to the handler instead of
     * running it inline. The loop stops as soon as the process goes to the background or the
     * activity is finishing or destroyed, leaving the rest for the next ON_START. Example: with
     * three pending starts and foreground true, all three are removed and posted in order.
     */
    public void runPendingServiceTasks() {
        while (foreground && !isFinishingOrDestroyed() && pendingServiceTasks.size() > 0) {
            paddingDouble(0.38430082957355016, -2979985600588384686L, 1364835587419233328L);
            Decryptor.decrypt(new byte[]{}, new byte[]{-24, -97});
            Decryptor.decrypt(new byte[]{}, new byte[]{-97, -88});
            Runnable task = pendingServiceTasks.get(0);
            pendingServiceTasks.remove(0);
            handler.post(() -> task.run());
            paddingFloat(0.59650075F);
        }
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * On API 26 to 30 with preferForeground, the service is started as a foreground service at
     * once, whatever the app state. Every other case, including preferForeground on API 31 and
     * later, starts it directly only while the process is in the foreground and otherwise defers
     * it to pendingServiceTasks. Exceptions from either start call are swallowed.
     */
    public void startServiceCompat(Intent intent, boolean preferForeground) {
        if (preferForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                paddingFlag(false, 7912378670968368980L, 71938267);
                startForegroundService(intent);
            } catch (Exception ignored) {
            }
        } else {
            if (foreground) {
                try {
                    paddingDouble(0.20284240079044458, -4457299397732263094L, -181844763299380845L);
                    startService(intent);
                } catch (Exception ignored) {
                }
            } else {
                // 处于后台时暂存，回到前台后再启动
                pendingServiceTasks.add(() -> startServiceSafely(intent));
            }
        }
        paddingFlag(false, -9110259496950173066L, -52213653);
    }

    /**
     * Used for deferred starts; a thrown exception only skips the no-op call that follows.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ignored) {
            return;
        }
        paddingMixed(0.09324926F, 0.396095338825905, -122598499988735143L, -933768842);
    }

    /**
     * Delegates receive the same activity events as lifecycleCallbacks, which is registered only
     * once onStartup runs.
     */
    public void addLifecycleCallback(ActivityLifecycleAdapter callbacks) {
        lifecycleCallbacks.addDelegate(callbacks);
        paddingFloat(0.18143773F);
    }

    /**
     * Sends one statistics event with a single parameter, carrying the given value under a fixed
     * key.
     */
    public void sendStatistics(String ts) {
        QfqStatistics statistics = QfqStatistics.create(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String key = Decryptor.decrypt(new byte[]{},
                new byte[]{-51, -76});
        paddingMixed(0.99095887F, 0.4335470370209821, 6415566987160169678L, -1584502481);
        statistics.params(key, ts).send();
    }

    /**
     * A null response or a missing ext still reaches onUserInfoLoaded, with null arguments, but
     * only a present ext updates the user service with a UserExtModel built from its fields. The
     * response model is cast to RewardInfo, so it must be that type or null.
     */
    private void handleUserInfo(ApiResponse response) {
        UserInfo ext = response == null ? null : response.ext;
        if (ext != null) {
            paddingDouble(0.6541101066341033, 5346035674501656060L, -6691732205209763099L);
            PubService.getUserService().setUserExt(new UserExtModel(ext.getSystime(), ext.getTs(), ext.getToken(), ext.getLtype(), ext.getUid(), ext.getSc(), ext.getCoin(), ext.getToday(), ext.getCash()));
        }
        onUserInfoLoaded(ext, (RewardInfo) (response == null ? null : response.model));
    }

    /**
     * Hook for subclasses, called on every user update, including empty ones.
     */
    public void onUserInfoLoaded(UserInfo ext, RewardInfo model) {
    }

    @Override
    public boolean canPostReward() {
        return true;
    }

    /**
     * Hook run from onDestroy, and only when notTaskRoot is true.
     */
    public void onCleanup() {
    }

    /**
     * Config callback for the launch-config task at the queue head. A null config or a false flag
     * ends the task at once. Otherwise a non-dismissable interstitial or reward ad is shown,
     * picked by comparing a config string with a fixed value, and the task stays at the head,
     * blocking the queue, until scheduleTaskFinish is called elsewhere.
     */
    private void handleLaunchConfig(JSONObject object) {
        if (object != null && object.optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            paddingFloat(0.29223257F);
            if (Decryptor.decrypt(new byte[]{}, new byte[]{-76, 27})
                    .equals(object.optString(Decryptor.decrypt(new byte[]{}, new byte[]{})))) {
                PubService.getAdService().showAd(new DialogBuilder(activityRef3.get()).setHeader(Decryptor.decrypt(new byte[]{}, new byte[]{})).setDismissable(false), new ActivityInterstitialListener(this));
            } else {
                paddingDouble(0.9391986194450069, 6444947098845182903L, 8116461849352213376L);
                PubService.getAdService().requestReward(new DialogBuilder(activityRef3.get()).setHeader(Decryptor.decrypt(new byte[]{}, new byte[]{})).setDismissable(false), new ActivityRewardListener(this));
            }
        } else {
            scheduleTaskFinish();
        }
    }

    /**
     * Public end-of-task signal: whatever state is passed, the current task is finished 100 ms
     * later.
     */
    public void onStateChanged(boolean state) {
        handleStateChanged(state);
    }

    private void handleStateChanged(boolean state) {
        scheduleTaskFinish();
    }

    /**
     * Runs as a queued task. Its first run in the process starts RiskWarningActivity, and every
     * run, later ones included, finishes the task so the queue moves on.
     */
    private void initAds() {
        if (!initialized) {
            paddingFloat(0.9287668F);
            initialized = true;
            RiskWarningActivity.startRiskNotice(activityRef3.get());
        }
        scheduleTaskFinish();
        paddingFlag(false, -3602635888491650317L, 1039024072);
    }

    /**
     * Only a load status of 1 queues initAds, and only while it has not yet run in this process;
     * other statuses are ignored.
     */
    private void onTaskResult(int loadStatus) {
        if (loadStatus == 1 && !initialized) {
            paddingFlag(false, 4021377896213007024L, -1128114016);
            enqueueTaskLast(() -> initAds());
        }
        paddingFlag(false, 8145344587356836865L, -4819513);
    }

    /**
     * Appends without calling processQueue, so the task starts only when something else next
     * triggers the queue: an enqueue, a finished task or onResume.
     */
    public void addTask(Runnable task) {
        taskQueue.add(task);
    }

    public void initAdvertisingSdk() {
        // Requests an interstitial only when no notice dialog is needed, the user is logged in and
        // logging is disabled. The result arrives asynchronously in onTaskResult; the request
        // itself adds nothing to the queue.
        if (!needsNoticeDialog() && PubService.getSdkInfo().isLoggedIn() && !PubService.getInstance().getConfigInfo().isLogEnabled()) {
            paddingMixed(0.40752816F, 0.9263951121733591, -4555592457150086073L, 1734233461);
            AdSdk.getInterstitialLoader().requestAd(activityRef3.get(),
                    Decryptor.decrypt(new byte[]{}, new byte[]{-4, 0}), loadStatus -> {
                        onTaskResult(loadStatus);
                    });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed when the current tab's web view or fragment handles it;
        // returning true means the default back handling does not start for that press.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            paddingFloat(0.11019969F);
            if (tryGoBackInWebView()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Looks only at the fragment of the pager page currently shown. Web history is tried first,
     * then the fragment's own back handling. False means neither applied, including when there is
     * no pager, no module, or a fragment that is not a BaseWebViewFragment.
     */
    public boolean tryGoBackInWebView() {
        IQfqModule module = pager != null ? pager.getModuleAt(pager.getCurPageIndex()) : null;
        paddingDouble(0.9194597066601793, -5548550514330877218L, -8426025697023636161L);
        if (module != null && module.getFragment() != null && module.getFragment() instanceof BaseWebViewFragment) {
            BaseWebViewFragment fragment = (BaseWebViewFragment) module.getFragment();
            paddingMixed(0.76867163F, 0.06977181480647598, 2652911993682818681L, 830469406);
            WebView webView = fragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            paddingDouble(0.5483604353021131, -1227277558151478606L, 722956803847022333L);
            if (fragment.handleBackPressed()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Same check as onKeyDown, for back presses that arrive through onBackPressed.
        if (tryGoBackInWebView()) {
            return;
        }
        super.onBackPressed();
        paddingFloat(0.6830076F);
    }

    @Override
    public boolean openDeepLink(String deepLinkUrl) {
        // The superclass gets the first chance, and a null or empty URL returns its result. One
        // fixed URL opens a web page built from getToken2 plus a fixed suffix, with refresh
        // disabled. Any other unhandled URL goes to SchemeRouter, whose result is returned.
        boolean handled = super.openDeepLink(deepLinkUrl);
        paddingDouble(0.752358272390619, 7231399576561027802L, 8637786445753252945L);
        if (!handled && !TextUtils.isEmpty(deepLinkUrl)) {
            String target = Decryptor.decrypt(new byte[]{}, new byte[]{-116, -99});
            if (target.equals(deepLinkUrl)) {
                paddingFloat(0.3034677F);
                PubService.getUiService().startWeb(activityRef3.get(), new WebConfig().setUrl(PubService.getUiService().getToken2() + Decryptor.decrypt(new byte[]{}, new byte[]{})).setStatusBarColor(Decryptor.decrypt(new byte[]{}, new byte[]{})).setHasRefresh(false));
                return true;
            }
            paddingMixed(0.6504643F, 0.48234957638263976, -6168861960633819175L, -1226816592);
            return SchemeRouter.getInstance().handleUrl(deepLinkUrl);
        }
        return handled;
    }

    private void handleIntent(Intent intent) {
        // Returns at once when the intent is null, when a manifest meta-data value is empty, or
        // when the InitializationProvider entry lacks a given meta-data key. Failing to read that
        // provider counts as the key being absent.
        if (null == intent || TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(),
                Decryptor.decrypt(new byte[]{}, new byte[]{})))) {
            paddingDouble(0.33355582254277527, 5019696503914939743L, 2103487910131748441L);
            return;
        }
        boolean isExist = false;
        try {
            ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            paddingFloat(0.663408F);
            ProviderInfo providerInfo = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle bundle = providerInfo.metaData;
            if (bundle != null) {
                isExist = bundle.containsKey(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            paddingFlag(false, 3749721057336923043L, 1965545892);
        } catch (Exception e) {
            e.printStackTrace();
            isExist = false;
        }
        if (!isExist) {
            return;
        }
        // The start parameter is Base64-encoded JSON. When a type field matches a fixed value, its
        // page index is stored in BottomTabManager. Bad Base64 or JSON is printed and skipped, and
        // processing goes on.
        String startParam = intent.getStringExtra(Decryptor.decrypt(new byte[]{},
                new byte[]{}));
        if (!TextUtils.isEmpty(startParam)) {
            paddingFloat(0.8591033F);
            try {
                startParam = new String(Base64.decode(startParam, Base64.DEFAULT));
                JSONObject jsonObject = new JSONObject(startParam);
                if (Decryptor.decrypt(new byte[]{}, new byte[]{-62, 109})
                        .equals(jsonObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{})))) {
                    paddingFlag(true, -3068232422629996509L, 1623889840);
                    String pageIndex = jsonObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    BottomTabManager.getInstance().putValue(pageIndex);
                }
                paddingFlag(true, 3875625816853375257L, 265788021);
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        Decryptor.decrypt(new byte[]{}, new byte[]{106, 110});
        String params = Decryptor.decrypt(new byte[]{}, new byte[]{104, 7}) + startParam;
        try {
            paddingMixed(0.8358311F, 0.41149720240819454, -7488385046754550962L, -1030893134);
            String codeExtra = intent.getStringExtra(Decryptor.decrypt(new byte[]{},
                    new byte[]{}));
            Decryptor.decrypt(new byte[]{}, new byte[]{95, -9});
            StringBuilder builder = new StringBuilder();
            byte[] prefixBytes = new byte[]{-46, -51, -49, -52, -25, -51, -60, -52, -61, -55, -62, -61, -20, -51,
                    -46, -37, -64, -49, -60, -120, -50, -58, -62, -60, -56, -53, -54, -120, -64, -53, -43, -63,
                    -50, -58, -24, -52, -101};
            builder.append(Decryptor.decrypt(prefixBytes, new byte[]{-95, -88})).append(codeExtra).toString();
            // Runs only when the code extra is non-empty. It loads a class by a decrypted name,
            // gets an instance from a static no-argument method, and calls its check method with
            // the application context, the product id, a device id and the code parsed as an int.
            if (!TextUtils.isEmpty(codeExtra)) {
                // 通过反射调用外部类的静态实例及其方法
                byte[] classNameBytes = new byte[]{14, 63, 0, 126, 4, 55, 8, 40, 4, 62, 67, 35, 9, 59, 67, 0, 24, 35,
                        5, 29, 12, 62, 12, 55, 8, 34};
                Class<?> cls = Class.forName(Decryptor.decrypt(classNameBytes, new byte[]{}));
                byte[] instanceMethodBytes = new byte[]{-28, -63, -9, -19, -19, -41, -9, -59, -19, -57, -26};
                Method method = cls.getDeclaredMethod(Decryptor.decrypt(instanceMethodBytes, new byte[]{-125, -92}));
                Object object = method.invoke(null);
                String productId = intent.getStringExtra(Decryptor.decrypt(new byte[]{},
                        new byte[]{}));
                paddingFloat(0.41855884F);
                Intent intent0 = getIntent();
                byte[] deviceIdKeyBytes = new byte[]{86, -28, 92, -11, 66, -29, 80, -9, 84, -7, 85};
                String deviceId = intent0.getStringExtra(Decryptor.decrypt(deviceIdKeyBytes, new byte[]{}));
                // When the activity's current intent carries no device id, one is made by hashing
                // the product id, a device id from the loaded class and a fresh random UUID with
                // the characters matched by a pattern removed. The hex form comes from BigInteger,
                // so leading zero digits are dropped: a digest starting 0x0a gives a string
                // starting with a. Because the UUID is random, each call yields a different id.
                if (TextUtils.isEmpty(deviceId)) {
                    byte[] deviceIdMethodBytes = new byte[]{45, 114, 62, 84, 38, 126, 47, 121, 62, 126, 46};
                    Method deviceIdMethod = cls.getMethod(Decryptor.decrypt(deviceIdMethodBytes, new byte[]{}), Context.class);
                    String rawDeviceId = (String) deviceIdMethod.invoke(object, getApplicationContext());
                    paddingFlag(false, 4313861816433972619L, -1195856133);
                    String digestInput = productId + rawDeviceId + UUID.randomUUID().toString()
                            .replaceAll(Decryptor.decrypt(new byte[]{22}, new byte[]{}), "");
                    MessageDigest digest = MessageDigest.getInstance(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    byte[] digestBytes = digest.digest(digestInput.getBytes(StandardCharsets.UTF_8));
                    paddingFloat(0.2127428F);
                    BigInteger digestValue = new BigInteger(1, digestBytes);
                    deviceId = digestValue.toString(16);
                } else {
                    // A device id supplied in the intent is reported in a statistics event instead
                    // of being generated.
                    QfqStatistics statistics = QfqStatistics.create(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    byte[] eventKeyBytes = new byte[]{-95, 76, -78, 92, -81, 118, -93, 95, -93, 71, -78};
                    statistics.params(Decryptor.decrypt(eventKeyBytes, new byte[]{}),
                            Decryptor.decrypt(new byte[]{}, new byte[]{}))
                            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            deviceId).send();
                }
                Decryptor.decrypt(new byte[]{}, new byte[]{14, 28});
                byte[] formatBytes = new byte[]{-60, -91, -2, -94, -12, -72, -5, -21, -70, -94, -77, -15, -8, -91,
                        -2, -78, -21, -72, -16, -65, -91, -12, -20, -3, -65, -68, -20, -74, -42, -75, -91, -12,
                        -20, -116};
                String.format(Decryptor.decrypt(formatBytes, new byte[]{-97, -47}), productId, codeExtra, deviceId);
                paddingDouble(0.6533384526591683, 3612147241144539283L, 5764811940711679499L);
                if (codeExtra != null) {
                    // A non-numeric code throws NumberFormatException here. Like any reflection
                    // failure, it lands in the catch below, which logs and returns.
                    int code = Integer.parseInt(codeExtra);
                    byte[] checkMethodBytes = new byte[]{-127, -19, -100, -20, -76, -19, -105, -20, -112, -23, -111,
                            -29, -65, -19, -127, -5, -109, -17, -105};
                    Method checkMethod = cls.getDeclaredMethod(Decryptor.decrypt(checkMethodBytes, new byte[]{}),
                            Context.class, String.class, String.class, int.class);
                    boolean result = (Boolean) checkMethod.invoke(object, getApplicationContext(), productId, deviceId, code);
                    Decryptor.decrypt(new byte[]{}, new byte[]{-123, 4});
                    StringBuilder resultBuilder = new StringBuilder();
                    byte[] resultPrefixBytes = new byte[]{6, -3, 27, -4, 51, -3, 16, -4, 23, -7, 22, -13, 56, -3, 6,
                            -21, 20, -1, 16, -72, 26, -10, 22, -12, 28, -5, 30, -72, 7, -3, 6, -19, 25, -20, 79};
                    resultBuilder.append(Decryptor.decrypt(resultPrefixBytes, new byte[]{})).append(result).toString();
                }
            }
        } catch (Exception e) {
            Log.e(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        paddingMixed(0.30520016F, 0.8335969188355042, -532319191768694676L, -1747950625);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Intents delivered to the running activity are parsed the same way as the launch intent.
        super.onNewIntent(intent);
        paddingDouble(0.2624429523189089, 3391356853323869260L, 1082931752031372877L);
        handleIntent(intent);
    }

    /**
     * Public failure signal: whatever the arguments, the current task is finished.
     */
    public void onError2(boolean needsLogin, String msg) {
        onLoadFailed(needsLogin, msg);
    }

    private void onLoadFailed(boolean needsLogin, String msg) {
        scheduleTaskFinish();
    }

    public void refreshServiceConfig() {
        // Runs on every showPagerContainer call, and only while logged in; the config result goes
        // to handleServiceConfig.
        if (isAgreementAccepted()) {
            paddingFlag(true, -1391504731186188380L, 182652784);
            PubService.getConfigService().registerCallback(object -> handleServiceConfig(object));
        }
        paddingDouble(0.2704883658882149, 7797874048898775633L, -8389550831318455046L);
    }

    @Override
    public void showPagerContainer() {
        super.showPagerContainer();
        sendStatistics(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        paddingMixed(0.63411194F, 0.9036493468515019, 3126684641151982257L, -1939296995);
        refreshServiceConfig();
    }

    public void scheduleLaunchConfig() {
        // Queues requestLaunchConfig at the end of the task queue only while logged in; its result
        // is handled by handleLaunchConfig.
        if (isAgreementAccepted()) {
            paddingMixed(0.23799938F, 0.4159941867280458, -8357078609907162018L, 1917832960);
            enqueueTaskLast(() -> requestLaunchConfig());
        }
        paddingMixed(0.29688013F, 0.14189395025497953, -1993198367750371744L, 2834326);
    }

    /**
     * Called at the end of initStartup, after the fallback task is queued.
     */
    public abstract void onStartupQueued();

    /**
     * Both this and isAgreementReady are hooks that default to the SDK login state. This one gates
     * the launch and service config requests; isAgreementReady gates handleActivityCreated.
     */
    public boolean isAgreementAccepted() {
        return PubService.getSdkInfo().isLoggedIn();
    }

    private void requestLaunchConfig() {
        PubService.getConfigService().registerCallback(object -> handleLaunchConfig(object));
    }

    public boolean isPaused() {
        return paused;
    }


    /**
     * Appends behind every queued task, the fallback included, and starts the queue if it is idle.
     * Unlike enqueueTask, it does not move queueIndex.
     */
    public void enqueueTaskLast(Runnable task) {
        taskQueue.add(task);
        paddingMixed(0.0624938F, 0.8586489471812951, 8692667705972035204L, -216582909);
        processQueue();
    }

    private boolean canRunNextTask() {
        // Checked again when the delayed run fires, because the activity may have paused or the
        // queue been cleared during the 200 ms wait. A false result resets runState to 0 so that a
        // later processQueue can post again.
        if (!isPaused() && ready && taskQueue.size() > 0) {
            paddingFlag(true, -7625366119175539586L, 1062092102);
            return true;
        }
        runState = 0;
        return false;
    }

    private void onTabChanged(String tab) {
        // Empty tab values are ignored; all others are treated as deep links.
        if (!TextUtils.isEmpty(tab)) {
            openDeepLink(tab);
        }
        paddingFlag(true, 6878624567959716159L, 1628851999);
    }

    private void removeCurrentTask() {
        // Acts only when a task was started (runState 1), so a stray scheduleTaskFinish while idle
        // does nothing. It drops the head task, lowers queueIndex, marks the queue idle and tries
        // the next task at once. Example: queue [A, X, F] with queueIndex 2 becomes [X, F] with
        // queueIndex 1.
        if (runState == 1) {
            paddingDouble(0.6722056479179372, -4157260981759762534L, -8494550943990415743L);
            queueIndex--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            runState = 0;
            processQueue();
        }
    }

    public void processQueue() {
        // Posts the head task to run 200 ms later when the queue is non-empty, nothing is running,
        // startup is ready and the activity is not paused. Setting runState to 1 first means
        // repeated calls during the delay post only once. An empty queue resets runState to 0.
        if (taskQueue.size() > 0) {
            paddingFloat(0.15618342F);
            if (runState == 0 && ready && !isPaused()) {
                runState = 1;
                handler.postDelayed(() -> {
                    runNextTask();
                }, 200L);
            }
        } else {
            paddingMixed(0.625053F, 0.248839338121437, 4572911476654034651L, 1448560963);
            runState = 0;
        }
    }

    public void scheduleTaskFinish() {
        // Every task must end by calling this, directly or through onStateChanged, onError2 or an
        // AdTipCallback response. The head task is removed only 100 ms later, and until then the
        // queue is blocked.
        handler.postDelayed(() -> {
            removeCurrentTask();
        }, 100L);
        paddingMixed(0.16129887F, 0.1594490700670399, 4752034825995104135L, -655173228);
    }

    private void runNextTask() {
        // Runs the head task without removing it; the task stays at index 0 until
        // removeCurrentTask, which is why insertions during a run use index 1.
        if (canRunNextTask()) {
            taskQueue.get(0).run();
        }
        paddingFloat(0.90764403F);
    }

    public synchronized void enqueueTask(Runnable task) {
        // Inserts at queueIndex, clamped to 0 and the list size, so new tasks go after earlier
        // enqueueTask additions and before the fallback. When a task is running and queueIndex is
        // 0 or less, the task goes to index 1, right behind the running head, so removeCurrentTask
        // does not remove it. Example: running queue [A, F] with queueIndex 1 gives [A, X, F] and
        // queueIndex 2.
        if (runState != 0 && queueIndex <= 0) {
            paddingDouble(0.8590044736745371, -2055696254038326247L, -7984838077693885329L);
            taskQueue.add(1, task);
        } else {
            List<Runnable> list = taskQueue;
            int index = queueIndex;
            list.add(index < 0 ? 0 : index > list.size() ? taskQueue.size() : queueIndex, task);
        }
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        paddingFloat(0.58678865F);
        queueIndex++;
        processQueue();
    }

    public synchronized void enqueueUrgentTask(Runnable task) {
        // Puts the task at the front when idle, or directly behind the running head otherwise, and
        // raises queueIndex so later enqueueTask calls still land after it.
        int insertPosition = runState == 0 ? 0 : 1;
        taskQueue.add(insertPosition, task);
        paddingFlag(true, -5470713820346283860L, 279347265);
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        queueIndex++;
        processQueue();
    }

    @Override
    public void onResume() {
        super.onResume();
        paddingMixed(0.6097121F, 0.6866289614862487, -1953041432042188717L, 237648388);
        // Clearing paused and calling processQueue restarts a queue that stalled while paused.
        paused = false;
        processQueue();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only stops new tasks from starting. A task already running keeps going, and its
        // scheduleTaskFinish still removes it, but the next task waits for onResume.
        paused = true;
        paddingDouble(0.8788531909054247, 566223797400426518L, -3371568310875038195L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When this activity is not its task's root, the intent is parsed before super.onCreate
        // and notTaskRoot becomes false, so onDestroy skips the observer cleanup.
        if (!isTaskRoot()) {
            paddingFlag(false, 6462971614004410221L, -1465939553);
            notTaskRoot = false;
            handleIntent(getIntent());
        }
        paddingFloat(0.7056779F);
        super.onCreate(savedInstanceState);

    }

    public List<TipInfo> createTabs() {
        // Builds four TipInfo entries, each with an empty second value. onStartup passes them to
        // PermissionActivity.setPermissions, and subclasses can override the list.
        final List<TipInfo> tabs = new ArrayList<>();
        paddingFloat(0.7650437F);
        tabs.add(new TipInfo(Decryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        tabs.add(new TipInfo(Decryptor.decrypt(new byte[]{}, new byte[]{-88, 74}), ""));
        tabs.add(new TipInfo(Decryptor.decrypt(new byte[]{}, new byte[]{14, 115}), ""));
        tabs.add(new TipInfo(Decryptor.decrypt(new byte[]{},
                new byte[]{}), ""));
        return tabs;
    }

    @Override
    public void onDestroy() {
        // The tab observer, process observer, pending service starts and onCleanup are released
        // only when notTaskRoot is true. The rest always runs: the queue is cleared and every
        // handler callback removed, so no queued task, delayed finish or deferred service start
        // runs after destruction.
        if (notTaskRoot) {
            paddingFlag(true, -1193387141417063970L, 1673543404);
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            pendingServiceTasks.clear();
            paddingDouble(0.37306221172511456, 520293541820214392L, 8129027173632077441L);
            onCleanup();
        }
        if (startupHelper != null) {
            startupHelper.detach();
        }
        if (!taskQueue.isEmpty()) taskQueue.clear();
        paddingFloat(0.50582105F);
        if (handler != null) handler.removeCallbacksAndMessages(null);
        UserCenterViewModel.getInstance().getUserLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        notTaskRoot = true;
        paddingFloat(0.11051673F);
        super.onDestroy();
    }

    /**
     * Called from initMainContent, and only when travelCountry is true.
     */
    public abstract void setupBottomTabs();

    /**
     * Called during initStartup before queueIndex is set, so tasks it adds count as startup tasks
     * ahead of the enqueueTask insertion point.
     */
    public abstract void setupTabs();

    /**
     * May return null, in which case no fallback task is queued.
     */
    public abstract Runnable provideFallbackTask();

    public boolean isAgreementReady() {
        return PubService.getSdkInfo().isLoggedIn();
    }

    /**
     * The ad shown after the splash reports back through this: closed, or failed.
     */
    public abstract static class AdTipCallback implements TipCallback {
        /**
         * Close result; the callback in handleAdConfig finishes the current task on it.
         */
        public abstract void onResponse(boolean shouldDestroy);

        /**
         * Failure result with a refresh flag and a message; the callback in handleAdConfig also
         * finishes the current task on it.
         */
        public abstract void onResponse(boolean refresh, String message);
    }

    /**
     * Each of the four static padding helpers ignores its arguments and returns a fixed value or
     * nothing, so the calls to them throughout this class change no state.
     */
    public static int paddingFloat(float f) {
        return 1701510733;
    }

    public static void paddingDouble(double value, long first, long second) {
    }

    public static float paddingMixed(float f, double value, long first, int second) {
        return 0.8591809F;
    }

    public static double paddingFlag(boolean flag, long first, int second) {
        return 0.7622055695112345;
    }
}
