/*
 * Shows a check-in reward packet built from the check-in config held by the shared user-center
 * view model, then plays a rewarded video and, if it is watched to completion, posts a reward
 * request and shows the result in a dialog. A tap on the open image and a 1.5-second timer both go
 * through one throttled path to the ad, and starting the ad cancels the pending timer. The static
 * isRunning flag is set in onCreate and cleared when the ad reports back or the activity is
 * destroyed. An incomplete ad closes the screen at once, while a completed one keeps it open until
 * the reward request ends.
 */
package app.core.main.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import ads2.JsonPayloadBuilder;
import ads2.VideoAdListener;
import ads2.AdRequestBuilder;
import ads2.CallbackUtils;

import app.util4.StatusBarHelper;
import app.sysutil.ToastHelper;
import app.util4.PopupManager;

import app.checkin.CoinTextHelper;
import app.checkin.UserCenterViewModel;

import app.codec.StringDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.reward.model.CheckinConfig;
import app.main.R;
import ads.loader.AdHelper;
import app.net.http.HttpRequest;

public class CheckInPacketActivity extends AppCompatActivity {
    private Handler handler = new Handler();

    /**
     * Static, so other code can check it; it is true from onCreate until the ad reports a result
     * or the activity is destroyed.
     */
    public static boolean isRunning = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isRunning = true;
        // Reads the current LiveData value synchronously; if no config has been posted yet, the
        // screen closes before any view is set up.
        CheckinConfig checkinConfig = (CheckinConfig) UserCenterViewModel.getInstance().getNavigationLiveData().getValue();
        if (checkinConfig == null) {
            finish();
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int num = checkinConfig.getCheckinKeepDays();
        // Exclusive end of the enlarged span, which always starts at index 2; the default of 3
        // enlarges a single character.
        int end = 3;
        if (num == 4) {
            ssb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        } else if (num == 7) {
            ssb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            end = 4;
        } else if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7 && num >= 0 && num < 7) {
            try {
                // The cast throws if the entry is not an Integer; the catch then leaves end at its
                // earlier value and nothing is appended.
                String string = ((Integer) checkinConfig.getCheckinCoinList().get(num)).toString();
                ssb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}) + string + StringDecryptor.decode(new byte[]{}, new byte[]{}));
                end = string.length() + 2;
            } catch (Exception e) {
                // the default span end is kept
            }
        } else {
            ssb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }

        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.8f);
        // setSpan throws if end is past the text length, so each branch above must append at least
        // end characters.
        ssb.setSpan(sizeSpan, 2, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        tvContent.setText(ssb);
        findViewById(R.id.iv_open).setOnClickListener(v -> onOpenClick(v));

        // Opens the packet automatically after 1500 ms if the user has not tapped; showRewardAd
        // and onDestroy both remove this pending callback.
        handler.postDelayed(() -> onOpenThrottled(), 1500);
        if (!PopupManager.isAvailable(this, StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            PopupManager.showFirst(this, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_title)));
        TextView tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_desc.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_tips)));
    }

    private void onOpenClick(View v) {
        onOpenThrottled();
    }

    private void onOpenThrottled() {
        // The click and the timer both pass the same view and a 2000 ms window here, so the two
        // paths share one throttle.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> {
            showRewardAd();
        }, 2000);
    }

    private void showRewardAd() {
        // Drops the pending auto-open so it cannot trigger the ad a second time once it is
        // showing.
        handler.removeCallbacksAndMessages(null);
        AdHelper.showPlayableVideoAd(this, new AdRequestBuilder()
                .setSlotId(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                .setEnabled(false), new VideoAdListener() {
            @Override
            public void onResponse(boolean complete, String slotId) {
                // Only a completed video leads to the reward request; that request's onFinish
                // closes the screen later.
                if (complete) {
                    requestReward(slotId);
                } else {
                    finish();
                }
                // Cleared on both outcomes, before any reward request has returned.
                isRunning = false;
            }

            @Override
            public void onVideoShow() {
                if (!PopupManager.isPending(CheckInPacketActivity.this, StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                    PopupManager.showFirst(CheckInPacketActivity.this, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoSkip() {
                CallbackUtils.registerListener(this);
            }
        });
    }

    /**
     * Always sends one fixed parameter with value 1; the ad unit id and the two values derived
     * from 4 are added only when the id is not empty.
     */
    private void requestReward(String adUnitId) {
        String key = StringDecryptor.decode(new byte[]{}, new byte[]{});
        key += adUnitId;
        HttpRequest httpRequest = HttpRequest.postWithPath(CoinTextHelper.getCoinSuffixText(), StringDecryptor.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(adUnitId)) {
            httpRequest.addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), adUnitId);
            httpRequest.addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), 4);
            httpRequest.addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), app.ads.util.AdHelper.mapValue(4));
        }

        httpRequest.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // optInt yields 0 when the field is missing, and reportEvent then leaves out
                    // the coin parameter.
                    int reward = data.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    reportEvent(reward, StringDecryptor.decode(new byte[]{}, new byte[]{}));

                    JsonPayloadBuilder payloadBuilder = new JsonPayloadBuilder()
                            .setPrimary(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                            .setCount(reward);
                    String title = StringDecryptor.decode(new byte[]{}, new byte[]{});
                    // The message is formatted with the coin and cash values the view model holds
                    // at this moment, not values from this response.
                    AdHelper.openDialog(CheckInPacketActivity.this, "",
                            payloadBuilder.setTitle(title)
                                    .setMessageB(QfqStringUtil.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash()))
                                    .setActive(true)
                                    .setEnabled(true), null);
                } else {
                    // A success callback with no body shows a toast and no dialog.
                    ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFinish(final boolean success) {
                // Runs after either success or error, so the activity always closes once the
                // request ends.
                super.onFinish(success);
                finish();
            }

            @Override
            public void onError(int code, String message, String rawResponse) {
                super.onError(code, message, rawResponse);
                // Shows the server message when present, otherwise a fixed fallback text.
                ToastHelper.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : message);
            }
        });
    }

    private void reportEvent(int coin, String adId) {
        // Builds one event; a zero coin count and an empty ad id are each left out rather than
        // sent.
        QfqStatistics statistics = QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        if (coin != 0) {
            statistics.params(StringDecryptor.decode(new byte[]{}, new byte[]{}), coin);
        }
        if (!QfqStringUtil.isStringEmpty(adId)) {
            statistics.params(StringDecryptor.decode(new byte[]{}, new byte[]{}), adId);
        }
        statistics.send();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes the screen close without an exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        // Stops the auto-open callback from running against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        isRunning = false;
        super.onDestroy();
    }
}
