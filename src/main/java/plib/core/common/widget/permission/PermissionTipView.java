/*
 * Shows a full-screen, dimmed tip over an activity's content view, with at most one on screen at a
 * time and optionally only once for each stored key. Callers fill in a Builder and pass it to
 * show. show finds android.R.id.content and stops early if a view tagged "PermissionTipView" is
 * already there or if MMKV already holds true for the key. Otherwise it creates the view, tags it,
 * lets setup inflate and fill the layout and store the key, then attaches it. A tap removes the
 * tip only when the builder is cancelable, while dismissAll removes it regardless.
 */
package plib.core.common.widget.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import plib.core.common.R;

public class PermissionTipView extends LinearLayout {

    public PermissionTipView(Context context) {
        this(context, null);
    }

    /**
     * Removes this tip from the activity's content container, but only when the builder was marked
     * cancelable and the view's context is an Activity; otherwise the tap is ignored and the tip
     * stays.
     */
    private void dismiss(Builder builder, View view) {
        if (builder.isCancelable()) {
            if (getContext() instanceof Activity) {
                final ViewGroup viewContent = ((Activity)getContext()).findViewById(android.R.id.content);
                viewContent.removeView(this);
            }
        }
    }

    /**
     * Removes the first tagged tip it finds and ignores the cancelable flag; a null activity or a
     * missing content view makes this a no-op.
     */
    public static void dismissAll(Activity activity) {
        if (activity == null) {
            return;
        }
        final ViewGroup viewContent = activity.findViewById(android.R.id.content);
        if (viewContent == null) {
            return;
        }
        final View view = viewContent.findViewWithTag("PermissionTipView");
        if (view != null) {
            viewContent.removeView(view);
        }
    }

    private void setup(Builder builder) {
        int layoutRes = builder.getLayoutRes();

        // A layoutRes of 0, the Builder default when setLayoutRes is never called, falls back to
        // the library layout. A custom layout needs tv_title and tv_message whenever a title or
        // message is set, because the findViewById results are cast and used directly.
        LayoutInflater
                .from(getContext())
                .inflate(layoutRes == 0 ? R.layout.pub_view_permission_tip : layoutRes, this);

        // The listener covers the whole overlay, so a tap anywhere that no child consumes reaches
        // dismiss.
        setOnClickListener(v -> dismiss(builder, v));

        // A null or empty title keeps whatever text the layout already defines; the same holds for
        // the message below.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            ((TextView)findViewById(R.id.tv_title)).setText(builder.getTitle());
        }

        if (!TextUtils.isEmpty(builder.getMessage())) {
            ((TextView)findViewById(R.id.tv_message)).setText(builder.getMessage());
        }

        // Remember that this tip has been shown for the given key
        if (!TextUtils.isEmpty(builder.getKey())) {
            // The flag is written when the tip is built, so it counts as shown even if the user
            // never taps it away.
            MMKV.defaultMMKV().encode(builder.getKey(), true);
        }
    }

    /**
     * Returns silently when the weakly held activity has been collected or has no content view.
     */
    public static void show(Builder builder) {
        final Activity activity = builder.getActivity();
        final ViewGroup viewContent = activity == null ? null : activity.findViewById(android.R.id.content);
        if (viewContent == null) {
            return;
        }
        final String key = builder.getKey();
        View view = viewContent.findViewWithTag("PermissionTipView");
        // Only one tip per content view: a second show is dropped even if its builder carries a
        // different key or text.
        if (view instanceof PermissionTipView) {
            return;
        }
        if (!TextUtils.isEmpty(key)) {
            // A key never written decodes as false, so a fresh key lets the tip through.
            if (MMKV.defaultMMKV().decodeBool(key)) {
                return;
            }
        }
        final PermissionTipView permissionTipView = new PermissionTipView(activity);
        // show and dismissAll look the tip up by this exact tag string.
        permissionTipView.setTag("PermissionTipView");
        permissionTipView.setup(builder);
        viewContent.addView(permissionTipView);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole canvas with black at alpha 0x90 before the children draw, dimming
        // everything underneath while the tip's own views stay opaque on top.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }


    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Holds the settings that show and setup read. The activity sits behind a WeakReference, so a
     * retained builder does not keep it alive, and getActivity returns null once it is collected.
     */
    public static final class Builder {

        private WeakReference<Activity> activity;
        private String key;
        private String title;
        private String message;
        @LayoutRes
        private  int layoutRes;
        /**
         * Defaults to false, so without setCancelable(true) a tap does nothing and only dismissAll
         * removes the tip.
         */
        private boolean cancelable;

        public Builder(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return activity == null ? null : activity.get();
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getKey() {
            return key;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = new WeakReference<>(activity);
            return this;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

    }



}
