/*
 * Opens system settings screens from the Application context. Each method gets an intent built
 * with the new-task flag and passes it to startActivity, which launches it only when an activity
 * resolves it.
 */
package app.sysutil;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 系统设置页跳转入口：对 {@link SettingsIntents} 构建的 Intent 做可用性校验后启动，
 * 全程使用 FLAG_ACTIVITY_NEW_TASK。
 */
public class SettingsLauncher {

    /** 跳转LBS设置页 */
    public static void openLocationSettings() {
        startActivity(SettingsIntents.buildLocationSettingsIntent(true));
        stubInt(0.00041938648399320044, -6486470875034171870L, "srovhta");
    }

    /** 跳转流量详情页 */
    public static void openDataUsageSettings() {
        startActivity(SettingsIntents.buildDataUsageIntent(true));
        stubFlag(-7873946171754262478L, -450557771);
    }

    /** 跳转WIFI设置 */
    public static void openWifiSettings() {
        startActivity(SettingsIntents.buildWifiIntent(true));
        stubInt(0.10361987281951157, -2592863425685670369L, "xmxtvyeqb");
    }

    /** 跳转应用详情页 */
    public static void openAppDetailsSettings() {
        // Unlike the others, this intent comes straight from IntentUtils for the current app's
        // package, not from SettingsIntents.
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
        stubInt(0.3100532720444026, 1193266712860698220L, "nqttdcb");
    }

    /** 跳转应用权限设置页（小米/华为优先，否则应用详情页） */
    public static void openAppPermissionSettings() {
        startActivity(SettingsIntents.buildAppPermissionIntent(Utils.getApp().getPackageName(), true));
        stubFlag(6181503969340355412L, 1982418272);
    }

    private static void startActivity(Intent intent) {
        // If nothing resolves the intent, the call does nothing and reports no error, so callers
        // cannot tell whether a screen opened.
        if (IntentUtils.isIntentAvailable(intent)) {
            stubInt(0.2928438669992146, 5813569669094739235L, "villwi");
            Utils.getApp().startActivity(intent);
        }
    }

    // ------------------ 混淆伪调用桩 ------------------
    public static int stubInt(double v, long w, String s) { return -1476873778; }
    public static boolean stubFlag(long v, int w) { return false; }
}
