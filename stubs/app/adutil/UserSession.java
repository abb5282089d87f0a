// Stand-in for the vivo ad SDK's user type, imported as app.adutil.UserSession (SDK not on Maven Central): no account here, so type 0.
package app.adutil;

import android.content.Context;

public final class UserSession {

    public static int getUserType(Context context) {
        return 0;
    }
}
