/*
 * Loads one splash ad for a single ad code and, when it is ready, notifies the callback and
 * optionally starts a target activity. The first request uses createSplash; if it reports an error
 * before any timeout, a second request uses createSplashWithTag. A success on either request goes
 * to openTargetActivity. A timeout Runnable posted on the Handler ends the wait: it notifies the
 * callback, clears it so later results are ignored, and sends a tracking event. setCallback and
 * setTargetActivity must be called before loadWithTimeout, because the result paths read both
 * fields when they run.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;

import org.json.JSONObject;

import ads4.AdCache.CacheListener;

import ads3.SplashAdAdapter;
import ads3.SplashAdPresenter;

import ads4.AdCache;
import ads4.AdLoadCallback;
import ads4.AdSdk;
import ads4.SplashAd;

import app.ads.util.SensorsAnalyticsHelper;

import app.device2.AdSelector;

import ads.sdkinit.AdSdkManager;

import app.settings.StringDecryptor;

/**
 * 封装开屏广告的加载逻辑，支持超时通知和自定义页面打开。
 * <p>
 * 使用方式：
 * 1. 创建实例，设置回调
 * 2. 调用 setTargetActivity() 设置广告加载成功后要打开的页面
 * 3. 调用 loadWithTimeout() 开始加载
 */
public class SplashAdLoader {

    private String adCode;
    private LoadCallback callback;
    private Class<? extends Activity> targetActivity;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this loader, so
     * the timeout runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * The log is never cleared, so the message passed to onFailed holds the first request's error
     * text followed by the second request's error text.
     */
    private final StringBuilder logBuilder = new StringBuilder();
    /**
     * Set on the first accepted call to loadWithTimeout; any later call returns at once, so each
     * instance loads only once.
     */
    private boolean loadStarted;
    /**
     * Set only by onTimeout and read only by the first request's error listener.
     */
    private boolean timedOut;
    /**
     * Becomes true once the second request starts, and is recorded in the failure report.
     */
    private boolean fetching;

    /**
     * Kept in a field so that removeCallbacks cancels the same instance that postDelayed queued.
     */
    private final Runnable timeoutTask = this::onTimeout;

    /**
     * onFailed receives the accumulated log text, and onDismissed receives true when the second
     * request produced the ad.
     */
    public interface LoadCallback {
        void onFailed(String message);
        void onTimeout();
        void onDismissed(boolean isFetching);
    }

    // -------------------------------------------------------------------------
    // 加载逻辑
    // -------------------------------------------------------------------------

    private void loadAd(Activity activity, String code, boolean withView,
                        AdCache.CacheListener listener) {
        // Every request asks for a 1080 by 1920 view size.
        AdParams params = new AdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .build();

        // The second request passes a null tag to createSplashWithTag.
        SplashAd ad = withView
                ? AdSdk.getSplashLoader().createSplashWithTag(params, null, activity)
                : AdSdk.getSplashLoader().createSplash(params, activity);

        // A null ad reports error -1 synchronously. On the first request this starts the second
        // request straight away; on the second request it ends in onFailed.
        if (ad == null) {
            if (listener != null) {
                listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The listener is attached only to ads that implement AdLoadCallback. For any other ad no
        // result arrives, and only the timeout, if one was set, ends the wait.
        if (ad instanceof AdLoadCallback) {
            ((AdLoadCallback) ad).onAdResult(new CacheListener() {
                @Override
                public void onError(int code, String message) {
                    // The error is first handed to the ad's own fail method, for presenter or
                    // adapter types, and then forwarded to the listener.
                    if (ad instanceof SplashAdPresenter) {
                        ((SplashAdPresenter) ad).fail(code, message, null);
                    } else if (ad instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) ad).fail(code, message, null);
                    }
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }
            });
        }
    }

    /**
     * 通过埋点上报广告加载结果，仅在特定来源时上报。
     *
     * @param code      广告位编码
     * @param isSuccess true=成功，false=失败
     */
    private void reportAdEvent(String code, boolean isSuccess) {
        // Nothing is reported unless the source tag equals one of two fixed values.
        String sourceTag = AdSdkManager.getInstance().getSourceTag();
        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{-125, 101}).equals(sourceTag)
                && !StringDecryptor.decrypt(new byte[]{}, new byte[]{-57, 97}).equals(sourceTag)) {
            return;
        }
        JSONObject props = new JSONObject();
        try {
            // Exceptions here are swallowed, and a null ad info leaves the properties empty; the
            // event at the end is tracked in either case.
            AdInfo2 info = AdSelector.fetchAd(code, 1);
            if (info != null) {
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code);
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.getDesc());
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.getAdModule());
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.getAdModuleName());
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.getAdId());
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.getChannel());
                // On failure this property is set to null.
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        isSuccess ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable ignored) {
        }
        SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), props);
    }

    // -------------------------------------------------------------------------
    // 超时与跳转
    // -------------------------------------------------------------------------

    private void onTimeout() {
        // The flag is set first so that a late error from the first request does not start the
        // second request.
        timedOut = true;
        if (callback != null) {
            callback.onTimeout();
        }
        // With the callback cleared, a later success returns early in openTargetActivity and a
        // later failure on the second request skips onFailed.
        callback = null;
        reportFailure();
    }

    private void reportFailure() {
        JSONObject props = new JSONObject();
        try {
            // Looks up the same ad info as reportAdEvent, using adCode captured in
            // loadWithTimeout. Exceptions are swallowed and the event is still tracked.
            AdInfo2 info = AdSelector.fetchAd(adCode, 1);
            if (info != null) {
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.getDesc());
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.getAdModule());
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.getAdModuleName());
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.getAdId());
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.getChannel());
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.getSource());
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fetching);
            }
        } catch (Throwable ignored) {
        }
        SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), props);
    }

    // -------------------------------------------------------------------------
    // 请求广告 & 打开目标页
    // -------------------------------------------------------------------------

    private void requestAd(Activity activity) {
        // Set before loading so that a timeout during the second request reports it as true.
        fetching = true;
        loadAd(activity, adCode, true, new AdCache.CacheListener() {
            @Override
            public void onError(int code, String message) {
                logBuilder
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(true)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{10, -42})).append(code)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(message)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A failed second request cancels the pending timeout, so onTimeout and the
                // failure report do not follow onFailed.
                handler.removeCallbacks(timeoutTask);
                if (callback != null) {
                    callback.onFailed(logBuilder.toString());
                }
            }

            @Override
            public void onSuccess() {
                openTargetActivity(activity, adCode, true);
            }
        });
    }

    private void openTargetActivity(Activity activity, String code, boolean isFetching) {
        // The timeout is cancelled before the callback check, so success also stops the timer when
        // no callback is set.
        handler.removeCallbacks(timeoutTask);
        // The callback is null if the timeout already fired or none was set, and then no activity
        // starts.
        if (callback == null) {
            return;
        }
        callback.onDismissed(isFetching);

        // Without a target class, only onDismissed is called.
        if (targetActivity != null) {
            Intent intent = new Intent(activity, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The target activity receives which request produced the ad and the ad code as
            // extras.
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isFetching);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code);
            activity.startActivity(intent);
        }
    }

    // -------------------------------------------------------------------------
    // 公开方法
    // -------------------------------------------------------------------------

    /**
     * 开始加载开屏广告，启动超时计时器。
     * 加载失败时改用带视图的方式重新请求；超时后通知回调并上报埋点。
     *
     * @param activity  当前 Activity
     * @param code      广告位编码
     * @param timeoutMs 超时时长（毫秒）
     */
    public void loadWithTimeout(Activity activity, String code, long timeoutMs) {
        // A null activity is ignored without setting loadStarted, so a later call with a real
        // activity can still load.
        if (activity == null || loadStarted) {
            return;
        }
        loadStarted = true;
        adCode = code;
        // A timeoutMs of zero or less sets no timer, so the wait lasts until a result arrives.
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }

        loadAd(activity, code, false, new AdCache.CacheListener() {
            @Override
            public void onError(int code2, String message) {
                // After a timeout, an error from the first request is dropped entirely: it is not
                // logged and no second request is made.
                if (timedOut) {
                    return;
                }
                logBuilder
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(false)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(code2)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{92, -12})).append(message)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The second request reuses the same activity and adCode and runs under the same
                // timer.
                requestAd(activity);
            }

            @Override
            public void onSuccess() {
                // The first request's success reports isFetching as false.
                openTargetActivity(activity, code, false);
            }
        });
    }

    /**
     * Timeout, failure and success all read this field when they occur, not when loading starts.
     */
    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    /**
     * When this is null, success only calls onDismissed.
     */
    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;
    }
}
