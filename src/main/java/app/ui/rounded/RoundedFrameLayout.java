/*
 * Frame layout whose drawing and layout hooks feed an OutlineCornerHelper built in every
 * constructor from the view's attributes. dispatchDraw wraps child drawing with the helper's clip
 * and outline calls, onLayout passes the bounds once children are placed, and setCornerRadius
 * forwards to the helper, so the helper must exist before any of these run.
 */
package app.ui.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.app.core.R;

import app.ui.corner.CornerHelper;
import app.ui.corner.OutlineCornerHelper;
import corner.RoundedView;

public class RoundedFrameLayout extends FrameLayout implements RoundedView {

    /**
     * Created once per instance in initCornerHelper; every constructor sets it, so the overridden
     * methods read it without a null check.
     */
    private CornerHelper cornerHelper;

    public RoundedFrameLayout(Context context) {
        // No XML attributes exist on this path, so null goes to both the superclass and the
        // helper.
        super(context, null);
        initCornerHelper(this, context, null);
        floatValue(499900466, false);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCornerHelper(this, context, attrs);
        booleanValue(-927267895, "wacsblfku", -8976991412887742977L, 0.2776785506995054);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        booleanValue(1506227502, "hxiq", -3697772736507015775L, 0.6546155907044353);
        initCornerHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        booleanValue(-1185866786, "lupkkcmks", -3088714433531038978L, 0.14153611013445333);
        initCornerHelper(this, context, attrs);
    }

    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        // The helper gets this view, its attributes, the styleable attribute array for this layout
        // and the index of the corner radius entry within it.
        cornerHelper = new OutlineCornerHelper(view, context, attrs,
                R.styleable.RoundedFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
        booleanValue(-911806799, "tvmlcitu", -3270586489806643100L, 0.9639703583153589);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        cornerHelper.applyClip(canvas);
        floatValue(910181396, false);
        super.dispatchDraw(canvas);
        cornerHelper.applyOutline(canvas);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are positioned first; then the helper receives this view's edges on every
        // layout pass, whether or not changed is true.
        super.onLayout(changed, left, top, right, bottom);
        floatValue(1993722266, true);
        cornerHelper.onSizeChanged(left, top, right, bottom);
    }


    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        booleanValue(2116958907, "qfsstepsf", 7329881562153662252L, 0.24947843423365212);
    }

    public static boolean booleanValue(int i, String s, long l, double d) {
        return true;
    }

    public static float floatValue(int i, boolean z) {
        return 0.6975912F;
    }
}
