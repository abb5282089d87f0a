// Stand-in for the vivo ad SDK's download-info check, under the package the code imports it from (SDK not on Maven Central):
// download info is usable when there is some.
package util;

import com.vivo.ad.model.e;

public class AppInfoUtils {

    public static boolean isValid(e info) {
        return info != null;
    }
}
