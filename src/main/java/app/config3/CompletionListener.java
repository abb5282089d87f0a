/*
 * Single-method callback interface; implementers receive a no-argument completion notification.
 */
package app.config3;

public interface CompletionListener {

    void onComplete();

}
