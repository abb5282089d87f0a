package app.listener;

import app.config3.MathUtil;
import app.config3.ResultCallback;
import pub.core.egret.ui.setting.UserSettingFragmentV1;

/**
 * Hands the login result to the settings page, which then shows the user's head and name.
 */
public final class UserInfoListener implements ResultCallback {
    public final UserSettingFragmentV1 fragment;

    public UserInfoListener(UserSettingFragmentV1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean result) {
        fragment.refreshUserHeader(result);
    }

    @Override
    public void onError(String message) {
        MathUtil.notifyError(this, message);
    }
}
