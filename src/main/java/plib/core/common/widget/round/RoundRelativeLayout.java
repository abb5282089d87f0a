/*
 * A RelativeLayout whose background can come from GradientDrawableViewPolicy, read from XML
 * attributes. After each draw, the policy refreshes its radius. setSolidColor changes the fill and
 * applies the drawable again at runtime.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import plib.core.common.widget.base.BaseRelativeLayout;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundRelativeLayout extends BaseRelativeLayout {

    private GradientDrawableViewPolicy policy;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The null check covers a draw that happens before the constructor has assigned the
        // policy.
        if (policy != null) policy.refreshGradientRadius();
    }

    public void setSolidColor(@ColorInt int color) {
        // The constructor keeps an existing background, but this call always replaces it with the
        // policy's drawable.
        policy.setSolidColor(color);
        setBackground(policy.peekGradientDrawable());
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr);
        // The policy's drawable is applied only when no XML or style background exists.
        if (getBackground() == null && policy.peekGradientDrawable() != null) setBackground(policy.peekGradientDrawable());
        // A dashed stroke makes the view draw through a software layer.
        if (policy.hasDashedStroke()) setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

}
