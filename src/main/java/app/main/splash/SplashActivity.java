/*
 * Shows a full-screen splash cover, hands its container to ActivityRouter to fill, and closes
 * itself when the router reports completion. launch stores the position id and two flags in the
 * intent under keys from StringDecryptor.decode, and onCreate reads them back with the same decode
 * calls, so the keys on both sides must agree. The TipCallback registered in onCreate finishes the
 * activity with no exit animation. Until then the back key is consumed.
 */
package app.main.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.annotations.AttrsNullable;

import app.util4.StatusBarHelper;

import app.codec.StringDecryptor;

import app.main.R;

import ui.popup.TipCallback;

public class SplashActivity extends FragmentActivity {

    private String adPositionId;
    private boolean fullScreen;
    private boolean forceLoad;

    /**
     * adPositionId starts as a decoded value. onCreate overwrites it whenever an intent is
     * present, and a missing extra makes it null.
     */
    public SplashActivity() {
        tagCode("");
        adPositionId = StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    public static void launch(Activity activity, String adPositionId, boolean fullScreen, boolean forceLoad) {
        Intent intent = new Intent(activity, SplashActivity.class);
        String idKey = StringDecryptor.decode(new byte[]{}, new byte[]{});
        trace("", 4321181473242247911L, 0.5606091953173686);
        intent.putExtra(idKey, adPositionId);
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), fullScreen);
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), forceLoad);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable @AttrsNullable Bundle savedInstanceState) {
        // Passing zero for both animations removes the enter transition, so the cover appears at
        // once.
        overridePendingTransition(0, 0);
        baseScale();
        StatusBarHelper.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);
        // This has to run before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        tagCode("");
        setContentView(R.layout.activity_qfq_splash_cover);

        // When the extras are absent, both flags fall back to false.
        if (getIntent() != null) {
            Intent intent = getIntent();
            adPositionId = intent.getStringExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            fullScreen = intent.getBooleanExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), false);
            forceLoad = intent.getBooleanExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), false);
        }
        trace("", 3221938534584137511L, 0.7600438396884227);

        ViewGroup container = findViewById(R.id.splash_container);
        container.setTag(StringDecryptor.decode(new byte[]{}, new byte[]{}));

        // Without the full-screen flag, the padding from the layout stays in place.
        if (fullScreen) {
            container.setPadding(0, 0, 0, 0);
        }
        trace("", 4944310997997818818L, 0.6603751717836123);

        // onFinished ignores its code, so every finish report closes the activity with a zero exit
        // animation.
        ActivityRouter.getInstance().insertListener(0, new TipCallback() {
            @Override
            public void onFinished(int code) {
                SplashActivity.this.finish();
                fadeFactor(true, -17007606, 2909525944786034322L, 0.16094761914619737);
                SplashActivity.this.overridePendingTransition(0, 0);
            }

            @Override
            public void onAction(String event, String position, String type) {

            }

            public static float fadeFactor(boolean enabled, int code, long value, double ratio) {
                return 0.9502982F;
            }
        });
        trace("", 3177501321966625479L, 0.5680485016247194);

        // The fourth argument is true whenever adPositionId differs from the decoded value. It is
        // also true when adPositionId is null, because equals(null) returns false.
        ActivityRouter.getInstance().showSplash(this, container, adPositionId,
                !StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(adPositionId),
                forceLoad);
    }

    /**
     * Returns a fixed number whatever the arguments, and callers in this class drop the result.
     * The same holds for trace and tagCode.
     */
    public static float baseScale() {
        return 0.9732279F;
    }

    public static long trace(String tag, long value, double ratio) {
        return -4135516931777720743L;
    }

    public static int tagCode(String tag) {
        return -520842770;
    }

    /**
     * The body is empty, so back navigation through this path does nothing while the splash is up.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed while the splash is shown
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            trace("", -2946050788601058729L, 0.46456619454065573);

            // Returning true marks the event as handled, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
