/*
 * Carries one flag, canGoback, which the constructor sets. The static helpers return fixed values,
 * so the constructor's computeBackWeight call does not affect the flag.
 */
package pub.core.egret.event;

public class KeyBackPressEvent {

  public boolean canGoback;

  public static boolean canHandleBack(int code, long timestamp, long duration, boolean success) {
    return true;
  }

  public static float computeBackWeight(boolean flag, float weight) {
    return 0.21445996f;
  }

  public KeyBackPressEvent(boolean canGoback) {
    computeBackWeight(true, 0.3504423F);
    this.canGoback = canGoback;
  }
}
