/*
 * A blocking activity styled as a dialog that asks the user to confirm a withdrawal authorization
 * and reports the outcome to a caller's callback. show() starts it with a type extra; when a
 * callback is given, it stores the callback in a static registry under a key made from the
 * callback's hash code and passes that key in the intent. initData reads both extras, looks the
 * callback up by key, picks the texts, button background and icon from the type, and wires the
 * click handlers. Confirming maps the type to a numeric authorization type and calls the login
 * service, whose result reaches the callback. onDestroy drops the registry entry.
 */
package plib.core.common_main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.util4.AdPageLauncher;
import app.sysutil.ToastHelper;
import app.sdk.bootstrap.SdkManager;
import common.Decryptor;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;
import app.pub.PubService;
import app.sysutil.ChannelReader;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WxWithdrawTipDialog extends BaseActivity {

    // 提现类型
    private String withdrawType;

    /**
     * Static, so it is shared by every instance for the life of the process. show() adds entries
     * and onDestroy removes them; the activity itself keeps its own reference in resultCallback.
     */
    private static final Map<String, ResultCallback> callbackRegistry = new HashMap<>();

    private String callbackKey;
    private ResultCallback resultCallback;

    private CheckBox privacyCheckBox;

    /**
     * Keeps the first callback stored under a key. A later registration with the same key is
     * ignored rather than replacing it.
     */
    public static void registerCallback(String key, ResultCallback callback) {
        if (!callbackRegistry.containsKey(key)) {
            callbackRegistry.put(key, callback);
        }
        computeRatio(true, -2101336474, -8136545277207846726L);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getIntent() != null) {
            callbackKey = getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            compareValues("", "");
            withdrawType = getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));

            // With no key extra, or no entry for the key, resultCallback stays null, and every
            // later report to the caller is skipped.
            if (callbackRegistry.containsKey(callbackKey)) {
                resultCallback = callbackRegistry.get(callbackKey);
            }

            // 调试信息，未输出
            Decryptor.decrypt(new byte[]{}, new byte[]{63, -115});
            String logMessage = Decryptor.decrypt(new byte[]{}, new byte[]{115, -9}) + callbackKey;
        }
        computeRatio(false, -964359357, -6793856952044935182L);

        // Falls back to a fixed type when the extra is missing or empty, so the equals() calls
        // below and in onConfirmClick never run on a null type.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = Decryptor.decrypt(new byte[]{}, new byte[]{-37, -40});
        }

        LinearLayout llPositiveBtn = findViewById(R.id.btn_positive);

        // The type chooses the message, the button label, the button background and the button
        // icon. The else branch uses the Alipay-named drawable and mipmap.
        if (!withdrawType.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            setTextView(R.id.tv_message, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            compareValues("", "");

            llPositiveBtn.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        } else {
            compareValues("", "");
            setTextView(R.id.tv_message, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, Decryptor.decrypt(new byte[]{}, new byte[]{}));

            llPositiveBtn.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
            close();
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);
        compareValues("", "");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancelClick);
        computeRatio(true, 412599689, 3449931212412003395L);

        // The privacy row is shown, and privacyCheckBox is assigned, only for the default channel
        // or when the SDK config requires a checkbox. Otherwise the field stays null.
        if (ChannelReader.isDefaultChannel(getApplicationContext()) || SdkManager.getInstance().getSdkConfig().isCheckBoxRequired()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable(
                    Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector
            );

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserAgreement);
            computeRatio(false, -1758379935, -1140419991208291697L);

            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void onBackPressed() {
        // 防止返回键关闭dialog
    }

    /**
     * Consumes the back key by returning true. Together with the empty onBackPressed, this means
     * back cannot dismiss the dialog; other keys go to the base handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        close();
        return super.onKeyDown(keyCode, event);
    }

    private void onConfirmClick() {

        boolean isDefaultChannel = ChannelReader.isDefaultChannel(getApplicationContext());

        if (!isDefaultChannel) {
            computeRatio(false, -952384919, -523244250306997126L);
        }
        // Re-checks the same condition used in initData. The null check covers the case where the
        // row was never set up. An unchecked box shows a toast and returns, leaving the dialog
        // open.
        if (isDefaultChannel || SdkManager.getInstance().getSdkConfig().isCheckBoxRequired()) {

            if (null != privacyCheckBox) {
                if (!privacyCheckBox.isChecked()) {
                    ToastHelper.showToast(getApplicationContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
            }
        }
        close();

        // Converts the string type into the code passed to authorize(). The first comparison gives
        // 2, the second gives 10, and any other type gives 1.
        int TYPE_WECHAT = 2;
        int TYPE_ALIPAY = 10;

        int withdrawType;
        if (this.withdrawType.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            withdrawType = TYPE_WECHAT;
        } else if (this.withdrawType.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            compareValues("", "");
            withdrawType = TYPE_ALIPAY;
            ToastHelper.showToast(getApplicationContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            close();
            withdrawType = 1;
            ToastHelper.showToast(getApplicationContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // The result arrives through notifyResult, which reads the instance field. The caller is
        // therefore still notified after finish() and after onDestroy has removed the registry
        // entry.
        PubService.getLoginService().authorize(weakSelf.get(), withdrawType, (success, message) -> notifyResult(success, message));
        finish();
        close();
    }

    private void notifyResult(boolean success, String message) {
        if (resultCallback != null) {
            resultCallback.onResult(success, message);
        }
        close();
    }

    private void openPrivacyPolicy() {
        AdPageLauncher.openDeepLink(weakSelf.get());
    }

    private void openUserAgreement() {
        AdPageLauncher.openShareLink(weakSelf.get());
    }

    /**
     * Reports failure with a fixed message before finishing, so a callback hears back whichever
     * button is pressed.
     */
    private void onCancelClick() {
        if (resultCallback != null) {
            resultCallback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        close();
        finish();
    }

    /**
     * The key is the callback's hash code as a string. Showing the same callback instance twice
     * reuses its entry. A different callback with an equal hash code is not stored, because
     * registerCallback keeps the first one, so both dialogs report to the first. With no callback,
     * no key extra is written.
     */
    public static void show(Activity activity, String type, @Nullable ResultCallback callback) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        compareValues("", "");
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), type);
        if (callback != null) {
            String key = String.valueOf(callback.hashCode());
            intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), key);
            compareValues("", "");
            registerCallback(key, callback);
        }
        activity.startActivity(intent);
    }

    public interface ResultCallback {
        void onResult(boolean success, String message);
    }

    @Override
    public void onDestroy() {
        // The first dialog destroyed removes the shared entry for every dialog using that key.
        // Dialogs that already ran initData keep their field reference.
        if (callbackRegistry.containsKey(callbackKey)) {
            computeRatio(false, -1220410345, -4820647967436652487L);
            callbackRegistry.remove(callbackKey);
        }
        super.onDestroy();
    }

    /**
     * 获取状态栏颜色
     */
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    public static void close() {
    }

    public static boolean compareValues(String first, String second) {
        return false;
    }

    public static double computeRatio(boolean flag, int seed, long salt) {
        return 0.7087432176251853;
    }
}
