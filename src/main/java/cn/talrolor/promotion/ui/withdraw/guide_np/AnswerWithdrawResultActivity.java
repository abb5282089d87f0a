/*
 * This result page confirms a completed withdraw. It reads the amount and server timestamp sent by
 * AnswerResultAndWithdrawActivity, or closes if the amount is not positive. It fills the money,
 * time and two description rows, then closes when the positive button is tapped.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import plib.core.common.ui.base_abstract.BaseActivity;

import app.annotations.AttrsNullable;

import app.intent.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 答题并提现成功结果页
 */
public class AnswerWithdrawResultActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_withdraw_result;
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
    public void initData(@Nullable @AttrsNullable Bundle savedInstanceState) {
        // The amount must be positive, or the page closes before any view is filled.
        int withdraw = getIntent().getIntExtra("withdraw", 0);
        getResultScale();
        long withdrawTime = getIntent().getLongExtra("withdrawTime", 0);


        if (withdraw <= 0) {
            finish();
            return;
        }

        // A 0 timestamp means the extra was missing or the server sent none. The current time is
        // shown instead.
        if (withdrawTime == 0) {
            withdrawTime = System.currentTimeMillis();
        }

        trackScreenView(0.4328059713067921);
        // Uses the untrimmed formatter, unlike the trimmed one on the previous pages.
        setFormattedString(R.id.tv_money, "77+lJXM=", JsonUtils.formatAmount(withdraw));
        // The pattern produces month, day, hour and minute in the device's default time zone, with
        // no year.
        setTextView(R.id.tv_time, new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(withdrawTime)));

        SpannableStringBuilder text = new SpannableStringBuilder(decodeString("5YWl6LSm6LSm5oi3ICAgIA=="));
        // Only the appended segment is coloured near-black (0xFF010101); the prefix keeps the
        // TextView's colour.
        text.append(decodeString("6Zu26ZKx"), new ForegroundColorSpan(0xFF010101), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        applyColorShift(0.45074075F, 0.93380845F, 0.18284774F, -1908774844);

        setTextView(R.id.tv_desc, text);

        SpannableStringBuilder text2 = new SpannableStringBuilder(decodeString("5LuY5qy+5ZWG5oi3ICAgIA=="));
        // The app name from resources is joined with a decoded suffix, and the whole appended text
        // gets the same near-black span.
        text2.append(getString(R.string.app_name) +decodeString("5b6u5L+h5o+Q546w"), new ForegroundColorSpan(0xFF010101), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        getResultScale();
        setTextView(R.id.tv_desc2, text2);

        // The positive button only finishes the page; nothing is passed back.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_positive), this::finishPage);

        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", decodeString("5o+Q546w5oiQ5Yqf")).send();
        trackScreenView(0.41966951731021207);
    }

    public static long trackScreenView(double value) {
        return -3229304024456995808L;
    }

    public static int computeOffset(long value, float ratio) {
        return -936606566;}

    public static double applyColorShift(float red, float green, float blue, int color) {
        return 0.053461000759462696;
    }

    public static double getResultScale() {
        return 0.3062864063547641;
    }

    private void finishPage() {
        finish();
    }
}
