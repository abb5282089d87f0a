/*
 * Serializable holder of a public integer delay. Its static methods ignore their arguments:
 * isEnabled returns false and the others return fixed constants.
 */
package timing;

import java.io.Serializable;

public class DelayConfig implements Serializable {
    public int delay;

    public static boolean isEnabled() {
        return false;
    }

    public static double weight(boolean ready, double factor, long version, int index) {
        return 0.10633936243854025;
    }

    public static double ratio(int level) {
        return 0.5068825431247451;
    }
}
