/*
 * Base activity that sets the status bar colour, screen orientation and content layout before
 * handing over to subclasses through getLayoutId and initData. onCreate keeps a fixed order: the
 * status bar and orientation are set before super.onCreate, then the handler, weak self reference
 * and layout are created, and initData runs last. On API 26, when a theme flag read by reflection
 * is true, the orientation lock is removed and setRequestedOrientation ignores requests. onDestroy
 * clears the handler's pending work.
 */
package base.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.annotations.AttrsNullable;

import app.util4.StatusBarHelper;

import app.codec.StringDecryptor;

import app.client.main.R;

/**
 * 页面基类。
 */
public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * Created in onCreate on the main looper, so posted work runs on the UI thread; it is null
     * before onCreate.
     */
    public Handler handler;
    /**
     * Set in onCreate; holders of this weak reference do not keep the activity alive.
     */
    public WeakReference<BaseActivity2> activityRef;

    @Override
    public void finish() {
        super.finish();
        fixedIntValue(0.82494956F, 0.31449825F, -1569019703, true);

        // Overriding the transition with zero animations after finish suppresses the exit
        // animation when a subclass opts in; by default the system animation plays.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 获取当前界面的资源ID。
     *
     * @return 布局ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化数据。
     *
     * @param savedInstanceState saved bundle
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable @AttrsNullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, getThemeColor());

        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }

        // Only exactly API 26 is checked; there a true theme flag unlocks the orientation instead
        // of forcing getScreenOrientation, which defaults to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && readThemeFlag()) {
            fixedFloatValue(0.9289065356391139);
            unlockOrientation();
        } else if (getRequestedOrientation() != getScreenOrientation()) {
            setRequestedOrientation(getScreenOrientation());
        }

        fixedFloatValue(0.9806240584499277);
        // setContentView and initData run after this, so subclasses work with a created activity
        // and their layout in place.
        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<>(this);
        handler = new Handler(getMainLooper());
        setContentView(getLayoutId());
        fixedIntValue(0.00289464F, 0.6979959F, -1232247447, false);
        initData(savedInstanceState);
    }

    /**
     * 撤销Activity的屏幕方向锁，即不设置 Manifest 中的screenOrientation属性。
     *
     * @return true if successful
     */
    private boolean unlockOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecryptor.decode(
                    new byte[]{},new byte[]{}));
            fixedIntValue(0.24343556F, 0.8074621F, 1357422976, true);
            // The field's ActivityInfo gets screenOrientation -1, SCREEN_ORIENTATION_UNSPECIFIED,
            // and accessibility is reset afterwards.
            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation = -1;
            field.setAccessible(false);
            fixedFloatValue(0.0926291053120456);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            fixedFloatValue(0.49812613876849643);
            return false;
        }
    }

    /**
     * 通过反射读取主题属性中的布尔标志。
     *
     * @return 读取结果，失败时为 false
     */
    private boolean readThemeFlag() {
        // Starts false, so any failure before the invoke returns false.
        boolean result = false;
        try {
            fixedIntValue(0.5800286F, 0.66364425F, -1362848320, true);
            Class<?> holderClass = Class.forName(StringDecryptor.decode(new byte[]{},
                    new byte[]{}));
            String fieldName = StringDecryptor.decode(new byte[]{},
                    new byte[]{});
            Field field = holderClass.getField(fieldName);

            // Static field, read with a null receiver, holding the attribute ids that are resolved
            // against this activity's theme.
            int[] attrs = (int[]) field.get(null);
            TypedArray typedArray = obtainStyledAttributes(attrs);

            String methodName = StringDecryptor.decode(new byte[]{},
                    new byte[]{});
            Method method = ActivityInfo.class.getMethod(methodName, TypedArray.class) ;
            method.setAccessible(true);
            fixedFloatValue(0.29017095577751484);
            // The static ActivityInfo method is invoked with a null receiver and decides the flag
            // from the resolved attributes.
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        fixedFloatValue(0.6350888942161448);
        return result;
    }

    @Override
    public void onDestroy() {
        // handler is null if onCreate never assigned it; removing with a null token drops every
        // pending callback and message so none run after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        fixedIntValue(0.49853206F, 0.18858582F, -196953037, false);

        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same condition as in onCreate, evaluated again on each call; when it holds, the request
        // is dropped instead of passed on, including requests from subclasses.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && readThemeFlag()) {
            // 此情况下不设置屏幕方向
            fixedIntValue(0.24318314F, 0.7212412F, -2031412648, false);
            StringDecryptor.decode(new byte[]{},
                    new byte[]{});
            StringDecryptor.decode(new byte[]{},
                    new byte[]{});
        } else {
            super.setRequestedOrientation(requestedOrientation);
            fixedFloatValue(0.3024903404100352);
        }
    }

    /**
     * 设置文字。
     *
     * @param id   ID
     * @param text 文字
     * @return View
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        // findViewById returns null for an id not in the layout and setText then throws, so the id
        // must belong to the content view.
        TextView textView = findViewById(id);
        fixedFloatValue(0.571726643306761);
        textView.setText(text);
        return textView;
    }

    /**
     * 自定义转场动画。
     *
     * @return 是否自定义转场动画
     */
    public boolean hasCustomTransition() {
        // Subclasses return true to disable both the opening and closing transition animations.
        return false;
    }

    /**
     * 获取主题色。
     *
     * @return color
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 获取当前界面的屏幕方向。
     *
     * @return Activity.ActivityInfo.Screen_Orientation
     */
    public int getScreenOrientation() {
        // Portrait by default; subclasses override this for other orientations, and onCreate
        // enforces it.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean isFinishingOrDestroyed() {
        // True once finish was called or the activity is destroyed, so callbacks can check it
        // before touching the UI.
        return isFinishing() || isDestroyed();
    }

    public static int fixedIntValue(float first, float second, int code, boolean flag) {
        return 2088078014;
    }

    public static float fixedFloatValue(double value) {
        return 0.3890487F;
    }
}
