/*
 * Shows a full-screen status view over an activity's content while something loads, and swaps or
 * removes it once loading ends. The lazily created singleton holds one ItemViewFactory, and
 * getConfigManager binds a new AdConfigManager to one activity. Every public action on that
 * manager funnels into showStatus with either the loading or the loaded status. showStatus asks
 * the factory for a view given the one currently shown, removes the old view when the factory
 * returns a different one, and attaches the result to the activity's android.R.id.content.
 */
package admanager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ad.popup.LoadingViewFactory;

/**
 * The loading cover shown over an activity while its ad loads: the factory makes the status view,
 * each activity gets a manager that shows it (loading) and hides it (loaded).
 */
public class AdManager2 {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;

    /**
     * volatile together with the double-checked lock in getInstance lets other threads see a fully
     * built instance without locking on every call.
     */
    private static volatile AdManager2 instance;
    private final ItemViewFactory factory;

    private AdManager2(ItemViewFactory factory) {
        this.factory = factory;
    }

    public static AdManager2 getInstance() {
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2(new LoadingViewFactory());
                }
            }
        }
        return instance;
    }

    public AdConfigManager getConfigManager(Activity activity) {
        // Each call returns a new manager with its own status view, so showing and hiding must go
        // through the same manager object; a second one does not know the first one's view.
        return new AdConfigManager(factory, activity);
    }

    public interface ItemViewFactory {
        /**
         * contentView is the view currently shown (null the first time); returning that same
         * instance keeps it in place, a different view replaces it, and null removes it.
         */
        View getItemView(AdConfigManager adConfigManager, View contentView, int status);
    }

    public static class AdConfigManager {
        private final ItemViewFactory factory;
        private final Activity activity;
        private Runnable callback;
        private View statusView;

        AdConfigManager(ItemViewFactory factory, Activity activity) {
            this.factory = factory;
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        public Runnable getCallback() {
            return callback;
        }

        /**
         * Shows the loading cover
         */
        public void reset() {
            showStatus(STATUS_LOADING);
        }

        public void startTimer() {
            showStatus(STATUS_LOADING);
        }

        /**
         * Hides the loading cover
         */
        public void close() {
            showStatus(STATUS_LOAD_SUCCESS);
        }

        public void stopTimer() {
            showStatus(STATUS_LOAD_SUCCESS);
        }

        public void stop() {
            showStatus(STATUS_LOAD_SUCCESS);
        }

        public void release() {
            showStatus(STATUS_LOAD_SUCCESS);
        }

        private void showStatus(int status) {
            // A finishing activity or a missing factory is skipped, so no view is added to a
            // window that is being torn down.
            if (activity == null || activity.isFinishing() || factory == null) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            View view = factory.getItemView(this, statusView, status);
            // Example: if the factory answers the loaded status with null, the loading view is
            // removed and statusView is cleared; if it returns the same view, nothing is removed
            // or re-added.
            if (view != statusView) {
                // The parent check removes the old view only when it still sits in this content
                // view and not when it has been moved elsewhere.
                if (statusView != null && statusView.getParent() == content) {
                    content.removeView(statusView);
                }
                statusView = view;
            }
            // Adding only parentless views avoids attaching a view twice, which Android rejects
            // with an IllegalStateException when the factory hands back the view already shown.
            if (view != null && view.getParent() == null) {
                content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }
}
