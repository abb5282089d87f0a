/*
 * NestedScrollView base that serves ViewHelper callers: id lookup goes to findViewById, and the
 * text and string methods forward to TextViewExt and ResourceUtils with this view as the root and
 * resource source. Unlike the layout bases, it keeps no attach state and has no lifecycle binding.
 * Its constructors end at the three-argument NestedScrollView constructor.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.annotations.AttrsNullable;
import app.annotations.ContextAnnotation;

import app.view2.ViewHelper;
import app.view2.ResourceUtils;
import app.view2.TextViewExt;

public class BaseNestedScrollView extends NestedScrollView implements ViewHelper {
    public BaseNestedScrollView(@NonNull @ContextAnnotation final Context context) {
        this(context, null);
    }


    @Override
    public Resources getResources4IBase() {
        return this.getResources();
    }

    @Override
    public <T extends View> T findView(int id) {
        // The cast to T is unchecked, so asking for the wrong view type fails at the caller's
        // assignment.
        return findViewById(id);
    }

    public BaseNestedScrollView(@NonNull @ContextAnnotation final Context context, @Nullable @AttrsNullable final AttributeSet attrs) {
        // defStyleAttr 0 means no theme attribute supplies default values for this view.
        this(context, attrs, 0);
    }

    public BaseNestedScrollView(@NonNull @ContextAnnotation final Context context, @Nullable @AttrsNullable final AttributeSet attrs, final int defStyleAttr) {
        // All shorter constructors end here; attributes and defStyleAttr pass straight to
        // NestedScrollView.
        super(context, attrs, defStyleAttr);
        getWeight(1428752335, "yinddfa");
    }

    /**
     * The static helpers return fixed values or do nothing; the constructor's call to getWeight
     * discards its result.
     */
    public static boolean isReadyFor(double x) {
        return true;
    }
    public static void logMetrics(double m, float ratio, String tag, double delta) {}
    public static double getWeight(int size, String label) {
        return 0.31333029359332976;
    }
    public static boolean checkFlag(long timeout) {
        return false;
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        return TextViewExt.setTextSafely(this, id, text);
    }

    @Override
    public TextView setTextRes(int id, int resId) {
        return TextViewExt.setTextByRes(this, id, resId);
    }

    @Override
    public String getStringById(int resId) {
        return ResourceUtils.getStringResource(this, resId);
    }

    @Override
    public String decodeString2(String base64Key) {
        return ResourceUtils.decodeString(this, base64Key);
    }

    @Override
    public TextView setTextByString(int id, String base64Key) {
        return TextViewExt.setTextByKey(this, id, base64Key);
    }

    @Override
    public String formatString(String base64Key, Object... formatArgs) {
        return ResourceUtils.formatString(this, base64Key, formatArgs);
    }

    @Override
    public TextView setFormattedString(int id, String base64Key, Object... formatArgs) {
        return TextViewExt.setFormattedText(this, id, base64Key, formatArgs);
    }
}
