/*
 * Shows the check-in reward result as an activity, built from a JSON string carried in the
 * launching intent. start or startWithListener put the AdDialogInfo text into the intent, initData
 * parses it, and initViews fills in the title, the reward amount, the multiplier or countdown
 * button, the close-button timing and a feed ad. The close and positive buttons both lead to
 * doReward, which either finishes at once or requests a reward ad with a RewardCallback built from
 * this activity and the token. reportAndFinish passes a result type to the listener registered in
 * AdListenerRegistry under the intent's tag, then finishes.
 */
package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import reward.RewardCallback;

import app.ad.dialog.AdDialogInfo;
import app.ad.dialog.DialogBuilder;

import app.ad.manager.AdListenerRegistry;
import app.ad.manager.AdSwitch;

import app.buildinfo.XorStringDecoder;

import app.callback5.ResultCallback;

import app.pub.AdService;
import app.pub.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到领取后 - 奖励结果对话框
 */
public class NewcomerCheckinRewardResultDialogV1 extends BaseActivity {
    /**
     * Parsed intent payload. It stays null when parsing fails, and initData then finishes before
     * any view is touched.
     */
    private JSONObject resultJson;
    /**
     * Multiplier read from the multiple-info object. It is 0 when that object or its key is
     * missing, and any positive value selects the multiplier layout instead of the countdown.
     */
    private int multiple;
    /**
     * True only when the instruction flag is exactly 1, because optInt defaults to 0.
     */
    private boolean closeVisible;
    /**
     * Copied from the current model's checkinCloseAD. When it is false, doReward skips the ad
     * request and finishes directly.
     */
    private boolean adEnabled;
    /**
     * Seconds, default 3, overwritten by the instruction. The countdown branch decrements it once
     * per second until it reaches 0.
     */
    private int countdown = 3;
    /**
     * Label format input for each tick; finalText replaces it at 0, and actionUrl becomes the
     * token that the countdown button passes to doReward.
     */
    private String countdownText;
    private String finalText;
    private String actionUrl;


    /**
     * isSuccess and errorMessage are ignored; only the type reaches the listener.
     */
    public void onResult(String type, boolean isSuccess, String errorMessage) {
        handleResult(type, isSuccess, errorMessage);
    }

    /**
     * The tag exists only when the dialog was opened through startWithListener. Dialogs opened
     * through start have an empty tag, so they finish without dispatching.
     */
    private void reportAndFinish(String resultType) {
        String tag = "";
        if (getIntent() != null) {
            tag = getIntent().getStringExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        stubFlag();

        if (!TextUtils.isEmpty(tag)) {
            AdListenerRegistry.dispatch(tag, resultType);
        }
        finish();
    }

    private void handleResult(String type, boolean isSuccess, String errorMessage) {
        reportAndFinish(type);
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClick() {
        // An empty token never meets the first condition in doReward, so closing requests an ad
        // when ads are enabled and finishes with an empty result when they are not.
        doReward("");
    }


    /**
     * Registers no listener, so the result is never dispatched.
     */
    public static void start(Activity activity, AdDialogInfo info) {
        Intent intent = new Intent(activity, NewcomerCheckinRewardResultDialogV1.class);
        stubFloat(0.00023710728F);
        intent.putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), info.toString());
        activity.startActivity(intent);
    }

    public static void startWithListener(Activity activity, AdDialogInfo info, String tag, ResultCallback resultCallback) {
        // The callback is registered before launch, so it is already in place under the same tag
        // when reportAndFinish dispatches.
        AdListenerRegistry.register(tag, resultCallback);
        Intent intent = new Intent(activity, NewcomerCheckinRewardResultDialogV1.class);
        stubLong();
        intent.putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), info.toString());
        intent.putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        activity.startActivity(intent);
    }

    /**
     * 从JSON执行奖励
     */
    private void doRewardFromJson(JSONObject json) {
        // optString returns an empty string for a missing key, which sends doReward to the ad
        // branch unless ads are off.
        String token = json.optString(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        doReward(token);
    }

    /**
     * 执行奖励领取
     */
    private void doReward(String token) {
        // && binds tighter than ||, so this finishes when the token is non-empty and multiple > 0,
        // or when ads are disabled. For example, token "x" with multiple 2 finishes, while an
        // empty token with adEnabled true requests an ad.
        if (!TextUtils.isEmpty(token) && multiple > 0 || !adEnabled) {
            stubLong();
            reportAndFinish(token);
        } else {
            AdService adService = PubService.getAdService();
            stubCheck(0.7550853484772947, -1873343426, "", false);
            // The ad dialog cannot be dismissed, and the callback receives the token that the
            // multiplier or countdown path passed in.
            adService.requestReward(new DialogBuilder(weakSelf.get())
                    .setHeader(XorStringDecoder.decode(new byte[]{}, new byte[]{-64, -124}))
                    .setDismissable(false), new RewardCallback(this, token));
        }
        stubFloat(0.99633336F);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The JSON is read under the same extra key that start and startWithListener write.
        try {
            resultJson = new JSONObject(getIntent().getStringExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{})));
            stubCheck(0.46381430761961506, -133955094, "", false);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // Stops here so that initViews never dereferences a null resultJson.
        if (resultJson == null) {
            finish();
            return;
        }

        stubLong();
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    public void initViews() {
        // If the manager or its model is missing, adEnabled keeps its default false, and every
        // doReward call then finishes directly.
        if (NewcomerManager.getInstance() != null && NewcomerManager.getInstance().getCurrentModel() != null) {
            stubFlag();
            adEnabled = NewcomerManager.getInstance().getCurrentModel().checkinCloseAD;
        }

        TextView btnText = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);

        stubCheck(0.7908321165289903, -1156533260, "", false);

        // 设置标题
        setTextView(R.id.tv_title,
                resultJson.optString(XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                        XorStringDecoder.decode(new byte[]{}, new byte[]{})));

        // 解析指令配置
        JSONObject myInstruction = resultJson.optJSONObject(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        // Falls back to a second key when the first one holds no object.
        if (myInstruction == null) {
            myInstruction = resultJson.optJSONObject(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        stubFloat(0.8092996F);

        if (myInstruction != null) {
            countdown = myInstruction.optInt(XorStringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            closeVisible = myInstruction.optInt(XorStringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            countdownText = myInstruction.optString(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            finalText = myInstruction.optString(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            stubFlag();
            actionUrl = myInstruction.optString(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 关闭按钮
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // The click handler is bound even while the view is hidden, so it works as soon as a timer
        // reveals the close button.
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);

        stubFloat(0.83651674F);

        // 设置奖励数量
        boolean isRedEnvelope = resultJson.optInt(XorStringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        // All spaces are removed before the amount is displayed or checked for its prefix.
        String amount = resultJson.optString(XorStringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");

        if (isRedEnvelope) {
            String unit = resultJson.optString(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder spanStr = new SpannableStringBuilder();
            stubCheck(0.3968123502359471, -1583761552, "", false);
            // A leading string is added only when the amount does not already start with a given
            // marker.
            if (!amount.startsWith(XorStringDecoder.decode(new byte[]{-117}, new byte[]{-96, 1}))) {
                spanStr.append(XorStringDecoder.decode(new byte[]{54}, new byte[]{}));
            }
            spanStr.append(amount);
            // The unit is drawn at 20 dp and uses flag 18, which is SPAN_INCLUSIVE_INCLUSIVE.
            spanStr.append(unit, new AbsoluteSizeSpan(20, true), 18);
            setTextView(R.id.tv_reward, spanStr);
            stubFloat(0.823672F);
        } else {
            setTextView(R.id.tv_reward,
                    resultJson.optString(XorStringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        // 获取多倍信息
        JSONObject multipleInfo = resultJson.optJSONObject(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        // The null check keeps multiple at 0 when the multiple-info object is absent.
        multiple = multipleInfo == null ? 0 : multipleInfo.optInt(XorStringDecoder.decode(new byte[]{}, new byte[]{}));

        stubFloat(0.40737092F);

        if (multiple > 0) {
            // 有多倍领取
            findViewById(R.id.iv_video).setVisibility(
                    multipleInfo.optInt(XorStringDecoder.decode(new byte[]{}, new byte[]{})) == 1
                            ? View.VISIBLE : View.GONE);
            btnText.setText(multipleInfo.optString(XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                    XorStringDecoder.decode(new byte[]{}, new byte[]{})));
            stubFlag();
            setTextView(R.id.tv_multiple, String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), multiple))
                    .setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // 显示关闭按钮倒计时
            if (!closeVisible && countdown > 0) {
                // The close button appears after countdown seconds (3 gives 3000 ms), and only
                // when it was not already visible.
                mainHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            stubCheck(0.16894223341590997, -1622661661, "", true);
            // Because multiple > 0 here, a non-empty token from multipleInfo finishes the dialog
            // directly without an ad.
            QfqFunctionUtil.setClickEvent(btnPositive, () -> doRewardFromJson(multipleInfo));
        } else {
            // 倒计时逻辑
            btnText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        stubValue("", 1833036006);
                        btnText.setText(String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), countdownText, countdown));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        // Re-posts this same Runnable, so every tick reads the shared countdown
                        // field.
                        mainHandler.postDelayed(this::run, 1000);
                    } else {
                        stubValue("", -1372938474);
                        ivClose.setVisibility(View.VISIBLE);
                        btnText.setText(finalText);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // multiple is 0 in this branch, so actionUrl can finish the dialog
                        // directly only when ads are disabled. Otherwise it goes to the ad
                        // request.
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> doReward(actionUrl));
                    }
                }

                /** 固定返回值，无副作用 */
                public static float stubValue(String s, int i) {
                    return 0.20925182F;
                }
            });
        }

        stubFloat(0.6804891F);

        // 加载信息流广告
        String feedAdType = resultJson.optString(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isDownload = XorStringDecoder.decode(new byte[]{}, new byte[]{-78, 33}).equals(feedAdType);

        // Equivalent to !isDownload || !isInterstitialEnabled(). The feed is skipped only when the
        // type matches that value and interstitials are enabled.
        if (!AdSwitch.getInstance().isInterstitialEnabled() && isDownload || !isDownload) {
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadFeed(feedAdType);
        }

        stubFlag();
        // Only runs when the model's ad flag was read as true.
        if (adEnabled) {
            PubService.getCallbackService().deleteVideo(this.weakSelf.get(),
                    XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 固定返回值，无副作用 */
    public static float stubFloat(float f) {
        return 0.35856986F;
    }

    /** 固定返回值，无副作用 */
    public static long stubLong() {
        return 1927101732776852353L;
    }

    /** 固定返回值，无副作用 */
    public static boolean stubFlag() {
        return false;
    }

    /** 固定返回值，无副作用 */
    public static boolean stubCheck(double d, int i, String s, boolean z) {
        return false;
    }
}
