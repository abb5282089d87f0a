/*
 * A horizontal strip made of a fixed-size icon and, to its right, a framed two-line text label,
 * used to report taps on an ad download control. onTouchEvent records the screen and view
 * coordinates of each finger-up event before handing the event to LinearLayout. The click that
 * Android dispatches from that same ACTION_UP then sends those coordinates, with the view, to the
 * DownloadListener. updateLabel reads an ad model to decide whether the label shows a text or
 * whether it and its frame are hidden.
 */
package com.vivo.mobilead.unified.base.view.y;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.b;
import com.vivo.ad.model.e;
import com.vivo.ad.model.j;
import com.vivo.mobilead.model.a;

import config.FeatureSwitch;

import app.annotations.NullableArg;

import listener.DownloadListener;

import util.AppInfoUtils;
import util.DensityUtils;
import util.PackageUtils;
import util.AssetUtils;
import util.ColorUtils;

public class c extends LinearLayout {
    private DownloadListener downloadListener;
    private ImageView icon;
    private TextView label;
    private ViewGroup rightContainer;
    private float rawX;
    private float rawY;
    private float x;
    private float y;

    public c(Context context) {
        this(context, null);
    }

    /**
     * Only this constructor, which the one-argument form also reaches, creates the icon, frame and
     * label, so setScaleType and updateLabel need the view to be built through it. It first
     * delegates to the three-argument constructor so that the click listener is registered before
     * the children are added.
     */
    public c(Context context, @NullableArg AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        setOrientation(LinearLayout.HORIZONTAL);
        //图标
        icon = new ImageView(context);
        icon.setBackground(new BitmapDrawable(context.getResources(),
                AssetUtils.loadBitmap(context, "vivo_module_web_download.png")));
        LayoutParams layoutParams = new LayoutParams(DensityUtils.dp2px(context, 52), DensityUtils.dp2px(context, 60));
        addView(icon, layoutParams);
        //按钮
        FrameLayout frameLayout = new FrameLayout(context);
        // The 6 dp right padding keeps the label from touching the right edge of the frame's
        // background image.
        frameLayout.setPadding(0, 0, DensityUtils.dip2px(context, 6), 0);
        rightContainer = frameLayout;
        frameLayout.setBackground(new BitmapDrawable(context.getResources(),
                AssetUtils.loadBitmap(context, "vivo_module_web_download_right_bg.png")));
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(context, 60));
        addView(rightContainer, layoutParams1);

        label = new TextView(context);
        label.setTextColor(ColorUtils.parseColor("#5C81FF"));
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        label.setGravity(Gravity.CENTER_VERTICAL);
        // A 36 dp maximum width with exactly two lines means longer text wraps onto the second
        // line instead of widening the frame.
        label.setMaxWidth(DensityUtils.dip2px(context, 36));
        label.setLines(2);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER;
        frameLayout.addView(label, layoutParams2);
    }

    public c(Context context,
             @NullableArg AttributeSet attributeSet,
             int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are dropped quietly rather than failing.
                if (getDownloadListener() != null) {
                    getDownloadListener().onAdClick(v, getRawX(), getRawY(), getTouchX(), getTouchY(), a.b.CLICK);
                }
            }
        });
    }

    private float getRawX() {
        return rawX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // remember where the last touch ended, reported with the click
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // These fields are written before super.onTouchEvent, which is where the click is
            // triggered, so onClick sees the coordinates of the tap that caused it.
            rawX = ev.getRawX();
            rawY = ev.getRawY();
            x = ev.getX();
            y = ev.getY();
        }

        return super.onTouchEvent(ev);
    }

    private DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    private float getRawY() {
        return rawY;
    }

    private float getTouchX() {
        return x;
    }

    private float getTouchY() {
        return y;
    }

    /**
     * Only the icon is affected; the frame and label keep their own layout.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        icon.setScaleType(scaleType);
    }

    /**
     * The label is shown only if the switch is on, b is non-null, the app is not installed, m0, k0
     * and d0 are all false, and c is valid with a non-empty u(). Any other path hides both the
     * frame and the label. Nothing here sets them back to visible, so once hidden they stay hidden
     * across later calls. For example, with m0 true the install check is skipped and the label
     * stays empty, so both views are hidden.
     */
    public void updateLabel(b b,Context context) {
        if (FeatureSwitch.isEnabled()) {
            if (b != null) {
                String label = "";
                boolean isExitApp = false;
                if (!b.m0() && !b.k0()) {
                    j h = b.H();
                    // A null H() passes an empty package name to the install check.
                    isExitApp = PackageUtils.isInstalled(context,h == null ? "" : h.a());
                }
                if (!isExitApp) {
                    if (!b.m0() && !b.k0() && !b.d0()) {
                        e c = b.c();
                        if (AppInfoUtils.isValid(c)) {
                            if (c != null) {
                                label = c.u();
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(label)) {
                    this.label.setText(label);
                } else {
                    rightContainer.setVisibility(GONE);
                    this.label.setVisibility(GONE);
                }
            } else {
                rightContainer.setVisibility(GONE);
                this.label.setVisibility(GONE);
            }
        } else {
            rightContainer.setVisibility(GONE);
            this.label.setVisibility(GONE);
        }
    }
}
