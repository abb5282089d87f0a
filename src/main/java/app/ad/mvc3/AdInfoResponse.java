/*
 * Maps an ad-info JSON reply onto plain serializable holders: jsonToObject reads up to four nested
 * sections from the top-level JSON and builds an AccountInfo, AdConfig, TextInfo and Icon from
 * them. A holder is created only when its section is present and is a JSON object, and a field is
 * copied only when its own key exists, so absent keys leave Java defaults. Fields are not cleared
 * first, so calling jsonToObject again on the same instance keeps holders from an earlier call
 * whose sections are missing this time.
 */
package app.ad.mvc3;

import java.io.Serializable;

import org.json.JSONObject;

import app.settings.StringDecryptor;

public class AdInfoResponse implements Serializable {
    public AccountInfo accountInfo;
    public AdConfig adConfig;
    public TextInfo textInfo;
    public Icon icon;
    public void jsonToObject(JSONObject json) {
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // optJSONObject gives null when the value is not an object (for example a string or
            // number), which the null check below turns into skipping the whole section and
            // leaving accountInfo as it was.
            JSONObject accountInfoJson = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (accountInfoJson != null) {
                accountInfo = new AccountInfo();
                if (accountInfoJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    accountInfo.visible = accountInfoJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (accountInfoJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    accountInfo.accountDesc = accountInfoJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject adConfigJson = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (adConfigJson != null) {
                // The holder is built as soon as the section is an object, even if none of its
                // three keys are present, in which case time and adType are 0 and adCode is null.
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
            JSONObject textInfoJson = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (textInfoJson != null) {
                // TextInfo starts its strings at "", so a section missing preDesc or unit yields
                // empty text rather than null.
                textInfo = new TextInfo();
                if (textInfoJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    textInfo.preDesc = textInfoJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (textInfoJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    textInfo.number = textInfoJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (textInfoJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    textInfo.unit = textInfoJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject iconJson = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The icon section counts only if it carries the URL key; an icon object without it
            // leaves icon null or unchanged, unlike the other sections, which create their holder
            // even when empty.
            if (iconJson != null && iconJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = iconJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;
    }

    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;
    }

    /**
     * The "" defaults apply only to fields the reply does not set; number stays 0 when absent.
     */
    public static class TextInfo implements Serializable {
        public String preDesc = "";
        public int number;
        public String unit = "";
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }
}
