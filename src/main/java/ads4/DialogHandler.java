/*
 * Dialog contract: showDialog takes an Activity, a code and content, and reports label–value
 * actions and closing through DialogListener.
 */
package ads4;

import android.app.Activity;

public interface DialogHandler {
    void close();
    void showDialog(Activity activity, int code, String content, DialogListener listener);

    interface DialogListener {
        void onDialogAction(String label, String value);

        void onDialogClose();
    }
}
