// Stand-in for the vivo ad SDK's ad data, named b as the code imports it (SDK not on Maven Central).
package com.vivo.ad.model;

public class b {
    private j appInfo;
    private e downloadInfo;
    private boolean d0;
    private boolean k0;
    private boolean m0;

    public j H() {
        return appInfo;
    }

    public e c() {
        return downloadInfo;
    }

    public boolean d0() {
        return d0;
    }

    public boolean k0() {
        return k0;
    }

    public boolean m0() {
        return m0;
    }
}
