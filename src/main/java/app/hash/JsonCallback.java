package app.hash;

import org.json.JSONObject;

/**
 * Receives the JSON a fetch delivers (the cached or the fetched object, null when there is none).
 */
public interface JsonCallback {
    void onResponse(JSONObject json);
}
