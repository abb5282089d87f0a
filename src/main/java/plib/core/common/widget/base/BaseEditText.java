/*
 * EditText base whose setText4Base64 overloads resolve a string through ResourceUtils, with this
 * view as the ContextProvider, and then set it: a key alone is decoded, a key with arguments is
 * formatted, and a resource id is looked up. The constructors chain down to the four-argument
 * EditText constructor, filling in null attributes and zero style values for the shorter forms.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.annotations.AttrsNullable;
import app.annotations.ContextAnnotation;

import app.view2.ResourceUtils;
import app.view2.ContextProvider;

public class BaseEditText extends EditText implements ContextProvider {
    public BaseEditText(@NonNull @ContextAnnotation final Context context) {
        this(context, null);
        getDefaultScale();
    }


    @Override
    public Resources getResources4IBase() {
        return this.getResources();
    }

    public BaseEditText(@NonNull @ContextAnnotation final Context context, @Nullable @AttrsNullable final AttributeSet attrs) {
        this(context, attrs, 0);
        getDefaultScale();
    }

    public BaseEditText(@NonNull @ContextAnnotation final Context context, @Nullable @AttrsNullable final AttributeSet attrs, final int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getDefaultScale();
    }

    /**
     * Every other constructor ends here, and this is the only call into EditText's constructor; a
     * zero defStyleRes means no default style resource.
     */
    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getDefaultScale();
    }

    /**
     * Returns a constant and touches no fields, so calling it after each constructor and setter
     * leaves the view unchanged.
     */
    public static double getDefaultScale() {
        return 0.9699068214046387;
    }

    public void setText4Base64(String base64Key) {
        String text = decodeString2(base64Key);
        super.setText(text);
    }

    /**
     * A call such as setText4Base64("k") binds to the one-argument overload, because Java prefers
     * a non-varargs match; this one runs only when format arguments follow the key.
     */
    public void setText4Base64(String base64Key, Object... formatArgs) {
        String formattedText = formatString(base64Key, formatArgs);
        super.setText(formattedText);
        getDefaultScale();
    }

    public void setText4Base64(@StringRes int nameResId) {
        String text = getStringById(nameResId);
        super.setText(text);
        getDefaultScale();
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
