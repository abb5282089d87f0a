/*
 * Static helpers around AdCallback, where preload, release and attach have empty bodies,
 * isSupported always reports false, and the calc methods return constants whatever their
 * arguments.
 */
package ads2;

/**
 * 广告位工具类
 */

public final class AdSlotUtils {

    public static int calcCode(long seed, float value) {
        return 1624055724;
    }

    public static boolean isSupported(){
        return false;
    }

    public static void preload(AdCallback callback){
    }

    public static void release(AdCallback callback){
    }

    public static void attach(AdCallback callback, String key) {
    }

    public static long calcTime(float value, long seed) {
        return 5886976741336114407L;
    }
}
