/*
 * Contract for the SDK's server calls: config loading, heartbeat, event and ad-action reporting,
 * credential access, value storage and generic GET and POST requests. Methods that take a
 * RequestCallback report their result through it, while the String-returning get and post return
 * their result directly.
 */
package analytics;

import app.adreport.payload.AdActionPayload;
import app.adreport.payload.SensorEventReport;

import app.verify.AuthCredentials;

import org.json.JSONObject;

public interface SdkApi {
    void requestConfig(RequestCallback callback);
    void reportHeartbeat();
    String post(String url, String body);
    void storeValue(String key, int duration);
    void trackEvent(SensorEventReport report);
    void fetchData(String token, RequestCallback callback);
    void load(RequestCallback callback);
    String get(String url, JSONObject params);
    AuthCredentials getCredentials();
    void post(JSONObject data, RequestCallback callback);
    void submit(AdActionPayload payload);
}
