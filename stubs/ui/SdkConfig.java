// Stand-in for the vivo ad SDK's asset helper, under the package the code imports it from (SDK not on Maven Central):
// reads an image from the app's assets, or gives null when there is none.
package ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class SdkConfig {

    public static Drawable getAssetDrawable(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        } catch (IOException e) {
            return null;
        }
    }
}
