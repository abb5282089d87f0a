/*
 * Callback for tip actions and completion codes, with mode constants numbered from zero to five.
 */
package ui.popup;

public interface TipCallback {

    void onAction(String statementName, String method, String amount);

    void onFinished(int code);

    int MODE_NONE = 0;
    int MODE_SINGLE = 1;
    int MODE_DOUBLE = 2;
    int MODE_TRIPLE = 3;
    int MODE_QUAD = 4;
    int MODE_PENTA = 5;
}
