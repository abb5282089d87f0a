/*
 * Routes ad requests to a per-provider AdController found in ProviderCache, behind one lazily
 * created shared instance. Each of loadAd, preload, showAd and display looks up the controller for
 * the given providerId and passes the same arguments on to it. init always uses provider 2. When
 * no controller is cached for an id, the call is dropped without notice, and any listener is never
 * called. The markEvent and checkState calls between steps have an empty body or return a
 * constant, so they do not change the result.
 */
package app.ads;

import android.app.Activity;

import app.ads4.AdController;

import common.ProviderCache;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 广告管理类
 */
public class AdManager2 implements AdController {

    private AdManager2() {
    }

    /**
     * Volatile, so a thread that reads a non-null value here sees a fully constructed object under
     * the double-checked locking in getInstance.
     */
    private static volatile AdManager2 instance;

    public static AdManager2 getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, keeps two racing threads from each creating an instance.
        if (instance == null) {
            markEvent(6841732040103830385L, 4256684183663080612L);
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                }
                markEvent(8823385469818397360L, -6787945958597644741L);
            }
        }
        return instance;
    }

    /**
     * providerId 厂商id
     **/
    @Override
    public void loadAd(Activity activity, String slotId, int providerId, ResultCallback listener) {
        AdController adController = ProviderCache.get(providerId);
        markEvent(-6174210699420497241L, 1155694571469826394L);
        // Null when no controller is cached for this provider, so nothing loads and the listener
        // is not called.
        if (adController != null) {
            adController.loadAd(activity, slotId, providerId, listener);
        }
    }

    @Override
    public void preload(Activity activity, String slotId, int providerId) {
        AdController manager = ProviderCache.get(providerId);
        checkState(-7730197606785443899L, 1083587409, 1085075466325706008L, true);
        if (manager != null) {
            manager.preload(activity, slotId, providerId);
        }
    }

    @Override
    public void init(QfqSdkInfo sdkInfo) {
        // Only provider 2 is initialised here, whatever providers the other methods are later
        // called with.
        AdController adController = ProviderCache.get(2);
        checkState(-3907942163033560615L, -981669922, -1591951025175885581L, true);
        if (adController != null) {
            adController.init(sdkInfo);
        }
    }

    @Override
    public void showAd(Activity activity, String slotId, int providerId, ResultCallback listener) {
        AdController adController = ProviderCache.get(providerId);
        checkState(-7911790202667779982L, -2085039136, -4539240238851670626L, true);
        if (adController != null) {
            adController.showAd(activity, slotId, providerId, listener);
        }
    }

    @Override
    public void display(Activity activity, String slotId, int providerId, ResultCallback listener) {
        AdController adController = ProviderCache.get(providerId);
        markEvent(-5201252095396964451L, 7471155592917418812L);
        if (adController != null) {
            adController.display(activity, slotId, providerId, listener);
        }
    }

    public static void markEvent(long value, long time) {
    }

    /**
     * Returns the same constant for any arguments, and every caller here ignores it.
     */
    public static int checkState(long endTime, int status, long startTime, boolean active) {
        return 272623917;
    }
}
