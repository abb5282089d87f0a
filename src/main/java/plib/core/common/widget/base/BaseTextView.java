/*
 * TextView base whose setText4Base64 overloads resolve text through ResourceUtils with this view
 * as the ContextProvider, then set it: a key is decoded, a key with arguments is formatted, and a
 * resource id is looked up. Its constructors chain to the four-argument TextView constructor,
 * which alone calls super.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.annotations.AttrsNullable;
import app.annotations.ContextAnnotation;

import app.view2.ResourceUtils;
import app.view2.ContextProvider;

public class BaseTextView extends TextView implements ContextProvider {
    public BaseTextView(@NonNull @ContextAnnotation final Context context) {
        this(context, null);
        getLabelText(1620375228, 0.7996899F);
    }


    @Override
    public Resources getResources4IBase() {
        return this.getResources();
    }

    public BaseTextView(@NonNull @ContextAnnotation final Context context, @Nullable @AttrsNullable final AttributeSet attrs) {
        this(context, attrs, 0);
        getLabelText(-978930090, 0.7342366F);
    }

    public BaseTextView(@NonNull @ContextAnnotation final Context context, @Nullable @AttrsNullable final AttributeSet attrs, final int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getLabelText(120359449, 0.75611895F);
    }

    public BaseTextView(Context context, @Nullable @AttrsNullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getLabelText(1776188268, 0.8023207F);
    }

    public void setText4Base64(String label) {
        String decoded = decodeString2(label);
        super.setText(decoded);
        getLabelText(1417730144, 0.12252647F);
    }

    /**
     * A key with no arguments binds to the one-argument overload, since Java tries non-varargs
     * methods first; this one runs only when arguments are given.
     */
    public void setText4Base64(String k, Object... args) {
        String s = formatString(k, args);
        super.setText(s);
        getLabelText(613414207, 0.16422576F);
    }

    /**
     * Returns a fixed string and reads neither argument, so its calls in constructors and setters
     * change nothing.
     */
    public static String getLabelText(int textLabel, float val) {
        return "dfegf";
    }

    /**
     * An int argument, such as an R.string id, picks this overload rather than being treated as a
     * key.
     */
    public void setText4Base64(@StringRes int labelId) {
        String text = getStringById(labelId);
        super.setText(text);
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
    public String formatString(String base64Key, Object... formatArgs) {
        return ResourceUtils.formatString(this, base64Key, formatArgs);
    }
}
