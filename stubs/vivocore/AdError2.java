// Stand-in for the vivo ad SDK's error, imported as vivocore.AdError2 (SDK not on Maven Central).
package vivocore;

public class AdError2 {
    private final int code;
    private final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
