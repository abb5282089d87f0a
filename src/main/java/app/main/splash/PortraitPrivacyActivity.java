/*
 * Portrait-locked splash screen whose flow comes from BaseSplashActivity. It reports portrait as
 * the requested orientation and ignores the login-status and load-ready callbacks. Once
 * authorization arrives, it starts the splash flow with true. The three static helpers return
 * fixed values without reading their arguments.
 */
package app.main.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.annotations.AttrsNullable;

import app.core.main.splash.base.BaseSplashActivity;

public class PortraitPrivacyActivity extends BaseSplashActivity {
    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable @AttrsNullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void notifyLoginStatus(boolean hasDeeplink) {

    }

    @Override
    public void onLoadReady() {

    }

    @Override
    public void onAuthorized() {
        startSplashFlow(true);
    }

    public static boolean dupIsAllowed(int code, String other) {
        return true;
    }

    public static String dupBlankText(boolean flag) {
        return "";
    }

    public static double dupScaleValue(double val, int arg1, int arg2, boolean flag) {
        return 0.027709450091975785;
    }


}
