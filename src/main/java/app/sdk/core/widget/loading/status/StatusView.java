/*
 * Draws one of three states inside the padded area of the view: a 270-degree arc that turns on
 * each frame while loading, or a circle with a tick or a cross once loading has ended. setStatus,
 * showSuccess and showFail change the state and request a redraw. Only the loading branch of
 * onDraw asks for the next frame, so the animation stops by itself once the state leaves Loading.
 */
package app.sdk.core.widget.loading.status;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator: a turning arc while loading, then a tick on success or a cross on failure.
 */
public class StatusView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private Status status = Status.Loading;
    private float startAngle;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The width is 3dp converted to pixels; at density 2, for example, the stroke is 6px wide.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void showSuccess() {
        status = Status.LoadSuccess;
        invalidate();
    }

    public void showFail() {
        status = Status.LoadFail;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the stroke width keeps the round-capped stroke inside the view, so it isn't
        // cut off at the edges.
        float inset = paint.getStrokeWidth();
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        float w = bounds.width();
        float h = bounds.height();
        switch (status) {
            case LoadSuccess:
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(w, h) / 2, paint);
                // The tick points are fractions of the inset box. In a 100 by 100 box, measured
                // from its top-left corner, the tick runs from (27,52) down to (44,68) and up to
                // (74,36).
                canvas.drawLine(bounds.left + w * 0.27f, bounds.top + h * 0.52f, bounds.left + w * 0.44f, bounds.top + h * 0.68f, paint);
                canvas.drawLine(bounds.left + w * 0.44f, bounds.top + h * 0.68f, bounds.left + w * 0.74f, bounds.top + h * 0.36f, paint);
                break;
            case LoadFail:
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(w, h) / 2, paint);
                canvas.drawLine(bounds.left + w * 0.34f, bounds.top + h * 0.34f, bounds.left + w * 0.66f, bounds.top + h * 0.66f, paint);
                canvas.drawLine(bounds.left + w * 0.66f, bounds.top + h * 0.34f, bounds.left + w * 0.34f, bounds.top + h * 0.66f, paint);
                break;
            default:
                canvas.drawArc(bounds, startAngle, 270, false, paint);
                // The arc moves 10 degrees per frame, so one full turn takes 36 frames, and the
                // modulo keeps the angle between 0 and 350.
                startAngle = (startAngle + 10) % 360;
                postInvalidateOnAnimation();
                break;
        }
    }
}
