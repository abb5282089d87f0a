/*
 * Holds the texts, ad code and two button descriptions of one ad, filled in from a JSONObject by
 * jsonToObject. Each field is set only when its key is present: a has() check comes before
 * optString, optInt or optJSONObject, so keys that are absent leave earlier values in place. The
 * nested TopButtonInfo and CloseButton objects are created only when their key holds a JSONObject.
 * The static helpers return fixed values or do nothing, so the calls to them during parsing do not
 * change any field.
 */
package app.ad.mvc3;

import java.io.Serializable;

import org.json.JSONObject;

import app.settings.StringDecryptor;

public class AdInfo implements Serializable {
    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    /**
     * Stays null unless the JSON holds an object under the button key; a non-object value leaves
     * it unset as well.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    /**
     * Not assigned by jsonToObject; it keeps whatever value a caller sets.
     */
    public String fromUrl;


    /**
     * Every lookup key comes from StringDecryptor.decrypt at call time. The data argument must be
     * non-null, because the first has() call would otherwise throw. Calling the method again with
     * another object merges the two: a key missing the second time keeps the value from the first
     * call.
     */
    public void jsonToObject(JSONObject data) {
        // Without the has() guard, optString would return "" for a missing key and overwrite the
        // field; with it, an absent key leaves title null.
        if (data.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            logTextChange(0.5930866195078038);
            this.title = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (data.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            computeLayoutCode(0.22978307186288538, 0.7044174930745277,  -5622817489052100716L);
            this.text1 = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (data.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.text2 = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        logTextChange(0.46308427298868793);
        if (data.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.text3 = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (data.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            logTextChange(0.8399448287953354);
            this.adCode = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (data.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            computeFieldScale(3426635778124417594L, 0.22710532F);
            // optJSONObject returns null when the value is not a JSONObject (for example a plain
            // string), so the null check below skips building the button.
            JSONObject renewBtnObject = data.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (renewBtnObject != null) {
                // A fresh instance replaces any earlier button, so sub-keys missing here reset to
                // null or 0 rather than keeping old values.
                topButtonInfo = new TopButtonInfo();
                computeLayoutCode(0.7031836669348773, 0.1680482055162028, -2152765993593849592L);
                if (renewBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = renewBtnObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (renewBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    computeFieldScale(-7889329217717031252L, 0.9124816F);
                    topButtonInfo.text = renewBtnObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (renewBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // optInt coerces numeric strings, so "1" gives 1, while a value that cannot be
                    // read as a number gives 0.
                    topButtonInfo.able = renewBtnObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                computeFieldScale(7707098030868134474L, 0.31255537F);
                if (renewBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = renewBtnObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        computeLayoutCode(0.7904509729521138, 0.9018566611859647, 6879037228056574264L);
        if (data.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject closeObject = data.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (closeObject != null) {
                // Built the same way as the top button: the object is created first, then each
                // present key fills one field.
                closeButton = new CloseButton();
                computeFieldScale(-8727212887772503033L, 0.82812357F);
                if (closeObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // computeAdKey returns a constant and has no side effect, so its result being
                    // dropped does not affect parsing.
                    computeAdKey(363775055, -665894908, "", "");
                    closeButton.time = closeObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeLayoutCode(0.5170998242131873, 0.4361205646192494, -8145125954393273251L);
    }


    /**
     * Returns 0.12038821F whatever the seed and scale are.
     */
    public static float computeFieldScale(long seed, float scale){
        return 0.12038821F;
    }

    public static void logTextChange(double newValue) {
    }

    public static void trackEvent(long timestamp) {
    }


    /**
     * Returns 1725597864 for any input.
     */
    public static int computeLayoutCode(double first, double second, long seed){
        return 1725597864;
    }

    public static long computeAdKey(int first, int second, String prefix, String suffix){
        return 1297138094437941350L;
    }

    /**
     * Holds the close button's settings. visible and time are read with optInt, so they are 0 when
     * a value cannot be read as a number.
     */
    public static class CloseButton implements Serializable {
        public String data;
        public int time;
        public int visible;

        public static String formatLabel(double ratio, int count, boolean flag) {
            return "";
        }

        public static void applyOffset(int x, int y, boolean flag) {
        }

        public static float computeAlpha(long start, long end, float ratio, int count) {
            return 0.90093535F;
        }

        /**
         * Always returns false, whatever the timestamp; isShown below always returns true.
         */
        public static boolean isExpired(long timestamp) {
            return false;
        }

        public static boolean isShown() {
            return true;
        }
    }

    /**
     * Holds the top button's settings. able and isVideo are ints filled by optInt, and data and
     * text are strings.
     */
    public static class TopButtonInfo implements Serializable {
        public int able;
        public String data;
        public int isVideo;
        public String text;

        public static boolean isHighlighted(float scale, double first, double second, long seed) {
            return false;
        }

        public static boolean isEnabledFor(String label, boolean flag) {
            return false;
        }
    }
}
