// Stand-in for the Noah ad SDK entry point (not on Maven Central): keeps the config it is started with; no network.
package com.elravo.api;

import android.app.Application;

public class NoahSdk {
    private static NoahSdkConfig sdkConfig;
    private static GlobalConfig globalConfig;

    public static void init(Application application, NoahSdkConfig config, GlobalConfig global) {
        sdkConfig = config;
        globalConfig = global;
    }

    // The stand-in is no released SDK, so it has no version name.
    public static String getSdkVersionName() {
        return "";
    }
}
