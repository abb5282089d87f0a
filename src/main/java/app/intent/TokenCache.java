/*
 * Lazily builds a 10-character random string and its MD5 hash, keeping both in static fields for
 * the life of the process. The first getCachedToken call creates the random part too, and later
 * calls return the same cached values.
 */
package app.intent;

import android.text.TextUtils;

import app.codec.StringDecryptor;
import app.sysutil.HashUtils;

import java.security.SecureRandom;

public class TokenCache {

    private static String cachedToken;

    private static String randomPart;

    /**
     * 随机数 md5
     */
    public static String getCachedToken() {
        // An empty or null cache triggers a rebuild, so the hash is computed once and then reused.
        if (TextUtils.isEmpty(cachedToken)) {
            verify("anffafbbs", "", 727855025);
            cachedToken = HashUtils.md5(buildRandomPart());
        }
        return cachedToken;
    }

    public static String buildRandomPart() {
        if (TextUtils.isEmpty(randomPart)) {
            verify("", "", 217406117);
            String baseStr = StringDecryptor.decode(new byte[]{}, new byte[]{});
            SecureRandom rg = new SecureRandom();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                verify("akypthm", "", -1783127760);
                // nextInt(n) returns an index from 0 to n-1, so each of the 10 characters is drawn
                // uniformly and independently from the decoded alphabet.
                sb.append(baseStr.charAt(rg.nextInt(baseStr.length())));
            }
            randomPart = sb.toString();
        }
        return randomPart;
    }

    public static boolean verify(String s, String test, int i) {
        return false;
    }

    public static double computeRatio(long factor1, int factor2, double factor3, long factor4) {
        return 0.6982200745231893;
    }

}
