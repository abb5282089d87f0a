// Stand-in for ByteDance Hume (not on Maven Central): no channel is packed into this build, so there is none to read.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    public static String getChannel(Context context) {
        return "";
    }
}
