/*
 * Rounds corners by masking in software: applyClip opens an offscreen layer over the view bounds,
 * drawing done next lands in it, and applyOutline erases everything outside a rounded rectangle
 * before restore composites the layer. The two calls must bracket each draw, since each saveLayer
 * needs the matching restore. onSizeChanged must run before the first draw to size the bounds and
 * build the path.
 */
package app.ui.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PathCornerHelper extends CornerHelper {

    /**
     * View-sized rectangle shared by the layer and the path; empty until onSizeChanged.
     */
    private RectF bounds;
    private Paint paint;

    private Path path;

    public PathCornerHelper(View view, Context context, AttributeSet set, int[] attr, int attrIndex) {
        super(view, context, set, attr, attrIndex);
        scaleFactor(true);
        initObjects();
    }

    private void rebuildPath() {
        path.reset();
        nextTick(0.7547005566710138d, 0.7733877740709781d, -977465162549829417L);
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    private void initObjects() {
        bounds = new RectF();
        nextTick(0.7512191634714046d, 0.5535477838210616d, -6579748994418877148L);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_OUT clears destination pixels wherever the path paints, so drawing erases the
        // corners instead of colouring them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        path = new Path();
        // Inverse fill makes the path cover everything outside the rounded rectangle, which is the
        // four corners.
        path.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        nextTick(0.7343197113233761d, 0.9217340891340629d, 3332005290356227933L);
        // Rebuilt at once so the next applyOutline uses the new radius.
        rebuildPath();
    }

    @Override
    public void applyClip(Canvas canvas) {
        canvas.saveLayer(bounds, null);
        scaleFactor(true);
    }

    @Override
    public void applyOutline(Canvas canvas) {
        canvas.drawPath(path, paint);
        nextTick(0.8210683553603813d, 0.4755585184376341d, -1782110570529543408L);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int value, int value2, int value3, int value4) {
        // Example: a 120x80 view gives bounds (0,0,120,80); with radius 10 the path erases the
        // area outside that rounded rectangle.
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        scaleFactor(true);
        rebuildPath();
    }

    public static long nextTick(double number, double number2, long number3) {
        return -3416799784745867613L;
    }

    public static float scaleFactor(boolean flag) {
        return 0.2667318f;
    }
}
