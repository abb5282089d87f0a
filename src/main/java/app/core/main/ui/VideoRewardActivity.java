/*
 * Shows a transparent screen with a text taken from the launching intent, spins a background image
 * once over two seconds and then closes itself. onDestroy cancels the animation if the screen goes
 * away first.
 */
package app.core.main.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util4.StatusBarHelper;

import app.codec.StringDecryptor;

import vch.qqf.common.utils.Base64Utils;

import app.main.R;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null, which sets an empty text.
            String content = intent.getStringExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(content);
        }

        // Pivots at half the view's own width and height, so the image turns one full circle about
        // its centre.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The screen closes when the single spin ends, giving it a two-second lifetime.
                finish();
            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
        TextView tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_desc.setText(Base64Utils.decodeStr(getString(R.string.component_4_video_reward_tips)));
    }

    @Override
    public void onDestroy() {
        if (rotateAnimation != null) {
            // Cancels the spin if the screen is destroyed before it ends.
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }
}
