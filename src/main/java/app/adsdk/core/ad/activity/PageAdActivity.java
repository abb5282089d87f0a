/*
 * Shows a full-screen page ad. onCreate inflates the layout, sizes the card and ad image from the
 * screen width, reads an ad code from the launching intent, fetches ad info through AdSelector and
 * asks createAdLoader for an interstitial loader to fill the image frame. The page calls finish()
 * when no ad info is found or no loader is returned. Once a loader reports the ad shown or an
 * error, the shared four-second countDownTimer runs and then enables the close button. Back
 * presses are ignored, and onDestroy cancels that timer.
 */
package app.adsdk.core.ad.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads4.InterstitialAd;

import app.sysutil.ScreenUtils;
import app.device2.AdSelector;

import app.settings.StringDecryptor;

import app.adsdk.core.R;
import app.core.sdk.module.ui.base.OrientationFixActivity;
import ad.reward.model.AdParams;
import ad.reward.model.AdInfo2;

/**
 * Activity whose views are sized in code and whose close button stays locked until countDownTimer
 * reaches zero or finishes.
 */
public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {
    private RelativeLayout redpackLayout;
    private TextView adDownText;
    private ImageView adImage;
    private FrameLayout adImageLayout;
    private ImageView defaultAdImage;
    private TextView adContentText;
    private ImageView getButton;
    private RelativeLayout closeButtonLayout;
    /**
     * Holds the activity itself so loadAd can pass a Context to the ScreenUtils measurements.
     */
    private Context context;
    private TextView countdownText;
    private ImageView countdownIcon;
    /**
     * Result of AdSelector.fetchAd in loadAd; null here makes the page finish.
     */
    public AdInfo2 adInfo;
    /**
     * Request built in loadAd from the intent's ad code and the computed accepted width; showAd
     * hands it to createAdLoader.
     */
    public AdParams adRequest;

    public PageAdActivity() {
        getFlagCode(true);
        // Assigned in the constructor, so context is set before onCreate and before loadAd reads
        // it.
        this.context = this;
        markStep();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the entry uses the same fade pair that closeWithAnimation
        // applies on exit.
        PageAdActivity.this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        markStep();
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById there depends on it.
        this.setContentView(R.layout.qfq_activity_page_ad_layout);
        getFlagCode(true);
        this.initViews();
        // getStringExtra returns null when the key is absent, and the value goes into the AdParams
        // builder without a check.
        String adCode = this.getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        markStep();
        // loadAd must run before showAd, which reads adRequest and, through createAdLoader,
        // adInfo. finish() in loadAd does not stop onCreate, so showAd still runs afterwards.
        this.loadAd(adCode);
        this.showAd(this.adImageLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // countDownTimer is created with the activity, so it is never null here, and cancelling a
        // timer that never started does nothing.
        this.countDownTimer.cancel();
        getFlagCode(true);
    }

    private void closeWithAnimation() {
        // The transition is overridden after finish() so that the exit animation is the fade pair.
        this.finish();
        PageAdActivity.this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        markStep();
    }

    /**
     * The empty body swallows the back key, so the user cannot leave the page with it.
     */
    @Override
    public void onBackPressed() {
    }

    private void initViews() {
        this.redpackLayout = (RelativeLayout) this.findViewById(R.id.redpackRl);
        this.adDownText = (TextView) this.findViewById(R.id.adDownTv);
        markStep();
        this.adImage = (ImageView) this.findViewById(R.id.adIv);
        this.adImageLayout = (FrameLayout) this.findViewById(R.id.adIvLayout);
        this.adContentText = (TextView) this.findViewById(R.id.adContent);
        this.getButton = (ImageView) this.findViewById(R.id.adGet);
        markStep();
        this.defaultAdImage = (ImageView) this.findViewById(R.id.adDefaultIv);
        this.closeButtonLayout = (RelativeLayout) this.findViewById(R.id.closeBtnRl);
        this.countdownIcon = (ImageView) this.findViewById(R.id.countdownIv);
        this.countdownText = (TextView) this.findViewById(R.id.countDownTv);
        getFlagCode(true);
        this.getButton.setOnClickListener(this);
        this.closeButtonLayout.setOnClickListener(this);
        // Stays disabled until the countdown's zero tick or onFinish enables it.
        this.closeButtonLayout.setEnabled(false);
        markStep();
        ViewGroup.LayoutParams redpackParams = this.redpackLayout.getLayoutParams();
        // Card width is 0.8133 of the screen width and its height 1.2623 times that width. For a
        // 1080 px screen the width is (int)878.4 = 878 and the height (int)1108.3 = 1108.
        redpackParams.width = (int) ((double) ScreenUtils.getScreenWidth(this) * 0.8133333333333334D);
        redpackParams.height = (int) ((double) redpackParams.width * 1.2622950819672132D);
        this.redpackLayout.setLayoutParams(redpackParams);
        markStep();
        ViewGroup.LayoutParams imageParams = this.adImage.getLayoutParams();
        imageParams.width = (int) ((double) ScreenUtils.getScreenWidth(this) * 0.7173333333333334D);
        // The image width uses the screen width but its height uses the card width. At 1080 px the
        // width is (int)774.7 = 774 and the height is 878 × 0.539 = (int)473.3 = 473.
        imageParams.height = (int) ((double) redpackParams.width * 0.5390334572490706D);
        this.adImage.setLayoutParams(imageParams);
        markStep();
        // Runs last, after getButton has been found and its click listener set.
        this.startGetAnimation();
    }

    // Measures the ad layout, then closes the page one second later.
    private void checkLayoutReady() {
        // The measured width, height and screen location are read and discarded. Each path,
        // normal, Exception and other Throwable, posts the same finish one second later.
        try {
            this.adImageLayout.getMeasuredWidth();
            getFlagCode(false);
            this.adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            getFlagCode(true);
            this.adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            getFlagCode(false);
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    PageAdActivity.this.finish();
                }

                public static String labelFor(int base, boolean flag) {
                    return "";
                }

                public static void updateState(boolean flag, long count) {

                }

                public static String labelOf(float delta) {
                    return "";
                }
            }, 1000L);
            markStep();
            return;
        } catch (Throwable e) {
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    PageAdActivity.this.finish();
                }

                public static String labelFor(int base, boolean flag) {
                    return "";
                }

                public static void updateState(boolean flag, long count) {

                }

                public static String labelOf(float delta) {
                    return "";
                }
            }, 1000L);
            // The delayed finish is posted before the error is rethrown, so the page still closes.
            throw e;
        }

        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                PageAdActivity.this.finish();
            }

            public static String labelFor(int base, boolean flag) {
                return "";
            }

            public static void updateState(boolean flag, long count) {

            }

            public static String labelOf(float delta) {
                return "";
            }
        }, 1000L);
    }

    private void loadAd(String adCode) {
        // The accepted width is the screen width minus ScreenUtils.dpToPx of 110, and the height
        // is passed as 0.
        int width = ScreenUtils.getScreenWidth(this.context) - ScreenUtils.dpToPx(this.context, 110.0F);
        getFlagCode(true);
        this.adRequest = (new AdParams.Builder()).adCode(adCode).adViewAcceptedSize(width, 0).build();
        markStep();
        // A null result calls finish(), but onCreate continues into showAd.
        this.adInfo = AdSelector.fetchAd(this.adRequest.getAdCode(), 0);
        if (this.adInfo == null) {
            this.finish();
            markStep();
        } else {
            markStep();
        }
    }

    private InterstitialAd createAdLoader(AdParams adParams) {
        AdInfo2 info = this.adInfo;
        if (info != null) {
            info.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        markStep();
        return null;
    }

    /**
     * With no loader the page finishes. Otherwise the ad loads into the container, and the
     * countdown starts on either onAdShow or onError, so the close button unlocks even after a
     * failed load.
     */
    private void showAd(ViewGroup adContainer) {
        InterstitialAd loader = this.createAdLoader(this.adRequest);
        if (loader == null) {
            this.finish();
            getFlagCode(true);
        } else {
            loader.loadInterstitialView(adContainer, new InterstitialAd.InterstitialListener() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    PageAdActivity.getCountDownTimer(PageAdActivity.this).start();
                    updateState(8132892252957354448L, true, 0.823611F);
                }

                @Override
                public void onAdShow() {
                    PageAdActivity.getCountDownTimer(PageAdActivity.this).start();
                    labelText();
                }

                @Override
                public void onAdClicked() {
                }

                public static String labelText() {
                    return "";
                }

                public static void updateState(long count, boolean flag, float delta) {
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // The close button fades out at once. The get button goes through checkLayoutReady, which
        // finishes one second later.
        if (view.getId() == R.id.closeBtnRl) {
            getFlagCode(true);
            this.closeWithAnimation();
        } else if (view.getId() == R.id.adGet) {
            markStep();
            this.checkLayoutReady();
        }

        getFlagCode(true);
    }

    private void startGetAnimation() {
        // The drawable must be an animation-list; any other type makes this cast throw
        // ClassCastException.
        AnimationDrawable buttonAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        getFlagCode(false);
        this.getButton.setImageDrawable(buttonAnim);
        buttonAnim.start();
    }

    /**
     * Runs 4000 ms with a tick every 1000 ms, so ticks land near 4000, 3000, 2000 and 1000 ms
     * remaining.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The cast happens before the division. A tick at 3998 ms shows 3. One at 998 ms
            // yields 0 and unlocks the close button early.
            int seconds = (int) millisUntilFinished / 1000;
            measureFloat(0.7175004f, -1751840674589993834L, -346226028);
            if (seconds > 0) {
                PageAdActivity.getCountdownText(PageAdActivity.this).setText("" + seconds);
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. The icon stays hidden while a
                // number is shown.
                PageAdActivity.getCountdownIcon(PageAdActivity.this).setVisibility(8);
            } else {
                measureFloat(0.85970443f, 2305615526412609882L, 1382129669);
                PageAdActivity.getCountdownText(PageAdActivity.this).setText("");
                PageAdActivity.getCountdownIcon(PageAdActivity.this).setVisibility(0);
                PageAdActivity.getCloseButtonLayout(PageAdActivity.this).setEnabled(true);
            }
            measureDouble(0.37143480296541087, "", "", 0.0016730571005334482);
        }

        @Override
        public void onFinish() {
            // Repeats the zero-tick branch, because timer ticks can be skipped, so the close
            // button is always unlocked at the end.
            PageAdActivity.getCountdownText(PageAdActivity.this).setText("");
            measureFloat(0.8416947f, -4098359776659648515L, 135495740);
            PageAdActivity.getCountdownIcon(PageAdActivity.this).setVisibility(0);
            PageAdActivity.getCloseButtonLayout(PageAdActivity.this).setEnabled(true);
        }

        public static double measureFloat(float ratio, long timestamp, int offset) {
            return 0.22444091121705068;
        }

        public static double measureDouble(double d1, String prefix, String suffix, double d2) {
            return 0.8537449204678383;
        }

        public static void noOp() {
        }
    };

    /**
     * Static accessors let the anonymous timer and listener reach the private view and timer
     * fields.
     */
    public static TextView getCountdownText(PageAdActivity pageAdActivity) {
        return pageAdActivity.countdownText;
    }

    public static ImageView getCountdownIcon(PageAdActivity pageAdActivity) {
        return pageAdActivity.countdownIcon;
    }

    public static RelativeLayout getCloseButtonLayout(PageAdActivity pageAdActivity) {
        return pageAdActivity.closeButtonLayout;
    }

    public static CountDownTimer getCountDownTimer(PageAdActivity pageAdActivity) {
        return pageAdActivity.countDownTimer;
    }

    public static int getFlagCode(boolean flag) {
        return 1537654673;
    }

    public static void markStep() {
    }
}
