/*
 * Relative layout that delegates corner rounding to an OutlineCornerHelper created in every
 * constructor from the view's XML attributes. Drawing goes clip, children, outline, and each
 * layout pass reports the view's edges to the helper once the children are placed. setCornerRadius
 * changes the radius through the helper, so all corner state lives there.
 */
package app.ui.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.core.R;

import app.ui.corner.CornerHelper;
import app.ui.corner.OutlineCornerHelper;
import corner.RoundedView;

public class RoundedRelativeLayout extends RelativeLayout implements RoundedView {

    /**
     * Holds all corner state for this view; it is assigned once per constructor and read by the
     * draw, layout and radius overrides.
     */
    private CornerHelper cornerHelper;

    public RoundedRelativeLayout(Context context) {
        // Calls the superclass directly rather than chaining, so null attributes reach both the
        // superclass and the helper.
        super(context, null);
        doubleValue();
        initCornerHelper(this, context, null);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        doubleValue();
        initCornerHelper(this, context, attrs);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        doubleValueOf(805592042, "rqaqc");
        initCornerHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        doubleValue();
        initCornerHelper(this, context, attrs);
    }

    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        // The radius is read through this layout's styleable array and its corner radius index,
        // the same pattern the other rounded layouts use.
        cornerHelper = new OutlineCornerHelper(view, context, attrs,
                R.styleable.RoundedRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
        floatValueOf(0.13802266F);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Child drawing happens between applyClip and applyOutline. The helper relies on that order.
        cornerHelper.applyClip(canvas);
        doubleValue();
        super.dispatchDraw(canvas);
        cornerHelper.applyOutline(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout runs first so the children are placed before the helper sees the new
        // left, top, right and bottom edges.
        super.onLayout(changed, left, top, right, bottom);
        doubleValue();
        cornerHelper.onSizeChanged(left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        doubleValueOf(265786664, "fftmvtdg");
    }

    public static String stringValue(long l, double d, float f, float f1) {
        return "fgwb";
    }

    public static float floatValue() {
        return 0.99322456F;
    }

    public static float floatValueOf(float f) {
        return 0.62643677F;
    }

    public static double doubleValueOf(int i, String s) {
        return 0.8471356396933307;
    }

    public static double doubleValue() {
        return 0.6158253086644908;
    }
}
