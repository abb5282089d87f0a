package app.main.splash.startup;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

/**
 * The process lifecycle: InitProvider sets it up before the Application runs, and the app watches it
 * to tell when it goes to the background and comes back.
 */
public class SdkInitializer {

    /**
     * Sets up the process lifecycle once; later calls return at once.
     */
    public static void init(Context context) {
        AppInitializer.getInstance(context).initializeComponent(ProcessLifecycleInitializer.class);
    }

    public static LifecycleOwner get() {
        return ProcessLifecycleOwner.get();
    }

    public static LifecycleOwner getLifecycleOwner() {
        return get();
    }
}
