/*
 * Single-method callback that hands a result string to whoever implements it.
 */
package app.callback5;

public interface ResultCallback {
    void onResult(String result);
}
