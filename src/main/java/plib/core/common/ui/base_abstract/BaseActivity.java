/*
 * Base class for the app's screens. onCreate sets up the window, status bar and orientation before
 * super.onCreate. It then inflates getLayoutId(), applies the background, status bar padding and
 * toolbar, and calls initData last. Subclasses change this flow by overriding the boolean and
 * value hooks instead of onCreate. The class also runs a one-at-a-time task queue on mainHandler.
 * A task starts only while the screen is resumed. It leaves the queue only when it calls
 * scheduleNextTask, which then starts the next one. canGoBack gates both the back key and the
 * toolbar back buttons, and getResources can pin the font scale at 1.
 */
package plib.core.common.ui.base_abstract;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import app.sysutil.GradientDrawables;
import app.sysutil.ScreenUtils;

import app.view2.ViewHelper;
import app.view2.ResourceUtils;
import app.view2.TextViewExt;

public abstract class BaseActivity extends AppCompatActivity implements ViewHelper {
    @Deprecated
    public WeakReference<BaseActivity> activityRef;
    /**
     * Assigned in onCreate, so it is null before then. applyStatusBarPadding reads it.
     */
    public WeakReference<BaseActivity> weakSelf;
    /**
     * Created in onCreate. enqueueTask posts on it, so tasks must not be queued before onCreate.
     */
    public Handler mainHandler;

    /**
     * Starts true, so queued tasks wait for the first onResume.
     */
    public boolean paused = true;          //页面是否暂停
    private List<Runnable> pendingTasks;
    /**
     * IDLE_STATE or SCHEDULED_STATE. It stays SCHEDULED from the moment a run is posted until
     * dequeueNextTask or a guard resets it. This keeps at most one task in flight.
     */
    private int pendingState;

    public BaseActivity() {
        this.pendingTasks = new ArrayList<>();
    }

    /**
     * 如果是8.0的系统，清除透明Activity的固定方向
     */
    private boolean clearFixedOrientation() {
        // Uses reflection to set Activity's private mActivityInfo.screenOrientation to -1
        // (unspecified). It returns false if the field cannot be found or read.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //****************************************************************************************************************
    //                                                  任务队列
    //****************************************************************************************************************
    private static final int IDLE_STATE = 0;
    private static final int SCHEDULED_STATE = 1;

    /**
     * Milliseconds before the head task runs. scheduleNextTask waits a separate 100 ms before
     * removing the finished task.
     */
    private static final int EXEC_TASK_DELAY = 300;

    /**
     * 添加待完成的任务
     *
     * @param task 需要执行的具体任务
     */
    public void enqueueTask(Runnable task) {
        // Tasks run in FIFO order, and the running task stays at index 0 until dequeueNextTask
        // removes it.
        pendingTasks.add(task);
        scheduleTaskIfIdle();
    }

    /**
     * 确定开启，不再忙碌后的下一个任务
     */
    private void runPendingTask() {
        if (canRunPendingTask()) {
            try {
                // Runs the head without removing it. If it throws, the state goes idle but the
                // task stays first, so the next scheduleTaskIfIdle (from enqueueTask or onResume)
                // runs it again.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                e.printStackTrace();
                pendingState = IDLE_STATE;
            }
        }
    }

    /**
     * 确定执行该任务
     */
    public void scheduleTaskIfIdle() {
        if (pendingTasks.isEmpty()) {
            pendingState = IDLE_STATE;
            return;
        }

        // While a run is already scheduled, a new task is only appended and waits its turn.
        if (pendingState == IDLE_STATE) {
            pendingState = SCHEDULED_STATE;
            mainHandler.postDelayed(() -> runPendingTask(), EXEC_TASK_DELAY);
        }
    }

    /**
     * 完成上一个，继续下一个
     */
    private void dequeueNextTask() {
        // Acts only while SCHEDULED. A call made after the next task has been posted would remove
        // that task before it runs, so the queue expects one scheduleNextTask per task run.
        if (pendingState == SCHEDULED_STATE) {
            try {
                if (pendingTasks.size() > 0)
                    pendingTasks.remove(0);
            } catch (Exception e) {
            }

            pendingState = IDLE_STATE;
            scheduleTaskIfIdle();
        }
    }

    /**
     * 是否可以执行下一个任务
     */
    private boolean canRunPendingTask() {
        // When paused, the head task stays queued and onResume's scheduleTaskIfIdle posts it
        // again.
        if (paused || pendingTasks.size() <= 0) {
            pendingState = IDLE_STATE;
            return false;
        }
        return true;
    }

    /**
     * Example: with A and B queued while resumed, A runs after 300 ms. When A calls this, A is
     * removed 100 ms later and B is posted, so B runs about 300 ms after that.
     */
    public void scheduleNextTask() {
        mainHandler.postDelayed(() -> dequeueNextTask(), 100);
    }

    //************************************************** 基础 获取布局文件 流程 ***************************************************

    /**
     * 数据初始化
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 获取布局Id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * When true, the open and close animations are set to none, in onCreate and in finish.
     */
    public boolean hasCustomTransition() {
        return false;
    }

    /**
     * Returning false blocks both onBackPressed and the hardware back key.
     */
    public boolean canGoBack() {
        return true;
    }

    @Deprecated
    public boolean needsStatusBarPadding() {
        return true;
    }

    public boolean shouldFixFontScale() {
        return true;
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * Applied in onCreate unless the activity is translucent on API 26, where orientation requests
     * are ignored.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    //***************************************************** 获取资源文件 ********************************************************//

    public int[] getBackgroundColors() {
        // null or empty leaves the background alone. One colour sets a plain background and the
        // status bar colour. Two or more colours set a gradient and a fully transparent status
        // bar.
        return null;
    }

    public int getStatusBarColor() {
        return this.getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 页面是否正在结束或已销毁
     */
    public boolean isFinishingOrDestroyed() {
        return (isFinishing() || isDestroyed());
    }

    /**
     * 页面是否正在结束或已销毁
     */
    @Deprecated
    public boolean isActivityDead() {
        return isFinishingOrDestroyed();
    }

    /**
     * 兼容各系统版本读取Serializable参数
     */
    public <T extends Serializable> T getSerializableExtraCompat(String key, Class<T> cls) {
        // Returns null when there is no intent.
        if (getIntent() == null)
            return null;

        // API 33 and above use the typed overload. Below that, the unchecked cast means a value of
        // the wrong type fails with ClassCastException where the caller assigns it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return getIntent().getSerializableExtra(key, cls);
        else
            //noinspection unchecked
            return (T) getIntent().getSerializableExtra(key);
    }

    /**
     * 兼容各系统版本读取Parcelable参数
     */
    public <T extends Parcelable> T getParcelableExtraCompat(String key, Class<T> cls) {
        if (getIntent() == null)
            return null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return getIntent().getParcelableExtra(key, cls);
        else
            //noinspection unchecked
            return getIntent().getParcelableExtra(key);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This must run before super.onCreate, along with the window and orientation setup below.
        if (hasCustomTransition())
            overridePendingTransition(0, 0);

        Window window = getWindow();
        if (window != null) {
            // LAYOUT_FULLSCREEN draws content under the status bar. That is why
            // applyStatusBarPadding later adds the top inset.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor only takes effect once the translucent flag is cleared and
            // DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        // Android 8.0 rejects a fixed orientation on translucent activities, so there the fixed
        // value is cleared instead of set.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
                isTranslucentActivity()) {
            clearFixedOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation())
            setRequestedOrientation(getDefaultOrientation());

        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<BaseActivity>(this);
        weakSelf = new WeakReference<>(this);

        mainHandler = new Handler();
        // The order matters: the handler and weakSelf exist before layout work, and initData runs
        // last so subclasses see the inflated views and the toolbar.
        setContentView(getLayoutId());
        applyWindowBackground();
        applyStatusBarPadding();

        initToolbar();
        initData(savedInstanceState);
    }

    public void applyWindowBackground() {
        int[] colors = getBackgroundColors();
        if (colors == null || colors.length <= 0)
            return;

        View view = this.findViewById(android.R.id.content);
        //设置背景图
        if (colors.length == 1)
            view.setBackgroundColor(colors[0]);
        else
            view.setBackground(GradientDrawables.createGradient(colors));

        if (getWindow() != null)
            getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : 0x00000000);
    }

    public void applyStatusBarPadding() {
        // Both hooks must return true for padding to be added.
        if (!this.needsStatusBarPadding() || !this.shouldPadToolbar()) return;

        // Looks for R.id.ll_toolbar, then R.id.view_toolbar, then falls back to the content view's
        // first child if it is a ViewGroup.
        View view = findToolbarView();
        if (view == null) {
            ViewGroup mContentLayout = (ViewGroup) this.findViewById(android.R.id.content);
            if (mContentLayout.getChildCount() > 0) {
                View child = mContentLayout.getChildAt(0);
                if (child instanceof ViewGroup)
                    view = child;
            }
        }

        if (view == null) return;
        // Adds the inset to the existing top padding, so each call pads again. onCreate calls it
        // once.
        view.setPadding(view.getPaddingStart(), view.getPaddingTop() + ScreenUtils.getTopInset(this.weakSelf.get()), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public boolean shouldPadToolbar() {
        return true;
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts any task that waited while paused.
        scheduleTaskIfIdle();
    }

    @Override
    public void onDestroy() {
        // Drops every pending post, including queued task runs and dequeues, so none fire after
        // destroy.
        if (mainHandler != null)
            mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the close animation is set to none.
        if (hasCustomTransition())
            overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        if (!canGoBack())
            return;
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //不允许返回时拦截返回键
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack())
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 translucent activities, every orientation request is dropped.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            //取消FIXED
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * 判断背景是否透明
     *
     * @return 是否透明
     */
    private boolean isTranslucentActivity() {
        boolean result = false;
        try {
            // Reads the internal Window styleable through reflection. Any failure leaves result
            // false, so the activity is then treated as opaque.
            Class<?> styleableRClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableRClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            @SuppressLint("PrivateApi")
            TypedArray typedArray = obtainStyledAttributes(windowStyleable);
            Method getWindowIsTranslucent = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            getWindowIsTranslucent.setAccessible(true);
            result = (boolean) getWindowIsTranslucent.invoke(null, typedArray);
            getWindowIsTranslucent.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public <T extends View> T findView(@IdRes int id) {
        return this.findViewById(id);
    }

    @Override
    public TextView setTextView(int id, CharSequence value) {
        return TextViewExt.setTextSafely(this, id, value);
    }

    @Override
    public TextView setTextRes(int id, int resId) {
        return TextViewExt.setTextByRes(this, id, resId);
    }

    @Override
    public TextView setTextByString(int id, String key) {
        return TextViewExt.setTextByKey(this, id, key);
    }

    @Override
    public TextView setFormattedString(int id, String key, Object... values) {
        return TextViewExt.setFormattedText(this, id, key, values);
    }

    @Override
    public String formatString(String key, Object... values) {
        return ResourceUtils.formatString(this, key, values);
    }

    @Override
    public String getStringById(int id) {
        return ResourceUtils.getStringResource(this, id);
    }

    @Override
    public String decodeString2(String key) {
        return ResourceUtils.decodeString(this, key);
    }

    /**
     * Delegates to decodeString2.
     */
    public String decodeString(String key) {
        return decodeString2(key);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public Resources getResources() {
        // When the system font scale is not 1, returns resources from a context with a default
        // Configuration. Text then ignores the user's font size setting, and a new context is
        // built on each such call.
        if (shouldFixFontScale()) {
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                Configuration config = new Configuration();
                config.setToDefaults();
                return createConfigurationContext(config).getResources();
            }
        }
        return super.getResources();
    }

    public String getActivityName() {
        return this.getClass().getName();
    }

    public void cancelViewAnimation(View target) {
        if (target != null && target.getAnimation() != null) {
            target.getAnimation().cancel();
            target.clearAnimation();
        }
    }

    public ToolbarView initToolbar() {
        // Sets the back icon only when isToolbarEnabled() is true. The toolbar is returned either
        // way and may be null.
        ToolbarView toolbarView = this.findViewById(R.id.view_toolbar);
        if (toolbarView != null && isToolbarEnabled())
            toolbarView.setNavigationIcon(getBackIconRes(), vAnonView -> onToolbarBackTapped(vAnonView));

        return toolbarView;
    }

    public View findToolbarView() {
        View view = this.findViewById(R.id.ll_toolbar);
        if (view == null)
            view = this.findViewById(R.id.view_toolbar);
        return view;
    }

    private void onToolbarBackTapped(View view) {
        onBackPressed();
    }

    /**
     * Override to change the back icon used by initToolbar and setToolbarNavigation.
     */
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    public void clearToolbarNavigation() {
        // Prefers ToolbarView (R.id.view_toolbar) and falls back to a plain Toolbar
        // (R.id.toolbar). setToolbarNavigation uses the same lookup.
        ToolbarView toolbarView = this.findViewById(R.id.view_toolbar);
        if (toolbarView != null)
            toolbarView.hideNavigationIcon();
        else {
            Toolbar toolbar = this.findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    public void setToolbarNavigation() {
        ToolbarView toolbarView = this.findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            // Every back button ends in onBackPressed, so canGoBack still applies.
            toolbarView.setNavigationIcon(getBackIconRes(), vAnonView -> onToolbarBackClicked(vAnonView));
        } else {
            Toolbar toolbar = this.findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(vViewToolbar -> onNavBackClicked(vViewToolbar));
            }
        }
    }

    private void onToolbarBackClicked(View vAnonView) {
        onBackPressed();
    }

    private void onNavBackClicked(View vViewToolbar) {
        onBackPressed();
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        // Does nothing on screens with only a plain Toolbar.
        ToolbarView toolbarView = this.findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuId);
        }
    }

    public void setLightStatusBar(boolean darkIcons) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Replaces the whole flag set, so the two layout flags from onCreate are repeated to
            // keep drawing under the status bar.
            View decor = getWindow().getDecorView();
            if (darkIcons)
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            else
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
