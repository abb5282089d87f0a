/*
 * Configures a WebView for JavaScript, DOM storage and file access with zoom turned off, and sends
 * every download to DownloadHelper. It keeps an attached SwipeRefreshLayout enabled only while the
 * page is scrolled to the top. Through TextCallback it loads URLs it receives. It also shows the
 * public errorView for failures of the current page, with different images for no network and for
 * connection errors.
 */
package ad.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ad.sdk.core.R;

import span.TextCallback;

import app.device2.DownloadHelper;
import app.device2.NetworkUtils2;

import app.settings.StringDecryptor;

public class SwipeWebView extends WebView implements TextCallback {
    private Activity activity;

    private boolean refreshEnabled;
    private SwipeRefreshLayout refreshLayout;
    public NetErrorView errorView;

    public SwipeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The cast requires the view to be created with an Activity context; any other context
        // throws ClassCastException.
        activity = (Activity) getContext();
        configureSettings();
    }

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) getContext();
        configureSettings();
    }

    private void setupDownloadListener() {
        // Every download request is passed to DownloadHelper by URL only; the user agent, content
        // disposition, MIME type and length are ignored.
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            DownloadHelper.downloadFile(getContext(), url);
        });
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);

        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);

        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Mixed content is blocked: an HTTPS page will not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);

        setupDownloadListener();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshLayout == null) {
            return;
        }
        // Pull-to-refresh works only when the page is at the very top and refreshing was enabled
        // in setSwipeRefreshLayout.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout mLayout, boolean enabled) {
        refreshLayout = mLayout;
        refreshEnabled = enabled;
        // The layout is used directly, so passing null throws here.
        refreshLayout.setEnabled(enabled);
    }

    @Override
    public void onResult(String url) {
        // Posting runs loadUrl on this view's thread, so onResult may be called from any thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    /**
     * errorView must be assigned before this is called, because both error branches use it without
     * a null check.
     */
    public void onReceivedError(Context context, int errorCode, String failingUrl) {
        String currentUrl = getOriginalUrl();
        // Errors for anything other than the page's original URL, such as subresources, are
        // ignored.
        if (!TextUtils.equals(failingUrl, currentUrl)) {
            return;
        }
        boolean isNetworkAvailable = NetworkUtils2.isNetworkAvailable(context);
        // No network takes priority over the error code and shows the offline image.
        if (!isNetworkAvailable) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            return;
        }
        // Connection-level failures show the 404 page
        switch (errorCode) {
            case WebViewClient.ERROR_AUTHENTICATION:
            case WebViewClient.ERROR_TIMEOUT:
            case WebViewClient.ERROR_CONNECT:
            case WebViewClient.ERROR_IO:
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            // Other error codes leave the error view as it was.
            default:
                break;
        }
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
    }
}
