package app.pub;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ad.dialog.AdDialogInfo;
import app.ad.dialog.DialogBuilder;
import app.callback5.AdListeners;
import app.callback5.ResultCallback;

/**
 * This is the ad entry point from PubService.getAdService, which returns null when none is
 * registered. Each request method pairs a DialogBuilder with its own listener type.
 */
public interface AdService extends PluginInfo {

    String getName();

    /**
     * The parameter named statusCode is an AdListeners.ReportListener, not a number.
     */
    void initSdk(Context ctx, String appId, AdListeners.ReportListener statusCode);

    void initPlugin(DialogBuilder builder);

    void openPage(Activity activity, String url, AdDialogInfo adDialogInfo, ResultCallback resultCallback);

    void requestInterstitial(DialogBuilder builder, AdListeners.VideoListener videoListener);

    void requestBanner(DialogBuilder builder, AdListeners.VideoListener videoListener);

    void requestSplash(DialogBuilder builder, AdListeners.VideoListener videoListener);

    void requestReward(DialogBuilder builder, AdListeners.VideoListener videoListener);

    void preloadAd(DialogBuilder builder, AdListeners.FullScreenListener fullScreenListener);

    void showAd(DialogBuilder builder, AdListeners.SplashListener splashListener);

    void closeAd(DialogBuilder builder, AdListeners.FullScreenListener fullScreenListener);

    void registerPlugin(DialogBuilder builder, AdListeners.VideoListener videoListener);

    void loadPlugin(DialogBuilder builder, AdListeners.RewardVideoListener videoListener);

    void reportAd(DialogBuilder builder, AdListeners.InterstitialListener interstitialListener);

    void showSplash(DialogBuilder builder, AdListeners.SplashListener splashListener);

    void attachView(View v);

}
