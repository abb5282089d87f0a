package app.network2;

/**
 * Listener given to a request when it is made.
 */
public interface JsBridge {
}
