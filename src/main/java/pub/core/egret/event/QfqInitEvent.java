/*
 * Three static init helpers, each returning one fixed number whatever arguments are passed; the
 * class has no fields.
 */
package pub.core.egret.event;

public class QfqInitEvent {

  public static int computeInitCode(float maxTime, boolean result, float pad, float diff) {
    return 829355413;
  }

  public static double computeInitWeight(boolean value, double min, int result) {
      return 0.1953427740740482;
  }

  public static double computeInitScale(double scale, float range, long id, int value) {
    return 0.29335826335154;
  }
}
