// Stand-in for the CSJ/Pangle ad SDK's ad manager (SDK not on Maven Central).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    // The stand-in is no released SDK, so it has no version name.
    public String getSDKVersion() {
        return "";
    }
}
