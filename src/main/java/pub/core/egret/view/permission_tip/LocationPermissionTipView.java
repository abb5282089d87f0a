/*
 * A tip overlay that showIn adds to an activity's content root and that removes itself when
 * tapped. showIn adds it only when no view with the tip tag is already there and a boolean stored
 * in default MMKV storage is not set. Each constructed instance writes a stored boolean true.
 * removeFrom takes the tagged view out again.
 */
package pub.core.egret.view.permission_tip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import pub.core.egret.R;

import app.codec.StringDecryptor;

public class LocationPermissionTipView extends LinearLayout{

    public LocationPermissionTipView(Context context) {
        this(context, null);
    }

    public LocationPermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationPermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here: the layout is inflated into this view, a tap dismisses it, and
     * the MMKV flag is written when the view is built, not when it is dismissed.
     */
    public LocationPermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.view_location_permission_tip, this);
        setOnClickListener(this::dismiss);

        MMKV.defaultMMKV().encode(StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
    }

    private void dismiss(View v) {
        // Only a view whose context is an Activity can remove itself; otherwise a tap does
        // nothing.
        if (getContext() instanceof Activity) {
            ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).removeView(this);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The colour is parsed from a decoded string on every draw and painted under the children
        // before super draws them.
        canvas.drawColor(Color.parseColor(StringDecryptor.decode(new byte[]{}, new byte[]{})));
        super.dispatchDraw(canvas);
    }

    public static void removeFrom(Activity activity) {
        ViewGroup contentRoot = activity.findViewById(android.R.id.content);
        // Removes the first view under the content root that carries the tip tag, if there is one.
        View viewWithTag = contentRoot.findViewWithTag(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        if (viewWithTag != null) {
            contentRoot.removeView(viewWithTag);
        }
    }

    public static void showIn(Activity activity) {
        ViewGroup contentRoot = activity.findViewById(android.R.id.content);
        // Returns early when the activity has no content root.
        if (contentRoot == null) {
            return;
        }
        View viewWithTag = contentRoot.findViewWithTag(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        // An existing tip found by its tag prevents a second one.
        if (viewWithTag instanceof LocationPermissionTipView) {
            return;
        }
        // MMKV's decodeBool returns false for an absent key, so the tip can be shown until that
        // flag has been stored.
        if (MMKV.defaultMMKV().decodeBool(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        LocationPermissionTipView tipView = new LocationPermissionTipView(activity);
        // The tag lets removeFrom and later showIn calls find this view.
        tipView.setTag(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        contentRoot.addView(tipView);
    }

}
