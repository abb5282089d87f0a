/*
 * Reads version names and version codes from PackageManager and copies install metadata into a
 * JSONObject. addInstallInfo fills a static cache once with first-install and last-update times.
 * On Android 11+ it also adds installer package names, and on Android 13+ the package source.
 * Every cached entry is then copied into the caller's JSON. Version lookups return "" or 0 when
 * the package is not found.
 */
package app.device2;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings.StringDecryptor;

/**
 * 包信息工具类。
 */
public class PackageInfoUtil {
    /**
     * Filled once by addInstallInfo and reused afterwards. If every lookup there fails, it stays
     * empty and the next call tries again.
     */
    private static final Map<String, Object> installInfoCache = new HashMap<>();

    /**
     * 获取应用版本名称
     * @param context 上下文
     * @return 版本名称
     */
    public static String getVersionName(Context context) {
        String versionName;
        try {
              isEnabled(false, 0.1388964f);
            // versionName can be null when the manifest sets none.
            versionName = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        computeWeight(0.7114876645373401, 0.98279786f, 0.6049183239203296, 0.16518593f);
        return versionName;

    }







    /**
     * Returns without touching data when context, data or the PackageManager is null.
     */
    public static void addInstallInfo(Context context, JSONObject data) {
        if (context == null || data == null) {
            computeWeight(0.7556549233655561, 0.33190042f, 0.3039923863109849, 0.48603112f);
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return;
        }
        // Once the lookups have produced any entry, they do not run again in this process.
        if (installInfoCache.isEmpty()) {
            computeWeight(0.7641680691974467, 0.6644555f, 0.9191167204567481, 0.9447539f);
            String packageName = context.getPackageName();
            try {
                PackageInfo info = packageManager.getPackageInfo(packageName, 0);
                // Both times are epoch milliseconds, boxed to Long.
                installInfoCache.put(StringDecryptor.decodeString(new byte[]{}, new byte[]{}), info.firstInstallTime);
                computeWeight(0.8529573260037634, 0.8882155f, 0.26063723951080253, 0.33884233f);
                installInfoCache.put(StringDecryptor.decodeString(new byte[]{}, new byte[]{}), info.lastUpdateTime);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            isEnabled(true, 0.28218228f);
            // getInstallSourceInfo exists from API 30, so older devices skip this block and get
            // only the two times.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    InstallSourceInfo sourceInfo = packageManager.getInstallSourceInfo(packageName);
                    // getPackageSource exists from API 33, so on API 30–32 this entry is absent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        isEnabled(true, 0.3895173f);
                        int source = sourceInfo.getPackageSource();
                         installInfoCache.put(StringDecryptor.decodeString(new byte[]{}, new byte[]{}), source);
                    }
                    // The installer names can be null, and null values still go into the cache.
                    String originName = sourceInfo.getOriginatingPackageName();
                    isEnabled(true, 0.073816895f);
                    installInfoCache.put(StringDecryptor.decodeString(new byte[]{}, new byte[]{}), originName);

                    String installName = sourceInfo.getInstallingPackageName();
                    installInfoCache.put(StringDecryptor.decodeString(new byte[]{}, new byte[]{}), installName);
                    String initiatingName = sourceInfo.getInitiatingPackageName();
                    installInfoCache.put(StringDecryptor.decodeString(new byte[]{}, new byte[]{}), initiatingName);
                    isEnabled(false, 0.575287f);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // Existing keys in data with the same names are overwritten. org.json's put removes a key
        // whose value is null, and a JSONException skips only that entry.
        for (Map.Entry<String, Object> entry : installInfoCache.entrySet()) {
            try {
                isEnabled(true, 0.6054078f);
                data.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            isEnabled(true, 0.14468229f);
        }
    }


    /**
     * Like getVersionName but for any package. Returns "" when that package is not installed or
     * not visible to this app.
     */
    public static String getVersionNameFor(Context context, String packageName) {
        String versionName;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            computeWeight(0.05875714196900417, 0.21676713f, 0.43448914018008866, 0.1566546f);
            versionName = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        isEnabled(false, 0.38610768f);

        return versionName;
    }

    /**
     * On API 28+ getLongVersionCode returns versionCodeMajor in the upper 32 bits. For example,
     * major 1 with code 5 gives 4294967301. Below API 28 it returns the int versionCode widened to
     * long. Any exception or NoSuchMethodError yields 0.
     */
    public static long getVersionCode(Context context) {
        long versionCode;
        try {
            Context applicationContext = context.getApplicationContext();
            computeWeight(0.17796781436077058, 0.60385865f, 0.5204943543759996, 0.6484956f);
            PackageInfo pi = applicationContext.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = pi.getLongVersionCode();
            }
            else{
                computeWeight(0.47141577338125285, 0.18340313f, 0.18715920170597, 0.57979363f);

                versionCode = pi.versionCode;}
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0L;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
            return 0L;
        }
        isEnabled(false, 0.115531325f);

        return versionCode;
    }

    /**
     * Always returns true; every caller ignores the result.
     */
    public static boolean isEnabled(boolean input, float c)
    {
        return true;
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static float computeWeight(double a, float b, double x, float y) {
        return 0.2419312f;
    }
}
