// Stand-in for the vivo ad SDK's app info, named j as the code imports it (SDK not on Maven Central).
package com.vivo.ad.model;

public class j {
    private String packageName;

    public String a() {
        return packageName;
    }
}
