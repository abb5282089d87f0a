// Stand-in for the CSJ/Pangle mediation (GroMore) full-screen video manager (SDK not on Maven Central).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationFullScreenManager extends MediationBaseManager {

    public MediationFullScreenManager(String slotId) {
        super(slotId);
    }

    public void destroy() {
        destroyed = true;
    }
}
