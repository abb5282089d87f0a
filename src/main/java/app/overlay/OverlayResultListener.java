/*
 * Bridges a ResultCallback to the floating view manager: a result goes with the stored request to
 * handleResult, and an error message goes to MathUtil.notifyError along with this listener.
 */
package app.overlay;

import app.config3.MathUtil;
import app.config3.ResultCallback;

public final class OverlayResultListener implements ResultCallback {

    public final FloatingViewManager owner;
    public final app.overlay.OverlayRequest request;

    public OverlayResultListener(FloatingViewManager owner, app.overlay.OverlayRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onResult(boolean result) {
        owner.handleResult(request, result);
    }

    @Override
    public void onError(String message) {
        MathUtil.notifyError(this, message);
    }

}
