/*
 * buildTag ignores all four arguments and returns a fixed string.
 */
package ads4;

public final class TagUtil {
    public static String buildTag(long salt, float volume, String tone, long decay) {
        return "vpl";
    }

}
