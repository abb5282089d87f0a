/*
 * Shows a typed dialog with a message over an activity, and can dismiss all dialogs. The listener
 * hears about closes and messages.
 */
package ads4;

import android.app.Activity;

public interface DialogLauncher {
    void showDialog(Activity act,int type,String msg,DialogListener dialogListener);
    void dismissAll();
    interface DialogListener{
        void onDialogClose();
        void onDialogMessage(String str);
    }
}
