/*
 * Defines the plugin for authorization, account binding, login and payment. Each action takes the
 * current Activity and reports back through a callback.
 */
package app.pub;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface LoginService extends PluginInfo {
    /**
     * String type tags. login, bindAccount and pay take a String type, while authorize takes an
     * int channelType instead.
     */
    public static final String ALIPAY_TYPE = "alipay";
    public static final String WECHAT_TYPE = "wechat";
    public static final String XCX_TYPE = "xcx";

    public interface AuthCallback {
        void onResult(boolean z, String resp);
    }

    /**
     * Used only by pay, and it carries a type string alongside the success flag and message.
     */
    public interface LoginCallback {
        void onResult(boolean success, String type, String msg);
    }

    String getName();

    void authorize(Activity activity, int channelType, AuthCallback callback);

    void bindAccount(Activity activity, String type, String param, AuthCallback callback);

    void login(Activity activity, String type, AuthCallback callback);

    void pay(Activity activity, String type, JSONObject order, Map<String, String> params, LoginCallback callback);
}
