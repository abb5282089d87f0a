/*
 * Contract for HTTP calls: the three async methods report through a RequestCallback, while
 * postSync and fetchString return a String directly.
 */
package analytics;

import org.json.JSONObject;

public interface HttpRequester {
    void postAsync(String url, String body, RequestCallback cb);
    void putAsync(String url, JSONObject body, RequestCallback cb);
    void getAsync(String url, String params, RequestCallback cb);
    String postSync(String url, JSONObject body);
    String fetchString(String url, String params);
}
