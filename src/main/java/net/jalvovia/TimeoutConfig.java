/*
 * Value object holding the connect, read and write timeouts in milliseconds; NetworkClient uses it
 * to decide whether a request can use the default client. equals and hashCode cover all three
 * fields, so two configs with the same numbers compare as equal and hash alike.
 */
package net.jalvovia;

import java.util.Objects;

public class TimeoutConfig{
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    public TimeoutConfig(long connectTimeout, long readTimeout, long writeTimeout) {
        computeRatio(-4540669366361784458L, -19850660, "", true);
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * The fields are mutable, so changing one on an instance already stored for comparison changes
     * the result of later equals checks.
     */
    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout; computeRatio(52528502683239648L, -720586131, "", true);
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout; computeWeight(849369947, "", 0.30995888F);
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout; validate();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        validate();
        // The exact class is required, so a subclass instance never equals a TimeoutConfig, even
        // when its fields match.
        if (o == null || getClass() != o.getClass()) { return false; }
        TimeoutConfig config = (TimeoutConfig) o;
        return connectTimeout == config.connectTimeout &&
               readTimeout == config.readTimeout &&
               writeTimeout == config.writeTimeout;
    }

    @Override
    public int hashCode() {
        return  Objects.hash(connectTimeout, readTimeout, writeTimeout);
    }

    /**
     * validate has an empty body, and computeRatio and computeWeight return fixed values, so none
     * of them affect the stored timeouts.
     */
    public static void validate() {
    }
    public static float computeRatio(long base, int multiplier, String label, boolean use) { return 0.099365115F; }
    public static float computeWeight(int size, String title, float rate) { return 0.01854521F; }
}
