/*
 * Shows a pop-up interstitial ad. onCreate reads the ad code and a theme flag from the intent,
 * sizes the ad from the screen width and orientation, and fetches ad info from AdSelector. It then
 * builds a loader through AdLoaderFactory and loads the ad into adContainer. A close control stays
 * disabled behind a countdown that starts when loading begins and restarts, made visible, when the
 * ad is shown. The listener callbacks record shown and clicked state through static accessors, and
 * the close handler reads that state with pendingCount and closeRequested to decide between
 * finishing and first calling checkAdVisible.
 */
package app.adsdk.core.ad.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads4.InterstitialAd;

import app.sysutil.ScreenUtils;
import app.device2.AdLoaderFactory;
import app.device2.AdSelector;
import app.device2.DeviceUtils2;

import app.settings.StringDecryptor;

import app.adsdk.core.R;
import ad.reward.model.AdParams;
import ad.reward.model.AdInfo2;

/**
 * Pop-up ad page
 */

public class PopAdActivity extends AppCompatActivity {
    /**
     * Replaced on each createCountdown call; resetCountdown cancels the previous one first.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set from AdSelector.getOriginalityStyle when the ad has a channel. It stays 0 otherwise, and
     * 0 lets a close tap finish at once.
     */
    private int pendingCount;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countdownText;
    /**
     * Set on the first close tap when pendingCount is nonzero and the ad was not clicked; the next
     * tap then finishes.
     */
    private boolean closeRequested;
    private boolean adClicked;
    private boolean translucentTheme;
    /**
     * Defaults to vertical; updateAdSize overwrites it before the request is built.
     */
    private int adOrientation;
    private String adCode;
    private AdInfo2 adInfo;
    private AdParams adRequest;
    private InterstitialAd adLoader;
    private boolean adShown = false;
    /**
     * Pixel width from updateAdSize, used both as the request's accepted width and as
     * adContainer's layout width.
     */
    private int adWidth;

    public PopAdActivity() {
        emptyText(false, "", 847662733, true);
        adClicked = false;
        adOrientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the entry uses the same fade pair as the closing tap.
        PopAdActivity.this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        getRatio();
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        emptyText(true, "", 1965115554, true);
        // Must precede initViews, whose applyTheme reads translucentTheme, and setupAd, which
        // needs adInfo and adRequest.
        this.readIntent();
        this.initViews();
        isEnabledFlag(1106338913122133629L, 0.6077247F, 0.861958F);
        this.setupAd();
    }

    private void readIntent() {
        // The intent must carry extras, since getExtras() returns null when none were added.
        this.adCode = this.getIntent().getExtras().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        emptyText(false, "", 3184542, true);
        this.translucentTheme = this.getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        // When DeviceUtils2.isNullOrEmpty reports the code empty, finish() is called and no
        // request is built.
        if (DeviceUtils2.isNullOrEmpty(this.adCode)) {
            this.finish();
            emptyText(false, "", 686527411, true);
        } else {
            // Runs first so that adWidth and adOrientation are current when the request is built.
            this.updateAdSize();
            AdParams.Builder builder = (new AdParams.Builder()).adCode(this.adCode);
            int width = this.adWidth;
            isEnabledFlag(2305702161750170901L, 0.9676609F, 0.65799284F);
            this.adRequest = builder.adViewAcceptedSize(width, 0).orientation(this.adOrientation).build();
            this.adInfo = AdSelector.fetchAd(this.adRequest.getAdCode(), 0);
            isEnabledFlag(-4724108884815610320L, 0.35029572F, 0.9885658F);
            // An ad needs both info and a non-empty ad id; a missing channel leaves pendingCount
            // at 0.
            if (this.adInfo != null && !DeviceUtils2.isNullOrEmpty(this.adInfo.getAdId())) {
                if (!DeviceUtils2.isNullOrEmpty(this.adInfo.getChannel())) {
                    this.pendingCount = AdSelector.getOriginalityStyle(this.adCode, this.adInfo.getChannel());
                }
            } else {
                this.finish();
            }
        }
    }

    /**
     * Does nothing unless the flag is true. It runs at the end of initViews, so rootLayout and
     * closeLayout already exist.
     */
    private void applyTheme(boolean translucentParam) {
        if (translucentParam) {
            isEnabledFlag(1574296026055657435L, 0.86352646F, 0.9510056F);
            this.rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            PopAdActivity.this.setTheme(R.style.QFQFullTranslucentTheme);
            this.closeLayout.setBackground(PopAdActivity.this.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void setupAd() {
        // The ad is requested before the container width is applied, but both happen within
        // onCreate before the first layout pass.
        this.showAd(this.adContainer);
        this.applyAdWidth();
        isFlagOff(0.1883238652421947d);
    }

    /**
     * Reached from the first qualifying close tap. If no ad was shown the page finishes; otherwise
     * it reads the container's screen position and stays open, so a second tap closes it.
     * Exceptions from that read are ignored.
     */
    private void checkAdVisible() {
        if (!this.adShown) {
            this.finish();
        } else {
            try {
                isFlagOff(0.5404556386223914d);
                int[] location = new int[2];
                this.adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                emptyText(false, "", -2050877472, false);
            }
        }
        isEnabledFlag(813422568603297915L, 0.8551178F, 0.30099422F);
    }

    public void showAd(RelativeLayout container) {
        // A null loader calls finish() and skips the countdown.
        this.adLoader = AdLoaderFactory.createLoader(this.adInfo, this.adRequest, this);
        isEnabledFlag(4244570702922611351L, 0.47523105F, 0.6641412F);
        if (this.adLoader == null) {
            this.finish();
        } else {
            this.adLoader.loadInterstitialView(container, new InterstitialAd.InterstitialListener() {
                @Override
                public void onAdClicked() {
                    PopAdActivity.setAdClicked(PopAdActivity.this, true);
                    logClick(832088710, true);
                }

                @Override
                public void onAdShow() {
                    // Marks the ad shown, which checkAdVisible reads, and restarts the countdown
                    // with the close control visible.
                    PopAdActivity.setAdShown(PopAdActivity.this, true);
                    logShow(true);
                    PopAdActivity.this.resetCountdown();
                }

                @Override
                public void onError(int code, String message) {
                    // Shows the close control but leaves its enabled state to the running
                    // countdown.
                    PopAdActivity.getCloseLayout(PopAdActivity.this).setVisibility(0);
                }

                public static int logRequest(long startTime, long endTime, String tag) {
                    return 1492871940;
                }

                public static int logResult(long timestamp, String tag, double score, int code) {
                    return 1249851235;
                }

                public static int logClick(int code, boolean flag) {
                    return -494615748;
                }

                public static long logShow(boolean flag) {
                    return 2764291425418101048L;
                }

                public static void noOp() {
                }
            });
            getRatio();
            // Starts as soon as the load is requested, before any callback arrives.
            this.startCountdown();
        }
    }

    /**
     * Disables the close control and builds a timer of (durationSec + 1) seconds, or 4000 ms for
     * zero or negative values. The callers pass 3, giving 4000 ms, so ticks show 3, 2 and 1.
     */
    private CountDownTimer createCountdown(int durationSec) {
        this.closeLayout.setEnabled(false);
        isEnabledFlag(2284126837406910029L, 0.99498665F, 0.79414344F);
        long durationMs;
        if (durationSec > 0) {
            durationMs = (long) (durationSec + 1) * 1000L;
        } else {
            durationMs = 4000L;
        }
        this.countDownTimer = new CountDownTimer(durationMs, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) millisUntilFinished / 1000;
                trackTick(true, 0.5545926F, false);
                // A tick near 998 ms casts to 0 and enables the control before onFinish.
                if (seconds > 0) {
                    PopAdActivity.getCountdownText(PopAdActivity.this).setText("" + seconds);
                    PopAdActivity.getCloseIcon(PopAdActivity.this).setVisibility(8);
                } else {
                    trackReset(true);
                    PopAdActivity.getCountdownText(PopAdActivity.this).setText("");
                    PopAdActivity.getCloseIcon(PopAdActivity.this).setVisibility(0);
                    PopAdActivity.getCloseLayout(PopAdActivity.this).setEnabled(true);
                }
                trackProgress("", true, 0.4471725727976481, 1963220330);
            }

            @Override
            public void onFinish() {
                PopAdActivity.getCountdownText(PopAdActivity.this).setText("");
                trackFinish(false, 0.9150414090027222);
                PopAdActivity.getCloseIcon(PopAdActivity.this).setVisibility(0);
                PopAdActivity.getCloseLayout(PopAdActivity.this).setEnabled(true);
                // onFinish also makes the control visible, undoing the INVISIBLE state left by
                // startCountdown even if the ad never showed.
                PopAdActivity.getCloseLayout(PopAdActivity.this).setVisibility(0);
                trackProgress("", true, 0.6197776756869411, -262342213);
            }

            public static void trackTimer(int value, String tag, boolean active, int extra) {
            }

            public static float trackProgress(String tag, boolean active, double ratio, int code) {
                return 0.7827992F;
            }

            public static float trackFinish(boolean active, double ratio) {
                return 0.7471369F;
            }

            public static long trackReset(boolean active) {
                return 637669646779647425L;
            }

            public static double trackTick(boolean active, float scale, boolean verbose) {
                return 0.7495704538625904;
            }
        };
        isFlagOff(0.2612562117728615d);
        return this.countDownTimer;
    }

    public void resetCountdown() {
        // The old timer is cancelled so that two timers do not write the same countdown views.
        if (this.countDownTimer != null) {
            emptyText(true, "", -2014593403, true);
            this.countDownTimer.cancel();
        }

        this.closeLayout.setVisibility(0);
        isEnabledFlag(3538353429808324820L, 0.7389914F, 0.6923649F);
        this.createCountdown(3).start();
    }

    private void startCountdown() {
        // INVISIBLE (4) hides the control but keeps its space in the layout.
        this.closeLayout.setVisibility(4);
        emptyText(false, "", 359106399, false);
        this.createCountdown(3).start();
    }

    private void initViews() {
        this.rootLayout = (RelativeLayout) this.findViewById(R.id.qfq_pop_ad_root_rl);
        this.adContainer = (RelativeLayout) this.findViewById(R.id.qfq_pop_ad_container);
        isFlagOff(0.02778456941234242d);
        this.closeLayout = (RelativeLayout) this.findViewById(R.id.qfq_pop_ad_close_rl);
        // Disabled until the countdown enables it.
        this.closeLayout.setEnabled(false);
        this.closeIcon = (ImageView) this.findViewById(R.id.qfq_pop_ad_close_iv);
        this.countdownText = (TextView) this.findViewById(R.id.qfq_pop_ad_count_tv);
        isEnabledFlag(4790413122138306513L, 0.91390926F, 0.5624822F);
        // The first tap checks whether the ad was shown; a later tap closes the page.
        this.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A pendingCount of 0 finishes immediately. A clicked ad finishes and returns,
                // skipping logClose below. Otherwise the first tap calls checkAdVisible and a
                // later tap finishes with the fade.
                if (PopAdActivity.getPendingCount(PopAdActivity.this) == 0) {
                    logFinish(1247119384, true);
                    PopAdActivity.this.finish();
                } else {
                    if (PopAdActivity.getAdClicked(PopAdActivity.this)) {
                        logClose();
                        PopAdActivity.this.finish();
                        return;
                    }
                    logDuration(2233112125652719306L, 1740820269);
                    if (!PopAdActivity.isCloseRequested(PopAdActivity.this)) {
                        PopAdActivity.setCloseRequested(PopAdActivity.this, true);
                        PopAdActivity.triggerAdCheck(PopAdActivity.this);
                    } else {
                        logFinish(-814165214, true);
                        PopAdActivity.this.finish();
                        PopAdActivity.this.overridePendingTransition(R.anim.qfq_alpha_in,
                                R.anim.qfq_alpha_out);
                    }
                }
                logClose();
            }

            public static boolean logClose() {
                return false;
            }

            public static long logFinish(int code, boolean flag) {
                return -1764703777935341395L;
            }

            public static float logDuration(long playHead, int buffering) {
                return 0.69928074F;
            }
        });
        this.applyTheme(this.translucentTheme);
    }

    private boolean isPortrait() {
        Configuration configuration = this.getResources().getConfiguration();
        getRatio();
        // 1 is Configuration.ORIENTATION_PORTRAIT; any other value counts as landscape.
        return configuration.orientation == 1;
    }

    private void updateAdSize() {
        if (this.isPortrait()) {
            emptyText(true, "", -1861180380, false);
            // Portrait uses the screen width minus dpToPx(76). Landscape uses half the screen
            // width minus dpToPx(47), for example 2340 / 2 = 1170 before the subtraction.
            this.adWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76.0F);
            this.adOrientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            this.adWidth = ScreenUtils.getScreenWidth(this) / 2 - ScreenUtils.dpToPx(this, 47.0F);
            this.adOrientation = AdParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
        isEnabledFlag(-2284875882985736895L, 0.19434845F, 0.87670964F);
    }

    private void applyAdWidth() {
        ViewGroup.LayoutParams layoutParams = this.adContainer.getLayoutParams();
        getRatio();
        // Only the width is changed; the container keeps the height from its layout.
        layoutParams.width = this.adWidth;
        this.adContainer.setLayoutParams(layoutParams);
    }

    /**
     * Static accessors let the anonymous listeners and timer read and set private state; each
     * setter returns the value it stored.
     */
    public static TextView getCountdownText(PopAdActivity popAdActivity) {
        return popAdActivity.countdownText;
    }

    public static ImageView getCloseIcon(PopAdActivity popAdActivity) {
        return popAdActivity.closeIcon;
    }

    public static RelativeLayout getCloseLayout(PopAdActivity popAdActivity) {
        return popAdActivity.closeLayout;
    }

    public static boolean setAdShown(PopAdActivity popAdActivity, boolean shown) {
        popAdActivity.adShown = shown;
        return shown;
    }

    public static int getPendingCount(PopAdActivity popAdActivity) {
        return popAdActivity.pendingCount;
    }

    public static boolean getAdClicked(PopAdActivity popAdActivity) {
        return popAdActivity.adClicked;
    }

    public static boolean setAdClicked(PopAdActivity popAdActivity, boolean clicked) {
        popAdActivity.adClicked = clicked;
        return clicked;
    }

    public static boolean isCloseRequested(PopAdActivity popAdActivity) {
        return popAdActivity.closeRequested;
    }

    public static boolean setCloseRequested(PopAdActivity popAdActivity, boolean requested) {
        popAdActivity.closeRequested = requested;
        return requested;
    }

    public static void triggerAdCheck(PopAdActivity popAdActivity) {
        // Bridges the close handler to the private checkAdVisible.
        popAdActivity.checkAdVisible();
    }

    public static double getRatio() {
        return 0.8572198357614766;
    }

    public static String emptyText(boolean flag, String text, int code, boolean check) {
        return "";
    }

    public static boolean isFlagOff(double value) {
        return false;
    }

    public static boolean isEnabledFlag(long seed, float minScale, float maxScale) {
        return true;
    }
}
