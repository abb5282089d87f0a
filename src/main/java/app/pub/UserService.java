/*
 * Defines the user plugin: user info and extension data, level, VIP and balance queries, updates,
 * and observation tied to a LifecycleOwner.
 */
package app.pub;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

public interface UserService extends PluginInfo {
    UserExtModel getUserExt();

    int getUserLevel();

    UserInfoModel getUserInfo();

    boolean isLoggedIn();

    boolean isVip();

    double getBalance();

    void observeUser(LifecycleOwner lifecycleOwner);

    /**
     * The observer may accept any supertype of UserExtModel. observeUser, by contrast, takes only
     * the owner and no observer.
     */
    void observeUserExt(LifecycleOwner lifecycleOwner, Observer<? super UserExtModel> observer);

    void updateUser(String userCode, String phone, String token);

    void setUserExt(UserExtModel userExt);

    void reportEvent(String category, String action, String message);

    String getName();
}
