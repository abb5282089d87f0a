/*
 * A RecyclerView whose background can come from GradientDrawableViewPolicy, built from XML
 * attributes. After every draw, the policy refreshes its gradient radius.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

import app.annotations.AttrsNullable;
import app.annotations.ContextAnnotation;

public class RoundRecyclerView extends RecyclerView {

    private GradientDrawableViewPolicy policy;

    public RoundRecyclerView(@NonNull @ContextAnnotation Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Refreshing after super.onDraw leaves the list drawing unchanged; the null check covers a
        // draw before the constructor has assigned the policy.
        if (policy != null) policy.refreshGradientRadius();
    }

    public RoundRecyclerView(@NonNull @ContextAnnotation Context context, @Nullable @AttrsNullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRecyclerView(@NonNull @ContextAnnotation Context context, @Nullable @AttrsNullable AttributeSet attrs, int defStyleAttr) {
        // Extends RecyclerView directly, so the policy is set up right after the platform
        // constructor finishes.
        super(context, attrs, defStyleAttr);
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr);
        // An existing background wins, and the policy's drawable is applied only when none is set
        // and the policy produced one.
        if (getBackground() == null && policy.peekGradientDrawable() != null) setBackground(policy.peekGradientDrawable());
        // A dashed stroke switches the view to a software layer.
        if (policy.hasDashedStroke()) setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

}
