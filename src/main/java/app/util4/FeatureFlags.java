package app.util4;

import ad.reward.model.AdConfigResponse;

import ads.sdkinit.AdSdkManager;

import ads4.AdSdk;

import app.pub.PubService;
import app.pub.UserService;

/**
 * Switches the app reads from the SDK's ad config and the user service: the user's turn and ad turn,
 * whether the full (money and task) mode is on, whether splash ads may show, and the user level. Before
 * the ad config has loaded, the turns are 0, the full mode is off and splash ads may show.
 */
public class FeatureFlags {

    public static int getTurn() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getTurn();
    }

    public static int getLevel() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /**
     * The full mode is on once the user's turn is 1.
     */
    public static boolean isSilentMode() {
        return getTurn() == 1;
    }

    /**
     * Splash ads may show unless the config has suspended them.
     */
    public static boolean isEnabled() {
        return !AdSdk.getInterstitialLoader().isSuspended();
    }

    public static int getUserLevel() {
        UserService userService = PubService.getUserService();
        return userService == null ? 0 : userService.getUserLevel();
    }
}
