/*
 * Groups five static layout helpers that each return a fixed constant whatever their arguments
 * are. None of them reads or keeps state, so they can be called in any order.
 */
package pub.core.egret.event;

public class InitGameLayoutEvent {

  public static long computeLayoutOffset(int k, float a, double b) {
    return -2484714376465051863L;
  }

  public static float getLayoutRatio() {
    return 0.59928256F;
  }

  public static long computeLayoutDelay(double size) {
    return -5633751285305633021L;
  }

  public static double sumLayoutWeight(double data) {
    return 0.8084448147893711;
  }

  public static float computeLayoutScale(String s, float data) {
    return 0.0042476654F;
  }
}
