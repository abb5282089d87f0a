/*
 * Callbacks that ConfirmDialog invokes after dismissing itself, one per button.
 */
package app.dialog2;

public interface DialogListener {
    void onPositive();
    void onNegative();
}
