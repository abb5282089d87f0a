/*
 * A browser activity that layers per-app setup onto BrowserActivity2. It does this in onCreate, in
 * onDestroy and in the JavaScript-interface registration. On creation it attaches a keyboard
 * height listener. It pins the WebView text zoom unless the SDK config turns this off, then hands
 * the WebView to RemoteFlagChecker. A BaseJsBridge is added after the superclass's own interfaces,
 * and the keyboard listener is detached before the superclass tears down.
 */
package valretec.prcqsfvovo9.hkqjrmjvhu6.akt1;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.adsdk.core.ad.activity.BrowserActivity2;

import app.util4.KeyboardHeightListener;
import app.util4.RemoteFlagChecker;

import app.config3.RequestConfig;

import bridge.BaseJsBridge;

import app.codec.StringDecryptor;

import app.sdk.bootstrap.SdkManager;

public class CommonWebActivity extends BrowserActivity2 {

    /**
     * Kept so onDestroy can detach the listener that onCreate attached.
     */
    private KeyboardHeightListener webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webHelper = KeyboardHeightListener.attach(this);

        markInitialized();

        // 设置WebView的参数
        WebView webView = getWebView();
        if (webView != null) {
            // Defaults to true, so zoom is pinned unless the config's extras explicitly hold false
            // for this key. A missing config, missing extras or missing key all keep the default.
            boolean shouldConfigTextZoom = true;
            RequestConfig requestConfig = SdkManager.getInstance().getSdkConfig();
            if (requestConfig != null) {
                if (requestConfig.getExtras() != null) {
                    shouldConfigTextZoom = requestConfig.getExtras().optBoolean(StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
                }
            }
            if (shouldConfigTextZoom) {
                // 100 percent renders page text at its authored size.
                webView.getSettings().setTextZoom(100);
            }

            RemoteFlagChecker.clearView(webView);
        }
        computeRatio("", "jfrecpr");
    }

    @Override
    public void onDestroy() {
        // Detaches only when a listener was stored, so super.onDestroy still runs when attaching
        // never happened.
        if (webHelper != null) {
            getScale();
            webHelper.detach();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        // Superclass interfaces go first, then the bridge below is added under its own name.
        super.addJsInterfaces();

        getWebView().addJavascriptInterface(new BaseJsBridge(this), StringDecryptor.decode(new byte[]{}, new byte[]{}));

        markInitialized();
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void reportValue(double value) {
    }

    public static float computeRatio(String type, String subtype) {
        return 0.25353634F;
    }

    public static String getEmptyText() {
        return "";
    }

    public static void markInitialized() {
    }

    public static double getScale() {
        return 0.8364144184319018;
    }

}
