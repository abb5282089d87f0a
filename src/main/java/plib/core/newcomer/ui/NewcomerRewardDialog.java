/*
 * Shows the newcomer reward as a full-screen activity. initData reads the current
 * NewcomerRewardModel, shows the formatted amount, may start a one-second countdown, and registers
 * for config that decides which feed ad to load. The countdown ending, a feed ad appearing while
 * it runs, or a tap on the countdown area all lead to showRewardResult. From there the flow may
 * first initialise a splash SDK, then runs scheduleRewardVideo and openRewardVideo to either claim
 * at once or play a rewarded video. claimReward sends the server request and opens the result
 * dialog; mainHandler carries every timer here, and several steps clear it so earlier timers
 * cannot fire late.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import app.newcomer.callbacks.NewcomerRewardCallback;

import app.ad.dialog.DialogBuilder;

import app.buildinfo.XorStringDecoder;

import app.pub.ApiClient;
import app.pub.PubService;

import app.sysutil.RequestBuilder;
import app.sysutil.ToastHelper;

import app.callback5.JsBridge;

import app.ad.manager.AdSwitch;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励弹窗 Activity
 */

public class NewcomerRewardDialog extends BaseActivity {

        /**
         * Set once in initData; every later step reads its flags, so nothing past the early
         * returns in initData runs when it is null.
         */
        private NewcomerRewardModel rewardModel;
        /**
         * True only when the stored flag was still at its default of true, so it marks the first
         * display; it is sent with each click report.
         */
        private boolean firstShow;
        /**
         * Remaining countdown seconds, written by the ticking runnable and read by
         * onCountdownTapped to choose the reported channel; it can be zero or below once the
         * countdown has run out.
         */
        private int countdownSeconds;
        /**
         * Set by the feed ad listeners only in auto-video mode; the countdown runnable reads it
         * and stops early once it is true.
         */
        private boolean adShown;
        private LinearLayout countdownLayout;
        /**
         * Assigned only when isNpCloseBtn is set, so it stays null otherwise; openRewardVideo
         * checks for null before use.
         */
        private ImageView closeButton;

        @Override
        public int getStatusBarColor() {
            return Color.TRANSPARENT;
        }

        @Override
        public boolean hasCustomTransition() {
            return true;
        }

        @Override
        public int getLayoutId() {
            // Uses the same isNotCheckinEntry test as claimReward, so the v1 layout goes with the
            // v1 result dialog.
            return NewcomerManager.getInstance().isNotCheckinEntry() ?
                    R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 :
                    R.layout.pub_newcomer_4_dialog_newcomer_reward;
        }

        @Override
        public boolean canGoBack() {
            return false;
        }

        @Override
        public void initData(@Nullable Bundle savedInstanceState) {
            rewardModel = NewcomerManager.getInstance().getCurrentModel();
            // With no model the dialog closes at once after a toast, passing true to finishDialog.
            if (rewardModel == null) {
                ToastHelper.showToast(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                finishDialog(true);
                return;
            }
            if (!rewardModel.isFirstRewardAvailable()) {
                finishDialog(true);
                return;
            }

            final int reward = rewardModel.firstReward;
            // Reads a persisted boolean with a default of true; when it is true, a stored flag is
            // set to false so that later shows report false.
            firstShow = MMKV.defaultMMKV().decodeBool(XorStringDecoder.decode(new byte[]{}, new byte[]{}), true);
            if (firstShow)
                MMKV.defaultMMKV().encode(XorStringDecoder.decode(new byte[]{}, new byte[]{}), false);

            reportRewardClick(reward, XorStringDecoder.decode(new byte[]{}, new byte[]{}));

            float unit = 0;
            String fv = "";
            String chu = "";
            // Amounts above 10000 are scaled down: for 25000, unit becomes 2.5 and the first
            // decoded suffix is used; 10000 itself takes the else branch unchanged.
            if (reward > 10000) {
                unit = reward / 10000f;
                fv = String.format(Locale.getDefault(), XorStringDecoder.decode(new byte[]{}, new byte[]{}), unit);
                chu = XorStringDecoder.decode(new byte[]{}, new byte[]{-30, 44});
            } else {
                unit = reward;
                fv = String.format(Locale.getDefault(), XorStringDecoder.decode(new byte[]{}, new byte[]{}), reward);
                chu = XorStringDecoder.decode(new byte[]{}, new byte[]{-103, 36});
            }

            setTextView(R.id.tv_money, fv);
            setTextView(R.id.tv_unit, chu);

            countdownLayout = findViewById(R.id.ll_countdown);
            // The countdown and click lambdas need effectively-final copies of unit and chu,
            // because both are reassigned above.
            final float finalUnit = unit;
            final String finalChu = chu;
            QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownTapped(reward, finalUnit, finalChu));

            View giftIcon = findViewById(R.id.iv_countdown_video);
            giftIcon.setVisibility(rewardModel.isNpVideoDisabled() ? View.GONE : View.VISIBLE);

            // In auto mode the runnable re-posts itself every second. With a countdown of 3 it
            // shows 3, 2 and 1 at 0, 1 and 2 seconds, then shows 0 at 3 seconds and calls
            // showRewardResult. A shown ad or a countdown of zero or less skips straight to the
            // else branch, with the displayed value clamped at 0.
            if (rewardModel.isAutoGetVideo) {
                countdownSeconds = rewardModel.getNpCountdown();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (countdownSeconds > 0 && !adShown) {
                            setTextView(R.id.tv_countdown,
                                    String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), countdownSeconds));
                            countdownSeconds--;
                            mainHandler.postDelayed(this, 1000L);
                        } else {
                            setTextView(R.id.tv_countdown,
                                    String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                                            countdownSeconds < 0 ? 0 : countdownSeconds));
                            showRewardResult(finalUnit, finalChu);
                        }
                    }
                });
            } else {
                setTextView(R.id.tv_countdown, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (rewardModel.isNpCloseBtn) {
                closeButton = findViewById(R.id.iv_close);
                QfqFunctionUtil.setClickEvent(closeButton, () -> showExitConfirm());
                // The close button appears two seconds after the dialog opens, unless mainHandler
                // is cleared first by showRewardResult, scheduleRewardVideo or showExitConfirm.
                mainHandler.postDelayed(this::showCloseButton, 2000L);
            }

            // Ad setup waits for the config callback; its response picks the native or the
            // standard feed view.
            PubService.getConfigService().registerCallback(response -> showFeedAd(response));
        }

        private void showCloseButton() {
            closeButton.setVisibility(View.VISIBLE);
        }

        private void showFeedAd(JSONObject response) {
            // A null response counts as false, which selects the standard feed view.
            boolean nativeFeed = response != null && response.optBoolean(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            // Feed ads load only when the banner switch is off; otherwise adShown is reset to
            // false.
            if (!AdSwitch.getInstance().isBannerEnabled()) {
                if (nativeFeed) {
                    final PubNativeFeedAdView feedAdView = findViewById(R.id.qfq_native_feed);
                    if (feedAdView != null) {
                        feedAdView.setListener(new JsBridge.NativeFeedListener() {
                            @Override
                            public <T> void onAdShow(T ad) {
                                // Marking adShown ends the countdown on its next tick, but only in
                                // auto-video mode.
                                if (rewardModel.isAutoGetVideo) adShown = true;
                            }
                            @Override public void onError(int code, String message) {
                                // A native feed that fails to load is hidden, so it leaves no
                                // empty space.
                                feedAdView.setVisibility(View.GONE);
                            }
                        });
                        feedAdView.load();
                    }
                } else {
                    final PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
                    if (feedAdView != null) {
                        if (rewardModel.isAutoGetVideo) {
                            feedAdView.setListener(new JsBridge.FeedListener() {
                                @Override public void onAdShow() { adShown = true; }
                            });
                        }
                        feedAdView.setVisibility(View.VISIBLE);
                        feedAdView.load();
                    }
                }
            } else {
                adShown = false;
            }

            // With ads enabled, a splash model calls stopVideo, a model with video disabled shows
            // a native ad, and any other model preloads the rewarded ad through loadAd.
            if (!AdSwitch.getInstance().isAdDisabled()) {
                if (rewardModel.npShowSplash)
                    PubService.getCallbackService().stopVideo(weakSelf.get(), XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                else if (rewardModel.isNpVideoDisabled())
                    AdSwitch.getInstance().showNativeAd(weakSelf.get());
                else
                    loadAd();
            }
        }

        /**
         * Sends a click statistic with the reward amount, the first-show flag and the caller's
         * channel string.
         */
        private void reportRewardClick(int reward, String channel) {
            QfqStatistics.create(XorStringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(XorStringDecoder.decode(new byte[]{}, new byte[]{30, 111}), reward)
                    .params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), firstShow)
                    .params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), channel)
                    .send();
        }

        private void loadAd() {
            AdSwitch.getInstance().handleAction(weakSelf.get(), getRewardType(), XorStringDecoder.decode(new byte[]{}, new byte[]{}), XorStringDecoder.decode(new byte[]{}, new byte[]{}), XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        private void showRewardResult(final float money, final String unit) {
            // Clears the countdown and any pending close-button reveal, so neither fires once the
            // reward flow starts.
            mainHandler.removeCallbacksAndMessages(null);
            if (rewardModel.npShowSplash && !AdSwitch.getInstance().isAdDisabled()) {
                // In splash mode, the video step waits for the SDK init callback. A report first
                // calls loadAd and then schedules the video after one second. An error code
                // schedules it at once, but only if no report arrived before.
                PubService.getAdService().initSdk(weakSelf.get(), XorStringDecoder.decode(new byte[]{}, new byte[]{}), new JsBridge.ReportListener() {
                    private boolean reported;
                    @Override
                    public void onReport(String empty1, String empty2, String empty3) {
                        reported = true;
                        loadAd();
                        mainHandler.postDelayed(() -> scheduleRewardVideo(money, unit), 1000L);
                    }
                    @Override
                    public void onErrorCode(int code) {
                        if (!reported) scheduleRewardVideo(money, unit);
                    }
                });
            } else {
                scheduleRewardVideo(money, unit);
            }
        }
        /**
         * Returns -1 when ads are disabled, and otherwise the model's video type; loadAd and
         * showRewardVideo both pass this value.
         */
        private int getRewardType() { return AdSwitch.getInstance().isAdDisabled() ? -1 : rewardModel.getNpVideoType(); }

        /**
         * Closes with a false reward whatever isError holds.
         */
        private void dismissWithoutReward(boolean isError) { finishDialog(false); }

        public void onExitDialogResult(boolean isError) {
            dismissWithoutReward(isError);
        }


        /**
         * Turns off further taps on the countdown and hides the close button, so a second claim
         * cannot start. With video or ads off the reward is claimed at once. Otherwise
         * VideoRewardTempActivity starts now, and the rewarded ad is requested two seconds later.
         */
        private void openRewardVideo(final float money, final String unit) {
            countdownLayout.setClickable(false);
            if (closeButton != null) closeButton.setVisibility(View.INVISIBLE);
            if (rewardModel.isNpVideoDisabled() || AdSwitch.getInstance().isAdDisabled()) claimReward(true, money, unit);
            else {
                mainHandler.postDelayed(() -> showRewardVideo(money, unit), 2000);
                Intent videoIntent = new Intent(this, VideoRewardTempActivity.class);
                videoIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                videoIntent.putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), XorStringDecoder.decode(new byte[]{}, new byte[]{}), money, unit));
                startActivity(videoIntent);
            }
        }

        private void showRewardVideo(final float money, final String unit) {
            // The video and splash listeners both end in onRewardResult; the splash path has no
            // channel, so it passes null.
            AdSwitch.getInstance().showAdInternal(
                    weakSelf.get(),
                    getRewardType(),
                    XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                    XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                    XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                    false,
                    null,
                    new JsBridge.VideoListener() {
                        @Override
                        public void onResponse(boolean success, String channel) {
                            onRewardResult(money, unit, success, channel);
                        }

                        @Override
                        public void onVideoShow(String channel) {
                            AdSwitch.getInstance().showNativeAd(weakSelf.get());
                        }
                    },
                    new JsBridge.SplashListener() {
                        @Override
                        public void onResponse(boolean show) {
                            onRewardResult(money, unit, show, null);
                        }

                        @Override
                        public void onAdShow() {
                            AdSwitch.getInstance().showNativeAd(weakSelf.get());
                        }
                    }
            );
        }


        private void onRewardResult(float money, String unit, boolean shown, String channel) {
            claimReward(shown, money, unit);
            PubService.getUserService().reportEvent(XorStringDecoder.decode(new byte[]{}, new byte[]{}), channel, null);
        }

        /**
         * AdSwitch.showRewardVideo is called before the success check, so it runs for claims that
         * are shown and for those that are not. A claim that was not shown closes with a false
         * reward and makes no request.
         */
        private void claimReward(boolean shown, float money, String unit) {
            AdSwitch.getInstance().showRewardVideo(weakSelf.get());
            if (shown) {
                RequestBuilder.createGet(PubService.getUiService().getBaseUrl(), XorStringDecoder.decode(new byte[]{}, new byte[]{}))
                        .execute(new ApiClient.ResponseCallback<JSONObject>() {
                            @Override public Class<JSONObject> getClazz() { return JSONObject.class; }
                            @Override public void onSuccess(JSONObject data) {
                                // The result dialog variant follows the same isNotCheckinEntry
                                // test as getLayoutId.
                                Intent resultIntent = NewcomerManager.getInstance().isNotCheckinEntry() ?
                                        new Intent(weakSelf.get(), NewcomerRewardResultDialogV1.class) :
                                        new Intent(weakSelf.get(), NewcomerRewardResultDialog.class);
                                resultIntent.putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), 
                                    String.format(Locale.getDefault(), XorStringDecoder.decode(new byte[]{}, new byte[]{}), money));
                                resultIntent.putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{124, 74}), unit);
                                startActivity(resultIntent);
                                QfqStatistics.create(XorStringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), data.optInt(XorStringDecoder.decode(new byte[]{}, new byte[]{})))
                                        .params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(XorStringDecoder.decode(new byte[]{}, new byte[]{}), true))
                                        .params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), XorStringDecoder.decode(new byte[]{}, new byte[]{})).send();
                            }
                            @Override public void onFailure(int errorCode, String message, JSONObject data) {
                                // A toast shows the server message, or a decoded fallback when
                                // that message is null or empty.
                                ToastHelper.showToast(TextUtils.isEmpty(message) ? XorStringDecoder.decode(new byte[]{}, new byte[]{}) : message);
                            }
                            @Override public void onFinish(boolean success) {
                                // On success the activity finishes without calling
                                // onCheckinTaskClosed; a failure goes through finishDialog(false).
                                if (success) NewcomerRewardDialog.this.finish();
                                else finishDialog(false);
                            }
                        });
            } else {
                finishDialog(false);
            }
        }

        /**
         * Tells NewcomerManager whether a reward was given before finishing; every early exit and
         * failed claim passes through here.
         */
        private void finishDialog(boolean reward) {
            NewcomerManager.getInstance().onCheckinTaskClosed(reward);
            finish();
        }

        private void scheduleRewardVideo(final float amount, final String currency) {
            // Clears pending handler work first, then sends openRewardVideo through
            // QfqFunctionUtil.throttle with a decoded key and an 800 ms argument.
            mainHandler.removeCallbacksAndMessages(null);
            QfqFunctionUtil.throttle(XorStringDecoder.decode(new byte[]{}, new byte[]{}), () -> openRewardVideo(amount, currency), 800L);
        }

        private void onCountdownTapped(final int reward, final float money, final String unit) {
            // The channel depends on the countdown state: auto mode with the count at zero or
            // below uses the Base64-decoded value, and every other case uses the plain decoded
            // string.
            reportRewardClick(reward, rewardModel.isAutoGetVideo && countdownSeconds <= 0 ?
                    new String(Base64Utils.decode(XorStringDecoder.decode(new byte[]{}, new byte[]{}))) :
                    XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            showRewardResult(money, unit);
        }

        private void showExitConfirm() {
            // Stops the countdown and the close-button timer while the exit dialog is open;
            // NewcomerRewardCallback receives this activity.
            mainHandler.removeCallbacksAndMessages(null);
            PubService.getAdService().showAd(
                    new DialogBuilder(weakSelf.get()).setHeader(XorStringDecoder.decode(new byte[]{}, new byte[]{})),
                    new NewcomerRewardCallback(this)
            );
        }
    }
