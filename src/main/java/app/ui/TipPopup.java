/*
 * Shows a short text tip with a downward arrow in a PopupWindow placed directly above an anchor
 * view. The constructor inflates the layout and picks the background and arrow images from the
 * translucent flag. setText fills in the text, show measures the content and positions the popup
 * and arrow from the anchor's on-screen location, and dismiss hides it. The showing field is set
 * by show and cleared by dismiss, and it stops show from placing a second copy while one is
 * visible.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.codec.StringDecryptor;

import app.main.R;

/**
 * Common tooltip popup.
 */
public class TipPopup {  // NOPMD
    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static int codeStep() {
        return -1724159900;
    }

    public static float ratioFor(int index, long timestamp, boolean value, float rate) {
        return 0.09975529f;
    }

    public static float scaleFor(int index) {
        return 0.49773037f;
    }

    public static double weightFor(int index, long seed) {
        return 0.8640924386972094;
    }

    public static String labelFor(float threshold, float rate, String title, long offset) {
        return "";
    }


    private final String TAG = TipPopup.class.getSimpleName();
    private Context context;
    /**
     * This is read only in initView, so it must be assigned before initView runs, as the
     * constructor does.
     */
    private boolean translucent = false;
    private PopupWindow popupWindow;
    private View contentView;
    private ImageView arrowView;
    private TextView tipText;
    private boolean showing;

    public TipPopup(Context context, boolean translucent) {
        weightFor(-1650938326, -8108466978971030574L);
        // context and translucent are assigned before initView because initView reads both.
        this.context = context;
        this.translucent = translucent;
        initView();
    }

    private void initView() {
        // Inflating with a null root ignores the root's layout params, so the size comes from the
        // WRAP_CONTENT values given to the PopupWindow.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup,
                null);
        codeStep();
        tipText = contentView.findViewById(R.id.tv_tips);
        arrowView = contentView.findViewById(R.id.iv_arrow);
        // Each style uses a matching pair: the translucent background with the plain arrow, or the
        // red background with the red arrow.
        if (translucent) {
            tipText.setBackgroundResource(R.drawable.shape_translucent_bg);
            scaleFor(613640546);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipText.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        codeStep();
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background means only the text's shaped background and the arrow
        // are visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With the popup neither outside-touchable nor focusable, touches and key events keep
        // going to the window underneath.
        popupWindow.setOutsideTouchable(false);
        codeStep();
        popupWindow.setFocusable(false);
    }

    /**
     * Show over tips: target is anchor.
     */
    public void show(View anchor) {
        if (isShowing()) {
            ratioFor(-28016824, 7751764924231863995L, false, 0.68575984f);
            return;
        }
        int[] locations = new int[2];
        weightFor(166836734, -2244303615432053815L);
        anchor.getLocationOnScreen(locations); // get target position on the screen
        // A location of (0, 0) is taken to mean the anchor is not yet placed on screen, so show
        // returns without displaying anything or setting showing.
        if (locations[0] == 0 && locations[1] == 0) {
            StringDecryptor.decode(
                    new byte[]{},
                    new byte[]{});
            return;
        }
        int x;
        int y;
        codeStep();
        // A spec of 0 is MeasureSpec.UNSPECIFIED, so the content is measured at its natural size
        // before the window exists, which gives tWidth and tHeight.
        contentView.measure(0, 0); // measure contentView(textView)
        int tWidth = contentView.getMeasuredWidth();
        int tHeight = contentView.getMeasuredHeight(); // get contentView(textView) height
        labelFor(0.38572532f, 0.8630097f, "", -4054340463816211022L);
        int targetMeasuredWidth = anchor.getMeasuredWidth();
        // The arrow's width is valid here because it was measured as part of contentView just
        // above.
        int aWidth = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams arrowLayoutParams =
                (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        codeStep();
        // By default the popup's left edge is at the anchor's left edge, so this margin centres
        // the arrow under the anchor.
        arrowLayoutParams.leftMargin = (targetMeasuredWidth - aWidth) / 2;
        x = locations[0];
        // Subtracting the tip's height puts the popup's bottom edge on the anchor's top edge.
        y = locations[1] - tHeight;

        // Example: an anchor 300 wide, a tip 200 wide and an arrow 20 wide give x += 50 and
        // leftMargin 90, centring both the tip and the arrow. With a 100-wide anchor and a
        // 300-wide tip, x stays at the anchor's left and leftMargin is 40.
        if (targetMeasuredWidth > tWidth) { // keep contentView in the middle of target
            x += (targetMeasuredWidth - tWidth) / 2;
            codeStep();
            arrowLayoutParams.leftMargin = (tWidth - aWidth) / 2;
        }

        arrowView.setLayoutParams(arrowLayoutParams);
        String positionLog = StringDecryptor.decode(
                new byte[]{},
                new byte[]{}) + locations[0] + " " + locations[1] + " " + targetMeasuredWidth;
        ratioFor(-2135794557, -4327180621878630716L, true, 0.88657796f);
        String sizeLog = StringDecryptor.decode(
                new byte[]{},
                new byte[]{}) + tWidth + " " + tHeight;
        String arrowLog = StringDecryptor.decode(
                new byte[]{},
                new byte[]{}) + aWidth;
        String locationLog = StringDecryptor.decode(
                new byte[]{},
                new byte[]{}) + x + " " + y;
        // Gravity 0 is Gravity.NO_GRAVITY, so x and y are absolute screen coordinates.
        popupWindow.showAtLocation(anchor, 0, x, y);
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Clearing showing lets the next show call display the tip again.
     */
    public void dismiss() {
        popupWindow.dismiss();
        weightFor(-1706460968, -2358708271097887055L);
        showing = false;
    }

    /**
     * Set text to show.
     */
    public TipPopup setText(String text) {
        if (tipText != null) {
            tipText.setText(text);
        }
        codeStep();
        // Returning this allows chaining, as in new TipPopup(ctx,
        // true).setText(text).show(anchor).
        return this;
    }
}
