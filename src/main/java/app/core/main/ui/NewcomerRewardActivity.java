/*
 * Shows a one-time newcomer reward screen built from a check-in config that is read from a shared
 * view model's LiveData, and closes at once if that config is missing. onCreate reports the
 * reward, fills an ad container, formats the reward amount and sets up a pulsing action button, an
 * optional close button, an optional countdown and one of two popup paths. The screen ends through
 * one of three routes: the action button, the close button, or the countdown reaching zero. Each
 * route returns RESULT_OK to the caller, either with reward extras or with a single boolean flag.
 * The back key and the back press are both swallowed, so only these routes close the screen.
 */
package app.core.main.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import ads2.AdListenerBase;

import app.util4.StatusBarHelper;
import app.util4.PopupManager;

import app.checkin.UserCenterViewModel;

import app.codec.StringDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.reward.model.CheckinConfig;
import app.main.R;
import ads.loader.AdHelper;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preferences key for the first-show flag; onCreate reads it with a default of true, so only
     * the first creation on a device sees true.
     */
    private static final String firstShowKey = StringDecryptor.decode(new byte[]{}, new byte[]{});
    private CheckinConfig rewardConfig;
    /**
     * Kept for the whole instance, so every report sent from this screen carries the same
     * first-show value, even after the stored flag is cleared.
     */
    private boolean firstShow;
    private TextView actionView;
    /**
     * Drives the countdown ticks; onDestroy clears it so no tick runs after the screen is gone.
     */
    private final Handler handler = new Handler();
    private ViewGroup adContainer;

    public NewcomerRewardActivity() {
        mark(-6792144984903392504L, -4234108107109714928L, "");
    }

    /**
     * Left empty so the system back press cannot close the screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Counts down once per second by posting itself again with distance minus one. A countdown of
     * 3 shows 3, 2 and 1, then finishes as a video reward after about three seconds. It relies on
     * actionView having already been set in onCreate.
     */
    private void startCountdown(float coinReward, String currency, int distance) {
        if (distance == 0) {
            actionView.setText(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            mark(-6093525795944914893L, -1669550945509523561L, "");
            finishWithReward(true, coinReward, currency);
        } else {
            actionView.setText(String.format(Locale.getDefault(), StringDecryptor.decode(new byte[]{}, new byte[]{}), distance));
            mark(-6587498742739449062L, -6524090181245518006L, "");
            handler.postDelayed(() -> startCountdown(coinReward, currency, distance - 1), 1000);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        mark(8619932808183275200L, -9190028181184707075L, "");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        // The config comes from the shared view model's LiveData rather than the Intent; a null
        // value means nothing is shown.
        rewardConfig = (CheckinConfig) UserCenterViewModel.getInstance().getNavigationLiveData().getValue();
        mark(-4569320490509650380L, 4480658126297506448L, "");
        if (rewardConfig == null) {
            finish();
            // Passing 0, 0 removes the close animation, so the screen vanishes without a visible
            // transition.
            overridePendingTransition(0, 0);
            return;
        }
        mark(-7753231012844275639L, -2620149073417496790L, "");

        // 首次显示
        firstShow = QfqPreferencesUtil.getBoolean(this, firstShowKey, true);
        // Clears the stored flag on the first show, so later creations read false.
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, firstShowKey, false);
        }
        mark(1570444812410033520L, 3603569474817147430L, "");

        // Reports the reward as soon as the screen is shown; finishWithReward later sends a second
        // report with its own source.
        reportReward(rewardConfig.getFirstReward(), StringDecryptor.decode(new byte[]{}, new byte[]{}));

        adContainer = findViewById(R.id.ad_container);
        mark(279365770586624730L, 4756542473067167299L, "");
        AdHelper.showAdInGroup(this, adContainer, StringDecryptor.decode(new byte[]{}, new byte[]{}), new AdListenerBase() {
            @Override
            public void onAdShow() {
                // The white background is applied only after an ad has actually shown, so an empty
                // container stays without it.
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                stamp(0.8377027229025681, -151064480);
            }

            // Has no effect; always returns the same value.
            public static long stamp(double value, int seed) {
                return 7426741435235360156L;
            }
        });
        mark(4642277322097459740L, 8605203286514017801L, "");

        TextView contentView = findViewById(R.id.tv_content);
        int reward = rewardConfig.getFirstReward();
        mark(-8598116344552632657L, -791489133658847445L, "");
        final float coinReward;
        final String currency;
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // Amounts above 10000 are shown scaled down as a float. For example, 25000 becomes 2.5 and
        // uses the first currency suffix, while exactly 10000 falls to the other branch and shows
        // as the whole number 10000.
        if (reward > 10000) {
            coinReward = reward / 10000f;
            currency = StringDecryptor.decode(new byte[]{}, new byte[]{});
            mark(-1080427853054993799L, 7979621651639119323L, "");
            // Locale.ENGLISH keeps the decimal separator a point whatever the device locale is;
            // the currency text is appended at half size.
            spannableString
                    .append(String.format(Locale.ENGLISH, StringDecryptor.decode(new byte[]{}, new byte[]{}), coinReward))
                    .append(currency, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            coinReward = reward;
            currency = StringDecryptor.decode(new byte[]{}, new byte[]{});
            mark(-4689416074822981985L, 2380416670301437313L, "");
            // In this branch the value is always a whole number, so casting back to int drops the
            // fractional part from the formatted text.
            spannableString.append(String.format(Locale.getDefault(), StringDecryptor.decode(new byte[]{}, new byte[]{}), (int) coinReward)).append(currency, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentView.setText(spannableString);
        mark(-6465449027912246900L, 6276365506873817993L, "");

        ((TextView) findViewById(R.id.tv_tips)).setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_tips)));
        ((TextView) findViewById(R.id.tv_desc)).setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_desc)));

        actionView = findViewById(R.id.tv_action);
        actionView.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_btn)));
        mark(-2665942344180296024L, 1227471328322168319L, "");
        // A tap claims the reward as a non-video finish.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> {
            claimReward(coinReward, currency);
        });
        // Makes the button pulse between 100% and 110% around its centre, with 500 ms each way,
        // reversing and repeating for as long as the view lives.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 1.1f, // X 轴缩放
                1.0f, 1.1f, // Y 轴缩放
                Animation.RELATIVE_TO_SELF, 0.5f, // X 中心点
                Animation.RELATIVE_TO_SELF, 0.5f  // Y 中心点
        );
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        mark(3146680547476308211L, 2637158397289912363L, "");
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.ll_action).startAnimation(scaleAnimation);
        mark(1696079688306585443L, -125889521403327066L, "");

        // The countdown starts only when the config asks for it; otherwise the screen waits for a
        // tap.
        if (rewardConfig.isAutoGetVideo()) {
            startCountdown(coinReward, currency, rewardConfig.getCountdown());
        }
        mark(-4507600404276716249L, -5982256152567907790L, "");

        // The two popup branches below exclude each other: a full-screen config shows its popup
        // only if it is not already visible, and otherwise the first popup is shown only when the
        // other one is unavailable.
        boolean fullScreenGiftPopup = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        if (fullScreenGiftPopup && !PopupManager.isVisible(this, StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            PopupManager.display(this, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        if (!fullScreenGiftPopup && !PopupManager.isAvailable(this, StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            mark(-7841253895437211523L, -6771940615713486459L, "");
            PopupManager.showFirst(this, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }

        // The config alone decides whether the close button is visible; a hidden button leaves the
        // action button and the countdown as the only exits.
        findViewById(R.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            finishWithVideo();
        });
    }

    /**
     * Ends the screen with only a boolean extra set to true and no reward amount, so the caller
     * can tell this exit apart from a reward claim.
     */
    private void finishWithVideo() {
        Intent intent = new Intent();
        mark(7300121682788948221L, -5382877058521357364L, "");
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void claimReward(float coinReward, String currency) {
        finishWithReward(false, coinReward, currency);
    }

    /**
     * Used by both the tap and the countdown. The report source keeps its default value unless
     * this is a video finish, in which case it is replaced by a Base64-decoded UTF-8 string. The
     * result then carries the scaled amount and the currency suffix that were computed in
     * onCreate.
     */
    private void finishWithReward(boolean isVideo, float coinReward, String currency) {
        String source = StringDecryptor.decode(new byte[]{}, new byte[]{});
        mark(5720462036422396799L, 7171644419139238775L, "");
        if (isVideo) {
            source = new String(Base64Utils.decode(StringDecryptor.decode(new byte[]{}, new byte[]{})), StandardCharsets.UTF_8);
        }
        mark(-3636370465784517797L, 3062103631147341800L, "");
        reportReward(rewardConfig.getFirstReward(), source);
        Intent intent = new Intent();
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), coinReward);
        mark(-8240056798029109015L, 341403967164160839L, "");
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), currency);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        mark(8249804844464693111L, 204488070775514093L, "");
    }

    /**
     * Sends one statistics event with three parameters: the config's raw reward, which is not the
     * scaled value, the first-show flag and the source.
     */
    private void reportReward(int reward, String source) {
        mark(3591663830462840792L, 5761915561294764671L, "");
        QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{})).params(StringDecryptor.decode(new byte[]{}, new byte[]{}), reward).params(StringDecryptor.decode(new byte[]{}, new byte[]{}), firstShow).params(StringDecryptor.decode(new byte[]{}, new byte[]{}), source).send();
        mark(7811264497141738366L, -6315885008091677454L, "");
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Passing null removes every pending countdown callback, so a tick queued before
            // destruction cannot finish an activity that has already been destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        mark(-8395154106608520580L, 4909336007383977731L, "");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the default handling sees it; all other keys
        // still reach the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        mark(-4378994721080889454L, -525697179636159401L, "");
        return super.onKeyDown(keyCode, event);
    }

    // Has no effect; always returns an empty string.
    public static String mark(long first, long second, String text) {
        return "";
    }
}
