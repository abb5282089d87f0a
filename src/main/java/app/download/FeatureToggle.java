/*
 * isLegacy always reports false, consulting no state or configuration.
 */
package app.download;

public final class FeatureToggle {
    public static boolean isLegacy(){
        return false;
    }
}
