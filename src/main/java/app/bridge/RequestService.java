package app.bridge;

import android.webkit.JavascriptInterface;

import analytics.SecurityChecker;

/**
 * 网页通过 Bridge 发起的网络请求，经 SDK 的接口发出，结果回给网页。
 */
public class RequestService implements BridgeMarker {

  @JavascriptInterface
  public String doGet(String url) {
    return SecurityChecker.getApi().get(url, null);
  }

  @JavascriptInterface
  public String doPost(String url, String body) {
    return SecurityChecker.getApi().post(url, body);
  }
}
