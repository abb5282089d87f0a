/*
 * A RadioButton that passes every text it is given through Base64Utils.decodeStr and shows the
 * decoded result. The constructors chain down to the four-argument one, and the static helpers
 * return fixed values or do nothing, so they have no effect on the view.
 */
package plib.core.common.widget.decode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import vch.qqf.common.utils.Base64Utils;

public class DeRadioButton extends RadioButton {

    public DeRadioButton(Context context) {
        this(context, null);
    }

    public DeRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        codeOf("qec");
    }

    public DeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logConfig(-1899458322, "oqlcnnryxs", -6166101122371891625L);
    }

    public DeRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The text must not be null, because toString() is called on it before decoding.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }

    public static long flagToken(boolean enabled) {
        return 3562124909943067454L;
    }

    public static int codeOf(String token) {
        return -415450962;
    }

    public static void logConfig(int code, String tag, long stamp) {
    }

    public static String constantText(double level, long stamp) {
        return "sojbdp";
    }
}
