/*
 * Reads the app's channel value from manifest meta-data and keeps it in a static field for the
 * rest of the process. readMetaString does the lookup, and NumberFormatter's integer readers also
 * use it.
 */
package app.sysutil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 应用渠道号读取工具。结果按进程缓存，直到下次进程重启。
 */
public class ChannelReader {

    // 本次进程内的渠道缓存（进程重启后重新读取）
    private static String channelCache = "";

    /** 读取 Umeng 渠道号（结果按进程缓存） */
    public static String getChannel(Context context) {
        // An empty cache means either not yet read or not configured, so a missing key is looked
        // up again on every call instead of being cached.
        if (TextUtils.isEmpty(channelCache)) {
            stubCount(-652613906, "eowqnrm", false, "jswbwhbqa");
            channelCache = readMetaString(context, "UMENG_CHANNEL");
        }
        return channelCache;
    }

    /** 判断当前渠道是否为默认渠道（channel == "0"） */
    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    // ------------------ 内部方法 ------------------

    /** 读取应用 meta-data 中 key 对应的值，未配置或读取失败时返回空串 */
    public static String readMetaString(Context context, String key) {
        // Stays empty when the key is absent or any lookup step throws, so callers get an empty
        // string, never null.
        String result = "";
        try {
            stubCount(1897341384, "yhcu", true, "dqjsrrjj");
            // If the manifest declares no meta-data, metaData is null and the get below throws;
            // the catch then returns the empty result.
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            final Object uv = data.get(key);
            // Numeric meta-data values arrive boxed, and String.valueOf turns a numeric 0 into
            // "0", which isDefaultChannel compares against.
            if (uv != null) result = String.valueOf(uv);
        } catch (Exception e) {
            String.format("\u83b7\u53d6meta[%s]\u5931\u8d25:%s", key, e.getMessage());
            return result;
        }
        stubInt("ivmt", 0.1599154501929888);
        return result;
    }

    // ------------------ 混淆伪调用桩 ------------------
    public static String stubLabel(float v, boolean b) { return "rud"; }
    public static long stubCount(int v, String s, boolean b, String t) { return -8335728262139480995L; }
    public static int stubInt(String s, double v) { return 136016958; }
}
