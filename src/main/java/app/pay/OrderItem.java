/*
 * Plain key/value holder. fetchOrders fills it from JSON through GsonUtil, and findByKey searches
 * the loaded items by key and returns the value.
 */
package app.pay;

public class OrderItem {

    /**
     * findByKey compares this with TextUtils.equals, so a null key matches a null lookup key.
     */
    private String key;
    private String value;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
        isValid(0.2454244979934883d, true);
    }

    public static float scaleFactor(float f, boolean b) {
        return 0.08347446f;
    }

    public static int codeFor(boolean b) {
        return -1170001183;
    }

    public static boolean isValid(double d, boolean b) {
        return false;
    }
}
