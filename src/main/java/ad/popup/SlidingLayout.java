/*
 * Opens a panel with an edge swipe by scrolling the parent view sideways. A gesture whose raw down
 * X is within edgeWidth and that moves mostly horizontally is intercepted. Rightward moves then
 * scroll the parent ViewGroup, taken in onLayout, by the finger's travel. On release, a rightward
 * fling above minFlingVelocity or a drag past half the width animates to the open position;
 * otherwise the parent scrolls back to 0. A Scroller drives the animation through computeScroll,
 * and the listener hears when an opening animation finishes. onLayout must run before touches,
 * because it sets contentView and contentWidth.
 */
package ad.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.settings.StringDecryptor;

public class SlidingLayout extends RelativeLayout {
    /**
     * Measured in pixels per second, because velocities are computed over 1000 ms.
     */
    private final int minFlingVelocity = 300;
    /**
     * Compared with raw screen X in pixels, not dp.
     */
    private final int edgeWidth = 800;
    private int maxFlingVelocity;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private int pointerId;
    /**
     * lastX moves with every event to give per-move deltas; lastY stays at the down position, so
     * the vertical check measures total drift since touch down.
     */
    private int lastX, lastY;
    private int velocity;
    private Scroller scroller;
    private ViewGroup contentView;
    private int contentWidth;
    private boolean opened;
    private OnSlidingListener slidingListener;
    private int touchSlop;
    private int downX;

    public interface OnSlidingListener {
        void onPanelOpened();
    }

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouch(context);
    }

    private void initTouch(final Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        maxFlingVelocity = ViewConfiguration.get(context).getMaximumFlingVelocity();
    }

    private void openPanel() {
        // Width 1080 with scrollX -300 gives 780, so the scroll moves by -779 to end at -1079, one
        // pixel short of -contentWidth, and takes 780 ms.
        int scrollX = contentWidth + contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -scrollX + 1, 0, Math.abs(scrollX));
            postInvalidate();
        }
        opened = true;
    }

    private void closePanel() {
        int scrollX = contentView.getScrollX();
        if (scroller != null) {
            // Returns to scroll 0 and takes one millisecond per pixel, so closing from -300 takes
            // 300 ms.
            scroller.startScroll(contentView.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
            postInvalidate();
        }
        opened = false;
    }

    private void quickOpen() {
        int scrollX = contentWidth + contentView.getScrollX();
        if (scroller != null) {
            // Targets the same position as openPanel but always takes 200 ms, however far it
            // moves.
            scroller.startScroll(contentView.getScrollX(), 0, -scrollX + 1, 0, 200);
            postInvalidate();
        }
        opened = true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame moves the parent to the Scroller's current position and schedules another
        // frame. The final frame also reports isFinished, so the listener fires once per completed
        // opening.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                if (slidingListener != null && opened) {
                    slidingListener.onPanelOpened();
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // downX is kept for the whole gesture and also decides in onTouchEvent whether
                // this view handles it.
                lastX = downX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downX <= edgeWidth) {
                    int moveX = (int) ev.getRawX();
                    int moveY = (int) ev.getRawY();
                    // Intercepts once horizontal travel exceeds the touch slop while vertical
                    // drift stays under it, taking the gesture from the children.
                    if (Math.abs(moveX - downX) > touchSlop && Math.abs(moveY - lastY) < touchSlop) {
                        return true;
                    }
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // The layout must have a ViewGroup parent; that parent is what gets scrolled, not this
            // view.
            contentView = (ViewGroup) getParent();
            contentWidth = getWidth();
            StringDecryptor.decrypt(new byte[] {}, new byte[] { -127, 72 });
            String s = StringDecryptor.decrypt(new byte[] {}, new byte[] { -20, -51 }) + contentWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Gestures that started to the right of edgeWidth get the default RelativeLayout handling.
        if (downX > edgeWidth) {
            return super.onTouchEvent(ev);
        }
        addVelocitySample(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getRawX();
                // Moving the finger right gives a negative dx, and scrollBy with a negative value
                // shifts the parent's content right.
                int dx = lastX - moveX;
                lastX = moveX;
                if (Math.abs(moveX - downX) > touchSlop && Math.abs((int) ev.getRawY() - lastY) < touchSlop) {
                    dragging = true;
                }
                // Scrolls only while the finger is at or to the right of where it went down.
                if (moveX - downX >= 0 && dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    contentView.scrollBy(dx, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                // Reads the velocity last computed during a drag move; a positive value means a
                // rightward fling.
                velocity = (int) velocityTracker.getXVelocity(pointerId);
                // A 450 px/s rightward release opens the panel however far it was dragged.
                if (velocity > minFlingVelocity) {
                    quickOpen();
                } else {
                    // For width 1080 the threshold is -540: scrollX -540 opens the panel and -539
                    // closes it.
                    if (contentView.getScrollX() <= -contentWidth / 2) {
                        openPanel();
                    } else {
                        closePanel();
                    }
                }
                releaseVelocityTracker();
                break;
        }
        // Consumes every event of an edge gesture, so the children do not see it.
        return true;
    }

    private void addVelocitySample(MotionEvent ev) {
        if (velocityTracker == null) {
            // Obtained lazily on the first event and released on ACTION_UP, so each completed
            // gesture starts with a fresh tracker.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.slidingListener = listener;
    }
}
