// Stand-in for the CSJ/Pangle mediation (GroMore) splash manager (SDK not on Maven Central).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationSplashManager extends MediationBaseManager {

    public MediationSplashManager(String slotId) {
        super(slotId);
    }

    public void destroy() {
        destroyed = true;
    }
}
