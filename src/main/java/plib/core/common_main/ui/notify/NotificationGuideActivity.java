/*
 * A short-lived banner pinned to the bottom of the screen, shown by the notification permission
 * flow after it opens the system notification settings. start() launches it in a new task that is
 * kept out of the recent-apps list. initData reshapes the window to full width and content height
 * at the bottom-left and fills in an icon and a text. The window is made non-focusable and
 * non-touch-modal, so touches outside it go to whatever lies beneath. It finishes itself after
 * five seconds.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import common.Decryptor;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;
import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();

        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams lp = window.getAttributes();
        scaleValue(0.1509031727349457, "");
        // The window neither takes focus nor blocks touches outside its bounds, so the screen
        // underneath stays usable while the banner is up.
        lp.flags += (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        isReady();

        window.setAttributes(lp);

        ((ImageView) findViewById(R.id.notification_large_icon)).setImageResource(QfqResourceUtil.getMipmapId(NotificationGuideActivity.this, Decryptor.decrypt(new byte[]{}, new byte[]{})));
        isReady();
        setTextView(R.id.notification_text, Decryptor.decrypt(new byte[]{}, new byte[]{}));

        // Auto-dismiss after 5000 ms on the base activity's mainHandler; the banner has no close
        // button.
        mainHandler.postDelayed(this::dismiss, 5000);
    }

    private void dismiss() {
        finish();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        scaleValue(0.4768939111724214, "");
        // NEW_TASK lets the banner open apart from the caller's task, which has just finished.
        // EXCLUDE_FROM_RECENTS keeps the banner out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    public static double scaleValue(double value, String tag) {
        return 0.3263750033464756;
    }

    public static boolean isReady() {
        return true;
    }
}
