package pub.core.egret.ui.web;

import app.callback6.WebViewBridge;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewFragment;

import web.WebViewCallback;

/**
 * The app's web page fragment: the web container with the page bridge installed.
 */
public class MyWebViewFragment extends BaseWebViewFragment implements WebViewCallback {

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
        requestBack();
    }

    @Override
    public void onBackPressedFinished() {
        handleBack();
    }
}
