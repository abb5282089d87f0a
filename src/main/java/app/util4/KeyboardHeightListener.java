package app.util4;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps the screen's content above the soft keyboard: when the visible height of the window changes,
 * the content view is resized to it (full-screen pages don't get this from adjustResize).
 */
public class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View content;
    private final ViewGroup.LayoutParams contentParams;
    private final int originalHeight;
    private int lastVisibleHeight;

    private KeyboardHeightListener(View content) {
        this.content = content;
        this.contentParams = content.getLayoutParams();
        this.originalHeight = contentParams.height;
    }

    public static KeyboardHeightListener attach(Activity activity) {
        if (activity == null) {
            return null;
        }
        FrameLayout frame = activity.findViewById(android.R.id.content);
        if (frame == null || frame.getChildCount() == 0) {
            return null;
        }
        KeyboardHeightListener listener = new KeyboardHeightListener(frame.getChildAt(0));
        listener.content.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        return listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int visibleHeight = visible.bottom - visible.top;
        if (visibleHeight == lastVisibleHeight) {
            return;
        }
        lastVisibleHeight = visibleHeight;
        int fullHeight = content.getRootView().getHeight();
        int keyboardHeight = fullHeight - visibleHeight;
        // A quarter of the screen or more taken away is the keyboard, less is a system bar.
        contentParams.height = keyboardHeight > fullHeight / 4 ? visibleHeight : originalHeight;
        content.requestLayout();
    }

    public void detach() {
        content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        contentParams.height = originalHeight;
        content.requestLayout();
    }
}
