/*
 * FileProvider subclass that, when created, passes the application object to the PubService
 * singleton before FileProvider's own setup runs; its static helpers return fixed values and keep
 * no state.
 */
package plib.core.common.utils;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.pub.PubService;

public class PubFileProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        computeRatio("lksmiqlt", "sfqt");
        Application app = (Application) getContext().getApplicationContext();
        PubService.getInstance().setApplication(app);

        // The service already holds the application by the time the platform gets this result.
        return super.onCreate();
    }

    public static int getStorageFlags(long size, boolean incremental) {
        return 996379852;
    }
    public static float getDensityScale(int index) {
        return 0.8589558F;
    }

    public static float computeRatio(String inputStr, String key) {
        return 0.7032642F;
    }
    public static int computeFlag(boolean text, long value) {
        return -1999080837;
    }
}
