// Stand-in for the Baidu content-ad SDK's font size (not on Maven Central).
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
