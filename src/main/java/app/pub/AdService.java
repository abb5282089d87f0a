/*
 * Declares the contract for an ad plugin: SDK start-up, requests for interstitial, banner, splash
 * and reward formats, and preload, show, close and report actions. Most methods take a
 * DialogBuilder and answer through a listener the caller passes in. Callers reach an
 * implementation through PubService.getAdService, which returns null until one is registered, so
 * they have to check the result.
 */
package app.pub;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ad.dialog.AdDialogInfo;
import app.ad.dialog.DialogBuilder;
import app.callback5.JsBridge;
import app.callback5.ResultCallback;

public interface AdService extends PluginInfo {

    /**
     * Redeclares PluginInfo.getName, so one implementing method satisfies both interfaces.
     */
    String getName();

    /**
     * The parameter named statusCode is an JsBridge.ReportListener, not a number.
     */
    void initSdk(Context ctx, String appId, JsBridge.ReportListener statusCode);

    void initPlugin(DialogBuilder builder);

    void openPage(Activity activity, String url, AdDialogInfo adDialogInfo, ResultCallback resultCallback);

    void requestInterstitial(DialogBuilder builder, JsBridge.VideoListener videoListener);

    void requestBanner(DialogBuilder builder, JsBridge.VideoListener videoListener);

    void requestSplash(DialogBuilder builder, JsBridge.VideoListener videoListener);

    void requestReward(DialogBuilder builder, JsBridge.VideoListener videoListener);

    void preloadAd(DialogBuilder builder, JsBridge.FullScreenListener fullScreenListener);

    void showAd(DialogBuilder builder, JsBridge.SplashListener splashListener);

    void closeAd(DialogBuilder builder, JsBridge.FullScreenListener fullScreenListener);

    void registerPlugin(DialogBuilder builder, JsBridge.VideoListener videoListener);

    void loadPlugin(DialogBuilder builder, JsBridge.RewardVideoListener videoListener);

    void reportAd(DialogBuilder builder, JsBridge.InterstitialListener interstitialListener);

    void showSplash(DialogBuilder builder, JsBridge.SplashListener splashListener);

    void attachView(View v);

}
