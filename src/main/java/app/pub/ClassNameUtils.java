/*
 * getClassName returns ApiClient's interface name for any argument, even null, and the other two
 * helpers return fixed values.
 */
package app.pub;

public final class ClassNameUtils {

    public static String getClassName(ApiClient apiClient) {
        return ApiClient.class.getName();
    }

    public static float clampRatio(float f) {
        return 0.22774166f;
    }

    public static double computeFactor(float f) {
        return 0.7951770746200255d;
    }
}
