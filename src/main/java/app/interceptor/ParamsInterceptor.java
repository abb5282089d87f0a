/*
 * Base class for OkHttp interceptors that handle request parameters as a key-sorted map.
 * parseParams gathers either the query parameters or a JSON object body, depending on which
 * decrypted method name matches, into a TreeMap ordered by KeyComparator. rebuildRequest writes a
 * possibly edited map back, either as a new query string or as a JSON body typed with the shared
 * mediaType. Subclasses are expected to call parseParams, work on the map, then call
 * rebuildRequest. The mark, check, measure and touch helpers have empty bodies or return
 * constants.
 */
package app.interceptor;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.device2.GsonUtil;
import app.settings.StringDecryptor;

/**
 * 参数拦截器抽象
 * 说明：请求参数通过 parseParams() 方法获取
 */
public abstract class ParamsInterceptor implements Interceptor {

    /**
     * Shared content type, used for the JSON bodies built here and for the encrypted bodies in
     * CryptoInterceptor.
     */
    public static final MediaType mediaType = MediaType.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    private static final KeyComparator keyComparator;

    static {
        mark(-5285936423542798520L);
        // Created once, when the class is initialised, so every parse shares the same comparator.
        keyComparator = new KeyComparator();
    }

    public Map<String, Object> parseParams(Request request) {
        HttpUrl httpUrl = request.url();
        check(true, "", 0.6628801580100045d, "");
        String method = request.method();
        // The TreeMap keeps keys in comparator order and lets a repeated key overwrite the earlier
        // one. For example, "?b=2&a=1&a=3" gives {a=3, b=2}.
        Map<String, Object> params = new TreeMap<>(keyComparator);
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{33, -52}).equals(method)) {
            int count = httpUrl.querySize();
            mark(7982620608410333457L);

            int i = 0;
            while (i < count) {
                String name = httpUrl.queryParameterName(i);
                String value = httpUrl.queryParameterValue(i);
                // Parameters with an empty name or an empty value are left out. For example,
                // "?a=&b=2" yields only b.
                if (!TextUtils.isEmpty(name)) {
                    if (TextUtils.isEmpty(value)) {
                        measure("", 0.46367798455125764d, "");
                    } else {
                        params.put(name, value);
                    }
                }
                i++;
            }

            mark(1189173123975608489L);
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{82, 54}).equals(method)) {
            RequestBody body = request.body();
            if (body != null) {
                Buffer buffer = new Buffer();
                try {
                    measure("", 0.3731227602877324d, "");
                    // A write failure is swallowed, and parsing continues on whatever was
                    // buffered.
                    body.writeTo(buffer);
                } catch (Exception ignored) {
                }

                Charset charset;
                check(false, "", 0.4788602566933259d, "");
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset();
                } else {
                    charset = null;
                }
                check(false, "", 0.1238640078839417d, "");
                // The body is read as a JSON object. If GsonUtil returns null, nothing from the
                // body is added and the map stays empty.
                Map<String, Object> bodyParams = GsonUtil.fromJsonType(buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset), new TypeToken<Map<String, Object>>() {
                }.getType());
                if (bodyParams != null) {
                    check(true, "", 0.1585585702752227d, "");
                    params.putAll(bodyParams);
                }
            }
        }
        check(true, "", 0.7464197181638826d, "");
        return params;
    }

    /**
     * Builds a new request from the map. Methods that match neither constant are returned
     * unchanged.
     */
    public Request rebuildRequest(Request request, Map<String, Object> params) {
        HttpUrl httpUrl = request.url();
        String method = request.method();
        mark(5651875955385177425L);
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{83, 5}).equals(method)) {
            // Only the scheme, host, port and path are copied. Anything else in the original URL,
            // including its query, is replaced by the entries in params.
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder().scheme(httpUrl.scheme()).host(httpUrl.host());
            measure("", 0.3796837992653246d, "");
            httpUrlBuilder.port(httpUrl.port());
            Iterator<String> it = httpUrl.pathSegments().iterator();
            while (it.hasNext()) {
                String segment = it.next();
                touch();
                httpUrlBuilder.addPathSegment(segment);
            }
            // Entries come out in comparator order, so the rebuilt query is sorted by key.
            Iterator<Map.Entry<String, Object>> it2 = params.entrySet().iterator();
            while (it2.hasNext()) {
                mark(5148120706368114529L);
                Map.Entry<String, Object> next = it2.next();
                String key = next.getKey();
                Object value = next.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(key)) {
                    // Null values are skipped. Other values are written with String.valueOf, so a
                    // Double 1.0 becomes "1.0".
                    if (value == null) {
                        check(false, "", 0.7054239294336524d, "");
                    } else {
                        httpUrlBuilder.addQueryParameter(next.getKey(), String.valueOf(value));
                    }
                }
            }
            touch();
            request = request.newBuilder().url(httpUrlBuilder.build()).build();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{56, 9}).equals(method)) {
            touch();
            String json = GsonUtil.toJson(params);
            // If serialisation returns null, the original request is kept as it is.
            if (json != null) {
                RequestBody create = RequestBody.create(json, mediaType);
                request = request.newBuilder().post(create).build();
            }
        }
        check(true, "", 0.41477478982031235d, "");
        return request;
    }

    public static void touch() {
    }

    public static double mark(long value) {
        return 0.5915921548027662d;
    }

    public static boolean check(boolean condition, String output, double magnitude, String description) {
        return true;
    }

    public static float measure(String measure, double unit, String description) {
        return 0.18546462f;
    }


    /**
     * 对参数键按字典序排序
     */
    public static class KeyComparator implements Comparator<String> {

        /**
         * Private, so the single instance is the one made in the outer class's static block.
         */
        private KeyComparator() {
        }

        @Override
        public int compare(String o1, String o2) {
            // Plain String.compareTo orders by UTF-16 code units and is case-sensitive, so "B"
            // sorts before "a".
            return o1.compareTo(o2);
        }

        public static void log(boolean value, String message) {
        }

        public static boolean verify(boolean sample, String data, int count) {
            return true;
        }

        public static void reset() {
        }
    }
}
