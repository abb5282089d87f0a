/*
 * Shows a reward result screen as an activity that the back key cannot close. It is built from a
 * JSON config passed as an intent string extra. launch registers a StringCallback under a key and
 * passes that key along, while start passes only the config. initData parses the config and then
 * calls bindViews, which fills in the title, the reward amount, the close icon, and either a
 * double-reward button or a countdown. Each button exit goes through reportAndFinish, which hands
 * a result string to the registered callback when a key is present and then finishes.
 */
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

import app.codec.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.main.R;
import base.activity.BaseActivity2;
import app.tabs.FeedAdView;

public class RewardResultDialog extends BaseActivity2 {

    /**
     * Stays null if parsing throws JSONException, and initData then finishes before any view is
     * bound.
     */
    private JSONObject rewardConfig;
    /**
     * True only when the skip object's flag equals 1; otherwise the close icon starts hidden and
     * appears after a delay or when the countdown ends.
     */
    private boolean closeVisible;
    private String countdownLabel;
    /**
     * Overwritten by the skip object's value, which also defaults to 3; in countdown mode it is
     * decremented on each tick, so it doubles as the remaining count.
     */
    private int countdownSeconds = 3;
    private String doneText;
    private String actionUrl;

    /**
     * No key extra is put here, so reportAndFinish finds no key and invokes no callback.
     */
    public static void start(Activity activity, JsonPayloadBuilder params){
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), params.toString());
        activity.startActivity(intent);
    }

    private void reportAndFinish(String result) {
        // Falls back to "" without an intent; TextUtils.isEmpty also covers the null that
        // getStringExtra gives when the extra is absent.
        String uniKey = getIntent() != null
                ? getIntent().getStringExtra(StringDecryptor.decode(new byte[]{}, new byte[]{})) : "";
        if (!TextUtils.isEmpty(uniKey)) {
            CallbackRegistry.invoke(uniKey, result);
        }
        finish();
    }

    public static void launch(Activity activity, JsonPayloadBuilder params, String uniKey, StringCallback callback) {
        // Registered before the activity starts so that the key passed in the intent finds the
        // callback when reportAndFinish invokes it.
        CallbackRegistry.register(uniKey, callback);
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), params.toString());
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), uniKey);
        activity.startActivity(intent);
    }

    // Input disabled
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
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
        // Together with the empty onBackPressed, this consumes the back key, so only the dialog's
        // own buttons close it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            rewardConfig = new JSONObject(getIntent().getStringExtra(StringDecryptor.decode(new byte[]{}, new byte[]{})));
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
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        TextView tvPositive = findViewById(R.id.tv_positive_text);
        View ivClose = findViewById(R.id.iv_close);
        setTextView(R.id.tv_title, rewardConfig.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})));
        // Skip settings are read from the first of two keys that holds a JSON object.
        JSONObject forceSkip = rewardConfig.optJSONObject(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        if (forceSkip == null) {
            forceSkip = rewardConfig.optJSONObject(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        if (forceSkip != null) {
            countdownSeconds = forceSkip.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{}), 3);
            closeVisible = forceSkip.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{})) == 1;
            countdownLabel = forceSkip.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            doneText = forceSkip.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            actionUrl = forceSkip.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // Closing reports an empty result string through dismiss.
        QfqFunctionUtil.setClickEvent(ivClose,()-> dismiss());
        // When the flag equals 1, spaces are stripped from the amount, a decoded prefix is added
        // unless the amount already starts with it, and the currency is appended at 20dp; for
        // example "1 000" becomes "1000" followed by the smaller currency text.
        boolean hideReward = rewardConfig.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{})) == 1;
        String rewardAmount = rewardConfig.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        if (hideReward) {
            String currency = rewardConfig.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            rewardAmount = rewardAmount.replaceAll(" ", "");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardAmount.startsWith(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(rewardAmount);
            builder.append(currency, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, builder);
        } else {
            setTextView(R.id.tv_reward, rewardConfig.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}), ""));
        }
        // Double-reward mode makes the positive button clickable at once, and the multiple is
        // inserted into a decoded format string.
        JSONObject doubleReward = rewardConfig.optJSONObject(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        if (doubleReward != null) {
            int multiple = doubleReward.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            findViewById(R.id.iv_video).setVisibility(doubleReward.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            tvPositive.setText(doubleReward.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})));
            setTextView(R.id.tv_multi, String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), multiple)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            if (!closeVisible && countdownSeconds > 0) {
                // Reveals the close icon after countdownSeconds × 1000 ms, for example 3 × 1000 =
                // 3000 ms.
                handler.postDelayed(()-> ivClose.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnPositive,()-> handleRewardClick(doubleReward));
        } else {
            // Ticks once a second until the positive button becomes clickable
            tvPositive.post(new Runnable() {
                public void run() {
                    if (countdownSeconds > 0) {
                        tvPositive.setText(String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), countdownLabel, countdownSeconds));
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositive.setText(doneText);
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive,()-> finishWithActionUrl());
                    }
                }

                private void finishWithActionUrl() {
                    reportAndFinish(actionUrl);
                }
            });
        }
        FeedAdView bannerAdView = findViewById(R.id.view_feed);
        // The second argument is true when the decoded int field is 0 or missing.
        bannerAdView.loadAdWithCache(rewardConfig.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})), rewardConfig.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{}), 0) == 0);
    }

    private void handleRewardClick(JSONObject multi) {
        // Reports one decoded string field of the double-reward object as the result.
        reportAndFinish(multi.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})));
    }

    private void dismiss() {
        reportAndFinish("");
    }
}
