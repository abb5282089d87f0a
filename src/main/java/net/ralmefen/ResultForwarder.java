/*
 * Adapts ResultCallback for a splash activity: each success flag goes to the activity's
 * onLoginChanged, and each error string goes to MathUtil.notifyError together with this forwarder.
 */
package net.ralmefen;

import app.config3.MathUtil;

import app.config3.ResultCallback;

import app.core.main.splash.base.BaseSplashActivity;

public final class ResultForwarder implements ResultCallback {

    public final BaseSplashActivity sink;

    public ResultForwarder(BaseSplashActivity sink) {
        this.sink = sink;
    }

    @Override
    public final void onResult(boolean success) {
        sink.onLoginChanged(success);
    }

    @Override
    public void onError(String error) {
        MathUtil.notifyError(this, error);
    }
}
