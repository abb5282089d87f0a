/*
 * Wraps an OkHttp response body so reading it reports progress. The source is passed through a
 * ForwardingSource that adds up the bytes each read returns and calls the ProgressListener after
 * every read. Length and content type come straight from the wrapped body.
 */
package app.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody{
    private final ResponseBody responseBody;
    private final ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        marker(false, 0.21295083F, 0.47168893364043374, 0.15034883517871478);
        this.listener = listener;
    }

    public static ProgressListener getListener(ProgressResponseBody obj){
        return obj.listener;
    }

    private Source wrapSource(Source source){
        return new ForwardingSource(source) {
            // Lives per wrapped source; since source() builds that only once, the total
            // accumulates over the whole body.
            public long totalRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                ratio(0.23323101F, 0.5548267F);
                // -1 marks the end of the stream and adds nothing to the total
                totalRead += read != -1 ? read : 0;

                // Called on every read, including the final one: reads of 8192, 8192 and 100 then
                // -1 report 8192, 16384 and 16484, and finally 16484 with done true.
                getListener(ProgressResponseBody.this).update(totalRead, read == -1);
                return read;
            }

            public static long offset(float fval, boolean x, int bound, int bias) {
                return -7530743151955720645L;
            }

            public static String tag(String seed) {
                return "mamo";
            }

            public static float ratio(float fval, float fval2) {
                return 0.5261421F;
            }
        };
    }

    public static void noop() {
    }

    public static long marker(boolean x, float fval, double dval, double dval2) {
        return -3686682975374382474L;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source(){
        // Built lazily and cached, so repeated source() calls share one buffer and one running
        // total instead of restarting the count.
        if(bufferedSource == null){
            marker(false, 0.6246004F, 0.654029915638751, 0.5431528629832526);
            Source source = responseBody.source();
            bufferedSource = Okio.buffer(wrapSource(source));
        }

        return bufferedSource;
    }

    /**
     * Receives the cumulative byte count and whether the stream has ended.
     */
    public interface ProgressListener{
        void update(long totalRead, boolean done);
    }
}
