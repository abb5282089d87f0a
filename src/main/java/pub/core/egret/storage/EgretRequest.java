/*
 * Holds the settings for one outgoing request: URL, method, headers, body and three timeouts.
 * Instances come only from the nested Builder, because the constructor is private. The Builder
 * fills in defaults, ignores out-of-range or empty values, and refuses to build without a URL.
 * After building, the public setters can change any field without those checks. So an empty URL or
 * a zero timeout can still be set on a built request.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.codec.StringDecryptor;

public class EgretRequest {

    private String url;
    private String method;
    /**
     * Holds the same map instance that was handed to the Builder; nothing copies it, so later
     * edits to that map show up here.
     */
    private Map<String, String> headers;
    /**
     * Typed as Object, so the kind of body and how it is encoded are left to whoever sends the
     * request.
     */
    private Object body;
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    public Object getBody() {
        return body;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public String getUrl() {
        return url;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * This setter and the ones below write straight to the field, skipping the range and emptiness
     * checks the Builder applies.
     */
    public void setBody(Object body) {
        this.body = body;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    /**
     * Copies every Builder field by value, except headers and body, which share the Builder's
     * references.
     */
    private EgretRequest(final Builder builder){
        this.method = builder.method;
        this.url = builder.url;
        this.headers = builder.headers;
        this.body = builder.body;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    public static class Builder {
        private String url;
        private String method;
        private Map<String, String> headers;
        private Object body;
        private long connectTimeout;
        private long readTimeout;
        private long writeTimeout;

        public Builder() {
            // The default method is whatever StringDecryptor.decode returns here; method() only
            // replaces it with a non-empty value.
            this.method = StringDecryptor.decode(new byte[]{}, new byte[]{});
            // Starts with an empty map, so a request built without calling headers() still has
            // non-null headers.
            this.headers = new HashMap<>();
            // Defaults are 10,000 for connect and 30,000 for read and write, kept unless a setter
            // passes the range check.
            this.connectTimeout = 10 * 1000;
            this.readTimeout = 30 * 1000;
            this.writeTimeout = 30 * 1000;
        }

        public Builder body(final Object body){
            this.body = body;
            return this;
        }

        public EgretRequest build(){
            // Both null and "" fail TextUtils.isEmpty, so build() without url() throws an
            // IllegalArgumentException with no message.
            if (TextUtils.isEmpty(url)){
                throw new IllegalArgumentException();
            }
            return new EgretRequest(this);
        }

        public Builder url(final String url){
            this.url = url;
            return this;
        }

        public Builder method(final String method){
            // Null or empty input is ignored and the previous method stays, so method("") leaves
            // the default in place.
            if(!TextUtils.isEmpty(method)){
                this.method = method;
            }
            return this;
        }

        public Builder headers(Map<String, String> headers){
            // Swaps null for a new empty map so that headers(null) cannot leave the request with
            // null headers.
            if (headers == null){
                headers = new HashMap<>();
            }
            this.headers = headers;
            return this;
        }

        public Builder connectTimeout(final long connectTimeout) {
            // Accepted only when strictly between 0 and Integer.MAX_VALUE. For example 0, -5 or
            // 3,000,000,000 are dropped silently and 10,000 remains.
            if (connectTimeout > 0 && connectTimeout < Integer.MAX_VALUE) {
                this.connectTimeout = connectTimeout;
            }
            return this;
        }

        public Builder readTimeout(final long readTimeout) {
            // Same open range as connectTimeout; a rejected value keeps the 30,000 default.
            if (readTimeout > 0 && readTimeout < Integer.MAX_VALUE) {
                this.readTimeout = readTimeout;
            }
            return this;
        }

        public Builder writeTimeout(final long writeTimeout) {
            // Same open range; 5,000 is taken, while 0 leaves 30,000.
            if (writeTimeout > 0 && writeTimeout < Integer.MAX_VALUE) {
                this.writeTimeout = writeTimeout;
            }
            return this;
        }
    }
}
