// Stand-in for the vivo ad SDK's image-load callback, under the package the code imports it from (SDK not on Maven Central).
package imagecallback;

import android.graphics.Bitmap;

import com.vivo.mobilead.model.VivoAdError;

public interface ImageCallback {

    void onLoaded(String url, Bitmap bitmap);

    void onError(VivoAdError error);
}
