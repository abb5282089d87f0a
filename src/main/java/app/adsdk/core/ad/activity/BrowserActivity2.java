/*
 * Hosts a single web page in a swipe-refresh WebView and connects the page's scripts to native
 * handlers. startActivity builds launch extras; onCreate reads the URL and a JSON chrome
 * description from saved state or the intent, finishes at once if the URL is empty, picks a
 * layout, wires views and WebView clients, registers local broadcast receivers and digest-keyed
 * dispatcher callbacks, and finally loads the URL. pageChrome is shared state: applyPageChrome
 * styles the toolbar and status bar from it, showToast replaces it, and the back button and back
 * key consult it. The closed flag makes callback unregistration run once, whether the page is
 * closed by the user or destroyed.
 */
package app.adsdk.core.ad.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.R;
import app.core.sdk.module.ui.dialog.VideoAdActivity;
import app.core.sdk.module.ui.dialog.VideoDialogActivity;
import app.core.sdk.module.ui.base.OrientationFixActivity;
import app.receiver.web.ShareWebBridge;
import ad.reward.model.WebViewParams;
import ad.reward.model.WebPageChrome;
import app.ad.mvc3.PackageCallback;
import app.ad.mvc3.BannerResponse;
import app.ad.mvc3.AdInfoResponse;
import ad.popup.SwipeWebView;
import ad.popup.NetErrorView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.share.ShareBridge;
import share.JsBridge;

import adapter.AdapterBase;

import app.bridge.MessageCallback;
import app.bridge.WebViewBridge;
import app.bridge.RequestService;
import app.bridge.BridgeMarker;
import app.bridge.JsMethodInvoker;

import app.ads3.GuideMessages;
import app.ads3.SafeHandler;
import app.ads3.CallbackDispatcher;

import app.ads.util.AdHelper;

import app.settings.StringDecryptor;

import ads.sdkinit.AdSdkManager;

import zenladex.HostCallback;

import app.device2.DeviceUtils2;
import app.sysutil.ToastHelper;
import app.device2.UsageAccessHelper;
import app.device2.GsonUtil;
import app.device2.RequestParams;

import loading.LoadingDrawable;

/**
 * Implements HostCallback and AdapterBase by acting as its own host: getActivity2 and
 * getCurrentActivity return this instance and getFragment returns null, so bridge objects built
 * from it always receive an activity and never a fragment.
 */
public class BrowserActivity2 extends OrientationFixActivity implements HostCallback, AdapterBase {
    /**
     * Hex digest of url computed in fetchPageUrl; it forms the dispatcher keys there and in
     * unregisterCallbacks, so both places derive the same keys from the same URL.
     */
    private String urlDigest;
    private String url;
    /**
     * Last value of one request header seen in shouldInterceptRequest; shouldOverrideUrlLoading
     * re-attaches it when it loads a navigation in this WebView.
     */
    private String referer;
    /**
     * Parsed chrome settings; null leaves the default layout and styling in place and makes the
     * back button do nothing.
     */
    private WebPageChrome pageChrome;
    private SwipeWebView webView;
    private WebViewBridge webBridge;
    /**
     * Handlers tried in insertion order by handleBridgeMessage; initViews adds RequestService
     * first, so it gets every message before any marker added later.
     */
    private final List<BridgeMarker> bridgeMarkers = new ArrayList<>();
    private TextView titleView;
    private RelativeLayout toolbarLayout;
    private ImageView refreshButton;
    private ImageView loadingView;
    private LoadingDrawable loadingDrawable;
    private ImageView backIv;
    private ImageView closeIv;
    private Context context;
    /**
     * Receives the single-URI result for the openFileChooser overloads; onActivityResult uses it
     * only when fileChooserCallback is null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Receives the URI-array result for onShowFileChooser; it takes priority over uploadCallback
     * in onActivityResult.
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Set once by hide(); while true, every onResume loads the same fixed string into the WebView
     * again.
     */
    private boolean hidden = false;
    /**
     * Guards closeActivity's teardown so onDestroy does not unregister the dispatcher callbacks a
     * second time.
     */
    private boolean closed = false;
    /**
     * Request code shared by openImagePicker and onActivityResult, so a picker result can be told
     * apart from the request code 17 path.
     */
    private static final int REQUEST_IMAGE_PICK = 10000;
    private ShareBridge shareBridge;
    private JsBridge jsBridge;
    private ShareWebBridge.DownloadReceiver downloadReceiver;
    private ShareWebBridge.WxShareResultReceiver wxShareReceiver;
    /**
     * Stored by requestUsageAccess so onActivityResult can prompt again with the same callback.
     */
    private PackageCallback packageCallback;
    private SafeHandler safeHandler;

    /**
     * Builds launch params with a fixed look (orientation 1, back button on, refresh and close
     * off, toolbar status 1), then puts the built params and the raw URL into the intent under two
     * separate keys.
     */
    public static void startActivity(Activity activity, WebViewParams webViewParams) {
        Intent intent = new Intent();
        WebViewParams.Builder builder = new WebViewParams.Builder();
        // A title that GsonUtil.isBlank reports as blank is replaced with an empty string before
        // it reaches the builder.
        builder.title(GsonUtil.isBlank(webViewParams.getTitle()) ? "" : webViewParams.getTitle())
                .url(webViewParams.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
        ;

        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), webViewParams.getUrl());
        intent.setClass(activity, BrowserActivity2.class);
        activity.startActivity(intent);
    }


    /**
     * Saved state takes priority over the intent, so a recreated activity reloads the URL and
     * chrome written by onSaveInstanceState rather than the original launch extras.
     */
    private void readIntentData(@Nullable Bundle savedInstanceState) {
        String data;
        if (null != savedInstanceState) {
            data = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            data = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // The chrome JSON is parsed only when non-empty; otherwise pageChrome stays null and
        // applyPageChrome later returns without changes.
        if (!DeviceUtils2.isNullOrEmpty(data))
            pageChrome = new Gson().fromJson(data, WebPageChrome.class);
    }

    /**
     * Runs last in onCreate, after fetchPageUrl has registered its dispatcher callbacks and
     * initViews has attached the script interfaces.
     */
    private void loadPageUrl() {
        webView.loadUrl(url);
    }

    /**
     * 关闭webView
     */
    private void closeActivity() {
        // Only the first call disables scripts and unregisters callbacks; finish() still runs on
        // every call, for example a back key arriving after the close button.
        if (!closed) {
            closed = true;
            // Turning scripts off here stops the page from calling the bridges while the activity
            // is finishing.
            webView.getSettings().setJavaScriptEnabled(false);
            unregisterCallbacks();
        }
        finish();
    }

    /**
     * The rotation animation is applied to the tapped view itself, then the whole page is
     * reloaded.
     */
    private View.OnClickListener refreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * Registers two callbacks on the shared CallbackDispatcher, one keyed by the URL digest and
     * one by a fixed prefix plus the digest. The first splices the delivered result and the page
     * URL between fixed pieces and loads that string; the second loads a fixed string. Nothing is
     * registered for an empty URL, though onCreate has already finished in that case.
     */
    private void fetchPageUrl() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            urlDigest = RequestParams.digestHex(url);
            CallbackDispatcher.getInstance().register(urlDigest, new CallbackDispatcher.StringCallback() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            CallbackDispatcher.getInstance().register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + urlDigest, new CallbackDispatcher.StringCallback() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Closes first, then calls exitAnimation, so the exit transition is requested after finish().
     */
    private View.OnClickListener closeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
                exitAnimation();
            }
        };
    }

    private View.OnClickListener reloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * With no pageChrome a tap does nothing. With button info, history back comes first, then the
     * intercept flag hands the back action to the page by loading a fixed string, and only then
     * the page closes. Without button info, it goes back in history or closes.
     */
    private View.OnClickListener backClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageChrome != null)
                    if (pageChrome.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else if (pageChrome.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            closeActivity();
                            exitAnimation();
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closeActivity();
                            exitAnimation();
                        }
                    }
            }
        };
    }

    /**
     * Picker results go to whichever chooser callback is pending; request code 17 re-runs
     * requestUsageAccess with the stored packageCallback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_IMAGE_PICK) {
            if (uploadCallback != null || fileChooserCallback != null) {
                // A cancelled pick or a missing intent yields null, which the single-URI callback
                // receives as "nothing chosen".
                Uri imageData = (intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData());
                // When both callbacks are set, only the array callback is answered, and
                // uploadCallback keeps its old value.
                if (fileChooserCallback != null) {
                    handleFilePickerResult(requestCode,resultCode,intent);
                } else if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(imageData);
                    uploadCallback = null;
                }
            }

        } else if (requestCode == 17) {
            requestUsageAccess(packageCallback);
        }
    }


    /**
     * handle file upload
     */
    @TargetApi(21)
    private void handleFilePickerResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_IMAGE_PICK || fileChooserCallback == null) {
            return;
        }

        Uri[] resultUris = null;

        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            // Each clip item contributes one URI, so a multi-select of three images gives a
            // three-element array.
            if (clipData != null) {
                resultUris = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    resultUris[i] = item.getUri();
                }
            }

            if (dataString != null) {
                resultUris = new Uri[]{Uri.parse(dataString)};
            }
        }

        fileChooserCallback.onReceiveValue(resultUris);
        // Cleared after delivery so the same callback cannot be answered twice.
        fileChooserCallback = null;
    }

    /**
     * Called once in onCreate, after the empty-URL check, so an activity that finishes immediately
     * gets no custom enter animation.
     */
    private void applyTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Reached only when onKeyDown did not consume the back key, that is when pageChrome or its
     * button info is null; it closes without calling exitAnimation.
     */
    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The bridges are created before initViews, because addJsInterfaces exposes them to the
        // page.
        super.onCreate(savedInstanceState);
        context = this;
        shareBridge = new ShareBridge(this);
        jsBridge = new JsBridge(this);
        safeHandler = new SafeHandler();
        readIntentData(savedInstanceState);
        // Finishing before any view or receiver exists means onDestroy finds webView and both
        // receivers null. It still runs unregisterCallbacks, whose digest check then skips the
        // unregister step.
        if (DeviceUtils2.isNullOrEmpty(url)) {
            BrowserActivity2.this.finish();
            return;
        }
        applyTransition();
        initLayout();
        initViews();
        applyPageChrome(pageChrome);

        // finish() here does not stop the rest of onCreate; receivers and callbacks are still
        // registered and the page still loads, and onDestroy undoes the registrations.
        if (savedInstanceState != null)
            if (AdSdkManager.getInstance().getAdToken() == null)
                finish();

        registerReceivers();
        fetchPageUrl();
        loadPageUrl();
    }



    /**
     * The WebView is detached from its parent, stopped, cleared and destroyed in that order, then
     * the receivers and dispatcher callbacks are released before super.onDestroy.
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
        // Each receiver is unregistered only if registerReceivers created it, which does not
        // happen when onCreate returned early.
        if (downloadReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        if (wxShareReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);

        if (!closed) {
            unregisterCallbacks();
        }
        super.onDestroy();
    }

    /**
     * readIntentData reads both values back on restore. Gson writes a null pageChrome as the text
     * "null", which parses back to null, so the chrome stays absent after restore.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(pageChrome));
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Handles the back key only when pageChrome has button info. The order differs from the back
     * button: the intercept flag is checked before history, so with interception on the page
     * always gets the fixed load, even when it could go back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageChrome != null)
            if (pageChrome.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageChrome.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeActivity();
                    exitAnimation();
                    return true;
                }
            }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resumes WebView processing; after hide() each resume loads the fixed string again, not just
     * the first one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (hidden)
                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The toolbar layout is chosen only when the chrome carries a toolbar. Both layouts must
     * provide every id that initViews looks up, and this must run before initViews.
     */
    private void initLayout() {
        if (pageChrome != null && pageChrome.getToolbar() != null)
            setContentView(R.layout.qfq_activity_broswer2);
        else
            setContentView(R.layout.qfq_activity_broswer);

    }

    /**
     * Finds views, sets up the message bridge, and installs the page and chrome clients. It
     * depends on the layout set by initLayout and must finish before loadPageUrl.
     */
    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (SwipeWebView) findViewById(R.id.tbsWebview);

        // Bridge messages from the page under one fixed handler name all go to
        // handleBridgeMessage, which picks a marker.
        webBridge = new WebViewBridge(getActivity2(), webView);
        bridgeMarkers.add(new RequestService());
        webBridge.registerHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this::handleBridgeMessage);



        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        backIv = (ImageView) findViewById(R.id.back_iv);
        closeIv = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshButton = (ImageView) findViewById(R.id.refresh_iv);
        loadingView = (ImageView) findViewById(R.id.loadingIv);
        // The error view is stored on the SwipeWebView; onPageStarted hides it again, so it stays
        // only until the next load begins.
        webView.errorView = (NetErrorView) findViewById(R.id.netErrorView);

        backIv.setOnClickListener(backClickListener());
        closeIv.setOnClickListener(closeClickListener());
        refreshButton.setOnClickListener(refreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(reloadClickListener());

        webView.setWebViewClient(new WebViewClient() {

            // Scripts are injected on both start and finish so they are present however early the
            // page looks for them. Finishing also hides the loader and stops the pull-to-refresh
            // spinner.
            @Override
            public void onPageFinished(WebView view, String url) {
                if (webBridge != null) {
                    webBridge.injectScripts();
                }
                setLoadingVisible(View.GONE);
                swipeRefresh.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (webBridge != null) {
                    webBridge.injectScripts();
                }
                setLoadingVisible(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }


            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Every certificate error cancels the load, so pages with invalid certificates never
            // display.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // Newer-API overload; it forwards the error code and failing URL to the SwipeWebView,
            // the same as the legacy overload below.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.onReceivedError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.onReceivedError(context, errorCode, failingUrl);
            }

            // Only records one header from each request into referer and returns the default
            // response, so resource loading itself is unchanged.
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                return super.shouldInterceptRequest(view, request);
            }


            //所有的有可能继续跳转到浏览器的，都返回true!
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either of two fixed prefixes load inside this WebView, with the
                // recorded referer header when one exists. Any other scheme goes to an external
                // activity, or shows a toast when no activity can handle it. Returning true in
                // every case means WebView never follows the navigation by itself.
                if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }

                } else {
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{-5, 108}), Uri.parse(url));
                    ComponentName componentName = intent.resolveActivity(getPackageManager());
                    if (componentName == null) {
                        ToastHelper.showToast(BrowserActivity2.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        // The intent flags are set only after resolveActivity found a handler.
                        intent.setFlags(270532608);
                        BrowserActivity2.this.startActivity(intent);
                    }
                }
                return true;
            }
        });

        // Every file-chooser entry point stores its callback and opens the same image picker.
        // onShowFileChooser returns true, which tells WebView the callback will be answered.
        webView.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                uploadCallback = uploadFile;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback uploadFile, String acceptType) {
                uploadCallback = uploadFile;
                openImagePicker();
            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                fileChooserCallback = valueCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // Interfaces are added before loadPageUrl, so they are present for the first page load.
        addJsInterfaces();
    }



    /**
     * Asks for a pick from external image storage with a fixed MIME type under request code 10000.
     * Any failure to start the picker, such as no matching activity, is swallowed.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
        }catch (Exception exception){

        }
    }

    /**
     * Showing starts a lazily created loading drawable and schedules a hide after 5000 ms, so the
     * indicator goes away even if onPageFinished never arrives. Hiding stops the drawable.
     * Exceptions are printed and do not propagate.
     */
    private void setLoadingVisible(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                // 添加延迟运行任务
                safeHandler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        // The hide is routed through runOnUiThread, so it touches the view on the
                        // UI thread whichever thread SafeHandler runs the task on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000); // 设置延迟时间为5秒（5000毫秒）

            } else {
                loadingDrawable.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does not finish the activity; it only passes the WebView to GuideMessages.sendReset.
     */
    @Override
    public void close() {
        GuideMessages.sendReset(webView);
    }

    /**
     * Type 1 parses the details as an AdInfoResponse and opens VideoAdActivity; type 2 parses a
     * BannerResponse and opens VideoDialogActivity. In both cases jsBridge.showVideoAdWithType
     * runs after adConfig.time seconds, so a time of 3 waits 3000 ms. Other types, empty details
     * and parse failures do nothing.
     */
    @Override
    public void reportError(int errorType, String errorDetails) {
        if (errorType == 1)
            try {
                if (!DeviceUtils2.isNullOrEmpty(errorDetails)) {
                    JSONObject jsonObject = new JSONObject(errorDetails);
                    AdInfoResponse videoRequest = new AdInfoResponse();
                    videoRequest.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(errorDetails)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), videoRequest);
                        intent.setClass(this, VideoAdActivity.class);
                        startActivity(intent);
                    }
                    safeHandler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            // 延迟执行的代码
                            jsBridge.showVideoAdWithType(
                                    videoRequest.adConfig.adType,
                                    videoRequest.adConfig.adCode,
                                    null
                            );
                        }
                    }, videoRequest.adConfig.time * 1000);
                }
            } catch (Exception ex) {
            }
        else if (errorType == 2)
            try {
                if (!DeviceUtils2.isNullOrEmpty(errorDetails)) {
                    JSONObject jsonObject = new JSONObject(errorDetails);
                    BannerResponse bannerRequest = new BannerResponse();
                    bannerRequest.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(errorDetails)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bannerRequest);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    safeHandler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            // 延迟执行的代码
                            jsBridge.showVideoAdWithType(
                                    bannerRequest.adConfig.adType,
                                    bannerRequest.adConfig.adCode,
                                    null
                            );
                        }
                    }, bannerRequest.adConfig.time * 1000);
                }
            } catch (Exception ex) {

            }
    }

    /**
     * Replaces pageChrome with the parsed JSON and re-applies it on the UI thread; empty input
     * leaves the current chrome untouched.
     */
    @Override
    public void showToast(String json) {
        if (DeviceUtils2.isNullOrEmpty(json)) {
            return;
        }
        pageChrome = new Gson().fromJson(json, WebPageChrome.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageChrome(pageChrome);
            }
        });
    }

    /**
     * Only the first call sets hidden and loads the fixed string; from then on onResume repeats
     * that load.
     */
    @Override
    public void hide() {
        if (!hidden) {
            hidden = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }


    /**
     * Builds a string from the method name and integer between fixed pieces and loads it on the UI
     * thread, so this can be called from any thread.
     */
    @Override
    public void runJsCall(String method, int value) {
        String jsCode = StringDecryptor.decrypt(new byte[]{}, new byte[]{102, -96}) + method + StringDecryptor.decrypt(new byte[]{99, 65}, new byte[]{75, 102}) + value + StringDecryptor.decrypt(new byte[]{-89, -8}, new byte[]{-128, -47});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(jsCode);
            }
        });
    }

    /**
     * Passes the WebView to GuideMessages.sendEmpty without switching threads.
     */
    @Override
    public void notifyReady() {
        GuideMessages.sendEmpty(webView);
    }

    /**
     * Passes the callback id and data unchanged to GuideMessages.sendFormatted.
     */
    @Override
    public void callJs(String callbackId, String data) {
        GuideMessages.sendFormatted(webView, callbackId, data);
    }

    /**
     * Passes the loading flag and message to GuideMessages.sendFlagged.
     */
    @Override
    public void setLoading(boolean isLoading, String message) {
        GuideMessages.sendFlagged(webView, isLoading, message);
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * onActivityResult calls this again with the stored callback when request code 17 returns, so
     * the prompt repeats with the same callback.
     */
    public void requestUsageAccess(PackageCallback packageCallback) {
        this.packageCallback = packageCallback;
        UsageAccessHelper.showUsageAccessPrompt(packageCallback, this);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    public WebView getWebView() {
        return webView;
    }

    // The box holding the page, in the layout's vertical column.
    public ViewGroup getContentContainer() {
        // Requires swipeRefresh's parent to be a ViewGroup; any other parent type fails the cast.
        return (ViewGroup) swipeRefresh.getParent();
    }

    /**
     * Exposes jsBridge and shareBridge to page scripts under two fixed names; WebView applies
     * added interfaces from the next page load on.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(this.jsBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this.shareBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Duplicates are checked with equals, so adding the same marker twice keeps one entry. Later
     * markers come after RequestService in dispatch order.
     */
    public void addBridgeMarker(BridgeMarker bridgeMarker) {
        if (!bridgeMarkers.contains(bridgeMarker)) {
            bridgeMarkers.add(bridgeMarker);
        }
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * With a toolbar it colors the toolbar and status bar, shows or hides the title, and hides
     * buttons with INVISIBLE so they keep their layout space. Without a toolbar it handles
     * status-bar overlap, hides buttons with GONE, and may enable pull-to-refresh. Any exception,
     * such as Color.parseColor rejecting "#12", is printed and skips the remaining steps.
     */
    public void applyPageChrome(WebPageChrome pageChrome) {
        if (pageChrome == null) {
            return;
        }
        try {
            if (pageChrome.getToolbar() != null) {
                if (DeviceUtils2.isNullOrEmpty(pageChrome.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(pageChrome.getToolbar().getToolbarBgColor()));
                }
                if (!DeviceUtils2.isNullOrEmpty(pageChrome.getToolbar().getTitle())) {
                    titleView.setText(pageChrome.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }

                if (DeviceUtils2.isNullOrEmpty(pageChrome.getToolbar().getToolbarBgColor())) {
                    // With no toolbar color, the status bar gets a fixed color string, not the
                    // resource color used for the toolbar.
                    DeviceUtils2.setStatusBarStyle(this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                } else {
                    DeviceUtils2.setStatusBarStyle(this, false, pageChrome.getToolbar().getToolbarBgColor(), false);
                }

                if (pageChrome.getButtonInfo() != null) {
                    if (pageChrome.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.INVISIBLE);
                    }

                    if (pageChrome.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }

                    if (pageChrome.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }

                    // In toolbar mode pull-to-refresh is always switched off, whatever the button
                    // info says.
                    if (swipeRefresh != null)
                        webView.setSwipeRefreshLayout(swipeRefresh, false);
                }
            } else {
                if (pageChrome.getStatusbar() != null) {
                    if (pageChrome.getStatusbar().isPenetrable()) {
                        DeviceUtils2.setStatusBarStyle(this, true, null, pageChrome.getStatusbar().isDark());
                        // 沉浸式时留出空间
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        layoutParams.topMargin = AdHelper.isFullScreen(this) ? AdHelper.getWindowFlag(this) : AdHelper.getStatusBarHeight(this);
                        toolbarLayout.setLayoutParams(layoutParams);
                    } else {
                        if (!DeviceUtils2.isNullOrEmpty(pageChrome.getStatusbar().getStatusbarColor())) {
                            DeviceUtils2.setStatusBarStyle(this, false, pageChrome.getStatusbar().getStatusbarColor(), false);
                        }
                        //去除沉浸式留出的空间
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // The margin is reset to 0 so a later opaque chrome update removes space
                        // left by an earlier transparent one.
                        layoutParams.topMargin = 0;
                        toolbarLayout.setLayoutParams(layoutParams);
                    }
                }

                if (pageChrome.getButtonInfo() != null) {
                    if (pageChrome.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.GONE);
                    }

                    if (pageChrome.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.GONE);
                    }

                    if (pageChrome.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }


                    if (swipeRefresh != null) {
                        if (pageChrome.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefresh, true);
                            // The pull gesture loads a fixed string into the WebView rather than
                            // calling reload.
                            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                            });

                        } else {
                            webView.setSwipeRefreshLayout(swipeRefresh, false);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A null callback is first scheduled for the prefixed key, even when urlDigest is null. Both
     * keys registered by fetchPageUrl are then removed, but only when a digest and URL exist.
     */
    private void unregisterCallbacks() {
        CallbackDispatcher.getInstance().scheduleCallback(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + urlDigest, null);
        if (urlDigest != null && !DeviceUtils2.isNullOrEmpty(url)) {
            CallbackDispatcher.getInstance().unregister(urlDigest);
            CallbackDispatcher.getInstance().unregister(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + urlDigest);
        }
    }


    /**
     * Both receivers are inner instances of one ShareWebBridge bound to this WebView and
     * shareBridge. They are registered through LocalBroadcastManager, so only broadcasts sent
     * inside this process reach them, each on one fixed action.
     */
    private void registerReceivers() {
        ShareWebBridge shareWebBridge = new ShareWebBridge(webView, shareBridge);
        downloadReceiver = shareWebBridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);


        wxShareReceiver = shareWebBridge.new WxShareResultReceiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, filter1);//用户分享完毕后的回调
    }

    // Hands the message to the first marker that accepts it; fails if none does.
    private void handleBridgeMessage(Map params, MessageCallback callback) throws Throwable {
        // marked turns true only when JsMethodInvoker.invoke reports a marker handled the call,
        // and the loop stops there.
        boolean marked = false;
        Iterator<BridgeMarker> iterator = bridgeMarkers.iterator();

        while (iterator.hasNext()) {
            BridgeMarker marker = iterator.next();
            if (JsMethodInvoker.invoke(marker, params, callback)) {
                marked = true;
                break;
            }
        }

        // An empty marker list also reaches this throw, and the exception propagates to the caller
        // through the throws clause.
        if (!marked) {
            throw new IllegalArgumentException();
        }
    }

}
