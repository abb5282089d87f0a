package cn.talrolor.promotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start command, not a test: runs the app in Robolectric the way Android starts it (the Application
 * and the content providers from the manifest, then the launcher activity, and every screen the app opens
 * after it, with the main looper running) and prints which screen is showing and its texts. Robolectric
 * creates the Application before this runs and leaves the providers to the host, so they are set up right
 * after it.
 * <p>
 * Run: {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final List<Activity> screens = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();

    @Test
    public void start() {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("application: " + application.getClass().getName());
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        try {
            startProviders(application);
            open(launcher, -1);
            for (int second = 0; second < 20 && !screens.isEmpty(); second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                closeFinishedScreens();
                ShadowActivity.IntentForResult next = screens.isEmpty() ? null
                        : shadowOf(top()).getNextStartedActivityForResult();
                if (next != null) {
                    open(next.intent, next.requestCode);
                }
            }
        } catch (RuntimeException e) {
            System.out.println("stopped: " + e);
        }
        if (screens.isEmpty()) {
            System.out.println("showing: nothing, the app has closed");
        } else {
            System.out.println("showing: " + top().getClass().getName());
            printTexts(top().getWindow().getDecorView());
        }
    }

    private static void startProviders(Application application) {
        try {
            ProviderInfo[] providers = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers) {
                System.out.println("provider: " + provider.name);
                Class<? extends ContentProvider> type = Class.forName(provider.name).asSubclass(ContentProvider.class);
                Robolectric.buildContentProvider(type).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity top() {
        return screens.get(screens.size() - 1);
    }

    private void open(Intent intent, int requestCode) {
        System.out.println("opening: " + intent.getComponent().getClassName());
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        screens.add(Robolectric.buildActivity(type, intent).setup().get());
        requestCodes.add(requestCode);
    }

    /** A finished screen goes away and hands its result to the screen under it, if that one asked for it. */
    private void closeFinishedScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity screen = screens.get(i);
            if (!screen.isFinishing()) {
                continue;
            }
            screens.remove(i);
            int requestCode = requestCodes.remove(i);
            System.out.println("closed: " + screen.getClass().getName());
            if (requestCode >= 0 && i > 0) {
                ShadowActivity finished = shadowOf(screen);
                shadowOf(screens.get(i - 1)).callOnActivityResult(requestCode, finished.getResultCode(), finished.getResultIntent());
            }
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
