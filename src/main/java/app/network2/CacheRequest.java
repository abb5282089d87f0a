/*
 * Network request whose parse step records the response's content length and hands the response
 * stream to the disk cache under the request URL. parseResponse locks on a static object, so
 * across all instances only one response is parsed at a time.
 */
package app.network2;

import android.text.TextUtils;

import app.cache.DiskCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class CacheRequest extends AdInstance<CacheRequest.ParsedResponse> {

    private String url;
    private static byte[] sLock = new byte[]{};

    public CacheRequest(String url, JsBridge listener) {
        super(1, url, listener);
        this.url = url;
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public ParsedResponse parseResponse(NetworkResponse response) {
        synchronized (sLock) {
            ParsedResponse output = new ParsedResponse();
            if (response != null) {
                try {
                    InputStream stream = response.stream;
                    if (stream != null) {
                        // available() gives the bytes readable without blocking; if it throws
                        // IOException, contentLength stays 0.
                        output.contentLength = stream.available();
                    }
                } catch (IOException e) {
                }
            }

            try {
                // The header is only a fallback, used while contentLength is 0. For example,
                // available() of 0 with Content-Length "2048" gives 2048; a non-numeric value
                // throws, the exception is swallowed, and the length stays 0.
                if (output.contentLength == 0 && response != null) {
                    if (response.headers != null && response.headers.containsKey("Content-Length")) {
                        String lengthString = response.headers.get("Content-Length");
                        if (!TextUtils.isEmpty(lengthString)) {
                            output.contentLength = Long.parseLong(lengthString);
                        }
                    }
                }
            } catch (Exception e) {
            }
            if (response != null && response.stream != null) {
                // This runs whether or not a length was found.
                DiskCache.getInstance().put(url, response.stream);
            }

            return output;
        }
    }

    public static class ParsedResponse {
        public long contentLength;
    }

}
