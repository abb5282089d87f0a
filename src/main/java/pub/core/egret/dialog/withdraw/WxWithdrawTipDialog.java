/*
 * Shows an Activity styled as a dialog that offers a withdrawal to WeChat or Alipay. A callback
 * cannot travel in an Intent, so start puts the withdraw type and a key string (the callback's
 * hashCode) in the Intent and keeps the callback in a static map. initData reads both back, looks
 * up the callback, and picks the text, button background and icon from the type. It also shows a
 * privacy row on some channels. A positive click checks that row, then authorizes, launches WeChat
 * with the user id, or just opens WeChat, and reports through the callback. A negative click
 * reports failure, and onDestroy drops the map entry.
 */
package pub.core.egret.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import app.codec.StringDecryptor;

import app.annotations.AttrsNullable;

import app.pub.PubService;

import app.util4.AdPageLauncher;
import app.sysutil.ToastHelper;

import app.sysutil.ChannelReader;

import app.checkin.UserCenterViewModel;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.bootstrap.SdkManager;

import apputil.AppInstallUtil;

/**
 * 微信提现提示弹窗
 */
public class WxWithdrawTipDialog extends BaseActivity {

    /**
     * Key into callbackMap, taken from the Intent; it is null when start was given no callback.
     */
    private String requestKey;
    /**
     * Looked up in initData; it stays null when no callback was registered, so every call to it is
     * null-checked.
     */
    private ResultCallback mCallback;
    private String withdrawType;
    /**
     * Assigned only when the privacy row is shown, so onPositiveClicked must allow for null.
     */
    private CheckBox cbxPrivacy;

    // 用静态Map存储回调
    private static final Map<String, ResultCallback> callbackMap = new HashMap<>();

    /**
     * success plus a message; the WeChat launch paths pass an empty message.
     */
    public interface ResultCallback {
        void onResult(boolean success, String message);
    }

    /**
     * 启动弹窗
     * @param withdrawType     提现类型
     */
    public static void start(Activity activity, String withdrawType, ResultCallback callback) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        junkTrace(-3975902713264728006L, true, "");
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), withdrawType);
        // 将callback存储到静态Map中
        if (callback != null) {
            // Two callbacks with the same hashCode share one key, and registerCallback keeps the
            // first, so the second dialog would report to the earlier callback.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key);
            junkNoise(0.23296166614051672, 0.49066514F);
            registerCallback(key, callback);
        }

        activity.startActivity(intent);
    }

    /**
     * 注册回调
     */
    public static void registerCallback(String key, ResultCallback callback){
        // An existing entry is never replaced; a duplicate key is ignored.
        if (!callbackMap.containsKey(key)) {
            junkTick();
            callbackMap.put(key, callback);
        }
    }

    /**
     * 调用回调
     * @param success  是否成功
     * @param data     传递的数据
     */
    private void invokeCallback(boolean success, String data){
        if (mCallback != null) {
            mCallback.onResult(success, data);
        }
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wx_withdraw_tip;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initData(@Nullable @AttrsNullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            junkNoise(0.6809023167423377, 0.8552751F);
            // HashMap accepts a null key, so a start without a callback simply finds no entry
            // below.
            requestKey = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            withdrawType = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            // 检查静态Map中是否有对应的回调
            if (callbackMap.containsKey(requestKey)) {
                mCallback = callbackMap.get(requestKey);
            }

            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String keyLabel = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + requestKey;
        }
        junkNoise(0.31308113171509955, 0.93022805F);

        LinearLayout btnReceive = findViewById(R.id.btn_positive);

        // A missing or empty type falls back to a default value, so the equals calls below never
        // run on null.
        if (TextUtils.isEmpty(withdrawType)){
            withdrawType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // One type gets Alipay text, background and icon; every other type gets the WeChat
        // versions.
        if (withdrawType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            junkNoise(0.7890118728919825, 0.8773986F);
            setTextView(R.id.tv_message, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            btnReceive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ImageView ivReceive = findViewById(R.id.iv_positive);
            ivReceive.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
            junkPause(0.37936598F);
        } else {
            setTextView(R.id.tv_message, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            junkNoise(0.3846861265982482, 0.0085603595F);
            btnReceive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ImageView ivReceive2 = findViewById(R.id.iv_positive);
            ivReceive2.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        }
        junkOp(0.040517359004334064);

        QfqFunctionUtil.setClickEvent(btnReceive, this::onPositiveClicked);
        junkTick();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClicked);
        junkTrace(-4388828463357478766L, false, "");
        // The privacy row appears only on the default channel or when the SDK config is enabled.
        // onPositiveClicked checks the same condition, so the two checks must stay in step.
        boolean isAd = ChannelReader.isDefaultChannel(getApplicationContext());
        if (isAd || SdkManager.getInstance().getSdkConfig().isEnabled()) {
            cbxPrivacy = findViewById(R.id.cbx_privacy);
            // The checkbox selector follows the same Alipay or WeChat styling chosen above.
            int btnId = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector;
            cbxPrivacy.setButtonDrawable(btnId);
            junkTick();

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserAgreement);

            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        junkOp(0.6349959043418664);
    }

    private String encodeUtf8(String text) {
        try {
            // Encodes with a named charset; the fallback URLEncoder.encode(String) uses the
            // platform default charset instead.
            text = URLEncoder.encode(text, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(text);
        }
        junkTrace(-9102578803737655794L, true, "");
        return text;
    }

    private void onPositiveClicked() {
        // 是否勾选了用户协议及隐私政策
        boolean isAd = ChannelReader.isDefaultChannel(getApplicationContext());
        // When the row is shown and left unchecked, a toast appears and the method returns without
        // finishing or calling back, so the dialog stays open.
        if (isAd || SdkManager.getInstance().getSdkConfig().isEnabled()) {
            junkNoise(0.31650543086981764, 0.053996086F);
            if (cbxPrivacy != null && !cbxPrivacy.isChecked()) {
                ToastHelper.showToast(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        junkTrace(2992472856970044971L, false, "");
        // This branch passes code 2 to the login service's authorize. The callback gets that
        // service's success and reason later, possibly after finish, because mCallback still holds
        // the reference after onDestroy clears the map.
        if (withdrawType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            PubService.getLoginService().authorize(weakSelf.get(), 2, (success, reason) -> invokeCallback(success,reason));
            junkTick();
        } else if (withdrawType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            ToastHelper.showToast(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Launches the WeChat app with extra params, one built from the URL-encoded current
            // user id.
            AppInstallUtil.launchAppWithParams(getApplicationContext(), SdkManager.getInstance().resolveWeChatAppId(getApplicationContext()),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + encodeUtf8(UserCenterViewModel.getInstance().getUserInfo().id));
            junkTrace(-5101573369992600605L, true, "");
            // 调用回调
            if (mCallback != null) {
                // Success is reported as soon as the launch is requested, not when anything is
                // done inside WeChat.
                mCallback.onResult(true, "");
            }
        } else {
            ToastHelper.showToast(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Falls back to opening WeChat without params.
            AppInstallUtil.openWithAppId(getApplicationContext(), SdkManager.getInstance().resolveWeChatAppId(getApplicationContext()));
            junkTrace(-7434803321185115039L, true, "");
            // 调用回调
            if (mCallback != null) {
                mCallback.onResult(true, "");
            }
        }
        // Every branch that gets past the privacy check ends the dialog here.
        finish();
        junkTrace(-5839033325121254153L, true, "");
    }

    private void onNegativeClicked() {
        // 调用回调
        if (mCallback != null) {
            // Reports a refusal with a message so the caller can tell it apart from the
            // empty-message success paths.
            mCallback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        finish();
        junkTrace(367582879930080082L, false, "");
    }

    private void openPrivacyPolicy(){
        // Uses the weakSelf reference from BaseActivity as the context for the page launcher.
        AdPageLauncher.openShareLink(weakSelf.get());
    }

    private void openUserAgreement(){
        AdPageLauncher.openDeepLink(weakSelf.get());
    }

    @Override
    public void onDestroy() {
        // 清理回调，避免内存泄漏
        if (callbackMap.containsKey(requestKey)) {
            junkTick();
            // After removal the same callback object has to be registered again by a new start
            // call before another dialog can reach it.
            callbackMap.remove(requestKey);
        }
        super.onDestroy();
    }

    public static void junkPause(float value) {}

    public static int junkTrace(long seed, boolean flag, String tag) {
        return 613324328;
    }

    public static float junkNoise(double base, float scale) {
        return 0.80608916F;
    }

    public static int junkOp(double value) {
        return 1286830648;
    }

    public static long junkTick() {
        return -8238988513419796447L;
    }
}
