/*
 * Asks the user to turn on app notifications, at most once per calendar day. tryShow opens the
 * dialog only when the context is non-null, PubService is enabled, the SDK config URL is
 * non-empty, notifications are off and isShownToday reports no earlier showing. The go button
 * opens the system notification settings and, 800 ms later, starts NotificationGuideActivity. The
 * back key is swallowed, so only the go and close buttons dismiss it.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import app.codec.StringDecryptor;

import app.pub.PubService;

import app.util4.NotificationUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.main.splash.startup.SdkInitializer;
import app.sdk.bootstrap.SdkManager;

/**
 * 通知权限弹框
 */
public class NotificationPermissionDialog extends BaseActivity {
    /**
     * MMKV key that holds the date string of the last time the dialog was shown.
     */
    private final static String LAST_SHOWN_DATE_KEY = StringDecryptor.decode(new byte[]{}, new byte[]{});


    public static int logEvent(long j, boolean z, String str) {
        return -573551517;
    }


    public static void tryShow(Context context) {
        if (context != null && PubService.getInstance().isEnabled()) {
            String 正式服跳转链接 = SdkManager.getInstance().getSdkConfig().getUrl();
            if (!TextUtils.isEmpty(正式服跳转链接) && !NotificationUtils.notificationsEnabled(context)) {
                logEvent(2312402605253501316L, true, "");
                // isShownToday also records the date: when it returns false it has already stored
                // today, so a second tryShow on the same day returns here.
                if (isShownToday()) {
                    return;
                }
                Intent intent = new Intent(context, NotificationPermissionDialog.class);
                if (!(context instanceof Activity)) {
                    // This extra launch flag is added only when the context is not an Activity.
                    intent.addFlags(268435456);
                }
                logEvent(3210068854955831197L, false, "");
                intent.addFlags(65536);
                context.startActivity(intent);
            }
            return;
        }
        logEvent(7693799588889766749L, false, "");
    }


    private static boolean isShownToday() {
        // Formatting uses the device's default locale and clock, so the once-per-day boundary
        // follows the device date.
        String today = new SimpleDateFormat(StringDecryptor.decode(new byte[]{}, new byte[]{}), Locale.getDefault()).format(new Date());
        logEvent(-4668823221413036271L, false, "");
        MMKV mmkv = MMKV.defaultMMKV();
        String key = LAST_SHOWN_DATE_KEY;
        // A missing key, or a stored date that differs from today, falls through to record today
        // and returns false.
        if (mmkv.contains(key) && mmkv.decodeString(key, "").equals(today)) {
            return true;
        }
        logEvent(-4825797789932190720L, false, "");
        mmkv.encode(key, today);
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_permission;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    private void closeDialog() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> goToNotificationSettings());
        logEvent(-3945713730030660854L, false, "");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> closeDialog());
        QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decode(new byte[]{}, new byte[]{}),StringDecryptor.decode(new byte[]{}, new byte[]{}))
                .send();
    }

    private void goToNotificationSettings() {
        if (!NotificationUtils.notificationsEnabled(this)) {
            // The application is added as an observer of the SdkInitializer lifecycle owner only
            // when it implements LifecycleObserver, so it receives that lifecycle's events once
            // settings have opened.
            if (getApplication() instanceof LifecycleObserver) {
                logEvent(-504734794343423374L, true, "");
                SdkInitializer.getLifecycleOwner().getLifecycle().addObserver((LifecycleObserver) getApplication());
            }
            NotificationUtils.openAppNotificationSettings(NotificationPermissionDialog.this);
            logEvent(-6201755354124693780L, false, "");
            // The guide is scheduled 800 ms after settings open, and finish() below runs at once,
            // so the callback fires after this activity has finished.
            new Handler().postDelayed(() -> showGuideActivity(), 800);
        }
        // Finishes in every case, so when notifications are already on, the go button simply
        // closes the dialog.
        finish();
    }

    private void showGuideActivity() {
        NotificationGuideActivity.start(this);
    }

    /**
     * Back is ignored both here and in onKeyDown, so the dialog can only be closed with its
     * buttons.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logEvent(-277561638920678801L, false, "");
        return super.onKeyDown(keyCode, event);
    }
}
