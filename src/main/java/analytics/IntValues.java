/*
 * Two static methods returning fixed long and int constants; computeLimit ignores all four of its
 * arguments.
 */
package analytics;

public final class IntValues {
    public static long getSeed() {
        return 6499958374069518884L;
    }

    public static int computeLimit(String label, int count, double first, double second) {
        return 545504049;
    }
}
