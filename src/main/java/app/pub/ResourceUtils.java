/*
 * getClassName returns SdkInfo's interface name for any argument, and getDefaultLabel builds the
 * same fixed string on every call.
 */
package app.pub;

public final class ResourceUtils {

    public static String getClassName(SdkInfo sdkInfo) {
        return SdkInfo.class.getName();
    }

    public static String getDefaultLabel() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ykytfwitm");
        return stringBuilder.toString();
    }
}
