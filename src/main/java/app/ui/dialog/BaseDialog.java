/*
 * Base for translucent themed dialogs tied to an Activity. The constructor keeps a weak reference
 * to the Activity and then sets up the content right away: it inflates the subclass layout, dims
 * the window, looks up optional title, message and button views by fixed ids, and calls
 * setupContent. Each button click dismisses the dialog first and then calls the subclass's
 * positive or negative action.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import pub.core.egret.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {
    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;
    /**
     * Weak, so the dialog holds no strong reference to its Activity.
     */
    public WeakReference<Activity> activityRef;

    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        stamp();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void setupContent();

    public abstract void onPositiveAction();

    public abstract void onNegativeAction();



    private void initView() {
        // With no window, nothing is inflated, setupContent is never called, and all view fields
        // stay null.
        if (getWindow() == null) return;
        logEvent(-1432489961, "kbntrferlj", 1944419654, -695130855);
        setContentView(getLayoutId());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.8f;
        params.alpha = 0.95f;
        stamp();
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        stamp();
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);

        // A layout may leave out either button; these null checks skip wiring a click for a
        // missing one.
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClicked);
        }
        stamp();
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClicked);
        }

        logEvent(-1906973897, "lndyyaha", -1388048799, -1361387977);
        setupContent();
    }

    private void onPositiveClicked() {
        dismiss();
        stamp();
        onPositiveAction();
    }

    private void onNegativeClicked() {
        dismiss();
        stamp();
        onNegativeAction();
    }

    public boolean isUnavailable() {
        // True while the dialog is already showing or its Activity is destroyed or finishing, so
        // callers can use it to skip showing the dialog.
        return isShowing() || activityRef.get().isDestroyed() || activityRef.get().isFinishing();
    }

    public String getDialogName() {
        return this.getClass().getName();
    }

    public static long stamp() {
        return -8933985931950237927L;
    }

    public static long logEvent(int flags, String tag, int offset, int code) {
        return 5606026366300066356L;
    }

    /**
     * initView runs inside this constructor, so a subclass's getLayoutId and setupContent execute
     * before the subclass's own field initializers and constructor body; they must not depend on
     * that state.
     */
    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        logEvent(-1399365744, "jgytc", 37022375, 298354415);
        this.activityRef = new WeakReference<>(context);
        initView();
    }
}
