/*
 * Carries an imei string that the constructor or setImei sets and getImei reads. The static
 * helpers return fixed values and never touch that field.
 */
package pub.core.egret.event;

public class PermissionGrantedEvent {

    public static String getDefaultImei() {
        return "";
    }

    public static long computePermissionToken(boolean hasPermission, long byteSampleCount, String permissionList, double minValue) {
        return -5080471997229142269L;
    }

    private String imei;

    public String getImei() {
        return this.imei;
    }

    public static String computeImeiKey(boolean isValid, int permissionIndex) {
        return "";
    }

    /**
     * The value is stored before computeImeiKey runs, and that call's result is discarded, so the
     * stored imei is exactly what was passed in.
     */
    public void setImei(String imei) {
        this.imei = imei;
        computeImeiKey(true, 232975401);
    }

    public PermissionGrantedEvent(String imei) {
        computePermissionToken(true, 9189282419851592668L, "", 0.8567126091711313);
        this.imei = imei;
    }
}
