/*
 * Base fragment that inflates a subclass layout, offsets its toolbar for the status bar, tracks
 * whether the page is visible, and runs a serial queue of deferred tasks. postTask appends a
 * Runnable and schedules the head to run on the handler 300 ms later, but only while the fragment
 * is visible and, when isObserveEnabled is true, while StateTracker reports active. The head task
 * stays queued until scheduleRemoveTask removes it, which then schedules the next one, so tasks
 * never overlap. Visibility events from resume, pause, hide and user-visible hints all pass
 * through updateVisible, which restarts the queue when the page becomes visible. View lookups and
 * the ViewHelper text helpers all resolve against rootView.
 */
package plib.core.common.ui.base_abstract;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import state.StateTracker;

import app.sysutil.ScreenUtils;

import app.view2.ViewHelper;
import app.view2.ResourceUtils;
import app.view2.TextViewExt;

/**
 * @Description 基类Fragment(所有Fragment都继承它)
 */
public abstract class BaseFragment extends Fragment implements ViewHelper {

    /**
     * Tasks in arrival order; the head remains in the list while it runs and leaves only through
     * removeFirstTask.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;
    public View rootView;
    /**
     * Created in onCreateView, so postTask, scheduleNextTask and scheduleRemoveTask need the view
     * to have been created first.
     */
    public Handler handler;//辅助handler
    public boolean visible = false;

    /**
     * 0 means idle and 1 means a run is scheduled or the head task is in progress;
     * scheduleNextTask posts only from 0, so at most one run is pending at a time.
     */
    private int taskState;

    /**
     * 更新当前Fragment的可见状态
     */
    private void updateVisible(boolean visible) {
        // Fires onFragmentVisible only on a real change, so onResume following
        // setUserVisibleHint(true) does not schedule the queue a second time.
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * One-shot: the first true value drops the observer, then restarts the queue that canRunTask
     * held back while the tracker was inactive.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading != null && loading) {
            StateTracker.getInstance().removeObserver(getViewLifecycleOwner());
            scheduleNextTask();
        }
    }

    //执行队列中的第一个任务
    private void runNextTask() {
        if (canRunTask()) {
            try {
                // The head runs without being removed; if it throws, the state returns to idle so
                // a later schedule retries the same task.
                taskQueue.get(0).run();
            } catch (Exception e) {
                taskState = 0;
            }
        }
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    //当前是否可执行队列里的内容
    private boolean canRunTask() {
        // && binds tighter than ||, so this reads: not visible, or empty queue, or (observing and
        // tracker inactive). Resetting to idle lets the next visibility or loading event schedule
        // again.
        if (!visible || taskQueue.size() <= 0 || isObserveEnabled() && !StateTracker.getInstance().isActive()) {
            taskState = 0;
            return false;
        }
        return true;
    }

    //移除队列中的第一个任务,重置任务状态为空闲并安排下一个任务
    private void removeFirstTask() {
        // Acts only while a task is in progress, so a stray call while idle cannot discard a task
        // that never ran.
        if (taskState == 1) {
            try {
                if (taskQueue.size() > 0) {
                    taskQueue.remove(0);
                }
            } catch (Exception e) {
            }
            taskState = 0;
            // With the 100 ms removal delay and the 300 ms run delay, consecutive tasks start
            // about 400 ms apart.
            scheduleNextTask();
        }
    }

    private void applyToolbarPadding() {
        // isReady always returns true here, so only isPaddingEnabled decides.
        if (isReady() && isPaddingEnabled()) {
            addStatusBarPadding(findToolbar());
        }
    }

    //-------------------------------------异步添加任务工作能力----------------------------------
    /**
     * 添加任务,加入等待队列中的任务List,并安排下一个任务
     */
    public void postTask(Runnable runnable) {
        taskQueue.add(runnable);
        scheduleNextTask();
    }

    /**
     * 若队列为空则重置任务状态,否则在空闲时延迟执行下一个任务
     */
    public void scheduleNextTask() {
        if (taskQueue.isEmpty()) {
            taskState = 0;
        } else if (taskState == 0) {
            taskState = 1;
            handler.postDelayed(() -> runNextTask(), 300);
        }
    }

    public void scheduleRemoveTask() {
        handler.postDelayed(() -> removeFirstTask(), 100);
    }

    public boolean isActivityGone() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    public void log(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
    }

    //查找view
    public <T extends View> T findViewById(@IdRes int resId) {
        // Searches only inside rootView; returns null before onCreateView and after onDestroy
        // clears rootView.
        return rootView != null ? rootView.findViewById(resId) : null;
    }


    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: padding needs the inflated views, and the handler exists before the
        // subclass hook, so the subclass can call postTask from there.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        applyToolbarPadding();//修改工具栏的padding
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeLoadingState();
        return rootView;
    }

    @Override
    public void onDestroyView() {

        // Uses the view lifecycle owner while it is still valid, matching the owner the observer
        // was registered with.
        StateTracker.getInstance().removeObserver(getViewLifecycleOwner());

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending run and removal callbacks so no task runs against a destroyed
            // fragment.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    /**
     * 可见状态变化时调用,可见时安排队列中的任务
     */
    public void onFragmentVisible(boolean visible) {
        // Also sets the flag itself, so a subclass or caller invoking this directly still updates
        // the state canRunTask reads.
        this.visible = visible;
        if (visible) {
            scheduleNextTask();
        }
    }

    @Deprecated
    public boolean isFragmentDestory() {
        return isActivityGone();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    /**
     * 返回资源文件中layout的ID
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * 布局加载之后调用,供子类实现
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * 设置Toolbar,前提必须有Id为 R.id.view_toolbar 的Toolbar存在
     */
    public ToolbarView setupToolbar(String titleStr, boolean leftBack, @DrawableRes int rightId) {
        ToolbarView toolBar = findViewById(R.id.view_toolbar);
        if (toolBar != null) {
            TextView tvTitle = toolBar.getTitleTv();
            if (tvTitle != null) tvTitle.setText(titleStr);
            if (leftBack) {
                // The drawable passed as rightId becomes the navigation icon, and tapping it calls
                // the activity's onBackPressed; with leftBack false no icon is set.
                toolBar.setNavigationIcon(rightId, view -> onBackClicked(view));
            }
        }
        return toolBar;
    }

    public void setMenuListener(Toolbar.OnMenuItemClickListener listener, int id) {
        ToolbarView toolBar = (ToolbarView) findViewById(R.id.view_toolbar);
        if (toolBar != null)
            toolBar.setMenuItemClickListener(listener, id);
    }

    /**
     * 当前页面是否观察页面状态，默认否，子类可重写该方法来开启观察机制
     * <p>
     * 请结合 postTask(Runnable task) 这个方法使用
     */
    public boolean isObserveEnabled() {
        return false;
    }

    /**
     * 布局是否使用默认的padding偏移，如果不启用，toolbar的高度在状态栏之上
     */
    public boolean isPaddingEnabled() {
        return true;
    }

    public void observeLoadingState() {
        // Without opting in, no observer is added and canRunTask ignores the tracker.
        if (isObserveEnabled()) {
            StateTracker.getInstance().addObserver(getViewLifecycleOwner(), b -> onLoadingChanged(b));
        }
    }

    @Deprecated
    public boolean isReady() {
        return true;
    }

    /**
     * 查找工具栏
     */
    public View findToolbar() {
        // Prefers ll_toolbar, then view_toolbar, and falls back to the whole root, so the
        // status-bar offset always lands on some view.
        View view = findViewById(R.id.ll_toolbar);
        if (view == null)
            view = findViewById(R.id.view_toolbar);
        return view == null ? rootView : view;
    }

    /**
     * 给标题布局添加状态栏偏移量
     */
    public void addStatusBarPadding(View view) {
        if (view == null)
            return;
        // Adds to the existing top padding instead of replacing it: a top padding of 16 and a
        // notch value of 24 gives 40, and a second call would give 64.
        view.setPadding(view.getPaddingStart(),
                view.getPaddingTop() + ScreenUtils.getNotchHeight(getActivity()),
                view.getPaddingEnd(),
                view.getPaddingBottom());
    }

    /**
     * 初始化swipeRefresh
     */
    public void initRefreshLayout() {
        // Starts disabled so the user cannot pull to refresh until hideRefreshing enables it after
        // the first load.
        if ((swipeRefresh = findViewById(R.id.swipeLayout)) != null) {
            swipeRefresh.setEnabled(false);
            swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    /**
     * 显示下拉刷新状态
     */
    public void showRefreshing() {
        // Needs initRefreshLayout to have found swipeLayout; hideRefreshing checks for null but
        // this method does not.
        swipeRefresh.measure(0, 0);
        swipeRefresh.setRefreshing(true);
    }

    /**
     * 下拉刷新结束
     */
    public void hideRefreshing() {
        if (swipeRefresh != null){
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * 移除view
     */
    public void removeChildView(View view) {
        // Casts rootView to ViewGroup, so the layout root must be a ViewGroup.
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
    }

    /**
     * 取消动画
     */
    public void cancelAnimation(View animView) {
        if (animView != null && animView.getAnimation() != null) {
            animView.getAnimation().cancel();
            animView.clearAnimation();
        }
    }


    public <T extends Parcelable> T getParcelableArg(String key, Class<T> type) {
        if (getArguments() == null)
            return null;
        // API 33 and above use the typed getter; older versions use the untyped one, with an
        // unchecked cast in the Serializable variant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getParcelable(key, type);
        } else {
            return getArguments().getParcelable(key);
        }
    }

    public <T extends Serializable> T getSerializableArg(String key, Class<T> type) {
        if (getArguments() == null)
            return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getSerializable(key, type);
        } else {
            return (T) getArguments().getSerializable(key);
        }
    }

    // 获取颜色值
    @ColorInt
    public int getColorCompat(@ColorRes int id) {
        // Passes a null theme when the fragment has no activity.
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }

    ///////////////////////////////////////////////////////////////////////////
    // 文本设置的Utils
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public <T extends View> T findView(@IdRes int viewId) {
        return findViewById(viewId);
    }

    @Override
    public TextView setTextRes(int viewId, int stringRes) {
        return TextViewExt.setTextByRes(this, viewId, stringRes);
    }

    @Override
    public TextView setTextView(int viewId, CharSequence text) {
        return TextViewExt.setTextSafely(this, viewId, text);
    }

    @Override
    public TextView setFormattedString(int textViewId, String format, Object... args) {
        return TextViewExt.setFormattedText(this, textViewId, format, args);
    }

    @Override
    public String getStringById(int stringRes) {
        return ResourceUtils.getStringResource(this, stringRes);
    }

    @Override
    public String decodeString2(String s) {
        return ResourceUtils.decodeString(this, s);
    }

    @Override
    public TextView setTextByString(int viewId, String key) {
        return TextViewExt.setTextByKey(this, viewId, key);
    }

    @Override
    public String formatString(String key, Object... args) {
        return ResourceUtils.formatString(this, key, args);
    }
}
