/*
 * Full-screen dialog activity that reads a BannerResponse from the intent, shows its texts and
 * icon around a spinning circle, and closes itself after a delay. onCreate loads the data; with
 * data it binds views and posts a delayed close through SafeHandler, and without data it closes at
 * once. The back key is ignored, so the timer or missing data are the only ways out here, and
 * onDestroy stops the animation and clears the handler.
 */
package app.core.sdk.module.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.sdk.R;
import app.ad.mvc3.BannerResponse;

import app.ads3.SafeHandler;

import vch.qqf.common.utils.QfqImageUtil;
import app.device2.DeviceUtils2;

import app.settings.StringDecryptor;

/**
 * 旋转动画弹窗，按配置的秒数后自动关闭
 */
public class VideoDialogActivity extends AppCompatActivity {

    private ImageView circleImage;

    private ImageView giftImage;
    private TextView titleText;
    private TextView tipText;

    /**
     * Stays null when the extra is missing or is not a BannerResponse, which makes onCreate close
     * the page.
     */
    private BannerResponse adData;

    /**
     * The tip stays INVISIBLE, keeping its layout space, unless the policy is agreed; the title
     * text set here is replaced by text1 in bindData.
     */
    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        logStep(4554735439546238847L);
        giftImage = findViewById(R.id.qfq_pull_dialog_gift_Iv);

        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
        logStep(-4077660102170753416L);

        if (DeviceUtils2.isAgreedToPolicy()) {
            tipText.setVisibility(View.VISIBLE);

        } else {

            tipText.setVisibility(View.INVISIBLE);

        }
        logStep(3197149290307205393L);
        titleText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * A failed read returns early and leaves adData null.
     */
    private void readIntentData() {
        try {
            adData = (BannerResponse) getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        logStep(9040241828665109346L);

    }

    /**
     * Needs adData and the views to be set; the circle turns once every 3500 ms without end, and
     * the icon loads only when both icon and its URL are present.
     */
    private void bindData() {
        titleText.setText(adData.text1);
        logStep(-8398501694580446362L);
        tipText.setText(adData.text2);

        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);

        LinearInterpolator interpolator = new LinearInterpolator();
        logStep(-3983744912771955602L);
        rotate.setInterpolator(interpolator);
        rotate.setDuration(3500);
        rotate.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(rotate);
        logStep(8016317784605106071L);
        if (adData.icon != null && !DeviceUtils2.isNullOrEmpty(adData.icon.iconUrl)) {
            try {
                QfqImageUtil.load(giftImage, adData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            logStep(179629093050787008L);
        }
    }

    /**
     * Static entry used by the delayed runnable to reach the private close method.
     */
    public static void closeFromTimer(VideoDialogActivity video_dialog_activity) {
        video_dialog_activity.closeWithAnimation();
    }

    private void closeWithAnimation() {
        finish();
        logStep(6483383488786123249L);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private SafeHandler safeHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the fade applies to this activity's entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_video_dialog2);
        logStep(7363125439422082948L);

        readIntentData();
        if (adData != null) {

            initViews();
            logStep(-3661255332386082355L);
            bindData();
            // Default of 3 seconds; adData.adConfig must be non-null here. Example: time 5 gives
            // 5000 ms, while 0 or a negative value keeps 3000 ms.
            int time = 3;

            if (adData.adConfig.time > 0) {
                logStep(4352822783644591622L);
                time = adData.adConfig.time;
            }

            safeHandler = new SafeHandler();
            logStep(5311730732624082210L);


            safeHandler.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    closeFromTimer(VideoDialogActivity.this);
                    placeholderIntLong(-7501169195133228582L);
                }

                public static void placeholderVoidFloatLong(float f, long l, String s) {
                }

                public static int placeholderIntLongFlags(long l, boolean z, boolean z1, int i) {
                    return 981268617;
                }

                public static int placeholderIntLong(long l) {
                    return -259879396;
                }

                public static void placeholderVoidFloatDouble(float f, boolean z, double d) {
                }
            }, time * 1000L);
            logStep(4028645925503184498L);


        } else {
            closeWithAnimation();
        }
        logStep(6501002316925330798L);


    }

    public static int logStep(long j) {
        return 1149406621;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logStep(-6138427143528907449L);
        if (circleImage != null) {
            circleImage.clearAnimation();
        }

        if (safeHandler != null) {
            // Passes null to SafeHandler, then drops the reference so a repeat onDestroy skips
            // this block.
            safeHandler.removeCallbacks2(null);
            logStep(4522723267268994422L);
            safeHandler = null;
        }

    }


    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

}
