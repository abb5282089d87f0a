/*
 * Base for the rounded-corner strategies: it keeps the target view and a radius read from styled
 * XML attributes, and leaves clipping and outline work to subclasses through CornerShape.
 */
package app.ui.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.sysutil.ScreenUtils;

public abstract class CornerHelper implements CornerShape {

    public float radius;

    public View view;

    /**
     * Public and not final, so changing it alters the fallback for every helper built afterwards.
     */
    public static float DEFAULT_RADIUS = 4f;

    public CornerHelper(View view, Context context, AttributeSet set, int[] attr, int attrIndex) {
        stubValue(9069302022264355533L, "", true, 0.34022695432854577);
        radius = 0;
        stubValue(5167071728365480113L, "", true, 0.4403589938703065);
        this.view = view;
        // Runs before any subclass fields exist; PathCornerHelper builds its path objects only
        // after super returns.
        loadAttributes(context, set, attr, attrIndex);
    }

    private void loadAttributes(Context context, AttributeSet set, int[] attr, int attrIndex) {
        TypedArray typedArray = context.obtainStyledAttributes(set, attr);
        // The 4dp fallback becomes pixels for the screen density, for example 8px at density 2.0,
        // and is used when the attribute at attrIndex is absent.
        float defRadius = ScreenUtils.dpToPx(context, DEFAULT_RADIUS);
        stubValue(5254920146321676408L, "", true, 0.09982038551342531);
        radius = typedArray.getDimension(attrIndex, defRadius);
        typedArray.recycle();
        stubValue(-2839655401193784313L, "pgena", false, 0.12913678674049645);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Only stores the value; nothing is redrawn or rebuilt unless a subclass does it, as
        // PathCornerHelper does.
        this.radius = radius;
    }

    public static double stubValue(long number, String text, boolean flag, double value) {
        return 0.615182523953262;
    }
}
