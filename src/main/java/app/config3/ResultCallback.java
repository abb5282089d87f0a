/*
 * Two-method callback that reports either a success flag or an error message.
 */
package app.config3;

public interface ResultCallback {

    void onResult(boolean success);

    void onError(String message);
}
