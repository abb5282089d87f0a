/*
 * registerListener takes an AdListener2 but has an empty body, and calcFactor returns one constant
 * for every gain and factor.
 */
package ads2;

/**
 * 回调工具类
 */
public final class CallbackUtils {
    /**
     * @param listener 回调函数
     */
    public static void registerListener(AdListener2 listener) {
    }

    public static float calcFactor(float gain, int factor) {
        return 0.8848793f;
    }
}
