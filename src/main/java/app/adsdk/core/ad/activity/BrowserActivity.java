/*
 * Shows a web page inside the app's web view and styles it from a JSON page-chrome description
 * that controls the toolbar, the status bar and which back, close and refresh buttons appear.
 * onCreate reads that config and the url from the saved state or the launching intent, then picks
 * one of two layouts. It wires the web and chrome clients, the script interfaces and the bridge
 * handler, registers two local receivers and the dispatcher callbacks keyed on a digest of the
 * url, and only then loads the url. Page scripts reach the activity through the HostCallback
 * methods, and bridge messages are routed through the ordered interceptor list. Leaving goes
 * through exitPage, whose destroyed flag makes sure the cache cleanup runs once, while onDestroy
 * tears down the web view and the receivers.
 */
package app.adsdk.core.ad.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adsdk.core.R;
import app.core.sdk.module.ui.dialog.VideoAdActivity;
import app.core.sdk.module.ui.dialog.VideoDialogActivity;
import app.core.sdk.module.ui.base.OrientationFixActivity;
import app.receiver.web.ShareWebBridge;
import ad.reward.model.WebViewParams;
import app.ad.mvc3.PackageCallback;
import app.ad.mvc3.BannerResponse;
import app.ad.mvc3.AdInfoResponse;
import ad.reward.model.WebPageChrome;
import ad.popup.NetErrorView;
import ad.popup.RefreshWebView;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.share.ShareBridge;
import share.JsBridge;

import adapter.AdapterBase;

import app.bridge.MessageCallback;
import app.bridge.RequestService;
import app.bridge.WebViewBridge;
import app.bridge.BridgeMarker;
import app.bridge.JsMethodInvoker;

import app.ads3.GuideMessages;
import app.ads3.SafeHandler;

import zenladex.HostCallback;

import app.device2.UsageAccessHelper;
import app.sysutil.ToastHelper;
import app.device2.DeviceUtils2;
import app.device2.GsonUtil;
import app.device2.RequestParams;

import app.settings.StringDecryptor;

import ads.sdkinit.AdSdkManager;

import loading.LoadingDrawable;

import app.ads.util.AdHelper;

import app.ads3.CallbackDispatcher;

/**
 * Activity hosting the ad web page; the static helpers at the bottom take the activity as a target
 * and forward to its private members for the anonymous listeners and clients.
 */
public class BrowserActivity extends OrientationFixActivity implements HostCallback, AdapterBase {
    /**
     * Request code that openImagePicker starts the picker with and that onActivityResult matches;
     * the other code it handles, 0x11, belongs to the share-params flow.
     */
    private static final int REQUEST_PICK_IMAGE = 10000;

    private JsBridge adHelper;
    private ShareBridge errorHelper;
    private RefreshWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;
    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;
    private ImageView refreshView;
    private ImageView loadingView;
    private ShareWebBridge.DownloadReceiver downloadReceiver;
    /**
     * Stays null when neither the saved state nor the intent carried a config; the back button and
     * key handling then fall back to default behaviour or do nothing.
     */
    private WebPageChrome pageConfig;
    private Context context;
    /**
     * Required: onCreate finishes at once when it is null or empty, before any layout is inflated.
     */
    private String url;
    /**
     * Taken from intercepted request headers and replayed as an extra header when
     * shouldOverrideUrlLoading reloads a matching url.
     */
    private String referer;
    private LoadingDrawable loadingDrawable;
    private PackageCallback shareParams;
    private WebViewBridge jsBridge;
    /**
     * Checked in insertion order by dispatchRequest; RequestService is added first in initViews,
     * so it always gets the first chance at a message.
     */
    private final List<BridgeMarker> interceptors = new ArrayList<>();
    /**
     * Set once by hide and not reset anywhere here, so after the first hide every onResume loads
     * the fixed script url again.
     */
    private boolean reloadOnResume = false;
    private ShareWebBridge.WxShareResultReceiver wxShareReceiver;
    /**
     * Single-Uri callback from the older openFileChooser overloads; onActivityResult uses it only
     * when filePathCallback is null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Array callback from onShowFileChooser; it is cleared after delivery so that the next chooser
     * can register a new one.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private SafeHandler mainHandler;
    /**
     * Marks that exitPage already cleaned up, so onDestroy does not run clearWebCache a second
     * time.
     */
    private boolean destroyed = false;
    /**
     * Digest of url made by RequestParams.digestHex and used as the dispatcher key; it stays null
     * until fetchCachedPage runs with a non-empty url.
     */
    private String cachedUrl;

    /**
     * Builds a fixed chrome for the launch: orientation 1, back shown, close and refresh hidden,
     * toolbar status 1. A blank title becomes the empty string; the built params and the raw url
     * travel as two intent extras.
     */
    public static void startActivity(Activity context, WebViewParams params){
        Intent intent = new Intent();
        WebViewParams.Builder builder = new WebViewParams.Builder();
        builder.title(GsonUtil.isBlank(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{-50, -95}));
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), params.getUrl());
        // No task flags are added, so the new page opens in the calling activity's task.
        intent.setClass(context, BrowserActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both receivers are inner instances of one ShareWebBridge built on the current webView and
     * errorHelper, so this must run after initViews has assigned webView. They listen on
     * LocalBroadcastManager, so they only get in-process broadcasts, and onDestroy unregisters
     * them.
     */
    private void registerReceivers() {
        ShareWebBridge sharer = new ShareWebBridge(this.webView, this.errorHelper);
        downloadReceiver = sharer.new DownloadReceiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter1);

        wxShareReceiver = sharer.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, filter2);

    }

    /**
     * The layout choice depends on pageConfig, so restoreState must run first; initViews then
     * relies on the ids that this layout inflates.
     */
    private void setContentLayout() {
        if (this.pageConfig != null && this.pageConfig.getToolbar() != null) {
            this.setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            this.setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    /**
     * The first call turns off JavaScript and removes the dispatcher callbacks; any later call
     * only finishes the activity.
     */
    private void exitPage() {
        if (!destroyed) {
            destroyed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearWebCache();
        }
        this.finish();
    }

    /**
     * Showing the spinner creates the drawable lazily, starts it and schedules a hide after 5000
     * ms, so the spinner goes away even when onPageFinished never arrives. Hiding stops the
     * drawable.
     */
    private void updateLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(this.getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                mainHandler.postDelayed2(new Runnable(){

                    @Override
                    public void run() {
                        // runOnUiThread makes the view change happen on the main thread, whatever
                        // thread the handler delivers on.
                        BrowserActivity.this.runOnUiThread(new Runnable(){

                            @Override
                            public void run() {
                                BrowserActivity.this.updateLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First posts a null result to the prefixed key, then unregisters both keys that
     * fetchCachedPage registered, but only when a key was computed and url is non-empty.
     */
    private void clearWebCache() {
        CallbackDispatcher.getInstance().scheduleCallback(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cachedUrl, null);
        if (cachedUrl != null && !DeviceUtils2.isNullOrEmpty(url)) {
            CallbackDispatcher.getInstance().unregister(cachedUrl);
            CallbackDispatcher.getInstance().unregister(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cachedUrl);
        }
    }

    /**
     * Close runs exitPage and then exitAnimation through the static helpers, whatever the history
     * of the web view.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowserActivity.finishActivity(BrowserActivity.this);
                BrowserActivity.closePage(BrowserActivity.this);
            }
        };
    }

    /**
     * Opens a picker over external-storage images for REQUEST_PICK_IMAGE. If the picker cannot be
     * started, the exception is swallowed, no result comes back and the pending upload callback
     * stays set.
     */
    private void openImagePicker() {
        try {
            Intent picker = new Intent();
            picker.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            picker.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(picker, REQUEST_PICK_IMAGE);
        } catch (Exception exception) {
        }
    }

    /**
     * Order matters here: the web view must be found before the bridge wraps it, the error view
     * must be stored in webView.errorPage before its reload button gets a listener, and the script
     * interfaces are bound last.
     */
    private void initViews() {
        this.toolbarLayout = (RelativeLayout) this.findViewById(R.id.toolbar_rl);
        this.webView = (RefreshWebView) this.findViewById(R.id.tbsWebview);
        jsBridge = new WebViewBridge(this.getActivity2(), webView);
        interceptors.add(new RequestService());
        // Every message this bridge handler receives goes to dispatchRequest, which tries the
        // interceptors in turn.
        jsBridge.registerHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                (map, callback) -> dispatchRequest(map, callback));
        swipeRefreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may enable it later.
        this.webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = (ImageView) this.findViewById(R.id.back_iv);
        closeView = (ImageView) this.findViewById(R.id.close_iv);
        titleView = (TextView) this.findViewById(R.id.title_tv);
        refreshView = (ImageView) this.findViewById(R.id.refresh_iv);
        loadingView = (ImageView) this.findViewById(R.id.loadingIv);
        webView.errorPage = (NetErrorView) this.findViewById(R.id.netErrorView);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorPage.reloadButton.setOnClickListener(createErrorRetryListener());
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                // Scripts are injected both when a page starts and when it finishes, so they are
                // present early and again once the page is loaded.
                if (BrowserActivity.getJsBridge(BrowserActivity.this) != null) {
                    BrowserActivity.getJsBridge(BrowserActivity.this).injectScripts();
                }
                updateLoadingVisibility(View.GONE);
                // Stops the pull-to-refresh indicator that a swipe reload may have started.
                BrowserActivity.getSwipeRefresh(BrowserActivity.this).setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (BrowserActivity.getJsBridge(BrowserActivity.this) != null) {
                    BrowserActivity.getJsBridge(BrowserActivity.this).injectScripts();
                }
                updateLoadingVisibility(View.VISIBLE);
                // A new load hides any earlier error page; it reappears only if onReceivedError
                // fires for this load.
                BrowserActivity.getWebView(BrowserActivity.this).errorPage.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Both error overloads forward the error code and the failing url to the web
                // view's onPageError, which decides what to show.
                BrowserActivity.getWebView(BrowserActivity.this).onPageError(BrowserActivity.getContext(BrowserActivity.this), errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                BrowserActivity.getWebView(BrowserActivity.this).onPageError(BrowserActivity.getContext(BrowserActivity.this), error.getErrorCode(), request.getUrl().toString());
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Only records one request header into referer when it is present; the request
                // itself always goes through super unchanged.
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();

                if (headers.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    BrowserActivity.setReferer(BrowserActivity.this, headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                }


                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Urls with either of the two accepted prefixes stay in the web view and are
                // loaded with the stored referer as a header. Any other url is handed to an
                // outside activity, or a toast is shown when nothing can handle it. Returning true
                // in every branch keeps the web view from loading the url on its own.
                if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(BrowserActivity.getReferer(BrowserActivity.this))) {
                        extraHeaders.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), BrowserActivity.getReferer(BrowserActivity.this));
                        // Both branches pass the map; without a referer it is simply empty.
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{21, 56}), Uri.parse(url));
                    if (intent.resolveActivity(BrowserActivity.this.getPackageManager()) == null) {
                        ToastHelper.showToast(BrowserActivity.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        // NEW_TASK with RESET_TASK_IF_NEEDED starts the handling app in its own
                        // task rather than on top of this page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        BrowserActivity.this.startActivity(intent);
                    }
                }
                return true;
            }

        });
        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> e, FileChooserParams fileChooserParams) {
                // Returning true tells the web view that the result will be delivered later
                // through filePathCallback in onActivityResult.
                filePathCallback = e;
                BrowserActivity.this.openImagePicker();
                return true;
            }

            // These openFileChooser overloads serve older web view versions; they store the
            // single-Uri callback and open the same picker.
            public void openFileChooser(ValueCallback<android.net.Uri> uploadMsg) {
                uploadCallback = uploadMsg;
                BrowserActivity.this.openImagePicker();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadCallback = uploadMsg;
                BrowserActivity.this.openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                BrowserActivity.this.openImagePicker();
            }

        });
        this.bindJsInterfaces();
    }

    /**
     * With no pageConfig the button does nothing. With button info: step back in history if
     * possible, else load a script url when back is intercepted, else leave the page. Without
     * button info: step back or leave.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            BrowserActivity.finishActivity(BrowserActivity.this);
                            // closeFromWrapper and goBackOrFinish both just call exitAnimation
                            // after exitPage.
                            BrowserActivity.closeFromWrapper(BrowserActivity.this);
                        }
                    } else if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        BrowserActivity.finishActivity(BrowserActivity.this);
                        BrowserActivity.goBackOrFinish(BrowserActivity.this);
                    }
                }
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh button with the rotate animation while the page reloads.
                Animation alphaAnim = AnimationUtils.loadAnimation(BrowserActivity.getContext(BrowserActivity.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(alphaAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * Saved state wins over the intent, so a recreated activity keeps any chrome that showToast
     * replaced. An empty config leaves pageConfig null; otherwise Gson builds a WebPageChrome.
     */
    private void restoreState(@Nullable Bundle savedInstanceState) {
        String config;
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            config = this.getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = this.getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(config)) {
            pageConfig = new Gson().fromJson(config, WebPageChrome.class);
        }
    }

    private void loadPageUrl() {
        webView.loadUrl(url);
    }

    /**
     * The first interceptor for which JsMethodInvoker.invoke returns true handles the message and
     * stops the loop; for example, with [RequestService, X] where RequestService returns false and
     * X returns true, X handles it. If none handles it, IllegalArgumentException goes back to the
     * bridge.
     */
    private void dispatchRequest(Map message, MessageCallback callback) throws Throwable {
        boolean handled = false;

        for (BridgeMarker interceptor : interceptors) {
            if (JsMethodInvoker.invoke(interceptor, message, callback)) {
                handled = true;
                break;
            }
        }

        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Only for the image request with a pending array callback. A cancel or a null intent delivers
     * null.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_PICK_IMAGE && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();

                ClipData clipData = intent.getClipData();
                // A multi-select result fills one Uri per clip item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A non-null data string replaces the clip array with a single entry; for example,
                // 3 clip items plus a data string deliver an array of length 1.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            // Cleared so that the next onShowFileChooser starts fresh.
            filePathCallback = null;
        }
    }

    /**
     * Called before setContentView so that the entry transition applies to this activity's
     * appearance.
     */
    private void applyTransition() {
        this.overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);

    }

    /**
     * Registers two dispatcher callbacks for this page: the digest key loads a script built from
     * the delivered result and url, and the prefixed key loads a fixed script url. clearWebCache
     * removes both.
     */
    private void fetchCachedPage() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {

            cachedUrl = RequestParams.digestHex(url);
            CallbackDispatcher.getInstance().register(cachedUrl, new CallbackDispatcher.StringCallback(){

                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}) + BrowserActivity.getUrl(BrowserActivity.this)
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            CallbackDispatcher.getInstance().register(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + cachedUrl, new CallbackDispatcher.StringCallback(){

                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_PICK_IMAGE) {
            // Nothing pending means this activity did not ask for a file, so the result is
            // ignored.
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            // Only the single-Uri path uses this value; the array path reads the intent itself.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        }else if(requestCode == 0x11){
            setShareParams(this.shareParams);
        }
    }

    /**
     * Runs exitPage only. When button info exists, onKeyDown consumes every back key first, so
     * this path runs only when pageConfig or its button info is null.
     */
    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * Order: collaborators and handler, then state; finish early without a url, then transition,
     * layout, views, chrome and receivers. The cache callbacks are registered before the first
     * load so that results aimed at this page have a handler.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        this.errorHelper = new ShareBridge(this);
        this.adHelper = new JsBridge(this);
        this.mainHandler = new SafeHandler();
        this.restoreState(savedInstanceState);
        if (DeviceUtils2.isNullOrEmpty(url)) {
            this.finish();
            return;
        }
        this.applyTransition();
        this.setContentLayout();
        this.initViews();
        this.applyPageConfig(this.pageConfig);
        // A restored instance whose ad token is gone is finished; finish only schedules the close,
        // so the remaining setup still runs this time.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getAdToken() == null) {
                this.finish();
            }
        }
        this.registerReceivers();
        this.fetchCachedPage();
        this.loadPageUrl();
    }

    /**
     * The web view is detached from its parent and stopped before it is destroyed; receivers are
     * unregistered only if registered; cache cleanup runs only when exitPage has not already done
     * it.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        }

        if (this.wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.wxShareReceiver);
        }

        if (!this.destroyed) {
            this.clearWebCache();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current chrome as JSON, including any changes from showToast, together with
        // the url, so that restoreState can rebuild the page.
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
    }

    /**
     * With button info, back is always consumed: an intercept flag beats history, history beats
     * leaving, and leaving runs exitPage plus exitAnimation. Other keys, or a missing config, go
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (this.pageConfig != null) {
            if (this.pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && this.pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return true;
                }
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    this.exitPage();
                    this.exitAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Forwards resume to the web view and, after any hide call, loads the fixed script url each
     * time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (reloadOnResume) {
                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Parses the argument as page-chrome JSON, replaces pageConfig and reapplies it on the main
     * thread; null or empty input is ignored.
     */
    @Override
    public void showToast(String chrome) {
        if (DeviceUtils2.isNullOrEmpty(chrome)) {
            return;
        }
        Gson gson = new Gson();
        this.pageConfig = gson.fromJson(chrome, WebPageChrome.class);
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BrowserActivity.this.applyPageConfig(BrowserActivity.this.pageConfig);
            }
        });
    }

    /**
     * Builds a script by placing eventType and count between three fixed pieces, then loads it on
     * the main thread because callers may be off it.
     */
    @Override
    public void runJsCall(String eventType, int count) {
        final String script = StringDecryptor.decrypt(new byte[]{}, new byte[]{-54, 98}) + eventType
                + StringDecryptor.decrypt(new byte[]{103, -102}, new byte[]{79, -67}) + count
                + StringDecryptor.decrypt(new byte[]{-69, -65}, new byte[]{-100, -106});
        this.runOnUiThread(new Runnable(){

            @Override
            public void run() {
                BrowserActivity.this.getBrowserWebView().loadUrl(script);
            }
        });
    }

    /**
     * These HostCallback calls forward to GuideMessages with this web view as the target.
     */
    @Override
    public void notifyReady() {
        GuideMessages.sendEmpty(webView);
    }

    @Override
    public void callJs(String name, String jsonArgs) {
        GuideMessages.sendFormatted(webView, name, jsonArgs);
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    /**
     * No fragment hosts this page, so bridge users get null here and must use the activity.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * Stored so that the 0x11 result in onActivityResult can repeat the same dialog.
     */
    public void setShareParams(final PackageCallback params) {
        this.shareParams = params;
        UsageAccessHelper.showUsageAccessDialog(params, this);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    public WebView getBrowserWebView() {
        return this.webView;
    }

    /**
     * Toolbar mode colours the toolbar and status bar from the config, or uses defaults, shows the
     * title when non-empty, hides buttons as INVISIBLE and keeps pull-to-refresh off. Otherwise
     * the status bar settings apply and hidden buttons become GONE. An exception such as
     * Color.parseColor rejecting a colour like "abc" stops the rest of the update.
     */
    public void applyPageConfig(WebPageChrome config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        this.toolbarLayout.setBackgroundColor(this.getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        this.toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        // With no toolbar colour the status bar gets a fixed colour string, which
                        // keeps it styled even when the toolbar uses the default resource.
                        DeviceUtils2.setStatusBarStyle(this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    // 按钮
                    if (config.getButtonInfo() != null) {
                        // 返回按钮
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE keeps the button's space, so the title does not move
                            // within the toolbar layout.
                            backView.setVisibility(View.INVISIBLE);
                        }
                        // 关闭按钮
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        // 刷新按钮
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        // 页面下拉
                        if (swipeRefreshLayout != null) {
                            // In toolbar mode pull-to-refresh is always off, whatever the button
                            // info says.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        // A penetrable status bar draws over the content, so the toolbar is pushed
                        // down by the status bar height, or by AdHelper.getWindowFlag when the
                        // window is full screen.
                        if (config.getStatusbar().isPenetrable()) {
                            DeviceUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                            params.topMargin = AdHelper.isFullScreen(this) ? AdHelper.getWindowFlag(this) : AdHelper.getStatusBarHeight(this);
                            this.toolbarLayout.setLayoutParams(params);
                        } else {
                            if (!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                            // A solid status bar does not overlap the content, so the toolbar sits
                            // flush at the top.
                            params.topMargin = 0;
                            this.toolbarLayout.setLayoutParams(params);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        // 返回按钮
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }
                        // 关闭按钮
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }
                        // 刷新按钮
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        // 页面下拉
                        if (swipeRefreshLayout != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {

                                // Enables the swipe gesture; a pull loads the fixed script url
                                // rather than reloading the page.
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){

                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {

                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }
    }

    /**
     * Appends after the existing interceptors, so it is only asked after RequestService; contains
     * uses equals, so an equal interceptor is not added twice.
     */
    public void addInterceptor(BridgeMarker interceptor) {
        if (!this.interceptors.contains(interceptor)) {
            this.interceptors.add(interceptor);
        }
    }

    /**
     * Only the first call loads the script url, on the main thread; it also arms the reload that
     * onResume performs from then on.
     */
    @Override
    public void hide() {
        if (!reloadOnResume) {
            reloadOnResume = true;
            runOnUiThread(new Runnable(){

                @Override
                public void run() {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void close() {
        GuideMessages.sendReset(webView);
    }

    /**
     * Type 1 parses an AdInfoResponse and opens VideoAdActivity; type 2 parses a BannerResponse
     * and opens VideoDialogActivity; other types and empty data do nothing. Parse failures are
     * swallowed.
     */
    @Override
    public void reportError(int errorType, String data) {
        try {
            if (errorType == 1) {
                if (!DeviceUtils2.isNullOrEmpty(data)) {
                    JSONObject json = new JSONObject(data);
                    final AdInfoResponse adData = new AdInfoResponse();
                    adData.jsonToObject(json);
                    if (!DeviceUtils2.isNullOrEmpty(data)) {

                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adData);
                        intent.setClass(this, VideoAdActivity.class);
                        startActivity(intent);
                    }
                    // After adConfig.time seconds the JsBridge shows a video ad of the configured
                    // type and code; for example, time 3 gives a 3000 ms delay.
                    mainHandler.postDelayed2(new Runnable(){

                        @Override
                        public void run() {
                            BrowserActivity.getAdHelper(BrowserActivity.this).showVideoAdWithType(adData.adConfig.adType, adData.adConfig.adCode, null);
                        }
                    }, adData.adConfig.time * 1000);
                }
            } else if (errorType == 2) {
                if (!DeviceUtils2.isNullOrEmpty(data)) {
                    JSONObject json = new JSONObject(data);
                    final BannerResponse adData = new BannerResponse();
                    adData.jsonToObject(json);
                    if (!DeviceUtils2.isNullOrEmpty(data)) {

                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adData);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    mainHandler.postDelayed2(new Runnable(){

                        @Override
                        public void run() {
                            BrowserActivity.getAdHelper(BrowserActivity.this).showVideoAdWithType(adData.adConfig.adType, adData.adConfig.adCode, null);
                        }
                    }, adData.adConfig.time * 1000);
                }
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void setLoading(boolean loading, String msg) {
        GuideMessages.sendFlagged(webView, loading, msg);
    }

    /**
     * Exposes adHelper and errorHelper to page scripts under two names; it runs from initViews,
     * before the first loadUrl, so the first page already sees them.
     */
    public void bindJsInterfaces() {
        this.webView.addJavascriptInterface(this.adHelper, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.webView.addJavascriptInterface(this.errorHelper,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }



    /**
     * These static helpers only forward to private members; closeFromWrapper, closePage and
     * goBackOrFinish all call exitAnimation in the same way.
     */
    public static void closeFromWrapper(BrowserActivity target) {
        target.exitAnimation();
    }
    /**
     * The setters return the value they just assigned, so callers can use the assignment as an
     * expression.
     */
    public static ValueCallback setFilePathCallback(BrowserActivity target, ValueCallback value) {
        return target.filePathCallback = value;
    }
    public static String getUrl(BrowserActivity target) {
        return target.url;
    }
    public static void setLoadingVisibility(BrowserActivity target, int value) {
        target.updateLoadingVisibility(value);
    }
    public static RefreshWebView getWebView(BrowserActivity target) {
        return target.webView;
    }
    public static void finishActivity(BrowserActivity target) {
        target.exitPage();
    }
    public static void startFileChooser(BrowserActivity target) {
        target.openImagePicker();
    }
    public static JsBridge getAdHelper(BrowserActivity target) {
        return target.adHelper;
    }
    public static String setReferer(BrowserActivity target, String value) {
        return target.referer = value;
    }
    public static String getReferer(BrowserActivity target) {
        return target.referer;
    }
    public static ValueCallback setUploadCallback(BrowserActivity target, ValueCallback value) {
        return target.uploadCallback = value;
    }
    public static WebPageChrome getPageConfig(BrowserActivity target) {
        return target.pageConfig;
    }
    public static void closePage(BrowserActivity target) {
        target.exitAnimation();
    }
    public static WebViewBridge getJsBridge(BrowserActivity target) {
        return target.jsBridge;
    }
    public static SwipeRefreshLayout getSwipeRefresh(BrowserActivity target) {
        return target.swipeRefreshLayout;
    }
    public static Context getContext(BrowserActivity target) {
        return target.context;
    }
    public static void goBackOrFinish(BrowserActivity target) {
        target.exitAnimation();
    }

}
