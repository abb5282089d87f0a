/*
 * Specializes BaseNewcomerRewardResultDialog with its own layout, amount text and countdown label.
 * The countdown view is styled dark while seconds remain and light once the countdown finishes.
 * Clicking that view finishes the activity. When the splash switch is off, it fetches config for a
 * type obtained from NumberFormatter.readMetaInt and refreshes the feed ad unless the result code
 * equals a fixed value.
 */
package plib.core.newcomer.ui.v1;

import android.os.Bundle;

import androidx.annotation.Nullable;

import plib.core.newcomer.R;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;
import plib.core.tt.advert.PubFeedAdView;

import app.ad.manager.AdSwitch;

import app.buildinfo.XorStringDecoder;

import app.pub.PubService;

import app.sysutil.NumberFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialogV1 extends BaseNewcomerRewardResultDialog {

    @Override
    public String getAmountText() {
        return XorStringDecoder.decode(new byte[]{}, new byte[]{-55, 111});
    }

    @Override
    public void onCountdownFinished() {
        // The base behaviour runs first, and then the background is switched to the light style.
        super.onCountdownFinished();
        stubFlags(false, "ataqt", false, "cherkvman");
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public String getCountdownText() {
        // Formats the base class's remainingSeconds into the label on each update.
        return String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs before the checks below, which read remainingSeconds and countdownText.
        super.initData(savedInstanceState);

        if (remainingSeconds > 0) {
            stubCheck(2072706527, 0.34170945057500424, 0.26693046F);
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }

        // Bound whether or not seconds remain, so the dialog can be closed before the countdown
        // ends.
        QfqFunctionUtil.setClickEvent(countdownText, this::closeDialog);

        if (!AdSwitch.getInstance().isSplashEnabled()) {
            stubLong();
            PubService.getConfigService().fetchConfigByType(NumberFormatter.readMetaInt(weakSelf.get(),
                    XorStringDecoder.decode(new byte[]{}, new byte[]{})), this::onFeedResult);
        }

        stubCheck(70114440, 0.5893438744204205, 0.23369497F);
    }

    private void onFeedResult(String resultCode) {
        // Any other code, including null, triggers a refresh.
        if (!XorStringDecoder.decode(new byte[]{93}, new byte[]{63, 91}).equals(resultCode)) {
            stubCheck(1882833234, 0.026725373357660898, 0.53247905F);
            PubFeedAdView feedAd = findViewById(R.id.qfq_feed);
            // Skips the refresh when the layout has no feed view.
            if (feedAd != null) {
                feedAd.refresh();
            }
        }
    }

    private void closeDialog() {
        finish();
    }

    /** 固定返回值，无副作用 */
    public static boolean stubCheck(int i, double d, float f) {
        return true;
    }

    /** 固定返回值，无副作用 */
    public static float stubFloat(int i, double d, float f) {
        return 0.015397668F;
    }

    /** 固定返回值，无副作用 */
    public static boolean stubFlags(boolean z, String s, boolean z1, String s1) {
        return true;
    }

    /** 固定返回值，无副作用 */
    public static long stubLong() {
        return 5459568963911166216L;
    }
}
