package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Empty ActivityLifecycleCallbacks: subclasses override only the events they need. Each event is
 * also handed to the delegates added to it.
 */
public class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {

    private final List<Application.ActivityLifecycleCallbacks> delegates = new ArrayList<>();

    public void addDelegate(Application.ActivityLifecycleCallbacks delegate) {
        if (delegate != null && delegate != this && !delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        for (Application.ActivityLifecycleCallbacks delegate : delegates) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks delegate : delegates) {
            delegate.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks delegate : delegates) {
            delegate.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks delegate : delegates) {
            delegate.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks delegate : delegates) {
            delegate.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (Application.ActivityLifecycleCallbacks delegate : delegates) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks delegate : delegates) {
            delegate.onActivityDestroyed(activity);
        }
    }
}
