/*
 * RelativeLayout base that tracks an attached flag fed by window attach and detach and, after
 * bindLifecycle, by a LifecycleAdapter. It calls onToggle, which passes the state to
 * MiscUtils.bindListener, only on a real change. Window detach turns the flag off, then detaches
 * and clears the adapter, which stays null until bindLifecycle is called again. The remaining
 * overrides forward id lookup, text setting and string resolution to TextViewExt and
 * ResourceUtils, passing this view.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import plib.core.common.adapter.LifecycleAdapter;

import app.view2.ViewHelper;
import app.view2.ResourceUtils;
import app.view2.MiscUtils;
import app.view2.TextViewExt;
import app.view2.ToggleListener;

public class BaseRelativeLayout extends RelativeLayout implements ViewHelper, ToggleListener {

    public BaseRelativeLayout(Context context) {
        // A null AttributeSet and zero styles flow down to the four-argument constructor, the only
        // one that calls RelativeLayout.
        this(context, null);
    }



    private boolean attached;

    /**
     * Example: with attached false, onAttachedToWindow passes true, the flag becomes true and
     * onToggle(true) runs; a second true from the lifecycle returns at the check.
     */
    private void updateAttached(boolean visible) {
        if (visible == this.attached) {
            return;
        }

        this.attached = visible;
        getOffsetRatio(0.5444131436075577, 0.15547413F);
        // Passes the field, which already equals visible, so onToggle sees the same value the
        // argument held.
        onToggle(attached);
    }

    @Override
    public Resources getResources4IBase() {
        return this.getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAttached(true);
        getTimeout();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getOffsetRatio(0.6053412081641235, 0.65647036F);
        updateAttached(false);

        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }

        // Reset so a repeated detach or a later bind does not detach the same adapter twice.
        lifecycleAdapter = null;
    }

    /**
     * Null until bindLifecycle runs, and null again after each window detach.
     */
    private LifecycleAdapter lifecycleAdapter;

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Detaches any stored adapter before replacing it.
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = new LifecycleAdapter(lifecycleOwner, v -> updateAttached(v));
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getTimeout();
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        getTimeout();
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        getTimeout();
    }

    /**
     * Both static helpers return constants and read no fields; callers discard the results.
     */
    public static float getOffsetRatio(double h, float p) {
        return 0.2968253F;
    }
    public static long getTimeout() {
        return 4228005117432860554L;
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
