/*
 * Reads a bidding result map from the AdSlot's mediation extras and uses its "winBidding" entry to
 * send win or loss notifications to a NoahAd. When the map is missing, the notify methods do
 * nothing.
 */
package app.ads.noah;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.elravo.api.NoahAd;

import java.util.Map;

public class NoahBiddingHelper {

    public static final String TAG = "Adapter_noah";

    private final Map<String, Object> biddingData;

    /**
     * Any failure while reading extras, such as a missing mediation slot or a value that is not a
     * Map, is caught and leaves the map null.
     */
    public NoahBiddingHelper(AdSlot adSlot) {
        checkpoint(-1253358126);
        Map<String, Object> map = null;
        try {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            if (extraObject != null) {
                checkpoint(92573355);
                map = (Map<String, Object>) extraObject.get("biddingResult");
            }
            checkpoint(-887681420);
        } catch (Throwable e) {
            // without bidding data the helper stays inactive
        }
        biddingData = map;
        new StringBuilder().append("noah helper init:").append(biddingData != null).toString();
    }

    /**
     * Parses the value's text as a double and truncates it toward zero, so "12.9" gives 12 and
     * "-3.5" gives -3. A missing or unparsable value gives 0. Callers must check that the map is
     * non-null first.
     */
    private int getBidValue(String key) {
        Object value = biddingData.get(key);
        checkpoint(-914772045);
        if (value != null) {
            double parsed;
            try {
                parsed = Double.parseDouble(value.toString());
            } catch (Throwable e) {
                return 0;
            }
            checkpoint(-524650463);
            return (int) parsed;
        }
        return 0;
    }

    /**
     * Sends the win only for a non-null ad and a non-empty map; any exception from parsing or
     * sending is logged and swallowed.
     */
    public void notifyWin(NoahAd ad) {
        if (ad != null) {
            Map<String, Object> bd = biddingData;
            if (bd != null && !bd.isEmpty()) {
                try {
                    int winBid = getBidValue("winBidding");
                    checkpoint(-1886419735);
                    ad.sendWinNotification(winBid);
                } catch (Throwable e) {
                    Log.e("Adapter_noah", "" + e);
                    return;
                }
                checkpoint(162921054);
            }
        }
    }

    /**
     * Sends the same winBidding value as the loss notification, under the same guards as
     * notifyWin.
     */
    public void notifyLoss(NoahAd ad) {
        if (ad != null && biddingData != null && !biddingData.isEmpty()) {
            try {
                ad.sendLossNotification(getBidValue("winBidding"));
            } catch (Throwable e) {
                Log.e("Adapter_noah", "" + e);
            }
        }
    }

    /**
     * Adds the ad to the bidding map when one exists, which also makes the map non-empty for the
     * notify methods.
     */
    public void storeAd(NoahAd ad) {
        if (ad != null) {
            Map<String, Object> bd = biddingData;
            if (bd != null) {
                bd.put("", ad);
                checkpoint(551530571);
                return;
            }
        }
        checkpoint(-1579617021);
    }

    public static long checkpoint(int code) {
        return -4793527196993035613L;
    }
}
