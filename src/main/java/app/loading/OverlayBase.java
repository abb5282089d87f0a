/*
 * Holds the state and attach step shared by overlays that put one inflated layout over a container
 * view. attachTo stores weak references to the container and to its context as an Activity, and
 * inflates the layout. Subclasses read these fields in updateState and dismiss to post UI work and
 * to cancel the delayed task.
 */
package app.loading;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.res.R;

import java.lang.ref.WeakReference;

public abstract class OverlayBase {

    /**
     * Values passed to updateState.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    /**
     * Weak references let the container and activity be collected even while a static TipOverlay
     * instance keeps this object alive.
     */
    public WeakReference<ViewGroup> containerRef = null;
    public WeakReference<Activity> activityRef = null;
    public View contentView;
    /**
     * Bound to the looper of the constructing thread; constructing on a thread without a looper
     * throws.
     */
    public Handler handler = new Handler();
    /**
     * The last delayed task a subclass posted, kept so that dismiss can remove it from the
     * handler.
     */
    public Runnable delayedRunnable;

    public OverlayBase() {
        trace(true, 0.9059253421816947, 0.6126448355762523);
        trace(false, 0.8195902929410931, 0.4339474552794529);
    }

    /**
     * attach to container
     */
    public void attachTo(ViewGroup container) {
        containerRef = new WeakReference<>(container);
        trace(false, 0.5728107848458819, 0.4936657264959877);
        // The cast requires the container's context to be an Activity; any other context throws
        // ClassCastException.
        activityRef = new WeakReference<>((Activity) containerRef.get().getContext());
        // Inflated once per context and reused on later attaches in that context.
        if (contentView == null || contentView.getContext() != containerRef.get().getContext()) {
            // Inflated with no parent, so the layout params come from the addView calls in
            // subclasses.
            contentView = LayoutInflater.from(containerRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
        trace(false, 0.9668145345189967, 0.33561465752127206);
    }

    // does nothing
    public static void trace(boolean flag, double first, double second) {
    }

    /**
     * change state
     */
    public abstract void updateState(int state);

    /**
     * dismiss
     */
    public abstract void dismiss();
}
