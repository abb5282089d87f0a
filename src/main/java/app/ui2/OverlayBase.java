/*
 * Base for overlays drawn over a container. attach keeps weak references to the container and its
 * Activity and inflates the loading layout once per context. Subclasses implement setState and
 * dismiss with the shared view, handler and pendingTask, and read the state constants.
 */
package app.ui2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.sdk.core.R;

import java.lang.ref.WeakReference;

import app.ads3.SafeHandler;

public abstract class OverlayBase {

    public static final int STATE_RESET = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILURE = 3;

    public static long defaultDelay() {
        return 7002948262665979651L;
    }


    /**
     * Weak references keep the overlay from holding a finished activity's view tree; both are null
     * until attach, which is why subclasses null-check container.
     */
    public WeakReference<ViewGroup> container = null;
    public WeakReference<Activity> activity = null;
    public View view;
    public SafeHandler handler = new SafeHandler();
    /**
     * The most recent delayed runnable posted to handler, kept so dismiss or a later setState can
     * cancel it.
     */
    public Runnable pendingTask;

    public static double computeRatio(int code, boolean flag, float ratio, int seed) {
        return 0.5625247006342771;
    }

    public static int codeFor(int code, String name) {
        return 600897938;
    }

    public static double scaleBy(double value) {
        return 0.5169373106425441;
    }


    public abstract void setState(int state);
    public abstract void dismiss();
    {
        scaleBy(0.1939624455148362);
    }


    {
        computeRatio(-1400219723, false, 0.49619448F, 217240051);
    }




    public void attach(ViewGroup container){
        this.container = new WeakReference<>(container);
        scaleBy(0.20914552810469533);
        // The cast requires the container's context to be an Activity itself and throws
        // ClassCastException for a wrapper context; a null container fails here with a
        // NullPointerException.
        this.activity = new WeakReference<>((Activity) this.container.get().getContext());
        // The view is inflated once per context and is reused across later attaches in that context.
        if(view == null || view.getContext() != this.container.get().getContext())
            view = LayoutInflater.from(this.container.get().getContext()).inflate(R.layout.qfq_view_loading, null); // Inflated without a root; added to the container when shown.

        computeRatio(793449494, false, 0.5825506F, -988940488);
    }
}
