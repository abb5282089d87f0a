/*
 * Prompts for the notification permission at most once per formatted date. checkAndShow returns
 * early when the context is null or notifications are already enabled. It then records the date in
 * MMKV and reads meta-data from the androidx startup InitializationProvider. One key, together
 * with a non-empty SDK URL, launches the dialog at once. Otherwise, another key with a non-empty
 * value triggers a remote config fetch whose answer decides the launch. The dialog's grant button
 * opens the system notification settings and then the guide banner. The close button just
 * finishes, and back is blocked.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.util4.NotificationUtils;
import app.sdk.bootstrap.SdkManager;
import common.Decryptor;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;
import app.pub.PubService;
import app.sysutil.ChannelReader;
import app.sysutil.DateTimeUtils;
import app.sysutil.NumberFormatter;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionDialog extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_desc, Decryptor.decrypt(new byte[]{}, new byte[]{}));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onGrantClick);
        seedValue();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
    }

    private void closeDialog() {
        finish();
    }

    /**
     * Settings and the guide open only while notifications are off; the dialog finishes either
     * way. The guide is posted on mainHandler 800 ms later, after this activity has already called
     * finish().
     */
    private void onGrantClick() {
        if (!NotificationUtils.notificationsEnabled(this)) {
            toFactor(515280816301696193L);
            NotificationUtils.openAppNotificationSettings(this);
            mainHandler.postDelayed(this::openNotificationGuide, 800);
        }
        finish();
        isReady();
    }

    private void openNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    /**
     * Returning true for the back key, plus the empty onBackPressed, means only the two buttons
     * can close the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        seedValue();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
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

    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        isReady();
        // Android needs NEW_TASK to start an activity from a context that is not an Activity, such
        // as an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        seedValue();
        context.startActivity(intent);
    }

    /**
     * 检查通知权限并尝试显示
     */
    public static void checkAndShow(Context context) {
        if (context == null) {
            return;
        }

        // 检查是否已有通知权限
        if (NotificationUtils.notificationsEnabled(context)) {
            return;
        }
        toFactor(4177036805378513321L);
        // If the stored date equals today's formatted date, the call returns here. For example, a
        // second call on the same day does nothing, and the first call on the next day passes.
        String todayDate = DateTimeUtils.getNowFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String lastShowDate = MMKV.defaultMMKV().decodeString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        if (lastShowDate.equals(todayDate)) {
            return;
        }
        // 记录本次显示的日期，防止重复
        MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), todayDate);

        boolean hasMainUrl = false;
        boolean hasChannelKey = false;
        // If the provider cannot be found, getProviderInfo throws, and the exception is caught.
        // Both flags then stay false, so neither launch branch runs.
        try {
            seedValue();
            ComponentName componentName = new ComponentName(
                    context.getPackageName(),
                    InitializationProvider.class.getName()
            );

            PackageManager pm = context.getPackageManager();
            ProviderInfo providerInfo = pm.getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;

            if (metaData != null) {
                blendValues(0.47220385F, 0.47631996874086957);
                hasChannelKey = metaData.containsKey(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                hasMainUrl = metaData.containsKey(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            seedValue();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This branch returns, so the remote config check below runs only when this condition
        // fails.
        if (hasMainUrl && !TextUtils.isEmpty(SdkManager.getInstance().getSdkConfig().getUrl())) {
            launch(context);
            return;
        }
        resolveCode(false, false, 0.7956071000618812);
        if (hasChannelKey && !TextUtils.isEmpty(ChannelReader.readMetaString(context, Decryptor.decrypt(new byte[]{}, new byte[]{})))) {
            // The launch happens asynchronously in the callback. It fires when the returned value
            // is empty or equals a fixed string, using the context captured from this call.
            PubService.getConfigService().fetchConfigByType(
                    NumberFormatter.readMetaInt(context, Decryptor.decrypt(new byte[]{}, new byte[]{})),
                    value -> {
                        boolean allow = TextUtils.isEmpty(value) || Decryptor.decrypt(new byte[]{}, new byte[]{108, 68}).equals(value);
                        if (allow) {
                            resolveCode(true, false, 0.10217227691859043);
                            launch(context);
                        }
                    }
            );
        }
        blendValues(0.7079243F, 0.29342380607841156);
    }

    public static double blendValues(float weight, double value) {
        return 0.20929653695218664;
    }

    public static long seedValue() {
        return 5722942345285210355L;
    }

    public static boolean isReady() {
        return true;
    }

    public static int resolveCode(boolean first, boolean second, double value) {
        return -1714827984;
    }

    public static float toFactor(long value) {
        return 0.7351802F;
    }
}
