package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.CallbackRegistry;

import ads2.JsonPayloadBuilder;
import ads2.StringCallback;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.main.AppResources;
import base.activity.BaseActivity2;
import app.tabs.FeedAdView;

public class RewardResultDialog extends BaseActivity2 {

    private JSONObject rewardConfig;
    private boolean closeVisible;
    private String countdownLabel;
    private int countdownSeconds = 3;
    private String doneText;
    private String actionUrl;

    public static void start(Activity activity, JsonPayloadBuilder params){
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.toString());
        activity.startActivity(intent);
    }

    private void reportAndFinish(String result) {
        String uniKey = getIntent() != null
                ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        if (!TextUtils.isEmpty(uniKey)) {
            CallbackRegistry.dispatch(uniKey, result);
        }
        finish();
    }

    public static void launch(Activity activity, JsonPayloadBuilder params, String uniKey, StringCallback callback) {
        CallbackRegistry.register(uniKey, callback);
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uniKey);
        activity.startActivity(intent);
    }

    // Input disabled
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_dialog_reward_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            rewardConfig = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (rewardConfig == null) {
            finish();
            return;
        }
        bindViews();
    }

    private void bindViews() {
        LinearLayout btnPositive = findViewById(AppResources.id.btn_positive);
        TextView tvPositive = findViewById(AppResources.id.tv_positive_text);
        View ivClose = findViewById(AppResources.id.iv_close);
        setTextView(AppResources.id.tv_title, rewardConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        JSONObject forceSkip = rewardConfig.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (forceSkip == null) {
            forceSkip = rewardConfig.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (forceSkip != null) {
            countdownSeconds = forceSkip.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            closeVisible = forceSkip.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            countdownLabel = forceSkip.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            doneText = forceSkip.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionUrl = forceSkip.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose,()-> dismiss());
        boolean hideReward = rewardConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        String rewardAmount = rewardConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (hideReward) {
            String currency = rewardConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            rewardAmount = rewardAmount.replaceAll(" ", "");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardAmount.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(rewardAmount);
            builder.append(currency, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(AppResources.id.tv_reward, builder);
        } else {
            setTextView(AppResources.id.tv_reward, rewardConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }
        JSONObject doubleReward = rewardConfig.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (doubleReward != null) {
            int multiple = doubleReward.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            findViewById(AppResources.id.iv_video).setVisibility(doubleReward.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            tvPositive.setText(doubleReward.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTextView(AppResources.id.tv_multi, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            if (!closeVisible && countdownSeconds > 0) {
                handler.postDelayed(()-> ivClose.setVisibility(View.VISIBLE), countdownSeconds);
            }
            QfqFunctionUtil.setClickEvent(btnPositive,()-> handleRewardClick(doubleReward));
        } else {
            // Ticks once a second until the positive button becomes clickable
            tvPositive.post(new Runnable() {
                public void run() {
                    if (countdownSeconds > 0) {
                        tvPositive.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownLabel, countdownSeconds));
                        btnPositive.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositive.setText(doneText);
                        btnPositive.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive,()-> finishWithActionUrl());
                    }
                }

                private void finishWithActionUrl() {
                    reportAndFinish(actionUrl);
                }
            });
        }
        FeedAdView bannerAdView = findViewById(AppResources.id.view_feed);
        bannerAdView.loadAdWithCache(rewardConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), rewardConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 0);
    }

    private void handleRewardClick(JSONObject multi) {
        reportAndFinish(multi.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    private void dismiss() {
        reportAndFinish("");
    }
}
