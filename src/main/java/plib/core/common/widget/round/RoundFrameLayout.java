/*
 * A FrameLayout whose background can come from GradientDrawableViewPolicy, read from XML
 * attributes. After each draw, the policy refreshes the radius. setSolidColor changes the fill at
 * runtime and applies the policy's drawable again.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseFrameLayout;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundFrameLayout extends BaseFrameLayout {

    private GradientDrawableViewPolicy policy;

    public RoundFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Refreshed after super.onDraw; the null check covers a draw that happens before the
        // constructor assigns the policy.
        if (policy != null) policy.refreshGradientRadius();
    }

    public void setSolidColor(@ColorInt int color) {
        // Unlike the constructor, this always calls setBackground, so a background set in XML or
        // code is replaced by the policy's drawable.
        policy.setSolidColor(color);
        setBackground(policy.peekGradientDrawable());
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr);
        // The policy's drawable is used only when no background came from XML or a style.
        if (getBackground() == null && policy.peekGradientDrawable() != null) setBackground(policy.peekGradientDrawable());
        // A dashed stroke moves the view to a software layer.
        if (policy.hasDashedStroke()) setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

}
