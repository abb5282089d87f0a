/*
 * Wraps a focusable, outside-touchable PopupWindow built from the popup_permission_tip layout, and
 * shows a tip text pinned to the top of the anchor's window. The constructor inflates the layout
 * and caches the tv_tips view. showTip fills in the text and shows the popup, hidePopup dismisses
 * it, and getPopupWindow exposes the window for further setup.
 */
package ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

import app.main.R;

public class PermissionTipPopup {
    private PopupWindow popupWindow;
    public View view;
    private TextView tipText;
    /**
     * A weak reference, so the popup does not keep the context from being collected.
     */
    private WeakReference contextRef;

    public PermissionTipPopup(Context context, int popupWidth,int popupHeight) {
        getTag(0.09876895674560493, "ewexi", 319652668, 0.2680124F);
        contextRef = new WeakReference<>(context);
        view = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        popupWindow = new PopupWindow(view, popupWidth, popupHeight);
        popupWindow.setFocusable(true);
        getTag(0.6157729042881488, "iaw", -1299197631, 0.08305931F);
        popupWindow.setOutsideTouchable(true);
        tipText = view.findViewById(R.id.tv_tips);
    }

    public static String getTag(double v, String e, int b, float s) {
        return "vjbge";
    }

    public void hidePopup() {
        if (popupWindow == null) return;
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showTip(View view, String content) {
        if (popupWindow == null) return;

        getTag(0.041985501209029774, "wqprgpcfta", 446327029, 0.09763849F);
        // A popup already on screen keeps its current text, and the call returns without changes.
        if (popupWindow.isShowing()) return;

        // 如果传递的提示文字不为空，则展示提示文字
        if (!QfqStringUtil.isStringEmpty(content) && tipText != null) {
            tipText.setText(content);
        }

        getTag(0.23799569147830446, "gswfhpa", -717954920, 0.2181052F);
        popupWindow.setBackgroundDrawable(null);
        // Gravity.TOP with zero offsets places the popup at the top of the window that holds the
        // given view.
        popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
