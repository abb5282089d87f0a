package app.view2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/**
 * Interface for view helper methods.
 */
public interface ViewHelper extends ContextProvider {

    /**
     * Set text on a TextView by ID.
     * @param viewId View resource ID
     * @param text Text content
     * @return The TextView that was modified, or null if not found
     */
    TextView setTextView(@IdRes int viewId, CharSequence text);

    /**
     * Set text on a TextView by resource ID.
     * @param viewId View resource ID
     * @param stringId String resource ID
     * @return The TextView that was modified, or null if not found
     */
    TextView setTextRes(@IdRes int viewId, @StringRes int stringId);

    /**
     * Find a view by ID.
     * @param viewId View resource ID
     * @return View instance or null
     */
    <T extends View> T findView(@IdRes int viewId);

    /**
     * Set text on a TextView by string.
     * @param viewId View resource ID
     * @param text Text string
     * @return The TextView that was modified, or null if not found
     */
    TextView setTextByString(@IdRes int viewId, String text);

    /**
     * Takes a format pattern and its varargs. TextViewExt.setFormattedText, which has the same
     * parameters, passes pattern to formatString, whose parameter is named encoded. v may be empty
     * when the pattern has no specifiers.
     */
    TextView setFormattedString(@IdRes int id, String pattern, Object... v);
}
