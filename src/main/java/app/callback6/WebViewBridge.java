/*
 * Serves pages shown in the in-app web activity or fragment, through @JavascriptInterface methods.
 * Replies are built as JavaScript source with String.format and run on the page through
 * WebViewCallback.runJavaScript, not sent as messages. Web-module requests go through
 * invokeWithActivity before opening a page or reporting an impression, and sendToEgret relays page
 * data to the game side through EgretManager.
 */
package app.callback6;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import pub.core.egret.ui.web.MyWebViewActivity;
import pub.core.egret.ui.web.MyWebViewFragment;

import app.ads.util.AdHelper;

import app.pub.PubService;

import web.WebViewCallback;

import app.bridge2.EgretManager;

import app.intent.IntentLauncher;

import app.codec.StringDecryptor;

import jsbridge.JsBridge;

/**
 * 网页与native交互的js接口
 */
public class WebViewBridge extends JsBridge {

    /**
     * Callback used to run the generated script; replies are dropped when it is null.
     */
    private WebViewCallback webView;



    /**
     * Two constructors let the same bridge serve either an activity host or a fragment host.
     */
    public WebViewBridge(MyWebViewActivity activity, WebViewCallback slot) {
        super(activity, slot);
        this.webView = slot;

    }

    public WebViewBridge(MyWebViewFragment fragment, WebViewCallback slot) {
        super(fragment, slot);
        this.webView = slot;
    }

    @Override
    public void bindAuthPlatformResult(boolean isSuccess, String message) {
        if (webView != null) {
            // Fills a script template with a status string and the message, then runs it on the
            // page; Locale.ENGLISH keeps the formatting independent of the device locale.
            String jsCode = String.format(Locale.ENGLISH, StringDecryptor.decode(new byte[]{}, new byte[]{}), isSuccess ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : StringDecryptor.decode(new byte[]{}, new byte[]{}), message);
            webView.runJavaScript(jsCode);
        }
    }


    private void openWebModule(int type, String link, String urlTitle, Activity activity) {

        // Type 0 opens the in-app web page with the link, an optional title and a true boolean
        // extra; any other number goes to reportImpression.
        if (0 == type) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), link);
            if (!TextUtils.isEmpty(urlTitle)) {
                intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), urlTitle);
            }
            intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), true);

            IntentLauncher.startActivity(getActivity(), intent);
        } else {
            AdHelper.reportImpression(type, link, urlTitle, getActivity());
        }


    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String link, String urlTitle) {
        // Hands the work to invokeWithActivity, which supplies the host activity to the lambda.
        invokeWithActivity(activity -> openWebModule(type, link, urlTitle, activity));
    }

    @JavascriptInterface
    public void fetchAbTest(String abTestName) {
        // Same digit check as the ad bridge; an empty or non-numeric name gets no reply.
        if (!TextUtils.isEmpty(abTestName) && TextUtils.isDigitsOnly(abTestName)) {
            PubService.getConfigService().fetchConfigByType(Integer.valueOf(abTestName), test -> {
                sendAbTestResult(abTestName, test);
            });
        }
    }

    private void sendAbTestResult(String name, String value) {
        if (webView != null) {
            // The reply is a formatted script carrying the name and the fetched value.
            String jsCode = String.format(Locale.ENGLISH, StringDecryptor.decode(new byte[]{}, new byte[]{}), name, value);
            webView.runJavaScript(jsCode);
        }
    }

    @JavascriptInterface
    public void sendToEgret(String type, String egretId, String data) {
        // Two fixed decoded strings go before the page's type, egretId and data in the callJs
        // call.
        EgretManager.getInstance().callJs(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), type, egretId, data);
    }

}
