/*
 * Outcome and retry hooks that the verification flow calls on the app.
 */
package app.verify;

public interface AuthCallback {
    void onFallback(String messageLog);

    boolean onCancel();

    void onError(String messageLog);


    void onSuccess(String messageLog);


    boolean canRetry();
}
