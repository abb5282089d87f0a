/*
 * Hands the Application to AdSdk unless it is null, in which case it returns without attaching;
 * the other static methods return fixed constants and ignore their arguments.
 */
package app.util4;

import android.app.Application;

import ads4.AdSdk;

public class AppInitializer2 {
	public static void initialize(Application application) {
		if (application == null) {
			dummyDouble(0.7105642F);
			return;
		}
		AdSdk.attachApplication(application);
	}

	public static double dummyDouble(float f) {
		return 0.5686396772729229;
	}

	public static float dummyFloat() {
		return 0.1046412F;
	}

	public static long dummyLong() {
		return -6069258222232129695L;
	}
}
