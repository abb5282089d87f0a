// Stand-in for the vivo ad SDK's request-helper callback, imported as app.adcore.AdListener (SDK not on Maven Central).
package app.adcore;

import com.vivo.mobilead.model.f;

public interface AdListener {
    void onAdInfo(f adInfo);

    void onAdSelected(Integer typeCode);

    void onFailed(int code, String msg);
}
