package callback;

import android.content.Intent;

/**
 * Receives the result of an activity started for a result.
 */
public interface ResultCallback {

    void onResult(int resultCode, Intent data);
}
