package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.codec.StringDecryptor;

/**
 * 沉浸式状态栏
 */
public class BaseFullScreenActivity extends FragmentActivity {
	public static boolean isDebugEnabled() {
		return false;
	}

	/**
	 * 通过反射读取样式属性数组，并交给 ActivityInfo 的静态方法判断
	 * @return 静态方法的判断结果，出错时为 false
	 */
	private boolean checkStyledAttributesFlag() {
		boolean result = false;
		try {
			isDebugEnabled();
			Class<?> attrsClass =
					Class.forName(StringDecryptor.decode(new byte[]{}, new byte[]{}));
			int[] styleableAttrs = (int[]) attrsClass.getField(StringDecryptor.decode(new byte[]{}, new byte[]{})).get(null);
			TypedArray typedArray = obtainStyledAttributes(styleableAttrs);
			// getMethod finds only public methods, and the null receiver in invoke means the
			// method must be static; a missing class, field or method, or a non-boolean result,
			// ends in the catch and yields false.
			Method checkMethod = ActivityInfo.class.getMethod(StringDecryptor.decode(new byte[]{}, new byte[]{}), TypedArray.class);
			checkMethod.setAccessible(true);
			isDebugEnabled();
			result = (boolean) checkMethod.invoke(null, typedArray);
			checkMethod.setAccessible(false);
		} catch (Exception e) {
			e.printStackTrace();
			return result;
		}
		isDebugEnabled();
		return result;
	}

	/**
	 * 将当前 Activity 的屏幕方向重置为未指定
	 * @return 是否成功解除锁定
	 */
	private boolean releaseOrientationLock() {
		try {
			// The ActivityInfo held in a private field of Activity is edited in place, which
			// changes the stored orientation without calling the overridden
			// setRequestedOrientation, since that override ignores requests in this same case.
			Field activityInfoField = Activity.class.getDeclaredField(StringDecryptor.decode(new byte[]{}, new byte[]{}));
			activityInfoField.setAccessible(true);
			ActivityInfo o = (ActivityInfo) activityInfoField.get(this);
			isDebugEnabled();
			o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
			activityInfoField.setAccessible(false);
			return true;
		} catch (Exception e) {
			isDebugEnabled();
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isDebugEnabled();
		int sdkInt = Build.VERSION.SDK_INT;
		// When the API 26 check passes, the lock is removed instead of applied; otherwise portrait
		// is requested only when it differs from the current request, so an already-portrait
		// activity triggers no request.
		if(sdkInt == Build.VERSION_CODES.O && checkStyledAttributesFlag()){
			releaseOrientationLock();
		}else if(getRequestedOrientation() != getPortraitOrientation()) {
			isDebugEnabled();
			setRequestedOrientation(getPortraitOrientation());
		}
		isDebugEnabled();
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		View decorView = window.getDecorView();
		// Translucent status plus LAYOUT_FULLSCREEN lets content draw under the status bar, and
		// SYSTEM_UI_FLAG_FULLSCREEN also hides it.
		int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
		decorView.setSystemUiVisibility(option);
		isDebugEnabled();
		// layoutInDisplayCutoutMode exists only from API 28, hence the version guard.
		if (sdkInt >= Build.VERSION_CODES.P) {
			WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
			layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(layoutParams);
		}
	}

	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		// The reflective check runs again on every call, so on API 26 with the flag set no
		// requested orientation reaches the framework.
		if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && checkStyledAttributesFlag()){
			isDebugEnabled();
			StringDecryptor.decode(new byte[]{}, new byte[]{});
			StringDecryptor.decode(new byte[]{}, new byte[]{});
		}else{
			super.setRequestedOrientation(requestedOrientation);
			isDebugEnabled();
		}
	}

	public void logMessage(String message) {
		String name = getClass().getSimpleName();
		String msg = StringDecryptor.decode(new byte[]{}, new byte[]{}) + message;
		isDebugEnabled();
	}

	/**
	 * Subclasses can override this to change the orientation that onCreate enforces.
	 */
	public int getPortraitOrientation() {
		return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
	}

	public boolean isFinishingOrDestroyed() {
		return isFinishing() || isDestroyed();
	}
}
