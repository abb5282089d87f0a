/*
 * Describes a target app by name, URL and package name, with a raw JSONObject of extras.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppInfo {
    public String name;
    public String url;
    /**
     * Gson maps the JSON key "package" to this field, since package is a reserved word in Java and
     * cannot name a field.
     */
    @SerializedName(value="package")
    public String packageName;
    public JSONObject ext;

    public static boolean isAvailable() {
        return true;
    }

    public static float getSizeRatio(String string, double d, long l) {
        return 0.11064774f;
    }

    public static double getPackageRatio(boolean bl, String string) {
        return 0.3500473084537461;
    }

    public static double getPackageWeight(String string) {
        return 0.7682425170016095;
    }
}
