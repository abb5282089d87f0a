// Stand-in for the CSJ/Pangle mediation (GroMore) rewarded video manager (SDK not on Maven Central).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationRewardManager extends MediationBaseManager {

    public MediationRewardManager(String slotId) {
        super(slotId);
    }

    public void destroy() {
        destroyed = true;
    }
}
