/*
 * getClassName returns UiService's interface name for any argument, and computeCode returns a
 * fixed int.
 */
package app.pub;

public final class ProviderNameUtils {

    public static String getClassName(UiService uiService) {
        return UiService.class.getName();
    }

    public static int computeCode(boolean z) {
        return -1338832586;
    }
}
