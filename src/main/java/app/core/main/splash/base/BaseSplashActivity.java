/*
 * Runs a splash screen. It checks privacy consent, offers a login button, shows a timed progress
 * bar while SdkManager starts, and then loads a splash ad. onCreate binds the views, reads the
 * launch source from the intent and calls checkPrivacyAgreement, which starts startSplashFlow once
 * consent is given; that flow registers a ResultForwarder with SdkManager and may start the SDK.
 * onLoginChanged moves to the UI thread and either goes on to prepareSplashLayout and
 * loadSplashAd, or restores the login button. The animator's end listener reads the shared fields
 * retryCount, retryRequested, animationCancelled and splashStarted to choose between an automatic
 * retry, an error with tap-to-retry, or the finished progress UI.
 */
package app.core.main.splash.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import ads.sdkinit.AdSdkManager;

import app.ads.util.AdHelper;

import app.ads3.SplashAdLoader;

import app.config3.RequestConfig;
import app.config3.ResultCallback;

import app.main.R;

import app.main.splash.ActivityRouter;
import app.main.splash.PrivacyDialogActivity;
import app.main.splash.SplashActivity;
import app.main.splash.SplashConfig;

import app.sdk.bootstrap.SdkManager;

import app.util4.AppInitializer2;
import app.util4.FeatureFlags;
import app.util4.StatusBarHelper;
import app.sysutil.ToastHelper;

import net.ralmefen.ResultForwarder;

import ui.popup.TipCallback;

import apputil.AppInstallUtil;

import app.codec.StringDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 微信登录与开屏流程基类
 * <p>
 * 负责开屏流程编排：
 * <ol>
 *   <li>页面初始化（布局加载、View绑定、隐私协议检查）</li>
 *   <li>微信登录按钮点击处理</li>
 *   <li>进度页交互（启动进度动画、更新文案、处理加载超时与重试）</li>
 *   <li>开屏广告加载（通过 {@link SplashAdLoader} 或 {@link ActivityRouter}）</li>
 *   <li>登录状态回调（驱动UI切换与流程推进）</li>
 * </ol>
 * <p>
 * 子类需实现以下抽象方法：
 * <ul>
 *   <li>{@link #getRequestedOrientation()} — 屏幕方向</li>
 *   <li>{@link #notifyLoginStatus(boolean)} — 登录状态处理完成后的回调</li>
 *   <li>{@link #onLoadReady()} — 开屏流程启动后的回调</li>
 *   <li>{@link #onAuthorized()} — 授权成功后的回调</li>
 * </ul>
 */
public abstract class BaseSplashActivity extends FragmentActivity {

    // ==================== 登录流程相关 UI 组件 ====================
    /** 微信登录按钮 */
    private ImageView wxLoginButton;
    /** 状态文字 */
    private TextView statusText;
    /** 进度条 */
    private ProgressBar progressBar;
    /**
     * Bound only when ActivityRouter has a SplashConfig; otherwise it stays null.
     */
    private TextView appNameView;
    /**
     * Its bottom padding acts as a flag: loadSplashAd passes getPaddingBottom() == 0 to
     * SplashActivity.launch. The padding is cleared by prepareSplashLayout when from differs from
     * its constant, or by initLoginViews when the SDK config is loaded.
     */
    public ViewGroup splashContainer;
    /** 进度区域容器（包含进度条+状态文字，加载流程中显示） */
    private View progressContainer;
    /**
     * At most one animator is live at a time, because startProgressAnimation cancels and drops the
     * previous one before it builds a new one.
     */
    public ValueAnimator progressAnimator;
    /**
     * Set by onAnimationCancel and reset to false right after start(). A cancelled run therefore
     * ends without scheduling a retry, while the next run starts with the flag clear.
     */
    private boolean animationCancelled;
    /**
     * Set to true only on successful login and never reset here. Once it is true, the animation's
     * natural end no longer triggers retries or the error text.
     */
    private boolean splashStarted = false;

    /**
     * Launch source. Compared with a decoded constant to choose between the progress animation and
     * the user-info line, and to decide whether the container padding is cleared.
     */
    public String from = null;

    /**
     * Used only by the non-simple branch of loadSplashAd.
     */
    private SplashAdLoader adLoader;
    /**
     * Counts automatic retries since the last error. While it is above zero, startSplashFlow
     * restarts the SDK on every call and updateProgress uses the reload template. showLoadError
     * sets it back to zero.
     */
    private int retryCount;
    /**
     * Set by a tap on the error area and cleared by the next startSplashFlow, which then starts
     * the SDK even if it is already active.
     */
    private boolean retryRequested;
    /**
     * Registered with SdkManager at most once per activity instance; the null check stops retries
     * from adding duplicate callbacks.
     */
    private ResultCallback resultCallback;
    /**
     * Static, so it holds the last value written by onCreate or onDestroy of any instance of this
     * class.
     */
    public static boolean isShowing = false;
    public final String tag = StringDecryptor.decode(new byte[]{}, new byte[]{});
    /**
     * Other components receive this activity through self.get(). It is assigned before
     * checkPrivacyAgreement, which dereferences it.
     */
    public WeakReference<FragmentActivity> self;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        isShowing = true;
        // Must come before setContentView; Android rejects window feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Subclasses may override getLayoutId, but findViews and initLoginViews dereference
        // splash_container and iv_splash_top without null checks, so any such layout must contain
        // them.
        setContentView(getLayoutId());
        self = new WeakReference<>(this);
        findViews();
        // A missing intent or an empty extra falls through to the default source assigned below.
        from = getIntent() != null
                ? getIntent().getStringExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                : null;
        if (TextUtils.isEmpty(from)) {
            from = StringDecryptor.decode(new byte[]{}, new byte[]{});
        }
        // Created before checkPrivacyAgreement, so the loader exists before any splash flow can
        // start.
        adLoader = new SplashAdLoader();

        // If consent is not yet given, nothing starts here and the flow waits for another path
        // into startSplashFlow.
        checkPrivacyAgreement();
    }

    /**
     * Swallows back presses. onKeyDown also consumes KEYCODE_BACK, so neither back path leaves the
     * splash.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // stopLoading cancels the animator, and the cancel flag stops its end listener from
        // starting a retry on a destroyed activity.
        isShowing = false;
        stopLoading();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks the key as handled, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows a one-line user summary only when the SDK config exists, isCancelled() is true and the
     * position type text is non-empty. The text is a decoded template filled with that type and
     * FeatureFlags.getUserLevel(). The line hides itself after 500 ms through postDelayed on the
     * same view. tv_user is not null-checked.
     */
    public void showUserInfo() {
        RequestConfig config = SdkManager.getInstance().getSdkConfig();
        if (config != null && config.isCancelled()) {
            String type = AdHelper.getPositionTypeText();
            if (TextUtils.isEmpty(type)) {
                return;
            }
            TextView tvUser = findViewById(R.id.tv_user);
            tvUser.setVisibility(View.VISIBLE);
            tvUser.setText(QfqStringUtil.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), type, FeatureFlags.getUserLevel()));
            tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500);
        }
    }

    /**
     * 准备开屏界面并加载开屏广告
     * <p>
     * 来源与指定值不同时清除开屏容器的 padding。
     */
    public void prepareSplashLayout() {
        if (!StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(from)) {
            // This zero padding is what loadSplashAd later reads through getPaddingBottom() == 0.
            splashContainer.setPadding(0, 0, 0, 0);
        }
        loadSplashAd();
    }

    /**
     * 登录成功且 {@link #isDirectLaunch()} 返回 true 时调用，
     * 默认直接准备开屏布局并加载广告。
     */
    public void launchDirectly() {
        // By default both branches of handleLoginState end in prepareSplashLayout; a subclass that
        // returns true from isDirectLaunch can override this method to take a different route.
        prepareSplashLayout();
    }

    /**
     * 检查是否需要隐私勾选
     *
     * @return meta-data 与指定值匹配并且SDK配置已加载时返回true
     */
    public boolean needPrivacyCheck() {
        // The meta-data comparison runs first, so getSdkConfig() is only consulted when it
        // matches, and it must then be non-null.
        return StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}))) && SdkManager.getInstance().getSdkConfig().isLoaded();
    }


    /**
     * 开始开屏流程
     * <p>
     * 1. 根据来源显示进度动画或用户信息<br>
     * 2. 注册 SDK 结果回调<br>
     * 3. 重试时或 SDK 未处于活动状态时启动 SDK<br>
     * 4. 回调 {@link #onLoadReady()}
     * </p>
     *
     * @param hasToken 调用方传入的标记（当前未使用）
     */
    public void startSplashFlow(boolean hasToken) {
        // The matching source gets the animated progress bar; any other source gets the short
        // user-info line instead.
        if (StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(from)) {
            startProgressAnimation();
        } else {
            showUserInfo();
        }

        if (resultCallback == null) {
            resultCallback = new ResultForwarder(this);
            SdkManager.getInstance().addCallback(resultCallback);
        }

        // Example: on the first call retryCount is 0 and retryRequested is false, so the SDK
        // starts only if it is not active. After one automatic retry (retryCount 1) it is
        // restarted even when active. retryCount is not cleared here.
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            SdkManager.getInstance().startIfEnabled(getApplication());
        } else if (!SdkManager.getInstance().isActiveState()) {
            SdkManager.getInstance().startIfEnabled(getApplication());
        }

        // Called on every pass, including automatic retries and tap-to-retry.
        onLoadReady();
    }

    /**
     * 加载并展示开屏广告
     * <p>
     * 根据配置决定加载策略：
     * <ul>
     *   <li>原始逻辑或已有媒体/渠道信息 → showSplashSimple()</li>
     *   <li>其他情况 → adLoader.loadWithTimeout()</li>
     * </ul>
     *
     * @see SplashAdLoader
     */
    public void loadSplashAd() {
        // Each call registers a new listener with ActivityRouter.
        ActivityRouter.getInstance().addListener(new TipCallback() {
            @Override
            public void onAction(String type, String name, String action) {
                // Stops the progress UI so that the user-info line is not hidden behind the
                // loading text.
                stopLoading();
                showUserInfo();
            }

            @Override
            public void onFinished(int dialogId) {
                showUserInfo();
                // overridePendingTransition is called right after finish, so the fade applies to
                // this activity's exit.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        adLoader.setCallback(new SplashAdLoader.LoadCallback() {
            @Override
            public void onDismissed(boolean fromLocal) {
                // self.get() is null if the activity has already been collected.
                SplashActivity.launch(self.get(), from, splashContainer.getPaddingBottom() == 0, fromLocal);
            }

            @Override
            public void onFailed(String error) {
                // Failure and timeout reach the router with distinct codes, 2 and 4.
                ActivityRouter.getInstance().onAdFinished(2);
            }

            @Override
            public void onTimeout() {
                ActivityRouter.getInstance().onAdFinished(4);
            }
        });

        SplashConfig splashConfig = ActivityRouter.getInstance().getConfig();
        // A null config only skips the first test. Media info or channel info alone is still
        // enough to pick the simple path; otherwise the loader runs with the router's timeout.
        if ((splashConfig != null && splashConfig.isOriginalLogicLoadSplash()) || AdSdkManager.getInstance().getMediaInfo() != null || AdSdkManager.getInstance().getChannelInfo() != null) {
            // The last argument is true under the same condition that cleared the container
            // padding in prepareSplashLayout.
            ActivityRouter.getInstance().showSplashSimple(self.get(), splashContainer, from, !StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(from));
        } else {
            adLoader.loadWithTimeout(self.get(), from, ActivityRouter.getInstance().getLoadTimeout());
        }
    }

    /**
     * 获取加载失败的默认提示文本
     *
     * @return 默认错误提示
     */
    public String getDefaultErrorText() {
        // showLoadError falls back to this text when the config's error tip is empty; subclasses
        // can override it.
        return StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    // ==================== 启动模式 ====================

    /**
     * 获取开屏页面布局资源ID，子类可重写
     *
     * @return 布局资源ID
     */
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * 获取请求的屏幕方向（必须实现）
     *
     * @return 屏幕方向常量
     */
    @Override
    public abstract int getRequestedOrientation();

    // ==================== View 初始化与登录流程 ====================

    /**
     * 初始化所有 View 组件
     * <p>
     * 绑定开屏容器、进度区域和登录相关 View，
     * 并按开屏配置设置底部图标、应用名与顶部图片的可见性。
     */
    public void findViews() {
        splashContainer = findViewById(R.id.splash_container);
        // The view is not null-checked, so the layout must contain splash_container.
        splashContainer.setTag(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        // Runs before the config-based visibility below, and it calls needPrivacyCheck, which
        // reads SdkManager's config.
        initLoginViews();

        SplashConfig splashConfig = ActivityRouter.getInstance().getConfig();
        if (splashConfig != null) {
            appNameView = findViewById(R.id.tv_app_name);
            ImageView iconView = findViewById(R.id.iv_icon);
            if (iconView != null) {
                // The icon uses GONE, which frees its space, while the name and top image below
                // use INVISIBLE, which keeps their space.
                iconView.setVisibility(splashConfig.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }
            if (appNameView != null) {
                appNameView.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView ivSplashTop = findViewById(R.id.iv_splash_top);
            if (ivSplashTop != null) {
                // The inverse of the app-name test: the top image shows only when the bottom name
                // is hidden.
                ivSplashTop.setVisibility(!splashConfig.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * 初始化微信登录相关 UI
     * <p>
     * 绑定登录按钮、隐私复选框和登录点击事件。
     * 如果SDK配置已加载，清除顶部图片和开屏容器的 padding。
     */
    private void initLoginViews() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        // Computed once at bind time; the click handler keeps using this value even if the config
        // changes later.
        boolean showPrivacyDialog = needPrivacyCheck();
        CheckBox privacyCheckBox = findViewById(R.id.cb_privacy);
        if (showPrivacyDialog && privacyCheckBox != null) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        }
        // 微信登录按钮点击
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onLoginClicked(showPrivacyDialog, privacyCheckBox, v));
        }

        // A one-shot preference: when it is true, the config is marked loaded and the key is
        // removed, so this happens once. It runs after needPrivacyCheck, so that check does not
        // see the change.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            SdkManager.getInstance().getSdkConfig().setLoaded(true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }

        SdkManager sdkSplash = SdkManager.getInstance();
        if (sdkSplash.getSdkConfig().isLoaded()) {
            // Neither view is null-checked here.
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 微信登录按钮点击处理
     * <p>
     * 流程：<br>
     * 1. 检查SDK状态（当前是否已在登录中）<br>
     * 2. 校验隐私协议勾选状态<br>
     * 3. 检查微信APP ID配置<br>
     * 4. 检查微信应用是否已安装<br>
     * 5. 检查已注销标记<br>
     * 6. 隐藏登录按钮并启动微信<br>
     * 7. 启动进度动画
     * </p>
     *
     * @param showPrivacyDialog 是否需要校验隐私勾选
     * @param privacyCheckBox   隐私协议复选框
     * @param view              被点击的 View
     */
    private void onLoginClicked(boolean showPrivacyDialog, CheckBox privacyCheckBox, View view) {
        SdkManager sdk = SdkManager.getInstance();
        // This method sets state 2 itself further down, so a second tap while a login is under way
        // returns here at once.
        if (sdk.getState() == 2) {
            return;
        }
        // Sent on every tap that gets past the state check, before any validation.
        QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{})).params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})).send();
        // An unchecked box returns before the state changes, so the user can tick it and tap
        // again.
        if (showPrivacyDialog && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{})).params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        // From here on, every early return leaves the state as 2 as far as this method is
        // concerned.
        SdkManager.getInstance().setState((byte) 2);
        if (TextUtils.isEmpty(SdkManager.getInstance().resolveWeChatAppId(getApplicationContext()))) {
            SdkManager.getInstance().onLoginFailed(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{})).params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        // The resolved id is also the package name looked up by findInstalledApp.
        if (AppInstallUtil.findInstalledApp(getApplicationContext(), SdkManager.getInstance().resolveWeChatAppId(getApplicationContext())) == null) {
            SdkManager.getInstance().onLoginFailed(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{})).params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        // The preference defaults to false. When it is set, only the logout toast and the
        // statistic are issued, and onLoginFailed is not called.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}), false)) {
            ToastHelper.showToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{})).params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        // The animation is cleared first, so the button really disappears once it is set to GONE.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        AppInstallUtil.setTargetPackage(getApplicationContext(), SdkManager.getInstance().resolveWeChatAppId(getApplicationContext()));
        // A run already started by startSplashFlow keeps going instead of restarting from 1.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * 登录状态变化入口
     * <p>
     * 转交 {@link #dispatchLoginState(boolean)} 在主线程处理。
     * </p>
     *
     * @param success 登录是否成功
     */
    public void onLoginChanged(boolean success) {
        dispatchLoginState(success);
    }

    /**
     * 登录状态处理完成后的回调（由子类实现）
     * <p>
     * 在 {@link #handleLoginState(boolean)} 结束时调用。
     * </p>
     *
     * @param success true=登录成功，false=登录失败
     */
    public abstract void notifyLoginStatus(boolean success);

    /**
     * 登录状态分发处理
     * <p>
     * 在主线程处理UI更新。
     * </p>
     *
     * @param success 登录是否成功
     */
    private void dispatchLoginState(boolean success) {
        // runOnUiThread runs the task at once when called on the UI thread; otherwise it posts it
        // to the main thread.
        runOnUiThread(() -> handleLoginState(success));
    }

    /**
     * 处理登录状态，驱动UI更新和流程推进
     * <p>
     * 登录成功时：启动开屏流程并请求用户信息<br>
     * 登录失败时：按SDK状态停止进度动画并显示或隐藏登录按钮<br>
     * 最后回调 {@link #notifyLoginStatus(boolean)}
     * </p>
     *
     * @param success 登录是否成功
     */
    private void handleLoginState(boolean success) {
        if (success) {
            // Set before the layout work, so the animation still running ends without scheduling a
            // retry or error.
            splashStarted = true;
            if (isDirectLaunch()) {
                launchDirectly();
            } else {
                prepareSplashLayout();
            }
            SdkManager.getInstance().requestUserInfo(getApplicationContext());
        } else if (wxLoginButton != null) {
            if (SdkManager.getInstance().isActiveState()) {
                // stopLoading hides the progress area. When the state is 3, finishLoadingUi shows
                // it again at 100%.
                stopLoading();
                if (SdkManager.getInstance().getState() == 3) {
                    finishLoadingUi();
                }
                wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                // When the SDK is not active the button stays hidden. If wxLoginButton is null, a
                // failure changes nothing but still notifies the subclass.
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        notifyLoginStatus(success);
    }

    // ==================== 进度页与广告加载 ====================

    /**
     * 启动进度条动画
     * <p>
     * 创建 ValueAnimator，从1到99平滑过渡，<br>
     * 每次更新时调用 {@link #updateProgress(SplashConfig, ValueAnimator)}。<br>
     * 动画正常结束且开屏流程未启动时，<br>
     * 根据重试策略触发重试或显示错误。
     * </p>
     */
    private void startProgressAnimation() {
        if (progressAnimator != null) {
            // Cancelling fires the old listener's onAnimationCancel and then onAnimationEnd, so
            // the old run ends without a retry.
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Runs from 1 to 99, so the bar only reaches 100 through finishLoadingUi.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        // Captured once per run. If it is null, the templates in updateProgress throw and the
        // catch falls back to the decoded defaults.
        final SplashConfig splashConfig = ActivityRouter.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgress(splashConfig, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // With the SDK active, finishLoadingUi does its work only when the state is 3.
                if (SdkManager.getInstance().isActiveState()) {
                    finishLoadingUi();
                } else if (!animationCancelled && !splashStarted) {
                    // Example: with getAutoRetryTimes() equal to 2, the first end sets retryCount
                    // to 1, the second sets it to 2, and the third shows the error and resets the
                    // count to 0.
                    if (retryCount < ActivityRouter.getInstance().getConfig().getAutoRetryTimes()) {
                        ++retryCount;
                        startSplashFlow(true);
                    } else {
                        showLoadError();
                        retryCount = 0;
                    }
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A timeout of 0 or below, or no config, gives 15000 ms; a timeout of 8000 gives 8000 ms.
        final long duration = splashConfig != null ? (splashConfig.getLoadSplashTimeout() > 0 ? splashConfig.getLoadSplashTimeout() : 15000) : 15000;
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Reset after start() so that a flag raised by the cancelled previous run does not block
        // this run's retry logic.
        animationCancelled = false;
    }

    /**
     * 更新进度条和状态文案
     * <p>
     * 根据当前进度值和 SDK 状态显示不同的提示文案。<br>
     * 首次加载/重试显示对应的文案模板。
     * </p>
     *
     * @param config    开屏配置（包含自定义文案）
     * @param animation 进度动画对象
     */
    private void updateProgress(SplashConfig config, ValueAnimator animation) {
        Integer progress = (Integer) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        String text;
        if (SdkManager.getInstance().isActiveState()) {
            // While the SDK is active, the template gets the progress value only.
            text = String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), progress);
        } else if (retryCount > 0) {
            String w = StringDecryptor.decode(new byte[]{}, new byte[]{});
            try {
                // Takes retryCount and then progress, e.g. 1 and 40. A malformed custom template
                // or a null config throws, and the catch uses the decoded default instead.
                text = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getReloadSplashTips()) ? w : config.getReloadSplashTips(), retryCount, progress);
            } catch (Exception exception) {
                text = String.format(Locale.getDefault(), w, retryCount, progress);
            }
        } else {
            String w = StringDecryptor.decode(new byte[]{}, new byte[]{});
            try {
                // The first-load template takes only the progress value, with the same fallback on
                // any exception.
                text = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getLoadSplashTips()) ? w : config.getLoadSplashTips(), progress);
            } catch (Exception exception) {
                text = String.format(Locale.getDefault(), w, progress);
            }
        }
        statusText.setText(text);
    }

    /**
     * 进度动画完成后的处理
     * <p>
     * 仅在 SDK 状态为 3 时执行：取消进度动画、设置进度为100%、更新状态文案。
     * </p>
     */
    private void finishLoadingUi() {
        SdkManager sdk = SdkManager.getInstance();
        // A no-op unless the state is 3, so an active SDK in another state leaves the bar at its
        // last value.
        if (sdk.getState() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            // The cancel also runs the end listener, which may call this method again; repeating
            // these steps gives the same result.
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        // Shows the area again even if stopLoading has just hidden it.
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 显示加载错误提示
     * <p>
     * 重试次数耗尽后调用。<br>
     * 停止进度动画、显示错误文案、可点击进度区域重新加载。
     * </p>
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // The config is dereferenced without a null check here.
        String text = ActivityRouter.getInstance().getConfig().getLoadSplashErrorTips();
        text = TextUtils.isEmpty(text) ? getDefaultErrorText() : text;
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(text);
        // The whole progress area becomes the retry target; onRetryClicked removes the listener so
        // that a second tap cannot start another flow.
        progressContainer.setOnClickListener(this::onRetryClicked);
    }

    /**
     * 重试点击处理
     * <p>
     * 移除点击监听，标记重试并重新启动开屏流程。
     * </p>
     *
     * @param v 被点击的 View（即进度容器）
     */
    private void onRetryClicked(View v) {
        progressContainer.setOnClickListener(null);
        // retryCount was already reset by showLoadError. This flag alone makes startSplashFlow
        // restart the SDK, and a new automatic-retry budget begins.
        retryRequested = true;
        startSplashFlow(true);
    }

    // ==================== 生命周期回调（子类实现） ====================

    /**
     * 开屏流程启动后的回调，由子类实现。
     */
    public abstract void onLoadReady();

    /**
     * 处理请求码 70 的返回结果
     * <ul>
     *   <li>RESULT_CANCELED → 发送广播并关闭页面</li>
     *   <li>RESULT_OK → 初始化后回调 {@link #onAuthorized()}</li>
     * </ul>
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 70 is handled; other codes, and results other than CANCELED or OK, are
        // left to the super call.
        if (requestCode == 70) {
            if (resultCode == RESULT_CANCELED) {
                finishSplash();
            } else if (resultCode == RESULT_OK) {
                // Initialization finishes before onAuthorized, so subclasses can rely on it there.
                AppInitializer2.initialize(getApplication());
                onAuthorized();
            }
        }
    }

    /**
     * 授权成功回调
     * <p>
     * 请求码 70 返回 RESULT_OK 时调用，由子类实现。
     * </p>
     */
    public abstract void onAuthorized();

    /**
     * 登录成功后是否走 {@link #launchDirectly()}，默认 false。
     */
    public boolean isDirectLaunch() {
        // Subclasses return true to send successful logins through launchDirectly.
        return false;
    }

    // ==================== 工具方法 ====================

    /**
     * 结束开屏流程
     * <p>
     * 广播结束信号，关闭当前 Activity。
     * </p>
     */
    private void finishSplash() {
        // An implicit broadcast whose action is a decoded constant, sent before the activity
        // finishes.
        sendBroadcast(new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{})));
        finish();
    }

    /**
     * 隐私协议已同意时启动开屏流程并上报统计
     */
    public void checkPrivacyAgreement() {
        // When consent is missing, neither the flow nor the statistic runs here.
        if (PrivacyDialogActivity.ensureAgreedOrLaunch(self.get())) {
            // The argument is ignored by startSplashFlow.
            startSplashFlow(false);
            QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})).send();
        }
    }

    /**
     * 停止进度动画并隐藏进度区域
     */
    public void stopLoading() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            // The cancel raises animationCancelled through the listener, so the end callback does
            // not schedule a retry.
            progressAnimator.cancel();
        }
        // Hidden even when no animator exists or it is not running.
        progressContainer.setVisibility(View.GONE);
    }
}
