/*
 * A process-wide relay that delivers tab-switch requests to one observer on the main thread.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * 切换底部 Tab 的请求：网页或消息 putValue(tab)，当前页面通过 observer 接收并切换
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds only one observer at a time; a new registration replaces the old one.
     */
    private Observer<String> observer;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(Observer<String> observer) {
        this.observer = observer;
    }

    public void removeObserver() {
        this.observer = null;
    }

    /**
     * 在主线程把 tab 交给当前的观察者
     */
    public void putValue(String tab) {
        // Runs on the main thread whichever thread calls. The observer is read when the post runs,
        // so a tab sent with no observer, or after removal, is dropped rather than kept.
        handler.post(() -> {
            Observer<String> current = observer;
            if (current != null) {
                current.onChanged(tab);
            }
        });
    }
}
