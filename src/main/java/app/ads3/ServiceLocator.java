package app.ads3;

import ads3.ActivityLauncher;
import ads3.UserRepository;
import ads3.UserSession;

import ads4.AccountManager;
import ads4.AdProvider;
import ads4.PermissionHandler;
import ads4.PermissionManager;

import app.ads.util.GameBridge;

/**
 * Holds the SDK's services, each made on first use and kept: the API transport, the ad provider,
 * the account manager and the two permission services.
 */
public class ServiceLocator {

    private static GameBridge bridge;
    private static AdProvider primaryService;
    private static AccountManager secondaryService;
    private static PermissionHandler tertiaryService;
    private static PermissionManager quaternaryService;

    public static synchronized GameBridge getBridge() {
        if (bridge == null) {
            bridge = new GameBridge();
        }
        return bridge;
    }

    public static synchronized AdProvider getPrimaryService() {
        if (primaryService == null) {
            primaryService = new UserSession();
        }
        return primaryService;
    }

    public static synchronized AccountManager getSecondaryService() {
        if (secondaryService == null) {
            secondaryService = new UserRepository();
        }
        return secondaryService;
    }

    public static synchronized PermissionHandler getTertiaryService() {
        if (tertiaryService == null) {
            tertiaryService = new ActivityLauncher();
        }
        return tertiaryService;
    }

    public static synchronized PermissionManager getQuaternaryService() {
        if (quaternaryService == null) {
            quaternaryService = new PermissionManager();
        }
        return quaternaryService;
    }
}
