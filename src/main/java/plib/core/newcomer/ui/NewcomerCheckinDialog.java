/*
 * Runs a multi-day newcomer check-in dialog: it draws each day's tile from the reward model, runs
 * a short auto check-in countdown, and sends the check-in either directly or after a rewarded
 * video ad. Every request goes through scheduleRequest. It cancels the pending handler task,
 * defers the request by setting checkinFlag while paused so onResume can retry, and otherwise
 * hands requestCheckin to QfqFunctionUtil.throttle with a 3000 ms window. Video ad callbacks come
 * back through deliverResponse to handleResponse, which submits the check-in or dismisses the
 * dialog. onCheckinResult opens the matching result dialog and then finishes this one.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import app.buildinfo.XorStringDecoder;

import app.callback5.JsBridge;

import app.ad.manager.AdSwitch;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinDialog extends BaseNewcomerCheckinDialog {

    /**
     * Manual tap path: passing false means a tap made while paused is dropped rather than
     * remembered, because scheduleRequest only sets checkinFlag for true.
     */
    private void onActionClick() {
        scheduleRequest(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        traceNoop();
        // 如果请求被挂起，在Activity回到前台时重新请求
        if (!paused && this.checkinFlag) {
            scheduleRequest(true);
            XorStringDecoder.decode(new byte[]{}, new byte[]{-73, 0});
            XorStringDecoder.decode(new byte[]{}, new byte[]{119, 47});
        }
        traceCode();
    }

    /**
     * 统一的请求处理方法，避免短时间内重复请求
     */
    public synchronized void scheduleRequest(boolean hosttemp) {
        // 清除之前的延迟任务
        if (null != pendingTask) {
            // pendingTask is also the runnable that tickCountdown reposts, so any request stops a
            // running countdown before it can fire a second request.
            mainHandler.removeCallbacks(pendingTask);
        }
        traceMarker();

        // 如果被挂起，则不执行请求
        if (paused) {
            // 设置一个标记，在resume时重新处理
            if ( hosttemp) {
                // Only automatic requests (true) are remembered for onResume; manual ones made
                // while paused are lost.
                this.checkinFlag = true;
            }
            return;
        }
        traceValues(0.25499564F, -1658168976612943512L, 0.7240536729027666, "");
        // Cleared before requesting so that a later onResume does not send the same request again.
        this.checkinFlag = false;

        XorStringDecoder.decode(new byte[]{}, new byte[]{20, 87});
        String logMsg = XorStringDecoder.decode(new byte[]{}, new byte[]{-65, 122}) + hosttemp;
        // The lambda captures hosttemp, so the throttled call keeps the manual/automatic
        // distinction used by requestCheckin for stats.
        QfqFunctionUtil.throttle(XorStringDecoder.decode(new byte[]{}, new byte[]{}), () -> {
            requestCheckin(hosttemp);
        }, 3000);
        traceMarker();
    }

    /**
     * 显示 4日签页面
     */
    @Override
    public void showCheckinPage() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onActionClick());
        traceNoop();
        refreshCountdown();
    }

    /**
     * 刷新页面中的倒计时
     */
    private void refreshCountdown() {
        // Final so the tick lambda below can capture the same view.
        final TextView countdownView = findViewById(R.id.tv_countdown);
        traceValues(0.9409245F, -4915603098582962081L, 0.15962903191001854, "");
        // If the model is not ready, neither the countdown nor the video icon is set up, and only
        // fixed text is shown.
        if (rewardModel.isCheckinReady()) {
            // Removes an earlier tick before posting a new one, so repeated refreshes never run
            // two countdowns on the same view.
            if (null != pendingTask) {
                mainHandler.removeCallbacks(pendingTask);
            }
            if (rewardModel.isDoubleCheckin) {
                traceEvent(-191226339);
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }

            if (rewardModel.isautocheckin) {
                // Starts a three-step countdown. The first tick runs at once and shows 3, then 2
                // and 1 follow one second apart. On the fourth run currentDay is 0, so the else
                // branch fires the request about 3 s after the start.
                currentDay = 3;
                traceCode();
                // Kept in the field so tickCountdown can repost the same runnable and
                // scheduleRequest can cancel it.
                this.pendingTask =  () -> tickCountdown(countdownView);
                mainHandler.post(pendingTask);

            } else {
                traceEvent(-1698592612);
                countdownView.setText(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            countdownView.setText(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceMarker();
    }

    // 倒计时的每一步，结束后自动签到
    private void tickCountdown(TextView countdownView) {
        // autoCheckinDone also ends the loop early; the else branch then still runs and sends the
        // request.
        if (currentDay > 0 && !autoCheckinDone) {
            // 更新UI显示当前倒计时
            countdownView.setText(String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), currentDay));
            traceMarker();
            currentDay--;

            // 每秒进行一次状态更新
            mainHandler.postDelayed(this.pendingTask, 1000);
        } else {
            traceValues(0.7292721F, -4540542427977324108L, 0.2773946532216456, "");
            // 倒计时结束，执行签到操作
            String text = XorStringDecoder.decode(new byte[]{}, new byte[]{35, 74});
            // Clamps to 0 so a negative counter never shows on screen.
            countdownView.setText(String.format(text, currentDay < 0 ? 0 : currentDay));
            // true so that, if the dialog is paused, the request is deferred to onResume instead
            // of being lost.
            scheduleRequest(true) ;
        }
    }

    private int getVideoType() {
        // Yields -1 when ads are disabled, otherwise the model's checkVideoType; startVideoCheckin
        // and bindViews both pass this to AdSwitch.
        return AdSwitch.getInstance().isAdDisabled() ? -1 : rewardModel.checkVideoType;
    }


    /**
     * 设置某一天的内容
     *
     * @param day    签到第几天
     * @param reward 奖励数量
     */
    @Override
    public void setDayReward(int day, final int reward) {
        // day is 1-based; values below 1 or above the dayViews length throw
        // ArrayIndexOutOfBoundsException.
        final View rootView = dayViews[day - 1];
        traceNoop();

        // 日期标题
        TextView dayTitleView = rootView.findViewById(R.id.tv_day_title);
        // 日期说明
        TextView dayDescView = rootView.findViewById(R.id.tv_day_desc);
        // 奖励类型标识
        ImageView dayStateView = rootView.findViewById(R.id.iv_day_state);

        // 当前签到天数
        if (day == rewardModel.checkinKeepDays) {
            // This tile is the current day. A checkinRemain of 0 or less means nothing is left to
            // claim, so it gets the checked mark and normal styling.
            if (rewardModel.checkinRemain <= 0) {
                rootView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                traceCode();
                // 显示状态
                dayTitleView.setText(rewardModel.getCheckinCountdown() > 0 ? XorStringDecoder.decode(new byte[]{}, new byte[]{}) : XorStringDecoder.decode(new byte[]{}, new byte[]{}));

                dayTitleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);

                dayDescView.setTextColor(Color.parseColor(XorStringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                if (rewardModel.getCheckinCountdown() > 0) {
                    traceValues(0.06250298F, 6709955585436536173L, 0.3420924273063538, "");
                    // Cancels a previous timer so repeated setDayReward calls never leave two
                    // timers writing into titles.
                    if (null != countDownTimer) {
                        countDownTimer.cancel();
                    }
                    // Runs for countdown seconds plus 300 ms, ticking every second. With a
                    // countdown of 5 the timer lasts 5300 ms, and the first tick reads 5300 / 1000
                    // = 5 seconds.
                    countDownTimer = new CountDownTimer(1000 * rewardModel.getCheckinCountdown() + 300L, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            dayTitleView.setText(XorStringDecoder.decode(new byte[]{}, new byte[]{}) + formatCountdown((((int) millisUntilFinished) / 1000)));
                        }

                        @Override
                        public void onFinish() {
                            // Zeroes the model's countdown before refreshCountdown runs, which
                            // re-evaluates readiness on that same model.
                            getRewardModel(NewcomerCheckinDialog.this).checkinCountdown = 0;
                            dayTitleView.setText(String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), getRewardModelAlt(NewcomerCheckinDialog.this).checkinRemain)); refreshCountdownView(NewcomerCheckinDialog.this);
                        }
                    };
                    traceEvent(-996535048);
                    countDownTimer.start();
                } else {
                    dayTitleView.setText(String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.checkinRemain));
                }
                traceNoop();
                // Tiles 3 and 7 use their own images below, so only the other days get the
                // rotating shine.
                if (3 != day && 7 != day) {
                    ImageView stateShine = rootView.findViewById(R.id.iv_day_state_shine);
                    stateShine.setVisibility(View.VISIBLE);
                    // Skips restarting when the view already holds an animation, so redraws don't
                    // reset the spin.
                    if (null == stateShine.getAnimation()) {
                        traceCode();
                        // Rotates a full turn about the view's centre every 2000 ms at constant
                        // speed, repeating until the view is cleared.
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        traceNoop();
                        stateShine.startAnimation(rotateAnimation);
                    }
                }
                // 显示倒计时或可领取
                dayTitleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                traceNoop();
                dayDescView.setTextColor(Color.parseColor(XorStringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            rootView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < rewardModel.checkinKeepDays) {
            // Past days are faded to 30% alpha and show the checked mark.
            traceEvent(493188940);
            dayTitleView.setText(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            
            dayTitleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            dayDescView.setTextColor(Color.parseColor(XorStringDecoder.decode(new byte[]{}, new byte[]{})));
            rootView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            traceNoop();
            rootView.setAlpha(0.3f); // 透明度30%
            rootView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            // Future days show a title formatted with their day number.
            dayTitleView.setText(String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), day));
            traceValues(0.8022786F, 5205905518561273747L, 0.599949826128479, "");
            dayTitleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            dayDescView.setTextColor(Color.parseColor(XorStringDecoder.decode(new byte[]{}, new byte[]{})));
            rootView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }

        // Days 3 and 7 get fixed descriptions; every other day formats the reward amount into its
        // description.
        switch (day) {
            case 3:
                dayStateView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                traceMarker();
                dayDescView.setText(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 7:
                dayStateView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                traceMarker();
                dayDescView.setText(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                dayStateView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                dayDescView.setText(String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), reward));
                break;
        }
        traceNoop();
    }


    /**
     * 显示签到结果
     */
    @Override
    public void onCheckinResult(boolean success, JSONObject response) {
        // optInt yields 0 if the key is missing, so a failed or empty response still opens a
        // result dialog.
        int checkinDay = response.optInt(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        traceCode();
        if (success) {
            JSONObject result = response.optJSONObject(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            // Coins fall back to 0 and other rewards to an empty string when the result object is
            // missing.
            int coins = result != null ? result.optInt(XorStringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            traceValues(0.5656473F, -278948063366491921L, 0.9010849972185652, "");

            String otherRewards = result != null ? result.optString(XorStringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            // activityRef.get() returns null once the activity has been collected, and that null
            // is passed on as is.
            NewcomerCheckinResultDoubleDialog.start(activityRef.get(), checkinDay, coins, otherRewards);
        } else {
            traceCode();
            NewcomerCheckinResultDialog.start(activityRef.get(), String.valueOf(checkinDay));
        }

        // Closes this dialog after handing off to the result dialog.
        finish();
    }


    private void requestCheckin(boolean hosttemp) {
        // Re-checks readiness at send time, since the throttled call may run after the model has
        // changed.
        if (rewardModel.isCheckinReady()) {
            traceEvent(1384908541);
            if (rewardModel.isDoubleCheckin) {
                String reason = XorStringDecoder.decode(new byte[]{}, new byte[]{});
                // The stats reason depends on whether the request was automatic (true) or a manual
                // tap.
                reportCheckinStats(0, hosttemp ? new String(Base64Utils.decode(XorStringDecoder.decode(new byte[]{} , new byte[]{}))) : reason);
                startVideoCheckin();
            } else {
                traceNoop();
                String reason = XorStringDecoder.decode(new byte[]{}, new byte[]{});
                reportCheckinStats(0, hosttemp ? new String(Base64Utils.decode(XorStringDecoder.decode(new byte[]{} , new byte[]{}))) : reason);
                autoCheckin();
            }

        } else {
            // Not ready: report the stats and close instead of checking in.
            reportCheckinStats(0, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            traceEvent(1001875089);
            dismissDialog();
        }
    }

    /**
     * 启动激励视频广告签到
     */
    private void startVideoCheckin() {
        XorStringDecoder.decode(new byte[]{}, new byte[]{94, 19});

        XorStringDecoder.decode(new byte[]{}, new byte[]{-118, -35});
        traceNoop();
        // Both listeners' onResponse route to handleResponse through deliverResponse. The
        // completion runnable calls finishAfterAd, which submits without the ad's data.
        AdSwitch.getInstance().showAdWithCallbacks(activityRef.get(), getVideoType(), getAdUnitId(), getAdPlacement(), getAdScene(), () -> finishAfterAd(), new JsBridge.VideoListener() {
            @Override
            public void onResponse(boolean success, String message) {
                deliverResponse(NewcomerCheckinDialog.this, success, message);
            }

            @Override
            public void onVideoShow(String adTitle) {
                // The WeakReference is raw, so its value must be cast to Activity.
                AdSwitch.getInstance().showSplashAd((Activity) getActivityRefCopy(NewcomerCheckinDialog.this).get());
            }
        }, new JsBridge.SplashListener() {
            @Override
            public void onAdShow() {
                AdSwitch.getInstance().showSplashAd((Activity) getActivityRef(NewcomerCheckinDialog.this).get());
            }

            @Override
            public void onResponse(boolean success) {
                deliverResponse(NewcomerCheckinDialog.this, success, null);
            }
        });
        traceNoop();
    }

    private void finishAfterAd() {
        AdSwitch.getInstance().showSplashAd(activityRef.get());
        traceEvent(-1198194359);
        // Submits with fixed arguments and no payload, unlike handleResponse, which forwards the
        // ad's data.
        submitCheckin(false, false, "");
    }

    @Override
    public void bindViews() {
        // Double check-in prepares the video ad with the same type, unit, placement and scene
        // values that startVideoCheckin uses; otherwise an interstitial is shown.
        if (rewardModel.isDoubleCheckin) {
            traceEvent(-1931199401);
            AdSwitch.getInstance().handleAction(activityRef.get(), getVideoType(), getAdUnitId(), getAdPlacement() , getAdScene());
        } else {
            AdSwitch.getInstance().showInterstitial(activityRef.get());
        }
        traceMarker();
    }

    private String getAdPlacement() {
        return XorStringDecoder.decode(new byte[]{}, new byte[]{-15, 42});
    }

    private String getAdScene() {
        return XorStringDecoder.decode(new byte[]{}, new byte[]{68, 0});
    }

    private String getAdUnitId() {
        return XorStringDecoder.decode(new byte[]{}, new byte[]{-27, 53});
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    private void handleResponse(boolean success, String data) {
        if (success) {
            // On success the ad's data and the model's video-type flag go to submitCheckin; on
            // failure the dialog is dismissed without submitting.
            submitCheckin(false, rewardModel.isCheckVideoTypeTwo(), data);
        } else {
            dismissDialog();
        }
    }



    /**
     * Static accessors like this one let anonymous callbacks reach private members; the reference
     * is returned raw, so callers cast its value.
     */
    public static WeakReference getActivityRef(NewcomerCheckinDialog newcomerCheckinDialog) {
        return newcomerCheckinDialog.activityRef;
    }

    /**
     * Returns the same field as getActivityRef.
     */
    public static WeakReference getActivityRefCopy(NewcomerCheckinDialog newcomerCheckinDialog) {
        return newcomerCheckinDialog.activityRef;
    }

    public static NewcomerRewardModel getRewardModel(NewcomerCheckinDialog newcomerCheckinDialog) {
        return newcomerCheckinDialog.rewardModel;
    }

    public static void deliverResponse(NewcomerCheckinDialog newcomerCheckinDialog, boolean success, String data) {
        newcomerCheckinDialog.handleResponse(success, data);
    }

    /**
     * Lets the timer's onFinish rerun refreshCountdown on this dialog.
     */
    public static void refreshCountdownView(NewcomerCheckinDialog newcomerCheckinDialog) {
        newcomerCheckinDialog.refreshCountdown();
    }

    /**
     * Returns the same model as getRewardModel.
     */
    public static NewcomerRewardModel getRewardModelAlt(NewcomerCheckinDialog newcomerCheckinDialog) {
        return newcomerCheckinDialog.rewardModel;
    }

    /**
     * Returns a fixed constant and reads no state.
     */
    public static int traceCode() {
        return -1059659821;
    }

    public static int traceMarker() {
        return -1095214650;
    }

    public static void traceNoop() {
    }

    /**
     * Ignores its argument and returns a fixed constant.
     */
    public static long traceEvent(int code) {
        return -3833237758569843711L;
    }

    public static void traceValues(float f, long l, double d, String s) {}
}
