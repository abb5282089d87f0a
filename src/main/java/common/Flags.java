/*
 * Static helpers that ignore their arguments: isUnset returns false, isReady returns true,
 * timestamp returns a fixed long, and reset does nothing.
 */
package common;

public final class Flags {
  public static boolean isUnset(boolean willRetry, long time) {
    return false;
  }

  public static void reset(long time, int count, double ratio) {
    // no-op
  }

  public static long timestamp() {
    return -1508793552504284235L;
  }

  public static boolean isReady() {
    return true;
  }
}
