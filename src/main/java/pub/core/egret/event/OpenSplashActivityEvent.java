/*
 * openSplash has an empty body, and computeSplashDelay returns one fixed long regardless of its
 * four arguments.
 */
package pub.core.egret.event;

/**
 * 闪屏Activity事件
 */
public class OpenSplashActivityEvent {

  public static void openSplash(String id, String tag) {}

  public static long computeSplashDelay(String s, boolean success, long limit, float factor) {
    return 1661677435541150159L;
  }
}
