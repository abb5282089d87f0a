/*
 * Shows a status view over a container while something loads and switches it to a fail or success
 * look 250 ms after each state update. attachTo must run first: it sets the inherited container,
 * activity and content view fields and finds progressBar. updateState posts the delayed status
 * change on the shared handler and adds the content view at child index 1 on the UI thread.
 * dismiss cancels a status change that is still waiting and removes the view.
 */
package app.loading;

import android.view.View;
import android.view.ViewGroup;

import app.common.res.R;

import app.sdk.core.widget.loading.status.StatusView;

public class LoadingOverlay extends OverlayBase {

    /**
     * Found in the inflated layout by attachTo and null before it, which is why dismiss checks it
     * for null.
     */
    private StatusView progressBar;

    /**
     * Status changes apply 250 ms later, and STATE_LOADING only shows the overlay. Call attachTo first,
     * because progressBar and contentView come from it.
     */
    @Override
    public void updateState(final int state) {
        // Stored in delayedRunnable so that dismiss can cancel the most recently scheduled status
        // change.
        delayedRunnable = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case STATE_FAIL:
                        // The status view is changed through runOnUiThread because the handler
                        // runs on the looper of the thread that built the overlay, which need not
                        // be the UI thread.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check makes a repeated fail update do nothing, so
                                // showFail is not played again.
                                if (progressBar.getStatus() != StatusView.Status.LoadFail) {
                                    progressBar.setStatus(StatusView.Status.LoadFail);
                                    progressBar.showFail();
                                }
                            }
                        });
                        break;
                    // The loading state changes nothing here; only the view insertion below makes
                    // it visible.
                    case STATE_LOADING:
                        break;
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressBar.getStatus() != StatusView.Status.LoadSuccess) {
                                    progressBar.setStatus(StatusView.Status.LoadSuccess);
                                    progressBar.showSuccess();
                                }
                            }
                        });
                        break;
                }
            }
        };
        // If updateState(STATE_SUCCESS) is followed by dismiss within 250 ms, the callback is
        // removed and success is never shown.
        handler.postDelayed(delayedRunnable, 250);
        getSeed();
        // Null when attachTo was never called or the container was collected; the view is then not
        // added.
        View container = containerRef == null || containerRef.get() == null ? null : containerRef.get();
        if (container != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 needs the container to already hold at least one child. contentView
                    // is added only while it has no parent, so repeated updates add it once.
                    if (contentView.getParent() == null) {
                        containerRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
        getSeed();
    }

    @Override
    public void attachTo(ViewGroup container) {
        super.attachTo(container);
        getSeed();
        // Looked up after super.attachTo, so it comes from the current contentView, which may have
        // been inflated again for a new context.
        progressBar = contentView.findViewById(R.id.progress);
    }

    @Override
    public void dismiss() {
        // Stops a status change that is still inside its 250 ms delay.
        if (delayedRunnable != null && handler != null) {
            handler.removeCallbacks(delayedRunnable);
        }
        getSeed();
        // The animation is cleared at once on the calling thread, while removing the view is
        // posted to the UI thread.
        if (null != progressBar) progressBar.clearAnimation();
        View container = containerRef == null || containerRef.get() == null ? null : containerRef.get();
        if (container != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    containerRef.get().removeView(contentView);
                }
            });
        }
        getSeed();
    }

    // returns a fixed value that callers ignore
    public static long getSeed() {
        return 7030642800621424481L;
    }
}
