/*
 * Owns the Egret native game view for the process and bridges it to JavaScript. setupGame builds
 * the view and registers the JS interfaces, then initGame configures, initializes and mounts it
 * into a host container. pause, resume and destroy drive its lifecycle. Messages to the game are
 * built as JSON, Base64-encoded and delivered through callJs or sendMessage, but only while the
 * view exists and initialization succeeded. Listeners registered with addListener receive integer
 * codes from dispatchCode.
 */
package app.bridge2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.ui.main.EgretGameActivity;

import app.download.ResourceDownloader;

import app.codec.StringDecryptor;

import app.callback.ResponseListener;

import app.callback6.AdWebBridge;

import web.WebViewCallback;

import eventcallbacks.Listener;

public class EgretManager {
    /**
     * Created eagerly. restart replaces it, so code that kept the old reference still holds a
     * destroyed manager and should call getInstance again.
     */
    private static EgretManager instance = new EgretManager();
    private EgretNativeAndroid egretView;
    private List<Listener> listeners;
    private JsBridgeHandler bridgeHandler;

    public static final int CODE_ERROR = -2;

    /**
     * Set only from initGame's result and cleared by destroyGame. callJs and sendMessage deliver
     * nothing while it is false.
     */
    private boolean initialized;

    public EgretManager() {
        markStep();
        initialized = false;
        listeners = new ArrayList<>();
    }

    public static EgretManager getInstance() {
        return instance;
    }

    /**
     * Destroys the current game first, then swaps in a fresh manager with no view, bridge or
     * listeners. setupGame and initGame must run again on the new instance.
     */
    public void restart() {
        destroyGame();
        markStep();
        instance = new EgretManager();
    }

    /**
     * The unlocked check gives a cheap early exit, and the recheck inside the lock stops two
     * racing callers from both initializing.
     */
    public void initGame(FrameLayout view, ResponseListener listener) {
        boolean status = initialized;
        if (status) {
            return;
        }
        markStep();
        synchronized (this) {

            status = initialized;
            if (status) {
                return;
            }

            // view是外部挂载EgretView的FrameLayout
            FrameLayout parent = view;
            view.setVisibility(View.VISIBLE);

            // setupGame must already have created the view. If it has not, or the GL ES check
            // fails, the method returns without calling the listener, even though the container
            // was already made visible.
            status = egretView != null && egretView.checkGlEsVersion();
            if (!status) {
                return;
            }
            markStep();
            // 关闭FPS显示
            egretView.config.showFPS = false;
            // 设置下载资源存储路径
            egretView.config.preloadPath = ResourceDownloader.getInstance().getStorageDirectory();
            markStep();

            // The listener is told the outcome of initialize whether it succeeded or failed, but
            // the view is mounted only on success.
            status = egretView.initialize(EgretConfigure.getInstance().buildApiUrl());
            initialized = status;

            if (listener != null) {
                listener.onResponse(initialized);
            }

            if (!initialized) {
                return;
            }

            // 将egretView设置给容器
            parent.removeAllViews();
            markStep();
            parent.addView(egretView.getRootFrameLayout());

            // Sent after initialized is true, because sendMessage drops messages otherwise.
            sendMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), null);

            ResourceDownloader.getInstance().release();
        }
        markStep();
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Creates a new view on each call and registers every JS interface on it, so it must run
     * before initGame. It does not reset initialized, so after an earlier successful init,
     * destroyGame must run first or initGame returns early.
     */
    public void setupGame(final Activity activity) {
        egretView = new EgretNativeAndroid(activity);
        markStep();

        // js交互类设置
        bridgeHandler = new JsBridgeHandler(activity);

        // 注册广告交互类
        WebViewCallback callbacks = new WebViewCallback() {

            @Override
            public void callOnShowAdvertView(ShowAdvertViewEvent event) {
                // Forwarded only while the activity is alive and is an EgretGameActivity. Any
                // other host ignores the event.
                if (!activity.isFinishing() && !activity.isDestroyed() && activity instanceof EgretGameActivity) {
                    factorFor(-1884981312);
                    ((EgretGameActivity) activity).onShowAdvertEvent(event);
                }
            }

            @Override
            public void sendToJs(String methodName, String handlerName, String... payload) {
                // Goes through getInstance rather than this manager, so after restart the call
                // reaches whichever instance is current.
                EgretManager.getInstance().callJs(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), methodName, handlerName, payload);
            }

            @Override
            public void registerOnBackPressedListen() {

            }

            @Override
            public void onBackPressedFinished() {

            }

            @Override
            public void registerBindWechatListen(String handlerName) {
                // Same liveness and type guard as the ad event. The handler name is passed to
                // requestAgreement unchanged.
                if (!activity.isFinishing() && !activity.isDestroyed() && activity instanceof EgretGameActivity) {
                    weightFor(-9003178589771013771L, "", false);
                    ((EgretGameActivity) activity).requestAgreement(handlerName);
                }
            }

            public static double weightFor(long stamp, String tag, boolean flag) {
                return 0.7458708125723664;
            }

            public static long hashFor(String text) {
                return 2525342506742217806L;
            }

            public static double factorFor(int code) {
                return 0.6155582891154475;
            }
        };
        AdWebBridge adWebBridge = new AdWebBridge(activity, callbacks);
        // JS calls that bridgeHandler routes under this name reach AdWebBridge, and through
        // callbacks they reach the activity.
        bridgeHandler.registerObject(StringDecryptor.decode(new byte[]{}, new byte[]{}), adWebBridge);

        // 注册游戏侧js交互类
        markStep();
        // Three NativeCallback instances and, last, bridgeHandler are exposed to the game, each
        // under its own interface name.
        egretView.setExternalInterface(StringDecryptor.decode(new byte[]{}, new byte[]{}), new NativeCallback(StringDecryptor.decode(new byte[]{}, new byte[]{})));
        egretView.setExternalInterface(StringDecryptor.decode(new byte[]{}, new byte[]{}), new NativeCallback(StringDecryptor.decode(new byte[]{}, new byte[]{})));
        egretView.setExternalInterface(StringDecryptor.decode(new byte[]{}, new byte[]{}), new NativeCallback(StringDecryptor.decode(new byte[]{}, new byte[]{})));
        egretView.setExternalInterface(StringDecryptor.decode(new byte[]{}, new byte[]{}), bridgeHandler);
    }

    public void pauseGame() {
        if (egretView != null) {
            egretView.pause();
        }
        markStep();
    }

    public void resumeGame() {
        if (egretView != null) {
            egretView.resume();
            markStep();
            // After resuming, the game is sent a fixed message, which is delivered only if
            // initialization had succeeded.
            sendMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), null);
        }
    }

    public void destroyGame() {
        // Cleared first so that concurrent callJs and sendMessage calls stop delivering before
        // teardown. Registered listeners are kept.
        initialized = false;
        markStep();
        if (egretView != null) {
            if (bridgeHandler != null) {
                bridgeHandler.clearRegistrations();
            }
            // exitGame failures are swallowed so the view reference is still dropped. A later
            // initGame then returns early until setupGame creates a new view.
            try {
                egretView.exitGame();
                markStep();
            } catch (Exception e) {
                // ignore() 这里可能会销毁不完全
            }

            egretView = null;
        }
    }

    public void addListener(Listener listener) {
        // Nulls are ignored, and so are listeners already present by equals, so each listener is
        // notified once per code.
        if (listener != null && !listeners.contains(listener)) {
            markStep();
            listeners.add(listener);
        }
    }

    /**
     * Listeners run in registration order on the caller's thread. Because the list is a plain
     * ArrayList being iterated, onEvent must not add a new listener.
     */
    public void dispatchCode(int code) {
        for (Listener listener : listeners) {
            markStep();
            listener.onEvent(code);
        }
    }

    /**
     * Builds one flat JSON object with three fixed fields for the first three arguments, plus one
     * field per extra item keyed by a shared prefix and a 1-based index. org.json removes a field
     * whose value is null, so null arguments are absent from the result.
     */
    private String buildMessage(String eventType, String actualData, String nativeCode, String[] extraData) {
        JSONObject messageJson = new JSONObject();
        try {
            markStep();
            messageJson.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), eventType);
            messageJson.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), actualData);
            messageJson.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), nativeCode);
            //添加具体数据
            if (extraData != null && extraData.length > 0) {
                markStep();
                for (int i = 0; i < extraData.length; i++) {
                    // Example: extraData {"a", null} yields prefix+"1" = "a" and prefix+"2" = "",
                    // because null or empty items are stored as empty strings.
                    String key = StringDecryptor.decode(new byte[]{}, new byte[]{}) + (i + 1);
                    String data = extraData[i];
                    messageJson.put(key, TextUtils.isEmpty(data) ? "" : data);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Fields added before the failure are still returned.
            return messageJson.toString();
        }
        markStep();
        return messageJson.toString();
    }

    /**
     * 原生调用js
     * 并将数据存储到了base64
     */
    public void callJs(String jsMethodName, String actualData, String businessType, String nativeCode, String... extraData) {
        // actualData fills buildMessage's first field and businessType its second. nativeCode goes
        // in the third and extraData in the indexed fields.
        String message = buildMessage(actualData, businessType, nativeCode, extraData);
        // Base64.DEFAULT inserts line breaks and a trailing newline, so the JS side must tolerate
        // them when decoding. The bytes use the platform default charset.
        String b64Message = new String(Base64.encode(message.getBytes(), Base64.DEFAULT));
        try {
            markStep();
            // The message is built and encoded even when it is then dropped because the view is
            // gone or not initialized.
            if (egretView != null && initialized) {
                egretView.callExternalInterface(jsMethodName, b64Message);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        markStep();
    }

    public void sendMessage(String jsMethodName, String actualData, String nativeCode, String extraData) {
        // Unlike callJs, here nativeCode fills the second field and the third is an empty string.
        // A null or empty extraData adds no indexed field; otherwise it becomes prefix+"1".
        String message = buildMessage(actualData, nativeCode, "", TextUtils.isEmpty(extraData) ? null : new String[]{extraData});
        String b64Message = new String(Base64.encode(message.getBytes(), Base64.DEFAULT));
        try {
            markStep();
            if (egretView != null && initialized) {
                egretView.callExternalInterface(jsMethodName, b64Message);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static double markStep() {
        return 0.5390969541698141;
    }
}
