// Stand-in for the vivo ad SDK's download info, named e as the code imports it (SDK not on Maven Central).
package com.vivo.ad.model;

public class e {
    private String label;

    public String u() {
        return label;
    }
}
