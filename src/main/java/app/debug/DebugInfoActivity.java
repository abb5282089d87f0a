/*
 * Shows a passphrase-gated diagnostics screen. The typed text's MD5 hex digest is compared with a
 * decoded value. On a match, the entry field and button are hidden, and a text block plus five
 * InfoListViews are filled with build, device, SDK and configuration details. Tapping the text
 * block or a list value copies it to the clipboard and shows a toast. Separately, rapid taps on a
 * toggle view are counted in tapCount and lastClickTime; the seventh quick tap clears the SDK
 * preferences and sets a decoded preference flag.
 */
package app.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import ads.sdkinit.AdSdkManager;

import app.ads.util.AdHelper;
import app.ads3.ServiceLocator;

import app.main.R;
import app.sdk.bootstrap.SdkManager;
import app.core.sdk.debug.widget.InfoListView;
import app.core.sdk.debug.widget.model.InfoItem;

import app.config.ConfigHolder;
import app.config.ConfigRepository;

import app.codec.StringDecryptor;

import app.sysutil.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Time of the previous toggle tap. It starts at 0, so the first tap's interval is far over 800
     * ms and it counts as tap 1.
     */
    private long lastClickTime;
    /**
     * Run length of quick taps. It is reset to 1 after a gap over 800 ms and to 0 right after the
     * seventh.
     */
    private int tapCount;

    /**
     * A null context is ignored. FLAG_ACTIVITY_NEW_TASK allows launching from a context that is
     * not an activity.
     */
    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = R.layout.activity_qfq_test;
        setContentView(layoutId);
        // Nothing on the screen is filled until verifyPassword finds a match. Only the toggle
        // listener is wired regardless.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::verifyPassword);
        bindToggleListener();
    }

    private void verifyPassword() {
        int editId = R.id.edit_pwd;

        EditText passEdit = findViewById(editId);
        String inputPass = passEdit.getText().toString();

        // Comparing with equalsIgnoreCase lets the stored digest be in either letter case. On a
        // mismatch nothing changes, so the user can simply retry.
        String KEY = StringDecryptor.decode(new byte[]{}, new byte[]{});
        String tmp = EncryptUtils.encryptMD5ToString(inputPass);
        if (KEY.equalsIgnoreCase(tmp)) {
            showAppInfo();
            findViewById(editId).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }

    private void showAppInfo() {
        TextView infoTv = findViewById(R.id.tv_app_info);
        // Each line is a decoded label followed by a live value, joined with newlines.
        // getStoredValue and isClassPresent are evaluated here as part of the text.
        String info = StringDecryptor.decode(new byte[]{}, new byte[]{}) + "\n"
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + AdHelper.getBuildInfo() + "\n"
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + getPackageName() + "\n"
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + SdkManager.getInstance().getSdkConfig().getTag() + "\n"
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + QfqSystemUtil.getMetaData(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{})) + "\n"
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + AdHelper.getPositionTypeText() + "\n"
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + AdHelper.getVersionName() + "\n"
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + AdHelper.getDeviceId() + "\n"
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + StringDecryptor.decode(new byte[]{}, new byte[]{}) + StringDecryptor.decode(new byte[]{}, new byte[]{}) + StringDecryptor.decode(new byte[]{}, new byte[]{}) + "\n"
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + getStoredValue() + "\n"
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + isClassPresent() + "\n"
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getUserId() + "\n"
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + TTAdSdk.getAdManager().getSDKVersion();
        infoTv.setText(info);
        // Tapping anywhere on the block copies the whole text.
        bindCopyClick(infoTv);

        // template
        InfoListView templateInfoList = findViewById(R.id.rv_template_info);
        templateInfoList.setTextSize(16);
        String json = QfqStringUtil.toJson(ServiceLocator.getBridge().getJsonData());
        // An empty JSON result leaves the list as it is rather than clearing it.
        if (!TextUtils.isEmpty(json)) {
            templateInfoList.setData(json);
        }
        bindValueClick(templateInfoList);

        // ad config
        InfoListView adInfoList = findViewById(R.id.rv_ad_info);
        adInfoList.setTextSize(16);
        String adJson = AdHelper.getCachedUserId();
        if (!TextUtils.isEmpty(adJson)) {
            adInfoList.setData(adJson);
        }
        bindValueClick(adInfoList);

        // function
        InfoListView functionInfoList = findViewById(R.id.rv_function_info);
        functionInfoList.setTextSize(16);
        // The list is filled inside the callback, so it shows data only once load delivers a
        // config. The click listener below is bound immediately either way.
        ConfigRepository.getInstance().load(config -> {
            String json2 = QfqStringUtil.toJson(config);
            if (!TextUtils.isEmpty(json2)) {
                functionInfoList.setData(json2);
            }
        });
        bindValueClick(functionInfoList);

        // function2
        InfoListView functionInfoList2 = findViewById(R.id.rv_function_info2);
        functionInfoList2.setTextSize(16);
        // The same repository is loaded again here. Each non-null value delivered is appended with
        // addData instead of replacing the list.
        ConfigRepository.getInstance().load(item -> {
            if (null != item) {
                functionInfoList2.addData(item);
            }
        });
        bindValueClick(functionInfoList2);

        // withdraw
        InfoListView withdrawInfoList = findViewById(R.id.rv_withdraw_info);
        withdrawInfoList.setTextSize(16);
        // Follows the same append pattern as function2, but the source is ConfigHolder.
        ConfigHolder.getInstance().load(item -> {
            if (null != item) {
                withdrawInfoList.addData(item);
            }
        });
        bindValueClick(withdrawInfoList);
    }

    private void bindValueClick(InfoListView infoListView) {
        infoListView.setOnValueClickListener(this::onValueClicked);
    }

    private void bindToggleListener() {
        View wechatView = findViewById(R.id.toogle_wechat_tv);
        wechatView.setOnClickListener(this::onSecretTap);
    }

    /**
     * Example: taps at 1000, 1500, 2000, 2500, 3000, 3500 and 4000 ms raise tapCount from 1 to 7
     * and trigger the reset. A tap at 5000 ms (gap 1000) restarts the count at 1.
     */
    private void onSecretTap(View view) {
        // seven taps, each within 800 ms of the last, clear the SDK preferences
        long curClickTime = System.currentTimeMillis();
        long invIntervalms = curClickTime - lastClickTime;
        if (invIntervalms > 800) {
            tapCount = 1;
        } else {
            tapCount++;
            if (tapCount == 7) {
                // Resetting to 0 means another full run of seven quick taps is needed to trigger
                // again.
                tapCount = 0;
                SdkManager.getInstance().clearPrefs(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
                ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
        }
        // This is updated after the check for every tap, so each gap is measured from the tap just
        // before it.
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Reports whether a class with the decoded name can be loaded. Exception subclasses such as
     * ClassNotFoundException yield false.
     */
    private boolean isClassPresent() {
        try {
            Class.forName(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private String getStoredValue() {
        MMKV mmkv = MMKV.defaultMMKV();
        // If this returns null, the info text shows the word null.
        String str = mmkv.decodeString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        return str;
    }

    /**
     * Only the item's right-hand text is copied.
     */
    private void onValueClicked(InfoItem item) {
        copyToClipboard(item.getRightText());
    }

    private void bindCopyClick(TextView tv) {
        tv.setOnClickListener(view -> onTextClicked(tv, view));
    }

    /**
     * Copies the text block's current full contents.
     */
    private void onTextClicked(TextView tv, View view) {
        CharSequence text = tv.getText();
        copyToClipboard(text);
    }

    private void copyToClipboard(CharSequence text) {
        // If the cast service is null, nothing is copied and no toast is shown.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        if (null != clipboardManager) {
            // The clip label is null; only the text is placed on the clipboard.
            ClipData clipData = ClipData.newPlainText(null, text);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(this, StringDecryptor.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }

}
