/*
 * Shows a web page in a fragment with a configurable toolbar, connecting a com.tencent.smtt
 * WebView to JavaScript bridges, local broadcast receivers, share callbacks and an ad flow.
 * onCreate reads the page config and URL. onCreateView then creates the bridges and handler, wires
 * the views and clients, applies the config, registers receivers and share callbacks, and finally
 * loads the page once a login credential exists. The flags pageLoaded, resumed and reloadCount
 * control when the page is loaded or reloaded. File-chooser callbacks stored by the chrome client
 * are completed in onActivityResult, and bridge calls from the page are offered to the registered
 * interceptors in order.
 */
package app.webview.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.R;
import app.core.sdk.module.ui.dialog.VideoAdActivity;
import app.core.sdk.module.ui.dialog.VideoDialogActivity;
import app.receiver.web.ShareWebBridge;
import app.ad.mvc3.PackageCallback;
import app.ad.mvc3.AdInfoResponse;
import app.ad.mvc3.BannerResponse;
import ad.reward.model.WebPageChrome;
import ad.reward.model.MemberInfo;
import ad.popup.RefreshWebView;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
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
import app.ads3.CallbackDispatcher;

import ads4.AccountManager;
import ads4.AdSdk;

import zenladex.HostCallback;

import app.device2.UsageAccessHelper;
import app.sysutil.ToastHelper;
import app.device2.DeviceUtils2;
import app.device2.ConfigStore;
import app.device2.RequestParams;

import app.settings.StringDecryptor;

import loading.LoadingDrawable;

import ads.sdkinit.AdSdkManager;

import app.ads.util.AdHelper;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements HostCallback, AdapterBase {

    /**
     * Set in onAttach and null before it. getActivity2, the UI-thread hops in setLoadingVisibility
     * and runJsCall, and the LocalBroadcastManager calls all read it.
     */
    private Activity activity;
    private JsBridge payBridge;
    private ShareBridge jsBridge;
    private WebViewBridge webViewHelper;
    /**
     * Ordered list of JS-call handlers. initViews adds a RequestService first, so it is always
     * tried before anything added through addInterceptor. dispatchJsCall stops at the first entry
     * that handles a call.
     */
    private final List<BridgeMarker> interceptors;
    /**
     * Parsed from JSON in readArguments or onReceiveConfig. While it is null, loadUrlIfNeeded
     * loads the cached or fallback URL from getLoadUrl instead of the url field.
     */
    private WebPageChrome config;
    /**
     * Created in onCreateView before initViews. setLoadingVisibility and reportError post delayed
     * work on it, so they must not run before that point.
     */
    private SafeHandler handler;
    private RefreshWebView webView;
    /**
     * Both receivers are created in registerReceivers and unregistered as a pair in onDestroyView.
     */
    private ShareWebBridge.DownloadReceiver downloadReceiver;
    private ShareWebBridge.WxShareResultReceiver wxShareResultReceiver;
    private RelativeLayout toolbarRl;
    private ImageView backIv, closeIv, refreshIv, loadingIv;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView titleTv;
    private String url;
    /**
     * Captured from outgoing request headers in shouldInterceptRequest and sent again as a header
     * when shouldOverrideUrlLoading reloads an in-app URL.
     */
    private String referer;
    /**
     * Hex digest of url used as the CallbackDispatcher key. It is null until loadShareInfo runs
     * with a non-empty url, which is what the guard in cleanupShare checks.
     */
    private String shareUrl;
    private LoadingDrawable loadingDrawable;

    /**
     * Pending single-file callback from the older openFileChooser overloads. It is cleared after
     * onActivityResult delivers its value.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Request code shared by openGallery and onActivityResult, so the chooser result is matched to
     * the pending callback.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Pending multi-file callback from onShowFileChooser. onActivityResult prefers it over
     * uploadMessage, and handleFileChooserResult clears it after delivery.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Kept so that onActivityResult can repeat the usage-access check for request code 17 with the
     * same callback.
     */
    private PackageCallback parentCallback;
    /**
     * Counts reload requests from onReloadRequested. onReceiveConfig resets it to 0 when a new
     * page is configured.
     */
    private int reloadCount = 0;
    /**
     * Starts false and is set true only by the first hide() call. Until then the WebView is not
     * paused or resumed with the fragment, and onReloadRequested only counts.
     */
    private boolean resumed = false;
    /**
     * Makes loadUrlIfNeeded load at most once. Only onReceiveConfig clears it, so a new URL can be
     * loaded.
     */
    private boolean pageLoaded;
    /**
     * MMKV key for the last page URL. readArguments and onReceiveConfig write it, and getLoadUrl
     * reads it.
     */
    private static final String CACHE_KEY_URL = StringDecryptor.decrypt(new byte[]{}, new byte[]{31, 85});

    public WebViewFragment() {
        this.interceptors = new ArrayList<>();
    }

    /**
     * Binds the layout's views, sets up the bridge helper and its handler, chooses which
     * WebViewClient to install, sets the chrome client for file uploads, and finally exposes the
     * JS interfaces. It depends on onCreateView having created payBridge and jsBridge first.
     */
    private void initViews(View v) {
        toolbarRl = v.findViewById(R.id.toolbar_rl);
        webView = v.findViewById(R.id.tbsWebview);
        // The helper must exist before registerHandler below and before any page start, because
        // both client callbacks call injectScripts on it.
        webViewHelper = new WebViewBridge(getActivity2(), webView);
        interceptors.add(new RequestService());
        // Every bridge message under this handler name goes to dispatchJsCall. If no interceptor
        // accepts the message, that method's IllegalArgumentException surfaces here.
        webViewHelper.registerHandler(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                (data, callBack) -> {
                    dispatchJsCall(data, callBack);
                });
        backIv = (ImageView) v.findViewById(R.id.back_iv);
        closeIv = (ImageView) v.findViewById(R.id.close_iv);
        titleTv = (TextView) v.findViewById(R.id.title_tv);
        refreshIv = (ImageView) v.findViewById(R.id.refresh_iv);
        loadingIv = (ImageView) v.findViewById(R.id.loadingIv);
        swipeRefreshLayout = v.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyPageConfig turns it on only when the config's
        // button info asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // The error view and its reload button are stored on the WebView, so that onPageError can
        // show them. onPageStarted hides the view again on the next load.
        webView.errorPage = v.findViewById(R.id.netErrorView);
        webView.errorPage.reloadButton = v.findViewById(R.id.reloadPageBtn);

        // The back icon gets a listener with an empty body, so a tap on it has no effect.
        backIv.setOnClickListener(createEmptyClickListener());
        closeIv.setOnClickListener(createCloseClickListener());
        refreshIv.setOnClickListener(createRefreshClickListener());
        webView.errorPage.reloadButton.setOnClickListener(createReloadClickListener());

        // On SDK levels above 25, or on any device where isVendorDevice is false, the client is
        // set on the smtt view. Otherwise the inner android.webkit.WebView is read by reflection
        // and a platform client is set on it. For example, SDK 25 on a vendor device takes the
        // reflection path, and SDK 26 never does.
        if (DeviceUtils2.getSdkVersion() > 25 || !DeviceUtils2.isVendorDevice()) {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // A URL that starts with neither prefix is handed to an external activity. If
                    // nothing resolves the intent, only a toast is shown. The method returns true
                    // in both cases, so the WebView itself never loads that URL.
                    if (!url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{-32, 120}), Uri.parse(url));
                        if (intent.resolveActivity(getActivity2().getPackageManager()) == null) {
                            ToastHelper.showToast(getActivity2(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    } else {
                        // An in-app URL is loaded explicitly. When a referer is known it is sent
                        // as a header; otherwise the header map stays empty. The method returns
                        // true, so the WebView's default loading is replaced by this call.
                        Map<String, String> headers = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            headers.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), referer);
                            view.loadUrl(url, headers);
                        } else {
                            view.loadUrl(url, headers);
                        }
                        return true;
                    }
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String s, Bitmap bitmap) {
                    if (webViewHelper != null) {
                        webViewHelper.injectScripts();
                    }
                    setLoadingVisibility(View.VISIBLE);
                    webView.errorPage.setVisibility(View.GONE);
                    super.onPageStarted(view, s, bitmap);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    if (webViewHelper != null) {
                        webViewHelper.injectScripts();
                    }
                    // Hides the spinner and stops the pull-to-refresh indicator, which may have
                    // been started by a swipe.
                    setLoadingVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, s);
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Both error overloads forward the code and failing URL to onPageError, so
                    // either callback form shows the error page.
                    webView.onPageError(getActivity2(), error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    webView.onPageError(getActivity2(), errorCode, failingUrl);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    // Only records the referer header value for later navigations. The request
                    // itself passes on to the default handling unchanged.
                    String url = request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        referer = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }
            });
        } else {
            try {
                // The field name is a decrypted string. Any failure to find, read or cast the
                // field is swallowed, so this branch then sets no client at all.
                Field field = webView.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{82}, new byte[]{53, 111}));
                field.setAccessible(true);
                WebView realWebView = (WebView) field.get(webView);
                realWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                            if (intent.resolveActivity(getActivity2().getPackageManager()) == null) {
                                ToastHelper.showToast(getActivity2(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        } else {
                            Map<String, String> headers = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                headers.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), referer);
                                // Loads through getWebView(), the outer smtt view, rather than the
                                // platform view passed in, so the referer header logic applies
                                // there.
                                getWebView().loadUrl(url, headers);
                            } else {
                                getWebView().loadUrl(url, headers);
                            }
                            return true;
                        }
                    }

                    // This client has no onPageStarted, so on the reflection path page starts
                    // neither show the spinner nor inject scripts. Finishing still clears the
                    // spinner and the refresh indicator.
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        setLoadingVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(webView, s);
                    }
                });
            } catch (Exception e) {
            }
        }
        // Each file-chooser entry point stores its callback in a field and opens the gallery. The
        // value reaches the page later, through onActivityResult.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openGallery();
            }

            // These overloads carry no @Override and cover the older callback signatures that
            // accept a single Uri.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openGallery();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openGallery();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebViewFragment.this.filePathCallback = filePathCallback;
                openGallery();
                // Returning true tells the WebView that filePathCallback will be completed later,
                // in handleFileChooserResult.
                return true;
            }
        });
        addJsInterfaces();
    }

    /**
     * Builds an intent from a decrypted action, with the external images URI and a decrypted MIME
     * type, and starts it for FILE_CHOOSER_REQUEST_CODE. If starting fails, the exception is
     * swallowed and the stored callback stays pending.
     */
    private void openGallery() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {

        }
    }

    // Shows or hides the loading spinner; a shown spinner hides itself after five seconds
    private void setLoadingVisibility(int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            // The visibility is read back after being set. Each VISIBLE call posts another hide
            // after 5000 ms, so several page starts queue several hides. Each of those re-enters
            // with GONE and stops the drawable.
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    // The drawable is created on the first show only and reused on later shows.
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The handler's runnable moves to the UI thread through the activity
                        // before touching views.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                // A GONE before any show finds no drawable, so there is nothing to stop.
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers two CallbackDispatcher callbacks for this page: one keyed by the digest and one
     * keyed by a prefixed digest. The first loads a string assembled from decrypted pieces around
     * the received data and the url; the second loads a fixed decrypted string. Nothing is
     * registered when url is empty.
     */
    private void loadShareInfo() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            // The same digest is recomputed nowhere else; cleanupShare reuses this field to
            // unregister both keys.
            shareUrl = RequestParams.digestHex(url);
            CallbackDispatcher.getInstance().register(shareUrl, new CallbackDispatcher.StringCallback() {
                @Override
                public void onResult(String data) {
                    getWebView().loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + data + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + url + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            CallbackDispatcher.getInstance().register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + shareUrl, new CallbackDispatcher.StringCallback() {
                @Override
                public void onResult(String data) {
                    getWebView().loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Wraps the WebView and jsBridge in a ShareWebBridge and creates its two inner-class
     * receivers, each registered for one decrypted action. It must run after initViews has set
     * webView and after onCreateView has built jsBridge.
     */
    private void registerReceivers() {
        ShareWebBridge shareWebBridge = new ShareWebBridge(webView, jsBridge);
        downloadReceiver = shareWebBridge.new DownloadReceiver();
        IntentFilter downloadIntentFilter = new IntentFilter();
        downloadIntentFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadIntentFilter);
        wxShareResultReceiver = shareWebBridge.new WxShareResultReceiver();
        IntentFilter wxShareIntentFilter = new IntentFilter();
        wxShareIntentFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareResultReceiver, wxShareIntentFilter);
    }

    /**
     * Saved state takes precedence over the arguments for both the config JSON and the URL. The
     * arguments are read only when there is no saved state, and must then be present.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String json;
        if (savedInstanceState != null) {
            json = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            json = arguments.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.url = arguments.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(this.url)) {
            // A non-empty URL is cached so that getLoadUrl can return it whenever no config is
            // present.
            MMKV.defaultMMKV().encode(CACHE_KEY_URL, url);
        }
        if (!DeviceUtils2.isNullOrEmpty(json)) {
            // The config is parsed only from non-empty JSON. Otherwise it keeps its current value,
            // which is null on first creation.
            config = new Gson().fromJson(json, WebPageChrome.class);
        }
    }

    private View.OnClickListener createEmptyClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity2().finish();
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rotates the refresh icon once and reloads the current page.
                view.startAnimation(AnimationUtils.loadAnimation(getActivity2(), R.anim.qfq_360_anim_rotate));
                getWebView().reload();
            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWebView().reload();
            }
        };
    }

    /**
     * Loads the page immediately when a credential already exists. Otherwise it first requests a
     * login and loads only on success; on error nothing loads here, and a later onReceiveConfig
     * can still trigger the load.
     */
    private void initUserInfo() {
        if (AdSdk.getBannerLoader().currentCredential() == null) {
            AdSdk.getBannerLoader().requestLogin(new AccountManager.RequestCallback() {
                @Override
                public void onSuccess(MemberInfo data, String message) {
                    loadUrlIfNeeded();
                }

                @Override
                public void onError(String error) {
                }
            });
        } else {
            loadUrlIfNeeded();
        }
    }

    /**
     * Removes the two callbacks that loadShareInfo registered. Both keys are rebuilt from
     * shareUrl, which is set only when url was non-empty.
     */
    private void cleanupShare() {
        // 销毁分享回调
        if (shareUrl != null && !DeviceUtils2.isNullOrEmpty(url)) {
            CallbackDispatcher.getInstance().unregister(shareUrl);
            CallbackDispatcher.getInstance().unregister(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + shareUrl);
        }
    }

    /**
     * Offers the call to each interceptor in insertion order through JsMethodInvoker.invoke and
     * stops at the first one that returns true. For example, with RequestService and one added
     * interceptor, the added one runs only if RequestService declines. If none accepts, an
     * IllegalArgumentException is thrown to the bridge handler.
     */
    private void dispatchJsCall(Map data, MessageCallback callBack) throws Throwable {
        boolean handleCalls = false;
        for (BridgeMarker methodInterceptor : interceptors) {
            if (JsMethodInvoker.invoke(methodInterceptor, data, callBack)) {
                handleCalls = true;
                break;
            }
        }
        if (!handleCalls) {
            throw new IllegalArgumentException();
        }
    }

    private View inflateView(LayoutInflater inflater) {
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied. The view is returned to onCreateView unattached.
        View v = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        return v;
    }

    /**
     * Does nothing for a null model. Otherwise it styles the status bar and offsets the toolbar:
     * by AdHelper.getWindowFlag when full screen, else by the status-bar height. It then shows or
     * hides the refresh icon and enables pull-to-refresh according to the button info. Any
     * exception is printed and ends the method.
     */
    public void applyPageConfig(WebPageChrome model) {
        if (model != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                layoutParams.topMargin = AdHelper.isFullScreen(activity) ? AdHelper.getWindowFlag(activity) : AdHelper.getStatusBarHeight(activity);
                toolbarRl.setLayoutParams(layoutParams);
                if (model.getButtonInfo() != null) {
                    if (model.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }
                    // Without a swipe layout, only the refresh-icon setting above takes effect.
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    if (model.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                            @Override
                            public void onRefresh() {
                                // A swipe loads a fixed decrypted string rather than calling
                                // reload().
                                getWebView().loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Activity getActivity2() {
        // Returns the activity captured in onAttach, not the fragment's getActivity(), so it is
        // null before attach.
        return activity;
    }

    @Override
    public void runJsCall(String script, int delay) {
        // Builds the script by placing script and delay between decrypted fragments, with the
        // delay written as decimal text; for example, 300 becomes the characters 300. The load is
        // posted to the UI thread, so this may be called from any thread.
        final String js = StringDecryptor.decrypt(new byte[]{}, new byte[]{-63, -107}) + script
                + StringDecryptor.decrypt(new byte[]{89, -11}, new byte[]{113, -46})
                + delay + StringDecryptor.decrypt(new byte[]{103, 3}, new byte[]{64, 42});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(js);
            }
        });
    }

    @Override
    public void notifyReady() {
        GuideMessages.sendEmpty(webView);
    }

    @Override
    public void callJs(String event, String payload) {
        GuideMessages.sendFormatted(webView, event, payload);
    }

    public void reloadPage() {
        if (webView != null) {
            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showToast(String event) {

    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public void setParentCallback(PackageCallback parentCallback) {
        // Runs the usage-access check at once, with this fragment as the second argument.
        // onActivityResult repeats it for request code 17.
        this.parentCallback = parentCallback;
        UsageAccessHelper.checkUsageAccess(parentCallback, this);
    }

    public void onReceiveConfig(String url, String configJson) {
        // Both arguments must be non-empty; otherwise a toast is shown and nothing changes.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(configJson)) {
            Gson gson = new Gson();
            this.config = gson.fromJson(configJson, WebPageChrome.class);
            // By this point the config field has already been set to null, so a later load would
            // fall back to getLoadUrl.
            if (this.config == null) {
                Toast.makeText(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }
            // Resets the reload counter, stores and caches the new URL, and clears pageLoaded, so
            // that loadUrlIfNeeded loads again.
            reloadCount = 0;
            this.url = url;
            MMKV.defaultMMKV().encode(CACHE_KEY_URL, this.url);
            pageLoaded = false;
            loadUrlIfNeeded();
        } else {
            Toast.makeText(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }

    private String getLoadUrl() {
        // Prefers the cached URL. When none is cached, it returns the legacy config value with a
        // decrypted suffix appended.
        String url = MMKV.defaultMMKV().decodeString(CACHE_KEY_URL);
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            return url;
        }
        return ConfigStore.getLegacyConfig() + StringDecryptor.decrypt(new byte[]{}, new byte[]{-85, 14});
    }

    private void loadUrlIfNeeded() {
        // Loads only once per pageLoaded cycle. With no config it uses getLoadUrl; otherwise it
        // uses the url field, which onReceiveConfig just set.
        if (pageLoaded) {
            return;
        }
        if (config == null) {
            this.webView.loadUrl(getLoadUrl());
        } else {
            this.webView.loadUrl(url);
        }
        pageLoaded = true;
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return this.webView;
    }

    public void addJsInterfaces() {
        // Exposes both bridge objects to page scripts under decrypted names. initViews calls this
        // last, after onCreateView has created both objects.
        webView.addJavascriptInterface(this.payBridge,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this.jsBridge,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public void addInterceptor(BridgeMarker methodInterceptor) {
        // Duplicates are judged by equals, so the same interceptor is never tried twice.
        if (!interceptors.contains(methodInterceptor)) {
            interceptors.add(methodInterceptor);
        }
    }

    public SwipeRefreshLayout getSwipeRefreshView() {
        return swipeRefreshLayout;
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    public void onReloadRequested() {
        // Counts every request, but reloads right away only after hide() has set resumed. For
        // example, two requests before hide() leave reloadCount at 2, and hide() then performs a
        // single load.
        reloadCount++;
        if (this.webView != null && resumed && reloadCount > 0) {
            this.webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void hide() {
        // Only the first call has any effect. It marks the fragment as resumed and, if reloads
        // were requested earlier, loads the fixed decrypted string on the UI thread of the
        // fragment's host.
        if (!resumed) {
            resumed = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebView().loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    @Override
    public void close() {
        GuideMessages.sendReset(this.webView);
    }

    @Override
    public void setLoading(boolean show, String message) {
        GuideMessages.sendFlagged(this.webView, show, message);
    }

    @Override
    public void reportError(int errorType, String body) {
        // Type 1 parses an AdInfoResponse and opens VideoAdActivity; type 2 parses a
        // BannerResponse and opens VideoDialogActivity. Any other type, an empty body, or a parse
        // failure does nothing.
        if (errorType == 1) {
            if (!DeviceUtils2.isNullOrEmpty(body)) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    AdInfoResponse videoConfigModel = new AdInfoResponse();
                    videoConfigModel.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(body)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), videoConfigModel);
                        intent.setClass(getActivity(), VideoAdActivity.class);
                        startActivity(intent);
                    }
                    // After adConfig.time seconds, passed in milliseconds, payBridge shows the
                    // configured ad. For example, a time of 3 waits 3000 ms.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            payBridge.showVideoAdWithType(videoConfigModel.adConfig.adType,
                                    videoConfigModel.adConfig.adCode, null);
                        }
                    }, videoConfigModel.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (errorType == 2) {
            if (!DeviceUtils2.isNullOrEmpty(body)) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    BannerResponse bannerResponse = new BannerResponse();
                    bannerResponse.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(body)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bannerResponse);
                        intent.setClass(getActivity(), VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            payBridge.showVideoAdWithType(bannerResponse.adConfig.adType,
                                    bannerResponse.adConfig.adCode, null);
                        }
                    }, bannerResponse.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast directly, so the host must be an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads url and config here, so they are ready before onCreateView applies the config and
        // loads the page.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Creation order matters: the bridges must exist before initViews exposes them, and the
        // handler before any page start shows the spinner. Receivers need the WebView,
        // loadShareInfo needs url, and initUserInfo runs last because it loads the page.
        jsBridge = new ShareBridge(this);
        payBridge = new JsBridge(this);
        payBridge.setWebPage(this);
        handler = new SafeHandler();
        View v = this.inflateView(inflater);
        initViews(v);
        applyPageConfig(config);
        // On a restore with no ad token, finish() is requested, but the rest of this setup still
        // runs and the view is returned.
        if (savedInstanceState != null && AdSdkManager.getInstance().getAdToken() == null) {
            getActivity2().finish();
        }
        registerReceivers();
        loadShareInfo();
        initUserInfo();
        return v;
    }

    @Override
    public void onDestroyView() {
        // Unregisters the same two receivers that registerReceivers added, pairing with
        // onCreateView.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Share callbacks live until the fragment itself is destroyed, not just its view.
        cleanupShare();
        super.onDestroy();
    }

    public void applyStatusBar() {
        // Reads the field config, not the model passed to applyPageConfig, and does nothing when
        // no status-bar settings are present.
        if (config != null && config.getStatusbar() != null) {
            DeviceUtils2.setStatusBarStyle(getActivity(), true, null, config.getStatusbar().isDark());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused or resumed with the fragment only after hide() has set resumed.
        if (resumed) {
            if (null != webView) {
                webView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            if (null != webView) {
                webView.onResume();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returns early if no callback is pending. filePathCallback takes priority; uploadMessage
        // receives a single Uri, which is null when the user cancelled or no intent came back.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            } else {
                // This value is computed even on the filePathCallback path, but only uploadMessage
                // uses it.
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                if (filePathCallback != null) {
                    handleFileChooserResult(requestCode, resultCode, intent);
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == 17) {
            setParentCallback(parentCallback);
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Multiple selections are read from the ClipData. A data string, when present, replaces
        // that array with one Uri; for example, three clip items plus a data string yield an array
        // of one. A cancel delivers null. Clearing the field afterwards lets the next chooser
        // store a new callback.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        result[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        filePathCallback.onReceiveValue(result);
        filePathCallback = null;
    }

}
