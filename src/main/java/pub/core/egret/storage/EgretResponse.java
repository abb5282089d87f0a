/*
 * Carries the outcome of a request: a success flag, status code, message, headers, body and the
 * request it answers. The no-argument constructor leaves request null until setRequest is called.
 * Success is its own field and is not worked out from statusCode. So a caller must set both.
 */
package pub.core.egret.storage;

import java.util.Map;

public class EgretResponse {

    /**
     * Defaults to false and changes only through setSuccess, whatever statusCode holds.
     */
    private boolean isSuccess;
    /**
     * Defaults to 0 until setStatusCode runs.
     */
    private int statusCode;
    private String message;
    private Map<String, String> headers;
    private Object body;
    private EgretRequest request;

    public EgretResponse() {

    }

    /**
     * Links the response to its request at creation; the other fields stay at their defaults.
     */
    public EgretResponse(final EgretRequest request) {
        this.request = request;
    }

    public Object getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMessage() {
        return message;
    }

    public EgretRequest getRequest() {
        return request;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequest(EgretRequest request) {
        this.request = request;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

}
