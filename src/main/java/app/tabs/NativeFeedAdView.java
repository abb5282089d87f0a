/*
 * Hosts a native feed ad inside a FrameLayout whose layout, ad code and flags come from XML
 * attributes. The constructor reads those attributes, inflates the ad layout into the view, sets
 * the padding and can start loadAd. loadAd goes ahead only when ignoreAppOpen is set or
 * FeatureFlags.isSilentMode() returns true, and only for a live Activity. It then waits until the
 * tagged main image view is laid out and hands that image's size to AdHelper. Ad callbacks are
 * forwarded to an optional listener, and an error hides the view.
 */
package app.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads2.FeedAdCallbackAdapter;

import app.util4.FeatureFlags;
import app.sysutil.ScreenUtils;

import app.codec.StringDecryptor;

import app.main.R;
import app.main.BaseApplication2;
import ads.loader.AdHelper;

public class NativeFeedAdView extends FrameLayout {
    /**
     * Read by fillImage when the posted load runs, so a setAdCode call made before that point is
     * still used for the request; it is null if the XML attribute is absent.
     */
    private String adCode;
    private final boolean centerHorizontal;
    private int layoutId;
    private boolean ignoreAppOpen, autoCache;
    private boolean removeIfClicked;
    /**
     * Optional; every forwarded callback checks it for null first.
     */
    private FeedAdCallbackAdapter listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Takes the image's current pixel size as the ad's target size, hides this view, and asks
     * AdHelper to load the ad into this container with the chosen layout.
     */
    private void fillImage(ImageView imageView, Activity activity) {
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // The size is read before the view is hidden.
        setVisibility(GONE);
        AdHelper.loadFeedAdInternal(activity, layoutId, this, removeIfClicked, width, height, adCode, new FeedAdCallbackAdapter() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                StringDecryptor.decode(new byte[] {}, new byte[] {});
                String.format(StringDecryptor.decode(new byte[] {}, new byte[] {}), code, message);

                setVisibility(GONE);

                if (listener != null) {
                    listener.onAdError(code, message);
                }
            }

            @Override
            public void startPlayback() {
                if (listener != null) {
                    listener.startPlayback();
                }
            }
        });
    }

    /**
     * Changes the passed params in place. Only LinearLayout, RelativeLayout and FrameLayout params
     * are handled; any other type goes through unchanged.
     */
    private void centerInParent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any background on draw. Once it is null the check fails, so the redraw that
        // setBackground triggers does not repeat the clear.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // centerHorizontal defaults to true, so centring applies unless the XML turns it off.
        if (centerHorizontal) {
            centerInParent(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(FeedAdCallbackAdapter listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void loadAd() {
        // In any other case loadAd returns without doing anything.
        if (ignoreAppOpen || FeatureFlags.isSilentMode()) {
            Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
            // Only a direct Activity context passes; a wrapped context yields null and the load is
            // skipped.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            // INVISIBLE rather than GONE keeps the view in layout, so the image view gets a real
            // size before it is measured.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            // The inflated layout must contain a view with this tag, because the next step posts
            // to it.
            ImageView imageView = findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            // Wait for layout so the image view has its final size
            imageView.post(() -> {
                fillImage(imageView, activity);
            });
        }
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Each attribute has a default, so the view works with no XML attributes at all; the array
        // is recycled once all values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Defaults to 5 dp, so the uniform branch below is used unless the XML sets a padding of
        // zero or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils.dpToPx(context, 5));
        boolean loadAd = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, R.layout.qfq_ad_large_pic);
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        typedArray.recycle();

        // Inflation has to come before loadAd, which looks up the tagged image view among these
        // children.
        LayoutInflater.from(context).inflate(layoutId, this);

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding symmetric using the larger value of each pair; for example start 8
            // and end 4 gives 8 on both sides.
            int hor = Math.max(getPaddingStart(), getPaddingEnd());
            int ver = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hor, ver, hor, ver);
        }

        // Runs from the constructor before the view is attached; View.post keeps the queued fill
        // until the image view is attached.
        if (loadAd) {
            loadAd();
        }
    }
}
