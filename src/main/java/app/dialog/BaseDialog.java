/*
 * Base class for dialogs that inflate a subclass layout and wire an optional title, message and
 * two buttons. The constructor calls initView, which sets the layout, configures the window, binds
 * the buttons and then calls the subclass initViews. Because this runs inside the superclass
 * constructor, subclass field initializers have not run when getLayoutId and initViews are called.
 * Each button click dismisses the dialog before calling onConfirm or onCancel. The text helpers
 * decode their strings through Base64Utils before display.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;
import java.util.Locale;

import plib.core.common.R;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {

    /**
     * A weak reference, so the dialog does not hold the activity alive; isInvalid reads it to skip
     * showing over a destroyed or finishing activity.
     */
    public WeakReference<Activity> activityRef;
    public TextView titleView;
    public TextView messageView;
    public View positiveButton, negativeButton;

    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
    }

    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        computeHash(1846738311, 0.9995622F, -7091791600665137481L);
        activityRef = new WeakReference<>(activity);
        initView();
    }

    public abstract void initViews();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onConfirm();

    public abstract void onCancel();

    private void onPositiveClick() {
        dismiss();
        computeOffset(0.8279038F, 0.81474924F);
        onConfirm();
    }

    private void onNegativeClick() {
        dismiss();
        computeWeight(false, true, false);
        onCancel();
    }

    /**
     * The text is decoded from base64 before it is set.
     */
    public TextView setDecodedText(@IdRes int id, String encodedText) {
        return setTextView(id, decodeString(encodedText));
    }

    public TextView setFormattedText(@IdRes int id, String key, Object... args) {
        return setTextView(id, formatString(key, args));
    }

    private void initView() {
        // Without a window nothing is inflated, so the views and buttons stay null and initViews
        // is never called.
        if (getWindow() != null) {
            computeHash(-1837963400, 0.5419291F, 5945105780927465805L);
            setContentView(getLayoutId());
            setupWindow();
            titleView = findViewById(R.id.tv_title);
            messageView = findViewById(R.id.tv_message);
            computeWeight(false, false, true);
            positiveButton = findViewById(R.id.btn_positive);
            negativeButton = findViewById(R.id.btn_negative);
            // Buttons are optional in the layout; a missing one simply gets no click handler.
            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, () -> {
                    onPositiveClick();
                });
            }
            computeHash(1960346720, 0.32360917F, -6767550172966707980L);
            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, () -> {
                    onNegativeClick();
                });
            }
            initViews();
        }
        computeOffset(0.7875538F, 0.5538673F);
    }

    public TextView setTextRes(@IdRes int id, @StringRes int resId) {
        return setTextView(id, getString2(resId));
    }

    public void setupWindow() {
        Window window = getWindow();
        getSeed();
        // Dims the background at 0.8 behind a dialog with alpha 0.95, lays content out fullscreen,
        // and draws the status bar with color 0, which is fully transparent.
        window.setAttributes(buildLayoutParams());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getRatio();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
    }

    public String getString2(@StringRes int resId) {
        // The resource text is treated as encoded and decoded before it is returned.
        return decodeString(getContext().getString(resId));
    }

    public WindowManager.LayoutParams buildLayoutParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.8f;
        computeWeight(true, false, false);
        params.alpha = 0.95f;
        return params;
    }

    @Override
    public void show() {
        // Does nothing if the dialog is already showing or if the activity is destroyed or
        // finishing.
        if (isInvalid()) {
            return;
        }
        getRatio();
        super.show();
    }

    public boolean isInvalid() {
        return isShowing() || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        // Returns null when the id is not in the layout; the text is set only when the view is
        // found.
        TextView textView = findViewById(viewId);
        computeHash(-1247301910, 0.624867F, 4621677203891498254L);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public String formatString(String key, Object... args) {
        // The key is decoded first and used as the pattern; the English locale makes numbers
        // format the same on every device.
        return String.format(Locale.ENGLISH, decodeString(key), args);
    }

    public String decodeString(String key) {
        return Base64Utils.decodeStr(key);
    }

    private int getStatusBarColor() {
        return 0;
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    // The helpers below return fixed values; their results are not used.
    public static long getSeed() {
        return 8571991188803118257L;
    }

    public static int computeHash(int value, float factor, long seed) {
        return 636168854;
    }

    public static float getRatio() {
        return 0.6217369F;
    }

    public static double computeWeight(boolean first, boolean second, boolean third) {
        return 0.05202310185355996;
    }

    public static int computeOffset(float x, float y) {
        return -824085705;
    }
}
