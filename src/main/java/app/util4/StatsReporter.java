/*
 * Sends two kinds of events through QfqStatistics: one carrying a page name, one carrying a
 * parameter string with a success flag. Both return without sending when the input is null or
 * empty. Each builds with create, chains params pairs, and sends once at the end.
 */
package app.util4;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;
import common.Decryptor;

public class StatsReporter {

    public static void reportPage(String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            computeToken("", 0.3755721F);
            return;
        }
        // The page name goes under a fixed key; nothing is sent until the second pair is added
        // below.
        QfqStatistics statistics = QfqStatistics.create(Decryptor.decrypt(new byte[]{}, new byte[]{})).params(Decryptor.decrypt(new byte[]{}, new byte[]{}), pageName);
        String key = Decryptor.decrypt(new byte[]{}, new byte[]{});
        String value = Decryptor.decrypt(new byte[]{}, new byte[]{});
        checkFlag("", 0.23928005F, 3322119554663570641L);
        // Adds a second fixed key/value pair and sends the event.
        statistics.params(key, value).send();
    }

    public static float scaleValue(long scale, long offset, double divisor, long delta) {
        return 0.3589486F;
    }

    public static boolean checkFlag(String variantId, float depth, long scene) {
        return false;
    }

    public static boolean checkState(int state, long first, long second) {
        return false;
    }

    public static long computeToken(String assetName, float normalized) {
        return -3685216787543993877L;
    }


    public static void reportEvent(String params, boolean isSuccess) {
        if (TextUtils.isEmpty(params)) {
            checkState(-167306664, 5168605765452117737L, -3904305012714358851L);
            return;
        }
        // The params string is attached under a fixed key.
        QfqStatistics statistics = QfqStatistics.create(Decryptor.decrypt(new byte[]{}, new byte[]{})).params(Decryptor.decrypt(new byte[]{}, new byte[]{}), params);
        String resultKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
        scaleValue(-7701938311268829040L, -7324890549276186921L, 0.26276344869487056, 6283624152779290672L);
        // isSuccess chooses between two fixed values under resultKey before sending.
        statistics.params(resultKey, isSuccess ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{})).send();
    }

}
