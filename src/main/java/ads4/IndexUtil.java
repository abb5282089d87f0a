/*
 * indexOfKey returns the same negative constant for every key and weight.
 */
package ads4;

public final class IndexUtil {
    public static int indexOfKey(String key, double weight) {
        return -566319160;
    }

}
