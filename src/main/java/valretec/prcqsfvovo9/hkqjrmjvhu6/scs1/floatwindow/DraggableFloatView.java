/*
 * Makes a view that the user drags with a finger inside the bounds of its parent. On release it
 * animates horizontally to the nearer left or right edge. A press that is short and moves little
 * is reported to the click listener. Bounds are recomputed on each ACTION_DOWN, raw touch
 * coordinates are tracked between events, and the single snap animator is cancelled whenever a new
 * press starts.
 */
package valretec.prcqsfvovo9.hkqjrmjvhu6.scs1.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.main.R;

public class DraggableFloatView extends FrameLayout {
    private OnClickListener clickListener;

    /**
     * Largest allowed getX()/getY() values. They are 0 until the first press with a parent, and
     * negative if the view is larger than its parent.
     */
    private int maxX, maxY;
    private float lastRawX, lastRawY;
    private float downRawX, downRawY;
    private long downTime;
    /**
     * Longest press, in milliseconds, that still counts as a click.
     */
    private final long clickTimeout = 500L;
    private ValueAnimator animator;

    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        FrameLayout.inflate(context, R.layout.layout_float_window, this);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Refreshed on every press so a resized parent is taken into account; with no parent the
     * previous bounds stay in place.
     */
    private void computeBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    private void stopAnimator() {
        if (animator != null) {
            // Listeners are removed before cancel so that cancel's end callback does not re-enter
            // stopAnimator.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void moveBy(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();

        // Deltas are measured from the previous event rather than from the press point, so each
        // move adds only the newest step.
        float deltaX = rawX - lastRawX;
        float deltaY = rawY - lastRawY;

        float objectX = getX() + deltaX;
        float objectY = getY() + deltaY;

        // Keep the view inside its parent
        if (objectX < 0) {
            objectX = 0;
        } else if (objectX > maxX) {
            objectX = maxX;
        }

        if (objectY < 0) {
            objectY = 0;
        } else if (objectY > maxY) {
            objectY = maxY;
        }

        setX(objectX);
        setY(objectY);

        lastRawX = rawX;
        lastRawY = rawY;
    }

    private void onAnimStep(float startX, ValueAnimator animation) {
        // The animated value is an offset from the start position, not an absolute x.
        float toX = (float) animation.getAnimatedValue();
        setX(startX + toX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_CANCEL and pointer actions match no case, so those events get no snap and no
        // click.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                downTime = System.currentTimeMillis();

                computeBounds();
                // Stops any running snap so that it does not move the view against the drag.
                stopAnimator();
                break;

            case MotionEvent.ACTION_MOVE:
                moveBy(event);
                break;

            case MotionEvent.ACTION_UP:
                // Snapping runs on every release, including one that counts as a click.
                snapToEdge();
                // A short press that barely moved counts as a click
                if (System.currentTimeMillis() - downTime <= clickTimeout) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();

                    // Both axes must stay within 20 raw pixels of the press point; for example a
                    // 25 px horizontal slip cancels the click.
                    if (Math.abs(rawX - downRawX) <= 20f && Math.abs(rawY - downRawY) <= 20f && clickListener != null) {
                        clickListener.onClick(this);
                    }
                }
                break;
        }
        // Returning true for every action keeps the whole gesture on this view.
        return true;
    }

    private void snapToEdge() {
        float x = getX();
        // Example: with maxX 500, x 200 is below the 250 midpoint and snaps to 0; x 300 snaps to
        // 500.
        float edgeX = (x < maxX / 2f) ? 0 : maxX;

        // Animates the offset from 0 to the distance left to travel, for example 0 to -200 when x
        // is 200 and the target edge is 0.
        animator = ValueAnimator.ofFloat(0, edgeX - x);
        animator.setDuration(300);

        animator.addUpdateListener(animation -> onAnimStep(x, animation));

        // Once the animation ends, the animator is cleared so a later press finds none to cancel.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                stopAnimator();
            }
        });

        animator.start();
    }
}
