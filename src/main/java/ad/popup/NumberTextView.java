/*
 * Animates a TextView's text counting from zero up to a target number over a set duration, wrapped
 * between a prefix and a postfix. setNumberString parses the target as a BigDecimal, derives a
 * format pattern from its scale, and drives a ValueAnimator whose update listener rewrites the
 * text on every frame, while the end listener puts back the exact target string. The single
 * animator field is shared with onDetachedFromWindow, so a new call or detaching from the window
 * stops a count that is still running.
 */
package ad.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * TextView that counts a number up from zero over a duration, between a prefix and a postfix.
 */
public class NumberTextView extends TextView {

    /**
     * Length of the count in milliseconds; it is read only when setNumberString builds the next
     * animator, so changing it does not affect a count already under way.
     */
    private int duration = 1000;
    private String prefixString = "";
    private String postfixString = "";
    private ValueAnimator animator;

    public NumberTextView(Context context) {
        this(context, null);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString == null ? "" : prefixString;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString == null ? "" : postfixString;
    }

    /**
     * Counts up to numberString, keeping its decimal places; text that is no number is shown as it is.
     */
    public void setNumberString(final String numberString) {
        // Cancelling the earlier count keeps its frames from overwriting the new text; a cancelled
        // Android animator also calls its end listener, which briefly shows the old target before
        // this call sets new text.
        if (animator != null) {
            animator.cancel();
        }
        BigDecimal number;
        try {
            number = new BigDecimal(numberString);
        } catch (RuntimeException e) {
            setText(prefixString + numberString + postfixString);
            return;
        }
        // Example: "12.50" has scale 2, so the pattern is "%.2f" and frames read like "7.31";
        // "1E+3" has scale -3, which is clamped to 0, giving "%.0f" and whole-number frames.
        final String pattern = "%." + Math.max(number.scale(), 0) + "f";
        animator = ValueAnimator.ofFloat(0f, number.floatValue());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                // language.
                setText(prefixString + String.format(Locale.ENGLISH, pattern, (Float) animation.getAnimatedValue()) + postfixString);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The last frame comes from a float, which can round long or large values, so the
                // original string is shown instead to keep its exact digits and form.
                setText(prefixString + numberString + postfixString);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops frame updates to a view that is off screen; the cancel also runs the end listener,
        // leaving the final text in place.
        if (animator != null) {
            animator.cancel();
        }
    }
}
