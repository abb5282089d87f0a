/*
 * Receives the StatusBarConfig that a helper builds when a display mode is applied.
 */
package app.statusbar;

public interface StatusBarCallback {

    void onStatusConfig(StatusBarConfig config);
}
