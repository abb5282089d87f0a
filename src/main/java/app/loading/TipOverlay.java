/*
 * Shows a text tip over an activity's content view and hides it after six seconds. One lazily
 * created instance is shared. showMessage is the entry point: on the UI thread it finds
 * android.R.id.content, attaches the tip and sets its text through showWithText, and then calls
 * updateState. updateState puts the view in place and schedules the auto-dismiss. While the tip is
 * shown it takes every touch. dismiss cancels the pending hide and detaches the view from whatever
 * parent holds it.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.res.R;

public class TipOverlay extends OverlayBase {

    /**
     * Volatile so that double-checked locking in getInstance gives other threads a fully built
     * instance.
     */
    private static volatile TipOverlay instance;
    private TextView tipView;

    private TipOverlay() {
        super();
    }

    public static TipOverlay getInstance() {
        // The outer check avoids locking once the instance exists; the inner check, under the
        // lock, stops two threads from each creating one.
        if (instance == null) {
            trace(2153314121232806582L, true, false);
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
                trace(7241718615047306894L, true, false);
            }
        }
        return instance;
    }


    @Override
    public void updateState(int state) {
        // Returning true consumes every touch on the tip, so views beneath it get none while it
        // shows.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        View container = containerRef == null || containerRef.get() == null ? null : containerRef.get();
        if (container != null) {
            trace(4762914180035004355L, true, true);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removing the view from its current parent first lets it move between
                    // containers, since adding a view that already has a parent throws.
                    if (null != contentView.getParent()) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    // Inserting at index 1 needs at least one child, so an empty container gets no
                    // tip.
                    if (containerRef.get().getChildCount() < 1) {
                        return;
                    }
                    containerRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
            trace(6828664087862691335L, true, false);
            long delay = 6000L;
            // Cancels an earlier auto-hide so the 6000 ms restarts; messages at 0 s and 4 s hide
            // at 10 s.
            if (delayedRunnable != null) {
                handler.removeCallbacks(delayedRunnable);
            }
            // Auto-dismiss after 6000 ms. It replaces delayedRunnable, so dismiss cancels it.
            handler.postDelayed(delayedRunnable = new Runnable() {
                @Override
                public void run() {
                    TipOverlay.this.dismiss();
                }
            }, delay);
        }
        trace(-3270673868767757998L, false, false);
    }

    @Override
    public void attachTo(ViewGroup container) {
        super.attachTo(container);
        trace(-185513899616404437L, true, true);
        // showWithText depends on this lookup to set the text right after attaching.
        tipView = contentView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        if (delayedRunnable != null && handler != null) {
            handler.removeCallbacks(delayedRunnable);
        }
        View container = containerRef == null || containerRef.get() == null ? null : containerRef.get();
        if (container != null) {
            trace(3052908639072798662L, false, false);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes the view from its actual parent, which can differ from containerRef
                    // if the tip was shown elsewhere since.
                    if (null != contentView.getParent()) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                }
            });
        }
        trace(-3646544906866821868L, false, false);
    }

    public void showWithText(ViewGroup container, String text) {
        attachTo(container);
        getScale();
        // Appending "" turns a null text into the string "null".
        tipView.setText(text + "");
    }

    /**
     * Dismisses the shared instance on the given activity's UI thread.
     */
    public void hideOnActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getInstance().dismiss();
            }
        });
        getScale();
    }

    public void showMessage(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no content frame in the activity's window, nothing is shown.
                ViewGroup container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (container == null) {
                    return;
                }
                TipOverlay overlay = TipOverlay.getInstance();
                overlay.showWithText(container, message);
                // updateState ignores its argument, so any state value shows the tip.
                overlay.updateState(STATE_LOADING);
            }
        });
        trace(6613794413645861748L, true, false);
    }

    // does nothing
    public static void trace(long value, boolean first, boolean second) {
    }

    // returns a fixed value that callers ignore
    public static float getScale() {
        return 0.29328972F;
    }
}
