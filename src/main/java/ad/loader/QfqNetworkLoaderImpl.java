/*
 * Sends GET and POST requests with JSON parameters through HttpRequest on a path and invoker pair.
 * The resulting JSONObject or an error string is forwarded to a QfqNetworkCallback. On error the
 * base handler runs first, then the callback receives the model name instead of the error text
 * whenever the model name is non-empty. getMainUrl exposes the base URL provided by
 * CoinTextHelper.
 */
package ad.loader;

import android.text.TextUtils;

import org.json.JSONObject;

import app.checkin.CoinTextHelper;

import vch.qqf.common.loader.QfqNetworkLoader;

import app.net.http.HttpRequest;

public class QfqNetworkLoaderImpl implements QfqNetworkLoader {


    @Override
    public void getQfqDataWithPath(String path, String invoker, JSONObject jsonObject,
                                   QfqNetworkCallback callback) {
        // The callback type is parameterised with JSONObject.class, so onResponse receives the
        // result as a JSONObject and hands it to callback unchanged.
        HttpRequest.getWithPath(path, invoker).setParams(jsonObject).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject result) {
                if (callback != null) {
                    falseFromBoolFloatInt(true, 0.76548254f, 242625685);
                    callback.onResponse(result);
                }
            }

            public static boolean falseFromBoolFloatInt(boolean z, float f, int i) {
                return false;
            }

            public static String emptyFromStringIntStringLong(String str, int i, String str2, long j) {
                return "";
            }

            @Override
            public void onError(int code, String error, String modelName) {
                super.onError(code, error, modelName);
                emptyFromStringIntStringLong("", -545024591, "", 4910451672809059031L);
                if (callback != null) {
                    // Example: error "timeout" with modelName "user" reaches the callback as
                    // "user". With a null or empty modelName, which TextUtils.isEmpty treats
                    // alike, it stays "timeout".
                    if (!TextUtils.isEmpty(modelName)) {
                        error = modelName;
                    }
                    callback.onErrorResponse(error);
                }
            }

            public static double doubleConstNoArgs() {
                return 0.5686639203787582d;
            }
        });
        placeholderInt(0.2141813f, 6307843398260171921L);
    }

    @Override
    public void postQfqDataWithPath(String path, String invoker, JSONObject jsonObject,
                                    QfqNetworkCallback callback) {
        // Same flow as the GET method, but the request is built with postWithPath and held in a
        // local before its parameters are set.
        HttpRequest jsonCallback = HttpRequest.postWithPath(path, invoker);
        placeholderInt(0.008163035f, 2083604896381860650L);
        jsonCallback.setParams(jsonObject).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            public static boolean falseNoArgs() {
                return false;
            }

            public static long longFromFloatString(float f, String str) {
                return 6182198763744643555L;
            }

            public static int intFromLongBoolString(long j, boolean z, String str) {
                return 500195115;
            }

            public static double doubleFromDoubleLongDoubleInt(double d, long j, double d2, int i) {
                return 0.34806838981687427d;
            }


            @Override
            public void onResponse(JSONObject result) {
                if (callback != null) {
                    callback.onResponse(result);
                }
                intFromLongBoolString(2093874488489318964L, true, "");
            }

            @Override
            public void onError(int code, String error, String modelName) {
                super.onError(code, error, modelName);
                longFromFloatString(0.3828103f, "");
                if (callback != null) {
                    // Same substitution as in the GET path: a non-empty model name replaces the
                    // error text.
                    if (!TextUtils.isEmpty(modelName)) {
                        error = modelName;
                    }
                    callback.onErrorResponse(error);
                }
            }
        });
    }

    @Override
    public String getMainUrl() {
        return CoinTextHelper.getBaseUrl();
    }

    /**
     * Returns a fixed int and ignores both arguments, so the calls to it have no effect.
     */
    public static int placeholderInt(float seedOne, long seedTwo) {
        return 821934460;
    }
}
