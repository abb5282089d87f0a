/*
 * Keeps one draggable floating button and moves it between activities' content containers as they
 * come and go. registerLifecycle hooks application lifecycle callbacks: start and resume attach
 * the button to the activity's android.R.id.content FrameLayout, pause and stop take it out, and
 * create and destroy track an activity whose launch intent carries a marker extra, which never
 * gets the button. The button is built only after the SDK callback reports true: handleResult
 * installs a DebugCallback whose onInit creates the view and a debounced click that opens
 * DebugInfoActivity. Activities and containers sit behind weak references, so the singleton does
 * not keep them alive.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.debug.DebugCallback;

import app.ads.util.AdHelper;

import app.debug.DebugInfoActivity;
import app.sysutil.ScreenUtils;

import app.codec.StringDecryptor;

import app.main.BaseApplication2;
import valretec.prcqsfvovo9.hkqjrmjvhu6.scs1.floatwindow.DraggableFloatView;
import app.sdk.bootstrap.SdkManager;

public class FloatingViewManager implements app.overlay.OverlayHost {
    /**
     * volatile so the double-checked locking in getInstance never publishes a half-built instance.
     */
    private static volatile FloatingViewManager instance;
    private DraggableFloatView overlayView;
    /**
     * Last content container seen; it is recorded even before the button exists, so init can add
     * the button there later.
     */
    private WeakReference<FrameLayout> contentView;
    private WeakReference<Activity> currentActivity;
    /**
     * The activity launched with the marker extra; attachTo skips it.
     */
    private WeakReference<Activity> launchedActivity;
    private final String tag;

    /**
     * Static accessor through which the anonymous click listener reaches the private current
     * activity.
     */
    static Activity activityOf(FloatingViewManager manager) {
        return manager.getCurrentActivity();
    }

    private FloatingViewManager() {
        tag = FloatingViewManager.class.getSimpleName();
    }

    public static FloatingViewManager getInstance() {
        if (instance == null) {
            synchronized (FloatingViewManager.class) {
                if (instance == null) {
                    instance = new FloatingViewManager();
                }
            }
        }
        return instance;
    }

    /**
     * 悬浮按钮布局：靠右，垂直居中
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    /**
     * True only when the intent has a non-empty extra under the decoded key and that value ends
     * with the decoded suffix; a null activity or intent gives false.
     */
    private boolean hasMarkerExtra(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        String extra = intent.getStringExtra(
                StringDecryptor.decode(new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(extra)
                && extra.endsWith(StringDecryptor.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * When useRequest is false nothing happens; otherwise the request's filters take precedence
     * and the DebugCallback defaults apply only when request is null.
     */
    private void showOverlay(app.overlay.OverlayRequest request, boolean useRequest) {
        if (useRequest) {
            AdHelper.setListener(new DebugCallback() {
                @Override
                public boolean onFilter(String policy) {
                    if (request != null) {
                        return request.onFilter(policy);
                    }
                    return super.onFilter(policy);
                }

                @Override
                public boolean defaultFilter(String policy) {
                    if (request != null) {
                        return request.defaultFilter(policy);
                    }
                    return super.defaultFilter(policy);
                }

                @Override
                public void onInit() {
                    // init returns at once when the view already exists, so a repeated onInit
                    // keeps the first button and only replaces its click listener.
                    init(BaseApplication2.instance.getApplicationContext());
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // Opens the debug screen for the activity last resumed, which may be
                            // null once it has been collected.
                            DebugInfoActivity.start(FloatingViewManager.activityOf(FloatingViewManager.this));
                        }
                    });
                }
            });
        }
    }

    private FrameLayout getContentView() {
        if (contentView == null) return null;
        return contentView.get();
    }

    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) return null;
        try {
            Window window = activity.getWindow();
            // 从 decorView 查找内容容器
            View decorView = window.getDecorView();
            // Any exception while reaching the window yields null, which attachTo treats as having
            // no container.
            return decorView.findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private Activity getCurrentActivity() {
        if (currentActivity == null) return null;
        return currentActivity.get();
    }

    public void onCreated(Activity activity) {
        if (hasMarkerExtra(activity)) {
            // 记录当前页面
            launchedActivity = new WeakReference<>(activity);
        }
    }

    public void remove() {
    }

    @Override
    public void attachTo(Activity activity) {
        // Compared by reference, so only that exact marked instance is skipped.
        if (launchedActivity != null && launchedActivity.get() == activity) {
            return;
        }

        FrameLayout newContent = findContentLayout(activity);

        // 容器或悬浮按钮不存在时，只记录容器
        if (newContent == null || overlayView == null) {
            contentView = new WeakReference<>(newContent);
            return;
        }

        // 已在当前容器中，无需处理
        if (overlayView.getParent() == newContent) {
            return;
        }

        //每次注入前，确保 View 确实没有父容器
        if (overlayView.getParent() != null) {
            ((ViewGroup) overlayView.getParent()).removeView(overlayView);
        }

        contentView = new WeakReference<>(newContent);

        addViewToContent(overlayView);
    }

    private void addViewToContent(View view) {
        if (getContentView() == null) return;
        getContentView().addView(view);
    }

    @Override
    public void init(Context applicationContext) {
        // Keeps init idempotent: a second call neither builds a new view nor adds it again.
        if (overlayView != null) return;
        // 1. 创建
        overlayView = new DraggableFloatView(applicationContext);
        overlayView.setLayoutParams(createLayoutParams());
        // 2 dp of elevation converted to pixels lifts it above siblings with lower elevation.
        overlayView.setTranslationZ(ScreenUtils.dpToPx(applicationContext, 2.0F));//放在最上层
        // 2. 放入
        addViewToContent(overlayView);
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        if (overlayView != null) {
            overlayView.setClickListener(onClickListener);
        }
    }

    public void onDestroyed(Activity activity) {
        if (hasMarkerExtra(activity)) {
            launchedActivity = null;
        }
    }

    @Override
    public void detachFrom(Activity activity) {
        if (overlayView == null) return;
        FrameLayout content = findContentLayout(activity);
        if (overlayView != null && content != null) {
            if (ViewCompat.isAttachedToWindow(overlayView)) {
                // 脱离时从容器移除
                content.removeView(overlayView);
            }
        }
        // Forgets the container only when it belongs to the activity being detached, so a late
        // detach does not clear a newer activity's container.
        if (getContentView() == content) {
            contentView = null;
        }
    }

    public void registerLifecycle(Application app, app.overlay.OverlayRequest request) {
        // 监听 Activity 生命周期，切换显示/隐藏
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                FloatingViewManager.this.onCreated(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                FloatingViewManager.this.attachTo(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Stored before attaching so the click handler opens the debug screen over this
                // activity.
                currentActivity = new WeakReference<>(activity);
                FloatingViewManager.this.attachTo(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                FloatingViewManager.this.detachFrom(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Pause has usually removed the view already; this call then finds it unattached
                // and only clears the container.
                FloatingViewManager.this.detachFrom(activity);
            }


            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                FloatingViewManager.this.onDestroyed(activity);
            }

        });
        // The SDK's result reaches handleResult through this listener, which carries the request
        // along.
        SdkManager.getInstance().addCallback(new OverlayResultListener(this, request));
    }

    public void handleResult(app.overlay.OverlayRequest request, boolean result) {
        // A false result leaves the button uncreated, so attachTo only records containers.
        if (result) {
            showOverlay(request, true);
        }
    }
}
