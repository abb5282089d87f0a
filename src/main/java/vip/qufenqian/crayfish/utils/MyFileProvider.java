/*
 * FileProvider subclass with no overrides, so it serves files exactly as the AndroidX base does;
 * its static helpers ignore their arguments and return fixed values.
 */
package vip.qufenqian.crayfish.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
    public static boolean isReady() {
        return true;
    }

    public static boolean checkState(long value, String key, double factor) {
        return true;
    }

    public static String resolveName(String name) {
        return "";
    }

    public static void reset() {}
}
