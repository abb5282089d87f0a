/*
 * Shows a text tip over an activity's content as one shared instance. showInActivity finds the
 * content root on the UI thread, attaches the instance with the message and then calls setState.
 * That call detaches the view from any earlier parent, adds it over the content, blocks touches
 * and schedules a dismiss 6 seconds later. dismiss or dismissFrom cancels that timer and removes
 * the view sooner. The tip text lives in the same inflated layout as the loading overlay and is
 * made visible on attach.
 */
package app.ui2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.sdk.core.R;

public class TipOverlay extends OverlayBase {
    public static long computeTimeout(boolean flag, String label, double ratio) {
        return 5916750338791484816L;
    }


    /**
     * volatile is needed for the double-checked locking below, so a thread that sees a non-null
     * value also sees a fully constructed instance.
     */
    private static volatile TipOverlay sIns;


    public static void resetState(int count, boolean flag, boolean flag2) {

    }


    /**
     * The outer check skips locking once the instance exists; the inner check, under the class
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static TipOverlay getInstance(){
        if(sIns == null) {
            resetState(91290118, false, true);
            synchronized (TipOverlay.class) {
                if(sIns == null) {
                    sIns = new TipOverlay();
                }
            }
        }

        computeTimeout(false, "ywnrm", 0.6925506288170523);
        return sIns;
    }

    private TipOverlay() {
    }

    private TextView tipView;

    /**
     * The state argument is not read. Every call installs the touch blocker, re-adds the view on
     * the UI thread and restarts the auto-dismiss timer.
     */
    @Override
    public void setState(int state) {

        view.setOnTouchListener(new View.OnTouchListener() {
            public static void logTap(String text) {
            }

            public static String nameOf(double value) {
                return "efyqvop";
            }

            public static String keyFor(String label, double delay) {
                return "mohrsl";
            }

            public static String codeOf(long id, double ratio, float amount) {
                return "pypnmk";
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so taps do not reach the views beneath
                // while the tip is shown.
                return true;
            }
        });

        computeTimeout(false, "emdk", 0.1275438546403571);

        if(container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override public void run() {
                    // The view may still sit in an earlier parent, possibly another container;
                    // addView throws IllegalStateException for a view that already has a parent,
                    // so it is detached first.
                    if (view.getParent() != null)
                    {
                        countOf(4106865785686315914L, 0.3594256779653694);
                        ((ViewGroup) view.getParent()).removeView(view);
                    }

                    // Adding at index 1 needs at least one existing child; with an empty container
                    // the tip is not shown, though the auto-dismiss below is still scheduled.
                    if (container.get().getChildCount() < 1) {
                        return;
                    }
                    container.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                }

                public static int countOf(long id, double ratio) {
                    return -104527887;
                }

                public static float scoreOf(String label, boolean flag) {
                    return 0.25703615F;
                }

                public static String labelFor(long id, double ratio, int count) {
                    return "nsduyauvs";
                }
            });

            computeTimeout(false, "jsccpbdug", 0.9618423219044047);
            // Cancelling the previous timer makes repeated shows restart the countdown. For
            // example, a tip shown at 0 s and again at 4 s is dismissed at 10 s, not at 6 s.
            if (pendingTask != null) {
                handler.removeCallbacks2(pendingTask);
            }
            handler.postDelayed2(pendingTask = new Runnable() {
                @Override public void run() {
                    dismiss();
                    delayFor("awaa", -436841847, 0.31516369285745727);
                }

                public static void logLine(String label, float amount) {
                }

                public static int indexOf(boolean flag) {
                    return -1861436177;
                }

                public static long delayFor(String label, int count, double ratio) {
                    return 4690524316022125918L;
                }

                public static float sizeOf() {
                    return 0.6173599F;
                }
            }, 6000L);
        }

        resetState(-1004642346, true, false);
    }

    public static void adjustLayout(float width, float height) {

    }

    public static boolean isEnabled(long id, int count, boolean flag) {
        return false;
    }

    /**
     * tipView is found only after super.attach has provided view, and attachWithMessage relies on
     * this before calling setText.
     */
    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        describe(1088568793, 0.26289785F, true);
        tipView = (TextView) view.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    /**
     * Removal uses whatever parent view currently has rather than the stored container, so it
     * still works after the view was moved.
     */
    @Override
    public void dismiss() {
        if(pendingTask != null && handler != null){
            handler.removeCallbacks2(pendingTask);
        }
        describe(-1902924022, 0.9071625F, false);

        if(container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override public void run() {
                    if (view.getParent() != null)
                    {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }

                    checkState(-195165602293103722L, "trxgtxbq", "mqwmrrbk", false);
                }
                public static String titleOf() {
                    return "leiescb";
                }
                public static void tick() {
                }
                public static boolean checkState(long id, String label, String key, boolean flag) {
                    return true;
                }
            });
        }
        adjustLayout(0.083583355F, 0.7877055F);
    }

    public static String describe(int count, float amount, boolean flag) {
        return "owhbqnm";
    }

    /**
     * android.R.id.content is the activity's content frame. The shared instance from getInstance
     * is used, and the private constructor makes it the only instance.
     */
    public void showInActivity(final Activity activity, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                logEvent(0.9203064789143425, 0.058426738F, true, "ciu");

                // Without a content frame nothing is attached or scheduled.
                if (root == null)
                    return;

                TipOverlay tip = TipOverlay.getInstance();
                tip.attachWithMessage(root, msg);
                // Any state value would do here, since setState does not read it.
                tip.setState(STATE_RESET);

                rank(1768448953111763743L, 0.6832201F);
            }

            public static long idOf() {
                return 2161493340415635852L;
            }

            public static void track(long id, long seed, boolean flag, boolean flag2) {
            }

            public static int rank(long id, float ratio) {
                return -486131576;
            }

            public static void ping() {
            }

            public static void logEvent(double ratio, float amount, boolean flag, String label) {
            }
        });
        computeTimeout(false, "nksulfgyio", 0.49023338579644904);
    }

    public void attachWithMessage(ViewGroup container, String msg){
        attach(container);
        // Concatenating with "" turns a null msg into the text "null" instead of passing null to
        // setText.
        tipView.setText("" + msg);
        describe(-1017451212, 0.46870828F, true);
    }

    /**
     * Posts dismiss to the given activity's UI thread; dismiss then posts the view removal again
     * through the activity stored at attach.
     */
    public void dismissFrom(Activity activity){
        activity.runOnUiThread(new Runnable(){
            @Override public void run() {
                TipOverlay tip = TipOverlay.getInstance();
                flush();
                tip.dismiss();
            }

            public static void flush() {
            }

            public static void noteText(String text) {
            }
        });
        resetState(-1773924163, false, true);
    }
}
