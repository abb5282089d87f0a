package app.ads3;

import android.view.View;

import org.json.JSONObject;

import app.settings.StringDecryptor;

/**
 * Messages the browser pages send to their page's JS: ready, reset, a callback's data, the loading state.
 * The page's WebView is the system one or the X5 one.
 */
public final class GuideMessages {

    private GuideMessages() {
    }

    /** Tells the page the native side is ready. */
    public static void sendEmpty(View webView) {
        run(webView, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /** Tells the page to reset its state. */
    public static void sendReset(View webView) {
        run(webView, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /** Calls the page's callback with the data. */
    public static void sendFormatted(View webView, String callbackId, String data) {
        run(webView, callbackId, data);
    }

    /** Tells the page whether native is loading, with its message. */
    public static void sendFlagged(View webView, boolean loading, String message) {
        run(webView, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(loading), message);
    }

    private static void run(View webView, String function, String... args) {
        if (webView == null || function == null || function.isEmpty()) {
            return;
        }
        StringBuilder script = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            script.append(i == 0 ? "" : ",").append(JSONObject.quote(args[i]));
        }
        String url = script.append(')').toString();
        webView.post(() -> {
            if (webView instanceof android.webkit.WebView) {
                ((android.webkit.WebView) webView).loadUrl(url);
            } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
                ((com.tencent.smtt.sdk.WebView) webView).loadUrl(url);
            }
        });
    }
}
