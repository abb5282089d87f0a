package build;

/**
 * Build-time flags of the app, read when MyApplication builds its request and splash config.
 */
public final class BuildFlags {

    /**
     * Handed to the request config as its cancelled flag; the splash shows the user line only when it is set.
     */
    public static final Boolean cancelled = false;

    /**
     * Whether the splash shows the app name at its bottom (otherwise the top image).
     */
    public static final boolean showAppNameInSplashBottom = true;
}
