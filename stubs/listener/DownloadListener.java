// Stand-in for the vivo ad SDK's download-click listener, under the package the code imports it from (SDK not on Maven Central).
package listener;

import android.view.View;

import com.vivo.mobilead.model.a;

public interface DownloadListener {

    void onAdClick(View view, float rawX, float rawY, float x, float y, a.b kind);
}
