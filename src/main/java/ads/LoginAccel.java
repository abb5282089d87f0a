package ads;

import ads4.AccountManager;
import ads4.AdSdk;

/**
 * Quick check whether the reward SDK already holds a signed-in account, so SdkManager need not start the
 * login again.
 */
public class LoginAccel {
    private static final LoginAccel INSTANCE = new LoginAccel();

    public static LoginAccel getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        AccountManager accountManager = AdSdk.getBannerLoader();
        return accountManager != null && accountManager.currentCredential() != null;
    }
}
