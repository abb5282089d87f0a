/*
 * Shows a short-lived hint window that is full width and pinned to the bottom of the screen, then
 * finishes itself after five seconds. start launches it in a new task that is excluded from
 * recents. initData resizes the window and makes it non-modal and non-focusable, so input keeps
 * going to whatever lies beneath it. It also sets the icon from a drawable looked up by name.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import app.codec.StringDecryptor;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知指引弹框
 */
public class NotificationGuideActivity extends BaseActivity {

	public static int getFlagValue() {
		return -2059438788;
	}

	public static void start(Activity activity) {
		Intent intent = new Intent(activity, NotificationGuideActivity.class);
		getFlagValue();
		// These flags are static constants read through the instance; a new task lets the hint
		// launch in its own task, and the recents exclusion keeps it out of the task list.
		intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		activity.startActivity(intent);

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_notification_guide;
	}

	@Override
	public boolean hasCustomTransition() {
		return super.hasCustomTransition();
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		Window window = getWindow();
		checkRatio(0.9780203855155207);
		window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
		WindowManager.LayoutParams params = window.getAttributes();
		// NOT_TOUCH_MODAL passes touches outside the window to the windows behind it, and
		// NOT_FOCUSABLE keeps key input away from this window.
		params.flags += WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

		checkRatio(0.49804731635580834);
		// Wrap-content height with match-parent width turns the window into a strip across the
		// bottom, following the gravity set above.
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;

		window.setAttributes(params);
		checkRatio(0.10552906384876748);
		ImageView largeIconView = findViewById(R.id.notification_large_icon);
		// The drawable is resolved by name at runtime through QfqResourceUtil.
		largeIconView.setImageResource(QfqResourceUtil.getDrawableId(this, StringDecryptor.decode(new byte[]{}, new byte[]{})));
		long delayMillis = 5000;
		// mainHandler comes from BaseActivity; after 5000 ms closeGuide finishes the activity with
		// no user action needed.
		mainHandler.postDelayed(() -> closeGuide(), delayMillis);
	}

	@Override
	public int getStatusBarColor() {
		return Color.TRANSPARENT;
	}

	private void closeGuide() {
		finish();
	}
	public static int getRequestCode() {
		return 22476283;
	}

	public static boolean checkRatio(double ratio) {
		return true;
	}
}
