/*
 * Exposes native ad, dialog, toast, web-page, network, back-key and location operations to the
 * page in a WebView, with each @ExposedMethod called from JavaScript. Results go back by two
 * routes. Some are direct sendToJs calls on the WebViewCallback held in jsBridge. Others are
 * events posted on EventDispatcher for native listeners. Ad calls pass a listener or forwarder to
 * an ad helper and later turn its outcome into a success or failure message, so the page gets an
 * asynchronous reply rather than a return value. Several entry points first check
 * isActivityDestroy and answer with a failure or an empty value instead of using a dead Activity.
 */
package app.callback6;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import ad.reward.model.AdCacheInfo;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.ui.web.MyWebViewActivity;

import ads2.AdRequestBuilder;

import app.ad.dialog.DialogBuilder;

import app.loading.LoadingOverlay;
import app.loading.OverlayBase;

import mixad.MixAdManager;
import mixad.MixVideoAd;

import app.pub.PubService;

import app.callback5.JsBridge;
import app.callback5.SplashCallbacks;

import ads.loader.AdHelper;

import app.codec.StringDecryptor;

import app.intent.IntentLauncher;
import app.intent.JsonUtils;
import app.intent.TokenCache;

import bus.EventDispatcher;

import net.jalvovia.NetworkClient;

import app.bridge2.LocationHelper;

import web.WebViewCallback;

import app.sysutil.ToastHelper;


import app.annotations.ExposedMethod;


import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 广告WebView相关js接口
 */
public class AdWebBridge extends jsbridge.JsBridge {
    /**
     * Log tag used when the mixed video ad fails to load.
     */
    private final String tag = StringDecryptor.decode(new byte[]{}, new byte[]{});
    /**
     * Kept here so the result senders can reach the page; every send checks it for null, and a
     * null callback means the reply is dropped without error.
     */
    private WebViewCallback jsBridge;

    /**
     * Passes both arguments to the base bridge and also keeps the callback for the reply methods
     * below.
     */
    public AdWebBridge(Activity activity, WebViewCallback jsBridge) {
        super(activity, jsBridge);
        this.jsBridge = jsBridge;
    }

    @ExposedMethod
    public void fetchAbTest(String abTestName) {
        // Only a non-empty, all-digit name is looked up, so "42" fetches config type 42, while ""
        // or "4a" gets no reply at all; a digit string beyond int range, such as "3000000000",
        // still makes Integer.valueOf throw.
        if (!TextUtils.isEmpty(abTestName) && TextUtils.isDigitsOnly(abTestName)) {
            PubService.getConfigService().fetchConfigByType(Integer.valueOf(abTestName), test -> {
                sendAbTestResult(abTestName, test);
            });
        }
    }

    /**
     * Replies with both the requested name and the fetched value, so the page can match an
     * asynchronous reply to its request.
     */
    private void sendAbTestResult(String name, String value) {
        if (jsBridge != null) {
            jsBridge.sendToJs(StringDecryptor.decode(new byte[]{}, new byte[]{}), name, value);
        }
    }

    /**
     * Turns the boolean into one of two status strings and sends it to the page with a null second
     * argument and the message.
     */
    @Override
    public void bindAuthPlatformResult(boolean isSuccess, String message) {
        if (jsBridge != null) {
            jsBridge.sendToJs(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    null,
                    isSuccess ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    message);
        }
    }

    /**
     * Fullscreen is true only when isFullScreen exactly equals the decoded flag string, so null or
     * any other value means not fullscreen. The outcome arrives later through
     * AltResponseForwarder, which is given this bridge so it can report back.
     */
    @ExposedMethod
    public void openVideoAd(String channelId, String isFullScreen) {
        // A destroyed Activity cannot host the ad, so the page gets an immediate failure with no
        // data.
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }

        AdRequestBuilder builder = new AdRequestBuilder()
                .setSlotId(channelId)
                .setFullScreen(StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(isFullScreen));
        AdHelper.showPlayableVideoAd(getActivity(), builder, new AltResponseForwarder(this));
    }


    /**
     * Same request shape as openVideoAd but goes through showVideoAd with ResponseForwarder; it
     * also uses the two-argument failure reply when the Activity is gone.
     */
    @ExposedMethod
    public void openFullVideoAd(String channelId, String isFullScreen) {
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }

        AdRequestBuilder builder = new AdRequestBuilder()
                .setSlotId(channelId)
                .setFullScreen(StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(isFullScreen));
        AdHelper.showVideoAd(getActivity(), builder, new ResponseForwarder(this));
    }

    /**
     * Uses the three-argument reply, whose last field carries the shown ad type on close or -1 on
     * every failure path.
     */
    @ExposedMethod
    public void openMixVideoAd(String channelId, String extra) {
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }

        MixVideoAd mixVideoAd = MixAdManager.getInstance().loadMixVideoAd(getActivity(), channelId, extra);
        // A null load result means no ad could be prepared; the page still gets a failure with
        // type -1 rather than no reply.
        if (mixVideoAd == null) {
            Log.e(tag, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }

        mixVideoAd.show(new MixVideoAd.Listener() {
            @Override
            public void onAdClose(AdCacheInfo adInfo) {
                String closeInfo = StringDecryptor.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(adInfo);
                sendToJs4OpenVideoAdResult(true, adInfo.getRealShowAdCodeId(), adInfo.getShowAdType());
            }

            // Any error becomes a failure with type -1; neither code nor message reaches the page.
            @Override
            public void onError(int code, String message) {
                String error = StringDecryptor.decode(new byte[]{}, new byte[]{}) + message;
                sendToJs4OpenVideoAdResult(false, null, -1);
            }

            // Show, click and skip events are not forwarded to the page.
            @Override
            public void onAdShow(String codeId) {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }


    /**
     * 发送视频广告的结果到Js层
     */
    private void sendToJs4OpenVideoAdResult(boolean isSuccess, String data, int type) {
        // Sends a status string, the data and the type converted by String.valueOf, so -1 arrives
        // as "-1".
        if (jsBridge != null) {
            jsBridge.sendToJs(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    null,
                    isSuccess ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    data,
                    String.valueOf(type));
        }
    }

    /**
     * 发送视频广告的结果到Js层
     */
    private void sendToJs4OpenVideoAdResult(boolean isSuccess, String data) {
        // Two-argument variant used by the non-mix video paths; the type field is left out
        // entirely.
        if (jsBridge != null) {
            jsBridge.sendToJs(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    null,
                    isSuccess ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    data);
        }
    }

    private void forwardVideoAdResult(boolean isSuccess, String data) {
        sendToJs4OpenVideoAdResult(isSuccess, data);
    }

    private void handleVideoAdResult(boolean isSuccess, String data) {
        sendToJs4OpenVideoAdResult(isSuccess, data);
    }

    /**
     * onVideoAdResult and onVideoAdCallback both end in the same two-argument reply through their
     * private helpers, giving code outside this class two public entry points that behave
     * identically.
     */
    public void onVideoAdResult(boolean isSuccess, String data) {
        handleVideoAdResult(isSuccess, data);
    }

    public void onVideoAdCallback(boolean isSuccess, String data) {
        forwardVideoAdResult(isSuccess, data);
    }

    /**
     * 给插屏广告回调发送的Js数据
     */
    private void sendToJs4OOpenInteractionAdResult(boolean isSuccess) {
        // Only a status string is sent; interstitial results carry no ad data.
        if (jsBridge != null) {
            jsBridge.sendToJs(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    null,
                    isSuccess ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送广告的结果到Js层
     */
    private void sendToJsAdResult(String data, String type) {
        // The type argument goes before data in the message, the reverse of the parameter order.
        if (jsBridge != null) {
            jsBridge.sendToJs(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    null,
                    type, data);
        }
    }

    /**
     * Builds dialog settings from the JSON config; padding defaults to 2, and autoDismiss and
     * fullscreen default to false when their keys are absent.
     */
    @ExposedMethod
    public void openInteractionAd(String config) {
        DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
        boolean isFullScreen = false;
        try {
            JSONObject jsonObject = new JSONObject(config);
            dialogBuilder.setHeader(jsonObject.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})));
            dialogBuilder.setPadding(jsonObject.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{}), 2));
            dialogBuilder.setAutoDismiss(jsonObject.optBoolean(StringDecryptor.decode(new byte[]{}, new byte[]{}), false));
            isFullScreen = jsonObject.optBoolean(StringDecryptor.decode(new byte[]{}, new byte[]{}), false);
        } catch (JSONException e) {
            // Invalid JSON is only printed: the ad still opens with the builder's own settings,
            // and isFullScreen stays false.
            e.printStackTrace();
        }

        // Only the single-argument onResponse reaches the page. Skip, two-argument response, show
        // and click events go to SplashCallbacks with this listener as source, and errors go
        // nowhere.
        JsBridge.SplashListener callback = new JsBridge.SplashListener() {

            @Override
            public void onSkip() {
                SplashCallbacks.notifySkip(this);
            }

            @Override
            public void onResponse(boolean r) {
                sendToJs4OOpenInteractionAdResult(r);
            }


            @Override
            public void onResponse(boolean r, String s) {
                SplashCallbacks.notifyResponse(this, r, s);
            }


            @Override
            public void onAdShow() {
                SplashCallbacks.notifyAdShow(this);
            }

            @Override
            public void onAdClicked() {
                SplashCallbacks.notifyAdShow(this);
            }

            @Override
            public void onError(int code, String message) {
                String test = StringDecryptor.decode(new byte[]{}, new byte[]{}) + message;
            }

        };
        // Fullscreen selects the splash path; otherwise a regular ad is shown with the same
        // builder and listener.
        if (isFullScreen) {
            PubService.getAdService().showSplash(dialogBuilder, callback);
        } else {
            PubService.getAdService().showAd(dialogBuilder, callback);
        }
    }

    /**
     * When type equals the decoded link type, opens the in-app web page. Any other type, including
     * null, goes to Integer.parseInt, so a non-numeric type throws NumberFormatException before
     * reportImpression runs.
     */
    @ExposedMethod
    public void openWebModuleWithType(String type, String link, String urlTitle) {
        if (isActivityDestroy()) {
            return;
        }

        String typeLink = StringDecryptor.decode(new byte[]{}, new byte[]{});


        if (typeLink.equals(type)) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), link);
            // Null or empty titles are left out of the Intent.
            if (!TextUtils.isEmpty(urlTitle)) {
                intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), urlTitle);
            }
            IntentLauncher.startActivity(getActivity(), intent);
        } else {
            app.ads.util.AdHelper.reportImpression(Integer.parseInt(type), link, urlTitle, getActivity());
        }
    }

    @ExposedMethod
    public void showToastWithType(String type, String msg) {
        if (isActivityDestroy()) {
            return;
        }

        // Maps one of three decoded type strings to 0, 1 or 2; an unmatched type stays -1 and
        // shows nothing, and a null type throws NullPointerException at the first equals.
        int toastType = -1;
        if (type.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            toastType = 0;
        } else if (type.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            toastType = 1;
        } else if (type.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            toastType = 2;
        }

        // Type 0 shows a plain toast; types 1 and 2 draw a loading overlay on the content view.
        if (toastType == 0) {
            ToastHelper.showToast(getContext(), msg);
        } else if (toastType == 1 || toastType == 2) {
            // With no window or decor view there is nowhere to attach the overlay, so the call
            // returns without showing anything.
            if (getActivity().getWindow() == null
                || getActivity().getWindow().getDecorView() == null) {
                return;
            }
            ViewGroup contentView = getActivity().getWindow().getDecorView()
                .findViewById(android.R.id.content);
            if (contentView == null) {
                return;
            }

            OverlayBase layer = new LoadingOverlay();
            layer.attachTo(contentView);
            // The overlay state comes from parsing type itself with Integer.valueOf, not from
            // toastType.
            layer.updateState(Integer.valueOf(type));
        }

    }

    @ExposedMethod
    public void openPopV3Window(String data) {

        // With a destroyed Activity or empty data, the page gets an empty-string reply at once.
        if (isActivityDestroy() || TextUtils.isEmpty(data)) {
            if (jsBridge != null) {
                jsBridge.sendToJs(StringDecryptor.decode(new byte[]{}, new byte[]{}), "");
            }
            return;
        }
        // Bad JSON leaves jsonObject null, which gives type 0 and an empty title; the raw data
        // string is still passed on unchanged.
        JSONObject jsonObject = null;
        try {
            jsonObject =new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int type = jsonObject == null ? 0 : jsonObject.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        String title = jsonObject == null ? "" : jsonObject.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}),"");
        // The dialog's result comes back through sendToJsAdResult, which sends it as the type
        // field and sends the title as data.
        AdHelper.showDialogAndCache(getActivity(), title, type, data,
                data1 -> sendToJsAdResult(title,data1));
    }


    @ExposedMethod
    public void httpRequest(String data) {


        // If parsing yields null, nothing is sent and no event is posted.
        EgretRequest requestBean = JsonUtils.fromJson(data, EgretRequest.class);

        if (requestBean != null) {

            // The response is serialised back to JSON and delivered as a JsResponseEvent through
            // EventDispatcher rather than by sendToJs.
            NetworkClient.getInstance().handleRequest(requestBean, responseBean -> {
                EventDispatcher.getInstance()
                        .post(new JsResponseEvent(StringDecryptor.decode(new byte[]{}, new byte[]{}), JsonUtils.toJson(responseBean)));
            });

        }

    }

    /**
     * 返回键回调
     */
    @ExposedMethod
    public void onKeyBackPress(String data) {
        // The event flag is true only when data exactly equals the decoded marker; null or any
        // other value gives false.
        EventDispatcher.getInstance()
                .post(new KeyBackPressEvent(StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(data)));
    }

    /**
     * 告诉native已经执行完 initGame.
     */
    @ExposedMethod
    public String onLoadGameFinished() {
        // The returned string is fixed; posting InitGameFinishEvent is what lets native listeners
        // react to the game being ready.
        String back = StringDecryptor.decode(new byte[]{}, new byte[]{});
        EventDispatcher.getInstance().post(new InitGameFinishEvent());
        return back;
    }

    /**
     * 由web端获取定位地址
     *
     * @return 缓存的定位数据，没有则为空
     */
    @ExposedMethod
    public String getLocationAddress() {
        if (isActivityDestroy() ) {
            // 如果已失效，则返回空
            return "";
        }

        // 从缓存获取地址
        String cachedAddress = QfqPreferencesUtil.getString(getContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));

        // A cached address is returned at once. Otherwise the lookup below is only started, and
        // this call still returns "", so the caller gets no address from it.
        if (!TextUtils.isEmpty(cachedAddress)) {
            return cachedAddress;
        }

        // 检查是否已授予相关权限
        if (LocationHelper.getInstance().hasPermissions(getContext())) {
            // 检查定位是否开启
            if (LocationHelper.getInstance().isLocationEnabled(getContext())) {
                // 定位开启，获取地址信息
                LocationHelper.getInstance().getCurrentAddress(getActivity());
            } else {
                ToastHelper.showToast(getContext(),StringDecryptor.decode(new byte[]{}, new byte[]{}) );
                // Distinct request codes, 10011 here and 10010 below, let the Activity's result
                // callbacks tell the location-settings return apart from the permission reply.
                LocationHelper.getInstance().launchActionForResult(getActivity(), 10011);
            }
        } else {
            // 请求权限
            LocationHelper.getInstance().requestLocationPermission(getActivity(), 10010);
        }

        return "";
    }

    @ExposedMethod
    public String getFromUrl() {
        // Returns whatever TokenCache currently holds.
        return TokenCache.getCachedToken();
    }


}
