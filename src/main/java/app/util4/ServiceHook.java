package app.util4;

import android.app.Application;

/**
 * Hook the application installs over its system services when its config is secure or debug. This build
 * carries no service to hook, so installing leaves the services as they are.
 */
public class ServiceHook {

    public static void install(Application application) {
    }
}
