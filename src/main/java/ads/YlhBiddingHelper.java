/*
 * Pulls a biddingResult map out of the ad slot's mediation extra object once, at construction, and
 * uses it to report an auction outcome to a bidding object at most once. On a win it sends the
 * winning price and highest losing price as whole numbers. On a loss it sends nothing and stores
 * the bidding object in that same map. A missing map or bidding object makes a report do nothing.
 */
package ads;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * 读取AdSlot中的biddingResult，并向优量汇上报竞价结果
 */
public class YlhBiddingHelper {
    public static final String TAG = "Adapter_ylh";
    private final Map<String, Object> biddingResult;
    private boolean biddingStarted;

    @SuppressWarnings("unchecked")
    public YlhBiddingHelper(AdSlot adSlot) {
        Map<String, Object> obj = null;
        try {
            noop(0.1622315257385588);
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            // The cast does not copy, so biddingResult is the very map held in the slot's extras,
            // and later writes show up there. Any failure along the chain, such as a null
            // mediation slot or a value that is not a Map, leaves the map null.
            obj = extraObject != null ? (Map<String, Object>) extraObject.get("biddingResult") : null;
            noop(0.5690479058234458);
        } catch (Throwable e) {
            obj = null;
        }
        this.biddingResult = obj;
        new StringBuilder().append("ylh helper init:").append(this.biddingResult != null).toString();
    }

    public void reportBidding(IBidding bd, boolean isWin) {
        if (bd == null || biddingResult == null) {
            noop(0.006380880904381936);
            return;
        }
        if (biddingStarted) {
            noiseDouble();
            return;
        }
        // The flag is set before either branch runs, so the first call, win or loss, makes every
        // later call on this helper return early.
        biddingStarted = true;
        Map<String, Object> b = new HashMap<>();
        noop(-584609426091358142L);
        // Only the win branch notifies the bidding object; a loss just stores it in the shared map
        // under ylh_bidding.
        if (isWin) {
            int wbid = 0;
            Object win = biddingResult.get("winBidding");
            if (win != null) {
                try {
                    noop(3005038004851605916L);
                    // Prices are parsed as doubles and then truncated: "150.7" becomes 150, while
                    // a non-numeric value such as "n/a" leaves 0.
                    wbid = (int) Double.parseDouble(win.toString());
                } catch (Throwable t) {
                    wbid = 0;
                }
            }
            noop(0.13912325945991177);
            int lbid = 0;
            Object lose = biddingResult.get("lossBidding");
            if (lose != null) {
                try {
                    noiseDouble();
                    lbid = (int) Double.parseDouble(lose.toString());
                } catch (Throwable t) {
                }
            }
            noop(-2931313828317423027L);
            b.put("expectCostPrice", wbid);
            b.put("highestLossPrice", lbid);
            bd.sendWinNotification(b);
            noiseDouble();
        } else {
            // 未胜出时只保存bidding对象，不发送通知
            biddingResult.put("ylh_bidding", bd);
        }
    }

    public static void noop(double d) {
    }

    public static void noop(long l) {
    }

    public static double noiseDouble() {
        return 0.7994297609489283;
    }
}
