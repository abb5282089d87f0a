/*
 * A NestedScrollView whose background can come from GradientDrawableViewPolicy, built from XML
 * attributes. After each draw, the policy refreshes the radius.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseNestedScrollView;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundNestedScrollView extends BaseNestedScrollView {

    private GradientDrawableViewPolicy policy;

    public RoundNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after super.onDraw; the null check covers a draw before the constructor has
        // assigned the policy.
        if (policy != null) policy.refreshGradientRadius();
    }

    public RoundNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr);
        // The policy's drawable is set only when no XML or style background exists and the policy
        // actually produced one.
        if (getBackground() == null && policy.peekGradientDrawable() != null) setBackground(policy.peekGradientDrawable());
        // When the policy reports a dashed stroke, the view uses a software layer.
        if (policy.hasDashedStroke()) setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

}
