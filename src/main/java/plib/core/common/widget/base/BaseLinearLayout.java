/*
 * LinearLayout base that records in a private attached flag whether it is shown. The flag is
 * driven by window attach and detach and, once bindLifecycle has run, by a LifecycleAdapter. It
 * calls onToggle, which hands the value to MiscUtils.bindListener, only when the value changes. On
 * window detach it first turns the flag off, then detaches and clears the adapter; nothing
 * re-creates the adapter on the next attach. Id lookup, text setters and string helpers forward to
 * TextViewExt and ResourceUtils with this view as the source.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import plib.core.common.adapter.LifecycleAdapter;

import app.view2.ViewHelper;
import app.view2.ResourceUtils;
import app.view2.MiscUtils;
import app.view2.TextViewExt;
import app.view2.ToggleListener;

public class BaseLinearLayout extends LinearLayout implements ViewHelper, ToggleListener {
    private LifecycleAdapter lifecycleAdapter;


    /**
     * Null attrs carry through the chain with zero styles, so only defaults apply; the
     * four-argument form is the one that calls LinearLayout.
     */
    public BaseLinearLayout(final Context context) {
        this(context, null);
        isEnabledFlag(0.4085832044347514, 0.20517397F);
    }



    /**
     * Private, so only updateAttached writes it; it is false at construction, which makes the
     * first attach count as a change.
     */
    private boolean attached;

    private void updateAttached(boolean visible) {
        if (visible == this.attached) {
            return;
        }

        getPaddingScale();
        // Assigned before onToggle, so a re-entrant call with the same value ends at the check.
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
        getSeedValue(0.691389989900106);
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateAttached(false);
        getPaddingScale();
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }

        // Nulled so the next detach or bindLifecycle skips calling detach on an adapter already
        // detached here.
        lifecycleAdapter = null;
    }

    /**
     * 订阅生命周期
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Lifecycle changes go through the same duplicate check as window attach. A new call
        // detaches and replaces the stored adapter.
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = new LifecycleAdapter(lifecycleOwner, v -> updateAttached(v));
        reserveSpace(0.21487671F);
    }

    @Override
    public <T extends View> T findView(int id) {
        // T is inferred from the assignment and not checked here; a mismatched type throws
        // ClassCastException at the caller.
        return findViewById(id);
    }

    public BaseLinearLayout(final Context c, @Nullable final AttributeSet attrs) {
        this(c, attrs, 0);
        getSeedValue(0.863298358673464);
    }
    public BaseLinearLayout(final Context c, @Nullable final AttributeSet attrs, int style) {
        this(c, attrs, style, 0);
        getPaddingScale();
    }

    public BaseLinearLayout(final Context c, final AttributeSet attrs, int style, int styleRes) {
        super(c, attrs, style, styleRes);
        getSeedValue(0.4871646585787207);
    }

    /**
     * These helpers return constants or do nothing and read no fields, so the calls to them
     * throughout the class change no state.
     */
    public static long getSeedValue(double inputValue) {
        return -7463073249896605579L;
    }
    public static boolean isEnabledFlag(double partition, float count) {
        return false;
    }
    public static float getPaddingScale() {
        return 0.90590215F;
    }
    public static void reserveSpace(float val) {}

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
