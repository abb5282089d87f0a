/*
 * Holds fixed build constants (publish identifier, build type, debug switch) and a helper that
 * always returns one constant double.
 */
package app.codec;

public final class AppConfig {
    public static final String PUBLISH_ID = "pub.core.egret";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static double getRatio(boolean flag, float value) {
        return 0.34999149025299203;
    }
}
