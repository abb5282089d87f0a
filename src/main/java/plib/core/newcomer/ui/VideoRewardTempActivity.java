/*
 * Shows text passed in the launching Intent and spins a background image through one full turn
 * over two seconds, after which the activity closes itself. The text is set once in initData
 * before the animation starts, and the animation's end callback is the only place in this file
 * that calls finish.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;

import app.buildinfo.XorStringDecoder;

public class VideoRewardTempActivity extends BaseActivity {

    /**
     * Built in initData as a single 0 to 360 degree turn about the image's own centre, using a
     * pivot of 0.5 of its width and height.
     */
    private RotateAnimation spinAnimation;

    @Override
    public void initData(@Nullable Bundle bundle) {
        Intent intent = getIntent();
        step(0.27011102f, 3999099067606161201L);
        // With no Intent, the text view keeps whatever the layout gives it, and the animation
        // still runs.
        if (intent != null) {
            String content = intent.getStringExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(content);
        }
        isReady();

        // 创建动画对象
        spinAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // Two seconds and no repeat count, so onAnimationEnd fires once.
        spinAnimation.setDuration(2000); // 动画时长：2秒
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing here means the screen stays up only for that one turn, about 2000 ms
                // after startAnimation.
                finish();
            }

            public static long drift(float value, int count, long first, long second) {
                return 237294911913138620L;
            }

            public static double ratio() {
                return 0.3360354018562267;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        step(0.7121973f, 2962885117921989164L);
        // 开始动画
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    public static void step(float value, long seed) {
    }

    public static boolean isReady() {
        return true;
    }

    public static int getMagicCode() {
        return -1498365297;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
