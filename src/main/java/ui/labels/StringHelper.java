/*
 * Non-instantiable holder of a static label lookup that returns a constant regardless of its flag.
 */
package ui.labels;

public final class StringHelper {

    private StringHelper() {
    }

    public static String getLabel(boolean capitalize) {
        return "";
    }

}
