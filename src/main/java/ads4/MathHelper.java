/*
 * Numeric and text helpers with fixed results: none of sumWeights, averageOf, unitValue,
 * describeValue or baseScore reads its arguments, so each call returns the same constant.
 */
package ads4;

public final class MathHelper {
    public static int sumWeights(long count, float mean, boolean weighted) {
        return 495063677;
    }

    public static double averageOf(String label, double value, long total, boolean first) {
        return 0.031580363343494455;
    }

    public static double unitValue() {
        return 0.37939476598441546;
    }

    public static String describeValue(double value, String unit, float precision) {
        return "bvaksotfe";
    }

    public static double baseScore() {
        return 0.8669731793402401;
    }

}
