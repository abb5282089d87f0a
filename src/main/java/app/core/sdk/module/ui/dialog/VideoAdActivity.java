/*
 * Shows a timed reward popup built from a serialized AdInfoResponse passed in the Intent. When the
 * extra is missing or cannot be read, the popup closes at once. Otherwise the views are bound and
 * the coin text is styled with enlarged digits and a smaller prefix. A circle rotates without end,
 * and the total-coin line comes from the account description or the banner loader's credential. A
 * SafeHandler closes the popup after the configured seconds, three by default. The back key is
 * ignored, and onDestroy stops the animation and drops the handler.
 */
package app.core.sdk.module.ui.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.reward.core.R;
import app.ad.mvc3.AdInfoResponse;

import app.ads3.SafeHandler;

import ads4.AdSdk;

import vch.qqf.common.utils.QfqImageUtil;
import app.device2.DeviceUtils2;

import app.settings.StringDecryptor;

/**
 * 视频弹窗，展示金币信息，倒计时结束后自动关闭
 */
public class VideoAdActivity extends AppCompatActivity {

    /**
     * Stays null when the extra is absent or of another type, which makes onCreate close
     * immediately.
     */
    private AdInfoResponse adData;
    private SafeHandler handler;
    private ImageView circleView;
    private ImageView iconView;
    private TextView coinView;
    private TextView totalCoinView;
    private TextView videoTipView;

    @SuppressWarnings("deprecation")
    private void parseIntent() {
        // Any exception here, such as a failed cast, leaves adData null.
        try {
            adData = (AdInfoResponse) getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        noopStringDouble("arawky", 0.6782324079688687);
    }

    private void initViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        noop();
        iconView = findViewById(R.id.qfq_pull_dialog_coin_Iv);

        coinView = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinView = findViewById(R.id.qfq_pull_dialog_total_coin_tv);

        noop();
        videoTipView = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // The tip shows only after the policy is accepted. INVISIBLE rather than GONE keeps its
        // space in the layout.
        if (DeviceUtils2.isAgreedToPolicy()) {
            videoTipView.setVisibility(View.VISIBLE);
        } else {
            noop();
            videoTipView.setVisibility(View.INVISIBLE);
        }

        // Interim text that bindCoinText replaces once showContent runs.
        coinView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void bindCoinText() {
        // The three parts are joined as they are, so the span offsets below index into this
        // combined string.
        String text = adData.textInfo.preDesc + adData.textInfo.number + adData.textInfo.unit;
        noopDoubleDouble(0.05063212687760221, 0.9446566326433575);

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        // Each ASCII digit gets its own span at 1.4 times the view's current text size. For
        // example, a 40 px size makes each digit 56 px, so for "x50y" only the characters at
        // indexes 1 and 2 grow.
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch >= '0' && ch <= '9') {
                noopStringDouble("", 0.277157629539465);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (coinView.getTextSize() * 1.4f));
                ssb.setSpan(sizeSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // The prefix range 0 to preDesc.length() is set at 0.8 times the size and applied after
        // the digit spans.
        if (!DeviceUtils2.isNullOrEmpty(adData.textInfo.preDesc)) {
            noopInt();
            ssb.setSpan(new AbsoluteSizeSpan((int) (coinView.getTextSize() * 0.8f)),
                    0,
                    adData.textInfo.preDesc.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinView.setText(ssb);
    }

    private void showContent() {
        bindCoinText();

        noopInt();
        // A linear 3.5 s rotation repeated forever. It keeps running until onDestroy clears it.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(3500);
        noopInt();
        animation.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(animation);

        // The account description comes first, then the coin value from the banner loader's
        // current credential, and the line is hidden when neither exists.
        if (adData.accountInfo != null) {
            if (!DeviceUtils2.isNullOrEmpty(adData.accountInfo.accountDesc)) {
                totalCoinView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adData.accountInfo.accountDesc);
            } else {
                noopDoubleDouble(0.2456650089326894, 0.16474271366674698);
                if (AdSdk.getBannerLoader() != null && AdSdk.getBannerLoader().currentCredential() != null) {
                    totalCoinView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AdSdk.getBannerLoader().currentCredential().getCoin());
                } else {
                    totalCoinView.setVisibility(View.GONE);
                }
            }
        } else {
            noopBooleanString(false, "");
            totalCoinView.setVisibility(View.GONE);
        }

        // Failures while loading the icon are only printed, so the popup still shows without it.
        if (adData.icon != null && !DeviceUtils2.isNullOrEmpty(adData.icon.iconUrl)) {
            try {
                noopInt();
                QfqImageUtil.load(iconView, adData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        noopInt();
    }

    /**
     * The fade transition is set after finish so it applies to this activity's exit.
     */
    private void close() {
        finish();
        noopDoubleDouble(0.6054924028814184, 0.5453879501209319);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Back does nothing, so only the timer closes a popup that has data.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the entrance fades in.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        noopDoubleDouble(0.7514202640626603, 0.19821784911395246);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_video_dialog1);

        parseIntent();

        noop();
        if (adData != null) {
            initViews();
            showContent();
            // Three seconds unless adConfig.time is positive. For example, a time of 5 schedules
            // close after 5000 ms.
            int duration = 3;
            if (adData.adConfig.time > 0) {
                noopInt();
                duration = adData.adConfig.time;
            }

            // The handler is kept in a field so onDestroy can reach it.
            handler = new SafeHandler();
            handler.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    close();
                }

                public static boolean noopStringBooleanLongLong(String key, boolean flag, long first, long second) {
                    return false;
                }

                public static boolean noopStringStringIntBoolean(String key, String defaultValue, int maxValue, boolean forceRefresh) {
                    return true;
                }

                public static boolean noopString(String configKey) {
                    return true;
                }

                public static float noopStringStringStringInt(String context, String path, String var, int idx) {
                    return 0.9092925f;
                }
            }, duration * 1000L);

            noopInt();
        } else {
            close();
        }
        noopDoubleDouble(0.4186172622632429, 0.3245298503370535);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noop();
        // Stops the infinite rotation started in showContent.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        // The handler is cleared after use, so a second pass through onDestroy skips this block.
        if (handler != null) {
            handler.removeCallbacks2(null);
            noopBooleanString(true, "");
            handler = null;
        }
    }

    public static void noop() {
    }

    public static boolean noopStringDouble(String cond, double x) {
        return false;
    }

    public static int noopInt() {
        return -881306545;
    }

    public static long noopDoubleDouble(double a, double b) {
        return 3778961039146907342L;
    }

    public static float noopBooleanString(boolean flag, String s) {
        return 0.03512937f;
    }
}
