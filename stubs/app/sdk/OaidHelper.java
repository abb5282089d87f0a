// Stand-in for the OAID library's entry point (DeviceID of Android_CN_OAID, not on Maven Central), imported as app.sdk.OaidHelper.
// No vendor identifier service answers here, so each request reports the OAID as unsupported, as the library does on such a device.
package app.sdk;

import android.content.Context;

public final class OaidHelper {

    private OaidHelper() {
    }

    public static void getOaid(Context context, OaidListener listener) {
        if (listener != null) {
            listener.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
        }
    }
}
