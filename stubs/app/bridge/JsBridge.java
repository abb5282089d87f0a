// Stand-in for the vivo ad SDK's ad-type constants, imported as app.bridge.JsBridge (SDK not on Maven Central).
package app.bridge;

public class JsBridge {

    public static final class AdType {
        public static final Integer REWARD = 1;
        public static final Integer BASE = 2;
        public static final Integer INTERSTITIAL = 3;
        public static final Integer NATIVE = 4;
    }
}
