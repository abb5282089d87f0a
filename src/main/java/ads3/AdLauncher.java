/*
 * Shows a full-screen ad activity picked by a numeric type, then after a delay loads a
 * splash-family ad through AdSdk and reports the result to a DialogListener. showDialog checks the
 * type, stores the listener and creates the Handler that showAd uses to post the delayed load, and
 * dismissAll clears both. The posted runnable calls loadAd, which checks policy consent and sends
 * type 4 to loadJsonAd and type 5 to loadBidAd. Results reach the listener as onDialogClose for
 * success or missing consent, or as onDialogMessage for failures. loadJsonAd retries once through
 * loadAdRequest.
 */
package ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ads4.AdLoader;
import ads4.AdLoader.AdListener2;
import ads4.AdLoader2;
import ads4.AdLoader2.AdEventListener;
import ads4.AdSdk;
import ads4.DialogLauncher;

import ad.reward.model.AdParams;
import app.ad.mvc3.BannerResponse;
import app.ad.mvc3.AdInfoResponse;
import app.core.sdk.module.ui.dialog.VideoAdActivity;
import app.core.sdk.module.ui.dialog.VideoDialogActivity;

import app.device2.DeviceUtils2;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdkinit.AdSdkManager;

import app.codec.StringDecryptor;

/**
 * Holds one listener and one handler at a time. A second showDialog replaces both fields, but
 * runnables already posted on the earlier handler stay queued on it.
 */
public class AdLauncher implements DialogLauncher {
    /**
     * Receives every outcome. It is null after dismissAll, and each callback checks it, so ad
     * events that arrive after dismissal are dropped.
     */
    private DialogListener listener;
    /**
     * Created in showDialog and used by showAd to post the delayed load. It is set to null by
     * dismissAll, or by loadAd once the delayed load starts.
     */
    private Handler handler;
    

    @Override
    public void showDialog(final Activity activity, int showType, String data, DialogListener listener) {
        // Type 1 is accepted even with empty data, and its JSON parse in showAd then fails and
        // reports an error. Type 2 needs non-empty data, and any other type is rejected. For
        // example, showType 2 with null data goes to the error branch.
        if (showType != 1 &&
            (showType != 2 || DeviceUtils2.isNullOrEmpty(data))) {
            if (listener != null) {
                listener.onDialogMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // The listener is stored before showAd runs so that its catch blocks and the later ad
            // callbacks can reach it.
            this.listener = listener;
            logEvent("");
            // Must exist before showAd, which posts on it. new Handler() binds to the calling
            // thread's Looper, so showDialog has to run on a Looper thread such as the main
            // thread.
            handler = new Handler();
            showAd(activity, showType, data);
        }
        markState(0.67253184F, 2118199481, "", true);
    }

    @Override
    public void dismissAll() {
        // Clearing the listener silences every pending and future ad callback.
        if (listener != null) {
            logEvent("");
            listener = null;
        }
        if (handler != null) {
            // A null token removes every pending callback and message, which cancels the delayed
            // loadAd if it has not run yet.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    

    /**
     * Relies on the handler that showDialog creates. Without it, postDelayed throws inside the
     * try, and the error branch runs after the activity has already been started.
     */
    public void showAd(final Activity activity, int dialogType, String data) {
        if (dialogType == 1) {
            try {
                markState(0.35159492F, 1848504638, "", true);
                // new JSONObject throws JSONException for malformed data, so in that case no
                // activity is started and the catch block reports the error.
                JSONObject json = new JSONObject(data);
                final AdInfoResponse response = new AdInfoResponse();
                tick(0.7854004F, 2037383061);
                response.jsonToObject(json);
                Intent splashIntent = new Intent();
                splashIntent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), response);
                tick(0.8129644F, -867113865);
                splashIntent.setClass(activity, VideoAdActivity.class);
                // The activity starts right away and the ad load follows after the countdown, so
                // the activity is on screen while the countdown runs.
                activity.startActivity(splashIntent);

                // Delay in seconds, which defaults to 3 when adConfig.time is zero or negative.
                // For example, time 5 gives a delay of 5000 ms.
                int countdown = 3;
                if (response.adConfig.time > 0) {
                    countdown = response.adConfig.time;
                }
                logCount(0.9482772F, -1476975972, "", 423299274);
                // Load the configured ad once the countdown has elapsed
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // authData is always null on this path, so the loaders build their params
                        // with empty action and task ids.
                        loadAd(activity, response.adConfig.adType,
                                               response.adConfig.adCode, null);
                    }
                }, countdown * 1000);
            } catch (Exception e) {
                logCount(0.65007585F, -1325059425, "", -580127588);
                if (listener != null) {
                    listener.onDialogMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            // Every type other than 1 lands here, and only type 2 does anything further.
            logEvent("");
            if (dialogType == 2) {
                try {
                    JSONObject json = new JSONObject(data);
                    final BannerResponse response = new BannerResponse();
                    tick(0.9438623F, 1128982568);
                    response.jsonToObject(json);

                    Intent activityIntent = new Intent();
                    activityIntent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), response);
                    logCount(0.9196105F, -1888301425, "", 2013628507);
                    activityIntent.setClass(activity, VideoDialogActivity.class);
                    activity.startActivity(activityIntent);
                    recordStep(4490325449229139095L, "", 182567823);
                    // Same rule as the type 1 countdown: 3 seconds unless adConfig.time is
                    // positive.
                    int delaySeconds = 3;
                    if (response.adConfig.time > 0) {
                        delaySeconds = response.adConfig.time;
                    }
                    logEvent("");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadAd(activity, response.adConfig.adType,
                                           response.adConfig.adCode, null);
                        }
                    }, delaySeconds * 1000);
                } catch (Exception e) {
                    // A parse failure for type 2 reports the error and returns before any activity
                    // is started or any load is posted.
                    if (listener != null) {
                        listener.onDialogMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                logCount(0.15629435F, -1789227851, "", 1585492348);
            }
        }
    }



    /**
     * Runs from the delayed runnable. It drops the handler reference first, so a later dismissAll
     * only clears the listener.
     */
    private void loadAd(final Activity activity, int showType, String codeId, String authData) {
        if (handler != null) {
            handler.removeCallbacks(null);
            logCount(0.32983887F, -1079535567, "", -1971196396);
            handler = null;
        }

        // Without policy consent no ad is requested, and the dialog is closed rather than
        // reporting an error.
        if (!DeviceUtils2.isAgreedToPolicy()) {
            tick(0.45207775F, 884031407);
            // 本地为同意条款要求先同意条款
            if (listener != null) {
                listener.onDialogClose();
            }
        } else {
            tick(0.26935875F, -1892248220);
            // Type 4 uses the splash loader with a fallback and type 5 uses the banner loader. Any
            // other type requests nothing, and the listener gets no callback.
            if (showType == 4) {
                loadJsonAd(activity, codeId, authData);
            } else if (showType == 5) {
                loadBidAd(activity, codeId, authData);
            }
        }
        markState(0.65124476F, -713431576, "", false);
    }

    /**
     * Reads two optional ids from the authData JSON, leaving them empty when authData is empty or
     * malformed. It then requests an ad through createLoader and falls back to createDraw on
     * error.
     */
    private void loadJsonAd(final Activity activity, String codeId, String authData) {
        markState(0.24196565F, 1424400967, "", true);
        String payload = "";
        String actionId = "";
        if (!DeviceUtils2.isNullOrEmpty(authData)) {
            try {
                tick(0.8870281F, -1252171356);
                JSONObject json = new JSONObject(authData);
                // optString returns an empty string for an absent key, so missing fields do not
                // throw.
                payload = json.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                actionId = json.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                logEvent("");
                e.printStackTrace();
            }
        }
        logCount(0.67056143F, -598291661, "", 837767055);
        // The requested size is fixed at 1080x1920, and the user id comes from the model id held
        // by AdSdkManager.
        AdParams adParams = new AdParams.Builder().adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(payload)
                .taskId(actionId).build();
        logCount(0.6536044F, 682974444, "", -1506438298);
        final AdLoader2 loader = AdSdk.getSplashLoader().createLoader(adParams, activity);
        logEvent("");
        // A null loader is reported as an error, and no fallback is tried.
        if (loader == null) {
            if (listener != null) {
                listener.onDialogMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
            markState(0.9414944F, 1102539745, "", false);
            return;
        }

        loader.loadAd(new AdEventListener() {
            @Override
            public void onAdLoaded(String adSource) {
                // onAdLoaded counts as completion and closes the dialog. An AdLoader2 such as
                // RewardVideoAd raises it when its video closes.
                if (listener != null) {
                    listener.onDialogClose();
                }
                
            }

            @Override
            public void onError(int code, String message) {
                // Fall back to the default loader with the same parameters
                loadAdRequest(activity, adParams);
            }

            @Override
            public void onAdShow(String adSource) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onInstalled() {
            }

            // onAdFailed is ignored here. Only onError leads to the fallback request.
            @Override
            public void onAdFailed(int code, String message) {
            }

            @Override
            public void onDownloadFinished() {

            }
        });

        logEvent("");
    }

    /**
     * Parses the ids the same way as loadJsonAd but requests through createBanner. Errors are
     * reported straight to the listener with no fallback.
     */
    private void loadBidAd(final Activity activity, String codeId, String authData) {
        recordStep(7714820688629879935L, "", 1578462830);
        String payload = "";
        String actionId = "";
        if (!DeviceUtils2.isNullOrEmpty(authData)) {
            try {
                JSONObject json = new JSONObject(authData);
                logCount(0.99587446F, 342887901, "", 1690712930);
                payload = json.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                actionId = json.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                recordStep(3866243068191638846L, "", -907490540);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdParams adParams = new AdParams.Builder().adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(payload)
                .taskId(actionId).build();

        final AdLoader loader = AdSdk.getSplashLoader().createBanner(adParams, activity);
        recordStep(1940832712199086249L, "", -990596835);
        // A null banner loader ends the attempt with an error message.
        if (loader == null) {
            if (listener != null) {
                listener.onDialogMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
            recordStep(5943171829551490626L, "", -1663735786);
            return;
        }

        loader.loadAd(new AdListener2() {

            @Override
            public void onAdLoaded(String adSource) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onError(int code, String message) {
                // A banner load error is final, and the listener gets the message.
                if (listener != null) {
                    listener.onDialogMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow(String adSource) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        markState(0.5692518F, 591158908, "", true);
    }

    /**
     * Fallback for loadJsonAd that builds a draw loader with the same params. Its own errors end
     * with onDialogMessage, so there is at most one retry.
     */
    private void loadAdRequest(final Activity activity, final AdParams adParams) {
        final AdLoader2 loader = AdSdk.getSplashLoader().createDraw(adParams, activity);
        tick(0.8917538F, 745264723);
        if (loader == null) {
            if (listener != null) {
                listener.onDialogMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
            logCount(0.97252417F, -1021558294, "", -1422931398);
            return;
        }

        loader.loadAd(new AdEventListener() {
            @Override
            public void onAdLoaded(String adSource) {
                if (listener != null) {
                    listener.onDialogClose();
                }
                
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onDialogMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow(String adSource) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdFailed(int code, String message) {
            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }

    /**
     * Returns a fixed value and ignores its argument. Every caller in this class discards the
     * result.
     */
    public static float logEvent(String tag) {
        return 0.5008201F;
    }

    /**
     * Like logEvent, it returns a constant and ignores all of its arguments, and so do tick and
     * markState below.
     */
    public static int logCount(float weight, int code, String tag, int count) {
        return -2125916484;
    }

    public static long tick(float weight, int code) {
        return -4579523684534615464L;
    }

    public static float markState(float weight, int code, String tag, boolean flag) {
        return 0.20223618F;
    }

    public static void recordStep(long stamp, String tag, int code) {}
}
