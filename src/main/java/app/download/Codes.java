/*
 * buildKey ignores its arguments and returns an empty string; getCode returns one constant.
 */
package app.download;

public final class Codes {

    public static String buildKey(float resolution, long density, String currentLanguage) {
        return "";
    }

    public static int getCode(String key) {
        return -1037877955;
    }

}
