/*
 * A DebugCallback whose onInit does nothing, leaving the filter methods as the parent defines
 * them.
 */
package app.overlay;

import app.debug.DebugCallback;

public class OverlayRequest extends DebugCallback {

    @Override
    public void onInit() {
    }
}
