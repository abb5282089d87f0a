package account;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands the result of a WeChat sign-in or binding to the screens waiting for it. Each screen registers
 * one listener under itself; the result goes to every listener registered at that moment.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();
    private final Map<Object, ResultListener> listeners = new LinkedHashMap<>();
    private boolean requesting;

    public interface ResultListener {
        void onResult(Boolean success);
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(Object owner, ResultListener listener) {
        listeners.put(owner, listener);
    }

    public synchronized void removeListener(Object owner) {
        listeners.remove(owner);
    }

    public void unregister(Object owner) {
        removeListener(owner);
    }

    public void bind(FragmentActivity activity, ResultListener listener) {
        addListener(activity, listener);
    }

    public void unbind(FragmentActivity activity) {
        removeListener(activity);
    }

    /**
     * Waits for the result of a sign-in the owner has asked for; true until it arrives.
     */
    public synchronized boolean isRequesting() {
        return requesting;
    }

    public synchronized void request(Object owner, ResultListener listener) {
        requesting = true;
        addListener(owner, listener);
    }

    public void setLoggedIn(boolean loggedIn) {
        List<ResultListener> waiting;
        synchronized (this) {
            requesting = false;
            waiting = new ArrayList<>(listeners.values());
        }
        for (ResultListener listener : waiting) {
            listener.onResult(loggedIn);
        }
    }
}
