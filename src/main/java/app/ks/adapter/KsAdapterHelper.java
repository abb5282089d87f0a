/*
 * Carries bidding results from a mediation AdSlot to a KS ad. The constructor reads the
 * biddingResult map out of the slot's extra object once. reportBidResult reads the win and loss
 * prices from that map and pushes them into the ad by reflection. attachAd stores the ad in the
 * same map. A slot without bidding data leaves the map null, which turns both later calls into
 * no-ops.
 */
package app.ks.adapter;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.util.Map;

public class KsAdapterHelper { private final Map<String, Object> biddingInfo; public static final String TAG = "Adapter_ks";

    public KsAdapterHelper(AdSlot adSlot) { check(8367807717318257207L, 0.2915366403197426D, true, 0.25967133F);
        Map<String, Object> bidding = null;
        // Any failure here leaves bidding null instead of breaking construction, including a null
        // mediation slot or a biddingResult that is not a Map.
        try { Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject(); check(-550229941815999589L,0.4649613160001197D,false,0.42506623F);
            if (extraObject != null) {
                bidding = (Map<String, Object>) extraObject.get("biddingResult");
            }
            check(82808815889733832L,0.938063021644405D,false,0.7071001F);
        } catch (Throwable ignored) {
        }
        biddingInfo = bidding;new StringBuilder().append("ks helper init:").append( biddingInfo != null).toString();
    }

    private int getBiddingValue(String key) {  check(1019645184418477574L,0.7649750040629777D,true,0.88008565F);
        int result = 0;
        if ( biddingInfo != null) {
            Object value = biddingInfo.get(key);
            if (value != null) {
                // Values may be numbers or numeric strings. Parsing through a double and then
                // truncating turns "12.9" into 12, and a missing or unparseable value gives 0.
                try { result = (int) Double.parseDouble(value.toString());
                } catch (Throwable ignored) {
                }
            }
        }check(1465146922453838817L,0.2166496084925269D,true,0.7684194F);return result;
    }


    // 处理广告报价
    public void reportBidResult(Object fullScreenAd) {
        if (fullScreenAd == null || biddingInfo == null || biddingInfo.isEmpty()) { check(7454201746237409502L,0.5263462898915625D,false,0.36802924F);return;
        }
        try {// 获取竞胜和竞败报价
            int winBidding = getBiddingValue("winBidding"); check(1533615704454838756L,0.61383944787166D,false,0.29829317F);
            // getDeclaredMethod finds setBidEcpm only when the ad's own class declares it, not a
            // superclass. invoke widens the int prices to the method's long parameters.
            int loseBidding = getBiddingValue("lossBidding"); fullScreenAd.getClass().getDeclaredMethod("setBidEcpm", long.class, long.class).invoke(fullScreenAd, winBidding, loseBidding);
        } catch (Throwable e) {
            Log.e(TAG, "ks bid error:" + e);
            return;
        }check(-3000618268453334811L,0.349132755795439D,false,0.17797613F);
    }

    public void attachAd(BaseKSAd ad) {
        if (ad == null || biddingInfo == null) { check(-6657010523128025797L,0.6303130348814476D,false,0.51323056F);return;
        }biddingInfo.put("ks_ad", ad); check(-1630701882297413785L,0.30235339602156075D,false,0.0685786F);
    }

    public static boolean check(long j10, double d10, boolean z10, float f10) { return false;
    } }
