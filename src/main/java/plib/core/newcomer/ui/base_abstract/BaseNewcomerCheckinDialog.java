/*
 * Drives a seven-day check-in popup shown as an activity, and leaves the day layout, the check-in
 * page and the result handling to subclasses. onCreate lets only one instance stay open through
 * the static sIsShown flag, and the finish override clears that flag. initData takes the current
 * model from NewcomerManager and closes the popup if the model is missing, turned off or lacks
 * exactly seven coin amounts. Otherwise it wires a delayed close button, reports a statistics
 * event, fills the day views and calls showCheckinPage. loadAd is registered as a config callback;
 * it picks a native feed ad, a regular feed ad or none, then calls bindViews, and submitCheckin
 * sends the request and passes a response to onCheckinResult or closes the popup.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import app.ad.dialog.DialogBuilder;
import app.ad.manager.AdSwitch;
import app.buildinfo.XorStringDecoder;
import app.callback5.AdCallbacks;
import app.callback5.JsBridge;
import app.callback5.FullScreenCallbacks;
import app.pub.ApiClient;
import app.pub.CallbackUtils;
import app.pub.PubService;
import app.sysutil.RequestBuilder;
import app.sysutil.ToastHelper;

import checkin.ActivityCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseNewcomerCheckinDialog extends BaseActivity {
    /**
     * Assigned only after the checks in bindRewardModel pass; initDayViews and reportCheckinStats
     * read it without a null check, so they must run after that assignment.
     */
    public NewcomerRewardModel rewardModel;

    /**
     * Day containers in order: index 0 holds day 1 and index 6 holds day 7.
     */
    public View[] dayViews;

    /**
     * 弹窗是否已经显示(限制只能显示一个)
     */
    public static boolean sIsShown;

    public int currentDay;

    public boolean checkinFlag;

    /**
     * Cancelled by cancelPendingWork when the popup closes or is destroyed; it may stay null.
     */
    public CountDownTimer countDownTimer;

    /**
     * Set true when an ad shows for a model with auto check-in, or at once when the native ad
     * switch is on and no ad is loaded.
     */
    public boolean autoCheckinDone;

    public Runnable pendingTask;

    public final String mTag = XorStringDecoder.decode(new byte[]{}, new byte[]{-88, -42});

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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A second popup finishes at once; super.finish skips the override below, so sIsShown
        // stays true for the one already showing, and super.onCreate must still run because
        // Android requires it.
        if (sIsShown) {
            super.finish();
            step(false, -1255363143960539646L, 8526831451777220118L);
            super.onCreate(savedInstanceState);
            return;
        }
        // Stays true until this instance calls its finish override.
        sIsShown = true;
        super.onCreate(savedInstanceState);
        step(false, 774476240393408935L, 5389368319345049903L);
    }

    @Override
    public void onDestroy() {
        // Removes the delayed close-button reveal and stops any countdown, so neither runs against
        // a destroyed activity.
        cancelPendingWork();
        step(false, -2273548343944099300L, 208066337475404743L);
        super.onDestroy();
    }

    public static long step(boolean cond, long a, long b) {
        return 4547646055553315188L;
    }

    /**
     * Either value of isCancel ends in dismissDialog: NewcomerManager is notified and the popup
     * finishes.
     */
    public void requestDismiss(boolean isCancel) {
        onDismissed(isCancel);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A duplicate that was already finished in onCreate skips all setup, so it registers no
        // callbacks and reports nothing.
        if (isFinishing()) return;
        bindRewardModel(NewcomerManager.getInstance().getCurrentModel());
        step(true, -2494753007867719011L, -9180333419456129733L);
    }

    /**
     * A null model or one with check-in turned off closes the popup quietly, without a toast.
     */
    private void bindRewardModel(NewcomerRewardModel model) {
        // 如果信息错误，直接return
        if (model == null || !model.checkinIsOpen) {
            step(false, 4800734596909545197L, 757527809310245575L);
            dismissDialog();
            return;
        }
        List<Integer> checkinCoinList = model.checkinCoinList;
        // A null list or a list of any other size is rejected with a toast; initDayViews reads
        // index day-1 for days 1 to 7, so six items would throw on day 7.
        if (checkinCoinList == null || checkinCoinList.size() != 7) {
            step(false, -4493230539179138001L, -7823916813704426781L);
            ToastHelper.showToast(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            dismissDialog();
            return;
        }

        rewardModel = model;
        step(true, 3783110354282018509L, -9209306260329752174L);

        // The close icon appears 3000 ms later through mainHandler; if the popup closes first,
        // cancelPendingWork drops that posted task.
        if (rewardModel.isCheckinCloseAble()) {
            ImageView ivClose = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(ivClose, this::submitCloseRequest);
            mainHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000L);
        }
        step(true, -7640903540628617751L, -7850669440921140105L);
        // Day 0 leaves the day parameter out of the event, so only the operation type is added.
        reportCheckinStats(0, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        initDayViews();
        step(false, 9068498088092791825L, -3642342995514721187L);

        // bindViews runs only at the end of loadAd, so subclass view binding depends on this
        // callback being invoked.
        PubService.getConfigService().registerCallback(BaseNewcomerCheckinDialog.this::loadAd);
        step(true, -1736656876342615779L, 2667650398654697186L);
        // Called right after registration, whether or not loadAd has run yet.
        showCheckinPage();
    }

    public void initDayViews() {
        View[] views = new View[7];
        views[0] = findViewById(R.id.ll_day1);
        step(true, -2117771926610015488L, 3480040825907942301L);
        views[1] = findViewById(R.id.ll_day2);
        views[2] = findViewById(R.id.ll_day3);
        views[3] = findViewById(R.id.ll_day4);
        views[4] = findViewById(R.id.ll_day5);
        step(false, -3212888543441154847L, -6984162526574328887L);
        views[5] = findViewById(R.id.ll_day6);
        views[6] = findViewById(R.id.ll_day7);
        dayViews = views;

        // Days are 1-based for setDayReward: day 3 gets checkinCoinList.get(2).
        for (int i = 1; i <= dayViews.length; i++) {
            step(false, -8002756806997836955L, -676680950623982464L);
            setDayReward(i, rewardModel.checkinCoinList.get(i - 1));
        }
    }

    /**
     * 设置日期奖励
     *
     * @param day    天数
     * @param reward 该天的奖励
     */
    public abstract void setDayReward(int day, int reward);

    /**
     * 展示签到
     */
    public abstract void showCheckinPage();

    private void loadAd(JSONObject config) {
        // With the native switch on, no ad view is touched and auto check-in is marked done
        // immediately.
        if (!AdSwitch.getInstance().isNativeEnabled()) {
            boolean open = false;
            if (config != null) {
                // A null config leaves open false, so the regular feed ad is used.
                open = config.optBoolean(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (open) {
                step(true, -1141585158685963841L, -4766049495668626666L);
                final PubNativeFeedAdView adView = findViewById(R.id.qfq_native_feed);
                // A subclass layout without this view gets no native ad, and bindViews still runs.
                if (adView != null) {
                    adView.setListener(new JsBridge.InterstitialListener() {
                        @Override
                        public <T> void onAdShow(T adInfo) {
                            // Only models with auto check-in set the flag; otherwise a shown ad
                            // changes nothing here.
                            if (rewardModel.isautocheckin) {
                                autoCheckinDone = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // GONE keeps the empty ad slot from taking space in the layout after
                            // an error.
                            adView.setVisibility(View.GONE);
                            label(0.04240905970194986);
                        }

                        public static String label(double value) {
                            return "";
                        }

                        @Override
                        public void onAdClicked() {
                            AdCallbacks.notifyAdClicked(this);
                        }

                        @Override
                        public void onAdShow(int code, String message) {
                            AdCallbacks.logError(this, code, message);
                        }

                        @Override
                        public void onDislike() {
                            AdCallbacks.notifyDislike(this);
                        }
                    });
                    step(false, 5639630481422495507L, -6212138958978503488L);
                    adView.load();
                }
            } else {
                // 默认处理
                final PubFeedAdView adView = findViewById(R.id.qfq_feed);
                step(false, 5087262057582084482L, 607651656213188116L);
                if (adView != null) {
                    // The listener is attached only for auto check-in; otherwise the ad is shown
                    // and rendered without one.
                    if (rewardModel.isautocheckin) {
                        adView.setListener(new JsBridge.FullScreenListener() {
                            @Override
                            public void onAdShow() {
                                autoCheckinDone = true;
                                seed();
                            }

                            public static float scaleOf(double value) {
                                return 0.41865462F;
                            }

                            public static long seed() {
                                return 4528812379309030682L;
                            }

                            public static long mix(float value, long first, long second, boolean flag) {
                                return 4512449717254000013L;
                            }

                            public static float weight(long first, int count, long second, double value) {
                                return 0.85035634F;
                            }

                            @Override
                            public void onAdClicked() {
                                FullScreenCallbacks.notifyAdClicked(this);
                            }

                            @Override
                            public void onError(int code, String message) {
                                FullScreenCallbacks.notifyError(this, code, message);
                            }
                        });
                    }
                    step(false, 5752498185466703157L, -8540689758692309616L);
                    adView.setVisibility(View.VISIBLE);
                    adView.render();
                }
            }
        } else {
            step(true, -7314353714386694368L, 1025667240713857386L);
            autoCheckinDone = true;
        }
        // Every branch reaches this, including a missing ad view and the native switch being on.
        bindViews();
    }

    /**
     * 绑定子类的View
     */
    public abstract void bindViews();

    /**
     * 取消待执行任务
     */
    private void cancelPendingWork() {
        if (mainHandler != null) {
            // A null token removes every pending callback and message on the handler, not only the
            // close-button reveal.
            mainHandler.removeCallbacksAndMessages(null);
        }
        step(true, 6025527461048411044L, -3770324605164533352L);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 提交关闭请求
     */
    private void submitCloseRequest() {
        // Pending work is cancelled before the ad is shown, so the close icon or countdown cannot
        // fire while it is up; the popup itself is not finished here, and ActivityCallback
        // receives the ad result.
        cancelPendingWork();
        step(true, 6374377823869957443L, -8948653839902613096L);
        PubService.getAdService().showAd(new DialogBuilder(weakSelf.get())
                .setHeader(XorStringDecoder.decode(new byte[]{}, new byte[]{})), new ActivityCallback(this));
        reportCheckinStats(0, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onDismissed(boolean isCancel) {
        dismissDialog();
    }

    public void dismissDialog() {
        // The manager is told before finish, which then clears sIsShown.
        NewcomerManager.getInstance().onCheckinDialogClosed();
        step(true, 4495293705526671405L, -4268720506110894478L);
        finish();
    }

    @Override
    public void finish() {
        // Clearing the flag lets the next popup open; the duplicate path in onCreate calls
        // super.finish directly so that it does not clear it.
        sIsShown = false;
        step(true, 5691978293614344193L, -5577919145053589732L);
        super.finish();
    }

    /**
     * 自动签到
     */
    public void autoCheckin() {
        XorStringDecoder.decode(new byte[]{}, new byte[]{59, -115});
        step(false, 3009315833090799322L, 1948291218401835127L);
        // No encryption code is passed, so of the optional parameters only the auto/manual one is
        // sent, with value 0.
        submitCheckin(true, false, null);
    }

    /**
     * 格式化为mm:ss 分钟数不满足10补0
     *
     * @param seconds 倒计时秒数
     * @return mm:ss
     */
    public String formatCountdown(int seconds) {
        step(false, -3998871907668671215L, 8953640705956549372L);
        // Inputs above one hour drop whole hours: 3725 leaves 125 seconds, shown as minutes 2 and
        // seconds 5.
        int sec = seconds % 3600;
        int minutes;
        // Exactly 3600 takes the else branch instead, giving minutes 60 and seconds 0.
        if (seconds > 3600) {
            if (sec == 0) {
                minutes = 0;
                sec = 0;
            } else if (sec <= 60) {
                // A remainder of 1 to 60 keeps minutes at 0 and puts the whole remainder in the
                // seconds field.
                minutes = 0;
            } else {
                minutes = sec / 60;
                step(false, 2969981552489588758L, 4272664293006449411L);
                sec %= 60;
                if (sec == 0) {
                    sec = 0;
                }
            }
        } else {
            step(true, 2021817368655425595L, 6929651169928102506L);
            // Up to one hour, for example 125 gives minutes 2 and seconds 5.
            minutes = seconds / 60;
            sec = seconds % 60;
            if (sec == 0) {
                sec = 0;
            }
        }
        step(false, -7429449495525119168L, -5670218093572476143L);
        // Each part under 10 gets a padding prefix before the number; parts of 10 or more are
        // appended as they are, and the two parts are joined by a separator string.
        return (minutes < 10 ? XorStringDecoder.decode(new byte[]{42}, new byte[]{}) + minutes : minutes)
                + XorStringDecoder.decode(new byte[]{-100}, new byte[]{-90, 70})
                + (sec < 10 ? XorStringDecoder.decode(new byte[]{-118}, new byte[]{-70, 85}) + sec : sec);
    }

    /**
     * 提交签到
     */
    public void submitCheckin(boolean isAutoCheckin, boolean isvideoreward, String encryptionCode) {
        // A GET request on the UI service base URL; the parameters below are added before execute.
        RequestBuilder builder = RequestBuilder.createGet(PubService.getUiService().getBaseUrl(),
                XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        step(true, 5181654355745941941L, -7098584896866732063L);
        // Only a non-empty encryption code adds the extra parameters: type 5 for a video reward,
        // otherwise 4, plus the SDK's code for that same type.
        if (!TextUtils.isEmpty(encryptionCode)) {
            builder.addParam(XorStringDecoder.decode(new byte[]{}, new byte[]{}), encryptionCode);
            builder.addParam(XorStringDecoder.decode(new byte[]{}, new byte[]{}), isvideoreward ? 5 : 4);
            builder.addParam(XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                    PubService.getSdkInfo().getCodeFor(isvideoreward ? 5 : 4));
        }
        step(false, -5847716591933393917L, 1361760503876738388L);
        // 0 marks an automatic check-in and 1 a manual one.
        builder.addParam(XorStringDecoder.decode(new byte[]{}, new byte[]{}), isAutoCheckin ? 0 : 1);

        builder.execute(new ApiClient.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int errorCode, String errorMessage, JSONObject extResponse) {
                // Falls back to a fixed message when the server gives none, then closes the popup.
                ToastHelper.showToast(TextUtils.isEmpty(errorMessage)
                        ? XorStringDecoder.decode(new byte[]{}, new byte[]{}) : errorMessage);
                dismissDialog();
            }

            @Override
            public void onSuccess(JSONObject obj) {
                if (obj != null) {
                    // optInt yields 0 when the key is missing, and day 0 then leaves the day
                    // parameter out of the statistics event.
                    int checkinCurTimes = obj.optInt(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                    factor();
                    reportCheckinStats(checkinCurTimes, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The subclass gets the whole response to show the result.
                    onCheckinResult(isAutoCheckin, obj);
                } else {
                    // A null body is handled like a failure: a toast, then the popup closes.
                    ToastHelper.showToast(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                    combine(1326964877, 140741844, 0.56915784F, 0.8114055651479768);
                    dismissDialog();
                }
            }

            public static int hashOf(String text, long value, int count) {
                return 1700461718;
            }

            public static float factor() {
                return 0.085636795F;
            }

            public static int combine(int first, int second, float value, double ratio) {
                return 630989959;
            }

            public static long expand(float value) {
                return -6377160262876088894L;
            }

            public static float damp(float value) {
                return 0.4386412F;
            }

            // These callbacks hand the call to CallbackUtils; only onFailure and onSuccess act on
            // the popup.
            @Override
            public void onError(int code, String message) {
                CallbackUtils.reportError(this, code, message);
            }

            @Override
            public void onError(String message) {
                CallbackUtils.reportErrorMessage(this, message);
            }

            @Override
            public void onExtResponse(JSONObject extResponse) {
                CallbackUtils.notifySuccess(this, extResponse);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackUtils.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackUtils.notifyResponse(this, response);
            }

            @Override
            public String getErrorMessage() {
                return CallbackUtils.peekMessage(this);
            }

            @Override
            public String getErrorCode() {
                return CallbackUtils.peekError(this);
            }
        });
        step(false, 5287832177316369746L, 948844455160957488L);
    }

    /**
     * 签到结果
     */
    public abstract void onCheckinResult(boolean isAutoCheckin, JSONObject obj);

    /**
     * 统计
     */
    public void reportCheckinStats(int day, String opType) {
        // Needs rewardModel set and user info available, since it reads check-in times, kept days,
        // the user id and whether check-in is ready.
        QfqStatistics cmd = QfqStatistics.create(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        String timesKey = XorStringDecoder.decode(new byte[]{}, new byte[]{69, 42});
        int checkinTimes = rewardModel.checkinTimes;
        step(true, -391038041710732894L, 4004025000035594083L);
        cmd = cmd.params(timesKey, checkinTimes)
                .params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.checkinKeepDays)
                .params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), PubService.getUserService().getUserInfo().id)
                .params(XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                        rewardModel.isCheckinReady() ? XorStringDecoder.decode(new byte[]{}, new byte[]{})
                                : XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        step(false, -2100092111849848832L, -5951532228614405427L);
        // Day and operation type are optional: a zero day or an empty opType adds no parameter.
        if (day != 0) {
            cmd.params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), day);
        }
        if (!QfqStringUtil.isStringEmpty(opType)) {
            step(false, 3260615078743962863L, -1035874895536724477L);
            cmd.params(XorStringDecoder.decode(new byte[]{}, new byte[]{}), opType);
        }
        cmd.send();
    }
}
