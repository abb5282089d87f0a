package state;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.checkin.UserCenterViewModel;

/**
 * The user centre's loading state (UserCenterViewModel.loading, set once the user's status has loaded), for
 * screens that wait for it before running their queued tasks.
 */
public class StateTracker {
    private static final StateTracker INSTANCE = new StateTracker();

    public static StateTracker getInstance() {
        return INSTANCE;
    }

    public void addObserver(LifecycleOwner owner, Observer<Boolean> observer) {
        UserCenterViewModel.getInstance().loading.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        UserCenterViewModel.getInstance().loading.removeObservers(owner);
    }

    public boolean isActive() {
        return UserCenterViewModel.getInstance().isLoading();
    }
}
