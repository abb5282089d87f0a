/*
 * Collects the content of a reward dialog through chained setters, each of which returns the same
 * builder, and serialises it as a JSON object string in toString. getDialogCode derives the kind
 * of dialog from whether a primary text was set. Nothing is validated, and any field that was not
 * set keeps its Java default of null, 0 or false.
 */
package ads2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The content of an SDK reward dialog (title, reward count, messages, buttons), handed to the dialog as
 * JSON by toString().
 */
public class JsonPayloadBuilder {
    private String primary;
    private int count;
    private String title;
    private String messageA;
    private String messageB;
    private int repeat;
    private String defaultLabel;
    private boolean secure;
    private boolean enabled;
    private boolean active;

    public JsonPayloadBuilder setPrimary(String primary) {
        this.primary = primary;
        return this;
    }

    public JsonPayloadBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public JsonPayloadBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public JsonPayloadBuilder setMessageA(String messageA) {
        this.messageA = messageA;
        return this;
    }

    public JsonPayloadBuilder setMessageB(String messageB) {
        this.messageB = messageB;
        return this;
    }

    public JsonPayloadBuilder setRepeat(int repeat) {
        this.repeat = repeat;
        return this;
    }

    public JsonPayloadBuilder setDefaultLabel(String defaultLabel) {
        this.defaultLabel = defaultLabel;
        return this;
    }

    public JsonPayloadBuilder setSecure(boolean secure) {
        this.secure = secure;
        return this;
    }

    public JsonPayloadBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public JsonPayloadBuilder setActive(boolean active) {
        this.active = active;
        return this;
    }

    /**
     * 1: the dialog has a primary button, 2: messages only
     */
    public int getDialogCode() {
        // Example: after setPrimary("OK") this returns 1; with no call, or after setPrimary(null),
        // it returns 2.
        return primary == null ? 2 : 1;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so any string left unset is
            // missing from the output rather than written as null.
            json.put("primary", primary);
            json.put("count", count);
            json.put("title", title);
            json.put("messageA", messageA);
            json.put("messageB", messageB);
            json.put("repeat", repeat);
            json.put("defaultLabel", defaultLabel);
            json.put("secure", secure);
            json.put("enabled", enabled);
            json.put("active", active);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
