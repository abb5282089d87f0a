/*
 * Paints a white panel whose top edge has a centred circular bump: a filled rectangle from
 * topOffset to the bottom, plus a filled circle at the top centre, both outlined by a thin stroke.
 * onMeasure caches the view's size, and onDraw places every shape from that size and from the
 * fixed dp geometry set in the constructor.
 */
package app.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.sysutil.ScreenUtils;

import app.codec.StringDecryptor;

public class BadgeView extends ConstraintLayout {
    private final int radius;
    private final int topOffset;
    /**
     * fillPaint is shared by the circle and the rectangle, so both are the same white; strokePaint
     * is used only for the outlines.
     */
    private final Paint fillPaint, strokePaint;
    /**
     * Set by onMeasure; both stay 0 until the first measure pass, so onDraw needs a measured view
     * to place anything.
     */
    private int measuredWidth, measuredHeight;
    private final int strokeWidth;

    public BadgeView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = measuredWidth / 2f;
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);
        // The rectangle is painted after the circle's outline, so it covers the lower part of that
        // outline and leaves the stroke visible only above topOffset.
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);
        // Border line on both sides of the circle, centred on the stroke width
        float strokeY = topOffset + strokeWidth / 2f;
        // Each line stops at centerX minus or plus radius, the circle's outer edge, so the border
        // runs up to the bump on each side without crossing it.
        canvas.drawLine(0, strokeY, centerX - radius, strokeY, strokePaint);
        canvas.drawLine(centerX + radius, strokeY, measuredWidth, strokeY, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }


    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Stroke width in pixels, derived from 0.5 dp; the same value centres the border lines in
        // onDraw.
        strokeWidth = ScreenUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor(StringDecryptor.decode(new byte[] {}, new byte[] {})));

        int topMargin = ScreenUtils.dpToPx(context, 5);
        int v = ScreenUtils.dpToPx(context, 42);
        // Worked example: 5 dp plus half of 42 dp gives a 26 dp radius. The circle then spans 0 to
        // 52 dp vertically, and the rectangle starting at 23 dp leaves its top 23 dp as the
        // visible bump.
        radius = (topMargin + v / 2);
        topOffset = ScreenUtils.dpToPx(context, 23);
    }
}
