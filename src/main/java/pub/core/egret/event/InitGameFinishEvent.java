/*
 * Static helpers that return fixed values; clearFinishState has an empty body, so calling it
 * changes nothing.
 */
package pub.core.egret.event;

public class InitGameFinishEvent {

  public static String buildFinishStatus(float code, int ok, long a) {
    return "vayd";
  }

  public static float getFinishProgress() {
    return 0.08561379F;
  }

  public static void clearFinishState() {
  }
}
