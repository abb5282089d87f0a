/*
 * Relays broadcasts into a web page by loading built URLs into a held view. Both inner receivers
 * use the outer instance's weak references. One puts a DownloadPackage's pgCallback and progress
 * into a URL. The other reports a share result through ShareBridge.sendShare, then loads a URL
 * with shareKey and the result code. loadUrl acts only when the target is the system WebView or
 * the smtt WebView.
 */
package app.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import app.ad.mvc3.DownloadPackage;

import java.lang.ref.WeakReference;

import app.share.ShareBridge;

import app.settings.StringDecryptor;

public class ShareWebBridge {
    /**
     * Weak references let the view and bridge be collected, so each broadcast reads them again.
     */
    private WeakReference<Object> targetRef;
    private WeakReference<ShareBridge> bridgeRef;

    public ShareWebBridge(Object target, ShareBridge bridge) {
        this.targetRef = new WeakReference<>(target);
        this.bridgeRef = new WeakReference<>(bridge);
    }

    // Target may be either the system WebView or the X5 (smtt) WebView
    private void loadUrl(String url) {

        // A cleared reference or any other type fails both checks, so nothing loads.
        if (targetRef.get() instanceof WebView) {
            ((WebView) targetRef.get()).loadUrl(url);
        } else if (targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) targetRef.get()).loadUrl(url);
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadPackage downloadPackage = intent.getParcelableExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            String url = StringDecryptor.decrypt(new byte[]{},new byte[]{115, -67}) + downloadPackage.pgCallback + StringDecryptor.decrypt(new byte[]{-92},new byte[]{-116, -107}) + downloadPackage.progress + StringDecryptor.decrypt(new byte[]{50},new byte[]{27, 1});
            loadUrl(url);
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives code 0.
            int code = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 0);
            bridgeRef.get().sendShare(bridgeRef.get().shareContent, StringDecryptor.decrypt(new byte[]{},new byte[]{}), bridgeRef.get().shareType, code);
            String url = StringDecryptor.decrypt(new byte[]{},new byte[]{-57, -23})+bridgeRef.get().shareKey+StringDecryptor.decrypt(new byte[]{-35},new byte[]{-11, -76})+code+StringDecryptor.decrypt(new byte[]{-94},new byte[]{-117, 53});
            loadUrl(url);
        }
    }
}
