package images.options;

import bridge.JsBridge;

import base.BaseHelper;

@JsBridge
public class CompatHelper extends BaseHelper {
	public static boolean isEnabled(float ratio) {
		return false;
	}

	public static void setWindow(long flags, long mask) {
	}
}
