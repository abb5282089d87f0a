// Stand-in for the vivo ad SDK's error, imported as app.adcore.AdError2 (SDK not on Maven Central).
package app.adcore;

public class AdError2 {
    private final int code;
    private final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
