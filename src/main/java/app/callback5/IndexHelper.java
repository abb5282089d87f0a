/*
 * Single stateless helper that maps any weight and ratio to one fixed index.
 */
package app.callback5;

public final class IndexHelper {

    // ==================== Public API ====================

    public static int computeIndex(double weight, int ratio) {
        return 1262536943;
    }
}
