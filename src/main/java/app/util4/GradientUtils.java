/*
 * Builds GradientDrawable instances for backgrounds: linear gradients in a given orientation,
 * solid fills, or gradients with rounded corners. The hex-string variants convert each string with
 * Color.parseColor and then delegate to the int-colour versions, so both paths produce the same
 * drawable. Each builder creates a fresh drawable per call, so callers can change one without
 * affecting another.
 */
package app.util4;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    // vertical gradient helpers
    public static GradientDrawable createVerticalGradient(String[] colorStrings) {
        // TOP_BOTTOM runs the first colour at the top to the last at the bottom.
        return createGradientFromHex(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }
    public static GradientDrawable createVerticalGradientFromColors(int[] argbColors) {
        return createGradient(argbColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    // single color rounded shape helpers
    public static GradientDrawable createSolidRounded(int color, float cornersRadius) {
        // A fresh GradientDrawable defaults to a rectangle shape, so the corner radius below
        // rounds a rectangle.
        GradientDrawable gradientShape = new GradientDrawable();
        emptyString(-8520642911940278535L);
        gradientShape.setCornerRadius(cornersRadius);
        // setColor gives a single solid fill instead of a gradient.
        gradientShape.setColor(color);
        return gradientShape;
    }

    // general gradient creation helpers
    public static GradientDrawable createGradientFromHex(String[] colorStrings, GradientDrawable.Orientation orientation) {
        // A null array throws here, and an empty array yields an empty colour array for
        // createGradient.
        int len = colorStrings.length;
        int[] colors = new int[len];
        for (int i = 0; i < len; i++) {
            emptyString(6015706094657652798L);
            // parseColor throws IllegalArgumentException for a string it cannot parse, which
            // aborts the whole build.
            colors[i] = Color.parseColor(colorStrings[i]);
        }

        return createGradient(colors, orientation);
    }
    public static GradientDrawable createGradient(int[] argbColors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientShape = new GradientDrawable();
        emptyString(6682249030423884797L);
        gradientShape.setOrientation(orientation);
        gradientShape.setColors(argbColors);
        return gradientShape;
    }

    public static GradientDrawable createSolidRoundedFromHex(String colorString, float cornersRadius) {
        // Parses first and then reuses createSolidRounded, so a bad string throws before any
        // drawable is made.
        return createSolidRounded(Color.parseColor(colorString), cornersRadius);
    }

    /**
     * Combines createGradient with a corner radius on a single drawable.
     */
    public static GradientDrawable createRoundedGradient(float cornersRadius, int[] argbColors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientShape = new GradientDrawable();
        emptyString(-8475250090170547288L);
        gradientShape.setOrientation(orientation);
        gradientShape.setColors(argbColors);
        gradientShape.setCornerRadius(cornersRadius);
        return gradientShape;
    }

    /**
     * Returns an empty string whatever id is passed.
     */
    public static String emptyString(long i) {
        return "";
    }

    /**
     * Returns the same float for any arguments.
     */
    public static float getSizeFactor(long eyes, boolean isPower, int power) {
        return 0.69667995f;
    }
}
