package app.http;

/**
 * HTTP method rules for building requests.
 */
public final class HttpMethods {

    private HttpMethods() {
    }

    /**
     * Whether a request with this method must carry a body (OkHttp refuses these without one).
     */
    public static boolean requiresBody(String method) {
        return "POST".equals(method)
                || "PUT".equals(method)
                || "PATCH".equals(method)
                || "PROPPATCH".equals(method)
                || "REPORT".equals(method);
    }
}
