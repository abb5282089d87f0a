// Stand-in for the vivo ad SDK's ad report info, named f as the code imports it (SDK not on Maven Central).
package com.vivo.mobilead.model;

public class f {
    public String b;
    public String c;
    public int d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
}
