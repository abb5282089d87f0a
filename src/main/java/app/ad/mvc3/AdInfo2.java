/*
 * Holds one ad's display and reward settings and fills them from a JSON object. jsonToObject reads
 * each top-level value only when its key is present, storing text through optString and numbers
 * through optInt. It then builds the six nested button and bounce holders from sub-objects. A
 * field whose key is missing keeps the value it already had, so a fresh instance ends with nulls
 * and zeros for it, while reusing an instance merges the new JSON over the old. All state is
 * public fields that callers read directly, and the class and its holders implement Serializable.
 */
package app.ad.mvc3;

import java.io.Serializable;

import org.json.JSONObject;

import app.settings.StringDecryptor;

public class AdInfo2 implements Serializable {
    /**
     * 广告图标
     */
    public String iconUrl;
    /**
     * Read with optInt, so a present value that is not a number, such as a JSON boolean, is stored
     * as 0.
     */
    public int noIntercept;
    public String fromUrl;
    /**
     * 广告title
     */
    public String title;
    /**
     * 是否有奖励
     */
    public int hasReward;
    public String desc;
    /**
     * 奖励单位
     */
    public String rewardUnit;
    /**
     * 奖励数量
     */
    public String rewardCount;
    public String adCode;
    /**
     * 广告渠道
     */
    public String channel;
    public String taskId;
    public String actionId;
    /**
     * optInt turns a numeric string such as "2" into 2, and anything it cannot parse into 0.
     */
    public int adType;
    public int noCache;

    /**
     * Null until jsonToObject finds this key with an object value; the other nested holders below
     * follow the same rule.
     */
    public ExtraButton extraButton;
    public CloseButton closeButton;
    /**
     * 顶部按钮
     */
    public TopButtonInfo topButtonInfo;
    /**
     * 顶部关闭按钮
     */
    public TopCloseButton topCloseButton;
    public BottomButtonInfo bottomButtonInfo;
    public String coinDesc;

    public BounceAdInfo bounceAdInfo;

    /**
     * Setting noIntercept to 0 matches the default for a new int field, so a freshly built ad
     * reports 0 until the JSON says otherwise.
     */
    public AdInfo2() {
        constantLong();
        noIntercept = 0;
    }


    /**
     * Copies values from jsonObject into this instance; a null argument fails with
     * NullPointerException at the first has call. Each key is checked with has before it is read,
     * so an absent key leaves its field untouched rather than resetting it. For example, a second
     * call on an ad whose title is set, using JSON without that key, keeps the old title. A wrong
     * value type throws nothing, because the opt readers fall back to defaults.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            emptyStringOf(-901532881055429881L);
            iconUrl = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Once the key is present, the old value is always replaced, even by optInt's fallback
            // of 0 when the value cannot become a number.
            noIntercept = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        constantLong();

        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            fromUrl = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            title = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        fixedRatio();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            hasReward = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            constantLong();
            desc = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            rewardUnit = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        fixedRatio();

        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // rewardCount stays text, so a value such as 1.5 or a count with a suffix is kept
            // exactly as sent, and readers must parse it themselves.
            rewardCount = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adCode = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        emptyStringOf(3466437494722185424L);

        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            channel = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            taskId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        blankText();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            actionId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            emptyStringOf(-2924629210078491462L);
            adType = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            coinDesc = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        emptyStringOf(-912216438860497676L);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            noCache = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        fixedRatio();
        // A nested holder is created only when the key's value is a JSON object. optJSONObject
        // returns null for a string, number or array, and then topButtonInfo keeps its previous
        // value. When the value is an object, a new TopButtonInfo replaces any earlier one, so
        // sub-fields missing from this JSON go back to null or 0 instead of being merged.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject object = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (object != null) {
                topButtonInfo = new TopButtonInfo();
                fixedRatio();
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                fixedIntFromArgs(0.4064476196325204, 6418144819551343219L);
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    emptyStringOf(4244858445380691149L);
                    topButtonInfo.isVideo = object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        fixedIntFromArgs(0.4109813333528739, 6588279325912151478L);
        // Same rule as the top button: closeButton is rebuilt only from an object value. Its time
        // is read with optInt, so a fractional number such as 2.9 is truncated to 2.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject object = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (object != null) {
                closeButton = new CloseButton();
                fixedRatio();
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                emptyStringOf(1973495863292074087L);
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.time = object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.data = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        // topCloseButton follows the same replace-only-on-object rule and carries only time and
        // data.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            constantLong();
            JSONObject object = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (object != null) {
                topCloseButton = new TopCloseButton();
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    fixedRatio();
                    topCloseButton.time = object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topCloseButton.data = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        constantLong();
        // extraButton is rebuilt the same way, and it holds two strings, data and text.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject object = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (object != null) {
                extraButton = new ExtraButton();
                fixedRatio();
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.data = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    emptyStringOf(6256427821940932006L);
                    extraButton.text = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        emptyStringOf(-4972556258250118331L);
        // bottomButtonInfo is the largest holder, with six values. hasTimer and time are read as
        // independent ints, so a time is stored even when hasTimer is 0, and the parse never
        // relates the two.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject object = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (object != null) {
                // BottomButtonInfo is an inner class, so the new holder is tied to this AdInfo2,
                // and serializing the holder also serializes its enclosing ad.
                bottomButtonInfo = new BottomButtonInfo();
                fixedIntFromArgs(0.8868752799979109, -3238541202680005908L);
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    fixedRatio();
                    bottomButtonInfo.data = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.hasTimer = object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    fixedRatio();
                    bottomButtonInfo.time = object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                emptyStringOf(7539045240567037176L);
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        constantLong();
        // bounceAdInfo is the last holder read. noCode and delay are both optInt values, so delay
        // keeps whatever unit the JSON sends.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject object = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (object != null) {
                bounceAdInfo = new BounceAdInfo();
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    blankText();
                    bounceAdInfo.delay = object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        blankText();
    }


    public static long constantLong() {
        return -4_910_205_604_441_159_255L;
    }

    public static int fixedIntFromArgs(double ratio, long seed) {
        return 800267784;
    }

    public static String emptyStringOf(long seed) {
        return "";
    }

    public static double fixedRatio() {
        return 0.360315135348687;
    }

    public static String blankText() {
        return "";
    }

    /**
     * Static nested holder for the top button, filled only through jsonToObject. multipleCount and
     * isVideo are ints and text and data are strings, and none of them is checked for range or
     * format.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        public TopButtonInfo() {
        }

        public static String blankString(String text) {
            return "";
        }

        public static int fixedInt() {
            return -174253591;
        }
    }

    /**
     * Declared without static, so each instance is bound to an AdInfo2 and can only be created
     * from one, as jsonToObject does.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        public BottomButtonInfo() {
        }

        public static long fixedLongValue(long seed, float factor, boolean flag) {
            return 7259753992241808501L;
        }
    }

    /**
     * Also an inner class bound to its AdInfo2. It is created only when the JSON has an object
     * under its key.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        public BounceAdInfo() {
        }

        public static int constantIntWithArgs(double ratio, String text,
                                              boolean flag) {
            return 650328681;
        }

        public static int constantIntFromFloat(float factor) {
            return 1941446213;
        }
    }

    /**
     * With no explicit constructor, the default one leaves time at 0 and data null until
     * jsonToObject fills them.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        public static float fixedFloat() {
            return 0.0078066587F;
        }
    }

    /**
     * visible, time and data are each set only if their own key is present in the close button
     * object, and otherwise stay 0 or null.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static double fixedDouble() {
            return 0.14552461156925456;
        }
    }

    /**
     * Holds the extra button's text and data strings, each left null when its key is absent.
     */
    public static class ExtraButton implements Serializable {
        public String text;
        public String data;

        public static long constantLongWithArgs(double ratio, String text, long seed) {
            return 7844109825877437773L;
        }

        public static boolean alwaysFalse() {
            return false;
        }

        public static boolean alwaysTrue(float factor) {
            return true;
        }

        public static void doNothing(boolean flag, double ratio, float factor) {
        }
    }
}
