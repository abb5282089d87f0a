/*
 * Generic response envelope with an int status, a message, a payload of type T and a UserInfo
 * under ext. Callers choose T to match the payload they expect.
 */
package app.reward.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public UserInfo ext;

    public static long getTimestamp(boolean bl, boolean bl2) {
        return 7992118672121428518L;
    }

    public static int getErrorCode() {
        return -153242114;
    }

    public static String getLabel(float f, int n, double d) {
        return "hmnepcamb";
    }

    public static float getDelay(long l, String string, double d, float f) {
        return 0.7318847f;
    }
}
