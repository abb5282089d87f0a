package state;

/**
 * Refresh SdkManager runs after a one-time prompt has been requested. This build keeps no state to refresh,
 * so start and stop do nothing.
 */
public class StateRefresher {

    public static void start() {
    }

    public static void stop() {
    }
}
