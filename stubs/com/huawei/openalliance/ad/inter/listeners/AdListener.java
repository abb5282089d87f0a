// Stand-in for the Huawei Ads (PPS) SDK's splash callback (not on Maven Central).
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdDismissed();
}
