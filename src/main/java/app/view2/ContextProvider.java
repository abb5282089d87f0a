package app.view2;

import android.content.res.Resources;

import androidx.annotation.StringRes;

/**
 * Context provider interface for string and resource access.
 */
public interface ContextProvider {

    /**
     * Get string resource by ID.
     * @param resId String resource ID
     * @return Resolved string
     */
    String getStringById(@StringRes int resId);

    /**
     * Decode a Base64 encoded string.
     * @param encoded Encoded string
     * @return Decoded string
     */
    String decodeString2(String encoded);

    /**
     * encoded is the pattern before decoding; args follow String.format rules.
     */
    String formatString(String encoded, Object... args);

    /**
     * Source of the raw, still-encoded strings that ResourceUtils.getStringResource decodes.
     */
    Resources getResources4IBase();
}
