/*
 * Linear layout with rounded corners: each constructor path ends in initCornerHelper, which builds
 * an OutlineCornerHelper from the view's attributes, and the draw, layout and radius hooks then
 * delegate to that helper. onLayout hands it the current edges after the children are placed, and
 * setCornerRadius forwards new radii to it.
 */
package app.ui.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.app.core.R;

import app.ui.corner.CornerHelper;
import app.ui.corner.OutlineCornerHelper;
import corner.RoundedView;

/**
 * @description 带圆角的线性布局
 */
public class RoundedLinearLayout extends LinearLayout implements RoundedView {

    /**
     * Set during construction and never reassigned; the overrides below assume it is non-null.
     */
    private CornerHelper cornerHelper;

    public RoundedLinearLayout(Context context) {
        // Delegates to the two-argument constructor, so the helper is created exactly once, with
        // null attributes.
        this(context, null);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        doubleValue();
        initCornerHelper(this, context, attrs);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCornerHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        longValue(7745496157233203396L);
        initCornerHelper(this, context, attrs);
    }

    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        // The styleable array and the corner radius index tell the helper where to read the radius
        // from the XML attributes.
        cornerHelper = new OutlineCornerHelper(view, context, attrs,
                R.styleable.RoundedLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
        doubleValue();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // applyClip runs before the children are drawn and applyOutline runs after them. Keep
        // super.dispatchDraw between the two calls.
        cornerHelper.applyClip(canvas);
        longValue(-2488929921686530268L);
        super.dispatchDraw(canvas);
        cornerHelper.applyOutline(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The helper learns the edges only after super.onLayout has placed the children, and it
        // does so on every layout pass.
        super.onLayout(changed, left, top, right, bottom);
        longValue(-8544334254093193984L);
        cornerHelper.onSizeChanged(left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Only the helper stores the radius; this view keeps no copy of it.
        cornerHelper.setCornerRadius(radius);
        intValue(0.27107984F, true, -5273713140717243248L, 0.91488147F);
    }

    public static int intValue(float f, boolean z, long l, float f1) {
        return -1583011060;
    }

    public static long longValue(long l) {
        return 5371479279955361303L;
    }

    public static double doubleValue() {
        return 0.10374063815758405;
    }
}
