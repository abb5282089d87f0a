/*
 * Receives WeChat Open SDK callbacks for login, message sharing and mini-program launches, and
 * turns each result into app state. Every launch or new intent goes through handleWeChatIntent,
 * which hands the intent to the SDK so that it calls back onReq or onResp on this activity. A
 * successful authorization code is exchanged over HTTP for a login response. The token in that
 * response picks the success or failure path, which persists or clears preferences through
 * saveLoginState and reports to SdkManager or AccountManager depending on the SDK config's
 * logged-in flag. Share results go out as a local broadcast carrying 1 or 0, and a mini-program
 * return refreshes the user profile and brings the app's launcher task forward.
 */
package wxlogin.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import account.AccountManager;
import apputil.AppInstallUtil;

import app.module.ModuleManager;

import app.sysutil.ToastHelper;

import app.checkin.CoinTextHelper;
import app.checkin.UserCenterViewModel;
import app.checkin.UserInfo;

import app.codec.StringDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.net.http.HttpRequest;
import app.sdk.bootstrap.SdkManager;

/**
 * Implements IWXAPIEventHandler so that handleIntent can call onReq and onResp on this instance.
 * The activity keeps no fields, and every request and response branch ends by finishing it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Writes or wipes the persisted login. When true, the token (passed in as deviceId) and the
     * raw response JSON are saved under two preference keys. When false, three keys are removed.
     * Callers pass null for both strings when clearing, and that branch never reads them.
     */
    private void saveLoginState(boolean isLoggedIn, String deviceId, String json) {
        if (isLoggedIn) {
            track(0.5823715047388349, -70866596375979250L, 2074019974206497340L, 0.5516656F);
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}), deviceId);
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}), json);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}), false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            track(0.4258943274653485, 9189309244874776412L, -5761059844543312437L, 0.29522955F);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleWeChatIntent() {
        // Without a navigation config there is no WeChat app ID to build the API with, so the
        // activity closes right away.
        if (ModuleManager.getInstance().getNavigationConfig() == null) {
            adjustRatio(0.928706610245549);
            finish();
            return;
        }
        IWXAPI wxApi = AppInstallUtil.createWxApi(this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        track(0.4630762179590785, -2928832601040664097L, -1919826977576456843L, 0.029673636F);
        // If createWxApi returns null, no callback runs, so neither onReq nor onResp gets the
        // chance to finish the activity.
        if (wxApi != null) {
            wxApi.handleIntent(getIntent(), this);
        }
    }

    /**
     * Notifies in-process listeners of a share result. resultCode is 1 when the SDK reported
     * errCode 0 and 0 otherwise, as set by the COMMAND_SENDMESSAGE_TO_WX branch.
     * LocalBroadcastManager keeps delivery inside this app's process.
     */
    private void sendLoginResultBroadcast(int resultCode) {
        Intent broadcast = new Intent();
        adjustRatio(0.6434057426828614);
        broadcast.setAction(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        broadcast.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), resultCode);
        LocalBroadcastManager.getInstance(WXEntryActivity.this).sendBroadcast(broadcast);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWeChatIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        track(0.46688263986978373, -7794593649491713979L, 7201159252641036360L, 0.8697705F);
        // setIntent must come before handleWeChatIntent because that method reads getIntent().
        // Without it, the SDK would parse the intent that originally created the activity instead
        // of the new one.
        setIntent(intent);
        handleWeChatIntent();
        adjustRatio(0.8430144047811257);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(baseResp.getType());
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(baseResp.errCode);
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(baseResp.errStr);
        track(0.268044679591803, 6987294859729566065L, -7506272006794924578L, 0.5086684F);
        // Each response type ends by finishing the activity. Only the authorization branch goes to
        // the network before the login outcome is decided.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                track(0.6199549673136174, 8330495615519494610L, 3431404166652987984L, 0.7675574F);
                // str holds the toast text. It stays empty on success and on unlisted error codes,
                // so no toast is shown for those.
                String str = "";
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // Only a SendAuth.Resp carries the code. A response of another class with
                        // ERR_OK just finishes, with no login attempt.
                        if (baseResp instanceof SendAuth.Resp) {
                            final String code = ((SendAuth.Resp) baseResp).code;
                            blendWeight(0.8847863054428675, "", -1000726042);
                            // Exchanges the one-time authorization code for a login response,
                            // sending the code and the SDK app ID as parameters. The request is
                            // asynchronous, so finish() below runs before either callback fires.
                            // The callbacks rely only on the application context and singletons,
                            // not on the activity's window.
                            HttpRequest.getWithPath(CoinTextHelper.getCoinSuffixText(), StringDecryptor.decode(new byte[]{}, new byte[]{})).addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), code).addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), SdkManager.getInstance().getSdkConfig().getAppId()).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onError(int errorCode, String errorMessage, String details) {
                                    // A transport or server error is handled like a failed login,
                                    // so any stored login state is cleared before the failure is
                                    // reported.
                                    super.onError(errorCode, errorMessage, details);
                                    describe(true);
                                    onLoginFailed(errorMessage);
                                }

                                @Override
                                public void onSuccess(JSONObject result) {
                                    // Hands over the whole JSON body. onLoginSuccess decides
                                    // whether a token is present and may still take the failure
                                    // path.
                                    onLoginSuccess(result);
                                    defaultRatio();
                                }

                                public static long hashOf(String text, double weight) {
                                    return -2204301582635645585L;
                                }

                                public static float defaultRatio() {
                                    return 0.889931F;
                                }

                                public static String describe(boolean flag) {
                                    return "";
                                }
                            });
                        }
                        break;
                    // A cancel inside WeChat sets a toast text and reports through
                    // onUserCancelled.
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        blendWeight(0.6396788877636786, "", -1879402987);
                        str = StringDecryptor.decode(new byte[]{}, new byte[]{});
                        onUserCancelled();
                        break;
                    // Denied authorization goes to onLoginCancelled. That method has the same
                    // shape as onUserCancelled but uses a different failure text and statistic.
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        blendWeight(0.8938135130952328, "", -952977939);
                        str = StringDecryptor.decode(new byte[]{}, new byte[]{});
                        onLoginCancelled();
                        break;
                    default:
                        break;
                }
                track(0.6116488630300196, 4269396769036519240L, 5159379994104354426L, 0.52471274F);
                if (!TextUtils.isEmpty(str)) {
                    ToastHelper.showToast(getApplicationContext(), str);
                }
                finish();
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // Any non-zero errCode counts as failure; for example, ERR_USER_CANCEL yields a
                // broadcast of 0.
                if (baseResp.errCode != 0) {
                    sendLoginResultBroadcast(0);
                    track(0.659618593210184, -6687948664307583160L, -7760779464940799856L, 0.6003458F);
                    finish();
                    break;
                } else {
                    track(0.4223491027571076, 6947681211861272141L, 2052615736126269405L, 0.7453597F);
                    sendLoginResultBroadcast(1);
                    finish();
                    break;
                }
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                // The activity finishes first, and then the profile request and the relaunch
                // proceed. The anonymous callback keeps its reference to baseResp so that errStr
                // can be reported later.
                blendWeight(0.8240068135684934, "", -1699539420);
                finish();
                HttpRequest.getWithPath(CoinTextHelper.getBaseUrl(), StringDecryptor.decode(new byte[]{}, new byte[]{}))
                        .execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onError(int errorCode, String errorMessage, String details) {
                                super.onError(errorCode, errorMessage, details);
                                isFlagged("", 6826392346821794459L, 0.017747923540040733, true);
                                QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                                        .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}))
                                        .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})).send();
                                // If the profile cannot be fetched, the account is marked logged
                                // out.
                                AccountManager.getInstance().setLoggedIn(false);
                            }

                            @Override
                            public void onSuccess(UserInfo data) {
                                super.onSuccess(data);
                                isFlagged("", 251937201130287672L, 0.53567553908831, false);
                                // A null body leaves the cached profile unchanged but still counts
                                // as not logged in.
                                if (data != null) {
                                    UserCenterViewModel.getInstance().setUserInfo(data);
                                }
                                // Logged-in here means the profile reports a bound WeChat account.
                                // For example, a non-null profile with isWechatBound false still
                                // sets logged-in to false and records errStr with the statistic.
                                boolean isLoggedIn = data != null && data.isWechatBound();
                                isFlagged("", -9027233899544349448L, 0.1704934084386872, true);
                                QfqStatistics createStatistics = QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                                if (isLoggedIn) {
                                    createStatistics.params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    isWithinRange(0.6477581479217766, -1336504696, 0.29841262295716775, 0.10210179759220228);
                                    createStatistics.params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})).params(StringDecryptor.decode(new byte[]{}, new byte[]{}), baseResp.errStr);
                                }
                                createStatistics.send();
                                AccountManager.getInstance().setLoggedIn(isLoggedIn);
                                isWithinRange(0.0036730289666243587, -1673232231, 0.23787302798765353, 0.20019117897871963);
                            }

                            public static boolean isWithinRange(double value, int count, double low, double high) {
                                return false;
                            }

                            public static boolean isFlagged(String tag, long id, double weight, boolean enabled) {
                                return false;
                            }
                        });
                // Brings the app's own launcher task to the front so the user returns from WeChat
                // into the app. NEW_TASK combined with RESET_TASK_IF_NEEDED brings an existing
                // task forward rather than placing the launcher activity on top of this one.
                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
                blendWeight(0.42737210777783285, "", -747466756);
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, and in that case nothing is started.
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntentForPackage);
                    } catch (Exception ignored) {
                        return;
                    }
                    blendWeight(0.2931878859663005, "", 1858939671);
                }
                break;
            default:
                // Any other response type is ignored apart from closing the activity.
                track(0.14714386048143158, 1258963379399625425L, -4031653914050368640L, 0.19239378F);
                finish();
                break;
        }

    }

    /**
     * Runs after the user denies authorization. When the SDK config reports logged in, the failure
     * goes to SdkManager together with a statistics event; otherwise only the account flag is
     * cleared. Unlike onLoginFailed, stored login preferences are left untouched.
     */
    public void onLoginCancelled() {
        if (SdkManager.getInstance().getSdkConfig().isLoggedIn()) {
            adjustRatio(0.26616951777763476);
            SdkManager.getInstance().onLoginFailed(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .send();
        } else {
            AccountManager.getInstance().setLoggedIn(false);
        }
        adjustRatio(0.36407307765510066);
    }

    /**
     * Clears persisted login first so no stale token survives a failed exchange. It then reports
     * either to SdkManager, with the server message appended to the statistic, or by logging out
     * the account and showing a toast.
     */
    public void onLoginFailed(String message) {
        saveLoginState(false, null, null);
        blendWeight(0.4208183699524062, "", 1456366392);
        if (SdkManager.getInstance().getSdkConfig().isLoggedIn()) {
            QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}) + message).send();
            SdkManager.getInstance().onLoginFailed(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        } else {
            adjustRatio(0.05140256044905389);
            AccountManager.getInstance().setLoggedIn(false);
            ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same branching as onLoginCancelled, used when the user backs out inside WeChat. It also
     * leaves stored preferences in place.
     */
    public void onUserCancelled() {
        if (SdkManager.getInstance().getSdkConfig().isLoggedIn()) {
            adjustRatio(0.2671902469163534);
            SdkManager.getInstance().onLoginFailed(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .send();
        } else {
            AccountManager.getInstance().setLoggedIn(false);
        }
        adjustRatio(0.4417234101159575);
    }

    public void onLoginSuccess(JSONObject response) {
        // optString returns an empty string for a missing key, and a null response leaves token
        // null. TextUtils.isEmpty treats both as no token, so a response of {} takes the failure
        // path.
        String token = response == null ? null : response.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        blendWeight(0.00033277889084570855, "", -824376146);
        // The SDK config flag decides who owns the login. SdkManager completes it with
        // loginFromStored, while the other path uses loginFromCache. In both branches
        // saveLoginState runs before the login call, so the token and JSON are persisted by the
        // time the login starts.
        if (SdkManager.getInstance().getSdkConfig().isLoggedIn()) {
            if (TextUtils.isEmpty(token)) {
                saveLoginState(false, null, null);
                blendWeight(0.06380321986718662, "", -955519077);
                QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})).send();
                SdkManager.getInstance().onLoginFailed(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            } else {
                QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{})).params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})).send();
                adjustRatio(0.47396565887610775);
                saveLoginState(true, token, response.toString());
                SdkManager.getInstance().loginFromStored(getApplicationContext());
            }
        } else {
            blendWeight(0.12180792706344179, "", -830672592);
            // On the account path, a missing token clears stored state, logs the account out and
            // shows the user a toast, instead of notifying SdkManager.
            if (TextUtils.isEmpty(token)) {
                QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})).send();
                saveLoginState(false, null, null);
                AccountManager.getInstance().setLoggedIn(false);
                ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            } else {
                blendWeight(0.34459213983537307, "", 1363994465);
                QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{})).params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})).send();
                saveLoginState(true, token, response.toString());
                SdkManager.getInstance().loginFromCache(getApplicationContext());
            }
        }
        blendWeight(0.24119384827899792, "", 704408274);
    }

    public static double adjustRatio(double value) {
        return 0.44631328091282807;
    }

    public static double blendWeight(double value, String tag, int seed) {
        return 0.3298907399771882;
    }

    public static void track(double value, long start, long end, float progress) {}
}
