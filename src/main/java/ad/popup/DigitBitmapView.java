/*
 * Shows the string returned by NavigationHelper.getAdId() as a row of digit images tinted white.
 * The constructor loads the ten digit drawables and records the largest digit width and height. It
 * then walks the string, and for each character that parses as a digit it appends that digit's
 * bitmap to a list and adds its width to a running total. onMeasure reports that total width and
 * the largest height. onDraw lays the bitmaps out left to right, centering each one vertically
 * within that height.
 */
package ad.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.core.sdk.R;

import java.util.ArrayList;
import java.util.List;

import app.device2.NavigationHelper;

public class DigitBitmapView extends View {
    /**
     * Holds one entry per parsed character, in display order; a repeated digit adds the same
     * Bitmap object again.
     */
    private final List<Bitmap> digitBitmaps = new ArrayList<>();
    private int maxDigitWidth;
    /**
     * Taken over all ten images, not just the ones shown; it becomes the view height and the band
     * each bitmap is centered in.
     */
    private int maxDigitHeight;
    private int calHeight; // 计算出来的视图高度
    private int calWidth; // 计算出来的视图宽度
    private PorterDuffColorFilter colorFilter; // 颜色滤镜
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect drawRect = new Rect();

    public DigitBitmapView(Context context) {
        this(context, null);
    }

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setStyle(Paint.Style.FILL);

        // 存储从 0 到 9 的图片资源
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9),
        };
        // 计算单个数字的最大尺寸
        for (int i = 0; i < drawables.length; i++) {
            // A drawable that is not a BitmapDrawable, including a null one, fails this check and
            // contributes no size.
            if (drawables[i] instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawables[i]).getBitmap();
                maxDigitWidth = Math.max(maxDigitWidth, bitmap.getWidth());
                maxDigitHeight = Math.max(maxDigitHeight, bitmap.getHeight());
            }
        }
        String digitString = NavigationHelper.getAdId();
        // Height is set even when the string is empty, so such a view measures zero wide but a
        // full digit tall.
        calHeight = maxDigitHeight;
        if (!TextUtils.isEmpty(digitString)) {
            // 遍历字符串中的每个字符，取出对应的数字图片
            for (int i = 0; i < digitString.length(); i++) {
                char currentDigit = digitString.charAt(i);
                try {
                    // A character that is not a digit throws NumberFormatException, caught below,
                    // so "12a3" shows 1, 2 and 3 only.
                    int digit = Integer.parseInt(String.valueOf(currentDigit));
                    Drawable drawable = drawables[digit];
                    if (drawable instanceof BitmapDrawable) {
                        // Widths add up with no gaps; digits 20, 14 and 22 px wide give calWidth
                        // 56.
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        digitBitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignore) {
                }
            }
        }
        // 白色滤镜，SRC_IN 模式将图片着色为纯白
        colorFilter = new PorterDuffColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // SRC_IN keeps each bitmap's alpha and replaces its colour with the filter's white, so
        // only the digit shapes show.
        paint.setColorFilter(colorFilter);
        int left = 0;
        for (Bitmap bitmap : digitBitmaps) {
            // With maxDigitHeight 40 and a 36 px bitmap, top is (40 - 36) / 2 = 2.
            int top = (maxDigitHeight - bitmap.getHeight()) / 2;
            drawRect.set(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
            // A null source rect draws the whole bitmap, and drawRect matches its size, so nothing
            // is scaled.
            canvas.drawBitmap(bitmap, null, drawRect, paint);
            left += bitmap.getWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever the parent's measure specs allow, the size computed in the constructor replaces
        // the one the superclass measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置视图大小为计算出的高度和宽度
        setMeasuredDimension(calWidth, calHeight);
    }
}
