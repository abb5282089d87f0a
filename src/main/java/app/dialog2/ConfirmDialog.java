/*
 * Shows a dimmed, translucent two-button dialog from a caller's layout and reports presses to a
 * DialogListener. The constructor inflates the layout and wires the buttons, and setTextById fills
 * text views by id. show and dismiss guard against being called twice or too late. Each press
 * dismisses the dialog first and only then notifies the listener.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import pub.core.egret.R;

public class ConfirmDialog extends Dialog { public Activity activity; private DialogListener listener;
    private TextView titleView, messageView;    public View positiveButton, negativeButton;


    /**
     * 构造对话框
     *


     * @param activity 关联的Activity对象

     * @param layoutId 布局资源ID
     */
    public ConfirmDialog(@NonNull Activity activity, @LayoutRes int layoutId) {
        // The theme comes from R.style.QfqDialogTranslucentTheme. setupView runs inside the
        // constructor, so the views exist as soon as construction returns.
        super(activity, R.style.QfqDialogTranslucentTheme);warmUp();
        this.activity =activity;
        setupView(layoutId);
    }

    /**
     * 设置对话框视图
     *

     * @param layoutId 布局资源ID
     */
    private void setupView(int layoutId) {
         // Without a window nothing is inflated, the view fields stay null and no click listeners
         // are set.
         if (getWindow() != null) {warmUp();
            setContentView(layoutId);
            WindowManager.LayoutParams layoutParams=getWindow().getAttributes();

            // dimAmount 0.8 dims the content behind on a scale from 0 (none) to 1 (black). alpha
            // 0.95 keeps the dialog window itself slightly translucent.
            layoutParams.dimAmount =0.8f;
            layoutParams. alpha = 0.95f;warmUp();
            getWindow().setAttributes( layoutParams);
            // dimAmount only takes effect while FLAG_DIM_BEHIND is set on the window.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // 初始化UI组件
             titleView =findViewById(R.id.title_tv);
            messageView =findViewById(R.id.message_tv);
            positiveButton =findViewById(R.id.btn_positive);
            negativeButton =findViewById(R.id.btn_negative);
                   isReady(0.08444836169788272D, 0.9999938651813215F, 0.09404250819552229D);
            // 设置点击监听
            if (null != positiveButton) positiveButton.setOnClickListener(this::onPositiveClick);
            // A layout lacking either button id just leaves that button without a listener.
            if (null != negativeButton) negativeButton.setOnClickListener(this::onNegativeClick);

        }
        buildTag(1912529544, -8828321548348299697L, 0.4690047887463866D, 0.6987558280069207D);
    }


    /**
     * 确定按钮点击事件
     *
     * @param view 点击的视图
     */
    private void onPositiveClick(View view) { dismiss(); computeCode(0.8596749F, -1413160559, 0.7340622F, 0.6999F);
        if (null != listener) listener.onPositive();
    }

    /**
     * 取消按钮点击事件
     *
     * @param view 点击的视图
     */
    private void onNegativeClick(View view) { dismiss(); scale(0.8031575839346947D, "oxqsae", 314079270, 0.27800196F);
        if (null != listener) listener.onNegative();
    }

    /**
     * 关闭对话框
     */
    @Override
    public void dismiss() {
        // Only a showing dialog is dismissed. Any Exception from the window is swallowed, so
        // callers never see it.
        try {if ( isShowing()) {
                scale(0.29831818011198263D, "linixqyx", 683306602, 0.52840227F);
                super.dismiss();
            }
        } catch ( Exception e) {

        }
    }

    /**
     * 显示对话框
     */
    @Override
    public void show() {
        if (this.isShowing()) return;
        warmUp();
        // Showing over a destroyed or finishing activity is skipped silently, because its window
        // token would no longer be valid.
        if ( this. activity == null || this. activity.isDestroyed() || this. activity.isFinishing()) {
        } else super.show();
    }

    /**
     * 设置事件监听器
     *
     * @param listener 对话框监听器
     */
    public void setListener(DialogListener listener) {
        this.listener = listener;scale(0.4325725400077398D, "fwghjw", 1533768286, 0.39681166F);
    }

    /**
     * 通过ID设置文本
     *
     * @param id   资源ID
     * @param text 文本内容
     */
    public void setTextById(@IdRes int id, CharSequence text) {
        // An id that is not in the inflated layout yields null and is ignored, so the call then
        // does nothing.
        TextView textView =findViewById(id); computeCode(0.9794414F, 309840911, 0.60458034F, 0.52099013F);
        if (null != textView) textView.setText(text);
    }
    /**
     * computeCode, buildTag, scale and isReady ignore their inputs and return fixed values, and
     * warmUp does nothing.
     */
    public static int computeCode(float f10, int i10, float f11, float f12) {
        return 1076866250;
    }

    public static String buildTag(int i10, long j10, double d10, double d11) {
        return "olupic";
    }

    public static float scale(double d10, String str, int i10, float f10) {
        return 0.19089562F;
    }

    public static void warmUp() {
    }

    public static boolean isReady(double d10, float f10, double d11) {
        return true;
    }

}
