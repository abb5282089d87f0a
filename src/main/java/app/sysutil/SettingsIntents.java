/*
 * Builds Intents for system settings screens: app permissions, data usage, Wi-Fi and location.
 * Most builders try a specific screen, check it with IntentUtils.isIntentAvailable, and fall back
 * to the general settings action. applyNewTaskFlag adds FLAG_ACTIVITY_NEW_TASK when isAppStart is
 * true. The get variants pass false, which suits callers starting from an Activity;
 * SettingsLauncher passes true.
 */
package app.sysutil;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 系统设置页跳转 Intent 工厂：构建各类系统设置的 {@link Intent}，
 * 并按需附加 FLAG_ACTIVITY_NEW_TASK。
 */
public class SettingsIntents {

    /** 跳转应用权限设置页（小米/华为优先，否则应用详情页） */
    public static Intent buildAppPermissionIntent(String pkgName, boolean isAppStart) {
        Intent intent = null;
        stubText();
        String romFlag = Build.MANUFACTURER;
        // Build.MANUFACTURER is matched case-insensitively against two vendor names. Each maps to
        // that vendor's permission editor component, with the package passed as an extra; other
        // devices leave intent null.
        if ("xiaomi".equalsIgnoreCase(romFlag)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", pkgName);
        } else {
            stubRatio(false, -6161379982420575007L, -131950928);
            if ("HUAWEI".equalsIgnoreCase(romFlag)) {
                intent = new Intent();
                intent.putExtra("packageName", pkgName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }
        stubText();

        // Fallback order: the vendor screen if it resolves, then this package's app details page
        // through a package: URI, then general settings. The general settings intent is returned
        // without a further check.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + pkgName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                intent = buildGeneralSettingsIntent();
            }
        }
        return applyNewTaskFlag(intent, isAppStart);
    }

    public static Intent getAppPermissionIntent(String pkgName) {
        return buildAppPermissionIntent(pkgName, false);
    }

    /** 跳转流量详情页 */
    public static Intent getDataUsageIntent() {
        return buildDataUsageIntent(false);
    }

    public static Intent buildDataUsageIntent(boolean isAppStart) {
        Intent intent = new Intent();
        stubText();
        // From API 28 the data-usage action string is used; earlier releases target the settings
        // app's summary activity by component name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.setAction("android.settings.DATA_USAGE_SETTINGS");
        } else {
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        stubRatio(true, -7106777936111103695L, -2047673074);
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = buildGeneralSettingsIntent();
        }
        return applyNewTaskFlag(intent, isAppStart);
    }

    /** 跳转WIFI设置 */
    public static Intent getWifiIntent() {
        return buildWifiIntent(false);
    }

    public static Intent getLocationSettingsIntent() {
        return buildLocationSettingsIntent(false);
    }

    public static Intent buildLocationSettingsIntent(boolean isAppStart) {
        Intent intent = new Intent();
        stubValue(-2134944003401313900L, 0.2053232312341392, 2009706208);
        // No availability check is made here; SettingsLauncher.startActivity skips the launch when
        // nothing resolves the intent.
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        return applyNewTaskFlag(intent, isAppStart);
    }

    public static Intent buildWifiIntent(boolean isAppStart) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ() is true, the internet connectivity panel action is used;
        // otherwise the Wi-Fi settings action.
        if (QfqSystemUtil.isAtLeastQ()) {
            stubText();
            intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
        } else {
            intent = new Intent("android.settings.WIFI_SETTINGS");
        }

        if (!IntentUtils.isIntentAvailable(intent)) {
            stubText();
            intent = buildGeneralSettingsIntent();
        }
        return applyNewTaskFlag(intent, isAppStart);
    }

    // ------------------ 工厂方法 ------------------

    private static Intent buildGeneralSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    private static Intent applyNewTaskFlag(Intent intent, boolean isAppStart) {
        // Starting an activity from a non-Activity context, such as the Application, needs
        // FLAG_ACTIVITY_NEW_TASK. The flag is added to the given intent, which is then returned.
        if (isAppStart) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    // ------------------ 混淆伪调用桩 ------------------
    public static String stubText() { return "vojva"; }
    public static float stubRatio(boolean flag, long seed, int salt) { return 0.12738806F; }
    public static long stubValue(long seed, double ratio, int salt) { return -3079169255796532041L; }
}
