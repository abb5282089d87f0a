/*
 * Shows the result of a newcomer check-in as an Activity-based dialog and, when a multiplier is
 * passed, offers a rewarded video that doubles the reward. start packs the amount, multiplier and
 * task id into the Intent, and initData reads them back. initData needs NewcomerManager's current
 * model, fills the amount, unit and description views, and wires the action and close buttons.
 * With a multiplier, tapping the action button shows the video through AdSwitch, and a successful
 * ad outcome leads to onDoubleResult. onDoubleResult asks the server for the doubled amount and
 * opens NewcomerCheckinResultDialog when that amount is positive. The close button, the plain
 * collect tap and failed or empty server replies call refreshCheckinState, so the manager learns
 * that the dialog closed.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;

import app.buildinfo.XorStringDecoder;

import app.pub.ApiClient;
import app.pub.PubService;

import app.sysutil.RequestBuilder;
import app.sysutil.ToastHelper;

import app.callback5.JsBridge;

import app.ad.manager.AdSwitch;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人签到结果对话框，可观看激励视频领取翻倍奖励。
 * <p>
 * 启动方式：{@link #start(Activity, int, int, String)}
 */
public class NewcomerCheckinResultDoubleDialog extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Set from NewcomerManager in initData. sendCheckinStatistics and getVideoType dereference it,
     * so they must only run after initData has found a non-null model.
     */
    private NewcomerRewardModel rewardModel;

    /**
     * 启动签到结果对话框
     *
     * @param activity    来源 Activity
     * @param moneyAmount 奖励数量
     * @param multiple    翻倍倍数（大于 0 表示可翻倍）
     * @param taskId      请求翻倍奖励时上报的标识
     */
    public static void start(Activity activity, int moneyAmount,
                             int multiple, String taskId) {
        // The keys written here and the keys read in initData must decode to the same strings, or
        // the values will not round-trip and initData falls back to its defaults.
        Intent intent = new Intent(activity, NewcomerCheckinResultDoubleDialog.class)
                .putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), moneyAmount)
                .putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{73, 53}), multiple)
                .putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        markProgress();
        activity.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Statistics and the video type depend on the manager's current model. Without one, the
        // dialog finishes before it reads the extras or touches any view, and it does not call
        // refreshCheckinState on this path.
        rewardModel = NewcomerManager.getInstance().getCurrentModel();
        if (rewardModel == null) {
            getEmptyString();
            finish();
            return;
        }
        markProgress();
        // Missing extras default to 0 for the amount and the multiplier and to null for the task
        // id. A multiplier of 0 turns the dialog into a plain collect-and-close.
        int moneyAmount = getIntent().getIntExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int multiple = getIntent().getIntExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        String taskId = getIntent().getStringExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        logEvent(true, -4600308450408312532L);

        String moneyAmountText;
        String unitText;
        // Amounts above 10000 are formatted as a float divided by 10000 with a different unit, so
        // 25000 is passed to the format as 2.5. Exactly 10000 still takes the integer branch and
        // is shown unscaled.
        if (moneyAmount > 10000) {
            moneyAmountText = String.format(Locale.getDefault(), XorStringDecoder.decode(new byte[]{}, new byte[]{}), moneyAmount / 10000f);
            unitText = XorStringDecoder.decode(new byte[]{}, new byte[]{69, 97});
        } else {
            getEmptyString();
            moneyAmountText = String.format(Locale.getDefault(), XorStringDecoder.decode(new byte[]{}, new byte[]{}), moneyAmount);
            unitText = XorStringDecoder.decode(new byte[]{}, new byte[]{98, -62});
        }
        setTextView(R.id.tv_money, moneyAmountText);
        logEvent(false, 1128745661775476975L);
        setTextView(R.id.tv_unit, unitText);
        // Level and balance are read from the user service at display time, not from the Intent.
        setTextView(R.id.tv_desc, String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), PubService.getUserService().getUserLevel(), PubService.getUserService().getBalance()));

        // Only with a multiplier does the badge appear. It shows multiple + 1, so a multiplier of
        // 1 displays 2. handleAction receives the same video type and keys that startRewardVideo
        // later passes to showAdWithCallbacks.
        if (multiple > 0) {
            markProgress();
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            tvMultiple.setText(String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            logEvent(false, 6554046891377114518L);
            markProgress();
            AdSwitch.getInstance().handleAction(weakSelf.get(), getVideoType(), getAdSceneKey(),
                    getAdPlacementKey(), getAdSlotKey());
        }

        // The button image and the later click behaviour both branch on the same multiplier, so
        // they stay consistent. The click captures the Intent values for startRewardVideo.
        ImageView ivAction = findViewById(R.id.btn_action);
        ivAction.setImageResource(multiple > 0 ?
                R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei :
                R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        markProgress();
        QfqFunctionUtil.setClickEvent(ivAction, () -> startRewardVideo(multiple, taskId, moneyAmount));

        getEmptyString();
        // An interstitial is requested on every display, whatever the multiplier is.
        AdSwitch.getInstance().showInterstitial(weakSelf.get());

        ImageView ivClose = findViewById(R.id.iv_close);
        // Closing notifies the manager before the dialog finishes.
        QfqFunctionUtil.setClickEvent(ivClose, () -> {
            refreshCheckinState();
            logEvent(true, -7449178112038349315L);
            finish();
        });
        markProgress();
        // 关闭按钮延迟 1 秒显示
        mainHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * 有翻倍机会时展示激励视频，否则上报统计后直接关闭。
     */
    private void startRewardVideo(int multiple, String taskId, int baseReward) {
        // With a multiplier, the video is requested and statistics are sent with the base reward,
        // while the dialog stays open for the ad callbacks. Without one, statistics are sent with
        // 0, which sendCheckinStatistics leaves out, and the dialog closes at once.
        if (multiple > 0) {
            markProgress();
            logEvent(false, 6665530240755148530L);
            // Three callbacks lead to onDoubleResult, each carrying the task id captured here: the
            // completion Runnable, which always counts as success, the video listener's onResponse
            // and the splash listener's onResponse.
            AdSwitch.getInstance().showAdWithCallbacks(
                    weakSelf.get(),
                    getVideoType(),
                    getAdSceneKey(),
                    getAdPlacementKey(),
                    getAdSlotKey(),
                    () -> onVideoAdFinished(taskId),
                    new JsBridge.VideoListener() {
                        @Override
                        public void onResponse(boolean success, String reward) {
                            handleAdResponse(NewcomerCheckinResultDoubleDialog.this, success, reward, taskId);
                            responseRatio(0.28498632F, true, 0.9771584473721237, "");
                        }

                        @Override
                        public void onVideoShow(String taskId) {
                            // When the video appears, a splash ad is requested against this
                            // dialog's weak self reference, cast to Activity.
                            AdSwitch.getInstance().showSplashAd((Activity) getVideoActivityRef(NewcomerCheckinResultDoubleDialog.this).get());
                            showRatio(0.6519330646721717, -1062487552);
                        }

                        public static String videoCode(int i, long l) {
                            return "";
                        }

                        public static String videoLabel(String s, long l) {
                            return "";
                        }

                        public static float responseRatio(float f, boolean z, double d, String s) {
                            return 0.92399263F;
                        }

                        public static float showRatio(double d, int i) {
                            return 0.20204312F;
                        }
                    },
                    new JsBridge.SplashListener() {
                        @Override
                        public void onResponse(boolean success) {
                            handleAdResponse(NewcomerCheckinResultDoubleDialog.this, success, null, taskId);
                        }

                        @Override
                        public void onAdShow() {
                            AdSwitch.getInstance().showSplashAd((Activity) getAdShowActivityRef(NewcomerCheckinResultDoubleDialog.this).get());
                        }

                        public static double splashWeight(long l, double d, String s) {
                            return 0.82497002499185;
                        }

                        public static String splashLabel(boolean z, String s, String s1, long l) {
                            return "";
                        }

                        public static boolean splashFlag(double d, double d1, double d2, long l) {
                            return true;
                        }
                    });
            logEvent(true, -1992922800196178361L);
            // This runs straight after the video is requested, so the base reward is reported
            // whether or not the video completes.
            sendCheckinStatistics(baseReward, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        sendCheckinStatistics(0, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        getEmptyString();
        refreshCheckinState();
        finish();
    }

    /**
     * A completed video is treated as success. After requesting a splash ad, it goes straight on
     * to the server request.
     */
    private void onVideoAdFinished(String taskId) {
        AdSwitch.getInstance().showSplashAd(weakSelf.get());
        markProgress();
        onDoubleResult(true, null, taskId);
    }

    /**
     * A failed ad only shows a toast and leaves the dialog open, with the action click still
     * wired, so the user can tap again. The reward string is not read.
     */
    private void onDoubleResult(boolean success, String reward, String taskId) {
        if (success) {
            requestDoubleReward(taskId);
            return;
        }
        logEvent(false, 4031735673102629910L);
        ToastHelper.showToast(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 向服务端请求翻倍奖励，成功后展示奖励结果对话框。
     */
    private void requestDoubleReward(String taskId) {
        // A GET against the UI service's base URL whose only parameter is the task id taken from
        // the launching Intent.
        RequestBuilder builder = RequestBuilder.createGet(
                        PubService.getUiService().getBaseUrl(),
                        XorStringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(XorStringDecoder.decode(new byte[]{}, new byte[]{}), taskId);

        ApiClient.ResponseCallback<JSONObject> callback = new ApiClient.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                // optInt returns 0 for a missing field, and a null result also gives 0. Both cases
                // take the toast branch instead of the result dialog.
                int amount = result != null ? result.optInt(XorStringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                resultWeight(0.143520907158302, -696765241583949116L, 0.97939605F, 0.39854503F);
                if (amount > 0) {
                    String tipText;
                    String unitText;
                    // Uses the same 10000 threshold and scaling as initData, but with its own
                    // format and unit strings.
                    if (amount > 10000) {
                        tipText = String.format(
                                Locale.getDefault(),
                                XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                                amount / 10000f);
                        unitText = XorStringDecoder.decode(new byte[]{}, new byte[]{-58, -117});
                    } else {
                        tipText = String.format(
                                Locale.getDefault(),
                                XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                                amount);
                        unitText = XorStringDecoder.decode(new byte[]{}, new byte[]{-81, -77});
                    }
                    resultMark(-2972371108996292829L, true, 370742781);
                    // The follow-up dialog is started from this dialog's weak reference.
                    // refreshCheckinState is not called on this path, unlike the empty and failure
                    // branches.
                    NewcomerCheckinResultDialog.launch(
                            (Activity) getDialogActivityRef(NewcomerCheckinResultDoubleDialog.this).get(),
                            tipText,
                            unitText);
                } else {
                    ToastHelper.showToast(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                    resultMark(7443934039281399662L, true, 1478773730);
                    refreshCheckinState();
                }
            }

            @Override
            public void onFailure(int code, String message, JSONObject data) {
                ToastHelper.showToast(message);
                resultWeight(0.2954955279020949, -2032272005943054319L, 0.5963619F, 0.42776972F);
                refreshCheckinState();
            }

            // Finishes the dialog whatever the success flag is, so every outcome that reaches this
            // callback closes it.
            @Override
            public void onFinish(boolean success) {
                finish();
            }

            public static long resultMark(long l, boolean z, int i) {
                return 4694036986111432743L;
            }

            public static long errorMark(long l, int i, boolean z) {
                return -8633996955882357754L;
            }

            public static double resultWeight(double d, long l, float f, float f1) {
                return 0.3709403880744695;
            }

            public static float resultScale(double d) {
                return 0.39497405F;
            }
        };
        markProgress();
        builder.execute(callback);
        logEvent(true, 7621867542795203130L);
    }

    /**
     * Builds one event with the check-in count, the streak days, the current balance and a
     * readiness flag from rewardModel. The double amount is added only when it is non-zero, and
     * the video reward only when QfqStringUtil reports it as non-empty.
     */
    private void sendCheckinStatistics(int doubleAmount, String videoReward) {
        logEvent(false, -5911769233069035220L);
        var stat = QfqStatistics
                .create(XorStringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(XorStringDecoder.decode(new byte[]{}, new byte[]{-77, -10}), rewardModel.checkinTimes)
                .params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.checkinKeepDays)
                .params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), PubService.getUserService().getBalance())
                .params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.isCheckinReady() ? XorStringDecoder.decode(new byte[]{}, new byte[]{}) : XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (doubleAmount != 0) {
            markProgress();
            stat.params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), doubleAmount);
        }
        if (!QfqStringUtil.isStringEmpty(videoReward)) {
            stat.params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), videoReward);
        }
        logEvent(false, -2346818050705027279L);
        stat.send();
    }

    /**
     * Single point that tells NewcomerManager the check-in dialog has closed. The close button,
     * the plain collect tap and empty or failed reward replies all go through it.
     */
    private void refreshCheckinState() {
        NewcomerManager.getInstance().onCheckinDialogClosed();
        markProgress();
    }

    /**
     * A disabled ad switch forces type -1 instead of the model's check video type. Because it
     * reads rewardModel, it relies on initData having found a non-null model.
     */
    private int getVideoType() {
        return AdSwitch.getInstance().isAdDisabled() ? -1 : rewardModel.checkVideoType;
    }

    private String getAdSceneKey() {
        return XorStringDecoder.decode(new byte[]{}, new byte[]{-95, -73});
    }

    private String getAdPlacementKey() {
        return XorStringDecoder.decode(new byte[]{}, new byte[]{51, -57});
    }

    private String getAdSlotKey() {
        return XorStringDecoder.decode(new byte[]{}, new byte[]{-24, 56});
    }

    /**
     * This method and the two other activity-reference helpers return the same weakSelf reference.
     * Anonymous listeners call them and cast the result to Activity.
     */
    public static WeakReference getAdShowActivityRef(NewcomerCheckinResultDoubleDialog instance) {
        return instance.weakSelf;
    }

    /**
     * Lets the anonymous ad listeners route an outcome into the private onDoubleResult.
     */
    public static void handleAdResponse(NewcomerCheckinResultDoubleDialog instance,
                                        boolean success, String reward, String taskId) {
        instance.onDoubleResult(success, reward, taskId);
    }

    public static void refreshCheckinStateOf(NewcomerCheckinResultDoubleDialog instance) {
        instance.refreshCheckinState();
    }

    public static WeakReference getDialogActivityRef(NewcomerCheckinResultDoubleDialog instance) {
        return instance.weakSelf;
    }

    public static WeakReference getVideoActivityRef(NewcomerCheckinResultDoubleDialog instance) {
        return instance.weakSelf;
    }

    public static long logEvent(boolean b, long l) {
        return -4898102490246182170L;
    }

    public static float markProgress() {
        return 0.9242153F;
    }

    public static String getEmptyString() {
        return "";
    }
}
