/*
 * Reports app and system facts: the version name and manifest meta-data through the app's helpers,
 * the current process name, whether the device runs Android Q or later, and whether the main
 * process is in the foreground. The two process checks read ActivityManager's list of running
 * processes, which on recent Android holds only the caller's own processes.
 */
package vch.qqf.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

import app.device2.PackageInfoUtil;
import app.util4.DeviceInfo;

/**
 * 应用与系统信息
 */
public class QfqSystemUtil {

    public static String getVersionName(Context context) {
        return PackageInfoUtil.getVersionName(context);
    }

    /**
     * 清单中 application 的 meta-data，没有时为 null
     */
    public static String getMetaData(Context context, String name) {
        return DeviceInfo.getMetaDataValue(context, name);
    }

    /**
     * 当前进程名，查不到时为空串
     */
    public static String getProcessName(Context context) {
        // From Android P, Application.getProcessName gives the name without a system service, and
        // null is mapped to "" to keep the empty-string rule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            return name == null ? "" : name;
        }
        // Older releases scan the running processes for this pid. A missing service, a missing
        // list or no match all fall through to "".
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return "";
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 应用的主进程是否在前台
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        // No service or no process list counts as not in the foreground.
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the process named exactly like the package counts, so a process with any other
            // name never does. IMPORTANCE_FOREGROUND also excludes processes that are only
            // visible.
            if (packageName.equals(info.processName)
                    && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
