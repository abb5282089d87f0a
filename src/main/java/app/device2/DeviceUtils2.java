/*
 * Static helpers the ad SDK uses for facts about the device, the app and ads. They cover string
 * and ad id checks, privacy consent read through the SDK manager's context, network and system
 * facts, app version details written into a JSONObject, starting an APK install, and status bar
 * styling. Many helpers return an empty string, null, false or nothing when the input is null or a
 * system call fails, instead of throwing.
 */
package app.device2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.FileUriExposedException;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.model.AdInfo2;

import app.main.splash.PrivacyDialogActivity;

import ads.sdkinit.AdSdkManager;

/**
 * 设备、应用与广告信息的常用静态方法。
 */
public class DeviceUtils2 {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * 广告是否带有可请求的广告位ID
     */
    public static boolean hasAdId(AdInfo2 adInfo) {
        // A null ad, a null id and an empty id all give false.
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    /**
     * 本地是否已同意隐私条款
     */
    public static boolean isAgreedToPolicy() {
        // When the SDK manager holds no context, the answer is false and consent is not checked.
        Context context = AdSdkManager.getInstance().getContext();
        return context != null && PrivacyDialogActivity.isAgreed(context);
    }

    /**
     * 聚合平台返回的广告网络编号，0 表示没有网络填充
     */
    public static String getStatusName(int networkFirmId) {
        // Zero or a negative id means no network filled the ad and gives null. An id of 5 gives
        // "5".
        if (networkFirmId <= 0) {
            return null;
        }
        return String.valueOf(networkFirmId);
    }

    /**
     * 聚合平台填充广告的 ADN 名称，自定义 ADN 取其自定义名称
     */
    public static String resolveLocale(String sdkName, String customSdkName) {
        // The standard name wins. The custom name is used only when the standard one is null or
        // empty. For example, (null, "X") gives "X", and two empty names give null rather than "".
        if (!isNullOrEmpty(sdkName)) {
            return sdkName;
        }
        return isNullOrEmpty(customSdkName) ? null : customSdkName;
    }

    public static String getTypeName(int adType) {
        return String.valueOf(adType);
    }

    /**
     * 设备的 ANDROID_ID
     */
    public static String getSystemSettingValue(Context context) {
        if (context == null) {
            return "";
        }
        String value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null context and a missing setting both give an empty string, never null.
        return value == null ? "" : value;
    }

    public static String stubEmptyString(Context context) {
        return "";
    }

    public static String getSimCountry(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return "";
        }
        String country = manager.getSimCountryIso();
        return country == null ? "" : country;
    }

    /**
     * 当前网络类型，无网络时为空串
     */
    public static String getConnectionType(Context context) {
        if (context == null) {
            return "";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected also counts as no network. Otherwise the
        // result is the legacy type name, such as "WIFI" or "MOBILE".
        if (info == null || !info.isConnected()) {
            return "";
        }
        return info.getTypeName();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 厂商定制系统（非原生系统）
     */
    public static boolean isVendorDevice() {
        // The comparison ignores case, so "google" counts as stock. An empty manufacturer counts
        // as not a vendor device.
        return !isNullOrEmpty(Build.MANUFACTURER) && !"Google".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 值是否是 assets 根目录下的文件名
     */
    public static boolean isInAssetList(Context context, String value) {
        if (context == null || isNullOrEmpty(value)) {
            return false;
        }
        try {
            // list("") lists only the assets root, so files in subfolders never match. A listing
            // IOException is swallowed and reads as not found.
            String[] names = context.getAssets().list("");
            if (names != null) {
                for (String name : names) {
                    if (value.equals(name)) {
                        return true;
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return false;
    }

    public static void populateAppInfo(Context context, JSONObject properties) {
        if (context == null || properties == null) {
            return;
        }
        try {
            // A missing package throws before anything is put. A JSONException stops part way and
            // leaves the keys already written.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            properties.put("package_name", context.getPackageName());
            properties.put("version_name", info.versionName);
            // API 28 and later give the long version code. Earlier releases fall back to the int
            // versionCode field.
            properties.put("version_code", Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode);
        } catch (PackageManager.NameNotFoundException | JSONException ignored) {
        }
    }

    /**
     * 安装本地 apk，authority 为空时直接使用文件 Uri
     */
    public static void installApk(Context context, String apkPath, String authority) {
        if (context == null || isNullOrEmpty(apkPath)) {
            return;
        }
        File file = new File(apkPath);
        if (!file.exists()) {
            return;
        }
        Uri uri = isNullOrEmpty(authority) ? Uri.fromFile(file) : FileProvider.getUriForFile(context, authority, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer. The read grant lets the
        // installer open a content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | FileUriExposedException ignored) {
        }
    }

    /**
     * 状态栏样式：沉浸时透明并按 darkText 设置文字颜色，否则使用给定颜色
     */
    public static void setStatusBarStyle(Activity activity, boolean immersive, String color, boolean darkText) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        if (immersive) {
            StatusBarUtil.setTranslucent(activity, 0);
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // The light status bar flag draws dark icons and text. Clearing it gives light ones.
            // Only this bit changes, and the other visibility flags already set on the decor view
            // are kept.
            if (darkText) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        } else if (!isNullOrEmpty(color)) {
            try {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". An unparseable
                // string throws IllegalArgumentException, which is caught here, so the bar keeps
                // its colour.
                StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(color), 0);
            } catch (IllegalArgumentException ignored) {
            }
        }
    }
}
