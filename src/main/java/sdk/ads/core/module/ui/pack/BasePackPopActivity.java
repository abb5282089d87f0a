/*
 * Base screen for a reward-pack popup. onCreate reads the pack from the launching intent and
 * closes the screen at once if the pack is missing. Otherwise the subclass builds its views, the
 * reward line is filled, and a native ad sized to the screen is shown in adContainer4. A tap on
 * the close icon runs the pack's close action or ends the ad, and any other tap runs the top
 * button's action.
 */
package sdk.ads.core.module.ui.pack;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sdk.ads.core.R;
import app.core.sdk.module.ui.base.AdActivityBase;
import app.ad.mvc3.AdInfo;
import ad.reward.model.AdParams;

import app.sysutil.ScreenUtils;
import app.device2.DeviceUtils2;
import app.device2.AdSelector;
import app.device2.RequestParams;

import app.settings.StringDecryptor;

/**
 * 礼包弹窗基类：读取礼包信息（与弹窗页同一个 extra），展示奖励与按钮，在广告位加载广告；
 * 打开按钮与关闭按钮的动作交回调用方（按来源页面的 id 分发）。
 */
public abstract class BasePackPopActivity extends AdActivityBase implements View.OnClickListener {
    /**
     * Public so that subclasses can assign these views in initViews, which must happen before
     * onCreate passes adContainer4 to showAd.
     */
    public TextView rewardTv;
    public RelativeLayout adContainer4;
    public ImageView closeIv;
    /**
     * Never null after onCreate returns normally, because a missing pack finishes the screen
     * before any view is built.
     */
    public AdInfo packInfo;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void bindRewardView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        // The extra's key comes from StringDecryptor. If the extra is absent, this gives null and
        // the screen ends below.
        packInfo = (AdInfo) getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (packInfo == null) {
            finish();
            return;
        }
        // The placement is replaced only when the pack names a source URL. Its digest is used, so
        // one URL always gives the same placement; otherwise the base class's value stays.
        if (!DeviceUtils2.isNullOrEmpty(packInfo.fromUrl)) {
            placementId = RequestParams.digestHex(packInfo.fromUrl);
        }
        initViews();
        loadAd();
        bindRewardView();
        // The ad width is the screen width less 76 dp. For example, on a 1080 px screen where 76
        // dp is 228 px, the width is 852 px, and a height of 0 is passed.
        int width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76);
        adSource = new AdParams.Builder().adCode(packInfo.adCode).adViewAcceptedSize(width, 0).build();
        adLoaderConfig = AdSelector.fetchAd(adSource.getAdCode(), 0);
        // The ad is shown only when a loader config with a non-empty ad id comes back for the
        // pack's code.
        if (adLoaderConfig != null && !DeviceUtils2.isNullOrEmpty(adLoaderConfig.getAdId())) {
            showAd(adContainer4);
        }
    }

    /**
     * Shows the pack's title on the reward line, its amounts (the digits) at scale times the line's
     * size, the line at most maxWidthDp wide.
     */
    public void applyTitleSize(float scale, int maxWidthDp) {
        // The width limit is applied even when there is no title; in that case the text is left
        // unchanged.
        rewardTv.setMaxWidth(ScreenUtils.dpToPx(this, maxWidthDp));
        if (packInfo == null || DeviceUtils2.isNullOrEmpty(packInfo.title)) {
            return;
        }
        SpannableString title = new SpannableString(packInfo.title);
        // Matches digits with an optional decimal part. For "Get 2.5 yuan and 100 coins", the
        // spans cover "2.5" and "100".
        Matcher matcher = Pattern.compile("\\d+(\\.\\d+)?").matcher(packInfo.title);
        while (matcher.find()) {
            title.setSpan(new RelativeSizeSpan(scale), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        rewardTv.setText(title);
    }

    // Puts the video icon to the left of the given text.
    public void addVideoIcon(TextView view) {
        Drawable videoIcon = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        // The bounds make the icon 16 dp wide and 15 dp tall, shifted down by 1 dp;
        // setCompoundDrawables draws with these bounds as given.
        videoIcon.setBounds(0, ScreenUtils.dpToPx(getBaseContext(), 1), ScreenUtils.dpToPx(getBaseContext(), 16),
                ScreenUtils.dpToPx(getBaseContext(), 16));
        view.setCompoundDrawables(videoIcon, null, null, null);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(ScreenUtils.dpToPx(getBaseContext(), 8));
    }

    @Override
    public void onClick(View v) {
        // Compares identity with the close icon, so every other view using this listener counts as
        // the open button.
        if (v == closeIv) {
            String action = packInfo.closeButton == null ? null : packInfo.closeButton.data;
            if (DeviceUtils2.isNullOrEmpty(action)) {
                finishAd();
            } else {
                handleAction(action);
            }
        } else if (packInfo.topButtonInfo != null) {
            handleAction(packInfo.topButtonInfo.data);
        }
    }

    /**
     * Left empty because onCreate builds adSource and adLoaderConfig itself.
     */
    @Override
    public void prepareAdSource() {
    }

    @Override
    public void initAdLoader() {
    }

    @Override
    public void onAdDone() {
    }

    @Override
    public void onAdShown() {
    }
}
