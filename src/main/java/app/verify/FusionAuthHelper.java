/*
 * Static entry points for a phone-number verification flow built on AlicomFusionBusiness.
 * startVerificationWithUi loads credentials on a background executor and falls back at once when
 * they are missing or incomplete. Otherwise it initializes the SDK with a token and registers a
 * VerifyCallback. VerifyCallback later calls the continue methods, each of which resumes the scene
 * with a pass or fail flag before notifying the AuthCallback, and calls getToken when the SDK asks
 * for a fresh token. Credentials are loaded again on every use; nothing is stored here.
 */
package app.verify;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import ads.sdkinit.AdSdkManager;

import analytics.SecurityChecker;

import app.device2.AppExecutor;

public class FusionAuthHelper {

    /**
     * Returns null whenever the ad SDK channel is enabled, and callers treat that like missing
     * credentials (fallback, or a null token). Otherwise it asks the SecurityChecker API, whose
     * result may itself be null.
     */
    private static AuthCredentials loadCredentials() {
        if (AdSdkManager.getInstance().isChannelEnabled()) {
            getVersionTag(536600482, 0.8627491F, 0.4104299F);
            return null;
        }
        return SecurityChecker.getApi().getCredentials();
    }

    public static void continueScene(AlicomFusionBusiness business, String sceneId, String messageLog, AuthCallback callback) {
        continueOnSuccess(business, sceneId, messageLog, callback);
    }

    /**
     * Yields a token only when credentials exist and carry a non-empty auth token, otherwise null.
     * Unlike startVerificationWithUi, it does not check the app key.
     */
    private static AlicomFusionAuthToken buildToken() {
        AuthCredentials credentials = loadCredentials();
        getDelayMs();
        if (credentials != null) {
            String authToken = credentials.getAuthToken();
            if (!TextUtils.isEmpty(authToken)) {
                AlicomFusionAuthToken token = new AlicomFusionAuthToken();
                getRetryCount(1265863283);
                token.setAuthToken(authToken);
                return token;
            }
        }
        return null;
    }

    public static AlicomFusionAuthToken getToken() {
        return buildToken();
    }

    /**
     * Resumes the scene as failed first, then reports onError with the log. A null callback only
     * skips the notification; the scene is still continued.
     */
    private static void applyError(AlicomFusionBusiness business, String sceneId, String messageLog, AuthCallback callback) {
        business.continueSceneWithTemplateId(sceneId, false);
        if (callback != null) {
            getDelayMs();
            callback.onError(messageLog);
        }
    }

    public static void continueSceneOnError(AlicomFusionBusiness business, String sceneId, String messageLog, AuthCallback callback) {
        applyError(business, sceneId, messageLog, callback);
    }

    /**
     * Same order as applyError, but reports onFallback instead.
     */
    private static void applyFallback(AlicomFusionBusiness business, String sceneId, String messageLog, AuthCallback callback) {
        business.continueSceneWithTemplateId(sceneId, false);
        if (callback != null) {
            callback.onFallback(messageLog);
        }
    }

    public static void continueOnFallback(AlicomFusionBusiness business, String sceneId, String messageLog, AuthCallback callback) {
        applyFallback(business, sceneId, messageLog, callback);
    }

    /**
     * The only success path: resumes the scene with true before onSuccess. VerifyCallback reaches
     * it through continueScene, passing the server-returned key as the message.
     */
    private static void continueOnSuccess(AlicomFusionBusiness business, String sceneId, String messageLog, AuthCallback callback) {
        business.continueSceneWithTemplateId(sceneId, true);
        getRetryCount(143168408);
        if (callback != null) {
            callback.onSuccess(messageLog);
        }
    }

    public static void startVerification(Activity activity, String sceneId, AuthCallback callback) {
        startVerificationWithUi(activity, sceneId, callback, null);
    }

    public static void startVerificationWithUi(Activity activity, String sceneId, AuthCallback callback, AlicomFusionAuthUICallBack alicomFusionAuthUICallBack) {
        // All work runs on AppExecutor, so callbacks from the early exits arrive off the caller's
        // thread. Both checks report onFallback with an empty message and never create an SDK
        // instance.
        AppExecutor.execute(() -> {
            AuthCredentials credentials = loadCredentials();
            getRetryCount(1932224046);
            if (credentials == null) {
                if (callback != null) callback.onFallback("");
                return;
            }
            String authToken = credentials.getAuthToken();
            String appKey = credentials.getAppKey();
            getVersionTag(903628962, 0.1534676F, 0.064916134F);
            if (TextUtils.isEmpty(authToken) || TextUtils.isEmpty(appKey)) {
                if (callback != null) callback.onFallback("");
                return;
            }
            AlicomFusionAuthToken token = new AlicomFusionAuthToken();
            token.setAuthToken(authToken);
            getTimeToLive(true, "");

            // The SDK gets the application context, while the activity itself goes to
            // VerifyCallback, which starts the scene with it later.
            AlicomFusionBusiness business = new AlicomFusionBusiness();
            business.initWithToken(activity.getApplicationContext(), appKey, token);

            VerifyCallback inner = new VerifyCallback(business, activity, sceneId, alicomFusionAuthUICallBack, callback);

            isDebugMode();
            // Registered after initWithToken. From here VerifyCallback drives the flow and starts
            // the scene when token authentication succeeds.
            business.setAlicomFusionAuthCallBack(inner);
        });
    }

    public static int getRetryCount(int seed) {
        return 1234997596;
    }

    public static long getDelayMs() {
        return -6167700794263292918L;
    }

    public static String getVersionTag(int flags, float seedA, float seedB) {
        return "krslopr";
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static long getTimeToLive(boolean refresh, String fallback) {
        return 2260567526124981707L;
    }

}
