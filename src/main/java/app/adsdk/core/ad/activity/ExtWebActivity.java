/*
 * Shows a web page inside the app with a configurable toolbar (back, close, refresh, title), a
 * progress bar and an error view. onCreate reads a JSON chrome config and a URL from the saved
 * state or the launching Intent, styles the status bar, toolbar and buttons from that config, then
 * loads the URL. The WebViewClient keeps page loads inside the view only for URLs that match two
 * prefixes and hands every other URL to an outside activity. It also captures one request header
 * value and sends it again on in-view navigations.
 */
package app.adsdk.core.ad.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.adsdk.core.R;
import app.core.sdk.module.ui.base.OrientationFixActivity;
import ad.reward.model.WebPageChrome;
import ad.popup.NetErrorView;
import ad.popup.SwipeWebView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.device2.DeviceUtils2;
import app.device2.StatusBarUtil;

import app.settings.StringDecryptor;

public class ExtWebActivity extends OrientationFixActivity {
    private SwipeWebView webView;
    private RelativeLayout toolbarLayout;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView refreshButton;
    private ProgressBar progressBar;
    /**
     * Set to the activity itself in the constructor. The listeners and the error callback use it
     * where a Context is needed.
     */
    private Context context;
    /**
     * Null until shouldInterceptRequest sees the header. Once set, it is attached to every later
     * in-view load made by shouldOverrideUrlLoading.
     */
    private String headerValue;
    /**
     * Holds the URL first loaded. It is not updated as the user navigates, so a restore from saved
     * state reloads this starting page.
     */
    private String url;
    /**
     * Stays null when no config JSON was supplied. applyConfig then leaves every view at its
     * layout defaults.
     */
    private WebPageChrome config;

    public ExtWebActivity() {
        context = this;
    }

    /**
     * Must run after setContentView, because every findViewById here looks in the inflated layout.
     */
    private void initViews() {
        webView = (SwipeWebView) findViewById(R.id.tbsWebview);
        backButton = (ImageView) findViewById(R.id.back_iv);
        closeButton = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        progressBar = (ProgressBar) findViewById(R.id.tbsProgress);
        refreshButton = (ImageView) findViewById(R.id.refresh_iv);
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);

        // Gives the SwipeWebView its error view so its onReceivedError can show it. The view's
        // reload button retries the current page.
        webView.errorView = (NetErrorView) findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                // Hides any earlier error at the start of each load, so a successful retry clears
                // the error screen.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Reports failures through the request-based callback by passing the error code
                // and failing URL to the SwipeWebView. Here webView is the activity field, because
                // the callback's parameter is named view.
                webView.onReceivedError(context, error.getErrorCode(), request.getUrl().toString());
            }

            // Remembers a request header value so it can be sent again on later loads
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> requestHeaders = request.getRequestHeaders();
                if (requestHeaders.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    headerValue = requestHeaders.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // Delegates to the String overload. Its default returns null, so the WebView still
                // fetches the resource itself.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A URL that starts with neither prefix is not loaded here. It goes to an Intent
                // with the BROWSABLE category, so another app can open it.
                if (!url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector means only the action, category and data
                    // decide which activity receives the Intent.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // If no activity can handle the Intent, nothing is started. The method still
                    // returns true, so the WebView never tries to load that URL.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(0x10200000);
                        startActivity(intent);
                    }
                    return true;
                }
                // Both branches load the URL by hand. The map holds the captured header when
                // headerValue is non-empty and is empty otherwise. Returning true stops the
                // WebView from loading the URL a second time without the header.
                Map<String, String> map = new HashMap<>();
                if (!TextUtils.isEmpty(headerValue)) {
                    map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), headerValue);
                    webView.loadUrl(url, map);
                } else {
                    webView.loadUrl(url, map);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int erroCode, String s, String s1) {
                super.onReceivedError(view, erroCode, s, s1);
                webView.onReceivedError(context, erroCode, s1);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The bar is made visible in onPageStarted and hidden in onPageFinished. Here it
                // only tracks the 0–100 progress value.
                progressBar.setProgress(i);
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The page's own title replaces any title set by applyConfig. applyConfig runs
                // before loading starts, so the page title arrives later and wins.
                titleView.setText(title);
            }
        });
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the tapped refresh icon as feedback while the page reloads.
                Animation rotate = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotate);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
    }


    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back walks the WebView history first. Only when there is no history does it
                // close the activity and play the exit animation.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    exitAnimation();
                }
            }
        };
    }

    /**
     * Does the same reload as refresh, but without the animation. It is used by the error view's
     * retry button.
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyEnterAnimation();
        setContentView(R.layout.qfq_activity_ext_web);
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();

        String configJsonString = null;

        // Saved state wins over the Intent, so a recreated activity uses the values stored in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            configJsonString = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        } else {
            configJsonString = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }


        // An empty or missing JSON string leaves config null instead of reaching Gson.
        if (!DeviceUtils2.isNullOrEmpty(configJsonString)) {
            this.config = new Gson().fromJson(configJsonString, WebPageChrome.class);
        }
        applyConfig(config);
        webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Applies the config's status bar colour, toolbar colour and title, and button visibility, in
     * that order. Color.parseColor throws on a malformed colour string, which the catch below
     * swallows. Every later step is then skipped: for example, a bad status bar colour leaves the
     * toolbar and buttons untouched.
     */
    public void applyConfig(WebPageChrome config) {
        if (config != null) {
            try {
                if (config.getStatusbar() != null) {
                    if (!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }

                if (config.getToolbar() != null) {
                    // An empty toolbar colour falls back to the SDK background colour, the same
                    // one used for the status bar in onCreate.
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    // A title is applied only when it is non-empty. Otherwise the title view's
                    // text and visibility stay as the layout set them.
                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }

                }

                if (config.getButtonInfo() != null) {
                    // Hidden buttons are made INVISIBLE, not GONE, so they keep their space in the
                    // toolbar layout.
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from onCreate before setContentView, so this activity's opening uses these enter and
     * exit transition resources.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }
}
