// Stand-in for the vivo ad SDK's click-kind holder, named a as the code imports it (SDK not on Maven Central).
package com.vivo.mobilead.model;

public class a {

    public enum b {
        CLICK
    }
}
