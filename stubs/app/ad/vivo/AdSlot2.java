// Stand-in for the vivo ad SDK's slot state, same package as the SDK's relocated VivoAdLoader (SDK not on Maven Central): holds what the loader sets.
package app.ad.vivo;

public class AdSlot2 {
    private static final AdSlot2 INSTANCE = new AdSlot2();
    private boolean enabled = true;
    private long lastLoadTime;

    public static AdSlot2 getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLastLoadTime(long lastLoadTime) {
        this.lastLoadTime = lastLoadTime;
    }
}
