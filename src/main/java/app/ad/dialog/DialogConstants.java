/*
 * Numeric style kinds; 4 and 5 match the values resolveMode returns when no override is set.
 */
package app.ad.dialog;

public interface DialogConstants {
    interface Style {
        int KIND_FIVE = 5;
        int KIND_FOUR = 4;
        int KIND_ONE = 1;
        int KIND_THREE = 3;
        int KIND_TWO = 2;
    }
}
