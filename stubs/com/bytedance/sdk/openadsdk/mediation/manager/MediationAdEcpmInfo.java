// Stand-in for the CSJ/Pangle mediation (GroMore) ecpm info (SDK not on Maven Central): no network served the ad, so the ecpm is 0.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String slotId;

    public MediationAdEcpmInfo(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return "0";
    }

    public String getSdkName() {
        return "";
    }

    public String getCustomSdkName() {
        return "";
    }

    public String getRequestId() {
        return "";
    }

    public int getReqBiddingType() {
        return 0;
    }
}
