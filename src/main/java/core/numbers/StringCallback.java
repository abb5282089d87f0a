/*
 * Single-method callback that passes one string message to its receiver.
 */
package core.numbers;

public interface StringCallback {
    void onMessage(String message);
}
