package pub.core.egret.ui.main;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import risk.RiskWarningActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.InitGameLayoutEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.base_abstract.BaseFullScreenActivity;
import pub.core.egret.ui.push.NotificationPermissionDialog;
import pub.core.egret.view.advert_view.BannerAdvertView;
import pub.core.egret.view.advert_view.FeedAdvertView;
import pub.core.egret.view.permission_tip.LocationPermissionTipView;

import app.download.ResourceDownloader;

import org.greenrobot.eventbus.Subscribe;
import bus.EventDispatcher;

import app.stats.StatsListener;

import app.annotations.ContextAnnotation;

import ads4.AdSdk;

import app.pub.PubService;

import app.util4.CalendarHelper;
import app.sysutil.ToastHelper;
import app.util4.AdPageLauncher;
import util.ScreenCaptureChecker;

import app.bridge2.EgretManager;
import app.bridge2.LocationHelper;

import app.checkin.UserCenterViewModel;
import app.checkin.CoinTextHelper;

import ui.popup.TipCallback;

import app.ad.dialog.DialogBuilder;

import lifecycle.ActivityLifecycleAdapter;

import app.ads.listener.AdCallbackForActivity;
import app.ads.listener.AdCallbackForEgret1;
import app.ads.listener.VideoAdCallbackForEgret1;
import app.ads.listener.VideoAdCallbackForActivity;

import app.config3.ResultCallback;

import app.json.JsonSettings;

import app.sysutil.ScreenUtils;

import app.codec.StringDecryptor;

import app.reward.model.TipInfo;

import app.main.core.ui.PermissionActivity;

import app.core.main.splash.base.BaseSplashActivity;
import app.main.splash.ActivityRouter;
import app.main.splash.PrivacyDialogActivity;

import app.tabs.TabPagerView;

import app.sdk.bootstrap.SdkManager;

import app.main.BaseTabActivity;

import account.AccountManager;

import settings.AppSettingsHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class EgretGameActivity extends BaseFullScreenActivity implements StatsListener, TipCallback {
    public static int notchHeight = -1;
    public static final int REQUEST_LOCATION_SETTINGS = 10011;
    public static final int REQUEST_LOCATION_PERMISSION = 10010;
    public static long lastBackgroundTime = 0L;
    private boolean hasStartedAgreementCheck;
    private int pendingTaskCount;
    private TabPagerView pageContainer;
    private boolean initFlowDone;
    private FeedAdvertView feedAdView;
    private boolean isReturningFromBackground;
    private ValueAnimator progressAnimator;
    private BannerAdvertView bannerAdView;
    public boolean loadingComplete;
    private boolean progressBarRunning;
    private BaseTabActivity.FinishBroadcast finishReceiver;
    public boolean isPaused;
    public ImageView indicatorImage;
    private boolean skipNextAgreementCheck;
    public boolean isSplashShown;
    private ViewGroup rootContainer;
    private int scheduleState;
    private ProgressBar progressBar;
    private ViewGroup progressContainer;
    private TextView statusText;
    public boolean gameInitFinished;
    public WeakReference<Activity> activityRef;
    private FrameLayout gameContainer;
    public boolean layoutInitialized;
    private final int REQUEST_STORAGE_PERMISSION = 10012;
    private int cutoutModeApplied = -1;
    public Handler mainHandler = new Handler();
    private boolean isFirstResume = true;
    private boolean isRootActivity = true;
    private Object syncLock = new Object();
    private int loadRetryCount = 0;
    // 启动后依次执行的任务队列
    private List<Runnable> pendingTasks = new ArrayList<>();
    private boolean allowScreenCapture = true;
    private int lastProgress = -1;

    // 监听应用前后台切换，并通知游戏
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleAdapter() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            EgretGameActivity.this.onActivityShown(activity);
        }

        @Override
        public void onActivityResumed(@NonNull @ContextAnnotation Activity activity) {
            super.onActivityResumed(activity);
            if (isActivityAllowed(EgretGameActivity.this, activity) && isReturningFromBackground(EgretGameActivity.this)) {
                setReturningFromBackground(EgretGameActivity.this, false);
                EgretManager.getInstance().sendMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}), String.valueOf(lastBackgroundTime));
            }
        }

        @Override
        public void onActivityStarted(@NonNull @ContextAnnotation Activity activity) {
            super.onActivityStarted(activity);
            if (isActivityAllowed(EgretGameActivity.this, activity)) {
                if (lastBackgroundTime != 0 && SystemClock.elapsedRealtime() - lastBackgroundTime > 0) {
                    setReturningFromBackground(EgretGameActivity.this, true);
                }
                lastBackgroundTime = 0;
            }
        }

        @Override
        public void onActivityStopped(@NonNull @ContextAnnotation Activity activity) {
            super.onActivityStopped(activity);
            if (!QfqSystemUtil.isAppOnForeground(activity.getApplicationContext()) && isActivityAllowed(EgretGameActivity.this, activity)) {
                lastBackgroundTime = SystemClock.elapsedRealtime();
                setReturningFromBackground(EgretGameActivity.this, false);
                EgretManager.getInstance().sendMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}), "");
            }
        }
    };

    private void requestStartupPermissions(boolean voluntary) {
        if (PubService.getSdkInfo().isLoggedIn()) {
            // 只申请一次
            if (QfqPreferencesUtil.getInt(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}), 0) != 1) {
                if (CalendarHelper.hasCalendarPermission(this)) {
                    //如果已经获得权限，则直接添加
                    new Thread(this::scheduleDailyNotifications).start();
                } else if (voluntary) {
                    QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                            .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}))
                            .send();
                    requestPermissions(new String[]{}, REQUEST_STORAGE_PERMISSION);
                }
                MMKV.defaultMMKV().encode(StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
            }
        }
    }

    /**
     * 添加日历提醒
     */
    private void scheduleDailyNotifications() {
        String appName = getResources().getString(R.string.app_name);
        String[] TITLES0 = {StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{})};
        String[] TITLES1 = {StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{})};

        Calendar time = Calendar.getInstance();
        time.setTime(new Date());
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);

        Random rand = new Random();

        for (int temp = 0; temp < 7; temp++) {
            //随机分钟
            int min = rand.nextInt(31);
            time.set(Calendar.HOUR_OF_DAY, 20);
            time.set(Calendar.MINUTE, 30);
            time.add(Calendar.MINUTE, min);
            //从第二天开始提醒
            time.add(Calendar.DAY_OF_MONTH, 1);

            String title = String.format(Locale.getDefault(), TITLES0[temp], appName);
            String desc = String.format(Locale.getDefault(), TITLES1[temp], appName);

            CalendarHelper.addEvent(this, title, desc,
                    time.getTimeInMillis(),
                    time.getTimeInMillis() + 60 * 59 * 1000,//控制在59分钟结束
                    appName);
        }
        // 更新设置状态
        QfqPreferencesUtil.putInt(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}), 1);
    }

    private void reportEvent(String msg) {
        // 发送跟踪信息
        QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{})).params(StringDecryptor.decode(new byte[]{}, new byte[]{}), msg).send();
    }

    private void runPendingTask() {
        // 开始执行队列
        if (canProceedLoading()) {
            pendingTasks.get(0).run();
        }
    }

    /**
     * 启动队列下一条任务
     */
    public void scheduleNextTask() {
        mainHandler.postDelayed(this::runNextTask, 100L);
    }

    private boolean canProceedLoading() {
        if (!isPaused && layoutInitialized && pendingTasks.size() > 0) {
            return true;
        }
        // 重置状态，允许放入下一条
        scheduleState = 0;
        return false;
    }

    public boolean isLoggedIn() {
        return PubService.getSdkInfo().isLoggedIn();
    }

    private void requestRemoteConfig() {
        PubService.getConfigService().registerCallback(config -> handleRemoteConfig(config));
    }

    private void handleLoginConfig(JSONObject config) {
        if (config != null && config.optBoolean(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            boolean isPrimary = StringDecryptor.decode(new byte[]{}, new byte[]{})
                    .equals(config.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})));
            ActivityRouter.getInstance().addListener(new AdTipCallback() {

                private void showDialogVideo() {
                    PubService.getAdService().requestBanner(new DialogBuilder(EgretGameActivity.this.activityRef.get())
                                    .setHeader(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                                    .setDismissable(false),
                            new VideoAdCallbackForEgret1(this));
                }

                private void handleDismiss(boolean z) {
                    EgretGameActivity.this.scheduleNextTask();
                }

                private void showDialogAd() {
                    PubService.getAdService().showAd(new DialogBuilder(EgretGameActivity.this.activityRef.get())
                                    .setHeader(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                                    .setDismissable(false),
                            new AdCallbackForEgret1(this));
                }

                private void handleResult(boolean z, String message) {
                    EgretGameActivity.this.scheduleNextTask();
                }

                @Override
                public void onFinished(int status) {
                    if (isPrimary) {
                        EgretGameActivity.this.postTask(() -> showDialogAd());
                    } else {
                        EgretGameActivity.this.postTask(() -> showDialogVideo());
                    }
                }

                @Override
                public void onAction(String message, String hint, String msgObj) {
                }

                public void onSplashResult(boolean z) {
                    handleDismiss(z);
                }

                public void onVideoResult(boolean z, String message) {
                    handleResult(z, message);
                }
            });

            if (isPrimary) {
                PubService.getCallbackService().deleteVideo(activityRef.get(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            } else {
                PubService.getCallbackService().cacheVideo(activityRef.get(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void onAgreementState(int state) {
        if (state == 1 && !initFlowDone) {
            // 同意协议
            insertTask(this::initAfterAgreement);
        }
    }

    private void initAfterAgreement() {
        if (!initFlowDone) {
            initFlowDone = true;
            // 触发风险协议弹框
            RiskWarningActivity.startRiskNotice(activityRef.get());
        }
        scheduleNextTask();
    }

    private void runNextTask() {
        if (scheduleState == 1) {
            pendingTaskCount--;
            if (pendingTasks.size() > 0) {
                pendingTasks.remove(0);
            }
            // 本次执行完成，准备下次执行
            scheduleState = 0;
            dispatchPendingTask();
        }
    }

    private void onAgreementDecision(String action, Boolean isAgree) {
        if (skipNextAgreementCheck) {
            skipNextAgreementCheck = false;
        } else {
            if (isAgree) {
                ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(action) && !StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(action)) {
                if (StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    EgretManager.getInstance().callJs(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                            StringDecryptor.decode(new byte[]{}, new byte[]{}),
                            StringDecryptor.decode(new byte[]{}, new byte[]{}), null,
                            isAgree != null && isAgree ? StringDecryptor.decode(new byte[]{}, new byte[]{})
                                    : StringDecryptor.decode(new byte[]{}, new byte[]{}), "");
                } else {
                    JSONObject args = new JSONObject();
                    try {
                        args.put(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                                isAgree != null && isAgree ? StringDecryptor.decode(new byte[]{}, new byte[]{})
                                        : StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EgretManager.getInstance().callJs(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                            StringDecryptor.decode(new byte[]{}, new byte[]{}), action, null, args.toString());
                }
            } else {
                EgretManager.getInstance().sendMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        isAgree != null && isAgree ? StringDecryptor.decode(new byte[]{}, new byte[]{})
                                : StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
            AccountManager.getInstance().removeListener(this);
            hasStartedAgreementCheck = false;
        }
    }

    private void requestConfig() {
        PubService.getConfigService().unregisterCallback(config -> handleInitConfig(config));
    }

    private void handleInitConfig(JSONObject config) {
        if (config == null || config.optBoolean(StringDecryptor.decode(new byte[]{}, new byte[]{}), true)) {
            requestStartupPermissions(true);
        }
        scheduleNextTask();
    }

    private void onSplashFinished() {
        // 主动拉取用户信息
        SdkManager.getInstance().requestUserInfo(getApplicationContext());
    }

    @Override
    public void onAction(String message, String hint, String msgObj) {
        if (isSplashShown) {
            return;
        }
        isSplashShown = true;
        showGameContent();
    }

    private boolean isAdShowing() {
        IQfqModule module;
        if (pageContainer != null) {
            module = pageContainer.findModule(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        } else {
            module = null;
        }
        return module != null && module.isShowing();
    }

    private boolean isPageModuleShown() {
        return pageContainer != null && pageContainer.findModule(StringDecryptor.decode(new byte[]{}, new byte[]{})) != null;
    }

    private boolean isNotSplashActivity(Activity activity) {
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        return splashWhiteList == null || !splashWhiteList.contains(activity.getClass().getName());
    }

    private synchronized void tryFinishLoading() {
        if (progressBarRunning && PubService.getSdkInfo().isLoggedIn()) {
            if (!EgretManager.getInstance().isInitialized()) {
                if (isPageModuleShown()) {
                    // 隐藏游戏容器
                    if (gameContainer.getVisibility() == View.VISIBLE) {
                        gameContainer.setVisibility(View.GONE);
                    }
                    EventDispatcher.getInstance().post(new InitGameLayoutEvent());
                } else {
                    EgretManager.getInstance().initGame(gameContainer, ret -> onUpdateResult(ret));
                }
            }
            // 游戏初始化成功后，完成进度条加载动画
            if (gameInitFinished) {
                synchronized (syncLock) {
                    int curProgress = progressBar.getProgress();
                    if (curProgress != 100) {
                        animateProgress(curProgress, 100, 500);
                    }
                }
            }
        }
    }

    private void onTaskComplete() {
        scheduleNextTask();
    }

    private void onPageDone(boolean ok) {
        scheduleNextTask();
    }

    public void onPageDoneWith(boolean ok) {
        onPageDone(ok);
    }

    private void onActionDone(boolean ok, String message) {
        scheduleNextTask();
    }

    public void onActionDoneWith(boolean ok, String message) {
        onActionDone(ok, message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(KeyBackPressEvent event) {
        if (event != null && !event.canGoback) {
            moveTaskToBack(true);
        }
    }

    public static boolean setReturningFromBackground(EgretGameActivity activity, boolean returning) {
        activity.isReturningFromBackground = returning;
        return returning;
    }

    public static boolean isReturningFromBackground(EgretGameActivity activity) {
        return activity.isReturningFromBackground;
    }

    public static boolean isActivityAllowed(EgretGameActivity activity, Activity other) {
        return activity.isNotSplashActivity(other);
    }

    public static void showMessage(EgretGameActivity activity, String msg) {
        activity.reportEvent(msg);
    }

    private void animateProgress(int startProgress, int endProgress, int duration) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }

        progressAnimator = ValueAnimator.ofInt(startProgress, endProgress);
        progressAnimator.addUpdateListener(animation -> {
            updateProgress((Integer) animation.getAnimatedValue());
        });
        progressAnimator.setDuration(duration);

        mainHandler.post(this::startProgressAnimation);
    }

    private void startProgressAnimation() {
        progressAnimator.start();
    }

    @SuppressLint("MissingPermission")
    private void checkLocationState() {
        String address = LocationHelper.getInstance().getCurrentAddress(activityRef.get());
        if (StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(address) || StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(address)) {
            ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void setAllowScreenCapture(boolean isEnable) {
        this.allowScreenCapture = isEnable;
    }

    private void detectCutout() {
        notchHeight = ScreenUtils.getNotchHeight(activityRef.get());
    }

    private void setupSystemUiListener() {
        // 监听异形屏
        gameContainer.post(this::detectCutout);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(i -> onSystemUiVisibilityChanged(i));
    }

    private void onSystemUiVisibilityChanged(int visibility) {
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            hideSystemUiDelayed(1500L);
        }
    }

    private void hideSystemUiDelayed(long delay) {
        mainHandler.postDelayed(this::hideSystemBars, delay);
    }

    private void hideSystemBars() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private void setupGamePages() {
        pageContainer = new TabPagerView(this);
        int count = rootContainer.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View tmpView = rootContainer.getChildAt(i);
                if (tmpView instanceof TabPagerView) {
                    rootContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pageContainer.setLayoutParams(params);
        rootContainer.addView(pageContainer, 0);
        UserCenterViewModel.getInstance().loadMenuItems(this);
        pageContainer.init(this);
    }

    public boolean handleBackPress() {
        if (isPageModuleShown() && !isAdShowing()) {
            return false;
        }
        if (PubService.getSdkInfo().isLoggedIn()) {
            EgretManager.getInstance().sendMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    StringDecryptor.decode(new byte[]{}, new byte[]{}), null);
            return true;
        }
        return false;
    }

    @Override
    public void onCountUpdate(int totalCount) {
        reportEvent(String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), Integer.valueOf(totalCount)));
        handleLoadState(totalCount);
    }

    private void showLoadError(int code) {
        String message = String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                getResources().getString(R.string.egret_loading_error), Integer.valueOf(code));
        statusText.setText(message);
        ViewGroup container = progressContainer;
        if (container != null) {
            container.setOnClickListener(view -> onRetryClick(message, view));
        }
        // 首次出现 1027 时自动重试一次
        if (code == 1027 && loadRetryCount < 1) {
            loadRetryCount++;
            reportEvent(StringDecryptor.decode(new byte[]{}, new byte[]{}) + message);
            ViewGroup retryContainer = progressContainer;
            if (retryContainer != null) {
                retryContainer.performClick();
            } else {
                ResourceDownloader.getInstance().retry();
            }
        }
    }

    private void onRetryClick(String message, View view) {
        reportEvent(StringDecryptor.decode(new byte[]{}, new byte[]{}) + message);
        ResourceDownloader.getInstance().retry();
        progressContainer.setOnClickListener(null);
    }

    private TipInfo createTipInfo(String title, String desc) {
        TipInfo info = new TipInfo();
        info.setTitle(title);
        info.setDesc(desc);
        return info;
    }

    // 512~767 表示资源加载中，1024 及以上为错误码
    private void handleLoadState(int state) {
        if (state >= 512 && state < 768) {
            animateProgress(progressBar.getProgress(), 99, 500);
            progressBarRunning = true;
            tryFinishLoading();
            return;
        }
        if (state >= 1024) {
            if (state == 1027) {
                String[] permissions = Build.VERSION.SDK_INT >= 33
                        ? new String[]{}
                        : new String[]{};
                PermissionUtils utils = PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onDenied() {
                        ToastHelper.showToast(EgretGameActivity.this.getApplicationContext(),
                                StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onGranted() {
                    }
                });
                PermissionUtils.OnRationaleListener listener = (activity, request) -> request.again(true);
                utils.rationale(listener).request();
            }
            showLoadError(state);
        }
    }

    private void showNotificationDialog() {
        NotificationPermissionDialog.tryShow(activityRef.get());
        scheduleNextTask();
    }

    public void releaseResources() {
        EgretManager.getInstance().destroyGame();
        BottomTabManager.getInstance().removeObserver();
    }

    private void unregisterFinishReceiver() {
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    public void startFullLoad() {
        checkPrivacyAgreement();
        postAntiAddictionCheck();
        maybeStartAdTask();
        onPrepareUi();

        // 记录当前已入队任务数
        pendingTaskCount = pendingTasks.size();

        Runnable startupTask = createStartupTask();
        if (startupTask != null) {
            postTask(startupTask);
        }

        if (needsAgreement() && !MMKV.defaultMMKV().decodeBool(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            postTask(this::requestConfig);
        }

        initGameCore();

        postTask(this::showNotificationDialog);
    }

    public void loadGameFlow() {
        int state = ResourceDownloader.getInstance().getState();
        switch (state) {
            case 0:
                reportEvent(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                ResourceDownloader.getInstance().requestResourceList();
                ResourceDownloader.getInstance().setListener(this);
                break;
            case 1:
            case 2:
                ResourceDownloader.getInstance().setListener(this);
                break;
            default:
                handleLoadState(state);
        }
    }

    public void addPendingTask(Runnable task) {
        pendingTasks.add(task);
    }

    private void checkAntiAddiction() {
        AntiAddictionManager.getInstance().init(this.activityRef.get(), this::onTaskComplete);
    }

    public void postAntiAddictionCheck() {
        postTask(this::checkAntiAddiction);
    }

    public void maybeStartAdTask() {
        if (canShowAds()) {
            postTask(this::requestRemoteConfig);
        }
    }

    public void checkPrivacyAgreement() {
        if (!PrivacyDialogActivity.isAgreed(getApplicationContext())) {
            AdSdk.getInterstitialLoader().requestAd(activityRef.get(),
                    StringDecryptor.decode(new byte[]{}, new byte[]{}), state -> onAgreementState(state));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        prepareAppState();

        super.onCreate(savedInstanceState);
        // 只允许作为任务根界面运行
        if (!isTaskRoot()) {
            isRootActivity = false;
            finish();
            return;
        }
        initContentView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (isRootActivity) {
            releaseResources();
        }
        unregisterFinishReceiver();
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        EventDispatcher.getInstance().unregister(this);
        if (!pendingTasks.isEmpty()) {
            pendingTasks.clear();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        AccountManager.getInstance().removeListener(this);
        isRootActivity = true;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            if (LocationHelper.getInstance().isLocationEnabled(getApplicationContext())) {
                checkLocationState();
            } else {
                ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
                LocationHelper.getInstance().reportAddress(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && handleBackPress()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InitGameFinishEvent event) {
        gameInitFinished = true;
        reportEvent(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        tryFinishLoading();
    }

    @Override
    public void onPause() {
        isPaused = true;
        EgretManager.getInstance().pauseGame();
        super.onPause();
    }

    @Override
    public void onProgressUpdate(int progress) {
        if ((progress == 0 || progress == 99 || progress == 100) && lastProgress != progress) {
            reportEvent(String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), Integer.valueOf(progress)));
        }
        lastProgress = progress;
        updateProgress(progress >= 100 ? 99 : progress);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allGranted = true;
        if (REQUEST_LOCATION_PERMISSION == requestCode) {
            if (LocationHelper.getInstance().hasPermissions(getApplicationContext())) {
                if (LocationHelper.getInstance().isLocationEnabled(getApplicationContext())) {
                    checkLocationState();
                } else {
                    LocationHelper.getInstance().launchActionForResult(this, REQUEST_LOCATION_SETTINGS);
                }
            } else {
                ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
                LocationHelper.getInstance().reportAddress(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
            LocationPermissionTipView.removeFrom(activityRef.get());
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
            for (int i = 0; i < permissions.length; i++) {
                if ((StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(permissions[i])
                        || StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(permissions[i])) && grantResults[i] != 0) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                requestStartupPermissions(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        EgretManager.getInstance().resumeGame();
        hideSystemUiDelayed(0L);
        if (!isFirstResume) {
            ViewGroup root = rootContainer;
            if (root != null && root.getVisibility() != View.VISIBLE && !BaseSplashActivity.isShowing) {
                attachObservers();
            }
        }
        isFirstResume = false;
        if (loadingComplete) {
            dispatchPendingTask();
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // 不允许截屏时添加 FLAG_SECURE
        if (!allowScreenCapture) {
            int flags = params.flags;
            if ((flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags = flags | WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
        applyCutout(params);
    }

    private void applyCutout(WindowManager.LayoutParams attributes) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        if (cutoutModeApplied == attributes.layoutInDisplayCutoutMode) {
            return;
        }
        Window window = getWindow();
        // 有刘海时内容延伸到刘海区域
        if (notchHeight >= 0) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            cutoutModeApplied = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
    }

    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutResId());
        this.activityRef = new WeakReference<>(this);

        // 初始化根对象
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        if (viewGroup.getChildCount() > 0) {
            View tmpSubView = viewGroup.getChildAt(0);
            if (tmpSubView instanceof ViewGroup) {
                rootContainer = (ViewGroup) tmpSubView;
            }
        }
        // 最差情况：直接设置当前容器为根对象
        if (null == rootContainer) {
            rootContainer = viewGroup;
        }
        attachObservers();
        // 引导页关闭前，隐藏内容界面
        rootContainer.setVisibility(View.INVISIBLE);
        bindViews();

        SdkManager.getInstance().addCallback(new ResultCallback() {
            private String errorMessage;

            @Override
            public void onResult(boolean result) {
                if (result) {
                    EgretGameActivity.showMessage(EgretGameActivity.this, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    EgretGameActivity.this.startLoading();
                } else {
                    EgretGameActivity.showMessage(EgretGameActivity.this, StringDecryptor.decode(new byte[]{}, new byte[]{}) + errorMessage);
                }
            }

            @Override
            public void onError(String message) {
                errorMessage = message;
            }
        });

        registerFinishReceiver();
        // 订阅事件
        EventDispatcher.getInstance().register(this);
        EgretManager.getInstance().addListener(errorCode -> showLoadError(errorCode));
    }

    private void registerFinishReceiver() {
        IntentFilter intentFilter = new IntentFilter(BaseTabActivity.FinishBroadcast.ACTION_FINISH);
        finishReceiver = new BaseTabActivity.FinishBroadcast(this);
        registerReceiver(finishReceiver, intentFilter);
    }

    public void bindViews() {
        gameContainer = findViewById(R.id.game_container);
        progressContainer = findViewById(R.id.progress_container);
        progressBar = findViewById(R.id.progress_bar);
        statusText = findViewById(R.id.tv_update_status);

        setupSystemUiListener();
    }

    private void updateProgress(int values) {
        final int oldProgress = progressBar.getProgress();
        if (values != oldProgress) {
            // 进度不回退
            if (values <= oldProgress) {
                values = oldProgress;
            }
            progressBar.setProgress(values);
            // 更新指示灯位置
            if (null != indicatorImage) {
                indicatorImage.setX(indicatorImage.getX() + (values - oldProgress) * QfqDensityUtil.dip2px(getApplicationContext(), 230.0F) / 100);
            }
            statusText.setText(String.format(Locale.getDefault(),
                    getResources().getString(R.string.egret_loading_str), values));
            if (values == 100) {
                if (null != progressAnimator && progressAnimator.isRunning()) {
                    progressAnimator.cancel();
                }
                progressAnimator = null;
                checkLoadComplete();
            }
        }
    }

    public void checkLoadComplete() {
        if (layoutInitialized && (progressBarRunning && gameInitFinished || !PubService.getSdkInfo().isLoggedIn())
                && progressBar.getProgress() >= 100 && !loadingComplete) {
            loadingComplete = true;

            // 加载完成，隐藏进度条
            if (progressContainer != null) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.egret_ad_view_fade_out));
                progressContainer.setVisibility(View.GONE);
                rootContainer.removeView(progressContainer);
                progressContainer = null;
            }

            startFullLoad();

            if (PubService.getSdkInfo().isLoggedIn()) {
                reportEvent(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            } else {
                reportEvent(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 将指定的任务加入队列尾部
     */
    public void postTask(Runnable task) {
        pendingTasks.add(task);
        dispatchPendingTask();
    }

    /**
     * 按已入队数量插入任务，保持入队顺序
     */
    public synchronized void enqueueTask(Runnable task) {
        int insertPos;
        if (scheduleState == 0 || pendingTaskCount > 0) {
            insertPos = pendingTaskCount < 0 ? 0 : pendingTaskCount > pendingTasks.size() ? pendingTasks.size() : pendingTaskCount;
        } else {
            // 插在正在执行的任务之后
            insertPos = 1;
        }
        pendingTasks.add(insertPos, task);
        if (pendingTaskCount < 0) {
            pendingTaskCount = 0;
        }
        pendingTaskCount++;
        dispatchPendingTask();
    }

    /**
     * 将指定的任务插入队列最前（正在执行的任务之后）
     */
    public synchronized void insertTask(Runnable task) {
        int insertPos = scheduleState == 0 ? 0 : 1;
        pendingTasks.add(insertPos, task);
        if (pendingTaskCount < 0) {
            pendingTaskCount = 0;
        }
        pendingTaskCount++;
        dispatchPendingTask();
    }

    public void dispatchPendingTask() {
        if (pendingTasks.size() > 0) {
            if (scheduleState == 0 && layoutInitialized && !isPaused) {
                scheduleState = 1;
                // 延迟300ms
                mainHandler.postDelayed(this::runPendingTask, 300L);
            }
        } else {
            scheduleState = 0;
        }
    }

    public void onShowAdvertEvent(ShowAdvertViewEvent event) {
        if (event == null || TextUtils.isEmpty(event.adType)) {
            return;
        }
        synchronized (syncLock) {
            String adType = event.adType;
            if (event.autoClicked) {
                if (StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(adType)) {
                    if (feedAdView != null) {
                        feedAdView.startRunner();
                    }
                } else if (StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(adType)) {
                    if (bannerAdView != null) {
                        bannerAdView.startBackgroundRun();
                    }
                }
            } else {
                final RelativeLayout root = (RelativeLayout) findViewById(R.id.root);
                if (StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(adType)) {
                    if (feedAdView != null) {
                        root.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (!event.closeAdert) {
                        feedAdView = new FeedAdvertView(activityRef.get(), event);
                        root.addView(feedAdView);
                    }
                } else if (StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(adType)) {
                    if (bannerAdView != null) {
                        root.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    if (!event.closeAdert) {
                        bannerAdView = new BannerAdvertView(activityRef.get(), event);
                        root.addView(bannerAdView);
                    }
                }
            }
        }
    }

    private void clearWindowBackground() {
        // 清空window背景
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    private void handleRemoteConfig(JSONObject config) {
        if (config != null && config.optBoolean(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecryptor.decode(new byte[]{}, new byte[]{})
                    .equals(config.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})))) {
                PubService.getAdService().showAd(new DialogBuilder(activityRef.get())
                                .setHeader(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                                .setDismissable(false),
                        new AdCallbackForActivity(this));
            } else {
                PubService.getAdService().requestBanner(new DialogBuilder(activityRef.get())
                                .setHeader(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                                .setDismissable(false),
                        new VideoAdCallbackForActivity(this));
            }
        } else {
            // 配置问题跳过广告展示
            scheduleNextTask();
        }
    }

    private void handleShareConfig(JSONObject config) {
        if (config != null && config.optBoolean(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecryptor.decode(new byte[]{}, new byte[]{})
                    .equals(config.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})))) {
                PubService.getCallbackService().deleteVideo(activityRef.get(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            } else {
                PubService.getCallbackService().cacheVideo(activityRef.get(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void onUpdateResult(boolean success) {
        if (!success) {
            showLoadError(-2);
        }
        reportEvent(String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                success ? StringDecryptor.decode(new byte[]{}, new byte[]{})
                        : StringDecryptor.decode(new byte[]{}, new byte[]{})));
    }

    private void onTabSelected(String tab) {
        if (!TextUtils.isEmpty(tab)) {
            switchToPage(tab);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JsResponseEvent event) {
        EgretManager.getInstance().sendMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}), event.nameSpace, event.funName, event.response);
    }

    public void attachObservers() {
        ActivityRouter.getInstance().addListener(this);
        ActivityRouter.launchSplash(this);
    }

    public void requestConfigForUser() {
        if (canShowAds()) {
            PubService.getConfigService().registerCallback(config -> handleShareConfig(config));
        }
    }

    public void showGameContent() {
        rootContainer.setVisibility(View.VISIBLE);
        rootContainer.post(this::clearWindowBackground);
        AppSettingsHelper.getInstance().checkForUpdate(this, false);
        requestConfigForUser();
    }

    @Override
    public void onFinished(int state) {
        if (layoutInitialized) {
            return;
        }
        layoutInitialized = true;
        if (!isSplashShown) {
            showGameContent();
        }
        mainHandler.postDelayed(this::onSplashFinished, 200L);
        tryFinishLoading();
        checkLoadComplete();
        List<TipInfo> tips = new ArrayList<>();
        tips.add(createTipInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), ""));
        tips.add(createTipInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), ""));
        tips.add(createTipInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), ""));
        tips.add(createTipInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), ""));
        PermissionActivity.setPermissions(tips);
        ScreenCaptureChecker.check(getWindow().getAttributes(), allow -> setAllowScreenCapture(allow));
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        BottomTabManager.getInstance().observer(tab -> onTabSelected(tab));
    }

    public void requestAgreement(String action) {
        if (!hasStartedAgreementCheck && !AccountManager.getInstance().isRequesting()) {
            hasStartedAgreementCheck = true;
            skipNextAgreementCheck = true;
            AccountManager.getInstance().removeListener(this);
            AccountManager.getInstance().request(this, agreed -> onAgreementDecision(action, agreed));
        }
    }

    @Override
    public void onBytesUpdate(long size) {
        reportEvent(String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), Long.valueOf(size)));
        progressContainer.setVisibility(View.VISIBLE);
    }

    public void onActivityShown(Activity activity) {
        if (isLoggedIn() && activity != null) {
            String source;
            if (activity.getIntent() != null) {
                source = activity.getIntent().getStringExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            } else {
                source = "";
            }
            if ((ActivityRouter.DEFAULT_AD_TYPE.equals(source) || ActivityRouter.ALT_AD_TYPE.equals(source))
                    && activity instanceof BaseSplashActivity) {
                PubService.getConfigService().registerCallback(config -> handleLoginConfig(config));
            }
        }
    }

    public void startLoading() {
        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        if (indicatorImage != null) {
            indicatorImage.setVisibility(View.VISIBLE);
        }
        setupGamePages();
        if (PubService.getSdkInfo().isLoggedIn()) {
            EgretManager.getInstance().setupGame(activityRef.get());
            loadGameFlow();
        } else {
            animateProgress(0, 100, 500);
        }
    }

    public boolean switchToPage(String page) {
        if (pageContainer != null) {
            int index = pageContainer.indexOfModuleUrl(page);
            if (index >= 0 && index < pageContainer.getPageSize() && index != pageContainer.getCurPageIndex()) {
                pageContainer.setCurPage(index);
                return true;
            }
        }
        // 不在标签页内的页面，打开网页
        JsonSettings settings = new JsonSettings();
        if (StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(page)) {
            settings.setLabel(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .setUrl(CoinTextHelper.getBaseUrl() + StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .setTitle(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .setChecked(false);
        } else if (StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(page)) {
            settings.setLabel(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .setUrl(CoinTextHelper.getBaseUrl() + StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .setTitle(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .setChecked(false);
        } else if (StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(page)) {
            settings.setUrl(CoinTextHelper.getBaseUrl() + StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .setTitle(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .setChecked(false);
        }
        if (!TextUtils.isEmpty(settings.getUrl())) {
            AdPageLauncher.launchWithBundle(this, settings);
            return true;
        }
        return false;
    }

    public boolean canShowAds() {
        return PubService.getSdkInfo().isLoggedIn();
    }

    @Override
    public int getUpdateMode() {
        return !StringDecryptor.decode(new byte[]{}, new byte[]{})
                .equals(EgretConfigure.getInstance().getAppName()) ? 1 : 0;
    }

    public abstract void prepareAppState();

    public abstract Runnable createStartupTask();

    public abstract int getLayoutResId();

    public abstract void onPrepareUi();

    public boolean needsAgreement() {
        return true;
    }

    public abstract void initGameCore();

    /**
     * The ad shown after the splash reports back through this: closed, or the video's result.
     */
    public abstract static class AdTipCallback implements TipCallback {
        public abstract void onSplashResult(boolean success);

        public abstract void onVideoResult(boolean success, String errorMsg);
    }
}
