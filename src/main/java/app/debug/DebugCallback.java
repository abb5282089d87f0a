package app.debug;

/**
 * Set up the debug float button once the SDK decides it may show; subclasses say how.
 */
public abstract class DebugCallback {

    public abstract void onInit();

    public boolean onFilter(String policy) {
        return defaultFilter(policy);
    }

    /**
     * No policy lets the button show unless a subclass says so.
     */
    public boolean defaultFilter(String policy) {
        return false;
    }
}
