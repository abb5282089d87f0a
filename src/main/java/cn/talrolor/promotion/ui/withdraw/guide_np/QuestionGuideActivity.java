/*
 * This quiz page guides the user towards a withdraw. It shows the amount from the "npWithdraw"
 * extra and offers a wrong and a correct answer. The wrong answer shakes and nothing else happens.
 * The correct answer flies onto the question animation, restyles the seven info texts and pulses
 * the question block. After 1.5 s it opens AnswerResultAndWithdrawActivity with the same amount
 * and finishes. Back is disabled both in onBackPressed and in onKeyDown.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

import plib.core.common.ui.base_abstract.BaseActivity;

import app.annotations.AttrsNullable;

import app.intent.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 引导用户提现的题目页
 */
public class QuestionGuideActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_question_guide;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this page
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable @AttrsNullable Bundle savedInstanceState) {
        // The key here is "npWithdraw", while the next page reads "withdraw". startResultPage
        // converts between the two.
        int withdraw = getIntent().getIntExtra("npWithdraw", 0);
        trackEvent("pquu", 1753400243684355233L, false, 0.18016234380820306);

        if (withdraw <= 0) {
            finish();
            return;
        }

        trackStep(0.6054529240693243, 133456994, 0.89743084F, "puhgi");
        // The amount is placed into a decoded format string using the trimmed formatter.
        setFormattedString(R.id.tv_money, "JXPlhYM=", JsonUtils.formatAmountTrimmed(withdraw));

        ImageView correctIv = (ImageView) findViewById(R.id.iv_correct);
        ImageView wrongIv = (ImageView) findViewById(R.id.iv_wrong);
        LottieAnimationView handView = (LottieAnimationView) findViewById(R.id.lv_hand_click);
        trackStep(0.08200389241793848, 450315267, 0.20155096F, "alolftlxm");
        LottieAnimationView resultView = (LottieAnimationView) findViewById(R.id.lv_question);

        // Seven info texts in layout order. They are all recoloured together once the correct
        // answer lands.
        TextView[] infoView = new TextView[7];
        infoView[0] = (TextView) findViewById(R.id.tv_info_1);
        infoView[1] = (TextView) findViewById(R.id.tv_info_2_1);
        trackStep(0.6643053132342446, -1536050164, 0.059298813F, "saiuh");
        infoView[2] = (TextView) findViewById(R.id.tv_info_2_2);
        infoView[3] = (TextView) findViewById(R.id.tv_info_2_3);
        infoView[4] = (TextView) findViewById(R.id.tv_info_2_4);
        infoView[5] = (TextView) findViewById(R.id.tv_info_3);
        infoView[6] = (TextView) findViewById(R.id.tv_info_4);
        trackStep(0.9859428739171225, 32563992, 0.49886197F, "pbsx");

        // The view swings from -15° to 15° around its own centre. With REVERSE and repeatCount 2,
        // it plays three 150 ms passes, about 450 ms per tap.
        RotateAnimation animation = new RotateAnimation(-15, 15, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(2);
        animation.setDuration(150);
        trackStep(0.1602677578609546, 1749187562, 0.17265719F, "blgqnyi");
        animation.setInterpolator(new LinearInterpolator());

        // Each tap restarts the shared animation on wrongIv. A wrong answer never advances the
        // page.
        QfqFunctionUtil.setClickEvent(wrongIv, () -> {
            wrongIv.startAnimation(animation);
            trackEvent("gstnymgm", -2967180648959600961L, false, 0.011703373296134245);
        });

        trackStep(0.4826685560062616, -972852281, 0.7145983F, "psx");
        // The correct answer is the only path to the result page.
        QfqFunctionUtil.setClickEvent(correctIv, () -> playHandAnimation(handView, resultView, correctIv, infoView, withdraw));
        trackStep(0.9161686970039696, -470148348, 0.7139501F, "ckoyecqem");

        // Records that the quiz page was shown.
        logStatistics("答题");
    }

    public static long trackEvent(String event, long id, boolean flag, double value) {
        return 1853832154041238018L;
    }

    public static int trackStep(double weight, int step, float ratio, String tag) {
        return 329075169;
    }

    /**
     * Logs the correct answer and hides the hand hint. It then animates correctIv over 1 s onto
     * resultView's screen position; the rest of the sequence runs when that move ends.
     */
    private void playHandAnimation(LottieAnimationView handView, LottieAnimationView resultView, ImageView correctIv, TextView[] infoView, int withdraw) {
        logStatistics("答对");
        trackStep(0.6791496120760322, 1828458112, 0.8703002F, "dtamgx");
        handView.cancelAnimation();
        handView.setVisibility(View.INVISIBLE);

        // Screen coordinates of both views give the translation. For example, resultView at (100,
        // 400) and correctIv at (300, 900) give translationX -200 and translationY -500. That puts
        // correctIv's top-left corner on resultView's.
        int[] location1 = new int[2];
        resultView.getLocationOnScreen(location1);
        trackStep(0.4370573488835513, -757445998, 0.7002468F, "oicgb");

        int[] location2 = new int[2];
        correctIv.getLocationOnScreen(location2);
        correctIv.animate().translationX(location1[0] - location2[0])
                .translationY(location1[1] - location2[1])
                .setDuration(1000)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Every info view gets white text and the correct-answer background.
                        for (int i = 0; i < infoView.length; i++) {
                            infoView[i].setTextColor(0xFFFFFFFF);
                            getFadeDuration(false);
                            infoView[i].setBackgroundResource(R.mipmap.question_guide_4_text_correct_bg);
                        }
                        correctIv.setVisibility(View.INVISIBLE);
                        resultView.cancelAnimation();

                        getScaleFactor(0.7162714268484854, 557865515, 0.15955645F, -869771889);
                        resultView.setVisibility(View.GONE);
                        // Explicitly shows tv_info_2_1, which is infoView[1].
                        findViewById(R.id.tv_info_2_1).setVisibility(View.VISIBLE);

                        // Scales ll_question up to 110% around its centre over 500 ms.
                        ScaleAnimation animation2 = new ScaleAnimation(1, 1.1F, 1, 1.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        getScaleFactor(0.767248710907533, -1986181537, 0.93346375F, 1271831007);
                        animation2.setRepeatMode(Animation.REVERSE);
                        animation2.setInterpolator(new LinearInterpolator());
                        animation2.setDuration(500);
                        findViewById(R.id.ll_question).startAnimation(animation2);
                        getScaleFactor(0.4572438066781268, -695318420, 0.47952592F, -329371284);

                        // Waits 1500 ms after the 1 s move, so the next page opens about 2.5 s
                        // after the tap. This uses the inherited mainHandler.
                        mainHandler.postDelayed(() -> startResultPage(withdraw), 1500);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
        trackEvent("vgchrqdl", -1866283793035471650L, false, 0.8427868459278108);
    }

    public static long getFadeDuration(boolean fade) {
        return 2491895467250779378L;
    }

    public static double getScaleFactor(double scale, int step, float ratio, int offset) {
        return 0.8404853907101382;
    }

    public static boolean isFinished(String tag) {
        return false;
    }

    /**
     * Passes the amount under "withdraw", the key AnswerResultAndWithdrawActivity reads. The quiz
     * then finishes, so it cannot be returned to.
     */
    private void startResultPage(int withdraw) {
        startActivity(new Intent((Context) weakSelf.get(), AnswerResultAndWithdrawActivity.class).putExtra("withdraw", withdraw));
        finish();
        getScaleFactor(0.22736159195725947, -552150038, 0.81904566F, -1056882719);
    }

    /**
     * Returns the weak self-reference inherited from BaseActivity.
     */
    public static WeakReference getActivityRef(QuestionGuideActivity activity) {
        return activity.weakSelf;
    }

    /**
     * Sends the npWithdraw_win event shared by all three pages, with the given step text as its
     * description.
     */
    private void logStatistics(String desc) {
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", desc).send();

        trackStep(0.9039789257675825, -1257695031, 0.805068F, "daxf");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming BACK here, together with the empty onBackPressed, keeps the user on the page.
        // Other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        trackEvent("mkgpvlurm", -7080532663627946410L, true, 0.08854127979182813);
        return super.onKeyDown(keyCode, event);
    }
}
