package web;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * What a JS bridge calls back on the page that hosts it: the web page containers
 * (MyWebViewActivity, MyWebViewFragment) and the game page (EgretManager).
 * Each host answers the calls it serves; the others do nothing.
 */
public interface WebViewCallback {

    /** Runs a "javascript:" script in the page. */
    default void runJavaScript(String script) {
    }

    /** Sends a message to the page's JS handler with its arguments. */
    default void sendToJs(String methodName, String handlerName, String... payload) {
    }

    /** Shows or closes a banner/feed advert over the page. */
    default void showAdvert(AdvertViewModel advert) {
    }

    /** Shows or closes an advert view over the game. */
    default void callOnShowAdvertView(ShowAdvertViewEvent event) {
    }

    /** The page wants to handle the back key itself. */
    default void registerOnBackPressedListen() {
    }

    /** The page has handled the back key and lets the host go back. */
    default void onBackPressedFinished() {
    }

    /** The page waits for the result of a WeChat binding under this handler. */
    default void registerBindWechatListen(String handlerName) {
    }
}
