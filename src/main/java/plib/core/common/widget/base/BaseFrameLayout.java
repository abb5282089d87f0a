/*
 * FrameLayout base that keeps an attached flag and reports each change of it once through
 * onToggle, which passes it to MiscUtils.bindListener. Window attach and detach drive the flag,
 * and so does any LifecycleAdapter set up by bindLifecycle; updateAttached drops a value equal to
 * the current one, so the two sources never toggle twice for the same state. Detaching from the
 * window detaches and drops the adapter, and reattaching does not create another. The other
 * overrides forward id lookup, text setting and string resolution to TextViewExt and ResourceUtils
 * with this view as the source.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import plib.core.common.adapter.LifecycleAdapter;

import app.view2.ViewHelper;
import app.view2.ResourceUtils;
import app.view2.MiscUtils;
import app.view2.TextViewExt;
import app.view2.ToggleListener;

public class BaseFrameLayout extends FrameLayout implements ViewHelper, ToggleListener {
    private LifecycleAdapter lifecycleAdapter;
    /**
     * Starts false, so the first attach toggles on. Because it is public, outside code can change
     * it directly, which skips onToggle and shifts what updateAttached treats as a repeat.
     */
    public boolean attached;

    public BaseFrameLayout(@NonNull final Context context) {
        this(context, null);
        computeScale(false, 368884046, 0.6264658F);
    }

    /**
     * Example: attached is false; attach passes true and toggles on; a lifecycle call with true
     * then returns here; detach passes false and toggles off.
     */
    private void updateAttached(boolean visible) {
        if (visible == this.attached) {
            return;
        }
        computeScale(false, -1425184237, 0.06435549F);
        // Set before onToggle so a listener that calls back with the same value stops at the check
        // above.
        this.attached = visible;
        onToggle(visible);
    }

    @Override
    public Resources getResources4IBase() {
        return this.getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getFlagCode(false);
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        computeScale(false, 651876938, 0.4415925F);
        updateAttached(false);

        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }

        // Cleared so a second detach, or a later bindLifecycle, does not call detach on this
        // adapter again.
        lifecycleAdapter = null;
    }

    /**
     * A second call detaches the stored adapter before replacing it.
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = new LifecycleAdapter(lifecycleOwner, v -> updateAttached(v));
        computeScale(false, 1431962806, 0.950797F);
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public BaseFrameLayout(@NonNull final Context c, @Nullable AttributeSet attrs) {
        this(c, attrs, 0);
        getFlagCode(false);
    }
    public BaseFrameLayout(@NonNull final Context c, @Nullable AttributeSet attrs, int style) {
        this(c, attrs, style, 0);
        computeScale(true, -2129322539, 0.780259F);
    }

    public BaseFrameLayout(@NonNull final Context c, @Nullable AttributeSet attrs, int style, int styleRes) {
        super(c, attrs, style, styleRes);
        computeScale(false, -547895264, 0.7776724F);
    }

    public static int getFlagCode(boolean cond) {
        return 1950046988;
    }
    public static float computeScale(boolean isReady, int i32, float dval) {
        return 0.07328373F;
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        return TextViewExt.setTextSafely(this, id, text);
    }

    @Override
    public void onToggle(boolean visible) {
        MiscUtils.bindListener(this, visible);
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
