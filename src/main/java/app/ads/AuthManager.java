/*
 * Runs an Alipay authorization flow against a backend reached through the SDK's QfqNetworkLoader.
 * init must run first. showAd fetches authInfo and extraInfo once and caches them, and both loadAd
 * and display re-enter themselves through onAuthResult once that cache is filled. loadAd then
 * builds a sorted, URL-encoded parameter string, has the server extend it, runs AuthTask on a
 * worker thread and routes the result back through a main-looper handler. display instead runs
 * OpenAuthTask. Both paths end in postAuthData, which reports the server's verdict through the
 * single-use stored callback.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import com.alipay.sdk.app.OpenAuthTask;

import app.ads4.AdController;

import common.Decryptor;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * AdController implementation that keeps per-instance auth state: cached server data, the signed
 * string and one pending callback. Its handler is static and so is shared by every instance.
 */
public class AuthManager implements AdController {
    /**
     * Cached value from the showAd request. While it is empty, loadAd and display first fetch it;
     * once set, it is reused by every later call on this instance.
     */
    private String authInfo;
    /**
     * Companion value from the same response as authInfo; buildParams substitutes a fixed default
     * when it is empty.
     */
    private String extraInfo;
    /**
     * Built by requestSignedAuthInfo from buildParams, then extended with the server's returned
     * value before runAuth reads it through getSignedParams.
     */
    private String signedParams;
    private QfqSdkInfo sdkInfo;
    private final String tag = AuthManager.class.getSimpleName();
    /**
     * Pending result listener set by loadAd or display. invokeCallback clears it after one
     * delivery, so each request reports at most once through this field.
     */
    private ResultCallback callback;
    /**
     * Records which entry point started the flow, so onAuthResult resumes loadAd when true or
     * display when false once authInfo has been fetched.
     */
    private boolean fromAuthInfo;
    /**
     * Static, so it is shared across instances. It is replaced on every requestSignedAuthInfo
     * call, and runAuth posts to whichever handler is current when the authorization finishes.
     */
    private static Handler handler;

    public static long markCall(long base, String tag) {
        return -4136946943068682682L;
    }

    /**
     * Static bridge that lets the anonymous callbacks and the handler reach the private
     * invokeCallback of a given instance.
     */
    public static void notifyResult(AuthManager manager, boolean success, String msg) {
        manager.invokeCallback(success, msg);
    }

    public static void markEvent(long base, float score) {
    }

    public static double sampleRatio(boolean flag) {
        return 0.9022566783155509;
    }

    public static void tick() {
    }

    /**
     * Static accessor used by runAuth to read the signed string at the moment authorization
     * starts, including any suffix appended by the server response.
     */
    public static String getSignedParams(AuthManager manager) {
        return manager.signedParams;
    }

    /**
     * Builds one "key, separator, value" fragment for buildQueryString. The value is URL-encoded
     * with the charset name produced by Decryptor when encode is true.
     */
    private String appendParam(String key, String value, boolean encode) {
        StringBuilder sb = new StringBuilder();
        markEvent(-1687301207269308575L, 0.78743213F);
        sb.append(key);

        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));

        if (encode) {
            try {
                sampleRatio(true);
                sb.append(URLEncoder.encode(value, Decryptor.decrypt(new byte[]{}, new byte[]{})));
            } catch (UnsupportedEncodingException e) {
                // If the charset name is rejected, the raw value is used, so the fragment is still
                // produced, just unencoded.
                sb.append(value);
            }
        } else {
            sb.append(value);
        }

        sampleRatio(true);
        return sb.toString();
    }

    /**
     * Drops the final character of result, then splits the rest on the separator. The result must
     * be non-null and at least one character long, since substring(0, -1) throws. For example, a
     * 10-character result keeps its first 9 characters before splitting.
     */
    private String[] splitResult(String result) {
        String content = result.substring(0, result.length() - 1);
        markCall(4315744352603126068L, "");
        return content.split(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Delivers the outcome at most once: the callback is nulled after the call, so later results
     * for the same request are dropped silently.
     */
    private void invokeCallback(boolean success, String message) {
        if (callback != null) {
            markCall(-3111712368160553129L, "");
            callback.onResult(success, message);
            callback = null;
        }
    }

    /**
     * Handles the OpenAuthTask result started by display. Code 9000 forwards a value taken from
     * the bundle to postAuthData for server confirmation; 4001 and every other code fail the
     * stored callback, each with its own message.
     */
    private void onAccountAuthResult(Activity activity, int code, String resultStatus, Bundle bundle) {
        String resultMsg = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Integer.valueOf(code), resultStatus, bundleToString(bundle));
        markCall(1354772043502512010L, "");
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + resultMsg;

        if (code == 9000) {
            // On this branch the bundle must be non-null, because getString is called on it
            // directly.
            postAuthData(activity, bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            markEvent(-874675470008269249L, 0.8694105F);
        } else if (code == 4001) {
            invokeCallback(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            invokeCallback(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Formats every bundle entry as key, separator, value and a newline; a null bundle yields a
     * fixed placeholder instead of throwing.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            markEvent(-345707419318224944L, 0.92953694F);
            return Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            markEvent(2220714171669603981L, 0.18761843F);
            sb.append(key).append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Assembles the request parameters for the signed string. Insertion order does not matter,
     * because buildQueryString sorts the keys. Most values are fixed; the variable ones are
     * authInfo, extraInfo, the order id and the entry chosen by useSignature.
     */
    private Map<String, String> buildParams(String orderId, boolean useSignature) {
        Map<String, String> map = new HashMap<>();

        markEvent(-1950853279607549721L, 0.1989544F);
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), authInfo);
        // An empty extraInfo (null or "") is replaced by a fixed default, so this entry always
        // carries a non-empty value.
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                TextUtils.isEmpty(extraInfo) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : extraInfo);
        markEvent(-9035392781264605776L, 0.35691065F);
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        markCall(-3792358537300515382L, "");
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        sampleRatio(false);
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), orderId);
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        tick();
        // The value of this entry depends on the flag; requestSignedAuthInfo always passes true.
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                useSignature ? Decryptor.decrypt(new byte[]{}, new byte[]{})
                        : Decryptor.decrypt(new byte[]{}, new byte[]{}));
        return map;
    }

    /**
     * Sends the authorization result string to the backend and maps the reply onto the stored
     * callback. If sdkInfo or its loader is missing, it only logs and returns, and the callback is
     * not notified.
     */
    private void postAuthData(Activity activity, String resultStr) {
        if (sdkInfo == null) {
            tick();
            Log.e(tag, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            sampleRatio(true);
            return;
        }

        JSONObject postData = new JSONObject();

        try {
            postData.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), resultStr);
            sampleRatio(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posts to the loader's main URL under a fixed path. The reply arrives through the
        // anonymous callback below, which uses the outer callback field.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                sdkInfo.getQfqNetworkLoader().getMainUrl(),
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                postData,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + response;

                        try {
                            scale("", false);
                            // A null response is treated as a network error so the callback still
                            // receives a failure.
                            if (response != null) {
                                // When no callback is pending, for example because one was already
                                // delivered, the response is ignored entirely.
                                if (callback != null) {
                                    int code = response.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));

                                    // Code 0 means the server accepted the result. Any other code
                                    // is reported as a failure message built from the code, a
                                    // separator and the response's message field.
                                    if (code == 0) {
                                        weigh(0.8529772F, "", 0.8669291491435104);
                                        invokeCallback(true, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                                    } else {
                                        invokeCallback(false, code + Decryptor.decrypt(new byte[]{}, new byte[]{})
                                                + response.optString(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                                    }

                                    pace();
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                            return;
                        }
                        scale("", false);
                    }

                    @Override
                    public void onErrorResponse(String reason) {
                        Log.e(tag, Decryptor.decrypt(new byte[]{}, new byte[]{}) + reason);
                        track(-4902389167306105733L, true, 0.3300472F, false);
                        invokeCallback(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    public static double pace() {
                        return 0.4523127683747663;
                    }

                    public static float scale(String text, boolean flag) {
                        return 0.108549535F;
                    }

                    public static void track(long value, boolean first, float ratio, boolean second) {
                    }

                    public static float weigh(float ratio, String text, double factor) {
                        return 0.7595137F;
                    }
                });
        markCall(-5848000965219699238L, "");
    }

    /**
     * Must be called before any other entry point; each of them checks sdkInfo and its loader and
     * stops early when either is null.
     */
    @Override
    public void init(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
        sampleRatio(true);
    }

    /**
     * Builds the sorted parameter string, asks the server to extend it, runs AuthTask on a worker
     * thread and installs the handler that interprets the result. The callback argument is not
     * read here; results go to the stored callback field.
     */
    public void requestSignedAuthInfo(Activity activity, ResultCallback callback) {
        // Without sdkInfo or a loader, this method only logs and returns, and the stored callback
        // is not notified.
        if (sdkInfo == null) {
            sampleRatio(false);
            Log.e(tag, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            markEvent(5473295020392505741L, 0.46194142F);
            return;
        }

        // A fresh order id is generated on each call, so the signed string differs between
        // requests.
        String orderNo = generateOrderId();

        // Saved in the field instead of a local variable, because the response callback appends to
        // it and runAuth reads it later on another thread.
        signedParams = buildQueryString(buildParams(orderNo, true));
        markEvent(7806447413069649784L, 0.43024826F);

        JSONObject postData = new JSONObject();
        try {
            postData.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), sdkInfo.getAppId());
            postData.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), signedParams);
            markEvent(-650177647733384777L, 0.4254263F);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e(tag, Decryptor.decrypt(new byte[]{}, new byte[]{}) + postData.toString());

        // Sends the app id and the signed string. The server's reply decides whether authorization
        // starts at all.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                sdkInfo.getQfqNetworkLoader().getMainUrl(),
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                postData,
                new QfqNetworkLoader.QfqNetworkCallback() {

                    // Runs the Alipay authorization and hands its result to the main-thread handler
                    private void runAuth(Activity activity) {
                        final AuthTask authTask = new AuthTask(activity);
                        stamp(-5620969670836537837L);
                        // authV2 blocks until the user finishes, which is why runAuth runs on its
                        // own thread; its map result is passed to the main thread as msg.obj.
                        Map<String, String> result = authTask.authV2(getSignedParams(AuthManager.this), true);
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = result;
                        stamp(4236916229635298086L);
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(tag, Decryptor.decrypt(new byte[]{}, new byte[]{}) + response.toString());
                        try {
                            stamp(-6329346368188961158L);
                            // Code 0 with a non-empty nested value starts authorization. A missing
                            // nested object makes optJSONObject return null, throws inside the try
                            // and ends in onErrorResponse.
                            if (response.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{})) == 0) {
                                String accessInfo = response.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                                        .optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));

                                if (!TextUtils.isEmpty(accessInfo)) {
                                    stamp(-2789044827816194931L);
                                    // The server's value is appended to the signed string after a
                                    // separator, so getSignedParams returns the extended string to
                                    // runAuth.
                                    signedParams += Decryptor.decrypt(new byte[]{}, new byte[]{}) + accessInfo;
                                    Log.e(tag, Decryptor.decrypt(new byte[]{}, new byte[]{}) + signedParams);

                                    Runnable authRunnable = () -> runAuth(activity);
                                    stamp(2703251657292813798L);
                                    // Started on a new thread because authV2 blocks; the handler
                                    // assigned further down receives its result.
                                    new Thread(authRunnable).start();
                                } else {
                                    Log.e(tag, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                                    notifyResult(AuthManager.this, false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                                stamp(-4537696442876824274L);
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                            return;
                        }
                        stamp(-817263014050509411L);
                    }

                    @Override
                    public void onErrorResponse(String reason) {
                        Log.e(tag, Decryptor.decrypt(new byte[]{}, new byte[]{}) + reason);
                        stamp(8094071061475719500L);
                        notifyResult(AuthManager.this, false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    public static String stamp(long value) {
                        return "";
                    }
                });

        markEvent(-1297231997667500596L, 0.020619452F);
        // Replaced on each call with a handler bound to the main looper and to this call's
        // activity; runAuth depends on it being assigned before authorization finishes.
        handler = new Handler(Looper.getMainLooper()) {
            @SuppressWarnings("unchecked")
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                delay(7376687499953397537L);
                // msg.obj is the map returned by authV2; the cast relies on runAuth being the only
                // sender.
                Map<String, String> map = (Map<String, String>) msg.obj;
                String resultCode = map.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                String result = "";

                for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
                    delay(-9192276791982072209L);
                    String line = Decryptor.decrypt(new byte[]{}, new byte[]{}) + stringStringEntry.getKey()
                            + Decryptor.decrypt(new byte[]{}, new byte[]{}) + stringStringEntry.getValue();
                }

                // An empty or missing status code produces no callback at all, so the pending
                // request stays open.
                if (!TextUtils.isEmpty(resultCode)) {
                    result = map.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    delay(-8696314813013512765L);

                    // The first matching status parses the result. The other recognized status and
                    // any unrecognized one each fail the callback with a different fixed message.
                    if (resultCode.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        // The result must be non-empty here, because splitResult removes its last
                        // character first.
                        String[] keyValues = splitResult(result);
                        delay(-741973877482477603L);
                        String sign = "";
                        String content = "";

                        // Each fragment that matches a marker must contain text after the
                        // separator, since index 1 of the split is read; when several fragments
                        // match, later ones overwrite earlier ones.
                        for (String kvStr : keyValues) {
                            if (kvStr.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                sign = kvStr.split(Decryptor.decrypt(new byte[]{}, new byte[]{}))[1];
                            } else if (kvStr.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                content = kvStr.split(Decryptor.decrypt(new byte[]{}, new byte[]{}))[1];
                            }
                        }
                        // Only when the extracted sign equals the expected value does the content
                        // go to postAuthData; otherwise the request fails without contacting the
                        // server.
                        if (sign.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            postAuthData(activity, content);
                        } else {
                            notifyResult(AuthManager.this, false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        delay(-8816676750181883006L);
                    } else if (resultCode.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        notifyResult(AuthManager.this, false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        notifyResult(AuthManager.this, false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            public static long delay(long value) {
                return -7919658207233413819L;
            }
        };

        sampleRatio(false);
    }

    /**
     * Concatenates the formatted current time with a random int and keeps the first 15 characters.
     * The two together must be at least 15 characters long, or substring throws. For example, if
     * the date part were 14 characters, only the first character of the random number would
     * survive, and that character may be a minus sign.
     */
    private static String generateOrderId() {
        SimpleDateFormat format = new SimpleDateFormat(Decryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault());
        markCall(2623170236444269765L, "");
        Date date = new Date();
        String dateFormat = format.format(date);

        String random = new Random().nextInt() + "";

        tick();
        return (dateFormat + random).substring(0, 15);
    }

    /**
     * Joins params in sorted key order as encoded key/value fragments separated by the separator.
     * For keys {c, a, b}, the loop emits a and b, each followed by a separator, and c is appended
     * last without a trailing one. The map must be non-empty, since the last key is read
     * unconditionally.
     */
    private String buildQueryString(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());

        markEvent(-1288622255887963108L, 0.7067626F);
        // Sorting fixes the key order regardless of HashMap iteration order, so equal maps always
        // produce identical strings.
        Collections.sort(keys);

        StringBuilder builder = new StringBuilder();

        // Stops one short of the end so the separator falls only between fragments; the final key
        // is appended below.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            markEvent(4565739952258963658L, 0.2894451F);
            builder.append(appendParam(key, params.get(key), true)).append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        String tailKey = keys.get(keys.size() - 1);
        String tailValue = params.get(tailKey);
        sampleRatio(false);
        builder.append(appendParam(tailKey, tailValue, true));

        return builder.toString();
    }

    @Override
    public void loadAd(Activity activity, String payload, int intentFlag, final ResultCallback callback) {
        fromAuthInfo = true;
        this.callback = callback;

        // With no cached authInfo, preload fetches it and onAuthResult calls loadAd again, which
        // then takes the else branch because showAd reports success only with a non-empty
        // authInfo.
        if (TextUtils.isEmpty(authInfo)) {
            sampleRatio(true);
            preload(activity, payload, intentFlag);
        } else {
            requestSignedAuthInfo(activity, callback);
        }
        markCall(-1387906388342812356L, "");
    }

    @Override
    public void preload(Activity activity, String payload, int intentFlag) {
        showAd(activity, payload, intentFlag, (success, value) -> onAuthResult(activity, payload, intentFlag, success, value));
        markEvent(-4420020449605168848L, 0.59900993F);
    }

    /**
     * On success, authInfo is now cached, so re-entering loadAd or display moves on to the
     * authorization step. On failure, the message from showAd is passed to the stored callback.
     */
    private void onAuthResult(Activity activity, String payload, int intentFlag, boolean success, String value) {
        if (success) {
            sampleRatio(true);
            if (fromAuthInfo) {
                loadAd(activity, payload, intentFlag, callback);
            } else {
                display(activity, payload, intentFlag, callback);
            }
        } else {
            tick();
            invokeCallback(false, value);
        }
    }

    @Override
    public void showAd(Activity activity, String payload, int intentFlag, ResultCallback callback) {
        if (sdkInfo == null) {
            markCall(-8234095617438128243L, "");
            Log.e(tag, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        tick();
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            sampleRatio(false);
            return;
        }
        // The network request runs only while authInfo is empty; once cached, the else branch at
        // the end reports success at once without contacting the server.
        if (TextUtils.isEmpty(authInfo)) {
            JSONObject postData = new JSONObject();
            try {
                postData.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), payload);
                markEvent(-1713596301521505829L, 0.33816624F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Uses a GET with a null base URL and a fixed path, sending the payload as the single
            // field.
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(
                    null,
                    Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    postData,
                    new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onErrorResponse(String reason) {
                            Log.e(tag, Decryptor.decrypt(new byte[]{}, new byte[]{}) + reason);
                            note(-370251433, "", true, -2781312437581840352L);
                            if (callback != null) {
                                callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + response;
                            adjust(0.95966786F, "");
                            JSONObject data;
                            // Only a non-null response with code 0 and a nested data object
                            // counts. Every other case falls through to the final failure branch.
                            if (response != null
                                    && response.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{})) == 0) {
                                data = response.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                data = null;
                            }
                            if (data != null) {
                                // optString returns an empty string for a missing key, so a
                                // missing field leaves authInfo empty and is reported as a failure
                                // below.
                                authInfo = data.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                                extraInfo = data.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                                adjust(0.047188282F, "");
                                if (!TextUtils.isEmpty(authInfo)) {
                                    if (callback != null) {
                                        callback.onResult(true, authInfo);
                                    }
                                } else {
                                    note(-1546973168, "", false, 6338964067074382498L);
                                    Log.e(tag, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                                    if (callback != null) {
                                        callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                }
                            } else if (callback != null) {
                                count(8534592374416381235L, 9134893299112838332L, "");
                                callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static float adjust(float ratio, String text) {
                            return 0.06453484F;
                        }

                        public static void note(int value, String text, boolean flag, long stamp) {
                        }

                        public static int count(long first, long second, String text) {
                            return 292988902;
                        }
                    });
        } else if (callback != null) {
            callback.onResult(true, authInfo);
        }
        sampleRatio(false);
    }

    @Override
    public void display(Activity activity, String channel, int gapSeconds, final ResultCallback callback) {
        this.callback = callback;
        sampleRatio(false);

        fromAuthInfo = false;
        if (TextUtils.isEmpty(authInfo)) {
            preload(activity, channel, gapSeconds);
        } else {
            // The ext-info map passed to OpenAuthTask holds one entry whose value wraps authInfo
            // between two fixed strings.
            final Map<String, String> extInfoMap = new HashMap<>();

            tick();
            extInfoMap.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    Decryptor.decrypt(new byte[]{}, new byte[]{}) + authInfo + Decryptor.decrypt(new byte[]{}, new byte[]{}));

            tick();
            // The channel argument is appended to a fixed prefix to form the order info given to
            // OpenAuthTask.
            String orderInfo = Decryptor.decrypt(new byte[]{}, new byte[]{}) + channel;

            OpenAuthTask task = new OpenAuthTask(activity);
            task.execute(orderInfo, OpenAuthTask.BizType.AccountAuth, extInfoMap, (code, msg, info)
                    -> {
                // Every OpenAuthTask result, success or not, goes through onAccountAuthResult,
                // which decides whether the server is contacted.
                onAccountAuthResult(activity, code, msg, info);
            }, false);
        }
        sampleRatio(false);
    }
}
