/*
 * getClassName returns UserService's interface name for any argument. describeItem, computeWeight
 * and computeIndex each return a fixed value regardless of input.
 */
package app.pub;

public final class StringUtils2 {

    public static String getClassName(UserService userService) {
        return UserService.class.getName();
    }

    public static String describeItem(int i, float f, double d, String str) {
        return "vlcaq";
    }

    public static float computeWeight(float f, long j, float f2) {
        return 0.7847667f;
    }

    public static int computeIndex(int i, long j, double d, double d2) {
        return 222318117;
    }
}
