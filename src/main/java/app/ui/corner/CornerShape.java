/*
 * Operations of a rounded-corner strategy: clip setup, outline application, resize notice and
 * radius change.
 */
package app.ui.corner;

import android.graphics.Canvas;

public interface CornerShape {

    void applyClip(Canvas canvas);
    void applyOutline(Canvas canvas);
    void onSizeChanged(int value, int value2, int value3, int value4);
    void setCornerRadius(float radius);
}
