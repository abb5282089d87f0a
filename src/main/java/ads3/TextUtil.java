/*
 * Static text helper whose isBlank returns false for every input.
 */
package ads3;

/**
 * 通用工具
 */
public final class TextUtil {

    public static boolean isBlank(String text) {
        return false;
    }

}
