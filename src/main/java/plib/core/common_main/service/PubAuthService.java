/*
 * Implements the LoginService contract by sending login, account binding, authorization and
 * payment requests to AdManager2 calls, installed-app launches, WeChatPayManager or
 * WxWithdrawTipDialog. login waits for the config service callback, and a boolean in the returned
 * JSON then chooses between matching the id to one of three sign-in flows and showing the withdraw
 * tip dialog. App-based sign-in first uses checkAvailable or an install lookup to confirm the
 * target app, then ties an AccountManager binding to the FragmentActivity lifecycle; unbind is
 * called before bind, when the first result arrives and on ON_DESTROY. Results reach callers only
 * through the supplied AuthCallback or LoginCallback.
 */
package plib.core.common_main.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog;

import app.ads.AdManager2;

import common.Decryptor;

import app.pay.PayCallback;
import app.pay.WeChatPayManager;

import app.pub.LoginService;
import app.pub.PlatformUtils;
import app.pub.PubService;

import app.sysutil.ToastHelper;

import app.checkin.UserCenterViewModel;

import account.AccountManager;
import apputil.AppInstallUtil;

import vch.qqf.common.QfqStatistics;

import app.sdk.bootstrap.SdkManager;

public class PubAuthService implements LoginService {

    @Override
    public String getName() {
        return PlatformUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        // The version is produced by Decryptor at call time rather than held as a literal.
        return Decryptor.decrypt(new byte[]{}, new byte[]{-111, -104});
    }

    /**
     * 鉴权登录
     */
    @Override
    public void login(Activity activity, String id, AuthCallback callback) {
        // TextUtils.isEmpty treats null as empty, so a null or empty id fails at once and never
        // registers a config callback.
        if (TextUtils.isEmpty(id)) {
            if (callback != null) {
                callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The app id is resolved here because both the availability check below and the sign-in
        // flow chosen later need it.
        String appId = SdkManager.getInstance().resolveWeChatAppId(activity);
        // Only two specific id values require the target app up front; checkAvailable has already
        // reported the failure to the callback, so a plain return is enough. Every other id skips
        // this check.
        if ((Decryptor.decrypt(new byte[]{}, new byte[]{54, -44}).equals(id) || Decryptor.decrypt(new byte[]{}, new byte[]{-19, 119}).equals(id)) && !checkAvailable(activity, appId, callback))
            return;

        // The rest runs only when the config service invokes this callback, so the outcome is
        // asynchronous and depends on that service delivering a config object.
        PubService.getConfigService().registerCallback(object -> handleLoginConfig(activity, id, callback, appId, object));
    }

    /**
     * A null config object counts as the flag being false, which sends every id to the withdraw
     * tip dialog.
     */
    private void handleLoginConfig(Activity activity, String id, AuthCallback callback, String appId, JSONObject object) {
        boolean jump = object != null && object.optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (jump) {
            // match the login type by hash first, then by the exact string
            int index = -1;
            // A string whose hash equals one of the three values but whose text differs leaves
            // index at -1 and falls to the failure branch.
            int hashCode = id.hashCode();
            if (hashCode != -1414960566) {
                if (hashCode != -791770330) {
                    if (hashCode == 118509 && id.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                } else if (id.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
            } else if (id.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                index = 0;
            }
            // Index 0 uses the AdManager2 login, 1 targets the installed app through
            // signInWithToken, and 2 launches it with a channel parameter through signInWithUrl.
            switch (index) {
                case 0:
                    startLogin(activity, callback);
                    break;
                case 1:
                    signInWithToken(activity, appId, callback);
                    break;
                case 2:
                    signInWithUrl(activity, appId, callback);
                    break;
                default:
                    if (callback != null)
                        callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
            }
        } else {
            // With the flag off, the dialog's success flag and message are forwarded unchanged.
            WxWithdrawTipDialog.show(activity, id, (success, message) -> {
                if (callback != null) {
                    callback.onResult(success, message);
                }
            });
        }
    }

    @Override
    public void bindAccount(Activity activity, String appId, String id, AuthCallback callback) {
        // Nothing happens without a callback, since it is the only way to return a result; id must
        // be non-null because hashCode is called on it directly.
        if (callback == null)
            return;
        int index = -1;
        int hashCode = id.hashCode();
        if (hashCode != -1414960566) {
            if (hashCode == -791770330 && id.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                index = 1;
            }
        } else if (id.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            index = 0;
        }
        switch (index) {
            case 0: {
                // The first matched id shows an ad through AdManager2 with the caller's appId and
                // the fixed value 2, passing its result straight through.
                AdManager2.getInstance().showAd(activity, appId, 2, callback::onResult);
            }
            break;
            case 1: {
                // The second matched id only reports the resolved WeChat app id: success with that
                // id as the message, or failure when none resolves.
                String id2 = SdkManager.getInstance().resolveWeChatAppId(activity);
                if (TextUtils.isEmpty(id2))
                    callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                else
                    callback.onResult(true, id2);
            }
            break;
            default:
                callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 拉起支付
     */
    @Override
    public void pay(Activity activity, String payType, JSONObject orderData, Map<String, String> extraData, LoginCallback callback) {
        // A null map is replaced so order fields can be merged; a map passed in by the caller is
        // written to directly.
        if (null == extraData) extraData = new HashMap<>();
        if (null != orderData) {
            // Every order key is copied with optString, overwriting any extraData entry with the
            // same key, so order data wins on duplicates.
            Iterator<String> iterator = orderData.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                extraData.put(key, orderData.optString(key));
            }
        }
        WeChatPayManager.getInstance().pay(activity, payType, extraData, (success, errCode, errMessage) -> {
            String message = errMessage;
            // On failure, seven known PayCallback codes swap the SDK message for a locally
            // decrypted one; any other code keeps errMessage, and success passes errMessage
            // through untouched.
            if (!success) {
                if (TextUtils.equals(errCode, PayCallback.KEY_05))
                    message = Decryptor.decrypt(new byte[]{}, new byte[]{-91, -85});
                else if (TextUtils.equals(errCode, PayCallback.KEY_04))
                    message = Decryptor.decrypt(new byte[]{}, new byte[]{-33, 69});
                else if (TextUtils.equals(errCode, PayCallback.KEY_06))
                    message = Decryptor.decrypt(new byte[]{}, new byte[]{12, -104});
                else if (TextUtils.equals(errCode, PayCallback.KEY_11))
                    message = Decryptor.decrypt(new byte[]{}, new byte[]{108, -128});
                else if (TextUtils.equals(errCode, PayCallback.KEY_08))
                    message = Decryptor.decrypt(new byte[]{}, new byte[]{-87, -12});
                else if (TextUtils.equals(errCode, PayCallback.KEY_09))
                    message = Decryptor.decrypt(new byte[]{}, new byte[]{-5, -6});
                else if (TextUtils.equals(errCode, PayCallback.KEY_10))
                    message = Decryptor.decrypt(new byte[]{}, new byte[]{-58, 0});
            }
            if (callback != null)
                callback.onResult(success, errCode, message);
        });
    }

    /**
     * 按账号类型发起授权
     */
    @Override
    public void authorize(Activity activity, int type, AuthCallback callback) {
        // Types 1, 3 and 10 need the target app: type 1 takes the token flow, 3 and 10 the URL
        // flow, and checkAvailable reports its own failure. Type 2 uses the AdManager2 login.
        switch (type) {
            case 1:
            case 3:
            case 10: {
                String appId = SdkManager.getInstance().resolveWeChatAppId(activity);
                if (checkAvailable(activity, appId, callback)) {
                    if (type == 10 || type == 3)
                        signInWithUrl(activity, appId, callback);
                    else
                        signInWithToken(activity, appId, callback);
                }
            }
            break;
            case 2:
                startLogin(activity, callback);
                break;
            default: {
                // Every unlisted type goes to AdManager2.display with the configured app id and
                // the type itself, and the result passes through onBindCallback with that same
                // type.
                AdManager2.getInstance().display(activity, PubService.getInstance().getConfigInfo().getAppId(), type, (success, message) -> onBindCallback(type, callback, success, message));
            }
            break;
        }
    }

    private void onBindCallback(int type, AuthCallback callback, boolean success, String message) {
        logResult(success, message);
        if (2 == type) {
            updateUserStatus(success);
        }
        if (callback != null) {
            callback.onResult(success, message);
        }
    }

    /**
     * Marks the cached user info as having alipay set and asks SdkManager to refresh user info
     * with no callback; nothing changes on failure or when no user info is cached.
     */
    private void updateUserStatus(boolean success) {
        if (success && UserCenterViewModel.getInstance().getUserInfo() != null) {
            UserCenterViewModel.getInstance().getUserInfo().alipay = 1;
            SdkManager.getInstance().fetchUserInfo(null);
        }
    }

    /**
     * A FragmentActivity is required because the binding hangs on its Lifecycle; this path calls
     * the callback without a null check, so it needs a non-null one.
     */
    private void bindActivityLifecycle(Activity activity, AuthCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        // The observer calls unbind if the activity is destroyed before a bind result arrives.
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    AccountManager.getInstance().unbind(fragmentActivity);
                }
            }
        });
        // unbind runs before bind, so each sign-in starts from the same call that the result and
        // ON_DESTROY paths make.
        AccountManager.getInstance().unbind(fragmentActivity);
        AccountManager.getInstance().bind(fragmentActivity, bindState -> {
            handleBindResult(fragmentActivity, callback, bindState);
        });
    }

    private void handleBindResult(FragmentActivity fragmentActivity, AuthCallback callback, Boolean bindState) {
        // The first bind result triggers unbind, and only the bind state decides the outcome; the
        // message passed on is always null.
        AccountManager.getInstance().unbind(fragmentActivity);
        getName();
        String text = Decryptor.decrypt(new byte[]{}, new byte[]{-24, 67}) + bindState;
        callback.onResult(bindState, null);
    }

    private void logResult(boolean success, String message) {
        getName();
        if (success) {
            Decryptor.decrypt(new byte[]{}, new byte[]{-56, 9});
        } else {
            String text = Decryptor.decrypt(new byte[]{}, new byte[]{47, 64}) + message;
        }
    }

    /**
     * Used by the AdManager2 login; unlike onBindCallback it always calls updateUserStatus, so a
     * successful login sets alipay on cached user info.
     */
    private void handleAuthResult(AuthCallback callback, boolean success, String message) {
        logResult(success, message);
        updateUserStatus(success);
        if (callback != null) {
            callback.onResult(success, message);
        }
    }

    public void signInWithToken(Activity activity, String appId, AuthCallback callback) {
        // Fails when AppInstallUtil cannot find the app; otherwise the lifecycle binding is
        // registered before setTargetPackage is called, so it is in place before control passes to
        // the other app.
        if (AppInstallUtil.findInstalledApp(activity, appId) == null) {
            if (callback != null) {
                callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            bindActivityLifecycle(activity, callback);
            AppInstallUtil.setTargetPackage(activity, appId);
        }
    }

    public void signInWithUrl(Activity activity, String appId, AuthCallback callback) {
        // The toast is shown before the install check, so it appears even when this flow then
        // fails.
        ToastHelper.showToast(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (AppInstallUtil.findInstalledApp(activity, appId) == null) {
            if (callback != null) {
                callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            String channel = null;
            try {
                // The channel value is a decrypted prefix plus the URL-encoded channel name; if
                // the encoding is rejected, channel stays null and the callback gets a failure
                // instead of a launch.
                channel = Decryptor.decrypt(new byte[]{}, new byte[]{106, 15}) + URLEncoder.encode(UserCenterViewModel.getInstance().getChannelName(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (channel == null) {
                if (callback != null) {
                    callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                // As in signInWithToken, the binding is registered before the app is launched with
                // the channel parameter.
                bindActivityLifecycle(activity, callback);
                AppInstallUtil.launchAppWithParams(activity, appId, Decryptor.decrypt(new byte[]{}, new byte[]{}), channel);
            }
        }
    }

    public void startLogin(Activity activity, AuthCallback callback) {
        // Loads an ad via AdManager2 with the configured app id and the fixed value 2, and hands
        // its result to handleAuthResult.
        AdManager2.getInstance().loadAd(activity, PubService.getInstance().getConfigInfo().getAppId(), 2, (success, message) -> handleAuthResult(callback, success, message));
    }

    /**
     * Returns true only when appId is non-empty and AppInstallUtil finds the app; each failure
     * sends a statistics event and reports to the callback before returning false, so callers just
     * stop on false.
     */
    public boolean checkAvailable(Context context, String appId, AuthCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            QfqStatistics.create(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    .send();
            if (callback != null) {
                callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (AppInstallUtil.findInstalledApp(context, appId) == null) {
            QfqStatistics.create(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    .send();
            if (callback != null) {
                callback.onResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        return true;
    }

    public static float constantFloat(boolean flag, long seed) {
        // Ignores both arguments and returns the same value on every call.
        return 0.06102878F;
    }

    public static void noOp(double value, float factor, long seed) {}

    public static int constantInt(float first, float second) {
        // Ignores both arguments and returns the same value on every call.
        return 2093055770;
    }

    public static int constantCode(double value) {
        // Ignores its argument and returns the same value on every call.
        return -602193436;
    }

}
