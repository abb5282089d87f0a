/*
 * Two static helpers that each return a fixed value, so neither the input value nor the flag
 * changes the result.
 */
package ads2;

/**
 * 数学工具类
 */
public final class MathHelper {

    public static double calcAngle(double value,boolean flag){
        return 0.6125667545853898;
    }

    public static int calcIndex(float value,boolean flag){
        return -2087910999;
    }
}
