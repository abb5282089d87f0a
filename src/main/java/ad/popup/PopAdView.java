/*
 * Shows an interstitial ad inside a pop-up overlay, with a close button that stays locked behind a
 * countdown. The richer constructor runs a fixed sequence: it picks the ad and its size (loadAd),
 * inflates the layout (initViews), and then starts the ad and the countdown (setupAd). When no ad
 * code, ad or loader is available, the view removes itself from its parent if it has one. After
 * onAdShow, the countdown restarts. The close handler then removes the view at once or after a
 * second tap, depending on adSource and whether the ad was clicked.
 */
package ad.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sdk.ads.core.R;
import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;

import ads4.InterstitialAd;

import app.sysutil.ScreenUtils;
import app.device2.AdLoaderFactory;
import app.device2.AdSelector;
import app.device2.DeviceUtils2;

import app.settings.StringDecryptor;

public class PopAdView extends FrameLayout {
    private RelativeLayout rootLayout;//根布局

    private RelativeLayout adContainer;//广告容器
    private RelativeLayout closeLayout;//关闭按钮容器(行为)
    private ImageView closeImageView;//关闭按钮
    private TextView countTextView;//关闭倒计时文本
    /**
     * Set by the ad's click callback. Once true, the next close tap removes the overlay at once,
     * whatever adSource is.
     */
    private boolean closeAfterClick = false;//点击广告后+关闭
    private boolean adClicked;//首次点击关闭按钮后置为true
    private Context context;
    /**
     * Stays 0 unless the selected ad has a non-empty channel. With 0, a single close tap always
     * removes the overlay.
     */
    private int adSource;
    private String adCode;
    private boolean translucentTheme;//是否是半透明主题
    private boolean adLoaded= false;

    private InterstitialAd adView;
    private AdParams adRequest;
    private AdInfo2 adInfo;
    /**
     * Computed once in loadAd. It is used both as the requested ad width and as the container's
     * layout width.
     */
    private int adWidth;
    private int adOrientation = AdParams.VIDEO_ORIENTATION_VERTICAL;

    private CountDownTimer countDownTimer;//倒计时
    /**
     * Order matters: loadAd must set adWidth, adRequest and adInfo before initViews and setupAd
     * read them.
     */
    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean isTranslucentTheme) {
        this(context, attrs);
        this.context = context;
        isPortrait();
        loadAd(adCode, isTranslucentTheme);
        initViews();
        setupAd();
    }

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示关闭按钮容器，重置倒计时
     */
    public void resetCountdown(){
        // Cancels any running timer, such as the one from showCloseAfterDelay, so that two
        // countdowns never toggle the close button at the same time.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        if(closeLayout != null){
            closeLayout.setVisibility(View.VISIBLE);
            countDownTimer = createCountDownTimer(3);
            countDownTimer.start();
        }
    }

    /**
     * 广告未展示时直接移除，已展示时只读取广告容器位置
     */
    private void removeFromParent(){
        if (!adLoaded) {
            ((ViewGroup)getParent()).removeView(this);
        } else {
            try{
                int[] location = new int[]{0, 0};
                adContainer.getLocationOnScreen(location);
            }catch (Exception e){return;}
        }
    }

    private void computeAdSize(){
        if (isPortrait()) {
            // Portrait reserves 76 dp of margin. For example, if ScreenUtils reports 1080 px and
            // 76 dp converts to 228 px, adWidth is 852.
            adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0F);
            adOrientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape uses half the screen width minus 47 dp. For example, 2340 / 2 − 141 = 1029
            // when 47 dp converts to 141 px.
            adWidth = (ScreenUtils.getScreenWidth(context)) / 2 - ScreenUtils.dpToPx(context, 47.0F);
            adOrientation = AdParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void loadAd(String adCode, boolean isTranslucentTheme){
        this.adCode = adCode;
        this.translucentTheme = isTranslucentTheme;
        if(DeviceUtils2.isNullOrEmpty(adCode)){
            if (getParent() != null) ((ViewGroup)getParent()).removeView(this);
            return;
        }
        computeAdSize();
        adRequest = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth,0)
                .orientation(adOrientation)
                .build();

        adInfo = AdSelector.fetchAd(adRequest.getAdCode(), 0);
        // A missing ad or an empty ad id leaves adSource at its previous value and detaches the
        // view if it is already attached.
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            if (getParent() != null) ((ViewGroup)getParent()).removeView(this);
        } else {
            if(!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())){
                this.adSource = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
            }
        }
    }
    /**
     * Only the translucent theme changes anything: it sets the theme and swaps the close
     * container's background. Otherwise the inflated layout's styling is kept.
     */
    private void applyTheme(boolean translucentTheme) {
        if (translucentTheme) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{},new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad,
                this);
        rootLayout = view.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = view.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(R.id.qfq_pop_ad_close_rl);
        // Disabled until a countdown reaches zero, so taps during the countdown are ignored.
        closeLayout.setEnabled(false);

        closeImageView = view.findViewById(R.id.qfq_pop_ad_close_iv);
        countTextView = view.findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adSource == 0) {
                    ((ViewGroup)PopAdView.this.getParent()).removeView(PopAdView.this);
                } else {
                    if (closeAfterClick) {
                        ((ViewGroup)PopAdView.this.getParent()).removeView(PopAdView.this);
                        return;
                    }
                    // In the non-zero source case, the first tap only marks the click and calls
                    // removeFromParent, which detaches only if the ad never showed. The second tap
                    // always detaches.
                    if (!adClicked) {
                        adClicked = true;
                        removeFromParent();
                    } else {
                        ((ViewGroup)PopAdView.this.getParent()).removeView(PopAdView.this);
                    }
                }
            }
        });
        applyTheme(translucentTheme);
    }

    private CountDownTimer createCountDownTimer(int delay) {
        closeLayout.setEnabled(false);

        // Any delay of 0 or less falls back to 4000 ms. Delay 3 gives (3+1)*1000 = 4000 ms, so
        // ticks show roughly 3, 2, 1 before reaching zero.
        long millisInFuture = delay > 0 ? (delay + 1) * 1000 : 4000;
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to millisUntilFinished before dividing. For example, 2999 ms
                // becomes 2 seconds, and any value under 1000 becomes 0, which unlocks the button.
                int second = (int) millisUntilFinished / 1000;
                if (second > 0) {
                    countTextView.setText(second + "");
                    closeImageView.setVisibility(View.GONE);
                } else {
                    countTextView.setText("");
                    closeImageView.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countTextView.setText("");
                closeImageView.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }
    private void showCloseAfterDelay() {
        // Hidden rather than gone, so the layout keeps the button's space during the first
        // countdown.
        closeLayout.setVisibility(View.INVISIBLE);

        // createCountDownTimer also stores the timer in the field, which lets resetCountdown
        // cancel it later.
        createCountDownTimer(3).start();
    }

    private void setupAd() {
        showAd(adContainer);
        applyAdWidth();
    }

    private void applyAdWidth(){
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    public void showAd(RelativeLayout adContainer) {
        // The context must be an Activity, otherwise the cast throws a ClassCastException. A null
        // loader skips the initial countdown entirely.
        adView = AdLoaderFactory.createLoader(adInfo, adRequest, (Activity) context);
        if (adView == null) {
            if (getParent() != null) ((ViewGroup)getParent()).removeView(this);
            return;
        } else {
            adView.loadInterstitialView(adContainer, new InterstitialAd.InterstitialListener() {
                @Override
                public void onAdShow() {
                    adLoaded= true;
                    resetCountdown();
                }

                @Override
                public void onError(int code, String message) {
                    // On error, the container is shown so the user can see the button. It only
                    // becomes tappable once a countdown enables it.
                    closeLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClicked() {
                    closeAfterClick = true;
                }
            });
        }
        // Starts the first countdown while the ad loads. onAdShow later replaces it with a fresh
        // one through resetCountdown.
        showCloseAfterDelay();
    }

    private boolean isPortrait() {
        // Reads the current resource configuration each time it is called, so computeAdSize
        // reflects the orientation at construction.
        Configuration configuration = getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
