package login;

import account.AccountManager;

/**
 * SdkManager's way of reporting how a WeChat sign-in ended: the result goes to the screens waiting on
 * AccountManager.
 */
public class LoginResultNotifier {
    private static final LoginResultNotifier INSTANCE = new LoginResultNotifier();

    public static LoginResultNotifier getInstance() {
        return INSTANCE;
    }

    public void setLoginResult(boolean loggedIn) {
        AccountManager.getInstance().setLoggedIn(loggedIn);
    }
}
