/*
 * Draws a white rounded card behind a feed ad container and fills the container through the ad
 * loader. The constructor reads XML attributes, normalizes padding, fixes the view width from the
 * screen width, and may call loadAd at once. onMeasure forces that width, and setLayoutParams
 * centers the view horizontally inside linear, relative or frame parents. loadAd builds a request
 * from the ad code and cache flags and forwards show, click and error events to an optional
 * InterstitialListener. loadAdWithCache and reloadWithCode change those shared fields and then
 * load again.
 */
package app.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads2.AdListenerBase;
import ads2.AdRequestBuilder;

import ads4.InterstitialAd;

import app.util4.FeatureFlags;
import app.sysutil.ScreenUtils;

import app.main.R;

import ads.loader.AdHelper;

/**
 * 信息流广告视图 <br>
 * 支持编码创建和xml使用
 */
public class FeedAdView extends FrameLayout {

    private final int radius;
    private final boolean centerHorizontal;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed at construction as screen width minus 76dp plus horizontal padding. Example: screen
     * 1080 px, 76dp = 228 px at 3x density, 15 px padding each side: 1080 - 228 + 30 = 882.
     */
    private final int width;
    private String adCode;
    /**
     * When true, loadAd skips the silent-mode check.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache, autoBackup;
    private InterstitialAd.InterstitialListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils.dpToPx(context, 6.0F));
        centerHorizontal = array.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = array.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils.dpToPx(context, 5.0F));
        boolean autoLoad = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        array.recycle();
        // A positive padding attribute (default 5dp) applies to all four sides. Zero falls back to
        // the larger of the existing start/end and top/bottom paddings, making opposite sides
        // equal.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, paddingVertical, padding, paddingVertical);
        }
        // Computed after padding is final, so it includes the padding just set.
        width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Other LayoutParams types are left unchanged.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // The card is drawn only when the height exceeds the vertical padding, and it is drawn
        // before the children so it sits behind the ad.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Uses the fixed width field rather than getWidth.
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background set on the view is removed, so later frames show only the painted card.
        Drawable background = getBackground();
        if (null != background) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is exact whatever the parent offers; the height spec passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Centering is reapplied whenever layout params are set, including when a parent adds the
        // view.
        if (centerHorizontal) {
            applyCenterGravity(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(InterstitialAd.InterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Loading proceeds only if ignoreAppOpen is set or silent mode is on.
        if (!ignoreAppOpen && !FeatureFlags.isSilentMode()) {
            return;
        }
        Context context = getContext();
        // Non-Activity contexts load nothing and send no callbacks.
        if (context instanceof Activity) {
            // The request maps autoCache to setEnabled and autoBackup to setPreloaded, with this
            // view as the container.
            AdRequestBuilder requestBuilder = new AdRequestBuilder().setContainer(this).setSlotId(adCode).setEnabled(autoCache).setPreloaded(autoBackup);
            AdHelper.showAdWithCallback((Activity) context, requestBuilder, new AdListenerBase() {
                @Override
                public void onAdShow() {
                    // Each callback runs the base handling first. The listener field is read when
                    // the event arrives, so a listener set after loadAd still receives it.
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        }
    }

    /**
     * The new cache flag persists for all later loads, not just this one.
     */
    public void loadAdWithCache(String adCode, boolean isCache) {
        this.autoCache = isCache;
        this.adCode = adCode;
        loadAd();
    }

    public void reloadWithCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }
}
