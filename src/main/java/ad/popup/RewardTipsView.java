/*
 * Draws a fixed-size rounded banner: rows of digit images from the mipmap set inject_view_0 to
 * inject_view_9, then a tip text beside an optional prohibit icon. The constructor builds all
 * image rows once. Rows 0 and 1 are shuffled picks from the digit images; rows 2 and 3 come from
 * the digits of NavigationHelper.getAdId() when it is non-empty. onMeasure forces the size, and
 * onDraw lays the rows out in that box and draws the text from the SDK ad config, or a built-in
 * fallback when that text is empty.
 */
package ad.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ad.sdk.core.R;
import ad.reward.model.AdConfigResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.sdkinit.AdSdkManager;

import app.sysutil.ScreenUtils;
import app.device2.NavigationHelper;

import app.settings.StringDecryptor;

public class RewardTipsView extends View {

    /**
     * Image rows in draw order; four lists are always added by the constructor.
     */
    private final List<List<Bitmap>> rows;
    private final Paint paint;
    private final Rect srcRect;
    private final Rect textBounds;
    private final TextPaint textPaint;
    private Bitmap icon;
    /**
     * Largest width and height over the loaded digit images; onDraw uses the height to space the
     * rows vertically.
     */
    private int maxItemWidth;
    private int maxItemHeight;
    private final int radius;

    public RewardTipsView(Context context) {
        this(context, null);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        rows = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        srcRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        // Corner radius of the background, in pixels.
        radius = ScreenUtils.dpToPx(context, 50.0F);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        // The icon stays null when the resource is not a BitmapDrawable, and onDraw then skips the
        // icon and uses the full width for text.
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (drawable instanceof BitmapDrawable) {
            icon = ((BitmapDrawable) drawable).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);
        Drawable[] drawables = {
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
        List<Bitmap> list1 = new ArrayList<>();
        // Only BitmapDrawable entries are kept, so list1 may hold fewer than 10 images, and the
        // max sizes cover only those kept.
        for (int i = 0; i < 10; i++) {
            if (drawables[i] instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawables[i]).getBitmap();
                maxItemWidth = Math.max(maxItemWidth, bitmap.getWidth());
                maxItemHeight = Math.max(maxItemHeight, bitmap.getHeight());
                list1.add(bitmap);
            }
        }
        // Each addAll doubles the list against its own current contents, so 10 images become 20
        // and then 40 before shuffling.
        list1.addAll(list1);
        list1.addAll(list1);
        Collections.shuffle(list1);
        rows.add(list1);

        // Row 1 is the same 40 images in a different random order.
        List<Bitmap> list2 = new ArrayList<>(list1);
        Collections.shuffle(list2);
        rows.add(list2);
        // Each character of the ad id is parsed as a digit and used as an index into drawables.
        // For example, "307" gives the images for 3, 0 and 7. Non-digit characters throw and are
        // skipped. When the id is empty, list2 is still row 1's list, so row 2 repeats it.
        String adId = NavigationHelper.getAdId();
        if (!TextUtils.isEmpty(adId)) {
            list2 = new ArrayList<>();
            for (int i = 0; i < adId.length(); i++) {
                char c = adId.charAt(i);
                try {
                    Drawable drawable2 = drawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable2 instanceof BitmapDrawable) {
                        list2.add(((BitmapDrawable) drawable2).getBitmap());
                    }
                } catch (Exception ignore) {
                }
            }
        }
        // Row 3 is a shuffled copy of row 2.
        rows.add(list2);
        List<Bitmap> list3 = new ArrayList<>(list2);
        Collections.shuffle(list3);
        rows.add(list3);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size requested by the parent is discarded, and the view is always 246 by 67 dp.
        int width = ScreenUtils.dpToPx(getContext(), 246.0F);
        int height = ScreenUtils.dpToPx(getContext(), 67.0F);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{},
                new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{},
                new byte[]{})));
        int size = ScreenUtils.dpToPx(getContext(), 25.0F);
        // horizontal offset carried over from the previous row
        int offset = 0;
        int top = 0;
        // Row 0 sits at top 0. Rows 1 and 2 each move down by maxItemHeight plus the padding. With
        // a height of 201 px and maxItemHeight 50, the padding is (201 - 150) / 2 = 25, so the
        // tops are 0, 75 and 150. Row 3 keeps row 2's top.
        for (int i = 0; i < rows.size(); i++) {
            List<Bitmap> list = rows.get(i);
            int gap = size;
            if (i == 1 || i == 2) {
                int paddingTop = (getHeight() - maxItemHeight * 3) / 2;
                top += maxItemHeight + paddingTop;
                gap = i == 1 ? 10 : size;
                // Resetting offset starts rows 1 and 2 at the left edge, while row 3 inherits row
                // 2's end position.
                offset = 0;
            }
            int left = gap + offset;
            for (Bitmap bitmap : list) {
                // Drawing stops once the start passes the width minus twice the gap, so the last
                // image can still extend past that limit by up to its own width.
                if (left > getWidth() - gap * 2) {
                    break;
                }
                srcRect.set(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, srcRect, null);
                left += bitmap.getWidth();
            }
            // The row's end x is carried into the next row's start.
            offset = offset + left;
        }
        String text;
        // textBounds is not filled in this class, so its width is 0 here and middle begins at half
        // the view width.
        int middle = (getWidth() - textBounds.width()) / 2;
        int mWidth = getWidth();
        // With an icon, it is drawn 30 px from the left and centred vertically. Text then starts
        // 50 px past the icon's width and wraps within the width less the icon and 100 px.
        if (icon != null) {
            canvas.drawBitmap(icon, 30, (getHeight() - icon.getHeight()) / 2f, null);
            mWidth -= (icon.getWidth() + 100);
            middle = icon.getWidth() + 50;
        }
        // save and restore undo the translation below, so later drawing on this canvas is not
        // shifted.
        canvas.save();
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            text = model.getTemplate().getRewardVideoTips();
        } else {
            text = null;
        }
        if (TextUtils.isEmpty(text)) {
            text = StringDecryptor.decrypt(new byte[]{}, new byte[]{58, 98});
        }
        // The text wraps at mWidth, and the translate centres the wrapped block vertically in the
        // view.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, mWidth).build();
        canvas.translate(middle, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
