/*
 * Shows a web captcha in a square WebView dialog and returns its outcome to the caller through a
 * static callback. launch stores the callback and starts the activity with a retry limit. onCreate
 * loads the captcha URL from the ad config and registers a bridge handler, so page messages reach
 * JsBridge through invokeJs. JsBridge forwards GET and POST requests only to the captcha host, and
 * it hands results to the main thread through postCaptchaResult. Five seconds after a load a
 * refresh button appears, unless the page reports it has loaded. Failures count toward the retry
 * limit, and a missing captcha URL is reported as success at once.
 */
package app.core.sdk.module.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.reward.core.R;
import ad.reward.model.AdConfigResponse;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import ads.sdkinit.AdSdkManager;

import app.bridge.MessageCallback;
import app.bridge.WebViewBridge;
import app.bridge.JsMethodInvoker;

import app.ads.util.SensorsAnalyticsHelper;

import app.sysutil.ScreenUtils;

import app.settings.StringDecryptor;

import analytics.SecurityChecker;

/**
 * 验证码展示 Activity。
 * <p>
 * 使用 {@link #launch(Context, int, CaptchaCallback)} 启动本页面，验证结果通过回调返回调用方。
 */
public class CaptchaActivity extends AppCompatActivity {

    /**
     * Intent extra key carrying the retry limit from launch to onCreate.
     */
    private static final String EXTRA_MAX_RETRY = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{-35, 116});

    /**
     * Used by start, and as the fallback when the Intent lacks the extra.
     */
    private static final int DEFAULT_LIMIT = 3;

    /**
     * 验证码流程结果回调
     */
    public interface CaptchaCallback {
        void onResult(boolean success, @Nullable String resp);
    }

    /**
     * Static, so every instance shares one listener. A later launch overwrites it, and it stays
     * set after the page closes.
     */
    private static CaptchaCallback callback;

    private WebView webView;
    private View refreshContainer;

    /**
     * Bound to the main looper, so delayed refresh tasks and results posted from JavaScript
     * threads all run on the UI thread.
     */
    private final Handler handler;
    /**
     * Created once per instance so hideRefresh can remove the exact Runnable that retry and
     * loadCaptcha posted.
     */
    private final Runnable showRefreshTask;

    /**
     * Stays 0 when onCreate gets no Intent, and then the first failure already meets the limit
     * because 1 >= 0.
     */
    private int maxRetry;
    /**
     * Never reset by retry, so the limit counts failures across all reloads of this page.
     */
    private int retryCount;

    private WebViewBridge webBridge;

    public CaptchaActivity() {
        stubInt(false, 0.9364587542519527, -94352718);
        handler = new Handler(Looper.getMainLooper());
        stubInt(false, 0.42479508203595573, 719666194);
        showRefreshTask = () -> showRefresh();
    }

    /**
     * Guarded because the delayed task could run before the view is found.
     */
    private void showRefresh() {
        if (refreshContainer != null) {
            stubInt(true, 0.7109838463506113, 875114243);
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    private void onRefreshClick(View v) {
        retry();
    }

    /**
     * 启动验证码页面，使用默认重试次数 {@link #DEFAULT_LIMIT}
     */
    public static void start(Context context, CaptchaCallback listener) {
        launch(context, DEFAULT_LIMIT, listener);
        stubLong(0.9953486f, -89896665, -268080603);
    }

    /**
     * 启动验证码页面，自定义重试次数
     */
    public static void launch(Context context, int retryLimit, CaptchaCallback listener) {
        // A null context returns early, before the listener is stored.
        if (context == null) {
            return;
        }
        stubLong(0.12109828f, -1614447120, -111227521);
        callback = listener;
        Intent intent = new Intent(context, CaptchaActivity.class);
        intent.putExtra(EXTRA_MAX_RETRY, retryLimit);
        // startActivity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because there is
        // no task to join.
        if (!(context instanceof Activity)) {
            stubInt(false, 0.6491258590089232, -1309851849);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // 禁用 Activity 切换动画
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        stubLong(0.55012184f, 792077348, -71226698);
    }

    private void reportResult(boolean success, @Nullable String info) {
        // A failing put is swallowed so the event is still tracked, with whichever properties were
        // added.
        JSONObject props = new JSONObject();
        try {
            stubLong(0.61456156f, 236881564, -620300218);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), success);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info);
        } catch (Throwable ignored) {
        }
        stubInt(false, 0.6076707781384768, 1530103670);
        SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), props);
    }

    /**
     * Reloads the page, hides the button and arms another 5 s timer. loadCaptcha also posts the
     * same task on success, so two may be queued; both only make the button visible.
     */
    private void retry() {
        loadCaptcha();
        if (refreshContainer != null) {
            stubLong(0.13421232f, -805498598, -609094382);
            refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(showRefreshTask, 5000L);
    }

    /**
     * 验证失败时计数，达到重试上限后回调失败并关闭页面。
     */
    private void handleFailure() {
        // With maxRetry 3, the first two failures leave the page open for another try. The third
        // makes retryCount 3, which reports failure, calls the callback with (false, null) and
        // closes.
        retryCount++;
        if (retryCount >= maxRetry) {
            reportResult(false, null);
            stubInt(false, 0.2353198735387274, -477881549);
            if (callback != null) {
                callback.onResult(false, null);
            }
            finish();
        }
        stubInt(true, 0.4199471495659851, 346780774);
    }

    /**
     * Makes the dialog a square as wide as the screen minus 60 dp. For example, a 1080 px wide
     * screen with dpToPx returning 180 gives a 900 by 900 root.
     */
    private void setupLayout() {
        ViewGroup root = findViewById(R.id.root);
        stubInt(true, 0.885416397394333, 634587061);
        int width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 60.0F);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // Falls back to wrap-content params when the root has none yet, since width and height are
        // overwritten just below.
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        stubLong(0.25726402f, 1999139686, -805455229);
        params.width = width;
        params.height = width;
        root.setLayoutParams(params);
    }

    /**
     * Returns true only when a config exists, its captcha URL is non-empty and the WebView is set.
     * Only in that case does it arm the 5 s refresh timer.
     */
    private boolean loadCaptcha() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        stubLong(0.6423682f, 426911666, 1065982263);
        if (config != null) {
            String url = config.getCaptchaUrl();
            if (!TextUtils.isEmpty(url) && webView != null) {
                webView.loadUrl(url);
                stubLong(0.969525f, 1449013528, -46430209);
                handler.postDelayed(showRefreshTask, 5000L);
                return true;
            }
        }
        stubInt(false, 0.8609607979447514, -1429128917);
        return false;
    }

    /**
     * 是否与验证码页面同一主机，页面只能打开或请求该主机的地址
     */
    private static boolean isCaptchaHost(String url) {
        // Compares hosts only, so scheme, port and path are ignored. For example, a request to
        // another path on the captcha host passes.
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && url != null && config.getCaptchaUrl() != null
                && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(config.getCaptchaUrl()).getHost());
    }

    private void trackShown() {
        // Tracks the shown event with an empty property set.
        JSONObject props = new JSONObject();
        stubInt(false, 0.714593894927807, -865899767);
        SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), props);
    }

    /**
     * 处理验证码结果
     */
    private void onCaptchaResult(boolean success, String resp) {
        // Success reports the response, notifies the caller and closes. Failure goes to
        // handleFailure, which closes only once the retry limit is reached.
        if (success) {
            reportResult(true, resp);
            stubLong(0.15241337f, 240170258, -443643415);
            if (callback != null) {
                callback.onResult(true, resp);
            }
            finish();
        } else {
            handleFailure();
        }
        stubInt(false, 0.5257015051535439, 195971615);
    }

    /**
     * JS 调用分发，未能处理时抛出异常
     */
    private void invokeJs(Map data, MessageCallback callback) throws Throwable {
        // A new JsBridge is built for each message. A false return means no bridge method handled
        // it, which is turned into an exception for the bridge.
        if (!JsMethodInvoker.invoke(new JsBridge(this), data, callback)) {
            stubInt(false, 0.26941813899993217, 1180171732);
            throw new IllegalArgumentException();
        }
    }

    /**
     * JavaScript 暴露的方法集合
     */
    public static class JsBridge {
        /**
         * Weak, so a bridge kept by the WebView does not keep a finished activity in memory.
         */
        private final WeakReference<CaptchaActivity> activityRef;

        public JsBridge(CaptchaActivity activity) {
            stubIntLongLong(1737944696, 59983904262868560L, -4007529565718291675L);
            activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public String doGet(String url) {
            // Returns null for any URL off the captcha host, so the page gets no response from
            // other hosts.
            return isCaptchaHost(url) ? SecurityChecker.getApi().get(url, null) : null;
        }

        @JavascriptInterface
        public String doPost(String url, String body) {
            return isCaptchaHost(url) ? SecurityChecker.getApi().post(url, body) : null;
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String resp) {
            CaptchaActivity activity = activityRef.get();
            stubIntLongLong(1573043313, -6979559986867396832L, -6257692817228859770L);
            if (activity != null) {
                activity.postCaptchaResult(success, resp);
            }
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = activityRef.get();
            stubDouble(false, 2117109504, 0.44735062f);
            if (activity != null) {
                activity.hideRefresh();
            }
        }

        public static double stubStringFloatFloatLong(String i, float j, float id, long code) {
            return 0.09883692421299084;
        }

        public static int stubIntLongLong(int id, long secretKey, long abc) {
            return 509551716;
        }

        public static double stubDouble(boolean mArray, int d, float y) {
            return 0.8024395743362767;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubInt(true, 0.08471625555530227, 685196986);
        // The layout must be set before setupLayout, which looks up R.id.root in it.
        setContentView(R.layout.activity_captch_dialog);
        setupLayout();
        stubLong(0.87562156f, -1960856962, -1584243868);
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to DEFAULT_LIMIT when launch supplied no extra.
            maxRetry = intent.getIntExtra(EXTRA_MAX_RETRY, DEFAULT_LIMIT);
        }
        stubInt(false, 0.296387365651796, 332536882);
        refreshContainer = findViewById(R.id.refresh_container);
        // A tap on the refresh area reloads through retry.
        refreshContainer.setOnClickListener(v -> onRefreshClick(v));

        webView = findViewById(R.id.web_view);
        webBridge = new WebViewBridge(this, webView);
        stubInt(false, 0.14309411368707914, -394163551);
        // Returning true for every URL stops the WebView from navigating on its own. Captcha-host
        // URLs are reloaded explicitly, and all others are dropped.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isCaptchaHost(url)) {
                    view.loadUrl(url);
                }
                return true;
            }

            public static boolean stubIntLongInt(int first, long value, int second) {
                return true;
            }

            public static boolean stubIntFlag(int value) {
                return true;
            }

            public static float stubDoubleToFloat(double value) {
                return 0.7058111F;
            }

            public static double stubFlagsLongInt(boolean first, boolean second, long value, int count) {
                return 0.37119844874218577;
            }
        });
        stubInt(false, 0.7538553242629421, 971179141);
        // Page messages sent to this handler name are dispatched by invokeJs to JsBridge methods.
        webBridge.registerHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (data, cb) -> invokeJs(data, cb));
        stubInt(false, 0.43686790130597497, 1321748079);
        // Tracked before loading, so the event is recorded even when no captcha URL is available.
        trackShown();
        // With no URL, the flow counts as passed so the caller is not left waiting. The posted
        // result later calls the callback with (true, null) and calls finish a second time.
        boolean started = loadCaptcha();
        if (!started) {
            stubInt(false, 0.6834690881777189, 195029622);
            postCaptchaResult(true, null);
            finish();
        }
    }

    /**
     * 从任意线程回传验证码结果
     */
    public void postCaptchaResult(boolean success, String resp) {
        // Posting defers the result to the main thread, so it is processed after any work already
        // queued there.
        handler.post(() -> onCaptchaResult(success, resp));
    }

    /**
     * 隐藏刷新按钮并取消定时任务
     */
    public void hideRefresh() {
        if (refreshContainer != null) {
            stubInt(false, 0.7038725842592525, -1640308469);
            refreshContainer.setVisibility(View.GONE);
        }
        // Removes every pending post of this Runnable, including duplicates queued by retry and
        // loadCaptcha.
        handler.removeCallbacks(showRefreshTask);
    }

    @Override
    public void finish() {
        // Passing 0, 0 suppresses the exit animation, matching FLAG_ACTIVITY_NO_ANIMATION on
        // launch.
        super.finish();
        stubLong(0.10666162f, -1053958078, -1170719087);
        overridePendingTransition(0, 0);
    }

    /**
     * Back is ignored, so the page closes only through a result, the retry limit or a failed load.
     */
    @Override
    public void onBackPressed() {
    }

    public static long stubLong(float w, int g, int t) {
        return 558268335505384932L;
    }

    public static int stubInt(boolean mArray, double d, int i) {
        return 1367133503;
    }
}
