/*
 * Turns a banner JSON reply into two top-level texts plus optional AdConfig and Icon holders,
 * using the same check-key-then-read pattern as the ad-info parser. text1 and text2 stay null when
 * their keys are absent; a holder is built only when its nested value is a JSON object, and the
 * icon also needs its URL key.
 */
package app.ad.mvc3;

import java.io.Serializable;

import org.json.JSONObject;

import app.settings.StringDecryptor;

public class BannerResponse implements Serializable {
    public String text1;
    public String text2;
    public AdConfig adConfig;
    public Icon icon;
    public void jsonToObject(JSONObject json) {
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
            text1 = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
            text2 = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject adConfigJson = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // A non-object value makes optJSONObject return null, so the section is skipped and
            // adConfig keeps its earlier value.
            if (adConfigJson != null) {
                adConfig = new AdConfig();
                if (adConfigJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    adConfig.time = adConfigJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (adConfigJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    adConfig.adCode = adConfigJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (adConfigJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    adConfig.adType = adConfigJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject iconJson = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // An icon object lacking the URL key leaves icon untouched instead of creating an Icon
            // with a null URL.
            if (iconJson != null && iconJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = iconJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A separate type from the same-named class in AdInfoResponse; the two are not assignable to
     * each other even though their fields match.
     */
    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;
    }

    public static class Icon implements Serializable {

        public String iconUrl;
    }

    /**
     * Unlike the TextInfo in AdInfoResponse, unit has no "" default and starts as null.
     */
    public static class TextInfo implements Serializable {
        public int number;
        public String unit;
    }
}
