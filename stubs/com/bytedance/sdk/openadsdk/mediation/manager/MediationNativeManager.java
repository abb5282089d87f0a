// Stand-in for the CSJ/Pangle mediation (GroMore) native ad manager (SDK not on Maven Central): express when the slot asked for an express size.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    private final boolean express;

    public MediationNativeManager(String slotId, boolean express) {
        super(slotId);
        this.express = express;
    }

    public boolean isExpress() {
        return express;
    }

    public boolean hasDislike() {
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
