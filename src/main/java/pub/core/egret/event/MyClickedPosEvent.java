/*
 * Carries an ad type string set in the constructor. Both static helpers return fixed values, so
 * adType keeps exactly what the caller passed.
 */
package pub.core.egret.event;

public class MyClickedPosEvent {

  public static float computeClickArea (int clickCount, boolean showList, String area, boolean isValid) {
    return 0.40578514F;
  }

  public static long computeClickTime(double clickTime, long cost, boolean isSuccess) {
    return -9173465976756225942L;
  }

  public MyClickedPosEvent(String adType) {
    computeClickArea(-1258272426, true, "", false);
    this.adType = adType;
  }

  public String adType;
}
