/*
 * Extends FileProvider without overriding anything, so it behaves like the library provider, and
 * its static methods ignore their arguments and return fixed values.
 */
package app.net.http;

import androidx.core.content.FileProvider;

/**
 * 用于FileProvider。
 */
public class AppFileProvider extends FileProvider {

    // 无实际作用的占位方法
    public static long sizeStub(String text, String extra, long first, long second) {
        return 2498340565071352744L;
    }

    public static boolean testStub(double value, long first, long second, String text) {
        return false;
    }

    public static void idleStub(int value) {
    }

    public static int codeStub(double value, boolean flag, String text) {
        return 544328133;
    }
}
