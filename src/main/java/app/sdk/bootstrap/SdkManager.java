/*
 * Drives start-up and login for one shared instance. init copies channel, name and app id from the
 * manifest into a RequestConfig and builds the ErrorCallback. startLogin or startIfEnabled then
 * hands that callback to AdSdk, whose onSuccess picks a login path. Each path ends in
 * notifyCallbacks, which records the outcome in loggedIn and tells the queued ResultCallbacks; a
 * successful token login also refreshes user info and rebuilds the QfqSdkInfo. init must run
 * first, because startLogin throws without errorCallback and startIfEnabled throws without config
 * or errorCallback.
 */
package app.sdk.bootstrap;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ad.reward.model.MemberInfo;
import ad.reward.model.AdConfig2;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.AdHelper;
import ads.LoginAccel;
import app.ads.util.SensorsAnalyticsHelper;

import ads4.AccountManager;
import ads4.AdSdk;
import ads4.ErrorCallback;

import app.module.ModuleManager;

import app.util4.DeviceInfo;
import app.util4.FeatureFlags;
import app.sysutil.ToastHelper;

import app.checkin.CoinTextHelper;
import app.checkin.UserCenterViewModel;
import app.checkin.UserInfo;

import app.config3.CompletionListener;
import app.config3.DefaultResultCallback;
import app.config3.RequestConfig;
import app.config3.ResultCallback;

import app.intent2.IntentHandler;

import app.ads3.SdkInitializer;

import login.LoginResultNotifier;

import state.StateRefresher;

import app.codec.StringDecryptor;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.reward.model.ApiResponse;
import app.main.R;
import ad.loader.AnalyticsEventReporter;
import ad.loader.ConfigLoaderImpl;
import ad.loader.DataLoaderImpl;
import ad.loader.QfqAdLoaderImpl;
import ad.loader.QfqNetworkLoaderImpl;
import ad.loader.StatisticsLoaderImpl;
import app.main.splash.ActivityRouter;
import app.main.splash.PrivacyDialogActivity;
import app.net.http.HttpRequest;

public class SdkManager {
    private static final String TAG = "";
    /**
     * Built eagerly once; the private constructor leaves getInstance as the only way in, so every
     * caller shares the fields below.
     */
    private static final SdkManager INSTANCE = new SdkManager();
    /**
     * Written only by the process lifecycle observer: true on ON_START, false on ON_STOP. It stays
     * null until the first event, which isLoggedIn reads as false.
     */
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    private RequestConfig config;
    private ErrorCallback errorCallback;
    /**
     * Holds the privacy-consent result from init and startIfEnabled, and startLogin sets it to
     * true. When consent was already given during init, a later startLogin returns at once and
     * startIfEnabled is the path that starts AdSdk.
     */
    private boolean initialized;
    /**
     * Queued listeners. notifyCallbacks empties the list only after a success, so after a failure
     * the same callbacks are told again on the next result.
     */
    private final List<ResultCallback> callbacks = new ArrayList<>();
    /**
     * Three states: null means no result yet, and true or false is the last outcome passed to
     * notifyCallbacks. addCallback relies on the null to decide whether to answer at once.
     */
    private Boolean loggedIn = null;
    /**
     * Values set in this class are 0 (reset or SDK error), 1 (no stored token), 3 (onLoginFailed)
     * and 4 (token request sent). isActiveState counts 1, 2 and 3.
     */
    private byte state= 0;
    private IntentHandler trackingHandler;
    private CompletionListener accountHandler;
    /**
     * Limits the error branch of loginFromCache to one retry: it goes from 0 to 1 on the first
     * retry. resetState and resetLogin put it back to 0.
     */
    private int retryCount = 0;
    private boolean nickName = false;
    /**
     * Channels for which autoLogin takes the loginWithToken path instead of loginFromStored.
     * addAllowedChannels only adds to the set, and resetState leaves it alone.
     */
    private Set<String> allowedChannels = new HashSet<>();

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    public static MutableLiveData getMutableLoginState() {
        return loginState;
    }

    public static LiveData<Boolean> getLoginState() {
        return loginState;
    }

    /**
     * Reads the static lifecycle LiveData rather than the loggedIn field, so its answer can differ
     * from isLoggedInState.
     */
    public static boolean isLoggedIn() {
        Boolean value = loginState.getValue();
        return value != null && value;
    }

    /**
     * Starts from the manifest meta-data value. Only when that value equals a fixed decoded string
     * does it ask HumeSDK, and it uses HumeSDK's channel only if that is non-empty. A failed
     * meta-data read passes null straight through.
     */
    private static String readChannel(Context context) {
        String channel=readMetaDataValue(context);
        if (StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(channel)){
            String humeChannel= HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)){
                channel=humeChannel;
            }
        }
        return channel;
    }

    /**
     * Flag 128 is PackageManager.GET_META_DATA. Any exception, including a null metaData bundle,
     * returns null. A missing key is not an exception: String.valueOf turns the null from get into
     * the text "null".
     */
    private static String readMetaDataValue(Context appContext) {
        String channel;
        try {
            ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128);
            channel = String.valueOf(applicationInfo.metaData.get(StringDecryptor.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            String s = StringDecryptor.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            return null;
        }
        return channel;
    }

    /**
     * Registers the launch listener only when a WeChat app id resolves to a non-empty value. Each
     * callback builds a new API object and a request with the given user name and path, using
     * mini-program type 0.
     */
    private static void openMiniProgram(Context context) {
        AccountManager accountManager = AdSdk.getBannerLoader();
        String appId = getInstance().resolveWeChatAppId(context);
        String naviUrl = StringDecryptor.decode(new byte[]{}, new byte[]{}) + appId;
        if (!TextUtils.isEmpty(appId)) {
            accountManager.setListener((userName, path) -> {
                IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = 0;
                wxApi.sendReq(req);
            });
        }
    }

    /**
     * Reports only whether PrivacyDialogActivity records consent; no process check happens here.
     */
    private static boolean checkProcess(Context context) {
        return PrivacyDialogActivity.isAgreed(context);
    }

    /**
     * Clears per-session fields before a new init. config, errorCallback, allowedChannels and
     * nickName are kept.
     */
    private void resetState() {
        callbacks.clear();
        loggedIn = null;
        state = 0;
        retryCount = 0;
        initialized=false;
        trackingHandler = null;
        accountHandler = null;
    }

    /**
     * The two statistics initialisations run in every process; everything after the main-process
     * check runs only in the main process. A null config throws before any state changes.
     */
    public void init(Application application, RequestConfig config) {
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new AnalyticsEventReporter());
        if (!DeviceInfo.isMainProcess(application)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }
        resetState();

        registerLifecycleObserver();

        this.config = config;

        // An empty channel falls back to the app_name string resource.
        if (TextUtils.isEmpty(config.getChannel())) {
            config.setChannel(application.getString(R.string.app_name));
        }
        // The resolved channel, which may be null or the text "null", is stored as the fallback id
        // whatever its value.
        String channel = readChannel(application);
        config.setFallbackId(channel);
        // Two manifest keys can override the default name and the app id. Each override is applied
        // only when its value is non-empty, so the existing config value otherwise stays.
        String name = DeviceInfo.getMetaDataValue(application, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(name)) {
            config.setDefaultName(name);
        }

        name = DeviceInfo.getMetaDataValue(application, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(name)) {
            config.setAppId(name);
        }

        // Built after the overrides above, so the listener receives a result that already includes
        // them.
        SdkInitializer.attachListener(application, config.buildResult(application));

        // The one callback instance that both startLogin and startIfEnabled give to AdSdk; neither
        // works if init has not run.
        errorCallback = new ErrorCallback() {
            @Override
            public void onSuccess() {
                String message = StringDecryptor.decode(new byte[]{}, new byte[]{});
                // Order of precedence: an account handler set through setAccountHandler; otherwise
                // autoLogin when config is loaded and either silent mode is on or config is not
                // ready; otherwise loginWithToken with a null token. startMiniProgram runs after
                // whichever branch was taken.
                if (SdkManager.getAccountHandler(SdkManager.this) != null) {
                    SdkManager.getAccountHandler(SdkManager.this).onComplete();
                } else if (SdkManager.getConfig(SdkManager.this).isLoaded() && (FeatureFlags.isSilentMode() ||  !SdkManager.getConfig(SdkManager.this).isReady())) {
                    SdkManager.this.autoLogin(application);
                } else {
                    Log.e(SdkManager.getTag(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    SdkManager.this.loginWithToken(application, null);
                }
                SdkManager.this.startMiniProgram(application);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Error code 40004 is logged and then treated exactly like success by calling
                // onSuccess. Any other code resets state to 0 and reports failure to the
                // callbacks, which stay queued.
                if (errorCode == 40004) {
                    String s = StringDecryptor.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecryptor.decode(new byte[]{}, new byte[]{}) + errorMessage + StringDecryptor.decode(new byte[]{}, new byte[]{});
                    Log.e(SdkManager.getTag(), s);
                    this.onSuccess();
                } else {
                    SdkManager.this.state = 0;
                    String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecryptor.decode(new byte[]{}, new byte[]{}) + errorMessage + StringDecryptor.decode(new byte[]{}, new byte[]{});
                    Log.e(SdkManager.getTag(), message);
                    SdkManager.this.notifyCallbacks(false, StringDecryptor.decode(new byte[]{}, new byte[]{}) + errorMessage);
                }
            }
        };

        // Consent read at init. When it is true, a later startLogin returns without calling
        // AdSdk.setConfig.
        initialized = checkProcess(application);
        String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + initialized + StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    public byte getState() {
        return state;
    }

    public void setState(byte state) {
        this.state = state;
    }

    /**
     * Fetches user info with a GET on the base URL. A null result is ignored, so the existing
     * UserInfo in the view model stays; failures fall to JsonCallback's default handling.
     */
    public void fetchUserInfo(Context applicationContext) {
        HttpRequest.getWithPath(CoinTextHelper.getBaseUrl(), StringDecryptor.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo data) {
                super.onSuccess(data);

                if (data != null) {
                    UserCenterViewModel.getInstance().setUserInfo(data);
                }
            }
        });

    }

    /**
     * loggedIn is set before the loop, so a callback that calls isLoggedInState already sees the
     * new outcome. Each callback gets onError with the message and then onResult; on the
     * successful token path the message is null.
     */
    public void notifyCallbacks(boolean success, String message) {
        this.loggedIn = success;
        String logMessage = StringDecryptor.decode(new byte[]{}, new byte[]{}) + success + StringDecryptor.decode(new byte[]{}, new byte[]{}) + message + StringDecryptor.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
        for (ResultCallback callback : this.callbacks) {
            callback.onError(message);
            callback.onResult(success);
        }
        if (success) {
            String latestLogMessage = StringDecryptor.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
            this.callbacks.clear();
        }
    }

    /**
     * Does nothing until a UserInfo has been loaded. When one exists, it sets wechat to 1 and
     * replaces icon and nickname on that shared object.
     */
    private void setPendingAuth(String icon, String nickname) {
        if (UserCenterViewModel.getInstance().getUserInfo() != null) {
            UserCenterViewModel.getInstance().getUserInfo().wechat = 1;
            UserCenterViewModel.getInstance().getUserInfo().icon = icon;
            UserCenterViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * Runs only when the config extras carry a true flag under the decoded key. The MMKV key is a
     * prefix plus the formatted URL, so each distinct URL has its own shown flag. A stored true
     * skips the request.
     */
    private void showPromptIfNeeded() {
        JSONObject extras = config.getExtras();
        if (extras != null && extras.optBoolean(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            String promotionUrl = QfqStringUtil.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), AdHelper.getConfigJson());
            String sharedPreferencesKey = StringDecryptor.decode(new byte[]{}, new byte[]{}) + promotionUrl;
            boolean isAlreadyShown = MMKV.defaultMMKV().decodeBool(sharedPreferencesKey, false);
            if (isAlreadyShown) {
                return;
            }
            UserCenterViewModel.getInstance().requestOnce(100, promotionUrl, DefaultResultCallback.INSTANCE);
        }
    }

    /**
     * Guards run in this order: non-main process, already initialized, init not run (throws),
     * already logged in through LoginAccel. Setting initialized makes a second call a no-op, and
     * clearing loggedIn makes addCallback queue instead of answering.
     */
    public void startLogin(Context context) {
        if (!DeviceInfo.isMainProcess(context)) {
            return;
        }

        if (initialized) {
            return;
        }

        if (errorCallback == null) {
            throw new IllegalArgumentException();
        }

        if (LoginAccel.getInstance().isLoggedIn()) {
            return;
        }

        String message = StringDecryptor.decode(new byte[]{}, new byte[]{});
        initialized = true;
        loggedIn = null;
        AdSdk.setConfig(errorCallback);
    }

    /**
     * A successful earlier login ends this early. Consent is read again here, so the call does
     * nothing until the privacy dialog has been accepted, and only then are config and
     * errorCallback required.
     */
    public void startIfEnabled(Application app) {
        if (!DeviceInfo.isMainProcess(app)) {
            return;
        }
        if (isLoggedInState()) {
            return;
        }
        initialized = checkProcess(app);
        String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + (initialized ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : StringDecryptor.decode(new byte[]{}, new byte[]{}));
        if (!initialized) {
            return;
        }

        if (config == null || errorCallback == null) {
            throw new IllegalArgumentException();
        }

        loggedIn = null;
        // Builds a fresh result from config on each call, so config changes made after init are
        // passed on.
        AdSdk.init(app, config.buildResult(app), errorCallback);
    }

    public void addAllowedChannels(Set<String> channel) {
        allowedChannels.addAll(channel);
    }

    /**
     * The token path is chosen only when AdHelper's current channel name equals an entry in
     * allowedChannels. For example, with {"a","b"} and channel "b", loginWithToken runs with a
     * null token; with an empty set or channel "c", loginFromStored runs.
     */
    private void autoLogin(Context app) {
        boolean shouldLoginFromToken;

        if (allowedChannels.size() == 0) {
            shouldLoginFromToken = false;
        } else {
            shouldLoginFromToken = false;
            for (String channel : allowedChannels) {
                if (channel.equals(AdHelper.getChannelName())) {
                    shouldLoginFromToken = true;
                    break;
                }
            }
        }

        if (shouldLoginFromToken) {
            loginWithToken(app, null);
        } else {
            loginFromStored(app);
        }
    }

    /**
     * Sets state 4 before sending; the error callback reports failure without changing that state.
     * A null refreshToken is passed on as is, which is what init's fallback branch and autoLogin
     * use.
     */
    public void loginWithToken(Context context, String refreshToken) {
        this.state = 4;
        JSONObject body = new JSONObject();
        AccountManager accountManager = AdSdk.getBannerLoader();
        accountManager.postRequest(refreshToken, body, new AccountManager.RequestCallback() {
            @Override
            public void onSuccess(MemberInfo response, String rawJson) {
                SensorsAnalyticsHelper.trackDeviceProfile(false);

                // The anonymous TypeToken subclass keeps the generic ApiResponse<UserInfo> type,
                // so the Gson-based parse fills model as a UserInfo.
                Type responseType = new TypeToken<ApiResponse<UserInfo>>() {
                }.getType();
                ApiResponse<UserInfo> apiResponse = (ApiResponse<UserInfo>) QfqStringUtil.fromJson(rawJson, responseType);
                if (apiResponse != null && apiResponse.model != null && apiResponse.model.isWechatBound()) {
                    LoginResultNotifier.getInstance().setLoginResult(true);
                } else {
                    if (config.isLoaded()) {
                        SdkManager.this.loginFromCache(context);
                    }
                }

                SdkManager.checkPromotion(SdkManager.this);

                String logMessage = StringDecryptor.decode(new byte[]{}, new byte[]{}) + rawJson + StringDecryptor.decode(new byte[]{}, new byte[]{});
                if (apiResponse != null && apiResponse.model != null) {
                    UserCenterViewModel.getInstance().setUserInfo(apiResponse.model);
                }

                SdkManager.this.fetchUserInfo(context);
                SdkManager.refreshSdkInfo(SdkManager.this);
                SdkManager.this.notifyCallbacks(true, null);
            }

            @Override
            public void onError(String errorMessage) {
                String message = SdkManager.getTag();
                String logMessage = StringDecryptor.decode(new byte[]{}, new byte[]{}) + errorMessage + StringDecryptor.decode(new byte[]{}, new byte[]{});
                Log.e(message, logMessage);
                SdkManager.this.notifyCallbacks(false, StringDecryptor.decode(new byte[]{}, new byte[]{}) + errorMessage);
            }
        });
    }

    public void setAccountHandler(CompletionListener accountHandler) {
        this.accountHandler = accountHandler;
    }

    /**
     * Needs config to be set by init. It posts clipboard text only for a new member with no share
     * code, and only when the clipboard gives non-empty text; the shared UserInfo takes that text
     * as shareCode once the server accepts it.
     */
    public void requestUserInfo(Context context) {
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        if (config.isShown() && userInfo != null) {
            if (userInfo.isNewMember && TextUtils.isEmpty(userInfo.shareCode)) {
                String s = DeviceInfo.getValidClipboardText(context);
                if (!TextUtils.isEmpty(s)) {
                    HttpRequest.postWithPath(CoinTextHelper.getBaseUrl(), StringDecryptor.decode(new byte[]{}, new byte[]{})).addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), s).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject responseBody) {
                            super.onSuccess(responseBody);
                            UserCenterViewModel.getInstance().getUserInfo().shareCode = s;
                        }
                    });
                }
            }
        }
    }

    /**
     * Removes three stored keys. loggedIn and state in memory are left unchanged.
     */
    public void clearPrefs(Context context) {
        QfqPreferencesUtil.remove(context, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecryptor.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * True only after a notifyCallbacks(true, …); both null and false give false.
     */
    public boolean isLoggedInState() {
        return loggedIn != null && loggedIn;
    }

    /**
     * State 0 (reset) and state 4 (token request in flight) are not active.
     */
    public boolean isActiveState() {
        return state == 1 || state == 2 || state == 3;
    }

    /**
     * Records state 3 and reports failure. Callbacks stay queued, because notifyCallbacks clears
     * them only on success.
     */
    public void onLoginFailed(String error) {
        state = 3;
        notifyCallbacks(false, error);
    }

    public RequestConfig getSdkConfig() {
        return config;
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP after the
     * last one stops. Both arrive on the main thread, which setValue requires.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + StringDecryptor.decode(new byte[]{}, new byte[]{});
                loginState.setValue(false);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + StringDecryptor.decode(new byte[]{}, new byte[]{});
                loginState.setValue(true);
            }
        });
    }

    /**
     * Runs StateRefresher.start and then stop in sequence.
     */
    public static void refreshState(boolean isRefresh) {
        StateRefresher.start();
        StateRefresher.stop();
    }

    /**
     * Static bridges that the anonymous callbacks use to reach private members of the instance.
     */
    public static void refreshSdkInfo(SdkManager manager) {
        manager.buildSdkInfo();
    }

    public static void autoLoginWith(SdkManager sdkManager, Context app) {
        sdkManager.autoLogin(app);
    }

    public static void applyPendingAuth(SdkManager manager, String icon, String nickname) {
        manager.setPendingAuth(icon, nickname);
    }

    public static void checkPromotion(SdkManager sdkManager) {
        sdkManager.showPromptIfNeeded();
    }

    public static RequestConfig getConfig(SdkManager manager) {
        return manager.config;
    }

    public static CompletionListener getAccountHandler(SdkManager manager) {
        return manager.accountHandler;
    }

    public static void startMiniProgram(Context context) {
        openMiniProgram(context);
    }

    public static int getRetryCount(SdkManager manager) {
        return manager.retryCount;
    }

    /**
     * Post-increment returns the old value: with retryCount 0 it returns 0 and leaves the field at
     * 1.
     */
    public static int incrementRetryCount(SdkManager manager) {
        return manager.retryCount++;
    }

    /**
     * The assignment expression gives back the value just stored.
     */
    public static byte setStateStatic(SdkManager manager, byte state) {
        return manager.state = state;
    }

    /**
     * Needs config to be set. An existing QfqService info object is updated in place; then a new
     * one is built, handed to QfqBaseInitializer and saved as JSON in MMKV.
     */
    private void buildSdkInfo() {
        QfqSdkInfo originalInfo = QfqService.getInstance().getSdkInfo();
        if (originalInfo != null) {
            originalInfo.setAppChannel(config.resolveChannel());
            originalInfo.setTurn(FeatureFlags.getTurn());
            originalInfo.setAdTurn(FeatureFlags.getLevel());
            originalInfo.setAppOpen(FeatureFlags.isSilentMode());
            originalInfo.setMemberId(AdHelper.getPositionTypeText());
            originalInfo.setCsjId(AdHelper.getFileDirectory());
            originalInfo.setAdPopConfirm(AdHelper.isEnabled());
        }
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setDebug(config.isDebug());
        sdkInfo.setAppId(config.resolveAppId());
        sdkInfo.setAppName(config.getChannel());
        sdkInfo.setAppChannel(config.resolveChannel());
        sdkInfo.setTurn(FeatureFlags.getTurn());
        sdkInfo.setAdTurn(FeatureFlags.getLevel());
        sdkInfo.setAppOpen(FeatureFlags.isSilentMode());
        sdkInfo.setMemberId(AdHelper.getPositionTypeText());
        sdkInfo.setCsjId(AdHelper.getFileDirectory());
        sdkInfo.setLogEnabled(config.isSecure());
        // Both extras are written into config before setCustomConfig reads getExtras, so the
        // custom config includes them.
        config.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), config.isPending());
        config.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), AdHelper.getUserId());
        sdkInfo.setCustomConfig(config.getExtras());
        sdkInfo.setQfqAdLoader(new QfqAdLoaderImpl());
        sdkInfo.setQfqDataLoader(new DataLoaderImpl());
        sdkInfo.setQfqNetworkLoader(new QfqNetworkLoaderImpl());
        sdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        sdkInfo.setAdPopConfirm(AdHelper.isEnabled());
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);
        String jsonRaw = QfqStringUtil.toJson(sdkInfo);
        MMKV.defaultMMKV().encode(StringDecryptor.decode(new byte[]{}, new byte[]{}), jsonRaw);
    }

    public void setTrackingHandler(IntentHandler handler) {
        this.trackingHandler = handler;
    }

    public IntentHandler getTrackingHandler() {
        return this.trackingHandler;
    }

    /**
     * A missing token reads as the "" default, so an absent key and an empty value both set state
     * 1 and report failure. Any other value goes to loginWithToken.
     */
    public void loginFromStored(Context context) {
        String storedToken = QfqPreferencesUtil.getString(context, StringDecryptor.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(storedToken)) {
            state = 1;
            notifyCallbacks(false, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        } else {
            loginWithToken(context, storedToken);
        }
    }

    /**
     * Fast path: the cached flag is set, the cached account is non-empty, and the loaded UserInfo
     * is WeChat-bound; then success is reported with no request. Otherwise an empty cache or JSON
     * that fails to parse reports false, and any other cache replays its fields to the server.
     */
    public void loginFromCache(Context context) {
        String cachedUser = QfqPreferencesUtil.getString(context, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        boolean hasLoginCache = QfqPreferencesUtil.getBoolean(context, StringDecryptor.decode(new byte[]{}, new byte[]{}), false);

        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        if (!hasLoginCache || TextUtils.isEmpty(cachedUser) || userInfo == null || !userInfo.isWechatBound()) {
            if (TextUtils.isEmpty(cachedUser)) {
                LoginResultNotifier.getInstance().setLoginResult(false);
                return;
            }

            JSONObject cachedJson = null;
            try {
                cachedJson = new JSONObject(cachedUser);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (cachedJson == null) {
                LoginResultNotifier.getInstance().setLoginResult(false);
                return;
            }

            String openid = cachedJson.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            String nickname = cachedJson.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}));

            // optString gives "" and optInt gives 0 for missing fields, so a partial cache still
            // sends every parameter.
            HttpRequest.postWithPath(CoinTextHelper.getBaseUrl(), StringDecryptor.decode(new byte[]{}, new byte[]{})).addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), resolveWeChatAppId(context))
                    .addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), cachedJson.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})))
                    .addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), cachedJson.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})))
                    .addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), cachedJson.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})))
                    .addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), cachedJson.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{})))
                    .addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), cachedJson.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})))
                    .addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), cachedJson.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})))
                    .addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), cachedJson.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})))
                    .addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), cachedJson.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})))
                    .addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), cachedJson.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})))
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        // Success stores the flag, copies the cached openid and nickname onto
                        // UserInfo, loads fresh user info and reports true.
                        @Override
                        public void onSuccess(JSONObject responseBody) {
                            super.onSuccess(responseBody);
                            QfqPreferencesUtil.putBoolean(context, StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
                            applyPendingAuth(SdkManager.this, openid, nickname);
                            fetchUserInfo(context);
                            LoginResultNotifier.getInstance().setLoginResult(true);
                        }

                        @Override
                        public void onError(int code, String message, String detail) {
                            super.onError(code, message, detail);
                            // One specific server message is treated as success, but without
                            // fetchUserInfo. Any other first error retries once (retryCount 0 to
                            // 1); later errors show a toast and report false. The statistics event
                            // is sent in each case.
                            if (StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(message)) {
                                applyPendingAuth(SdkManager.this, openid, nickname);
                                LoginResultNotifier.getInstance().setLoginResult(true);
                                QfqPreferencesUtil.putBoolean(context, StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
                            } else if (SdkManager.getRetryCount(SdkManager.this) == 0) {
                                incrementRetryCount(SdkManager.this);
                                loginFromCache(context);
                            } else {
                                ToastHelper.showToast(context, message);
                                LoginResultNotifier.getInstance().setLoginResult(false);
                            }

                            String logKey = StringDecryptor.decode(new byte[]{}, new byte[]{}) + AdHelper.getPositionTypeText() + StringDecryptor.decode(new byte[]{}, new byte[]{}) + message;
                            QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{})).params(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}) + AdHelper.getPositionTypeText() + StringDecryptor.decode(new byte[]{}, new byte[]{}) + message).send();
                        }
                    });
        } else {
            LoginResultNotifier.getInstance().setLoginResult(true);
        }
    }

    /**
     * The app id comes from config's title. When that is empty it is taken from the navigation
     * config and written back, so later calls skip the lookup. If there is no navigation config,
     * the empty title is returned.
     */
    public String resolveWeChatAppId(Context context) {
        String title = config.getTitle();
        if (TextUtils.isEmpty(title)) {
            AdConfig2 navigationConfig = ModuleManager.getInstance().getNavigationConfig();
            if (navigationConfig != null) {
                title = navigationConfig.getWeChatAppID();
                config.setTitle(title);
            }
        }
        return title;
    }

    /**
     * Clears a stored string and sets a flag only when remember is true. It resets loggedIn, state
     * and retryCount but keeps initialized and the queued callbacks, then sends the user back to
     * the splash screen.
     */
    public void resetLogin(Context context, boolean remember) {
        QfqPreferencesUtil.putString(context, StringDecryptor.decode(new byte[]{}, new byte[]{}), "");
        if (remember) {
            QfqPreferencesUtil.putBoolean(context, StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
        }

        loggedIn = null;
        state = 0;
        retryCount = 0;

        ActivityRouter.launchSplash(context);
    }

    /**
     * With a known result the callback is answered at once. After a success it is not queued;
     * after a failure it is also queued for the next outcome. contains stops the same callback
     * from being queued twice.
     */
    public void addCallback(ResultCallback callback) {
        if (loggedIn != null) {
            callback.onResult(isLoggedInState());
            if (isLoggedInState()) return;
        }

        if (!callbacks.contains(callback)) {
            String messageWithThread = StringDecryptor.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }
}
