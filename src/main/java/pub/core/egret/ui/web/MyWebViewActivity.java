package pub.core.egret.ui.web;

import app.callback6.WebViewBridge;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

import web.WebViewCallback;

/**
 * The app's web page screen: the web container with the page bridge installed.
 */
public class MyWebViewActivity extends BaseWebViewActivity implements WebViewCallback {

    private WebViewBridge webViewBridge;

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        webViewBridge = new WebViewBridge(this, this);
        getWebView().addJavascriptInterface(webViewBridge, webViewBridge.getJsNamespace());
    }

    @Override
    public void runJavaScript(String script) {
        loadScript(script);
    }

    @Override
    public void registerOnBackPressedListen() {
        requestExit();
    }

    @Override
    public void onBackPressedFinished() {
        performBack();
    }
}
