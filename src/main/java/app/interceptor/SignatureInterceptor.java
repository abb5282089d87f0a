/*
 * Reads the request parameters with parseParams, passes the sorted map to
 * ParamsCollector.collectParams, then rebuilds the request from that same map and sends it on.
 */
package app.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import analytics.ParamsCollector;

/**
 * 签名 拦截器
 */
public class SignatureInterceptor extends ParamsInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        checkFlag(0.2893701791606147, false, 0.54494137f, "");
        //获取签名对应的所有参数
        Map<String, Object> params = parseParams(request);

        // The same map object is later used to rebuild the request, so any changes collectParams
        // makes to it end up in the outgoing request.
        ParamsCollector.collectParams(params);
        //用参数重建原request
        Request request1 = rebuildRequest(request, params);

        return chain.proceed(request1);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean checkFlag(double flag, boolean enabled, float millis, String message) {
        return true;
    }
}
