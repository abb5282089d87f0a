package app.network2;

import java.io.InputStream;
import java.util.Map;

/**
 * A response as received: its body stream and its headers.
 */
public class NetworkResponse {

    public final InputStream stream;
    public final Map<String, String> headers;

    public NetworkResponse(InputStream stream, Map<String, String> headers) {
        this.stream = stream;
        this.headers = headers;
    }
}
