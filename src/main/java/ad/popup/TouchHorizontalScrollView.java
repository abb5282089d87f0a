/*
 * Horizontal scroll view that claims every touch for itself unless interceptDisabled is set. It
 * also asks its parent not to intercept, so the gesture stays with this view. After every layout
 * it scrolls back to originX, which is read in pixels from the origin_x attribute.
 */
package ad.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import ad.sdk.core.R;

public class TouchHorizontalScrollView extends HorizontalScrollView {

    public boolean interceptDisabled = false;

    private int originX = 0;

    public TouchHorizontalScrollView(Context context) {
        super(context);
        this.originX = (int) 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptDisabled) {
            return false;
        }
        if (getParent() != null) {
            // Stops ancestors such as a vertical scroller or pager from taking over the gesture.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true sends every following event of the gesture to this view's onTouchEvent,
        // and none go to its children.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs on each layout pass, so any scroll position the user set is replaced by originX
        // whenever the view is laid out again.
        this.scrollTo(this.originX, 0);
    }

    public TouchHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.originX = 0;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R
                .styleable.QfqHorizontalScrollView);
        // getDimension converts the attribute to pixels, and the value is truncated to an int.
        this.originX = (int) typedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0.0f);
        typedArray.recycle();
    }

    public TouchHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        // This constructor does not read origin_x, so originX stays 0.
        super(context, attrs, defStyleAttr);
    }
}
