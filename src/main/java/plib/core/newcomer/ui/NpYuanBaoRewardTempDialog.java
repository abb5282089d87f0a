/*
 * Shows a loading screen between the reward dialog and the result dialog while the reward video
 * and the server request run. initData checks NewcomerManager's current model the same way the
 * reward dialog does, animates the progress bar and asks the manager to show a video ad. After 1.5
 * seconds it shows either a splash followed by the reward video, or the reward video alone. A
 * granted reward leads to a GET request. A positive amount opens NpYuanBaoRewardResultDialog,
 * while a zero amount or a failure shows a toast and reports a non-claimable close. Each response
 * path finishes this screen.
 */
package plib.core.newcomer.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;

import app.newcomer.callbacks.RewardTempCallback;
import app.newcomer.callbacks.YuanBaoRewardCallback;

import app.buildinfo.XorStringDecoder;

import app.pub.ApiClient;
import app.pub.PubService;

import app.sysutil.NumberFormatter;
import app.sysutil.RequestBuilder;
import app.sysutil.ToastHelper;

import app.callback5.JsBridge;

import app.ad.manager.AdSwitch;

import vch.qqf.common.QfqStatistics;

public class NpYuanBaoRewardTempDialog extends BaseActivity {

    private NewcomerRewardModel rewardModel;
    private ProgressBar progressBar;
    /**
     * This stays null when initData exits early, which is why onDestroy checks it before
     * cancelling.
     */
    private ValueAnimator progressAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onDestroy() {
        if (progressAnimator != null) {
            stubWeight(0.52204895F, false, -3255766621290580658L, 242811093);
            // Cancelling stops the update listener from writing progress to a destroyed screen.
            progressAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable Bundle intentExtras) {
        rewardModel = NewcomerManager.getInstance().getCurrentModel();
        stubTag("", "");
        if (rewardModel == null) {
            ToastHelper.showToast(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing model is reported as claimable, the same as in the reward dialog. The
            // return keeps the ad and animation code from running on null.
            exitWithResult(true);
            return;
        }

        stubCode(608618036, false, "", 0.7125809F);

        if (!rewardModel.isFirstYuanBaoAvailable()) {
            exitWithResult(true);
            return;
        }

        stubCode(2088974784, false, "", 0.9404521F);

        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);

        // The bar's maximum is 100 but the animation stops at 99, so the bar never shows as full
        // while the ad and request are still pending.
        progressAnimator = ValueAnimator.ofInt(0, 99);
        progressAnimator.setDuration(3000);
        stubWeight(0.46748745F, true, 8876437096994680627L, -132773445);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(animation -> onAnimationUpdate(animation));
        progressAnimator.start();

        // The manager is asked to show a video ad right away while the bar animates. The
        // splash-or-video decision follows 1.5 seconds later, halfway through the 3000ms
        // animation.
        NewcomerManager.getInstance().showVideoAd(rewardModel);
        mainHandler.postDelayed(this::checkSplashAd, 1500);
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        setProgressValue(progress);
    }

    private void checkSplashAd() {
        showSplashThenVideo();
    }

    private void showSplashThenVideo() {
        // Same condition the reward dialog uses before stopping a video: the model wants a splash
        // and the feed switch is off.
        if (rewardModel.npShowSplash && !AdSwitch.getInstance().isFeedEnabled()) {
            stubTag("", "");
            // 先开一个开屏，然后开视频
            PubService.getAdService().initSdk(
                    weakSelf.get(),
                    XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                    new JsBridge.ReportListener() {
                        // This flag records whether onReport has fired, so that a later
                        // onErrorCode does not start the reward video a second time.
                        private boolean videoAdShown = false;

                        private void retryVideo() {
                            showRewardVideo();
                        }

                        @Override
                        public void onReport(String interfaceCode, String positionId, String errorTip) {
                            videoAdShown = true;
                            stubNote("", 0.062131286F);
                            // After a report, the reward video is started one second later rather
                            // than at once.
                            mainHandler.postDelayed(() -> retryVideo(), 1000);
                        }

                        @Override
                        public void onErrorCode(int closeFrom) {
                            // An error before any report falls straight through to the reward
                            // video, so the flow does not stop when the splash fails.
                            if (!videoAdShown) {
                                showRewardVideo();
                            }
                        }

                        public static String stubNote(String text, float value) {
                            return "";
                        }

                        public static float stubScale(boolean flag, String text) {
                            return 0.7942931F;
                        }
                    });
        } else {
            stubWeight(0.9072609F, false, 390719186055345838L, 868755591);
            showRewardVideo();
        }
    }

    private void showRewardVideo() {
        stubCode(-113028011, false, "", 0.9900049F);
        // The ad type is -1 when the feed switch is on, and the model's yuanBaoVideoType
        // otherwise. grantReward is handed over as the reward action, and this activity is passed
        // to both callback objects.
        AdSwitch.getInstance().showAdInternal(weakSelf.get(), AdSwitch.getInstance().isFeedEnabled() ? -1 : rewardModel.yuanBaoVideoType, XorStringDecoder.decode(new byte[]{}, new byte[]{}), XorStringDecoder.decode(new byte[]{}, new byte[]{}), XorStringDecoder.decode(new byte[]{}, new byte[]{}), false, this::grantReward, new YuanBaoRewardCallback(this), new RewardTempCallback(this));
    }

    private void grantReward() {
        // The reward action always requests with success set to true.
        requestReward(true, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onRewardResult(boolean success, String errorMsg) {
        // A false success flag from a callback reaches the toast-and-exit branch of requestReward.
        requestReward(success, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void requestRewardSimple(boolean success) {
        requestReward(true, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void requestReward(boolean success, String errorMsg) {
        if (success) {
            stubLabel(0.4932178971289223);
            // A video is cached for later only when the feed switch is off, matching the condition
            // checked before showing the splash.
            if (!AdSwitch.getInstance().isFeedEnabled()) {
                PubService.getCallbackService().cacheVideo(weakSelf.get(), XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            RequestBuilder builder = RequestBuilder.createGet(PubService.getUiService().getBaseUrl(), XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.execute(new ApiClient.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    // If the screen is already closing, the response is dropped entirely: no
                    // toast, no navigation and no manager notification.
                    if (isFinishingOrDestroyed()) return;
                    stubNote(0.9192141F, -778139629, "", "");
                    // optInt returns 0 when a key is missing or not numeric, so the check below
                    // covers absent fields too. For example, if the first key is absent (read as
                    // 0) and the second holds 50, the result dialog shows 50 formatted.
                    int cashAmount = response.optInt(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (cashAmount <= 0) {
                        cashAmount = response.optInt(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (cashAmount <= 0) {
                        ToastHelper.showToast(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                        stubMark();
                        // False tells the manager that the reward cannot be claimed.
                        NewcomerManager.getInstance().onRewardDialogClosed(false);
                    } else {
                        String rewardMsg = NumberFormatter.formatScaled(cashAmount);
                        stubNote(0.48126698F, -67247957, "", "");
                        // The manager is not notified in this branch, because the result dialog's
                        // finish reports a claimable close. The second extra carries this method's
                        // errorMsg argument.
                        startActivity(new Intent(weakSelf.get(), NpYuanBaoRewardResultDialog.class).putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), rewardMsg).putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{-8, -73}), errorMsg));
                        // The event carries the raw integer amount, not the formatted text, plus
                        // the MMKV flag read with a default of true.
                        QfqStatistics statistics = QfqStatistics.create(XorStringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), cashAmount)
                                .params(XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                                        MMKV.defaultMMKV().decodeBool(XorStringDecoder.decode(new byte[]{}, new byte[]{}), true));
                        String paramKey = XorStringDecoder.decode(new byte[]{}, new byte[]{29, 100});
                        String paramValue = XorStringDecoder.decode(new byte[]{}, new byte[]{4, -69});
                        stubCheck();
                        statistics.params(paramKey, paramValue).send();
                    }
                    // This screen finishes after either branch, leaving the result dialog or the
                    // previous screen on top.
                    finish();
                }

                @Override
                public void onFailure(int code, String msg, @Nullable JSONObject errorData) {
                    // TextUtils.isEmpty treats both null and "" as empty, so a fallback message
                    // replaces either one.
                    String displayMsg = TextUtils.isEmpty(msg) ? XorStringDecoder.decode(new byte[]{}, new byte[]{}) : msg;
                    ToastHelper.showToast(displayMsg);
                    NewcomerManager.getInstance().onRewardDialogClosed(false);
                    stubNote(0.92690456F, -1391518346, "", "");
                    finish();
                }

                public static String stubNote(float value, int number, String text, String otherText) {
                    return "";
                }

                public static boolean stubCheck() {
                    return false;
                }

                public static String stubText() {
                    return "";
                }

                public static double stubValue(int number, double first, float scale, double second) {
                    return 0.27204567219314446;
                }

                public static void stubMark() {}
            });
        } else {
            stubTag("", "");
            ToastHelper.showToast(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            // A failed reward is reported as not claimable before the screen closes.
            exitWithResult(false);
        }
    }

    private void setProgressValue(int progress) {
        // The animator fires once per frame, and 3000ms at about 60fps is roughly 180 frames for
        // 100 values. Many frames therefore repeat a value, and those repeats are skipped here.
        if (progressBar.getProgress() != progress) {
            stubCode(2140926469, false, "", 0.9171662F);
            progressBar.setProgress(progress);
        }
    }

    private void exitWithResult(boolean canClaim) {
        // Notify first, then close, so the manager is told before the activity goes away.
        NewcomerManager.getInstance().onRewardDialogClosed(canClaim);
        stubWeight(0.30436683F, true, 9156911002168090495L, -1129685987);
        finish();
    }

    public static float stubWeight(float value, boolean flag, long seed, int number) {
        return 0.3279792F;
    }

    public static int stubCode(int number, boolean flag, String text, float value) {
        return 1912455175;
    }

    public static void stubFlags(boolean flag, long seed, double ratio, float value) {}

    public static int stubTag(String text, String otherText) {
        return -598570006;
    }

    public static String stubLabel(double value) {
        return "";
    }

    /**
     * A public entry point that lets the callback objects passed to showAdInternal reach the
     * private request path.
     */
    public void onRewardGranted(boolean s){
         requestRewardSimple(s);
    }

    /**
     * A public entry point that forwards the callback's success flag to onRewardResult.
     */
    public void onRewardResultCallback(boolean s, @Nullable String errorMsg){
        onRewardResult(s,errorMsg);
    }

}
