/*
 * Thin static wrappers over android.util.Log. Each logging method passes its tag through
 * withPrefix and forwards the message and throwable to the matching Log call, returning that
 * call's int result. stackTraceOf and isLoggable forward without prefixing.
 */
package app.common2;

import android.util.Log;

public class LogUtil {
    private static final String PREFIX = "";

    /**
     * These mirror the android.util.Log priority constants, so callers can pass them to println or
     * isLoggable without importing Log themselves.
     */
    public static final int LEVEL_VERBOSE = Log.VERBOSE;
    public static final int LEVEL_DEBUG = Log.DEBUG;
    public static final int LEVEL_INFO = Log.INFO;
    public static final int LEVEL_WARN = Log.WARN;
    public static final int LEVEL_ERROR = Log.ERROR;
    public static final int LEVEL_ASSERT = Log.ASSERT;

    /**
     * A private constructor prevents instantiation; every member is static.
     */
    private LogUtil() {
    }

    /**
     * Lets the caller choose the priority at run time, for example LEVEL_WARN, instead of calling
     * a fixed-level method.
     */
    public static int println(int priority, String tag, String msg) {
        return Log.println(priority, withPrefix(tag), msg);
    }

    public static int error(String tag, String msg) {
        return Log.e(withPrefix(tag), msg);
    }

    public static int debug(String tag, String msg) {
        return Log.d(withPrefix(tag), msg);
    }

    /**
     * Only formats the throwable's stack trace as a string and returns it; nothing is logged.
     */
    public static String stackTraceOf(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    public static int error(String tag, String msg, Throwable tr) {
        return Log.e(withPrefix(tag), msg, tr);
    }

    public static int debug(String tag, String msg, Throwable tr) {
        return Log.d(withPrefix(tag), msg, tr);
    }

    public static int info(String tag, String msg) {
        return Log.i(withPrefix(tag), msg);
    }

    /**
     * Delegates to info(tag, msg), so the tag is prefixed exactly once.
     */
    public static int logInfo(String tag, String msg) {
        return info(tag, msg);
    }

    /**
     * The tag is checked as given, not through withPrefix, so it may differ from the tag that the
     * other methods actually log under.
     */
    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static int warn(String tag, Throwable tr) {
        return Log.w(withPrefix(tag), tr);
    }

    public static int verbose(String tag, String msg, Throwable tr) {
        return Log.v(withPrefix(tag), msg, tr);
    }

    public static int info(String tag, String msg, Throwable tr) {
        return Log.i(withPrefix(tag), msg, tr);
    }

    public static int warn(String tag, String msg, Throwable tr) {
        return Log.w(withPrefix(tag), msg, tr);
    }

    public static int verbose(String tag, String msg) {
        return Log.v(withPrefix(tag), msg);
    }

    public static int warn(String tag, String msg) {
        return Log.w(withPrefix(tag), msg);
    }

    /**
     * This is the only place where tags are altered, so changing PREFIX affects every logging
     * method here but not isLoggable.
     */
    private static String withPrefix(String tag) {
        return PREFIX + tag;
    }

    /**
     * The wtf overloads forward to Log.wtf, which reports conditions that should never happen.
     */
    @SuppressWarnings("unused")
    public static int wtf(String tag, Throwable tr) {
        return Log.wtf(withPrefix(tag), tr);
    }

    @SuppressWarnings("unused")
    public static int wtf(String tag, String msg) {
        return Log.wtf(withPrefix(tag), msg);
    }

    @SuppressWarnings("unused")
    public static int wtf(String tag, String msg, Throwable tr) {
        return Log.wtf(withPrefix(tag), msg, tr);
    }
}
