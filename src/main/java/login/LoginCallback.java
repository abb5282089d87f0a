package login;

import app.config3.MathUtil;
import app.config3.ResultCallback;

import plib.core.common_main.application.BaseApplication;

/**
 * Registered on SdkManager by the application: a login that succeeds (which only starts once the user has
 * agreed to the privacy terms) runs the application's SDK setup.
 */
public final class LoginCallback implements ResultCallback {
    public final BaseApplication application;

    public LoginCallback(BaseApplication application) {
        this.application = application;
    }

    @Override
    public final void onResult(boolean success) {
        application.onPrivacyAgreed(success);
    }

    @Override
    public void onError(String message) {
        MathUtil.notifyError(this, message);
    }
}
