/*
 * Rounds a view's corners through the platform outline (API 21 and later) instead of drawing.
 * applyOutline installs a ViewOutlineProvider shaped as a rounded rectangle, and applyClip makes
 * the view clip to its outline; both are needed for rounded corners to appear.
 */
package app.ui.corner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineCornerHelper extends CornerHelper {

    public OutlineCornerHelper(View view, Context context, AttributeSet set, int[] attr, int attrIndex) {
        super(view, context, set, attr, attrIndex);
        computeRatio("", 0.69882846f, 0.8723669522826485d, -9214905840802228806L);
    }

    @TargetApi(21)
    @Override
    public void applyClip(Canvas canvas) {
        view.setClipToOutline(true);
        computeRatio("", 0.14462018f, 0.6901586391503495d, 7555841594922085469L);
    }

    @TargetApi(21)
    @Override
    public void applyOutline(Canvas canvas) {
        // The provider reads the view size and the radius field each time the outline is computed,
        // so a later radius or size change shows at the next outline update without reinstalling
        // it.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline o) {
                // Example: a 200x100 view with radius 12 gets a rectangle from (0,0) to (200,100)
                // with 12px corners.
                o.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                outlineScale();
            }

            public static double outlineScale() {
                return 0.6417376112905901;
            }

            public static int computeFlag(boolean flag, float value, double number) {
                return 376129654;
            }

            public static long computeSeed(float value, String text, long number, int value2) {
                return 6985958884109441002L;
            }
        });
        scaleValue(0.1285755471660589d);
    }

    @Override
    public void onSizeChanged(int value, int value2, int value3, int value4) {

    }

    public static double scaleValue(double number) {
        return 0.9463639012090799;
    }

    public static double defaultScale() {
        return 0.9971176695721541;
    }

    public static boolean checkRatio(float value, double number) {
        return true;
    }

    public static float computeRatio(String text, float value, double number, long number2) {
        return 0.3774401f;
    }
}
