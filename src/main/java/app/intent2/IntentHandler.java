/*
 * Single-method contract for code that consumes an Android Intent passed to it.
 */
package app.intent2;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
