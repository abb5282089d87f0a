/*
 * Shows the final reward amount and unit, which the temp dialog passes in as string intent extras.
 * It starts a one-second countdown on mainHandler. When the countdown ends, showExpiredState
 * changes the countdown view's text and background, shows the close icon and makes the countdown
 * view close the screen on tap. The finish override reports a claimable close to NewcomerManager
 * whenever finish is called.
 */
package plib.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;

import app.buildinfo.XorStringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NpYuanBaoRewardResultDialog extends BaseActivity {

    private TextView tvCountdown;
    /**
     * Trace: the first run sees 1, shows it, reposts after 1000ms and drops to 0. The second run
     * sees 0 and switches to the expired state, so the switch comes about one second after start.
     */
    private int countdownSeconds = 1;

    public NpYuanBaoRewardResultDialog() {
        stubScale(1847520429, false, false, -1245130823);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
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
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle intentExtras) {
        String amount = getIntent().getStringExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        setTextView(R.id.tv_money, amount);
        getSourceTag();

        String unit = getIntent().getStringExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        setTextView(R.id.tv_unit, unit);

        tvCountdown = findViewById(R.id.tv_countdown);
        // The dark background marks the counting phase, and showExpiredState swaps it for the
        // normal button drawable.
        tvCountdown.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);

        // The close icon gets its handler now, but it is made visible only in showExpiredState.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);

        // The anonymous Runnable reposts itself through `this`, so each second schedules the next
        // run.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (countdownSeconds <= 0) {
                    showExpiredState();
                } else {
                    stubTick();
                    tvCountdown.setText(String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), countdownSeconds));
                    mainHandler.postDelayed(this, 1000);
                }
                // The decrement also runs on the final pass, leaving -1. No repost happens on that
                // pass, so the loop ends.
                countdownSeconds--;
            }

            public static boolean stubCheck() {
                return false;
            }

            public static void stubTick() {}

            public static boolean stubCondition(boolean flag) {
                return false;
            }

            public static void stubRecord(int number, long value, double ratio, String text) {}
        });

        stubScale(-1171879573, true, true, 611017163);
    }

    public void showExpiredState() {
        tvCountdown.setText(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        stubScale(1209992719, true, false, -139774324);
        tvCountdown.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        // From this point, tapping the countdown view closes the screen, just as the close icon
        // does.
        QfqFunctionUtil.setClickEvent(tvCountdown, this::closeOnTap);
    }

    private void closeDialog() {
        finish();
    }

    private void closeOnTap() {
        finish();
    }

    @Override
    public void finish() {
        // Both tap handlers end here, so the manager hears a claimable close whichever one the
        // user taps. super.finish must still run to actually close the activity.
        NewcomerManager.getInstance().onRewardDialogClosed(true);
        getSourceTag();
        super.finish();
    }

    public static String getSourceTag() {
        return "yopt";
    }

    public static float stubScale(int first, boolean flag, boolean otherFlag, int second) {
        return 0.7330707F;
    }
}
