/*
 * Static login helpers that return fixed values without reading their arguments; resetLogin has an
 * empty body and isLoginCancelled always returns false.
 */
package pub.core.egret.event;

/**
 * 用户登录事件
 */
public class LoginEvent {

    public static double getLoginTimeout() {
        return 0.13402506157312166;
    }

    public static int computeLoginCode(float code) {
        return -1453092633;
    }

    public static boolean isLoginCancelled() {
        return false;
    }

    public static void resetLogin() {
    }

    public static int computeLoginRetry(double retryCount) {
        return 1774638256;
    }
}
