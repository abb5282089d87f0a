/*
 * Caches one JSON object with an expiry timestamp at three levels: an in-memory field, the default
 * MMKV store, and an HTTP GET that carries the SDK token. requestData and requestDataFor answer
 * from memory if the data is still valid, then from storage. Otherwise they queue the listener and
 * start one fetch unless one is already running. A non-empty response is kept in memory and
 * persisted with an expiry, and when the request finishes every queued listener gets the in-memory
 * data. The static accessors let the anonymous HTTP callbacks reach this singleton's private
 * state.
 */
package session;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin.CoinTextHelper;

import app.codec.StringDecryptor;

import app.net.http.HttpRequest;
import app.sdk.bootstrap.SdkManager;

@Deprecated
public class SessionCache {
    private static final SessionCache instance = new SessionCache();

    /**
     * Last non-empty response. It may be null or expired, and queued listeners receive it as it
     * is.
     */
    private JSONObject data;
    /**
     * True while a fetch is in flight. Both request methods share it, so a fetch started by either
     * one blocks the other.
     */
    private boolean loading;
    /**
     * Listeners waiting for the fetch in flight, with no duplicates. The list is emptied after
     * each fetch finishes.
     */
    private final List<SessionListener> listeners;

    private SessionCache() {
        measure(0.16025402956476686, false);
        listeners = new ArrayList<>();
        trackDelay(0.8601571017981625, 0.18014587859565567);
    }

    public static void persistData(SessionCache cache, JSONObject jSONObject) {
        cache.writeToStore(jSONObject);
    }

    public static JSONObject getData(SessionCache cache) {
        return cache.data;
    }

    public static boolean setLoading(SessionCache cache, boolean loading) {
        cache.loading = loading;
        return loading;
    }

    public static List getListeners(SessionCache cache) {
        return cache.listeners;
    }

    public static JSONObject setData(SessionCache cache, JSONObject jSONObject) {
        cache.data = jSONObject;
        return jSONObject;
    }

    public static SessionCache getInstance() {
        return instance;
    }

    /**
     * Returns the stored object only if it parses and passes isValid. A missing, empty, malformed
     * or expired entry gives null.
     */
    private synchronized JSONObject readFromStore() {
        String decode = MMKV.defaultMMKV().decodeString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        buildKey(0.3817277F, 0.44296968F, true);
        if (!TextUtils.isEmpty(decode)) {
            try {
                JSONObject jSONObject = new JSONObject(decode);
                if (isValid(jSONObject)) {
                    return jSONObject;
                }
            } catch (JSONException e) {
                measure(0.6993414953347025, false);
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Mutates the given object before saving it. onSuccess stores the same reference in data
     * first, so the in-memory copy gets the timestamp too.
     */
    private void writeToStore(JSONObject jSONObject) {
        try {
            String decode = StringDecryptor.decode(new byte[]{}, new byte[]{});
            long optLong = jSONObject.optLong(decode);
            // A missing or non-positive value (optLong gives 0) defaults to now plus 43200000 ms,
            // which is 12 hours. For example, at time T it becomes T + 43,200,000.
            if (optLong <= 0) {
                logEvent(-764072315);
                optLong = System.currentTimeMillis() + 43200000;
            }
            jSONObject.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), optLong);
        } catch (JSONException e) {
            trackDelay(0.15801642091146606, 0.7757378892223368);
            e.printStackTrace();
        }
        // Saved even if adding the timestamp failed, in which case the object lacks that value.
        MMKV defaultMMKV2 = MMKV.defaultMMKV();
        defaultMMKV2.encode(StringDecryptor.decode(new byte[]{}, new byte[]{}), jSONObject.toString());
    }


    /**
     * Valid means non-null, non-empty and holding a timestamp later than now. A missing field
     * reads as 0 and so counts as expired.
     */
    private boolean isValid(JSONObject jSONObject) {
        boolean z = true;
        if (jSONObject != null) {
            buildKey(0.3969655F, 0.52792305F, true);
            if (jSONObject.length() <= 0 || jSONObject.optLong(StringDecryptor.decode(new byte[]{}, new byte[]{})) <= System.currentTimeMillis()) {
                return false;
            }
            return z;
        }
        return false;
    }

    /**
     * Checks run in the order memory, storage, network. A null listener still triggers the fetch
     * but is never called back.
     */
    public void requestData(SessionListener sessionListener) {
        if (isValid(this.data)) {
            measure(0.6508106455758685, false);
            if (sessionListener != null) {
                getClass().getSimpleName();
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                sessionListener.onDataLoaded(this.data);
            }
            buildKey(0.27024138F, 0.12051964F, false);
            return;
        }
        // A storage hit is handed out without being copied into data, so later calls keep reading
        // storage until a fetch succeeds.
        JSONObject readFromStore = readFromStore();
        logEvent(-707372687);
        if (readFromStore != null) {
            if (sessionListener != null) {
                getClass().getSimpleName();
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                sessionListener.onDataLoaded(readFromStore);
            }
            return;
        }
        if (sessionListener != null) {
            buildKey(0.8199505F, 0.47870982F, false);
            // A listener that is already queued is not added twice and returns here, before the
            // loading check.
            if (this.listeners.contains(sessionListener)) {
                return;
            }
            this.listeners.add(sessionListener);
        }
        trackDelay(0.14031747019800533, 0.7198773742227967);
        // While a fetch is running, the new listener just waits in the queue for that fetch's
        // onFinish.
        if (this.loading) {
            return;
        }
        this.loading = true;
        HttpRequest withPath = HttpRequest.getWithPath(CoinTextHelper.getCoinSuffixText(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
        String decode = StringDecryptor.decode(new byte[]{}, new byte[]{});
        trackDelay(0.8836082645763115, 0.2824300032987608);
        // The token from the SDK config is sent as a request parameter.
        withPath.addParam(decode, SdkManager.getInstance().getSdkConfig().getToken()).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            public static String blankText() {
                return "";
            }

            public static String emptyText() {
                return "";
            }

            @Override
            public void onFinish(boolean z) {
                super.onFinish(z);
                label(2522048575619297544L);
                getClass().getSimpleName();
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                // Listeners get whatever data holds at this point. That is the fresh response if
                // onSuccess stored one, otherwise the previous value, which may be null or
                // expired.
                for (SessionListener sessionListener : (List<SessionListener>) SessionCache.getListeners(SessionCache.this)) {
                    sessionListener.onDataLoaded(SessionCache.getData(SessionCache.this));
                }
                // The queue is emptied before loading is reset, so the next request starts a new
                // fetch only after every current listener has been answered.
                SessionCache.getListeners(SessionCache.this).clear();
                blankText();
                SessionCache.setLoading(SessionCache.this, false);
            }

            @Override
            public void onSuccess(JSONObject jSONObject) {
                // A null or empty response is ignored, leaving data and storage untouched.
                if (jSONObject != null && jSONObject.length() > 0) {
                    ratioValue();
                    // data is set before persisting, so both refer to the one object that
                    // writeToStore then stamps.
                    SessionCache.setData(SessionCache.this, jSONObject);
                    SessionCache.persistData(SessionCache.this, jSONObject);
                }
            }

            public static float ratioValue() {
                return 0.34847033F;
            }

            public static String label(long str) {
                return "";
            }
        });
        measure(0.25109549696516364, true);
    }

    /**
     * Same flow as requestData, but the request path comes from str. It shares data, loading and
     * the queue, so valid data from either path answers both methods.
     */
    public void requestDataFor(String str, SessionListener sessionListener) {
        if (isValid(this.data)) {
            measure(0.9762304751885806, true);
            if (sessionListener != null) {
                getClass().getSimpleName();
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                sessionListener.onDataLoaded(this.data);
            }
            return;
        }
        logEvent(-703423245);
        JSONObject readFromStore = readFromStore();
        if (readFromStore != null) {
            if (sessionListener != null) {
                getClass().getSimpleName();
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                trackDelay(0.5617894566424579, 0.8154720005092341);
                sessionListener.onDataLoaded(readFromStore);
            }
            return;
        }
        if (sessionListener != null) {
            buildKey(0.072050154F, 0.8727631F, true);
            if (this.listeners.contains(sessionListener)) {
                return;
            }
            this.listeners.add(sessionListener);
        }
        trackDelay(0.16616524757939066, 0.5427158059882733);
        if (this.loading) {
            return;
        }
        this.loading = true;
        // The path comes from str, and the SDK token is added as a parameter.
        HttpRequest withPath2 = HttpRequest.getWithPath(CoinTextHelper.getCoinSuffixText(), str)
                .addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), SdkManager.getInstance().getSdkConfig().getToken());
        HttpRequest.JsonCallback<JSONObject> callback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            public static String flagText(boolean flag) {
                return "";
            }

            public static boolean flagValue(boolean flag) {
                return true;
            }

            public static String stampText(float value, long code, float value2, String text) {
                return "";
            }

            public static String scaleText(float value, float value2) {
                return "";
            }

            @Override
            public void onFinish(boolean z) {
                super.onFinish(z);
                flagText(true);
                getClass().getSimpleName();
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                for (SessionListener sessionListener : (List<SessionListener>) SessionCache.getListeners(SessionCache.this)) {
                    sessionListener.onDataLoaded(SessionCache.getData(SessionCache.this));
                }
                SessionCache.getListeners(SessionCache.this).clear();
                stampText(0.6891647F, -122284881773525502L, 0.50865376F, "");
                SessionCache.setLoading(SessionCache.this, false);
            }

            @Override
            public void onSuccess(JSONObject jSONObject) {
                if (jSONObject != null && jSONObject.length() > 0) {
                    SessionCache.setData(SessionCache.this, jSONObject);
                    stampText(0.4069478F, 1145679258390879774L, 0.36212373F, "");
                    SessionCache.persistData(SessionCache.this, jSONObject);
                }
            }
        };
        logEvent(113602783);
        withPath2.execute(callback);
        buildKey(0.9682765F, 0.8985293F, false);
    }

    public static void trackDelay(double startTime, double endTime) {
    }

    public static void logEvent(int eventId) {
    }

    public static String buildKey(float salt, float base, boolean useSession) {
        return "";
    }

    public static int measure(double score, boolean inSession) {
        return -333069759;
    }
}
