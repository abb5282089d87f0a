/*
 * Pairs each startActivityForResult call with a ResultCallback stored by request code in the
 * shared CallbackHolder.callbacks, then invokes and removes that callback when the result arrives.
 */
package com.app.core.common.activity.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import callback.CallbackHolder;
import callback.ResultCallback;

/**
 * @description 处理ActivityForResult
 */
public class ActivityResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        booleanValue(false, true, 0.5864120958603809D);
        // Results with no registered callback are ignored, and removal after onResult makes each
        // callback fire once.
        ResultCallback callback = CallbackHolder.callbacks.get(requestCode);
        if (callback != null) {
            booleanValue(false, false, 0.44047656995732676D);
            callback.onResult(resultCode, data);
            CallbackHolder.callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle bundle, ResultCallback callback) {
        // Registered before launching so it is present when the result returns; reusing a request
        // code replaces the earlier callback.
        CallbackHolder.callbacks.put(requestCode, callback);
        booleanValue(false, false, 0.6969492365433799D);
        startActivityForResult(intent, requestCode, bundle);
    }

    public static boolean booleanValue(boolean b, boolean b1, double v) {
        return false;
    }
}
