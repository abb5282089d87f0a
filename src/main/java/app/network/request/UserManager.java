/*
 * Holds the current user's state behind the UserService interface. Basic profile fields are copied
 * on demand from the UserCenterViewModel singleton into one reusable UserInfoModel. Extended data
 * such as coin and cash lives in a MutableLiveData that callers read directly or observe with a
 * lifecycle owner. setUserExt is the write path for that LiveData, and it drops values whose coin,
 * cash and today match the current ones. updateUser waits for a config callback and, if a value
 * from it equals the phone number, posts the code and invite code to the UI service's base URL.
 */
package app.network.request;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

import common.Decryptor;

import vch.qqf.common.QfqStatistics;

import app.checkin.UserCenterViewModel;
import app.checkin.UserInfo;
import app.net.http.HttpRequest;
import app.pub.PubService;
import app.pub.StringUtils2;
import app.pub.UserService;

public class UserManager implements UserService {

    /**
     * Starts without a value, so balance and level read 0 until setUserExt stores one.
     */
    private final MutableLiveData<UserExtModel> userExtLiveData;
    private UserInfo cachedUserInfo;
    /**
     * One instance for the manager's whole life; getUserInfo updates it in place and returns it,
     * and it also serves as the lock.
     */
    private UserInfoModel userInfo;

    public UserManager() {
        userExtLiveData = new MutableLiveData<>();
        userInfo = new UserInfoModel();
    }

    @Override
    public String getName() {
        return StringUtils2.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public UserInfoModel getUserInfo() {
        synchronized (userInfo) {
            UserInfo info = UserCenterViewModel.getInstance().getUserInfo();
            if (info != null) {
                // Fields are copied only when the view model's object differs by equals from the
                // last one copied, so repeat calls with the same info do no copying; a null info
                // returns whatever was copied before.
                if (cachedUserInfo == null || !info.equals(cachedUserInfo)) {
                    Decryptor.decrypt(new byte[]{}, new byte[]{-92, 60});
                    Decryptor.decrypt(new byte[]{}, new byte[]{-38, 89});
                    cachedUserInfo = info;
                    userInfo.alipay = info.alipay;
                    userInfo.id = info.id;
                    userInfo.icon = info.icon;
                    userInfo.idcard = info.idcard;
                    userInfo.isNewMember = info.isNewMember;
                    userInfo.mobile = info.mobile;
                    userInfo.name = info.name;
                    userInfo.nickname = info.nickname;
                    userInfo.shareCode = info.shareCode;
                    userInfo.time = info.time;
                    userInfo.wechat = info.wechat;
                }
            }
        }
        return userInfo;
    }

    @Override
    public boolean isLoggedIn() {
        // True only when the view model's loading LiveData holds Boolean true; a null value counts
        // as false.
        return UserCenterViewModel.getInstance().loading.getValue() != null && UserCenterViewModel.getInstance().loading.getValue();
    }

    @Override
    public double getBalance() {
        // Cash of the latest extended data, or 0 when none has been set.
        return userExtLiveData.getValue() != null ? userExtLiveData.getValue().cash : 0;
    }

    @Override
    public void observeUser(LifecycleOwner lifecycleOwner) {
        // Removes every observer this owner registered on the extended data and adds none.
        userExtLiveData.removeObservers(lifecycleOwner);
    }

    @Override
    public void updateUser(String phone, String code, String inviteCode) {
        // An empty code stops here, before any callback is registered.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // The callback can run later, so phone, code and inviteCode are captured in the lambda.
        PubService.getConfigService().registerCallback(object -> onInviteResponse(phone, code, inviteCode, object));
    }

    private void onInviteResponse(String phone, String code, String inviteCode, JSONObject object) {
        // A null config object or an empty value falls back to a fixed string, so invite is never
        // null when it is compared with phone.
        String invite = object != null ? object.optString(Decryptor.decrypt(new byte[]{}, new byte[]{})) : null;
        if (TextUtils.isEmpty(invite)) {
            invite = Decryptor.decrypt(new byte[]{}, new byte[]{-7, -57});
        }
        // The request is sent only when that value equals phone; an empty code or invite code is
        // formatted as an empty string.
        if (invite.equals(phone)) {
            HttpRequest.postWithPath(PubService.getUiService().getBaseUrl(), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    .addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1)
                    .addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(code) ? "" : code, TextUtils.isEmpty(inviteCode) ? "" : inviteCode))
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    @Override
    public void setUserExt(UserExtModel value) {
        if (value == null) {
            return;
        }
        // Change detection compares only coin, cash and today, so a new value that differs in
        // other fields alone is dropped.
        UserExtModel old = userExtLiveData.getValue();
        if (old != null) {
            if (old.coin == value.coin && old.cash == value.cash && old.today == value.today) {
                return;
            }
        }
        // LiveData allows setValue only on the main thread, so other threads use postValue, which
        // delivers later; until then getValue still returns the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userExtLiveData.setValue(value);
        } else {
            userExtLiveData.postValue(value);
        }
    }

    @Override
    public void reportEvent(String category, String action, String message) {
        QfqStatistics.create(category).params(action, message).send();
    }

    @Override
    public int getUserLevel() {
        // The level is the coin count of the extended data, or 0 when none is set.
        return userExtLiveData.getValue() != null ? userExtLiveData.getValue().coin : 0;
    }

    @Override
    public UserExtModel getUserExt() {
        return userExtLiveData.getValue();
    }

    @Override
    public boolean isVip() {
        // Refreshes from the view model through getUserInfo before reading isNewMember.
        return getUserInfo().isNewMember;
    }

    @Override
    public void observeUserExt(LifecycleOwner owner, Observer<? super UserExtModel> observer) {
        // LiveData delivers the current value, if any, and later changes while the owner is at
        // least started.
        userExtLiveData.observe(owner, observer);
    }

}
