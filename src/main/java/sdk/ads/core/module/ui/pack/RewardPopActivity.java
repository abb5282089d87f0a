/*
 * Shows a portrait reward popup with a title, an animated reward amount, optional top and extra
 * buttons and an interstitial ad area. onCreate reads an AdInfo2 from the intent and turns it into
 * ad parameters and a loader config, then looks up the views, loads the ad and binds the data,
 * stopping early when no config arrives. Button clicks go through onClick to handleAction. A close
 * press may first try to show the ad via tryShowAd, which sets the paused flag and stores the
 * action so that onResume can replay it. The ad listener sets adShown and finished, and onClick
 * and tryShowAd read these to choose the next step.
 */
package sdk.ads.core.module.ui.pack;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import sdk.ads.core.R;
import app.core.sdk.module.ui.base.AdActivityBase;
import app.ad.mvc3.AdInfo2;
import ad.reward.model.AdParams;
import ad.popup.NumberTextView;

import ads4.InterstitialAd;
import ads4.AdSdk;

import app.sysutil.ScreenUtils;
import vch.qqf.common.utils.QfqImageUtil;
import app.device2.DeviceUtils2;
import app.device2.AdSelector;
import app.device2.RequestParams;
import app.device2.AdLoaderFactory;

import span.IconSpan;
import timing.DelayConfig;

import app.settings.StringDecryptor;

public class RewardPopActivity extends AdActivityBase implements View.OnClickListener {
    private TextView titleTv;
    private TextView rewardTv;
    private NumberTextView descView;
    private TextView extraTv;
    private RelativeLayout topLayout;
    private TextView topButtonTv;
    private TextView multTv;
    private RelativeLayout adContainer2;
    private Context context;
    private LinearLayout mainLayout;

    private ObjectAnimator iconAnimator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is set before super.onCreate so the fade animation applies to the popup's
        // entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_pop);
        // readPopupData finishes the activity when no config is present, and this check keeps the
        // view setup from running on a null adConfig. When only the loader config is missing,
        // readPopupData calls handleAction but adConfig is set, so setup still continues.
        readPopupData();
        if (adConfig == null) {
            return;
        }
        initViews();
        loadAd();
        bindData();
    }

    private void readPopupData() {
        Intent intent = getIntent();
        adConfig = (AdInfo2) intent.getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (adConfig == null) {
            finish();
            return;
        }
        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            // placementId is changed only for a non-empty fromUrl and then holds
            // RequestParams.digestHex of that URL.
            placementId = RequestParams.digestHex(adConfig.fromUrl);
        }
        // The accepted ad width is the screen width less 76dp. For example, a 1080px screen at
        // density 3 gives 1080 - 228 = 852px, and the height passed is 0.
        int width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76);
        adSource = new AdParams.Builder()
                .adCode(adConfig.adCode)
                .adViewAcceptedSize(width, 0)
                .actionId(adConfig.actionId)
                .taskId(adConfig.taskId)
                .build();
        adLoaderConfig = AdSelector.fetchAd(adSource.getAdCode(), 0);
        // With no loader config or an empty ad id, a fixed action is handled and counter is left
        // unset, so the channel lookup below is skipped.
        if (adLoaderConfig == null || DeviceUtils2.isNullOrEmpty(adLoaderConfig.getAdId())) {
            handleAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (!DeviceUtils2.isNullOrEmpty(adLoaderConfig.getChannel())) {
            // counter is set only when the loader has a channel. onClick treats counter == 0 as
            // "no ad step" and handles the close action at once.
            counter = AdSelector.getOriginalityStyle(adConfig.adCode, adLoaderConfig.getChannel());
        }
    }

    private void initViews() {
        mainLayout = (LinearLayout) findViewById(R.id.mainLL);
        titleTv = (TextView) findViewById(R.id.qfq_popwindow_title_tv);
        descView = (NumberTextView) findViewById(R.id.qfq_popwindow_desc_tv);
        rewardTv = (TextView) findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer2 = (RelativeLayout) findViewById(R.id.qfq_popwindow_ad_container);
        adContainer = (RelativeLayout) findViewById(R.id.qfq_popwindow_close_rl);
        adContainer.setVisibility(View.GONE);
        progressImage = (ImageView) findViewById(R.id.qfq_popwindow_top_close_iv);
        closeButton = (ImageView) findViewById(R.id.qfq_popwindow_close_iv);
        titleView = (TextView) findViewById(R.id.qfq_popwindow_count_tv);
        skipButton = (ImageView) findViewById(R.id.qfq_popwindow_light_iv);
        iconImage = (ImageView) findViewById(R.id.qfq_popwindow_top_icon_iv);
        topLayout = (RelativeLayout) findViewById(R.id.qfq_popwindow_top_rl);
        topButtonTv = (TextView) findViewById(R.id.qfq_popwindow_top_tv);
        multTv = (TextView) findViewById(R.id.qfq_popwindow_mult_tv);
        extraTv = (TextView) findViewById(R.id.qfq_popwindow_extra_tv);
        topLayout.setOnClickListener(this);
        // Animates a property of skipButton from 0 to 359 over 5000ms, repeating without end at a
        // constant rate. onAdShown starts it and prepareAdSource cancels it.
        iconAnimator = ObjectAnimator.ofFloat(skipButton, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.0f, 359.0f);
        iconAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        iconAnimator.setInterpolator(new LinearInterpolator());
        iconAnimator.setDuration(5000);
        titleTv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        descView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        topButtonTv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void bindData() {
        loadTopIcon();
        // The reward line is hidden when there is no banner loader or credential. Otherwise it
        // shows a fixed prefix plus the coin count, and the icon span covers the character at
        // index 4.
        if (AdSdk.getBannerLoader() == null || AdSdk.getBannerLoader().currentCredential() == null) {
            rewardTv.setVisibility(View.GONE);
        } else {
            IconSpan imageSpan = new IconSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AdSdk.getBannerLoader().currentCredential().getCoin());
            spannableString.setSpan(imageSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTv.setText(spannableString);
        }
        // A non-empty extra button text replaces the reward line with the clickable extra button.
        if (adConfig.extraButton != null && !DeviceUtils2.isNullOrEmpty(adConfig.extraButton.text)) {
            rewardTv.setVisibility(View.GONE);
            extraTv.setVisibility(View.VISIBLE);
            extraTv.setText(adConfig.extraButton.text);
            extraTv.setOnClickListener(this);
        } else {
            extraTv.setVisibility(View.GONE);
        }
        titleTv.setText(adConfig.title);
        if (adConfig.hasReward == 1) {
            descView.setDuration(1000);
            // Spaces are removed from the count before it is used, so "1 000" becomes "1000".
            adConfig.rewardCount = adConfig.rewardCount == null ? null : adConfig.rewardCount.replaceAll(" ", "");
            if (!DeviceUtils2.isNullOrEmpty(adConfig.rewardCount)) {
                // The content is the count, a space and the unit. The postfix is its last (1 +
                // unit length) characters, i.e. " " plus the unit. For example, "1000" and "coins"
                // give "1000 coins" and the postfix " coins".
                String content = adConfig.rewardCount + " " + adConfig.rewardUnit;
                if (content.startsWith(StringDecryptor.decrypt(new byte[]{73}, new byte[]{}))) {
                    descView.setPrefixString(content.subSequence(0, 1).toString());
                }
                descView.setPostfixString(content.subSequence(content.length() - (" " + adConfig.rewardUnit).length(), content.length()).toString());
                String number = adConfig.rewardCount;
                // A number starting with this marker loses its first character before it is handed
                // to the NumberTextView, which animates it over the 1000ms set above.
                if (number.startsWith(StringDecryptor.decrypt(new byte[]{47}, new byte[]{}))) {
                    number = number.substring(1, number.length());
                }
                descView.setNumberString(number);
            }
        } else {
            // Without a reward, the description shows plain desc text at size 30 in a fixed color.
            descView.setTextSize(30);
            descView.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            descView.setText(adConfig.desc);
        }
        if (adConfig.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topButtonTv.setText(adConfig.topButtonInfo.text);

            // A positive multipleCount shows the multiplier label and always adds the video icon.
            // Otherwise the icon appears only when isVideo is 1.
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multTv.setVisibility(View.VISIBLE);
                multTv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adConfig.topButtonInfo.multipleCount + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                setVideoIcon(topButtonTv);
            } else {
                multTv.setVisibility(View.GONE);
                if (adConfig.topButtonInfo.isVideo == 1) {
                    setVideoIcon(topButtonTv);
                }
            }
            // The top button row is given a fixed height of 38dp.
            int height = ScreenUtils.dpToPx(this, 38);
            ViewGroup.LayoutParams params2 = topLayout.getLayoutParams();
            params2.height = height;
            topLayout.setLayoutParams(params2);
        } else {
            // Without a top button, the description gets a 15dp top margin. The cast expects
            // descView to sit in a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            params.setMargins(0, ScreenUtils.dpToPx(context, 15), 0, 0);
            descView.setLayoutParams(params);
            topLayout.setVisibility(View.GONE);
        }
        if (adConfig.bounceAdInfo != null) {
            // With noCode 0, the extra button stays disabled until the ad shows or fails. The
            // delay travels to showAd as a DelayConfig tag on the container.
            if (adConfig.bounceAdInfo.noCode == 0) {
                extraTv.setEnabled(false);
                DelayConfig filterConfig = new DelayConfig();
                filterConfig.delay = adConfig.bounceAdInfo.delay;
                adContainer2.setTag(filterConfig);
                showAd(adContainer2);
            } else {
                extraTv.setEnabled(true);
            }
            // onAdShown starts the animator whether or not an ad was requested.
            onAdShown();
        }
    }

    private void loadTopIcon() {
        // Image load exceptions are only printed. Without a URL, the bundled coin drawable is
        // shown.
        if (!DeviceUtils2.isNullOrEmpty(adConfig.iconUrl)) {
            try {
                QfqImageUtil.load(iconImage, adConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            iconImage.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    // Puts the video icon to the left of the given text.
    private void setVideoIcon(TextView view) {
        Drawable videoIcon = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        // The bounds run from (0, 1dp) to (16dp, 16dp), so the icon is 16dp wide and 15dp tall,
        // moved down by 1dp. setCompoundDrawables uses these bounds as given.
        videoIcon.setBounds(0, ScreenUtils.dpToPx(getBaseContext(), 1), ScreenUtils.dpToPx(getBaseContext(), 16),
                ScreenUtils.dpToPx(getBaseContext(), 16));
        view.setCompoundDrawables(videoIcon, null, null, null);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(ScreenUtils.dpToPx(getBaseContext(), 8));
    }

    @Override
    public void onBackPressed() {
        // Back closes the popup only when noIntercept is 1; any other value ignores the press.
        if (adConfig.noIntercept == 1) {
            finishAd();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.qfq_popwindow_top_rl) {
            handleAction(adConfig.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_close_rl || id == R.id.qfq_popwindow_top_close_iv) {
            // The top close button's data takes priority over the bottom close button's data. With
            // neither present, the press does nothing.
            String action = null;
            if (adConfig.topCloseButton != null && !DeviceUtils2.isNullOrEmpty(adConfig.topCloseButton.data)) {
                action = adConfig.topCloseButton.data;
            } else if (adConfig.closeButton != null && !DeviceUtils2.isNullOrEmpty(adConfig.closeButton.data)) {
                action = adConfig.closeButton.data;
            }
            if (!DeviceUtils2.isNullOrEmpty(action)) {
                // For the special close action: after an ad click (finished), or with counter 0,
                // an action is handled at once. Otherwise the first press sets paused and goes
                // through tryShowAd, and a second press handles an action directly.
                if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    if (finished) {
                        handleAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        return;
                    }
                    if (counter == 0) {
                        handleAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        if (!paused) {
                            paused = true;
                            tryShowAd(action);
                        } else {
                            handleAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    handleAction(action);
                }
            }
        } else if (id == R.id.qfq_popwindow_extra_tv) {
            // The extra button hands its data string to handleAction.
            handleAction(adConfig.extraButton.data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void tryShowAd(final String action) {
        // If no ad has shown yet, the action runs after 500ms on a Handler bound to the calling
        // thread's looper. Otherwise the action is stored in adPosition for onResume.
        if (!adShown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleAction(action);
                }
            }, 500);
        } else {
            adPosition = action;
            try {
                // Measures the ad container; the values are not used further.
                int left = adContainer2.getMeasuredWidth() / 2;
                Math.random();
                int half = adContainer2.getMeasuredHeight() / 2;
                Math.random();
                int[] located = new int[2];
                adContainer2.getLocationOnScreen(located);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once a close press has set paused, each resume runs the stored adPosition action again.
        if (paused) {
            handleAction(adPosition);
        }
    }

    @Override
    public void onAdDone() {
        // After the ad shows, the main layout is pushed down by a 90dp top padding.
        mainLayout.setPadding(0, ScreenUtils.dpToPx(this, 90), 0, 0);
    }

    @Override
    public void prepareAdSource() {
        // The animator is cancelled and dropped, so a later onAdShown call finds it null.
        if (iconAnimator != null) {
            iconAnimator.cancel();

            iconAnimator = null;
        }
    }

    @Override
    public void onAdShown() {
        iconAnimator.start();
    }

    @Override
    public void showAd(final RelativeLayout container) {
        // If no loader can be created, the extra button is re-enabled, because bindData disabled
        // it before this call.
        adObject = AdLoaderFactory.createLoader(adLoaderConfig, adSource, this);
        if (adObject == null) {
            extraTv.setEnabled(true);
            return;
        }
        adObject.loadInterstitialView(container, new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow() {
                // adShown makes tryShowAd store the action instead of running it after a delay.
                adShown = true;
                extraTv.setEnabled(true);
                onAdDone();
            }

            @Override
            public void onError(int errCode, String msg) {
                extraTv.setEnabled(true);
            }

            @Override
            public void onAdClicked() {
                // finished makes the next special close press handle an action directly.
                finished = true;
            }
        });
        // The animator starts right after the load request and does not wait for onAdShow.
        onAdShown();
        initAdLoader();
    }

    /**
     * Left empty, so the call at the end of showAd has no effect here.
     */
    @Override
    public void initAdLoader() {

    }
}
