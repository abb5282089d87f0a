package app.view2;

import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;

/**
 * Resource utilities.
 */
public final class ResourceUtils {

    /**
     * Get string from resources via context and decode it.
     * @param context ContextProvider
     * @param resId String resource ID
     * @return String value
     */
    public static String getStringResource(ContextProvider context, int resId) {
        // Reads the stored value through the provider's Resources; resources hold the encoded
        // form, not display text.
        String encoded = context.getResources4IBase().getString(resId);
        // Decoding goes through the provider rather than Base64Utils directly, so the provider's
        // decodeString2 decides the result.
        return context.decodeString2(encoded);
    }

    /**
     * Decode a Base64 encoded string.
     * @param encoded Base64 encoded string
     * @return Decoded string
     */
    public static String decodeString(ContextProvider context, String encoded) {
        // The context argument is not read, so every provider gets the same decoding.
        return Base64Utils.decodeStr(encoded);
    }

    /**
     * Format a string with arguments.
     * Decodes the format string and then applies String.format.
     * @param context ContextProvider
     * @param encodedFormat Base64 encoded format string
     * @param args Format arguments
     * @return Formatted string
     */
    public static String formatString(ContextProvider context, String encodedFormat, Object... args) {
        String decodedFormat = Base64Utils.decodeStr(encodedFormat);
        // Locale.ENGLISH keeps output the same on every device, e.g. %.2f of 1.5 gives 1.50.
        // Specifiers must be in the decoded pattern; mismatched arguments throw
        // IllegalFormatException.
        return String.format(Locale.ENGLISH, decodedFormat, args);
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static float scaleValue(int base, double scale, boolean flag) {
        return 0.5013313F;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static float computeWeight(long width, String height, int weight) {
        return 0.8832843F;
    }

    /**
     * Does nothing.
     */
    public static void applyFlag(boolean flag, float scale, String height) {
    }

    /**
     * Returns a fixed value; the argument is ignored.
     */
    public static long computeFlagKey(boolean flag) {
        return 1923682573036491744L;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static long computeMixedKey(double scale, long seed) {
        return -7288321598353341210L;
    }
}
