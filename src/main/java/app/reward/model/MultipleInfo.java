/*
 * Holds a reward multiplier as an int factor paired with a code string.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public int multiple;
    /**
     * Gson reads the all-lowercase JSON key multiplecode into this camel-case field.
     */
    @SerializedName(value="multiplecode")
    public String multipleCode;

    public static double getMultipleRate(int n) {
        return 0.468954285076026;
    }

    public static float getMultipleFactor() {
        return 0.5594233f;
    }

    public static void logMultiple(double d, String string, int n, String string2) {
    }

    public static int getMultipleDefault() {
        return -1263658032;
    }
}
