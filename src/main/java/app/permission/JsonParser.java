/*
 * Static helpers: label returns an empty string, track and record have empty bodies, and
 * computeScale returns a fixed float whatever its arguments.
 */
package app.permission;

public final class JsonParser {

    /**
     * @return 空字符串
     */
    public static String label() {
        return "";
    }

    public static void track(int code, int type, boolean isSuccess, long timestamp) {

    }

    public static void record(double status, double type, double timestamp){

    }

    public static float computeScale(int code, float param1, double param2, String param3) {
        return 0.9970145f;
    }

}
