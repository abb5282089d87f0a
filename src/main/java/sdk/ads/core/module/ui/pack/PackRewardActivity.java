/*
 * Shows a reward pack popup that fills a base pack popup with three reward lines, an "open" button
 * and an ad container. It supplies its layout through getLayoutId, and initViews looks up the
 * views, storing several into inherited fields (rewardTv, adContainer4, closeIv). initViews also
 * registers this activity as the click listener of the open frame and close icon and sets starting
 * texts. bindRewardView then sizes the title and overwrites those texts from the inherited
 * packInfo.
 */
package sdk.ads.core.module.ui.pack;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import sdk.ads.core.R;

import app.settings.StringDecryptor;

public class PackRewardActivity extends BasePackPopActivity {
    private TextView rewardText1Tv;
    private TextView rewardText2Tv;
    private TextView rewardText3Tv;
    private TextView openTv;
    private FrameLayout openFrame;

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // rewardTv, adContainer4 and closeIv are inherited fields, so the base class's own code
        // works with the views found here.
        rewardTv = (TextView) findViewById(R.id.packRewardTv);
        rewardText1Tv = (TextView) findViewById(R.id.packRewardText1Tv);
        rewardText2Tv = (TextView) findViewById(R.id.packRewardText2Tv);
        rewardText3Tv = (TextView) findViewById(R.id.packRewardText3Tv);
        openFrame = (FrameLayout) findViewById(R.id.packRewardOpenFl);
        openTv = (TextView) findViewById(R.id.packRewardOpenIv);
        adContainer4 = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        closeIv = (ImageView) findViewById(R.id.packRewardCloseIv);

        // Both clicks go to this activity as its View.OnClickListener, so the open frame and close
        // icon share one handler.
        openFrame.setOnClickListener(this);
        closeIv.setOnClickListener(this);

        rewardTv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        rewardText1Tv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        rewardText2Tv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        openTv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void bindRewardView() {
        // The title size is applied before the packInfo check, so it takes effect even when there
        // is no data and the texts from initViews stay.
        super.applyTitleSize(1.6f, 280);
        if (packInfo == null) {
            return;
        }
        rewardText1Tv.setText(packInfo.text1);
        rewardText2Tv.setText(packInfo.text2);
        rewardText3Tv.setText(packInfo.text3);
        openTv.setText(packInfo.topButtonInfo.text);
        // The video icon is added only when isVideo is exactly 1; any other value leaves the open
        // button as plain text.
        if (packInfo.topButtonInfo.isVideo == 1) {
            addVideoIcon(openTv);
        }
    }
}
