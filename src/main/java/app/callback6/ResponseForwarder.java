/*
 * Forwards AdListener2 responses unchanged to the bridge's onVideoAdResult; on a video skip it
 * hands itself back to CallbackUtils.registerListener instead of forwarding anything.
 */
package app.callback6;

import ads2.AdListener2;
import ads2.CallbackUtils;

public final class ResponseForwarder implements AdListener2 {

    public final AdWebBridge handler;

    public ResponseForwarder(AdWebBridge h) {
        this.handler = h;
    }

    @Override
    public final void onResponse(boolean v, String r) {
        handler.onVideoAdResult(v, r);
    }

    @Override
    public void onVideoSkip() {
        CallbackUtils.registerListener(this);
    }
}
