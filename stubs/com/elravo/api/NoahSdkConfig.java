// Stand-in for the Noah ad SDK's config (not on Maven Central): holds what the app sets.
package com.elravo.api;

import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

public class NoahSdkConfig {
    private String appKey;
    private NoahOuterSettings outerSettings;

    public static class Builder {
        private final NoahSdkConfig config = new NoahSdkConfig();

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setOuterSettings(NoahOuterSettings outerSettings) {
            config.outerSettings = outerSettings;
            return this;
        }

        public NoahSdkConfig build() {
            return config;
        }
    }

    public interface NoahOuterSettings {
        String getOAID();

        byte[] getHardwareAddress(NetworkInterface networkInterface);

        String getDeviceId(TelephonyManager telephonyManager);

        String getDeviceId(TelephonyManager telephonyManager, int slotIndex);

        String getImei(TelephonyManager telephonyManager);

        String getImei(TelephonyManager telephonyManager, int slotIndex);

        String getMacAddress(WifiInfo wifiInfo);
    }
}
