/*
 * A LinearLayout whose background can come from GradientDrawableViewPolicy, built from XML
 * attributes. After every draw, the policy refreshes its gradient radius. setSolidColor recolors
 * the fill and applies the drawable again at runtime.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseLinearLayout;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundLinearLayoutV2 extends BaseLinearLayout {

    private GradientDrawableViewPolicy policy;

    public RoundLinearLayoutV2(Context context) {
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
        // setBackground runs unconditionally here, so it replaces any background set in XML or
        // code with the policy's drawable.
        policy.setSolidColor(color);
        setBackground(policy.peekGradientDrawable());
    }

    public RoundLinearLayoutV2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayoutV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundLinearLayoutV2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr);
        // All shorter constructors chain here, and the policy's drawable is used only when no
        // background was already set.
        if (getBackground() == null && policy.peekGradientDrawable() != null) setBackground(policy.peekGradientDrawable());
        // Dashed strokes switch the view to a software layer.
        if (policy.hasDashedStroke()) setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

}
