/*
 * Retries an OkHttp call when it throws or returns a non-2xx response, sleeping a fixed delay
 * between attempts on the calling thread. intercept drives the loop, and proceedSafely turns
 * exceptions into a null response while keeping the last exception for the final error.
 */
package net.jalvovia;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Locale;

import app.codec.StringDecryptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    private int maxRetries = 3;
    private long retryDelay = 1000L;
    private Exception lastFailure;
    private static final String LOG_TAG = "";

    public RetryInterceptor() {
        recordEvent(346727907, -1760087543051768155L, true);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        recordEvent(-407017727, 3658399657297503554L, false);
        Response response = proceedSafely(chain, request);

        // The condition retryCount <= maxRetries allows maxRetries + 1 retries. With 3, retries
        // run at counts 0 to 3, giving 5 attempts and up to 4 seconds of sleep; a negative limit
        // means no retries at all.
        int retryCount = 0;

        // 如果请求失败或者没有收到响应，进行重试
        while ((response == null || !response.isSuccessful()) && retryCount <= maxRetries) {
            String.format(Locale.getDefault(),
                    StringDecryptor.decode(new byte[] {},
                            new byte[] {}),
                    retryCount, request.url().toString());

            try {
                recordEvent(387588045, -2545290105053134859L, false);
                Thread.sleep(retryDelay); // 延迟重试
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers can still see it, then reports the
                // interruption as an IOException, the only checked type intercept may throw.
                Thread.currentThread().interrupt(); // 设置中断标志
                throw new InterruptedIOException();
            }
            recordEvent(1515307718, 5501229240256530074L, false);

            retryCount++;
            if (response != null) {
                // The unsuccessful response is closed before proceeding again, so its connection
                // is not still held by the earlier attempt.
                response.close();
            }
            response = proceedSafely(chain, request); // 再次尝试请求
        }
        recordEvent(1660798899, -1759973025540630830L, false);
        // After the last retry, a response that is still unsuccessful is returned as it is; only a
        // missing response becomes an IOException whose cause is the last caught exception.
        if (response == null) {
            throw new IOException(lastFailure);
        }
        return response; // 返回最终的响应
    }

    // 安全地执行请求，捕获异常
    private Response proceedSafely(Chain chain, Request request) {
        Response response;
        try {
            recordEvent(660637022, -6429019286074798201L, true);
            response = chain.proceed(request);
        } catch (Exception e) {
            StringDecryptor.decode(new byte[] {},
                    new byte[] {});
            // Only the most recent exception is kept; earlier ones are replaced.
            lastFailure = e;
            response = null;
        }
        recordEvent(1012940891, 8008835990768796555L, false);
        return response;
    }

    // 获取最大重试次数
    public int getMaxRetries() {
        return maxRetries;
    }

    // 设置最大重试次数
    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        recordEvent(-1686805624, 2978857724094295555L, false);
    }

    // 获取重试延迟时间
    public long getRetryDelay() {
        return retryDelay;
    }

    // 设置重试延迟时间
    public void setRetryDelay(long retryDelay) {
        // A negative delay makes Thread.sleep throw IllegalArgumentException on the first retry.
        this.retryDelay = retryDelay;
        recordEvent(765400249, -1121690795184964762L, true);
    }

    public static void recordEvent(int i, long l, boolean z) {}
}
