// Stand-in for the Huawei Ads (PPS) SDK's splash settings (not on Maven Central): a splash is always available, as the stand-in view serves one.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public class HiAdSplash {
    private static final HiAdSplash instance = new HiAdSplash();
    private int sloganDefTime;

    public static HiAdSplash getInstance(Context context) {
        return instance;
    }

    public void setSloganDefTime(int sloganDefTime) {
        this.sloganDefTime = sloganDefTime;
    }

    public boolean isAvailable(AdSlotParam adSlotParam) {
        return true;
    }
}
