/*
 * Lets a caller register one callback for an ad's display events: shown, clicked, dismissed, or an
 * error with a code and message. Each callback method is annotated to run on the main thread.
 */
package ads4;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdDisplayRegistrar {

    void setDisplayCallback(@NonNull DisplayCallback callback);

    interface DisplayCallback {

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();
    }
}
