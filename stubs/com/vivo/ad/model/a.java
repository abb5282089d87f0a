// Stand-in for the vivo ad SDK's feedback item, named a as the code imports it (SDK not on Maven Central).
package com.vivo.ad.model;

import java.util.List;

public class a {
    private String title;
    private String subtitle;
    private String iconUrl;
    private List<a> children;

    public List<a> a() {
        return children;
    }

    public String b() {
        return subtitle;
    }

    public String c() {
        return iconUrl;
    }

    public String e() {
        return title;
    }
}
