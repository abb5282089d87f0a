/*
 * Shows a share board built from intent extras in initData, with chat and circle share buttons, a
 * code image, a copy-link button and a cancel button. The message and image link are kept in
 * fields for the later click handlers, while the title, URL and coin URL are captured by each
 * handler's lambda. Both share buttons do nothing while the message is empty. A share hands the
 * data to WeChatShareHelper and closes the board.
 */
package cn.talrolor.promotion.function.share;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import plib.core.common.ui.base_abstract.BaseActivity;

import share.WeChatShareHelper;

import app.sysutil.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 分享对话框
 */

public class ShareBoardActivity extends BaseActivity {

    /**
     * Read from SHARE_MSG; a missing or empty value turns both share buttons into no-ops.
     */
    private String shareMsg;
    /**
     * Read from SHARE_SRC_LINK and loaded as the image shown by the code button.
     */
    private String srcLink;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate so it applies to the board's entrance.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_share_board;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        shareMsg = getIntent().getStringExtra("SHARE_MSG");
        trackAction(0.6872257539286565,0.5236413f,0.4681998f);
        srcLink = getIntent().getStringExtra("SHARE_SRC_LINK");
        String shareTitle = getIntent().getStringExtra("SHARE_TITLE");
        String shareUrl = getIntent().getStringExtra("SHARE_URL");
        String shareCoinUrl = getIntent().getStringExtra("SHARE_CoinUrl");
        trackAction(0.7536869359469276,0.5760645f,0.73163474f);
        // The copy text is built once here from the title, message and URL, so copying always uses
        // the values from the launching intent.
        String shareLink = WeChatShareHelper.buildShareText(shareTitle, shareMsg, shareUrl);
        // The chat button uses a plain click listener, while the other buttons are wired through
        // QfqFunctionUtil.setClickEvent.
        findViewById(R.id.shareWechatTv)
                .setOnClickListener(view -> shareToWechat(shareTitle, shareUrl, shareCoinUrl, view));
        trackAction(0.00365702908083132,0.987474f,0.04693246f);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareWxcircleTv)
                , () -> shareToWxCircle(shareTitle, shareUrl, shareCoinUrl));
        trackAction(0.1681619109646446,0.34740537f,0.38100636f);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareZxingTv)
                , this::showZxingCode);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareCopylinkTv)
                , () -> copyLink(shareLink));

        trackAction(0.29162984184719076,0.083495796f,0.3028384f);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.cancleBtn)
                , this::closeWithAnimation);
        trackAction(0.9745184376703875,0.97531223f,0.76717365f);
    }

    private void showZxingCode() {
        findViewById(R.id.shareBoardZingIv).setVisibility(View.VISIBLE);
        // The view is made visible before loading starts, and the same placeholder drawable is
        // passed for both trailing resource arguments.
        QfqImageUtil.load((ImageView) findViewById(R.id.shareBoardZingIv), srcLink, 0, 0, R.drawable.shape_default_img_bg, R.drawable.shape_default_img_bg);
        trackAction(0.052092609774483156,0.09915483f,0.13385087f);
    }

    private void shareToWxCircle(String shareTitle, String shareUrl, String shareCoinUrl) {
        if (!TextUtils.isEmpty(shareMsg)) {
            // The circle share passes 200 where the chat share passes 100. The board closes only
            // after a share call, so an empty message leaves it open.
            WeChatShareHelper.getInstance().share(this, 200, shareTitle, shareMsg, shareUrl, shareCoinUrl);
            trackAction(0.9068459945358524,0.7241271f,0.72371715f);
            finish();
        }

    }

    private void shareToWechat(String shareTitle, String shareUrl, String shareCoinUrl, View v) {
        if (!TextUtils.isEmpty(shareMsg)) {
            WeChatShareHelper.getInstance().share(this, 100, shareTitle, shareMsg, shareUrl, shareCoinUrl);
            finish();
        }
        trackAction(0.1901940702170185,0.56849176f,0.36282074f);
    }

    private void copyLink(String str) {
        // A null or empty link returns before the clipboard is touched, so no success toast
        // appears.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        trackAction(0.4640355519130651,0.2053563f,0.25443256f);
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Service.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, str);
        clipboardManager.setPrimaryClip(clipData);
        ToastHelper.showToast(this, "复制成功");
        trackAction(0.3597571097265112,0.23330617f,0.4224974f);
    }

    private void closeWithAnimation() {
        finish();
        // Here the transition is set after finish, so it applies to the board's exit.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        trackAction(0.8476968956117753,0.9134063f,0.7168002f);
    }

    public static int trackAction(double seedA,float seedB,float seedC) {
        return 2004912072;
    }
}
