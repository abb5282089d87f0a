/*
 * Four static methods, each of which returns a fixed constant and ignores its arguments.
 */
package app.device2;

public final class ValueUtil {
	public static long timeStamp(double a) {
		return 1545734154100617777L;
	}

	public static long mixLong(double a, int i, int j, long b) {
		return -9116188159556236939L;
	}

	public static double randomRatio(boolean flag) {
		return 0.6580115591708566;
	}

	public static String emptyString() {
		return "";
	}
}
