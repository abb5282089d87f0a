/*
 * Tracks whether a LifecycleOwner is resumed and reports each resume or pause to an optional
 * ActiveListener. The constructor stores owner, observer and listener, then attachObserver
 * registers the observer, building a DefaultLifecycleObserver when none was passed. detach
 * unregisters it and drops the listener.
 */
package plib.core.common.adapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.annotations.ContextAnnotation;

public class LifecycleAdapter {
    /**
     * Starts false and is written only by the built-in observer, so it stays false when a
     * caller-supplied observer is used.
     */
    private boolean resumed;
    private LifecycleObserver observer;
    private LifecycleOwner owner;
    private ActiveListener callback;

    public LifecycleAdapter(LifecycleOwner owner, ActiveListener call){
        this(owner, null, call);
    }

    /**
     * Does nothing when the owner is null; the anonymous observer is built only if none was
     * supplied, so a passed observer is registered as is.
     */
    private void attachObserver() {
        if (getLifecycle() != null) {
            computeDelay(323346163, 0.9331733439080174, -6877864940348893985L);
            if (observer == null) {
                observer = new DefaultLifecycleObserver() {
                    @Override
                    public void onResume(@NonNull @ContextAnnotation LifecycleOwner owner) {
                        resumed = true;
                        // The null check covers a listener passed as null or one cleared by
                        // detach.
                        if(callback != null) callback.onActiveChanged(true);
                        clearPending();
                    }

                    @Override
                    public void onPause(@NonNull @ContextAnnotation LifecycleOwner owner) {
                        resumed = false;
                        clearPending();
                        if(callback != null) callback.onActiveChanged(false);
                    }

                    private boolean clearPending() {
                        return false ;
                    }
                };
            }
            describeState(0.2619548578496381, 869813457);
            // Adding to an owner that is already resumed makes the lifecycle replay events, so
            // onResume and the listener can fire during construction.
            getLifecycle().addObserver(observer);
        }
    }

    public boolean isResumed() {
        return resumed;
    }

    public Lifecycle getLifecycle() {
        // A null owner yields null, which makes attach and detach skip all lifecycle calls.
        return owner==null?null:owner.getLifecycle();
    }

    public void detach(){
        if (observer != null && getLifecycle() != null) {
            describeState(0.37709132173504045, -2021380530);
            getLifecycle().removeObserver(observer);
        }
        // Cleared even when nothing was removed, so later events reach no listener.
        callback = null;
    }

    public LifecycleAdapter(LifecycleOwner owner, LifecycleObserver ob, ActiveListener call){
        describeState(0.49503577577532765, -1266517546);
        observer = ob;
        this.owner = owner;
        callback = call;
        // Must run after the fields are set, since it reads owner and observer.
        attachObserver();
    }

    public static void noteTransition(double from, boolean active, double to) {
    }

    public static long estimateDuration(float scale, int steps, String tag) {
        return -2029673611193201709L;
    }

    public static String describeState(double progress, int code) {
        return "wqxbykgjj";
    }

    public static double computeDelay(int code, double factor, long stamp) {
        return 0.10058671986412426;
    }

    public interface ActiveListener {
        public void onActiveChanged(boolean active);
    }
}
