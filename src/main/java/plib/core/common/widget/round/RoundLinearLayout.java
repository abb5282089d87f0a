/*
 * A LinearLayout that rounds both its own drawing and its children's through RoundCornerHelper.
 * onDraw clips the layout's own content to the corners, and dispatchDraw places child drawing
 * between clipToOutline and applyOutline. Each layout pass sends the current size to the helper,
 * and the setCornerRadius overloads change the radii at runtime.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseLinearLayout;

import ui.round.RoundCornerHelper;
import ui.round.CornerRadiusSetter;

public class RoundLinearLayout extends BaseLinearLayout implements CornerRadiusSetter {

    private RoundCornerHelper delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn inside the outline clip; applyOutline, after super.dispatchDraw, gives
        // that outline the rounded corners.
        delegate.clipToOutline(canvas);
        super.dispatchDraw(canvas);
        delegate.applyOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clips before super.onDraw, so the layout's own drawing stays inside the rounded corners.
        delegate.clipCorners(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The helper gets the size after super.onLayout, once getWidth and getHeight reflect the
        // new bounds.
        delegate.onSizeChanged(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        // The radii are given clockwise from the top-left corner.
        delegate.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Every other constructor chains here, so each instance gets a helper that reads its
        // corner attributes from attrs.
        delegate = new RoundCornerHelper(this, context, attrs);
    }

}
