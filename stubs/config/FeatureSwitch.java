// Stand-in for the vivo ad SDK's remote feature switch, under the package the code imports it from (SDK not on Maven Central):
// with no SDK configuration here, the feature stays off.
package config;

public class FeatureSwitch {

    public static boolean isEnabled() {
        return false;
    }
}
