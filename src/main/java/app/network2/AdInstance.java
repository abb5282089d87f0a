package app.network2;

import java.util.Map;

/**
 * A request to one URL: the HTTP method, the extra headers, and how the response is turned into T.
 */
public abstract class AdInstance<T> {

    private final int method;
    private final String url;
    private final JsBridge listener;

    public AdInstance(int method, String url, JsBridge listener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
    }

    public Map<String, String> getHeaders() {
        return null;
    }

    public abstract T parseResponse(NetworkResponse response);
}
