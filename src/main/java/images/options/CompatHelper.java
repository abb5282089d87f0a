/*
 * Marks the app's Glide module with @GlideModule so that Glide's annotation processor picks it up;
 * it overrides no AppGlideModule options.
 */
package images.options;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class CompatHelper extends AppGlideModule {
	public static boolean isEnabled(float ratio) {
		return false;
	}

	public static void setWindow(long flags, long mask) {
	}
}
