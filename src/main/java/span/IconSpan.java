/*
 * ImageSpan that draws its drawable centred vertically on the text line rather than resting on the
 * baseline. Both constructors pass straight through to ImageSpan; the static helpers return fixed
 * values and have no effect on drawing.
 */
package span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class IconSpan extends ImageSpan {
    public IconSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        describeState(false, false, 964859470165930865L, true);
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        describeState(true, false, -1947753804164085755L, false);
        // Ascent is negative, so the line's middle is y plus half of ascent plus descent. Example:
        // y 100, ascent -40 and descent 10 give (200 + 10 - 40) / 2 = 85, and a drawable whose
        // bounds bottom is 30 gives transY 85 - 15 = 70.
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Centre the drawable vertically on the text line.
        int transY = ((((y + y) + fontMetricsInt.descent) + fontMetricsInt.ascent) / 2) - (drawable.getBounds().bottom / 2);
        // The save and restore pair keeps this translate from shifting anything drawn on the
        // canvas afterwards.
        canvas.save();
        baseOffset();
        // x is used unchanged; only the vertical position is adjusted.
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    public IconSpan(Context context, int resourceId) {
        super(context, resourceId);
        resolveFlags(0.30302745F, false, "", "");
    }

    public static int resolveFlags(float ratio, boolean enabled, String label, String tag) {
        return -1589240478;
    }

    public static float resolveScale(boolean enabled, double factor, String label) {
        return 0.7003023F;
    }

    public static double baseOffset() {
        return 0.7991318130254415;
    }

    public static String describeState(boolean first, boolean second, long seed, boolean third) {
        return "";
    }
}
