// Stand-in for the CSJ/Pangle mediation (GroMore) view binder type (SDK not on Maven Central).
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {
}
