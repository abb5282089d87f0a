/*
 * Registers a custom ad network with the mediation layer and starts its SDK off the caller's
 * thread. initializeADN passes the work to AsyncExecutor. There, initNoahSdk builds an SDK config
 * from the mediation config's app id, adds outer settings that supply an OAID read from MMKV and
 * blank or null device identifiers, initializes NoahSdk with the application context, and then
 * reports success to the mediation layer. The version overrides report the adapter's fixed version
 * string and the network SDK's own version name.
 */
package com.sdk.noah_adapter;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;
import com.tencent.mmkv.MMKV;

import java.net.NetworkInterface;
import java.util.Map;

import app.ads.noah.AsyncExecutor;

public class QfqNoahCustomConfig extends MediationCustomInitLoader {
    /**
     * Runs on the AsyncExecutor thread. If build or NoahSdk.init throws, the exception leaves this
     * task and callInitSuccess is never reached.
     */
    private void initNoahSdk(MediationCustomInitConfig config, Context context) {
        String adnLabel = "noah adn:" + config.getADNName();
        computeChecksum(-7319680591107403048L, 7752941338523842490L, "lwd");
        NoahSdkConfig.Builder builder = new NoahSdkConfig.Builder()
                .setAppKey(config.getAppId())
                .setOuterSettings(new NoahSdkConfig.NoahOuterSettings(){
                    @Override
                    public String getOAID() {
                        // MMKV must already be initialized in the process before the SDK asks for
                        // the OAID, because defaultMMKV depends on it.
                        MMKV kv = MMKV.defaultMMKV();
                        // Returns null when the "qfq_oaid" key has not been stored.
                        String oaid = kv.getString("qfq_oaid", null);

                        return oaid;
                    }

                    public static void recordMetrics(float weight, float scale, double bias, long signature) {
                    }

                    public static void applyFlags(float weight, boolean flag, int score) {
                    }

                    public static void updateScale(float score) {
                    }

                    public static boolean isValid(String flag, long threshold) {
                        return true;
                    }

                    // Device identifiers are deliberately not handed to the SDK.
                    @Override
                    public byte[] getHardwareAddress(NetworkInterface networkInterface) {
                        // The hardware address is given as null, while every string identifier
                        // below is given as an empty string.
                        return null;
                    }
                    @Override
                    public String getDeviceId(TelephonyManager telephonyManager) {
                        return "";
                    }

                    @Override
                    public String getDeviceId( TelephonyManager telephonyManager, int slotIndex) {
                        return "";
                    }
                    @Override
                    public String getImei( TelephonyManager telephonyManager) {
                        return "";
                    }

                    @Override
                    public String getImei( TelephonyManager telephonyManager, int slotIndex) {
                        return "";
                    }

                    @Override
                    public String getMacAddress(WifiInfo info) {
                        return "";
                    }
                });
        getBuildTag(3864519166434673964L);
        NoahSdkConfig sdkConfig = builder.build();
        GlobalConfig globalConfig = new GlobalConfig.Builder().build();
        // NoahSdk.init takes an Application, so the application context is cast. On Android, that
        // context is the Application instance.
        NoahSdk.init((Application) context.getApplicationContext(), sdkConfig, globalConfig);
        // Success is reported only after init returns, so the mediation layer learns of readiness
        // only through this call.
        callInitSuccess();
    }

    public static String getBuildTag(long threshold) {
        return "bbtm";
    }

    public static void reportEvent(String tag, double code, boolean flag, float weight) {
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> map) {
        // Returns at once. Initialization finishes later on the executor thread.
        AsyncExecutor.execute(() -> initNoahSdk(config, context));

        boolean flag = false;
        long salt = 7322346311139098262L;
        getTimestamp(flag, salt);
    }

    /**
     * Fixed adapter version, independent of the network SDK version reported below.
     */
    public String getAdapterSdkVersion() {
        return "2.0.2";
    }

    @Override
    public String getNetworkSdkVersion() {
        return NoahSdk.getSdkVersionName();
    }

    public static long getTimestamp(boolean flag, long multiplier) {
        return 3934265186799443064L;
    }

    public static long computeChecksum(long threshold, long value, String flag) {
        return 6329999437952292115L;
    }
}
