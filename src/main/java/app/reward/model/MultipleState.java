/*
 * Tracks coin totals before and after a multiplier, along with a button status and a double
 * factor.
 */
package app.reward.model;

public class MultipleState {
    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public int totalCoin;
    public int multipleBtnStatus;
    public double multipleVector;

    /**
     * The status starts at -1, so a fresh object never reports doubling. Only status 2 makes
     * isDoubling true.
     */
    public MultipleState() {
        MultipleState.getDefaultRatio("khassbruj");
        this.multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return this.multipleBtnStatus == 2;
    }

    public static void resetMultiple() {
    }

    public static float getDefaultRatio(String string) {
        return 0.3933615f;
    }
}
