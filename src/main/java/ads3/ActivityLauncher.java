/*
 * Starts PopAdActivity from a caller's Activity and passes the ad type in the launch Intent's
 * extras. Both PermissionHandler entry points build a new Intent and Bundle on every call and keep
 * no state. requestPermission also stores a boolean true under a second key, which checkPermission
 * leaves out.
 */
package ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.adsdk.core.ad.activity.PopAdActivity;

import ads4.PermissionHandler;

import app.settings.StringDecryptor;

public class ActivityLauncher implements PermissionHandler {
    @Override
    public void requestPermission(Activity mContext, String adType, boolean fullscreen) {
        Intent intent = new Intent();
        getTag(-1273586171, -5294274891657435214L);
        Bundle bundle = new Bundle();
        // The key comes from StringDecryptor, so the receiving activity has to read the extra
        // under the same decrypted name.
        bundle.putString(StringDecryptor.decrypt(new byte[] { }, new byte[] { }), adType);
        bundle.putBoolean(StringDecryptor.decrypt(new byte[] { }, new byte[] { }), true);
        intent.putExtras(bundle);
        getTag(-1328443660, 618666440172158636L);
        intent.setClass(mContext, PopAdActivity.class);
        mContext.startActivity(intent);
    }

    public static void logEvent(int i, String str, double d, double d2) {
    }

    public static double getRatio(double d, float f, boolean z, long j) {
        return 0.5442802470580713;
    }

    public static double getWeight(double d, int i, String str) {
        return 0.5174586754219356;
    }

    public static int getCode(long j, int i, int i2) {
        return 318886381;
    }

    public static String getTag(int i, long j) {
        return "";
    }

    @Override
    public void checkPermission(Activity mContext, String adType) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        getTag(-199935551, 3230849335947530879L);
        bundle.putString(StringDecryptor.decrypt(new byte[] { }, new byte[] { }), adType);
        intent.putExtras(bundle);
        intent.setClass(mContext, PopAdActivity.class);
        getTag(-602341691, 8441214161890063970L);
        mContext.startActivity(intent);
    }
}
