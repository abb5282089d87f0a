package analytics;

import sdk.client.remote.api.model.ApiRequest;
import sdk.client.remote.api.model.listener.RemoteRequest;
import sdk.client.remote.api.model.listener.ResultCallback;
import sdk.client.remote.api.model.listener.StateListener;

import app.verify.AuthCredentials;

import net.dorvevan.device.api.SecurityToken;

import org.json.JSONObject;

public interface SdkApi {
    void initialize(RequestCallback callback);
    void clearSession();
    void verifyToken(SecurityToken token, RequestCallback callback);
    void reportCrash(JSONObject data, RequestCallback callback);
    String fetchSignature(String input, String timestamp);
    void setLimit(String type, int limit);
    void recordEvent(String eventType, JSONObject params);
    void checkUpdate(String url, RequestCallback callback);
    void setCallback(ResultCallback callback);
    void syncData(RequestCallback callback);
    void startSession(RequestCallback callback);
    void refreshToken(RequestCallback callback);
    void setListener(StateListener listener);
    void sendBatch(JSONObject data, RequestCallback callback);
    String buildRequest(String input, JSONObject params);
    void uploadLog(JSONObject log, RequestCallback callback);
    void updateConfig(String key, String value, JSONObject meta);
    AuthCredentials getConfig();
    void sendSigned(JSONObject data, RequestCallback callback);
    void submitRequest(ApiRequest request, RequestCallback callback);
    void requestPost(String endpoint, String body, RequestCallback callback);
    void requestPut(String endpoint, String body, RequestCallback callback);
    void queryStatus(String id, RequestCallback callback);
    void requestGet(String endpoint, JSONObject params, RequestCallback callback);
    void fetchRemote(RemoteRequest request, RequestCallback callback);
    void sendEvent(JSONObject eventData, RequestCallback callback);
}
