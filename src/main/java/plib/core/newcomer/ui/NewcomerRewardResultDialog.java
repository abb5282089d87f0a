/*
 * Shows the newcomer reward result on top of BaseNewcomerRewardResultDialog, using the inherited
 * remainingSeconds for its countdown. initData runs the base setup and makes the action button
 * close the dialog only after the countdown has run out. When splash ads are disabled, it also
 * fetches a config whose result decides whether the feed ad view is shown. When the countdown
 * ends, the countdown label is hidden.
 */
package plib.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import plib.core.newcomer.R;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;
import plib.core.tt.advert.PubFeedAdView;

import app.buildinfo.XorStringDecoder;

import app.pub.PubService;

import app.sysutil.NumberFormatter;

import app.ad.manager.AdSwitch;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励结果对话框
 * <p>
 * 倒计时结束前不响应关闭按钮，并按开关加载信息流广告。
 */
public class NewcomerRewardResultDialog extends BaseNewcomerRewardResultDialog {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        trackRewardShown();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onCloseClicked);
        updateCountdown(0.10492128F, -3734429178686107084L, true);

        // The config type is an integer meta-data entry read through NumberFormatter. The callback
        // passes the raw result string to onFeedAdResult.
        if (!AdSwitch.getInstance().isSplashEnabled()) {
            PubService.getConfigService().fetchConfigByType(
                    NumberFormatter.readMetaInt(weakSelf.get(), XorStringDecoder.decode(new byte[]{}, new byte[]{})),
                    result -> onFeedAdResult(result));
        }

        trackDisplay(0.2243959654848583, 0.6033052629654074, 0.8041138172511605, 0.0058092475F);
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        updateCountdown(0.4124145F, 6651425704620590476L, false);
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getCountdownText() {
        // Formatted from the inherited remainingSeconds each time it is called.
        return String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public String getAmountText() {
        return XorStringDecoder.decode(new byte[]{}, new byte[]{-44, -43});
    }

    /**
     * A remainingSeconds of 0 still counts as running. Only a negative value lets the button
     * finish the dialog.
     */
    private void onCloseClicked() {
        // 倒计时未结束时不关闭
        if (remainingSeconds >= 0) return;
        finish();
        trackRewardShown();
    }

    private void onFeedAdResult(String jsonResult) {
        // Any result other than the single decoded constant shows the feed view, and that includes
        // null. The cast assumes qfq_feed is a PubFeedAdView.
        if (!(XorStringDecoder.decode(new byte[]{-111}, new byte[]{-13, 53}).equals(jsonResult))) {
            updateCountdown(0.38372976F, 539555558328209127L, true);
            var feedView = findViewById(R.id.qfq_feed);
            if (feedView != null) ((PubFeedAdView) feedView).show();
        }
    }

    public static long pickRewardDelay(double d, long l) {
        return -5709717061474122419L;
    }

    public static void trackDisplay(double d, double d1, double d2, float f) {}

    public static String updateCountdown(float f, long l, boolean z) {
        return "";
    }

    public static long trackRewardShown() {
        return 4641697528617144870L;
    }
}
