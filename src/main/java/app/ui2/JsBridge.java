/*
 * Shows a loading overlay whose status widget switches to a success or failure display, on top of
 * a container supplied through attach. attach inflates or reuses the layout and looks up the
 * StatusView, so it must run before setState. setState adds the overlay to the container at once
 * on the UI thread, and posts the status change on the shared handler with a 250 ms delay. The
 * posted task is kept in pendingTask, which lets dismiss cancel it before it clears the status
 * animation and removes the overlay on the UI thread.
 */
package app.ui2;

import android.view.ViewGroup;

import app.sdk.core.R;
import app.sdk.core.widget.loading.status.StatusView;

public class JsBridge extends OverlayBase {

    public static float measureRatio(float width, float height, String tag) {
        return 0.9891646F;
    }

    public static boolean isReady(float amount) {
        return false;
    }

    public static String formatLabel(long id, boolean flag) {
        return "urd";
    }

    /**
     * Looked up by attach from the inflated layout and null until then, so the success and failure
     * branches of setState need attach to have run first.
     */
    private StatusView statusView;

    /**
     * Static accessor that the anonymous runnables use to reach this overlay's status view.
     */
    public static StatusView getProgressView(JsBridge instance) {
        return instance.statusView;
    }

    public static double scaleFactor(int count, double ratio, double delta) {
        return 0.6727746123277523;
    }
    {
        measureRatio(0.837489F, 0.070649445F, "cwuvij");
    }

    public JsBridge() {
    }

    /**
     * Two steps run at different times: the status change waits 250 ms on the handler, but the
     * view is added to the container right away. A state arriving shortly after the view is shown
     * therefore appears only after that delay.
     */
    @Override
    public void setState(final int state) {

        // Apply the state after a short delay.
        handler.postDelayed2(pendingTask = new Runnable() {
            @Override public void run() {
                // STATE_RESET leaves the status view alone; only success and failure touch it, and
                // both go through runOnUiThread because StatusView is a view.
                switch(state){
                    case STATE_RESET:
                        isAccepted(false, "jwccia", -2110484572, 70403733);
                        break;

                    case STATE_SUCCESS:
                        activity.get().runOnUiThread(new Runnable() {
                            public static int hashOf(long id) {
                                return 891664939;
                            }

                            public static double progressRatio() {
                                return 0.43951600382646483;
                            }

                            public static int flagCode(boolean flag) {
                                return -1106506797;
                            }

                            @Override
                            public void run() {
                                // The guard skips setStatus and showSuccess when the status is
                                // already LoadSuccess, so a repeated success does not replay the
                                // success display.
                                if(getProgressView(JsBridge.this).getStatus() != StatusView.Status.LoadSuccess) {
                                    flagCode(true);
                                    getProgressView(JsBridge.this).setStatus(StatusView.Status.LoadSuccess);
                                    getProgressView(JsBridge.this).showSuccess();
                                }
                            }
                        });
                        earliestAtomic("gjbkfi", 0.4886679758206418);
                        break;

                    case STATE_FAILURE:
                        activity.get().runOnUiThread(new Runnable() {
                            public static double ratioOf(double value, int code, double delta) {
                                return 0.677976476434825;
                            }

                            public static String labelOf(float amount) {
                                return "vmqilhxcq";
                            }

                            public static float weightFor(boolean flag, int code) {
                                return 0.55828595F;
                            }

                            @Override
                            public void run() {
                                // Same guard as for success, so a repeated failure does not replay
                                // showFail.
                                if(getProgressView(JsBridge.this).getStatus() != StatusView.Status.LoadFail) {
                                    weightFor(true, 1015221502);
                                    getProgressView(JsBridge.this).setStatus(StatusView.Status.LoadFail);
                                    getProgressView(JsBridge.this).showFail();
                                }
                            }
                        });
                        break;
                }
            }

            public static boolean earliestAtomic(String label, double ratio) {
                return true;
            }

            public static boolean isAccepted(boolean flag, String label, int code, int seed) {
                return true;
            }

        }, 250L);

        computeDelay(-125401248, 0.8431312687596094, 255491046, "afxjqmw");

        // The container is held weakly; if it has been collected nothing is added, but the delayed
        // status task posted above still runs.
        if(container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override public void run() {
                    // Index 1 puts the overlay just above the container's first child and needs at
                    // least one existing child; -1 is MATCH_PARENT, so the overlay covers the
                    // whole container in both directions.
                    container.get().addView(view, 1, new ViewGroup.LayoutParams(-1, -1));
                    tagFor(211251352, -1129122112, 2067374596);
                }

                public static String tagFor(int count, int seed, int index) {
                    return "ebyb";
                }
            });
        }

        computeDelay(-1997118627, 0.6314846213492477, -1942422191, "nxtoda");
    }

    public static long computeDelay(int count, double ratio, int seed, String key) {
        return 1880351391929444922L;
    }

    /**
     * super.attach runs first so that view exists for this container's context before the progress
     * widget is looked up in it; the cast fails if that id is not a StatusView.
     */
    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        scaleFactor(1078976546, 0.7122709417690326, 0.43408794890093394);
        statusView = (StatusView) view.findViewById(R.id.progress);
    }

    /**
     * Cancelling the pending task first stops a late success or failure from updating a status
     * view that is being removed.
     */
    @Override
    public void dismiss() {
        if(pendingTask != null && handler != null){
            handler.removeCallbacks2(pendingTask);
        }

        measureRatio(0.7861393F, 0.18475676F, "jwcm");

        if(statusView != null) {
            statusView.clearAnimation();
        }

        if(container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override public void run() {
                    // Only the parent link is dropped; view stays cached in the field, so a later
                    // attach in the same context reuses it.
                    container.get().removeView(view);
                    tagOf(-1667823622, "iontmup");
                }

                public static long idleTime() {
                    return -4117705377239480455L;
                }

                public static float weightOf() {
                    return 0.48832768F;
                }

                public static long nudge(long id, String label, long seed) {
                    return -2094682456966567388L;
                }

                public static String tagOf(int count, String label) {
                    return "tupglgsf";
                }
            });
        }
    }

}
