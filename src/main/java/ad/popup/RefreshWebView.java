/*
 * A com.tencent.smtt WebView with JavaScript, DOM storage and file access turned on and zoom
 * turned off. Every download request is handed to DownloadHelper. A linked SwipeRefreshLayout is
 * enabled only while the page is scrolled to the top. URLs that arrive through TextCallback are
 * loaded on the view's thread. Load errors for the current page show errorPage with an image and
 * title that depend on connectivity and the error code.
 */
package ad.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.sdk.R;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import span.TextCallback;

import app.device2.DownloadHelper;
import app.device2.NetworkUtils2;

import app.settings.StringDecryptor;

public class RefreshWebView extends WebView implements TextCallback {
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set from setSwipeRefreshLayout; when false, the refresh layout stays disabled even at the
     * top of the page.
     */
    private boolean refreshAtTop;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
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
        // LOAD_DEFAULT
        settings.setCacheMode(-1);
        // MIXED_CONTENT_NEVER_ALLOW
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is passed on; user agent, MIME type and length are ignored.
                DownloadHelper.downloadFile(getContext(), url);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefreshLayout == null) return;
        // At scrollY 0 with refreshAtTop true, pull-to-refresh is enabled; after scrolling 120 px
        // it is disabled, so a downward swipe scrolls the page instead.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshAtTop);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean reverseRefresh) {
        this.swipeRefreshLayout = layout;
        this.refreshAtTop = reverseRefresh;
        // Applied here because onScrollChanged only runs once the page scrolls, so the layout
        // starts in the right state.
        layout.setEnabled(reverseRefresh);
    }

    @Override
    public void onResult(String url) {
        // post queues loadUrl on the view's thread, whichever thread delivered the result.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    /**
     * Must be assigned before onPageError runs, since it is used there with no null check.
     */
    public NetErrorView errorPage;

    public void onPageError(Context context, int errorCode, String s) {
        // Errors for any URL other than the page's original URL, such as a sub-resource, are
        // ignored.
        if (!TextUtils.equals(s, getOriginalUrl())) {
            return;
        }
        // Offline, every error code shows the same image; online, only the four codes below change
        // the page.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorPage.setVisibility(View.VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorPage.errorTitle.setText(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        } else {
            // authentication, timeout, connect and I/O errors
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorPage.setVisibility(View.VISIBLE);
                errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorPage.errorTitle.setText(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            }
        }
    }

    @Override
    public void loadPage(String url) {
        // Unlike onResult this calls loadUrl directly, so it must be called on the view's thread.
        loadUrl(url);
    }
}
