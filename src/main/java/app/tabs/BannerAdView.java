/*
 * Hosts a banner ad that reloads itself on a timer. refresh checks whether the interval has
 * passed, creates the ad once the view has been laid out, and hands off to loadAd, which shows the
 * ad and schedules the next refresh on the main-thread handler. The shared lastLoadTime and
 * handler tie these calls together. A lifecycle observer, created after the first ad creation,
 * refreshes on ON_RESUME and clears pending posts on ON_PAUSE. Ad visibility events are forwarded
 * to an optional Callback2, and detaching removes the observer, pending posts and the banner.
 */
package app.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import ad.reward.model.AdParams;

import app.ads.util.AdHelper;

import ads4.AdSdk;
import ads4.BannerAd;

import app.sysutil.ScreenUtils;

import app.main.R;

/**
 * 按固定间隔刷新的 Banner 广告视图
 */
public class BannerAdView extends RelativeLayout {

    private final String bannerAdCode;
    private BannerAd bannerAd;
    /**
     * Minimum gap between loads in milliseconds; the XML default is 30000.
     */
    private long intervalMillis;
    private LifecycleEventObserver lifecycleObserver;

    public interface Callback2 {
        void onVisibilityChanged(boolean isVisible);
    }

    /**
     * Runs delayed refreshes on the UI thread. Each scheduling path clears all of its messages
     * before posting, so at most one refresh is pending.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Callback2 callback;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * Reads the interval, ad code and auto-load flag. When auto-load is set, refresh runs during
     * construction, so ad creation waits for the first global layout.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyle, int i) {
        super(context, attrs, defStyle, i);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        intervalMillis = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        bannerAdCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoadBanner = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();
        if (autoLoadBanner) {
            refresh();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer stays null until the ad has been created, so the first attach registers
        // nothing; a re-attach after a detach registers it again.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        // Cancels pending refreshes so none fires after the view is gone.
        handler.removeCallbacksAndMessages(null);
        if (bannerAd != null) {
            // The bannerAd reference is kept, so a later refresh skips creation and goes straight
            // to loadAd.
            bannerAd.destroyBanner();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(Callback2 callback2) {
        this.callback = callback2;
    }

    /**
     * Uptime of the last load; 0 means never loaded or stopped, which lets the next refresh load
     * at once.
     */
    private long lastLoadTime;

    public void refresh() {
        long nowTime = SystemClock.uptimeMillis();
        // Example: interval 30000, last load at 100000, refresh at 110000. Since 10000 < 30000,
        // the else branch posts a retry in 30000 - 110000 + 100000 = 20000 ms.
        if (lastLoadTime == 0 || (nowTime - lastLoadTime) >= intervalMillis) {
            Context context = getContext();
            // Hosts that are not a FragmentActivity load nothing and schedule nothing.
            if (context instanceof FragmentActivity) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (bannerAd == null) {
                        // 等布局完成后才能拿到测量高度
                        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                FragmentActivity activity = (FragmentActivity) context;
                                int width = ScreenUtils.getScreenWidth(activity.getApplicationContext());
                                // The requested size is the screen width by this view's measured
                                // height, known only after layout.
                                AdParams adParams = new AdParams.Builder().adCode(bannerAdCode).adViewAcceptedSize(width, BannerAdView.this.getMeasuredHeight()).userId(AdHelper.getPositionTypeText()).build();
                                bannerAd = AdSdk.getSplashLoader().createNative(adParams, activity);
                                // The observer is built once and registered here;
                                // onAttachedToWindow registers it again on later attaches.
                                if (lifecycleObserver == null) {
                                    lifecycleObserver = (source, event) -> {
                                        if (event == Lifecycle.Event.ON_RESUME) {
                                            refresh();
                                        } else if (event == Lifecycle.Event.ON_PAUSE) {
                                            handler.removeCallbacksAndMessages(null);
                                        }
                                    };
                                    activity.getLifecycle().addObserver(lifecycleObserver);
                                }
                                loadAd();
                            }
                        });
                    } else {
                        loadAd();
                    }
                }
            }
        } else {
            // 距上次加载未满间隔，延后到间隔结束再刷新
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::refresh, intervalMillis - nowTime + lastLoadTime);
        }
    }

    private void loadAd() {
        // Reached with null only if createNative returned null. Visibility is reported false and
        // no further refresh is scheduled.
        if (bannerAd == null) {
            if (callback != null) {
                callback.onVisibilityChanged(false);
            }
            return;
        }
        // Stamped before showing, so the interval counts from the start of this load.
        lastLoadTime = SystemClock.uptimeMillis();
        // Tears down the previous banner before a new one is shown into this view.
        bannerAd.destroyBanner();
        bannerAd.showBanner(this, new BannerAd.BannerListener() {
            @Override
            public void onAdReady() {
                // Only onAdShow reports true; ready, close and error all report hidden.
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onVisibilityChanged(true);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }
        });
        // The next refresh fires exactly one interval later, so it passes the elapsed-time check
        // and loads again.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refresh, intervalMillis);
    }

    /**
     * Resetting lastLoadTime to 0 makes the next refresh load immediately instead of waiting out
     * the interval.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        lastLoadTime = 0;
    }

    /**
     * A shorter interval can make this refresh load at once.
     */
    public void setInterval(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        refresh();
    }

}
