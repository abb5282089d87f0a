/*
 * Supplies AdManager2 with a loading overlay as an item view. getItemView reuses the given
 * contentView when it is already a GlobalLoadingStatusView, builds a new one otherwise, and then
 * passes the type code to onStatusChanged. The overlay is a full-size RelativeLayout. It centers a
 * rounded, translucent dark box that holds a spinner and a white label. Type 2 hides it, and other
 * types leave its visibility as it was.
 */
package ad.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sysutil.ScreenUtils;

import app.settings.StringDecryptor;

import admanager.AdManager2;

public class LoadingViewFactory implements AdManager2.ItemViewFactory {
    @Override
    public View getItemView(AdManager2.AdConfigManager adConfigManager, View contentView, int type) {
        // Reusing the passed view lets repeated calls keep a single overlay instead of creating
        // one per call.
        GlobalLoadingStatusView loadingView = null;
        if (contentView instanceof GlobalLoadingStatusView) {
            loadingView = (GlobalLoadingStatusView) contentView;
        }
        if (loadingView == null) {
            loadingView = new GlobalLoadingStatusView(adConfigManager.getContext(), adConfigManager.getCallback());
        }
        loadingView.onStatusChanged(type);

        return loadingView;
    }

    /**
     * As a non-static inner class, each instance keeps a reference to the factory that created it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable runnable) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        private View buildLayout(Context context) {
            RelativeLayout relativeLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            relativeLayout.setLayoutParams(layoutParams);
            GradientDrawable drawable = new GradientDrawable();
            // 设置圆角
            drawable.setCornerRadius(ScreenUtils.dpToPx(context, 6f));
            // 设置背景色
            drawable.setColor(0xC0000000);

            LinearLayout layout = new LinearLayout(context);
            layout.setBackground(drawable);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            int padding = ScreenUtils.dpToPx(context, 10f);
            layout.setPadding(padding, padding, padding, padding);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rlp.addRule(RelativeLayout.CENTER_VERTICAL);
            layout.setLayoutParams(rlp);

            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(context, 25), ScreenUtils.dpToPx(context, 25));
            params.gravity = Gravity.CENTER;
            int m = ScreenUtils.dpToPx(context, 5);
            params.setMargins(m, 0, m, 0);
            progressBar.setLayoutParams(params);

            TextView textView = new TextView(context);
            int height = ScreenUtils.dpToPx(context, 30f);
            // The label has a fixed 30 dp height, and the center gravity set below keeps its text
            // vertically centered in that band.
            LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            textView.setTextColor(Color.WHITE);
            textView.setText(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            textView.setTextSize(16f);
            textView.setGravity(Gravity.CENTER);
            int pad = ScreenUtils.dpToPx(context, 5);
            textView.setPadding(pad, 0, pad, 0);
            textView.setLayoutParams(textViewLayoutParams);
            layout.addView(progressBar);
            layout.addView(textView);

            relativeLayout.addView(layout);
            // A clickable, focusable full-size layer consumes taps, so views underneath do not
            // receive them while the overlay is visible.
            relativeLayout.setClickable(true);
            relativeLayout.setFocusableInTouchMode(true);
            relativeLayout.setFocusable(true);

            return relativeLayout;
        }

        public void onStatusChanged(int type) {
            // No case sets VISIBLE again, so a reused view hidden by type 2 stays hidden for any
            // later type.
            switch (type) {
                case 2:
                    setVisibility(GONE);
                    break;
            }
        }
    }
}
