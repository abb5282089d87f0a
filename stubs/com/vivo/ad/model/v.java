// Stand-in for the vivo ad SDK's per-type ad config, named v as the code imports it (SDK not on Maven Central).
package com.vivo.ad.model;

public class v {
    public String c;
}
