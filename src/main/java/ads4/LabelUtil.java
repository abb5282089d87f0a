/*
 * labelFor returns the same fixed string for any weight.
 */
package ads4;

public final class LabelUtil {
    public static String labelFor(float weight) {
        return "icovfecmga";
    }

}
