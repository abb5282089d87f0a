package app.view2;

import android.widget.TextView;

/**
 * TextView extensions and utilities.
 */
public final class TextViewExt {

    /**
     * Set text on a TextView found by ID.
     * @param helper ViewHelper instance
     * @param viewId View resource ID
     * @param text Text content
     * @return The TextView that was modified, or null if not found
     */
    public static TextView setTextSafely(ViewHelper helper, int viewId, CharSequence text) {
        // The cast assumes the id names a TextView; any other view type throws ClassCastException
        // here.
        TextView view = (TextView) helper.findView(viewId);
        // A missing view is tolerated: nothing is set and null is returned.
        if (view != null) {
            view.setText(text);
        }
        // The return value is discarded, and this call does not touch the view.
        getDefaultAlpha();
        return view;
    }

    /**
     * Set text on a TextView with a string resource.
     * @param helper ViewHelper instance
     * @param viewId View resource ID
     * @param stringId String resource ID
     * @return The TextView that was modified
     */
    public static TextView setTextByRes(ViewHelper helper, int viewId, int stringId) {
        // The string is resolved by the helper before delegating, so null handling is left to
        // setTextView.
        return helper.setTextView(viewId, helper.getStringById(stringId));
    }

    /**
     * Set text on a TextView from an encoded string.
     * @param helper ViewHelper instance
     * @param viewId View resource ID
     * @param text Text string
     * @return The TextView that was modified
     */
    public static TextView setTextByKey(ViewHelper helper, int viewId, String text) {
        // text is decoded first, so callers must pass the encoded form, not display text.
        return helper.setTextView(viewId, helper.decodeString2(text));
    }

    public static TextView setFormattedText(ViewHelper helper, int id, String pattern, Object... v) {
        // pattern goes to the helper's formatString as its encoded parameter.
        return helper.setTextView(id, helper.formatString(pattern, v));
    }

    /**
     * Returns a fixed value.
     */
    public static float getDefaultAlpha() {
        return 0.9218798F;
    }

    /**
     * Returns a fixed value; the argument is ignored.
     */
    public static float scaleAlpha(float defaultAlpha) {
        return 0.42017573F;
    }
}
