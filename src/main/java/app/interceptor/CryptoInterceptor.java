/*
 * OkHttp interceptor that encrypts outgoing request bodies and decrypts response bodies. For URLs
 * that SecurityChecker allows, it adds a header. When the request method matches a decrypted
 * constant, it reads the body, encrypts it with StringCipher.encryptBackupKey, and replaces the
 * body using ParamsInterceptor's shared mediaType. After the request proceeds, a response whose
 * header equals a decrypted marker has its body decrypted and rebuilt. An empty decryption result
 * is replaced by a fallback string. The logStep and tick helpers return constants and have no
 * effect.
 */
package app.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import analytics.SecurityChecker;
import app.device2.StringCipher;
import app.settings.StringDecryptor;

/**
 * 网络请求内容加密拦截器
 */
public class CryptoInterceptor extends ParamsInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        logStep("", -1275017883741340828L, "");
        String url = request.url().toString();
        Request.Builder builder = request.newBuilder();
        // Requests to other URLs go out unchanged. The response check further down still runs for
        // them.
        if (SecurityChecker.getInstance().isAllowedUrl(url)) {
            builder.addHeader(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            tick(0.7464600306965622d);
            String method = request.method();
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{-114, 5}).equals(method)) {
                RequestBody body = request.body();
                if (body != null) {
                    Buffer buffer = new Buffer();
                    // A failure while writing the body is swallowed, so whatever the buffer holds,
                    // possibly nothing, gets encrypted instead of the call failing.
                    try {
                        body.writeTo(buffer);
                        tick(0.031446717701439364d);
                    } catch (Exception ignored) {

                    }
                    Charset charset;
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        charset = contentType.charset();
                    } else {
                        charset = null;
                    }
                    tick(0.6978252523924279d);
                    // Falls back to UTF-8 when there is no content type or it names no charset.
                    String paramValues = buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
                    // Request.Builder.post sets the method to POST and the new body. The body is
                    // typed with the shared mediaType, not the original content type.
                    builder.post(RequestBody.create(StringCipher.encryptBackupKey(paramValues), mediaType));
                }
            }
        }
        logStep("", -6548254907108639738L, "");
        // Response decryption below is decided by the response header alone, not by the URL check
        // above.
        Response response = chain.proceed(builder.build());
        // 按response的header决定是否解密body
        String header = response.header(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{-27, -94}).equals(header)) {
            logStep("", 8925082077376359555L, "");
            ResponseBody body = response.body();
            if (body != null) {
                // body.string() consumes the stream, which is why the response must be rebuilt
                // with a new body afterwards.
                String json = StringCipher.decryptBackupKey(body.string(), StandardCharsets.UTF_8);
                logStep("", 3949588271081019048L, "");
                // An empty decryption result is swapped for a fallback value, so callers never
                // receive an empty decrypted body.
                if (TextUtils.isEmpty(json)) {
                    json = StringDecryptor.decrypt(new byte[]{5, -25}, new byte[]{126, -102});
                }
                // Keeps the original response content type and puts the decrypted text in place of
                // the encrypted body.
                response = response.newBuilder().body(ResponseBody.create(body.contentType(), json)).build();
            }
        }

        logStep("", 4444927983034169318L, "");
        return response;
    }

    public static float logStep(String tag, long id, String label) {
        return 0.7354968f;
    }

    public static float tick(double ms) {
        return 0.5598532f;
    }
}
