/*
 * Adapts AdListener2 to an AdWebBridge: each response goes to onVideoAdCallback, and a video skip
 * re-registers this same listener through CallbackUtils.
 */
package app.callback6;

import ads2.AdListener2;
import ads2.CallbackUtils;

public final class AltResponseForwarder implements AdListener2 {

    public final AdWebBridge handler;

    public AltResponseForwarder(AdWebBridge h) {
        this.handler = h;
    }

    @Override
    public final void onResponse(boolean v, String r) {
        handler.onVideoAdCallback(v, r);
    }

    @Override
    public void onVideoSkip() {
        CallbackUtils.registerListener(this);
    }
}
