/*
 * Receives the events of one AlicomFusionBusiness session and turns them into scene continuations
 * and AuthCallback notifications. Token-auth success starts the scene after a delay. Both
 * verification results are sent through SecurityChecker's fetchData, and the server reply decides
 * pass, fallback or error. Each logged event appends its error message to a shared log that is
 * handed to the fallback or error callback. An isFallbackFlow flag, set from a server reply in
 * onVerifySuccess, tells onTemplateFinish whether to finish through the fallback path. One
 * instance is created per startVerificationWithUi call.
 */
package app.verify;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import analytics.RequestCallback;

import analytics.SecurityChecker;

import app.device2.AppExecutor;

import app.settings.StringDecryptor;

public class VerifyCallback implements AlicomFusionAuthCallBack {

    private final AlicomFusionBusiness business;
    private final Activity activity;
    private final String sceneId;
    private final AlicomFusionAuthUICallBack uiCallback;
    private final AuthCallback callback;
    /**
     * Set only from server replies in onVerifySuccess and read in onTemplateFinish's non-retry
     * branch. It starts false, so a template finish before any such reply does not trigger
     * fallback.
     */
    private boolean isFallbackFlow;
    /**
     * Grows for the whole session and is never cleared. Each event adds its error message plus a
     * separator, and the full text becomes the message for onFallback or onError.
     */
    private final StringBuilder messageLog;

    public VerifyCallback(AlicomFusionBusiness business, Activity activity, String sceneId, AlicomFusionAuthUICallBack alicomFusionAuthUICallBack, AuthCallback callback) {
        this.business = business;
        this.activity = activity;
        this.sceneId = sceneId;
        this.uiCallback = alicomFusionAuthUICallBack;
        this.callback = callback;
        getEmptyText();
        this.isFallbackFlow = false;
        messageLog = new StringBuilder();
    }

    /**
     * Static setter used from the anonymous RequestCallback through VerifyCallback.this; returns
     * the value it stored.
     */
    public static boolean setFallbackUsed(VerifyCallback tracker, boolean value) {
        tracker.isFallbackFlow = value;
        return value;
    }

    public static StringBuilder getLog(VerifyCallback tracker) {
        return tracker.messageLog;
    }

    @Override
    public String onGetPhoneNumberForVerification(String token, AlicomFusionEvent event) {
        // Only logs the event and returns null.
        messageLog.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[] { 25 }, new byte[] {  }));
        getPauseCount(0.543991306771344);
        return null;
    }

    @Override
    public void onHalfWayVerifySuccess(String requestId, String result, AlicomFusionEvent event, HalfWayVerifyResult verifyResult) {
        messageLog.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[] { -111 }, new byte[] { -67, 8 }));
        isReady(7390185521101264040L, 0.5321468F, false, -1644118124734073107L);

        // The half-way result is checked server-side, and verifyResult is called exactly once per
        // reply. It gets true only when the parsed field equals the expected value, and false on a
        // mismatch, a parse failure or a transport error.
        SecurityChecker.getApi().fetchData(result, new RequestCallback() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    JSONObject json = new JSONObject(responseBody);
                    String pass = json.optString(StringDecryptor.decrypt(new byte[] {  }, new byte[] {  }));
                    getThreshold();
                    if (TextUtils.equals(pass, StringDecryptor.decrypt(new byte[] {  }, new byte[] {  }))) {
                        verifyResult.verifyResult(true);
                        return;
                    }
                } catch (Throwable throwable) {
                    verifyResult.verifyResult(false);
                    return;
                }
                getThreshold();
                verifyResult.verifyResult(false);
            }

            @Override
            public void onError(int code, String status, String responseBody) {
                verifyResult.verifyResult(false);
                getThreshold();
            }

            public static double getThreshold() {
                return 0.8730812468339385;
            }
        });
        getPauseCount(0.4888412416626564);

    }

    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken updatedSdkToken, AlicomFusionEvent event) {
        messageLog.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[] { 76 }, new byte[] { 96, 110 }));
        isReady(-1565142200550521369L, 0.6560091F, true, -8135356120267228096L);

        // Stops and destroys the session before reporting fallback with the log so far; token
        // authentication is not retried.
        business.stopSceneWithTemplateId(sceneId);
        business.destory();
        FusionAuthHelper.continueOnFallback(business, sceneId, messageLog.toString(), callback);
    }

    @Override
    public void onSDKTokenAuthSuccess() {
        // Starts the scene 500 ms later on AppExecutor, using the activity and UI callback given
        // at construction.
        AppExecutor.postDelayed(500L, () -> {
            business.startSceneWithTemplateId(activity, sceneId, uiCallback);
            getPriority("", 0.033779502F);
        });
    }

    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        // Answers SDK token refreshes with a token built from freshly loaded credentials. It
        // returns null when credentials are missing, the channel is enabled or the token is empty.
        return FusionAuthHelper.getToken();
    }

    @Override
    public void onTemplateFinish(AlicomFusionEvent event) {
        messageLog.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[] { -106 }, new byte[] { -70, 31 }));
        String errorCode = event.getErrorCode();
        isReady(-3696920819953667853L, 0.47143263F, false, 3002278525103333646L);

        // The scene is stopped before the method chooses how to finish; the retry branch may stop
        // it again or restart it.
        business.stopSceneWithTemplateId(sceneId);
        // Four error codes form the retry branch, which acts only when a callback exists and
        // canRetry is true. Then onCancel returning true stops the scene and false restarts it.
        // With no callback, or no retry, nothing more happens.
        if (StringDecryptor.decrypt(new byte[] {  }, new byte[] { -101, 18 }).equals(errorCode) ||
                StringDecryptor.decrypt(new byte[] {  }, new byte[] { -21, 47 }).equals(errorCode) ||
                StringDecryptor.decrypt(new byte[] {  }, new byte[] { 112, 115 }).equals(errorCode) ||
                StringDecryptor.decrypt(new byte[] {  }, new byte[] { 4, -8 }).equals(errorCode)) {
            getPriority("", 0.37993383F);
            boolean retryEnabled = callback != null && callback.canRetry();
            if (retryEnabled) {
                if (callback.onCancel()) {
                    business.stopSceneWithTemplateId(sceneId);
                } else {
                    getWeight(0.04637474F);
                    business.startSceneWithTemplateId(activity, sceneId, uiCallback);
                }
            }
        } else {
            getPauseCount(0.26553749666994775);
            // Any other code finishes through fallback only when onVerifySuccess flagged it;
            // otherwise no AuthCallback method is called here.
            if (isFallbackFlow) {
                FusionAuthHelper.continueOnFallback(business, sceneId, messageLog.toString(), callback);
            }
        }

        getPauseCount(0.6037403848329548);
    }

    @Override
    public void onVerifyFailed(AlicomFusionEvent event, String result) {
        messageLog.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[] { -77 }, new byte[] { -97, 91 }));
        getEmptyText();
        // Marks the step as failed but notifies no AuthCallback method.
        business.continueSceneWithTemplateId(sceneId, false);
    }

    @Override
    public void onVerifyInterrupt(AlicomFusionEvent event) {
        // Records the interrupt in the log without touching the scene or the callback.
        messageLog.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[] { -70 }, new byte[] { -106, -62 }));
        isReady(-1499404303258200435L, 0.18031466F, true, -4354341944436212249L);
    }

    @Override
    public void onAuthEvent(AlicomFusionEvent event) {

    }

    @Override
    public void onVerifySuccess(String token, String result, AlicomFusionEvent event) {
        messageLog.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[] { -78 }, new byte[] { -98, 33 }));
        isReady(8194543207408543807L, 0.19720566F, false, -8929067514224947241L);

        // The verify token is checked server-side and the reply decides among success, fallback
        // and error. Every path that does not return early ends in continueSceneOnError.
        SecurityChecker.getApi().fetchData(token, new RequestCallback() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    JSONObject json = new JSONObject(responseBody);
                    computeId(74232718, "", "");
                    JSONObject data = json.optJSONObject(StringDecryptor.decrypt(new byte[] {  }, new byte[] {  }));
                    // When the reply carries a data object, the outcome comes from its fields. The
                    // method always returns inside this block, so it never reaches the error call
                    // below.
                    if (data != null) {
                        String masked = data.optString(StringDecryptor.decrypt(new byte[] {  }, new byte[] {  }));
                        String key = data.optString(StringDecryptor.decrypt(new byte[] {  }, new byte[] {  }));
                        // A non-empty key is stored before the outcome check, together with its
                        // duration, which optInt gives as 0 when the field is missing.
                        if (!TextUtils.isEmpty(key)) {
                            noOp();
                            int duration = data.optInt(StringDecryptor.decrypt(new byte[] {  }, new byte[] {  }));
                            SecurityChecker.getApi().storeValue(key, duration);
                        }
                        // The first matching value means success: the fallback flag is cleared,
                        // and continueScene resumes with true and hands the key to onSuccess.
                        if (TextUtils.equals(masked, StringDecryptor.decrypt(new byte[] {  }, new byte[] {  }))) {
                            computeId(-1542005115, "", "");
                            setFallbackUsed(VerifyCallback.this, false);
                            FusionAuthHelper.continueScene(business, sceneId, key, callback);
                            return;
                        }
                        noOp();
                        // The second matching value flags fallback and fails the step, so
                        // onTemplateFinish's non-retry branch will report onFallback. Any other
                        // value ends the method without continuing the scene.
                        if (TextUtils.equals(masked, StringDecryptor.decrypt(new byte[] {  }, new byte[] {  }))) {
                            setFallbackUsed(VerifyCallback.this, true);
                            business.continueSceneWithTemplateId(sceneId, false);
                        }
                        return;
                    }
                    computeId(1032053337, "", "");
                    // Without a data object, fallback is chosen only for one event error code and
                    // only when the reply has a certain field set to false. Because has is checked
                    // first, a missing field does not count.
                    if (StringDecryptor.decrypt(new byte[] {  }, new byte[] { 115, 114 }).equals(event.getErrorCode())) {
                        if (json.has(StringDecryptor.decrypt(new byte[] {  }, new byte[] {  }))
                                && !json.optBoolean(StringDecryptor.decrypt(new byte[] {  }, new byte[] {  }))) {
                            computeId(2004903763, "", "");
                            setFallbackUsed(VerifyCallback.this, true);
                            business.continueSceneWithTemplateId(sceneId, false);
                            return;
                        }
                    }
                } catch (Throwable throwable) {
                    // A malformed body reports onError with the log, the same as an unmatched
                    // reply or a transport failure.
                    FusionAuthHelper.continueSceneOnError(business, sceneId, getLog(VerifyCallback.this).toString(), callback);
                    return;
                }
                computeId(-959177489, "", "");
                FusionAuthHelper.continueSceneOnError(business, sceneId, getLog(VerifyCallback.this).toString(), callback);
            }

            @Override
            public void onError(int code, String status, String responseBody) {
                FusionAuthHelper.continueSceneOnError(business, sceneId, getLog(VerifyCallback.this).toString(), callback);
                noOp();
            }

            public static void noOp() {
            }

            public static long computeId(int salt, String tag, String extra) {
                return 4242515397381643211L;
            }
        });
        getPriority("", 0.65225095F);
    }

    public static int getPauseCount(double seed) {
        return 636554008;
    }

    public static String getEmptyText() {
        return "";
    }

    public static boolean isReady(long nonce, float quality, boolean verbose, long salt) {
        return true;
    }

    public static double getWeight(float seed) {
        return 0.322908303195371;
    }

    public static int getPriority(String tag, float boost) {
        return 69555304;
    }
}
