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

import reward.RewardParams;

import app.util4.StatusBarHelper;
import app.util4.ToastUtils2;
import app.util4.PopupManager;

import data.UrlConfig;
import app.checkin.UserCenterViewModel;

import codec.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.reward.model.CheckinConfig;
import app.main.AppResources;
import app.core.main.ad.AdHelper;
import app.net.http.HttpRequest;

public class CheckInPacketActivity extends AppCompatActivity {
    private Handler handler = new Handler();

    public static boolean isRunning = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        isRunning = true;
        CheckinConfig checkinConfig = (CheckinConfig) UserCenterViewModel.getInstance().getNavigationLiveData().getValue();
        if (checkinConfig == null) {
            finish();
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int num = checkinConfig.getCheckinKeepDays();
        int end = 3;
        if (num == 4) {
            ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (num == 7) {
            ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            end = 4;
        } else if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
            try {
                String string = ((Integer) checkinConfig.getCheckinCoinList().get(num)).toString();
                ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + string + StringDecoder.decode(new byte[]{}, new byte[]{}));
                end = string.length() + 2;
            } catch (Exception e) {
                // the default span end is kept
            }
        } else {
            ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.8f);
        ssb.setSpan(sizeSpan, 2, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent = (TextView) findViewById(AppResources.id.tv_content);
        tvContent.setText(ssb);
        findViewById(AppResources.id.iv_open).setOnClickListener(v -> onOpenClick(v));

        handler.postDelayed(() -> onOpenThrottled(), 1500);
        if (!PopupManager.isAvailable(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            PopupManager.setAvailable(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        TextView tv_title = (TextView) findViewById(AppResources.id.tv_title);
        tv_title.setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_check_in_packet_title)));
        TextView tv_desc = (TextView) findViewById(AppResources.id.tv_desc);
        tv_desc.setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_check_in_packet_tips)));
    }

    private void onOpenClick(View v) {
        onOpenThrottled();
    }

    private void onOpenThrottled() {
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), () -> {
            showRewardAd();
        }, 2000);
    }

    private void showRewardAd() {
        handler.removeCallbacksAndMessages(null);
        AdHelper.showPlayableVideoAd(this, new AdRequestBuilder()
                .setSlotId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setEnabled(false), new VideoAdListener() {
            @Override
            public void onResponse(boolean complete, String slotId) {
                if (complete) {
                    requestReward(slotId);
                } else {
                    finish();
                }
                isRunning = false;
            }

            @Override
            public void onVideoShow() {
                if (!PopupManager.isPending(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    PopupManager.showFirst(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoSkip() {
                CallbackUtils.registerListener(this);
            }
        });
    }

    private void requestReward(String adUnitId) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        key += adUnitId;
        HttpRequest httpRequest = HttpRequest.postWithPath(UrlConfig.getCoinSuffixText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(adUnitId)) {
            httpRequest.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId);
            httpRequest.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            httpRequest.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), RewardParams.adMethod(4));
        }

        httpRequest.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    int reward = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reportEvent(reward, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    JsonPayloadBuilder payloadBuilder = new JsonPayloadBuilder()
                            .setPrimary(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setCount(reward);
                    String title = StringDecoder.decode(new byte[]{}, new byte[]{});
                    AdHelper.showReward(CheckInPacketActivity.this, "",
                            payloadBuilder.setTitle(title)
                                    .setMessageB(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash()))
                                    .setActive(true)
                                    .setEnabled(true), null);
                } else {
                    ToastUtils2.showToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFinish(final boolean success) {
                super.onFinish(success);
                finish();
            }

            @Override
            public void onError(int code, String message, String rawResponse) {
                super.onError(code, message, rawResponse);
                ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message);
            }
        });
    }

    private void reportEvent(int coin, String adId) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (coin != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), coin);
        }
        if (!QfqStringUtil.isStringEmpty(adId)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        }
        statistics.send();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
