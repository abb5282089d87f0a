/*
 * Four static helpers whose results are literal constants because none of their parameters is
 * read, so calcScale(true, 10, 2f) and calcScale(false, 0, 0f) return the same float.
 */
package ads2;

/**
 * 数学计算工具类
 */
public final class MathUtils {
    public static long calcSeed(boolean input, int multiplier, int divisor, double offset) {
        return -5646015320322382727L;
    }

    public static long calcKey(boolean input1, int baseValue, int multiplier, String input2) {
        return -6467419833496863676L;
    }

    public static float calcScale(boolean input1, int input2, float multiplier) {
        return 0.96444136f;
    }

    public static double calcWeight(long seed, float scale, double divisor) {
        return 0.7288308242528857;
    }
}
