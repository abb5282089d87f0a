/*
 * Puts five boolean flags into a JSONObject: emulator from build strings, a connected debugger,
 * ADB and developer options from global settings, and root from su binaries.
 */
package app.device2;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs of the environment the app runs in, for the device reports: an emulator, a debugger, USB
 * debugging, developer options, a rooted system.
 */
public class EnvironmentDetector {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su"};

    public static void populateDeviceInfo(Context context, JSONObject json) {
        if (context == null || json == null) {
            return;
        }
        try {
            json.put("env_emulator", isEmulator());
            json.put("env_debugger", Debug.isDebuggerConnected());
            // A missing setting reads as 0, which reports false.
            json.put("env_adb", Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1);
            json.put("env_dev_options", Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1);
            json.put("env_root", isRooted());
        } catch (JSONException ignored) {
        }
    }

    private static boolean isEmulator() {
        // Heuristic checks on build fields. "goldfish" and "ranchu" are hardware names used by
        // Android emulator images.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }

    private static boolean isRooted() {
        // Only file existence at the three fixed paths is checked. The first path found returns
        // true.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
