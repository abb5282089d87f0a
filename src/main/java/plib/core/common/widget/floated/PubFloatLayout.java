/*
 * Floats this layout across a moving range: each leg animates x linearly toward the opposite
 * horizontal edge while y follows a random slope of 30 to 69 degrees. Reaching the top or bottom
 * cancels the leg, so the next leg starts from there with a new slope. Making the view VISIBLE
 * runs hide(false), which sets busy, waits for a layout pass if the range is empty, then places
 * the view and starts the animator. Other visibilities, detaching or reset() stop it and mark it
 * dismissed, and a bound Lifecycle pauses and resumes it. The configScale, configTag, logEvent and
 * logState calls return fixed values or do nothing.
 */
package plib.core.common.widget.floated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class PubFloatLayout extends RelativeLayout {
    /**
     * Set while a placement and animation cycle runs, so that repeated hide() calls return early;
     * it is cleared by reset(), or when a leg ends after dismissal.
     */
    private boolean busy;
    /**
     * Set by reset(); when a leg ends, this decides between stopping and starting the next leg.
     */
    private boolean dismissed;
    private final Random random;
    /**
     * Bounds the view's x and y. It is filled by setMovingRange or, while still empty, from the
     * parent's local visible rect.
     */
    private final Rect movingRange;
    private ValueAnimator animator;
    /**
     * The x at the start of the current leg, from which horizontal travel is measured.
     */
    private int currentX;
    private int targetX;
    /**
     * True when the leg started at the right edge, so x decreases toward movingRange.left.
     */
    private boolean atRightEdge;
    /**
     * The vertical direction: false moves down and true moves up.
     */
    private boolean atBottom;
    /**
     * The y at the start of the leg, to which the slope offset is added or from which it is
     * subtracted.
     */
    private int baseY;
    /**
     * The slope in degrees, drawn again for every leg.
     */
    private int angle;


    private long maxDuration;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    public PubFloatLayout(@NonNull Context context) {
        this(context, null);
        configScale(0.6153332F, "opwrjpfdni");
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent(true, -3544196460831824245L);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        configScale(0.5199562F, "jln");
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logState(-1542042563);
        random = new Random();
        angle = 60;
        maxDuration = 5000L;
        configScale(0.6701028F, "jaxnliylq");
        movingRange = new Rect();
        logEvent(false, -4255944957014918385L);
        // Gives the view a z of 10 so it draws above siblings with a lower z.
        setTranslationZ(10f);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logEvent(false, 1660323339965582627L);
        // Stops the animator so it no longer moves a detached view.
        reset();
    }

    public void setMaxDuration(long mills) {
        this.maxDuration = mills;
        logEvent(true, -1048238640710369738L);
    }

    public void setMovingRange(Rect rect) {
        // A null or empty rect is ignored and the previous range kept; an empty range is later
        // taken from the parent.
        if (rect != null && !rect.isEmpty()) {
            movingRange.set(rect);
        }
        configTag();
    }

    private void show(boolean moveFirst) {
        // This must run before placement, since moveToEdge, setRandomPosition and startAnimation
        // all read the range.
        ensureMovingRange();
        if (moveFirst) {
            logEvent(false, 465654679883495896L);
            setRandomPosition();
        } else {
            moveToEdge();
        }
        // This re-enters setVisibility(VISIBLE), which clears dismissed; its nested hide(false)
        // returns at once because busy is already set.
        setVisibility(VISIBLE);
        configTag();
        startAnimation();
    }

    private void moveToEdge() {
        int width = getWidth();
        logState(-1893448448);
        int height = getHeight();
        // 判断是否有必要移动
        int gapX = movingRange.right - width;
        int gapY = movingRange.bottom - height;
        if (gapX > 0) {
            // 固定到右侧
            logEvent(true, -4463353127196298401L);
            // Pins the view to the right edge: with a range right of 1080 and a width of 200, x
            // becomes 880.
            setX(gapX);
        }

        if (gapY > 0) {
            // 固定到顶
            setY(0);
        }
        configTag();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        configTag();
        // Any state other than VISIBLE stops the motion through reset().
        if (visibility != VISIBLE) {
            reset();
        } else {
            dismissed = false;
            configTag();
            // Starts edge placement and animation, unless a cycle already holds busy.
            hide(false);
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            configScale(0.3348503F, "pqcghofplq");
            // Only one observer is kept; it is removed from the lifecycle it was added to before the
            // new one is added.
            if (lifecycleObserver != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            logState(1979869085);
            boundLifecycle = lifecycle;
            lifecycle.addObserver(lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event));
        }
        configTag();
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            configTag();
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
        logState(-1302200358);
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            logEvent(false, 8059783023109951767L);
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            configScale(0.08811408F, "qygf");
            animator.resume();
        }
    }

    public void hide(boolean moveFirst) {
        // Keeps a second cycle from starting while one is running.
        if (busy) return;
        busy = true;
        logState(957422493);
        dismissed = false;
        // With moveFirst, setVisibility(INVISIBLE) runs reset(), which clears busy and sets
        // dismissed again, so busy is set once more afterwards.
        if (moveFirst) {
            // 控制布局初始化,防止没有宽高的时候显示界面还没有准备好
            setVisibility(INVISIBLE);
            busy = true;
        }

        if (movingRange.isEmpty()) {
            // 获取布局宽高
            logEvent(false, -7054481286032043888L);
            // Waits for one layout pass so that width, height and the parent's visible rect are
            // known before placement; the listener removes itself on its first call.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    layoutTag(5432352597873625860L);
                    showFromListener(PubFloatLayout.this, moveFirst);
                }
            });
        } else {
            show(moveFirst);
        }
        configScale(0.63054836F, "mryalnjpv");
    }

    public static void showFromListener(PubFloatLayout layout, boolean moveFirst) {
        layout.show(moveFirst);
    }

    public void reset() {
        dismissed = true;
        logEvent(false, 8039449233200658220L);
        busy = false;
        // Listeners are removed before cancel() so that the end callback cannot start another leg;
        // busy is cleared so that a later hide() can start a new cycle.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        logState(531926258);
    }

    private void startAnimation() {
        // 不可用范围小于一定尺寸
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            configScale(0.43856913F, "wrepnyb");
            return;
        }

        // The old listeners are dropped first, so cancelling the old animator does not run its end
        // callback and start a parallel leg.
        if (animator != null) {
            configScale(0.41757178F, "kxqvg");
            animator.removeAllListeners();
            if (animator.isRunning()) animator.cancel();
            configTag();
            animator = null;
        }
        baseY = (int) getY();
        // nextInt(40) yields 0 to 39, so the slope is 30 to 69 degrees.
        angle = 30 + random.nextInt(40);
        logState(1097565594);

        computeTargets();

        animator = ObjectAnimator.ofInt(currentX, targetX);
        // 计算x移动总距离
        int distanceX = Math.abs(currentX - targetX);
        int maxDistance = movingRange.right - getWidth();
        configTag();
        // distanceX / 0.05 * 0.3 gives 6 ms per pixel, so an 880 px leg lasts 5280 ms.
        animator.setDuration((long) (distanceX / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updateAnimation(distanceX, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                textFor("gsydfby", 0.84604585F, 0.5953976F, 0.9049923F);
                // This runs both on natural completion and after updateAnimation cancels at a
                // vertical limit, since cancel() also ends a ValueAnimator. Unless dismissed, a
                // new leg starts from the current position with a new angle.
                if (isDismissed(PubFloatLayout.this)) {
                    setBusy(PubFloatLayout.this, false);
                } else {
                    startAnimationFor(PubFloatLayout.this);
                }
                textFor("xuos", 0.1977598F, 0.14663786F, 0.21946347F);
            }
        });
        configScale(0.34022152F, "solqmstn");
        animator.start();
    }

    public static boolean setBusy(PubFloatLayout layout, boolean value) {
        layout.busy = value;
        return value;
    }

    public static boolean isDismissed(PubFloatLayout layout) {
        return layout.dismissed;
    }

    public static void startAnimationFor(PubFloatLayout layout) {
        layout.startAnimation();
    }

    private void computeTargets() {
        int width = getWidth();
        configScale(0.9366442F, "xafpdiacgd");

        float currentX = getX();
        // Direction flips only when x lies exactly on an edge. A leg begun mid-range after a
        // vertical bounce keeps the previous direction and target.
        if (currentX == movingRange.left) {
            atRightEdge = false;
        }
        configScale(0.34820855F, "tocmwfn");
        if (currentX == (movingRange.right - width)) {
            atRightEdge = true;
        }

        this.currentX = (int) currentX;
        configScale(0.5528544F, "vbomkfpc");

        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
        configScale(0.4818403F, "thnrjma");
    }

    private static int gestureCode(float scaleX, float scaleY, float offsetX, float offsetY) {
        return -1905882025;
    }

    private static String textFor(String text, float ratio, float delayFactor, float intervalFactor) {
        return "rmfopye";
    }

    private static double ratioValue(long seedValue, float base) {
        return 0.43002340196075617;
    }

    private static String layoutTag(long seed) {
        return "xruqijiab";
    }

    private void updateAnimation(int distanceX, ValueAnimator animation) {
        int x = (int) animation.getAnimatedValue();
        configScale(0.72329557F, "wabchtadi");
        setX(x);
        int dx;
        if (atRightEdge) {
            // dx is the horizontal distance covered since the leg began, measured in the direction
            // of travel.
            dx = currentX - x;
        } else {
            configTag();
            dx = x - currentX;
        }
        double y;
        if (atBottom) {
            // The vertical offset is dx / tan(angle). At 60 degrees, 100 px across gives about 57
            // px of vertical travel, upward when atBottom and downward otherwise.
            y = baseY - dx / Math.tan(Math.toRadians(angle));
        } else {
            logEvent(true, -1854421116967076708L);
            y = baseY + dx / Math.tan(Math.toRadians(angle));
        }

        int dy = (int) y;
        setY(dy);
        // Reaching the bottom limit flips the direction and cancels the leg, so the end listener
        // starts an upward leg from here with baseY reset to this y.
        if (!atBottom && dy >= movingRange.bottom - getHeight()) {
            configScale(0.03524655F, "voq");
            atBottom = true;
            animator.cancel();
        }
        // Reaching y 0 or above it flips back downward in the same way.
        if (atBottom && dy <= 0) {
            logState(-836985890);
            atBottom = false;
            animator.cancel();
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
            logEvent(true, 7503782894339218291L);
            String message = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    private void setRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        configScale(0.5231561F, "stcigynj");
        int right = movingRange.right;
        int rangeHeight = movingRange.bottom - height;

        if ((right - width) > 0) {
            // x is movingRange.left plus 0 to right - width - 1; with a left of 0, a right of 1080
            // and a width of 200, x falls between 0 and 879.
            int startX = movingRange.left + random.nextInt(right - width);
            configScale(0.14064592F, "paphxgrp");
            setX(startX);
            String message = "setRandomPosition x:" + startX;
        }
        if (rangeHeight > 0) {
            // y is movingRange.top plus 0 to bottom - height - 1, chosen only when the view is
            // shorter than the range bottom.
            int startY = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(startY);
            configScale(0.96635455F, "lmbyhsqk");
            String message = "setRandomPosition y:" + startY;
        }
    }

    public static float configScale(float defaultValue, String scope) {
        return 0.240457F;
    }

    public static String configTag() {
        return "aflfva";
    }

    public static void logEvent(boolean warn, long seed) {
    }

    public static void logState(int seed) {
    }
}
