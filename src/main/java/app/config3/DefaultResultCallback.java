/*
 * Shared singleton callback that passes each success flag to SdkManager.refreshState and each
 * error message, with itself as the source, to MathUtil.notifyError.
 */
package app.config3;

import app.sdk.bootstrap.SdkManager;

public final class DefaultResultCallback implements ResultCallback {
    public static final DefaultResultCallback INSTANCE = new DefaultResultCallback();

    @Override
    public final void onResult(boolean success) {
        SdkManager.refreshState(success);
    }

    @Override
    public void onError(String message) {
        MathUtil.notifyError(this, message);
    }
}
