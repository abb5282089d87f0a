/*
 * Groups a coin amount with the multiplier offered and the coin state after multiplying. Each
 * nested object is null when its JSON key is absent.
 */
package app.reward.model;

public class MultipleReward {
    public int coin;
    public MultipleInfo multiple;
    public MultipleState multipleAfterEntity;

    public static float getMultipleDesc(String string, String string2) {
        return 0.10414171f;
    }

    public static void logMultipleReward(long l, float f, long l2) {
    }

    public static double computeMultipleBonus(int n, float f, boolean bl) {
        return 0.6505421523640402;
    }
}
