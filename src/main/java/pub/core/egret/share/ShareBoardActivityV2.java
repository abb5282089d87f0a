/*
 * Shows a share board built from the signed-in user's avatar and nickname, plus an image loaded
 * from a URL that is assembled from the base URL, the ad position type text and the build flavor
 * name. Three share panels each carry a tag; clicking one stores that tag in the shared shareType
 * field and re-highlights all three, so only the matching panel looks selected. The share button
 * and the hand icon both run the same share routine. It either captures the board as a bitmap and
 * passes it to ShareManager with code 100 or 200, or copies formatted text to the clipboard. After
 * any branch, even when no tag matches, it fires a config request whose success or failure is
 * reported as a statistics event.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;

import sharing.ShareManager;

import app.ads.util.AdHelper;

import app.codec.StringDecryptor;

import app.pub.PubService;

import app.sysutil.ToastHelper;

import app.checkin.UserCenterViewModel;

import com.bumptech.glide.Glide;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.net.http.HttpRequest;

public class ShareBoardActivityV2 extends BaseActivity {
    /**
     * Tag of the selected share panel, compared with each panel's view tag and with the three
     * share branches in performShare.
     */
    private String shareType;

    {
        ShareBoardActivityV2.logEvent(8488021901785065366L, "", false);
        // Set at construction, so the field is non-null before any panel is set up or any click
        // calls equals on it.
        this.shareType = StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    public static void logEvent(long taskId, String someString, boolean condition) {
        // Intentionally empty.
    }

    /**
     * A panel counts as selected only when its tag equals shareType. The selected panel gets the
     * highlight background and a visible dot. Any other panel has its background cleared with
     * resource 0, and its dot set INVISIBLE rather than GONE, so the layout keeps the same size.
     */
    private void updatePanelState(LinearLayout panel) {
        boolean isSelected = shareType.equals(panel.getTag());

        @DrawableRes int backgroundRes = isSelected ? R.drawable.bg_one_key_share_selected : 0;

        View dotIv = panel.findViewById(R.id.dot_iv);
        int visibility = isSelected ? View.VISIBLE : View.INVISIBLE;
        dotIv.setVisibility(visibility);

        panel.setBackgroundResource(backgroundRes);
    }

    /**
     * Issues a GET on the base URL and sends one statistics event for either outcome; the activity
     * may already be finishing when this runs.
     */
    private void requestShareConfig() {
        String baseUrl = PubService.getUiService().getBaseUrl();

        HttpRequest.JsonCallback<JSONObject> jsonCallback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String message) {
                super.onError(message);

                QfqStatistics.create(
                        StringDecryptor.decode(new byte[]{}, new byte[]{})
                ).params(
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{})
                ).params(
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{})
                ).params(
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}))
                .send();
            }

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
 // 成功

                int sourceType = response.optInt(
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        -1);
                // This local shadows the field shareType. Here it is an int read from the
                // response, and optInt yields -1 when the key is absent or not a number, so a
                // reply of {} reports -1 for both values.
                int shareType = response.optInt(
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        -1);
                QfqStatistics.create(
                        StringDecryptor.decode(new byte[]{}, new byte[]{})
                ).params(
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{})
                ).params(
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        sourceType
                ).params(
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        shareType
                ).send();
            }
        };
        HttpRequest.getWithPath(baseUrl, StringDecryptor.decode(new byte[]{}, new byte[]{})).execute(jsonCallback);
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Refreshes all three panels, not just the clicked one, which is how the earlier selection
     * loses its highlight. If two panels had equal tags, both would show as selected.
     */
    private void setShareType(String shareTag) {
        shareType = shareTag;
        logEvent(-3420038739078945808L, "", false);
        LinearLayout wechatShare = findViewById(R.id.share_wechat_pnl);
        LinearLayout wechatCircleShare = findViewById(R.id.share_circle_pnl);
        LinearLayout copyLinkShare = findViewById(R.id.share_copylink_pnl);
        updatePanelState(wechatShare);
        updatePanelState(wechatCircleShare);
        updatePanelState(copyLinkShare);
    }

    private void setupSharePanel(@IdRes int viewId, String tag, String nickname, @DrawableRes int iconRes) {
        LinearLayout sharePnl = findViewById(viewId);
        logEvent(-4305539852643585481L, "", true);
        sharePnl.setTag(tag);
        TextView titleTv = sharePnl.findViewById(R.id.title_tv);

        titleTv.setText(nickname);
        // setCompoundDrawables draws a drawable using only the bounds already on it, so the bounds
        // must be set to its minimum size first or the icon would not show. The icon goes above
        // the title text.
        Drawable drawable = getResources().getDrawable(iconRes);
        logEvent(7060426171649777830L, "", false);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleTv.setCompoundDrawables(null, drawable, null, null);

        // Applied at setup so a panel whose tag already equals the initial shareType starts out
        // highlighted.
        updatePanelState(sharePnl);

        QfqFunctionUtil.setClickEvent(sharePnl, () -> setShareType(tag));
        logEvent(9197260978200329405L, "", false);
    }

    private void shareBoardImage(int tagId) {
        // Captures share_board_pnl as it is currently drawn and finishes the activity once the
        // image has been handed off.
        ShareManager.getInstance().shareImage(this, captureView(findViewById(R.id.share_board_pnl)), tagId);
        logEvent(-6422857897517805390L, "", false);
        finish();
    }

    private void onHandClick() {
        performShare();
    }

    private void onShareClick() {
        performShare();


    }

    /**
     * Picks a branch by comparing shareType with three decoded tags. The formatted share text is
     * used only by the clipboard branch. If no tag matches, nothing is shared and the activity
     * stays open, but requestShareConfig still runs.
     */
    private void performShare() {
        String shareText = String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                getIntent().getStringExtra(StringDecryptor.decode(new byte[]{}, new byte[]{})));
        if (shareType.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            logEvent(-8620905573981592457L, "", false);
            shareBoardImage(100);
        } else if (shareType.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            shareBoardImage(200);

            logEvent(-4942536293780190142L, "", true);
        } else if (shareType.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            ClipData clip = ClipData.newPlainText(null, shareText);
            // The same text is written twice: once as a ClipData plain-text clip, then again
            // through the older setText call.
            clipboard.setPrimaryClip(clip);
            clipboard.setText(shareText);

            logEvent(5203338329127487209L, "", true);
            ToastHelper.showToast(this, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            finish();
        }

        requestShareConfig();
    }

    /**
     * The view must already be laid out, because Bitmap.createBitmap throws when the width or
     * height is 0. In ARGB_8888 each pixel takes 4 bytes, so a 720x1280 board needs 720*1280*4 =
     * 3,686,400 bytes.
     */
    public Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        logEvent(-4477227236520592164L, "", false);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String nickname = UserCenterViewModel.getInstance().getUserInfo().nickname;

        logEvent(-254291675331074612L, "", false);
        ImageView headerIv = findViewById(R.id.header_iv);
        QfqImageUtil.load(headerIv, UserCenterViewModel.getInstance().getUserInfo().icon);

        setTextView(R.id.desc_tv, String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), nickname));

        // The URL is assembled in this order: base URL, two decoded segments, the ad position type
        // text, another decoded segment, then the flavor name. The UI service resolves the result
        // before loading.
        StringBuilder builder = new StringBuilder(PubService.getUiService().getBaseUrl() + StringDecryptor.decode(new byte[]{}, new byte[]{}));
        String urlPart = StringDecryptor.decode(new byte[]{}, new byte[]{});
        logEvent(-8384473166992657791L, "", false);
        builder.append(urlPart).append(AdHelper.getPositionTypeText())
                .append(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                .append(EgretConfigure.getInstance().getFlavorName());
        // Glide is bound to the application context, so this load follows the app's lifecycle
        // rather than being cleared when the activity stops.
        Glide.with(getApplicationContext()).load(PubService.getUiService().resolveUrl(builder.toString())).into((ImageView) findViewById(R.id.share_board_zing_iv));

        logEvent(-3952387320905564317L, "", false);

        // The panels are set up after shareType is initialized, because updatePanelState calls
        // equals on it.
        setupSharePanel(R.id.share_wechat_pnl, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}), R.mipmap.umeng_socialize_wechat);

        setupSharePanel(R.id.share_circle_pnl, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}), R.mipmap.umeng_socialize_wxcircle);

        setupSharePanel(R.id.share_copylink_pnl, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}), R.mipmap.umeng_socialize_copylink);

        logEvent(4013704845755570527L, "", true);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::closeActivity);
        // The share button and the hand icon both run performShare, so they behave the same.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), this::onShareClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), this::onHandClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board_v2;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
