/*
 * An EditText whose background can come from GradientDrawableViewPolicy, built from the view's XML
 * attributes. After each draw, the policy refreshes its gradient radius.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import plib.core.common.widget.base.BaseEditText;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundEditText extends BaseEditText {

    private GradientDrawableViewPolicy policy;

    public RoundEditText(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The null check covers a draw that happens before the constructor body has assigned the
        // policy.
        if (policy != null) policy.refreshGradientRadius();
    }

    public RoundEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr);
        // A background from XML or a style takes precedence; the policy's drawable is applied only
        // when none was set.
        if (getBackground() == null && policy.peekGradientDrawable() != null)
            setBackground(policy.peekGradientDrawable());
        // When the policy reports a dashed stroke, the view draws through a software layer instead
        // of the hardware pipeline.
        if (policy.hasDashedStroke()) setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

}
