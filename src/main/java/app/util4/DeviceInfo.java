/*
 * Answers questions about the running app from a Context: whether this is the main process, the
 * version name, a meta-data value and the clipboard text. Each lookup that can fail returns null
 * or "" instead of throwing, so callers check the result rather than catch an exception.
 */
package app.util4;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

/**
 * Process, package and clipboard facts about the running app.
 */
public class DeviceInfo {

    /**
     * True in the app's main process, whose name is the package name.
     */
    public static boolean isMainProcess(Context context) {
        // When the process name can't be found it is null, and equals(null) is false, so an
        // unknown process counts as not the main one.
        return context.getPackageName().equals(getProcessName(context));
    }

    private static String getProcessName(Context context) {
        // From API 28 the platform reports the process name directly. Before that, the name is
        // found among the running processes by matching this process's pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that can't be found gives an empty string rather than null.
            return "";
        }
    }

    /**
     * The application's meta-data value under the given name, or null when there is none.
     */
    public static String getMetaDataValue(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Without the containsKey check, a missing name would reach String.valueOf(null) and
            // come back as the text "null".
            if (info.metaData == null || !info.metaData.containsKey(name)) {
                return null;
            }
            // Values that aren't strings are turned into text; an integer entry of 5, for example,
            // comes back as "5".
            return String.valueOf(info.metaData.get(name));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The text on the clipboard, trimmed, or null when the clipboard holds no text.
     */
    public static String getValidClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // Only the first clip item is read, and coerceToText also turns a URI or intent item into
        // text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String trimmed = text.toString().trim();
        // Text that is only whitespace counts as no text.
        return trimmed.isEmpty() ? null : trimmed;
    }
}
