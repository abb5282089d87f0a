/*
 * Pairs a success flag with an eCPM kept as text; getEcpm parses it on each call and returns 0.0
 * when the text is null or not a number.
 */
package ad.reward.model;

public class EcpmResult {
    private final String ecpm;
    private final boolean success;

    public EcpmResult(boolean success, String ecpm) {
        this.success = success;
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        try {
            return Double.parseDouble(this.ecpm);
        } catch (Exception e) {
            return 0.0d;
        }
    }

    public boolean isSuccess() {
        return this.success;
    }
}
