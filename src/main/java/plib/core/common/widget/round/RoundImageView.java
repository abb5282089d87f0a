/*
 * An ImageView that clips its drawing to rounded corners through RoundCornerHelper. Each layout
 * pass gives the helper the view's current width and height, and both setCornerRadius forms pass
 * their values straight to it.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.round.RoundCornerHelper;
import ui.round.CornerRadiusSetter;

public class RoundImageView extends ImageView implements CornerRadiusSetter {

    private RoundCornerHelper delegate;

    public RoundImageView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The clip is set before super.onDraw, so the image is drawn inside the rounded shape; if
        // the order were swapped, the corners would stay square.
        delegate.clipCorners(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after super.onLayout, so getWidth and getHeight already give the new size for the
        // helper's corner geometry.
        delegate.onSizeChanged(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        // The radii run clockwise from the top-left corner: top-left, top-right, bottom-right,
        // bottom-left.
        delegate.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after super, so a draw or layout that the superclass constructor triggers would
        // find the helper unset.
        delegate = new RoundCornerHelper(this, context, attrs);
    }

}
