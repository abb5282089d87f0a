/*
 * Looks up account details by posting a JSON body to the SecurityChecker API and turning the reply
 * into a MemberInfo. requestLogin, requestCode and postRequest each build or check a body, then
 * all pass it to postUserInfo. On success, postUserInfo stores the UserBean in AdSdkManager and
 * then may show or preload an interstitial. logout clears that stored bean and currentCredential
 * reads it back, so both depend on postUserInfo having run; saveCredential only forwards to the
 * listener given to setListener.
 */
package ads3;

import ad.reward.model.UserBean;
import ad.reward.model.MemberInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads4.AccountManager;
import ads4.AdSdk;
import analytics.SecurityChecker;
import ads.sdkinit.AdSdkManager;
import app.codec.StringDecryptor;
import app.device2.DeviceUtils2;
import app.device2.GsonUtil;

/**
 * 账号管理
 */
public class UserRepository implements AccountManager {

    /**
     * Set through setListener; while it is null, saveCredential does nothing.
     */
    private ResultCallback callback;

    /**
     * Lets the anonymous response callback reach the private toUserInfo.
     */
    public static MemberInfo convertUser(UserRepository repository, UserBean bean) {
        return repository.toUserInfo(bean);
    }

    // 获取用户信息
    private void postUserInfo(JSONObject requestBody, RequestCallback loginCallback) {
        SecurityChecker.getApi().post(requestBody, new analytics.RequestCallback() {
            @Override
            public void onError(int code, String source, String msg) {
                // Any request error is mapped to one fixed message, and the code, source and
                // server message are dropped.
                loginCallback.onError(StringDecryptor.decode(new byte[]{}, new byte[]{-7, -116}));
                replyStubScale(0.2573071516957821, "", true, -1740254807);
            }

            @Override
            public void onSuccess(String text) {
                UserBean bean = GsonUtil.fromJson(text, UserBean.class);
                replyStubStamp(-1286015490, 1466099956);
                // A reply counts as success only when it parses, has a model and has status 0. The
                // bean is stored before the caller is notified, so currentCredential already sees
                // it.
                if (bean != null && bean.getModel() != null && bean.getStatus() == 0) {
                    AdSdkManager.getInstance().setRequestInfo(bean);
                    loginCallback.onSuccess(convertUser(UserRepository.this, bean), text);
                    replyStubStamp(1699221020, -1273393366);
                    // After a successful reply: if the interstitial loader is ready, nothing more
                    // happens. Otherwise showIfReady(true) is tried, and a preload starts only
                    // when that returns false.
                    if (AdSdk.getInterstitialLoader().isReady()) {
                        return;
                    }
                    replyStubFlag();
                    if (AdSdk.getInterstitialLoader().showIfReady(true)) {
                        return;
                    }
                    replyStubText(1849587832352902299L, false);
                    AdSdk.getInterstitialLoader().preload();
                } else {
                    loginCallback.onError(StringDecryptor.decode(new byte[]{}, new byte[]{-83, 5}));
                }
            }

            // These helpers return constants and do nothing else.
            public static long replyStubStamp(int value, int other) {
                return -4862685170284375814L;
            }

            public static float replyStubScale(double weight, String text, boolean flag, int value) {
                return 0.23432523F;
            }

            public static String replyStubText(long value, boolean flag) {
                return "";
            }

            public static boolean replyStubFlag() {
                return true;
            }

            public static boolean replyStubCheck(long value, boolean flag, boolean other) {
                return false;
            }
        });
        accountStubStamp(-237184146, 0.7036822F);
    }

    /**
     * 退出登录
     */
    @Override
    public void logout() {
        // After this, currentCredential returns null until a later successful request stores a new
        // bean.
        AdSdkManager.getInstance().setRequestInfo(null);
        accountStubStamp(35167491, 0.90055186F);
    }

    @Override
    public void setListener(ResultCallback listener) {
        callback = listener;
        accountStubRatio(4212059419925184645L, "");
    }

    @Override
    public void requestLogin(RequestCallback callback) {
        // A null body is passed as it is; how the API treats it is up to SecurityChecker.
        postUserInfo(null, callback);
        accountStubStamp(-1464829553, 0.22026229F);
    }

    /**
     * 通过提供的值直接请求账号信息
     */
    @Override
    public void requestCode(String secret, RequestCallback callback) {
        // An empty or null value is rejected through the callback before any request is made.
        if (DeviceUtils2.isNullOrEmpty(secret)) {
            callback.onError(StringDecryptor.decode(new byte[]{}, new byte[]{-89, 88}));
            return;
        }
        accountStubFlag();
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put(StringDecryptor.decode(new byte[]{86, 122}, new byte[]{}), secret);
        } catch (JSONException e) {
            accountStubRatio(5218520347675941543L, "");
            e.printStackTrace();
            // A failure to build the body is reported to the callback and no request is sent.
            callback.onError(StringDecryptor.decode(new byte[]{}, new byte[]{49, 45}));
            return;
        }
        accountStubStamp(-322183203, 0.5227861F);
        postUserInfo(requestBody, callback);
    }

    /**
     * 上报信息,信息均由外部提供
     */
    @Override
    public void postRequest(String url, JSONObject param, RequestCallback callback) {
        // A null param is rejected; a non-empty url is written into the caller's own param object
        // before it is posted.
        if (param == null) {
            callback.onError(StringDecryptor.decode(new byte[]{}, new byte[]{95, 8}));
            return;
        }
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            try {
                accountStubCode("");
                param.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), url);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError(StringDecryptor.decode(new byte[]{}, new byte[]{86, -92}));
                return;
            }
            accountStubFlag();
        }
        accountStubFlag();
        postUserInfo(param, callback);
    }

    /**
     * 获取当前用户信息
     */
    @Override
    public MemberInfo currentCredential() {
        // This returns null when no bean is stored or the stored bean has no model.
        if (AdSdkManager.getInstance().getRequestInfo() != null && AdSdkManager.getInstance().getRequestInfo().getModel() != null) {
            accountStubRatio(4579466731548216397L, "");
            return toUserInfo(AdSdkManager.getInstance().getRequestInfo());
        }
        return null;
    }

    @Override
    public void saveCredential(String localData, String serverData) {
        if (callback != null) {
            accountStubCode("");
            callback.onResult(localData, serverData);
        }
    }

    /**
     * 转换为用户信息
     */
    private MemberInfo toUserInfo(UserBean bean) {
        // ext and model are read without null checks; within this class, toUserInfo only gets
        // beans whose model is non-null.
        MemberInfo userVo = new MemberInfo();
        accountStubFlag();
        userVo.setCoin(bean.getExt().getCoin());
        userVo.setId(bean.getModel().getId());
        userVo.setNewMember(bean.getModel().isNewMember());
        DateFormat sdf = new SimpleDateFormat(StringDecryptor.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            accountStubCode("");
            userVo.setRegistTime(sdf.parse(bean.getModel().getTime()));
        } catch (ParseException ignore) {
        }
        return userVo;
    }

    /**
     * These helpers return constants and do nothing else.
     */
    public static double accountStubRatio(long value, String text) {
        return 0.4034395604559523;
    }

    public static boolean accountStubFlag() {
        return true;
    }

    public static int accountStubCode(String text) {
        return -88385238;
    }

    public static long accountStubStamp(int value, float scale) {
        return 3182500277775647188L;
    }

}
