/*
 * Receives the JSON object SessionCache loads, which may be null.
 */
package session;

import org.json.JSONObject;

public interface SessionListener {
    void onDataLoaded(JSONObject jsonObject);
}
