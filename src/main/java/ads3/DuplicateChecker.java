/*
 * Detects repeat ad objects by their ecpm string, kept in a static set that lasts as long as the
 * class is loaded.
 */
package ads3;

import android.text.TextUtils;

import app.device2.EcpmUtil;
import app.settings.StringDecryptor;

import java.util.HashSet;
import java.util.Set;

public class DuplicateChecker {

    /**
     * Only ever added to, never cleared here.
     */
    private static final Set<String> seenKeys = new HashSet<>();

    // Returns true when the key of this object was already seen before
    public static boolean isDuplicate(Object reward) {
        String key = EcpmUtil.getObjectEcpm(reward);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{27, -104});
        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{7, -113}) + key;
        noOp();
        // An empty or null key is never called a duplicate and is not stored; e.g. key "1.5"
        // returns false the first time and true after that.
        if (!TextUtils.isEmpty(key)) {
            if (seenKeys.contains(key)) {
                return true;
            }
            seenKeys.add(key);
        }
        noOp();
        return false;
    }

    // Helpers without any effect
    public static void noOp() {}

    public static long constantValue() {
        return -6568084711941842752L;
    }

}
