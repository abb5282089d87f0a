/*
 * Coordinates payments for the whole process. pay picks Alipay or WeChat from the channel string,
 * stores the caller's PayCallback and passes payInfo to the chosen handler, which later reports
 * through finish. finish delivers a result once and clears the callback, so repeated calls do
 * nothing until the next pay. For WeChat, pay first creates the IWXAPI that WeChatPayHandler reads
 * back through getApi. Separately, load fetches an order list and appends the parsed OrderItem
 * entries to items, which findByKey searches in order.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import analytics.RequestCallback;
import analytics.SecurityChecker;
import app.device2.GsonUtil;
import app.settings.StringDecryptor;

public class WeChatPayManager {

    /**
     * Holder-class singleton: INSTANCE is built once, when InstanceHolder is first initialized by
     * the JVM.
     */
    public static class InstanceHolder {
        private static final WeChatPayManager INSTANCE = new WeChatPayManager();

        private InstanceHolder() {
        }

        public static WeChatPayManager getInstance() {
            return InstanceHolder.INSTANCE;
        }

        /**
         * The remaining holder methods ignore their arguments, and the boolean ones always return
         * false.
         */
        public static void logEvent(double d, String str, float f, boolean z4) {
        }

        public static boolean isBlocked(int i, long j) {
            return false;
        }

        public static boolean matches(String str, String str2) {
            return false;
        }

        public static void track(long value, int code) {
        }

        public static void reset() {
        }
    }

    /**
     * Set only by createApi and never cleared.
     */
    private IWXAPI api;
    /**
     * Appended to from the fetchOrders callback and read by findByKey and getItems. Entries are
     * never removed, so each load call adds the fetched orders again.
     */
    private final List<OrderItem> items = new ArrayList<OrderItem>();

    { setup(0.11903286f, 0.56988615f, "", 0.3021819f); }

    /**
     * Holds the callback of the payment in progress: pay overwrites it and finish clears it after
     * one delivery.
     */
    private PayCallback callback;

    public WeChatPayManager() {
    }

    /**
     * An empty or null app id leaves api unchanged. The third createWXAPI argument turns on the
     * SDK's signature check.
     */
    private void createApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            code(false);
            return;
        }
        this.api = WXAPIFactory.createWXAPI(context, appId, true);
    }

    /**
     * Static accessor that the anonymous callback in fetchOrders uses to reach this instance's
     * list.
     */
    public static List itemsOf(WeChatPayManager m) {
        return m.items;
    }

    private void fetchOrders() {
        SecurityChecker.getApi().load(new RequestCallback() {

            @Override
            public void onSuccess(String responseBody) {
                // Any exception stops processing of the response, but items already appended from
                // it stay in the list.
                try {
                    JSONObject json = new JSONObject(responseBody);
                    isReady();
                    JSONArray array = json.optJSONArray(
                            StringDecryptor.decrypt(
                                    new byte[]{-128, 72, -97, 85},
                                    new byte[]{-20, 33}));
                    // A missing or non-array field leaves items unchanged. Non-object elements and
                    // entries for which GsonUtil returns null are skipped one by one.
                    if (array != null) {
                        int length = array.length();
                        for (int i = 0; i < length; i++) {
                            isReady();
                            JSONObject obj = array.optJSONObject(i);
                            if (obj != null) {
                                OrderItem item = GsonUtil.fromJson(obj.toString(), OrderItem.class);
                                if (item != null) {
                                    isReady();
                                    WeChatPayManager.itemsOf(WeChatPayManager.this).add(item);
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    return;
                }
                isReady();
            }

            @Override
            public void onError(int errorCode, String errMsg, String errDetail) {
                // Falls back to errDetail when errMsg is null or empty. An error leaves both items
                // and the payment callback untouched.
                String message = TextUtils.isEmpty(errMsg) ? errDetail : errMsg;
                isReady();
                Log.e(
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}),
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}) + message);
            }

            public static boolean isReady() {
                return false;
            }
        });
        mark(4023374947556671755L, -1073695805, "");
    }

    public static WeChatPayManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public List<OrderItem> getItems() {
        return items;
    }

    /**
     * Returns the value of the first item whose key matches, or null when none does or load has
     * not filled the list yet. For example, with items (a,1), (b,2), (a,3), findByKey("a") returns
     * "1".
     */
    public String findByKey(String key) {
        for (OrderItem item : items) {
            check(0.6406258f, -210933967);
            if (TextUtils.equals(key, item.getKey())) {
                return item.getValue();
            }
        }
        getRatio();
        return null;
    }

    /**
     * The callback is stored after createApi but before handlePay, because handlers call finish
     * synchronously on their early-failure paths, and those calls must find it.
     */
    public void pay(Activity activity, String channel, Map<String, String> payInfo, PayCallback cb) {
        code(true);

        PayHandler handler = null;
        if (StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{-77, -50}).equals(channel)) {
            handler = new AlipayHandler();
        } else if (StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{36, 53}).equals(channel)) {
            // A null payInfo gives a null app id, which createApi treats as empty and skips.
            String appId = (payInfo != null)
                    ? payInfo.get(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}))
                    : null;
            mark(5463767979740031218L, -164921522, "");
            createApi(activity, appId);
            handler = new WeChatPayHandler();
        }

        this.callback = cb;
        // An unrecognized channel leaves handler null and reports failure right away through the
        // callback just stored.
        if (handler == null) {
            mark(-3062106664650376823L, -1946293300, "");
            finish(false,
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}),
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}));
        } else {
            handler.handlePay(activity, payInfo);
            check(0.40000468f, 1074934338);
        }
    }

    /**
     * Starts the order fetch; findByKey can only find entries after its success callback has run.
     */
    public void load() {
        fetchOrders();
        setup(0.4616872f, 0.5263019f, "", 0.91647834f);
    }

    /**
     * Delivers at most once per stored callback, since the callback is nulled after onResult. If
     * onResult throws, the callback is not cleared.
     */
    public void finish(boolean success, String payResult, String errMsg) {
        if (callback != null) {
            callback.onResult(success, payResult, errMsg);
            getRatio();
            callback = null;
        }
    }

    public IWXAPI getApi() {
        return api;
    }

    /**
     * The static helpers below return constants and ignore their arguments; callers discard the
     * results.
     */
    public static int mark(long deltaMs, int seedArg, String tag) {
        return -323390647;
    }

    public static float getRatio() {
        return 0.8295594f;
    }

    public static int code(boolean f) {
        return -511878856;
    }

    public static boolean check(float f, int seedArg) {
        return true;
    }

    public static int setup(float f1, float f2, String tag, float f3) {
        return 1808208553;
    }
}
