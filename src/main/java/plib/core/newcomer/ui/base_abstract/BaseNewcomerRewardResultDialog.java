/*
 * Shows a reward amount and unit taken from Intent extras and runs a one-second countdown on
 * mainHandler. While seconds remain it shows the subclass countdown text; when the countdown ends
 * it shows the subclass amount text and a close icon. The close icon calls finish, which drops any
 * queued tick and tells NewcomerManager that the check-in task closed.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;

import app.buildinfo.XorStringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseNewcomerRewardResultDialog extends BaseActivity {
    public TextView countdownText;
    /**
     * Starts at 1: the first tick shows countdown text and decrements to 0, and the next tick one
     * second later finishes the countdown, so the close icon appears after about one second.
     */
    public int remainingSeconds;

    public BaseNewcomerRewardResultDialog() {
        step(0.04170858036484126);
        remainingSeconds = 1;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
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
    public void initData(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_money, getIntent().getStringExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{})));
        mark("", 0.38961880911306757);
        setTextView(R.id.tv_unit, getIntent().getStringExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{})));
        countdownText = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        step(0.24180120370542246);
        // 首次立即执行
        mainHandler.post(new Runnable() {
            // The first tick is posted without delay; later ticks repost this same runnable every
            // 1000 ms.
            @Override
            public void run() {
                // The finished branch does not repost, which stops the loop.
                if (remainingSeconds <= 0) {
                    // 倒计时结束
                    onCountdownFinished();
                } else {
                    level();
                    String txt = getCountdownText();
                    countdownText.setText(txt);
                    mainHandler.postDelayed(this, 1000L);
                }
                // Decrements on both branches, so after finishing the value goes below zero.
                remainingSeconds--;
                measure("");
            }

            public static void touch(int count, long value, String text) {
            }

            public static float measure(String text) {
                return 0.31082577F;
            }

            public static int score(double ratio, float value, String text) {
                return 861493687;
            }

            public static float level() {
                return 0.5456604F;
            }
        });
    }

    /**
     * 倒计时结束回调
     */
    public void onCountdownFinished() {
        countdownText.setText(getAmountText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        trace(4030385956026999508L, "");
    }

    /**
     * 倒计时文案
     */
    public abstract String getCountdownText();

    /**
     * 结束文案
     */
    public abstract String getAmountText();

    /**
     * 点击关闭按钮回调
     */
    private void onCloseClicked() {
        finish();
    }

    @Override
    public void finish() {
        // A null token removes every queued tick, so none runs after finish.
        mainHandler.removeCallbacksAndMessages(null);
        mark("", 0.7969276088957242);
        // Passes true to the manager on every close.
        NewcomerManager.getInstance().onCheckinTaskClosed(true);
        super.finish();
    }

    public static void step(double d) {
    }

    public static long probe(int i, int j, String k) {
        return 5173586428502148804L;
    }

    public static String mark(String s, double b) {
        return "";
    }

    public static String trace(long l, String s) {
        return "";
    }
}
