package app.core2;

import android.app.Activity;

public interface ActivityChecker {
    int getState(Activity activity);
    boolean isAlive(Activity activity);
}
