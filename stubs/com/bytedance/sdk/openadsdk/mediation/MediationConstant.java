// Stand-in for the CSJ/Pangle mediation (GroMore) constants (SDK not on Maven Central).
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {

    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
