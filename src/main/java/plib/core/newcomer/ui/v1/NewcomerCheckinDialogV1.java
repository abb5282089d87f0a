/*
 * Runs a seven-day newcomer check-in dialog. It paints each day cell by comparing the day with the
 * model's kept-days count, shows a countdown to the next check-in, and offers a red-packet button,
 * a normal button or both. The red-packet path goes through a throttled ad action and a rewarded
 * video before submitting. The normal path shows a splash ad and submits directly, and either path
 * can be fired by a five-second auto countdown on mainHandler. onCheckinResult opens a result
 * dialog whose action can play another video and request an extra reward. A check-in deferred
 * while paused is kept in checkinFlag and replayed in onResume.
 */
package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import app.ad.dialog.AdDialogInfo;

import app.buildinfo.XorStringDecoder;
import app.callback5.JsBridge;
import app.pub.ApiClient;
import app.pub.PubService;
import app.sysutil.RequestBuilder;
import app.sysutil.ScreenUtils;
import app.sysutil.ToastHelper;


import app.ad.manager.AdSwitch;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Check-in dialog variant built on BaseNewcomerCheckinDialog; it fills in the day cells, the
 * buttons and the ad-and-reward chain after a check-in is submitted.
 */
public class NewcomerCheckinDialogV1 extends BaseNewcomerCheckinDialog {
    /**
     * Set in showCheckinPage, so both buttons are null until that method has run.
     */
    private ImageButton redPacketButton;
    private Button normalButton;
    /**
     * Delay before the next broadcast refresh, redrawn each time as 2 to 5 seconds.
     */
    private int broadcastIntervalSec;
    /**
     * The broadcast refresh currently posted, kept so a new schedule can remove it first and only
     * one refresh loop runs.
     */
    private Runnable broadcastRunnable;

    /**
     * Auto countdown tick for the red-packet path. The first post from updateRedPacketButton sets
     * currentDay to 5, and each tick takes one off and reposts itself one second later: 5→4 at
     * once, then 4→3, 3→2, 2→1 and 1→0 one second apart. The next tick, about five seconds after
     * the start, falls into tryCheckin.
     */
    private void tickAutoCheckin() {
        if (currentDay > 0 && !autoCheckinDone) {
            currentDay--;
            mainHandler.postDelayed(pendingTask, 1000);
        } else {
            // true marks this as an automatic call, so if the dialog is paused the check-in is
            // kept in checkinFlag instead of being lost.
            tryCheckin(true);
        }
    }



    @Override
    public void initDayViews() {
        // The base class sets up the day cells first; only the countdown text is handled here.
        super.initDayViews();
        TextView tvInfo = findViewById(R.id.tv_check_in_info);
        long countdown = rewardModel.getCheckinCountdown();
        // The text is hidden only when no wait is left and check-ins remain. It is shown with
        // fixed text when none remain, and otherwise with a live countdown.
        if (countdown <= 0 && rewardModel.checkinRemain > 0) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setVisibility(View.VISIBLE);
            if (rewardModel.checkinRemain <= 0) {
                tvInfo.setText(XorStringDecoder.decode(new byte[0], new byte[0]));
            } else {
                // Cancels an earlier timer so two timers never write to the same TextView.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                // The extra 300 ms makes the first tick show the full count. For a countdown of 60
                // s the timer runs 60300 ms, the first tick gets about 60300 and shows 60 seconds,
                // not 59.
                CountDownTimer mRefreshTimer = new CountDownTimer(countdown * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvInfo.setText(XorStringDecoder.decode(new byte[0], new byte[0]) + formatCountdown((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroes the model's countdown before refreshing, so the buttons are
                        // rebuilt from the model's new state.
                        rewardModel.checkinCountdown = 0;
                        refreshCheckinUi();
                    }
                };
                countDownTimer = mRefreshTimer.start();
            }
        }
    }

    @Override
    public void setDayReward(int checkDay, int coinNumber) {
        // checkDay is 1-based, so day 1 uses dayViews[0]. A value outside 1..dayViews.length
        // throws.
        View dayView = dayViews[checkDay - 1];
        TextView tvDay = dayView.findViewById(R.id.tv_day_title);
        ImageView ivBg = dayView.findViewById(R.id.iv_day_bg);
        boolean isBigBox = checkDay == 7;

        // Days 3 and 7 get no coin figure; their cells use their own backgrounds instead.
        if (checkDay != 3 && checkDay != 7) {
            TextView tvRewardNumber = dayView.findViewById(R.id.tv_day_coin);
            tvRewardNumber.setText(String.valueOf(coinNumber));
        }

        // Three states. The current day (equal to checkinKeepDays with check-ins remaining) is
        // green with a looping Lottie. Later days are orange. Every other day is gray. Example:
        // keepDays 3 and remain 1 gives day 3 green on the day-3 red background, days 4–7 orange
        // and days 1–2 gray.
        if (checkDay == rewardModel.checkinKeepDays && rewardModel.checkinRemain > 0) {
            tvDay.setBackgroundResource(isBigBox ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvDay.setText(XorStringDecoder.decode(new byte[0], new byte[0]) + rewardModel.checkinRemain + XorStringDecoder.decode(new byte[0], new byte[0]));
            LottieAnimationView lottieAnimationView = dayView.findViewById(R.id.lv_day);
            // Started only when not already playing, so calling this again does not restart the
            // animation.
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            }

            int bgRes;
            if (isBigBox) {
                bgRes = R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red;
            } else if (checkDay == 3) {
                bgRes = R.mipmap.pub_newcomer_4_checkin_v1_day_five_red;
            } else {
                bgRes = R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light;
            }
            ivBg.setImageResource(bgRes);
        } else if (checkDay > rewardModel.checkinKeepDays) {
            tvDay.setText(String.format(XorStringDecoder.decode(new byte[0], new byte[0]), checkDay));

            tvDay.setBackgroundResource(isBigBox ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            ivBg.setImageResource(checkDay == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (checkDay == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));

        } else {
            tvDay.setText(XorStringDecoder.decode(new byte[0], new byte[0]));
            tvDay.setBackgroundResource(isBigBox ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            ivBg.setImageResource(checkDay == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : (checkDay == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    @Override
    public void bindViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void showCheckinPage() {
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        showBroadcastMessage();
        refreshCheckinUi();
    }

    /**
     * Called on first show and again when the countdown timer finishes.
     */
    private void refreshCheckinUi() {
        updateRedPacketButton();
        updateNormalButton();
    }

    private void updateRedPacketButton() {
        // Ready shows the check-in art with a pulse. Not ready shows the other art, and a click
        // then only dismisses the dialog through tryCheckin.
        if (rewardModel.isDisplayRPBtn) {
            if (rewardModel.isCheckinReady()) {
                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
                animScaleIn(redPacketButton);
                // Storing the lambda in pendingTask lets each tick repost the same runnable and
                // lets tryCheckin remove it when the user clicks first.
                if (rewardModel.isautocheckin) {
                    currentDay = 5;
                    mainHandler.post(pendingTask = () -> tickAutoCheckin());
                }
            } else {
                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);

            }

            // The click handler is set in both states; tryCheckin itself checks readiness again.
            QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
            redPacketButton.setVisibility(View.VISIBLE);
        } else {
            redPacketButton.setVisibility(View.GONE);
        }

    }

    /**
     * Same five-step countdown as tickAutoCheckin, but it ends on the normal path through
     * finishCheckin.
     */
    private void tickAutoCheckinAd() {
        if (currentDay > 0 && !autoCheckinDone) {

            currentDay--;
            mainHandler.postDelayed(pendingTask, 1000);
        } else {

            finishCheckin(true);
        }


    }

    /**
     * Pulses the view around its centre, scaling 1.0 to 1.1 and fading 1.0 to 0.9 over 500 ms,
     * then reversing without end. clearAnimation first keeps repeat calls from stacking
     * animations.
     */
    private void animScaleIn(View view) {
        if (view == null) return;

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // true makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    private void updateNormalButton() {
        // Shown only when check-in is enabled and either there is no red-packet button or check-in
        // is ready. Next to a red-packet button it becomes a background-less text link; alone it
        // is the main pulsing button with its own auto countdown.
        if (rewardModel.ischeckin && (!rewardModel.isDisplayRPBtn || rewardModel.isCheckinReady())) {
            if (rewardModel.isDisplayRPBtn) {
                normalButton.setBackground(null);
                // Uses the format text with the general-checkin figure only when that figure is
                // positive; otherwise plain text.
                if (rewardModel.checkinFromGeneral > 0) {
                    normalButton.setText(String.format(XorStringDecoder.decode(new byte[0], new byte[0]), rewardModel.checkinFromGeneral));
                } else {
                    normalButton.setText(XorStringDecoder.decode(new byte[0], new byte[0]));
                }
            } else {
                if (rewardModel.isCheckinReady()) {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    if (rewardModel.isautocheckin) {
                        currentDay = 5;
                        mainHandler.post(pendingTask = () -> tickAutoCheckinAd());
                    }
                } else {
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                }
                // Text is cleared because the background image carries the label.
                normalButton.setText(null);
            }
            // The cast needs the button's parent to be a LinearLayout. The top margin is 2 dp
            // under a red-packet button and 18 dp when the button stands alone.
            LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) normalButton.getLayoutParams());
            layoutParams.topMargin = ScreenUtils.dpToPx(this, rewardModel.isDisplayRPBtn ? 2.f : 18.f);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalClick());

        } else {
            normalButton.setVisibility(View.GONE);
        }
    }

    private void onRedPacketClick() {
        tryCheckin(false);
    }

    private void onNormalClick() {
        finishCheckin(false);
    }

    /**
     * Mirrors finishCheckin. While paused, only automatic calls set checkinFlag; manual clicks
     * made while paused are dropped.
     */
    private void tryCheckin(boolean isBackFromPause) {
        if (paused) {
            if (isBackFromPause) {
                checkinFlag = true;
            }
            return;
        }

        checkinFlag = false;

        // Removing the pending countdown keeps a click and the auto tick from both checking in.
        if (pendingTask != null) {
            mainHandler.removeCallbacks(pendingTask);
        }

        // Both branches report stats with a different label. Only the ready branch goes on to the
        // reward; the other closes the dialog.
        if (rewardModel.isCheckinReady()) {
            reportCheckinStats(0, XorStringDecoder.decode(new byte[0], new byte[0]));
            onRedPacketThrottled();
        } else {
            reportCheckinStats(0, XorStringDecoder.decode(new byte[0], new byte[0]));
            dismissDialog();
        }
    }

    private void onRedPacketThrottled() {
        // doCheckinReward is passed to QfqFunctionUtil.throttle with a fixed key and a 2000 ms
        // window.
        QfqFunctionUtil.throttle(XorStringDecoder.decode(new byte[0], new byte[0]), () -> doCheckinReward(), 2000);
    }

    private void doCheckinReward() {
        // With check-in video disabled, an interstitial is shown and the check-in is submitted at
        // once. Otherwise the ad action is started, VideoRewardTempActivity is opened with a tip,
        // and the video is shown 2 s later.
        if (rewardModel.isCheckVideoDisabled()) {
            AdSwitch.getInstance().showInterstitial(activityRef.get());
            submitCheckin(false, false, null);
        } else {
            AdSwitch.getInstance().handleAction(activityRef.get(), getCheckVideoType(), getCheckinKey(), getTaskKey(), getSceneCode());
            mainHandler.postDelayed(() -> showCheckinVideo(), 2000);

            String tip;
            // Days 4 and 7 use fixed tips. Other days read the coin amount at index
            // checkinKeepDays − 1 (day 2 reads element 1), so checkinKeepDays must be at least 1
            // and within checkinCoinList. A zero or negative amount falls back to a fixed tip.
            if (rewardModel.checkinKeepDays == 4) {
                tip = XorStringDecoder.decode(new byte[0], new byte[]{-63, -99});
            } else if (rewardModel.checkinKeepDays == 7) {
                tip = XorStringDecoder.decode(new byte[0], new byte[]{41, -17});
            } else {
                int coins = rewardModel.checkinCoinList.get(rewardModel.checkinKeepDays - 1);
                if (coins > 0) {
                    tip = String.format(XorStringDecoder.decode(new byte[0], new byte[0]), coins);
                } else {
                    tip = XorStringDecoder.decode(new byte[0], new byte[]{-17, 54});
                }
            }
            Intent intent = new Intent(activityRef.get(), VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(XorStringDecoder.decode(new byte[0], new byte[0]), tip);
            startActivity(intent);
        }
    }

    // -1 when ads are disabled
    private int getCheckVideoType() {
        if (AdSwitch.getInstance().isAdDisabled())
            return -1;
        return rewardModel.checkVideoType;
    }

    /**
     * The scene, check-in and task keys below are constants; handleAction and showAdInternal
     * receive the same four values together with the video type.
     */
    private String getSceneCode() {
        return XorStringDecoder.decode(new byte[0], new byte[]{-42, 84});
    }

    /**
     * Used as the ad code of the result dialogs.
     */
    private String getPayloadKey() {
        return XorStringDecoder.decode(new byte[0], new byte[]{-73, -118});
    }

    private String getCheckinKey() {
        return XorStringDecoder.decode(new byte[0], new byte[]{-15, 94});
    }

    private String getTaskKey() {
        return XorStringDecoder.decode(new byte[0], new byte[]{90, 71});
    }

    private void showCheckinVideo() {
        // Both the response callback and the close callback lead to finishWithCheckinResult. A
        // shown video also triggers an interstitial.
        AdSwitch.getInstance().showAdInternal(activityRef.get(), getCheckVideoType(), getCheckinKey(), getTaskKey(), getSceneCode(), false, null, new JsBridge.VideoListener() {
            @Override
            public void onResponse(boolean flag, String errorInfo) {
                finishWithCheckinResult(flag, errorInfo);
            }

            @Override
            public void onVideoShow(String msg) {
                AdSwitch.getInstance().showInterstitial(activityRef.get());
            }
        }, completed -> finishWithCheckinResult(completed, null));

    }

    /**
     * A completed video submits the check-in, passing along any error text; anything else closes
     * the dialog.
     */
    private void finishWithCheckinResult(boolean isCompleted, String errorMsg) {
        if (isCompleted) {
            submitCheckin(false, false, errorMsg);
        } else {
            dismissDialog();
        }
    }

    /**
     * Plays the extra video offered by the result dialog. Three callbacks can lead to the reward
     * request: the first runnable (after an interstitial), a verified response, or a close
     * reported as completed. The failure routes show a toast and dismiss.
     */
    private void executeCheckinReward(String adCode) {
        AdSwitch.getInstance().showAdWithCallbacks(activityRef.get(), getCheckVideoType(),
                XorStringDecoder.decode(new byte[0], new byte[0]),
                XorStringDecoder.decode(new byte[0], new byte[0]), getSceneCode(),
                () -> requestRewardAfterInterstitial(adCode),
                new JsBridge.VideoListener() {
                    @Override
                    public void onResponse(boolean rewardVerify, String msg) {
                        if (rewardVerify) {
                            requestVideoReward(adCode);
                        } else {
                            ToastHelper.showToast(XorStringDecoder.decode(new byte[0], new byte[0]));
                            dismissDialog();

                        }
                    }

                    @Override
                    public void onVideoShow(String msg) {
                        AdSwitch.getInstance().showInterstitial(activityRef.get());
                    }
                }, completed -> onRewardVideoClosed(adCode, completed));

    }

    private void requestRewardAfterInterstitial(String adCode) {
        AdSwitch.getInstance().showInterstitial(activityRef.get());
        requestVideoReward(adCode);
    }

    private void onRewardVideoClosed(String adCode, boolean completed) {
        if (completed) {
            requestVideoReward(adCode);
        } else {
            ToastHelper.showToast(XorStringDecoder.decode(new byte[0], new byte[0]));
            dismissDialog();
        }
    }

    /**
     * GET to the UI service base URL with adCode as a parameter. A failure shows the server's
     * message and dismisses.
     */
    private void requestVideoReward(String adCode) {
        RequestBuilder.createGet(PubService.getUiService().getBaseUrl(), XorStringDecoder.decode(new byte[0], new byte[0]))
                .addParam(XorStringDecoder.decode(new byte[0], new byte[0]), adCode)
                .execute(new ApiClient.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        ToastHelper.showToast(msg);
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response counts as 0, which takes the failure branch below.
                        int rewardCount = response != null ? response.optInt(XorStringDecoder.decode(new byte[0], new byte[0])) : 0;
                        if (rewardCount > 0) {
                            String countText;
                            String unitText;
                            // Counts above 10000 are shown in units of ten thousand with their own
                            // unit: 25000 becomes 2.5. Counts up to 10000 are shown as they are.
                            if (rewardCount > 10000) {
                                countText = String.format(Locale.getDefault(), XorStringDecoder.decode(new byte[0], new byte[0]), rewardCount / 10000.0f);
                                unitText = XorStringDecoder.decode(new byte[0], new byte[]{-10, -111});
                            } else {
                                countText = String.format(Locale.getDefault(), XorStringDecoder.decode(new byte[0], new byte[0]), rewardCount);
                                unitText = XorStringDecoder.decode(new byte[0], new byte[]{111, 88});
                            }
                            Activity activity = activityRef.get();
                            // The result dialog's listener dismisses this dialog whatever the
                            // result.
                            NewcomerCheckinRewardResultDialogV1.startWithListener(activity,
                                    new AdDialogInfo().setTitle(XorStringDecoder.decode(new byte[0], new byte[0])).setRewardCount(countText)
                                            .setRewardUnit(unitText).setAdCode(getPayloadKey())
                                            .setText1(XorStringDecoder.decode(new byte[0], new byte[0])).setText2(XorStringDecoder.decode(new byte[0], new byte[0]))
                                            .setTime(1).setNoCache(true),
                                    getActivityName(), result -> dismissDialog());
                        } else {
                            ToastHelper.showToast(XorStringDecoder.decode(new byte[0], new byte[0]));
                            dismissDialog();
                        }
                    }
                });
    }

    /**
     * Normal-path check-in with the same pause deferral as tryCheckin. When ready it shows a
     * splash ad, reports stats labelled auto or manual, and submits, passing the auto flag on to
     * submitCheckin.
     */
    private void finishCheckin(boolean isAutoCheckin) {
        if (paused) {
            if (isAutoCheckin) {
                checkinFlag = true;
            }
            return;
        }
        checkinFlag = false;
        if (pendingTask != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        if (rewardModel.isCheckinReady()) {
            AdSwitch.getInstance().showSplashAd(activityRef.get());
            reportCheckinStats(0, isAutoCheckin ? XorStringDecoder.decode(new byte[0], new byte[0]) : XorStringDecoder.decode(new byte[0], new byte[0]));
            submitCheckin(isAutoCheckin, false, null);
        } else {
            dismissDialog();
        }
    }

    /**
     * Builds a broadcast line from a random six-letter lowercase name, a number from 100 to 998,
     * and a label chosen by scoreSeed in 0..99, then reschedules itself.
     */
    private void showBroadcastMessage() {
        Random random = new Random();
        String brandName = "";
        for (int i = 0; i < 6; i++) {
            int ch = (int) (Math.random() * 26 + 'a');
            brandName = brandName + (char) ch;
        }
        int groupCount = random.nextInt(899) + 100;
        String score = "";
        int scoreSeed = random.nextInt(100);
        // scoreSeed is an int, so the fractional bounds act as whole numbers: 23.75 behaves as 23.
        // The bands are then 0–15, 16–23, 24–32, 33–41, 42–61, 62–70, 71–80 and 81–99; for example
        // 40 picks the fourth label.
        if (scoreSeed <= 15) {
            score = XorStringDecoder.decode(new byte[]{-77}, new byte[]{-123, 80});
        } else if (scoreSeed <= 23.75) {
            score = XorStringDecoder.decode(new byte[0], new byte[]{47, -10});
        } else if (scoreSeed <= 32.5) {
            score = XorStringDecoder.decode(new byte[0], new byte[]{-53, -67});
        } else if (scoreSeed <= 41.25) {
            score = XorStringDecoder.decode(new byte[0], new byte[]{-48, -123});
        } else if (scoreSeed <= 61.25) {
            score = XorStringDecoder.decode(new byte[0], new byte[]{-33, -67});
        } else if (scoreSeed <= 70) {
            score = XorStringDecoder.decode(new byte[0], new byte[]{-69, 117});
        } else if (scoreSeed <= 80) {
            score = XorStringDecoder.decode(new byte[0], new byte[]{-116, -15});
        } else {
            score = XorStringDecoder.decode(new byte[]{79}, new byte[]{126, -42});
        }
        String originalText = XorStringDecoder.decode(new byte[0], new byte[]{-45, -64}) + brandName + groupCount + XorStringDecoder.decode(new byte[0], new byte[]{102, 46}) + score + XorStringDecoder.decode(new byte[0], new byte[]{-111, 97});
        SpannableStringBuilder builder = new SpannableStringBuilder(originalText);
        int startIndex = 14;
        // The coloured span covers score.length() characters starting at index 14 of the built
        // text.
        int endIndex = startIndex + score.length();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(XorStringDecoder.decode(new byte[0], new byte[0]))), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextView(R.id.broastTv, builder);
        broadcastIntervalSec = random.nextInt(4) + 2;
        // Removing the earlier runnable first means a second call from showCheckinPage does not
        // start a parallel loop.
        if (broadcastRunnable != null) {
            mainHandler.removeCallbacks(broadcastRunnable);
        }
        mainHandler.postDelayed(broadcastRunnable = () -> showBroadcastMessage(), broadcastIntervalSec * 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!paused && checkinFlag) {
            String tag = XorStringDecoder.decode(new byte[0], new byte[]{-116, 10});
            String msg = XorStringDecoder.decode(new byte[0], new byte[]{-114, 38}) + rewardModel.isDisplayRPBtn;
            if (rewardModel.isDisplayRPBtn) {
                tryCheckin(true);
            } else {
                finishCheckin(true);
            }
        }
    }

    @Override
    public void onCheckinResult(boolean ready, JSONObject response) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int coinNumber = response.optInt(XorStringDecoder.decode(new byte[0], new byte[0]));
        if (ready) {
            // A missing rewardVideo object gives an empty ad code and a multiple of 0.
            JSONObject rewardVideo = response.optJSONObject(XorStringDecoder.decode(new byte[0], new byte[0]));
            String adCode = rewardVideo != null ? rewardVideo.optString(XorStringDecoder.decode(new byte[0], new byte[0])) : "";
            int multiple = rewardVideo != null ? rewardVideo.optInt(XorStringDecoder.decode(new byte[0], new byte[0])) : 0;
            // The ready result dialog can be closed from the top, and its action string decides
            // between the extra video and dismissal.
            NewcomerCheckinRewardResultDialogV1.startWithListener(activityRef.get(),
                    new AdDialogInfo().setTitle(XorStringDecoder.decode(new byte[0], new byte[0])).setRewardCountInt(coinNumber).setAdCode(XorStringDecoder.decode(new byte[0], new byte[0]))
                            .setTopText(XorStringDecoder.decode(new byte[0], new byte[0]))
                            .setText1(XorStringDecoder.decode(new byte[0], new byte[0])).setText2(XorStringDecoder.decode(new byte[0], new byte[]{8, 120}))
                            .setTime(1).setMultipleCount(multiple).setTopData(XorStringDecoder.decode(new byte[0], new byte[0])).setTopClose(true).setNoCache(true),
                    getActivityName(),
                    action -> onRewardDialogAction(adCode, coinNumber, action));
        } else {
            // The not-ready dialog dismisses this one whatever it returns.
            NewcomerCheckinRewardResultDialogV1.startWithListener(activityRef.get(), new AdDialogInfo().setTitle(XorStringDecoder.decode(new byte[0], new byte[0])).setRewardCountInt(coinNumber)
                            .setAdCode(getPayloadKey())
                            .setText1(XorStringDecoder.decode(new byte[0], new byte[0])).setText2(XorStringDecoder.decode(new byte[0], new byte[0])).setTime(1).setNoCache(true),
                    getActivityName(), unused -> finishWithCheckinResultFailed(unused));
        }
    }

    private void onRewardDialogAction(String adCode, int coinNumber, String action) {
        // Only an exact match with the fixed action string starts the extra video and reports
        // stats with the coin count. Any other action, null included, closes the dialog.
        if (XorStringDecoder.decode(new byte[0], new byte[]{-47, -63}).equals(action)) {
            executeCheckinReward(adCode);
            reportCheckinStats(coinNumber, XorStringDecoder.decode(new byte[0], new byte[0]));
        } else {
            dismissDialog();
        }
    }

    /**
     * The result is ignored; this only closes the dialog.
     */
    private void finishWithCheckinResultFailed(String result) {
        dismissDialog();
    }
}
