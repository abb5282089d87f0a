/*
 * Single-method callback that hands one boolean result to its receiver.
 */
package core.flags;

public interface BooleanCallback {
    void onResponse(boolean value);
}
