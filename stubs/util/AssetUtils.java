// Stand-in for the vivo ad SDK's asset helper, under the package the code imports it from (SDK not on Maven Central):
// decodes an image from the app's assets, or gives null when there is none.
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {

    public static Bitmap loadBitmap(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
