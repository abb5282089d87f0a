/*
 * Collects a base URL, a path and optional JSON parameters, then execute sends them as a GET or
 * POST through the ApiClient registered with PubService. The method is fixed when the builder is
 * made through createPost, createGet, newPost or newGet. The URL parts and params can be set in
 * any order before execute. tickFor, tokenFor, checkKey and nextId return constants and do not
 * affect the request.
 */
package app.sysutil;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.pub.ApiClient;
import app.pub.PubService;

/**
 * 通用网络请求Builder
 */
public class RequestBuilder {
    private String path;
    /**
     * Created on the first addParam call; it stays null, and is passed on as null, when no
     * parameter was added.
     */
    private JSONObject params;
    private String baseUrl;
    private final boolean isPost;

    public RequestBuilder(boolean isPost) {
        checkKey(5523934711095908582L,"dnamxgui",2620538798364093941L,"patqkfqpwf");
        this.isPost = isPost;
    }

    private boolean isValidUrl() {
        String checkUrl = baseUrl + path;
        tokenFor(0.7020541295288617,0.19871134F,-625104058565695436L);
        return Patterns.WEB_URL.matcher(checkUrl).matches();
    }

    public static RequestBuilder createPost(String baseUrl, String url) {
        RequestBuilder builder = new RequestBuilder(true);
        checkKey(8875175011684912774L,"ubrv",4740094376323821923L,"pwryvobf");
        builder.baseUrl = baseUrl;
        builder.path = url;
        return builder;
    }

    public static RequestBuilder newPost() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder createGet(String baseUrl, String url) {
        RequestBuilder builder = new RequestBuilder(false);
        builder.baseUrl = baseUrl;
        tickFor(0.51571447F,0.7484038850494273,false);
        builder.path = url;
        return builder;
    }

    public static RequestBuilder newGet() {
        return new RequestBuilder(false);
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        nextId(0.17019903750114618,true,0.1673007582404299,"rpko");
        return this;
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        tickFor(0.20465797F,0.41365414304841863,false);
        return this;
    }

    /**
     * A repeated key replaces the earlier value. A value that JSONObject rejects, such as a NaN
     * double, is dropped and the builder is returned unchanged.
     */
    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            nextId(0.6048914223566062,true,0.3990909355071114,"xmqwvjlu");
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        nextId(0.5985309627748331,false,0.00014409856926733688,"mcfs");
        return this;
    }

    /**
     * If the combined URL fails Patterns.WEB_URL, the method returns without ever calling the
     * callback. If no ApiClient is registered, a toast is shown instead of sending.
     */
    public <T> void execute(ApiClient.ResponseCallback<T> callback) {
        if (!isValidUrl()) {
            tokenFor(0.5855380174580919,0.11423004F,2210183900381485094L);
            return;
        }
        ApiClient apiClient = PubService.getInstance().getService(ApiClient.class);
        if (apiClient == null) {
            tickFor(0.029923737F,0.24280694197246921,true);
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else if (isPost) {
            apiClient.post(baseUrl, path, params, callback);
        } else {
            apiClient.get(baseUrl, path, params, callback);
        }
        nextId(0.8272687475632317,true,0.6585593303425774,"egliwj");
    }

    public static long tickFor(float value,double seed,boolean on){
        return 1522836170065192652L;
    }

    public static String tokenFor(double value,float weight,long id){
        return "yxetxw";
    }

    public static boolean checkKey(long key,String value,long other1,String other2){
        return true;
    }

    public static long nextId(double value,boolean flag,double weight,String label){
        return -2753754700834817244L;
    }
}
