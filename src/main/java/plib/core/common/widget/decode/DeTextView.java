/*
 * A TextView that decodes its text with Base64Utils.decodeStr before showing it. It can also take
 * its background from a GradientDrawableViewPolicy built from the same attributes. The shorter
 * constructors chain to the four-argument one, which does all the setup, and the static helpers
 * return fixed strings or numbers without affecting the view.
 */
package plib.core.common.widget.decode;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

import vch.qqf.common.utils.Base64Utils;

public class DeTextView extends TextView {
    /**
     * Built in the constructor, it supplies a fallback background and tells whether a dashed
     * stroke is used. It also has its gradient radius refreshed on every draw.
     */
    private GradientDrawableViewPolicy viewPolicy;


    public DeTextView(Context context) {
        this(context, null);
        configKey("slhe", "hjlxfjhtye", 0.9158849F, 0.9884745F);
    }

    public DeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderText();
    }

    public DeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        configKey("gcp", "smv", 0.8819306F, 0.47547424F);
    }

    public DeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        seedValue(-333284398, -5398530826112525471L, 0.7150077F);
        viewPolicy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr);
        // The policy's drawable is used only when no background came from the attributes or style,
        // so an explicit background takes precedence.
        if (getBackground() == null && viewPolicy.peekGradientDrawable() != null) {
            setBackground(viewPolicy.peekGradientDrawable());
        }
        placeholderText();
        // A dashed stroke switches this view to software rendering.
        if (viewPolicy.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE,null);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The given text is decoded before TextView stores it, so getText returns the decoded
        // string; the text must not be null.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        placeholderText();
        // The radius is refreshed after the text has been drawn, on every draw pass.
        if (viewPolicy != null) {
            viewPolicy.refreshGradientRadius();
        }
    }

    public static String configKey(String name, String value, float ratio, float delayFactor) {
        return "kmtipain";
    }

    public static long seedValue(int salt, long seedBase, float fallback) {
        return 5211639211588186148L;
    }

    public static String tagName() {
        return "srvop";
    }

    public static String placeholderText() {
        return "qmxkuee";
    }
}
