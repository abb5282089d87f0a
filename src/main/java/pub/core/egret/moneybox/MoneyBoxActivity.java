/*
 * Shows the money-box screen: it registers with MoneyBoxManager for MoneyBoxModel updates, asks it
 * for data, and binds each model to the coin count, the claim button and a countdown. The
 * countdown posts a reused runnable on the main handler, and each tick works out the remaining
 * seconds from the elapsed time since it started. When the countdown reaches zero, or the model
 * allows it, the button turns claimable. A tap clears the flag and posts the claim request. A
 * successful response opens a reward dialog that closes the activity, and an error lets the user
 * tap again.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;

import ads2.JsonPayloadBuilder;

import app.codec.StringDecryptor;

import manager.MoneyBoxManager;

import app.pub.PubService;

import app.sysutil.ToastHelper;

import app.bridge2.EgretManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import ads.loader.AdHelper;
import app.net.http.HttpRequest;

/**
 * 存钱罐页面
 */
@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {

    /**
     * Gate for the claim button: updateRedPacketState sets it, a tap clears it before the request,
     * and onError sets it back.
     */
    private boolean canGetRedPacket;
    /**倒计时时间，单位：秒*/
    private long countDownSeconds, countDownStartTime = 0;
    /**
     * Created once and reused, so removeCallbacks can cancel the exact instance that was posted.
     */
    private Runnable countDownRunnable;

    /**
     * Runs 1500 ms after initData; it makes the light image visible and plays its animation.
     */
    private void startBgAnim() {
        ImageView zoonLightIv = findViewById(R.id.bg_anim);
        zoonLightIv.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        zoonLightIv.startAnimation(animation);
    }

    private void startCountDown(long remainSeconds) {
        // Cancels any pending tick, so repeated model updates never run two countdown loops at
        // once.
        if (countDownRunnable != null) {
            mainHandler.removeCallbacks(countDownRunnable);
        }
        countDownSeconds = remainSeconds;
        countDownStartTime = SystemClock.elapsedRealtime();

        // A zero or negative value posts no tick, and the button keeps whatever state bindModel
        // set.
        if (countDownSeconds > 0) {
            if (countDownRunnable == null) {
                countDownRunnable = this::onCountDownTick;
            }
            mainHandler.post(countDownRunnable);
        }
    }

    private void onCountDownTick() {
        // 计算已过去的时间并更新剩余时间
        long mTvPresentLeftseconds = countDownSeconds - (SystemClock.elapsedRealtime() - countDownStartTime) / 1000;
        if (mTvPresentLeftseconds <= 0) {
            // 倒计时结束
            updateRedPacketState(true);
            // Not re-posting here ends the loop; removeCallbacks also drops any copy still queued.
            mainHandler.removeCallbacks(countDownRunnable);
        } else {
            // 更新剩余时间
            setTextView(R.id.remain_time_tv, formatRemainTime(mTvPresentLeftseconds));
            mainHandler.postDelayed(countDownRunnable, 1000);
        }
    }

    /**
     * Splits seconds into hour, minute and second, with negative input clamped to 0: 3725 gives
     * sec 5, then 62 minutes, so minute 2 and hour 1, which are passed to the pattern in that
     * order.
     */
    private String formatRemainTime(long time) {
        if (time < 0) time = 0;
        long sec = time % 60;
        time = time / 60;
        long minute = time % 60;
        long hour = time / 60;
        return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hour, minute, sec);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One parsed color is shared by the three highlighted segments of the description.
        int color = Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        SpannableStringBuilder ssb = new SpannableStringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // With SPAN_INCLUSIVE_EXCLUSIVE, text appended after this segment does not extend the
        // colored span, so only this piece is tinted.
        ssb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ssb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ssb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.desc_tv, ssb);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), this::onGetRedPacketClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::closeActivity);
        //监听数据
        MoneyBoxManager.getInstance().register(this, this::bindModel);
        //请求数据
        MoneyBoxManager.getInstance().requestData();
        // The background animation waits 1.5 s after the data request is sent.
        mainHandler.postDelayed(this::startBgAnim, 1500);
    }

    private void closeActivity() {
        finish();
        // Zero resources turn off the exit transition animation.
        overridePendingTransition(0, 0);
    }

    private void onGetRedPacketClick() {
        //领取红包
        if (canGetRedPacket) {
            //防止重复点击
            canGetRedPacket = false;
            requestRedPacket();
        } else {
            ToastHelper.showToast(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void requestRedPacket() {
        HttpRequest<JSONObject> request = HttpRequest.postWithPath(PubService.getUiService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // The response can arrive after the screen has closed; a finishing or destroyed
                // activity ignores it.
                if (isActivityActive(MoneyBoxActivity.this)) {
                    return;
                }

                if (data != null) {
                    boolean success = data.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (success) {
                        JsonPayloadBuilder extBuilder = new JsonPayloadBuilder()
                                .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .setCount(MoneyBoxManager.getInstance().getModel().savingPot);
                        JSONObject detail = data.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // The optional detail object adds a second message only when its key is
                        // present.
                        if (detail != null && detail.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            extBuilder.setMessageB(detail.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        }
                        EgretManager.getInstance().sendMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

                        // The dialog's dismiss callback finishes this activity, so a successful
                        // claim always ends the screen once the dialog closes.
                        AdHelper.openDialog(MoneyBoxActivity.this, getActivityName(), extBuilder, this::onDialogDismiss);
                    }

                }
            }

            private void onDialogDismiss(String eventKey) {
                finish();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Only the flag is restored, so the button keeps its current look while allowing a
                // retry.
                setCanGetRedPacket(true);
            }
        });
    }

    /**
     * MoneyBoxManager calls this for every model update; each call rewrites the coins and the
     * button state and restarts the countdown.
     */
    private void bindModel(MoneyBoxModel model) {
        setTextView(R.id.coin_tv, String.valueOf(model.savingPot));
        updateRedPacketState(model.isCanAward);
        startCountDown(model.countDownTime);
    }

    /**
     * True gives the "yes" background, 24sp text and hides the hint and timer; false gives the
     * "no" background, 18sp text and shows both.
     */
    private void updateRedPacketState(boolean b) {
        canGetRedPacket = b;
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(canGetRedPacket ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        setTextView(R.id.get_redpacket_tv, canGetRedPacket ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{})).setTextSize(TypedValue.COMPLEX_UNIT_SP, canGetRedPacket ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canGetRedPacket ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(canGetRedPacket ? View.GONE : View.VISIBLE);
    }

    private void setCanGetRedPacket(boolean canGetRedPacket) {
        this.canGetRedPacket = canGetRedPacket;
    }

    /**
     * True when the activity is finishing or destroyed.
     */
    private boolean isActivityActive(MoneyBoxActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so the manager stops delivering models to this
        // instance.
        MoneyBoxManager.getInstance().unregister(this);
        super.onDestroy();
    }
}
