/*
 * Host-side operations: send an event and JSON to JavaScript, get the Activity, show a toast or
 * loading state, report errors, hide or close.
 */
package zenladex;

import android.app.Activity;

public interface HostCallback {
    void callJs(String eventCore, String jsonData);

    Activity getActivity2();


    void showToast(String message);

    void notifyReady();

    void setLoading(boolean show, String message);

    void close();

    void reportError(int errorCode, String message);

    void hide();
}
