/*
 * Does the same relay as ShareWebBridge but is tied to the smtt WebView type, so URLs go straight
 * to webViewRef.get().loadUrl with no type check. The download receiver builds a URL from the
 * package's pgCallback and progress. The share receiver first calls ShareBridge.sendShare with the
 * bridge's shareContent, shareType and the result code, then loads a URL carrying shareKey and
 * that code.
 */
package app.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ad.mvc3.DownloadPackage;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.share.ShareBridge;

import app.settings.StringDecryptor;

public class SmttWebBridge {
    private WeakReference<WebView> webViewRef;
    private WeakReference<ShareBridge> bridgeRef;

    public SmttWebBridge(WebView webView, ShareBridge bridge) {
        this.webViewRef = new WeakReference<>(webView);
        this.bridgeRef = new WeakReference<>(bridge);
    }

    /**
     * As an inner class it is created from an SmttWebBridge instance and reads that instance's
     * webViewRef on each broadcast.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadPackage downloadPackage = intent.getParcelableExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            String url = StringDecryptor.decrypt(new byte[]{},new byte[]{-61, -14}) + downloadPackage.pgCallback + StringDecryptor.decrypt(new byte[]{18},new byte[]{58, -81}) + downloadPackage.progress + StringDecryptor.decrypt(new byte[]{15},new byte[]{38, 25});
            webViewRef.get().loadUrl(url);
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields code 0.
            int code = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 0);
            bridgeRef.get().sendShare(bridgeRef.get().shareContent, StringDecryptor.decrypt(new byte[]{},new byte[]{}), bridgeRef.get().shareType, code);
            String url = StringDecryptor.decrypt(new byte[]{},new byte[]{92, -17})+bridgeRef.get().shareKey+StringDecryptor.decrypt(new byte[]{-100},new byte[]{-76, -110})+code+StringDecryptor.decrypt(new byte[]{83},new byte[]{122, -12});
            webViewRef.get().loadUrl(url);
        }
    }
}
