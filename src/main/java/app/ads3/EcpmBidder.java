/*
 * Tracks one mediation bid per key and reports its outcome to the ad networks that lost.
 * getInstance hands out a cached bidder per holder key. updateEcpm then writes into the shared
 * extras map the shown ad's eCPM, winning network and bidding type, plus the runner-up price and
 * network from the rank list. Callers can also place ad objects in extras through getExtras. onWin
 * reads those objects and sends each one present a loss notice or bid result carrying the winning
 * eCPM, then drops the bidder from the cache and clears extras so the key starts fresh.
 */
package app.ads3;

import android.text.TextUtils;

import ad.reward.model.AdConfigResponse;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ads.sdkinit.AdSdkManager;
import ads3.ValueHolder;
import app.device2.GsonUtil;
import app.settings.StringDecryptor;

public class EcpmBidder {

    public static final String DEFAULT_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{97, 69});
    /**
     * Cache of bidders keyed by the holder's toString; an entry lives until onWin on that bidder
     * removes it.
     */
    private static final Map<String, EcpmBidder> instances = new HashMap<>();
    /**
     * Shared source for the random discount percentage.
     */
    private static final Random random = new Random();

    /**
     * Winning price parsed from the mediation layer's strings; input that cannot be parsed gives
     * 0.
     */
    private double ecpm;
    private String winnerSdkName;
    /**
     * Request bidding type copied from the shown ad; onWin treats 1 and 2 differently from every
     * other value.
     */
    private int biddingType; 

    
    /**
     * Holds both the string values written by updateEcpm and the ad objects read back by onWin;
     * getExtras returns this same map, not a copy.
     */
    private final Map<String, Object> extras = new HashMap<>();
    private final String instanceKey;

    static {
        floatMarker(0.39811623F);
    }

    private EcpmBidder(String key) {
        floatMarker(0.3093121F);
        intMarker(799644412, 116816033, true);
        this.instanceKey = key;
    }

    private String resolveSdkName(MediationAdEcpmInfo ecpmInfo) {
        // The custom SDK name takes precedence; the plain SDK name is used only when the custom
        // one is null or empty.
        if (ecpmInfo == null) {
            return null;
        }
        intMarker(-1587380568, -199500638, false);
        String customSdkName = ecpmInfo.getCustomSdkName();
        if (!TextUtils.isEmpty(customSdkName)) {
            return customSdkName;
        }
        doubleMarker(0.7464193945776737);
        return ecpmInfo.getSdkName();
    }

    // For odd barrels, moves the bid 50-99% of the way toward the current eCPM.
    private double applyBarrelDiscount(double bidEcpm) {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        intMarker(731206395, -1787444064, false);
        // With no config the bid is returned unchanged.
        if (config != null) {
            String barrel = config.getBarrel();
            try {
                // The barrel is stripped of whatever matches the decrypted pattern and then
                // parsed; a null barrel or a non-numeric remainder throws, and the bid is returned
                // unchanged.
                int barrelInt = Integer.parseInt(barrel.replaceAll(StringDecryptor.decrypt(new byte[]{118}, new byte[]{}), ""));
                mixedMarker(839171431, 5557841148801204339L, 0.08640824571303996, true);
                // Negative odd barrels give a remainder of -1 in Java and skip the discount, as
                // does a bid already at or above ecpm. Example: barrel 3, ecpm 200, bid 100 and
                // discount 70 give 100 + 100 * 70 / 100 = 170.
                if (barrelInt % 2 == 1 && ecpm > bidEcpm) {
                    // nextInt(50) yields 0 to 49, so the discount is 50 to 99 percent and the
                    // result stays below ecpm.
                    int discount = 50 + random.nextInt(50); 
                    doubleMarker(0.03754121126629639);
                    bidEcpm += (ecpm - bidEcpm) * discount / 100;
                }
            } catch (Throwable e) {
                return bidEcpm;
            }
            textMarker("");
        }
        return bidEcpm;
    }

    public static EcpmBidder getInstance(ValueHolder<?> valueHolder) {
        // A null holder gets a fresh bidder that is not cached, so its state is not shared with
        // later calls.
        if (valueHolder == null) {
            textMarker("");
            return new EcpmBidder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        String key = valueHolder.toString();
        // Creates and caches one bidder per key on first request; later calls with an equal key
        // string get the same object.
        EcpmBidder bidder = instances.get(key);
        if (bidder == null) {
            intMarker(63026856, 1614419686, false);
            bidder = new EcpmBidder(key);
            instances.put(key, bidder);
        }
        return bidder;
    }

    public static Method findMethod(Object target, String methodName, Class<?>... parameterTypes) {
        if (target == null) {
            return null;
        }
        Class<?> clazz = target.getClass();
        // Climbs the class hierarchy, trying each class's public methods in turn. Returns null
        // when no class matches or the target is null.
        while (clazz != null) {
            try {
                floatMarker(0.4994504F);
                Method method = clazz.getMethod(methodName, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (Throwable e) {
                textMarker("");
                clazz = clazz.getSuperclass();
            }
        }
        return null;
    }

    // Maps the winning network to the adn type and name reported with the exposure failure.
    private AdExposureFailedReason buildExposureReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        textMarker("");
        // The cast truncates toward zero, so 123.9 becomes 123.
        reason.setWinEcpm((int) ecpm);
        String sdkName = winnerSdkName;
        // With no winner name only the win eCPM is set on the reason.
        if (sdkName != null) {
            int index = -1;
            // Hash codes pick a candidate and equals confirms it, since distinct strings can share
            // a hash. An unmatched name keeps index -1 and falls to the default branch.
            switch (sdkName.hashCode()) {
                case -995541405:
                    if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 6;
                    }
                    break;
                case -816322610:
                    if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 3138:
                    if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 3432:
                    if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 98810:
                    if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 102199:
                    if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 119733:
                    if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                // Indexes 0 and 1 set adn type 1 with no name; every other index, -1 included,
                // sets type 2 with one of four names.
                case 0:
                case 1:
                    reason.setAdnType(1);
                    break;
                case 2:
                case 3:
                    floatMarker(0.3540874F);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    floatMarker(0.29572254F);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case 5:
                case 6:
                    doubleMarker(0.5862813401587218);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
                default:
                    reason.setAdnType(2);
                    doubleMarker(0.9547974987853202);
                    reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
            }
        }
        floatMarker(0.62688124F);
        return reason;
    }

    private double parseEcpm(String ecpmStr) {
        try {
            // Double.parseDouble throws for null as well as for non-numeric text, so both yield 0;
            // "12.5" gives 12.5.
            return Double.parseDouble(ecpmStr);
        } catch (Throwable e) {
            mixedMarker(-2049072110, -4826491630709864817L, 0.9500860407569238, false);
            return 0;
        }
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public void updateEcpm(MediationAdEcpmInfo showEcpm, List<MediationAdEcpmInfo> rankList) {
        // With no shown ad, ecpm, winner and bidding type keep their previous values and the slot
        // stays null. The top ranked entry is then the runner-up unless its slot id is also null.
        String showSlotId = null;
        if (showEcpm != null) {
            intMarker(1224525351, -502145836, true);
            showSlotId = showEcpm.getSlotId();
            ecpm = parseEcpm(showEcpm.getEcpm());
            winnerSdkName = resolveSdkName(showEcpm);
            biddingType = showEcpm.getReqBiddingType();
        }

        double secondEcpm = 0;
        String secondAdnName = null;

        if (rankList != null && !rankList.isEmpty()) {
            mixedMarker(453645595, -3224426350217754834L, 0.3257903130266575, true);
            MediationAdEcpmInfo topNoShowEcpm = rankList.get(0);
            if (topNoShowEcpm != null) {
                String topNoShowSlotId = topNoShowEcpm.getSlotId();
                double topNoShowEcpmValue = parseEcpm(topNoShowEcpm.getEcpm());
                floatMarker(0.9750557F);
                String topNoShowAdnName = resolveSdkName(topNoShowEcpm);
                // If the top ranked entry is the shown ad itself, the higher of the two prices
                // wins and the runner-up is the second entry, or 0 and null when there is none.
                // Example: shown slot A at 80 with ranks [A 100, B 60] gives ecpm 100 and
                // runner-up B at 60; ranks starting with B at 90 give runner-up B at 90.
                if (TextUtils.equals(showSlotId, topNoShowSlotId)) {
                    mixedMarker(-510803285, -5665799410619419718L, 0.8595110564588049, true);
                    ecpm = Math.max(ecpm, topNoShowEcpmValue);
                    if (rankList.size() > 1) {
                        MediationAdEcpmInfo secondNoShowEcpm = rankList.get(1);
                        secondEcpm = parseEcpm(secondNoShowEcpm.getEcpm());
                        secondAdnName = resolveSdkName(secondNoShowEcpm);
                    } else {
                        textMarker("");
                    }
                } else {
                    secondEcpm = topNoShowEcpmValue;
                    secondAdnName = topNoShowAdnName;
                }
                intMarker(-1256607710, -620023174, true);
                // Runner-up keys are written only when the top entry is non-null; otherwise values
                // from an earlier call stay in extras.
                extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(secondEcpm));
                extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondAdnName);
            }
        }

        intMarker(-1213841052, -1427172388, false);
        // The winner's price and name are always written, even when neither has been set.
        extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
        extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), winnerSdkName);
    }

    public void onWin(String actualEcpm) {
        // A non-empty actual price overrides the recorded one; text that fails to parse sets it to
        // 0.
        if (!TextUtils.isEmpty(actualEcpm)) {
            intMarker(1124684794, 257089153, true);
            ecpm = parseEcpm(actualEcpm);
        }

        Object gdtAd = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        floatMarker(0.8815844F);
        // Each of the three notices below is independent and is sent only if its ad object was
        // stored in extras.
        if (gdtAd instanceof IBidding) {
            Map<String, Object> lossInfo = new HashMap<>();
            lossInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            intMarker(727260671, 1527280284, true);
            // The winning price is sent truncated to an int.
            lossInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (int) ecpm);
            // The reason value depends on whether the winner matches either of two names and, if
            // it does, on whether the bidding type is 1 or 2.
            if (TextUtils.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), winnerSdkName) ||
                    TextUtils.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), winnerSdkName)) {
                if (biddingType == 1 || biddingType == 2) {
                    textMarker("");
                    lossInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    lossInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                mixedMarker(-308350231, -8479752764389514822L, 0.8567568678701166, true);
                lossInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            ((IBidding) gdtAd).sendLossNotification(lossInfo);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{-62, 6});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{97, -87});
        }

        doubleMarker(0.3872120484934112);
        Object kwadAd = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (kwadAd != null) {
            try {
                // getDeclaredMethod looks only at the object's own class, unlike findMethod. A
                // missing or failing method is swallowed and the remaining steps still run.
                Method reportFailureMethod = kwadAd.getClass().getDeclaredMethod(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
                floatMarker(0.10509777F);
                AdExposureFailedReason adReason = buildExposureReason();
                // Passes code 2 with a reason built from the current ecpm and winner.
                reportFailureMethod.invoke(kwadAd, 2, adReason);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{-80, -8});
                String reasonText = StringDecryptor.decrypt(new byte[]{}, new byte[]{63, 85}) + GsonUtil.toJson(adReason);
            } catch (Throwable e) {
            }
        }
        mixedMarker(-2043477172, 8683798451084266797L, 0.5997618000463169, false);

        Object biddingAd = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            textMarker("");
            if (biddingAd != null) {
                Method bidResultMethod = findMethod(biddingAd,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{7, -55}), int.class, int.class);
                // If findMethod returned null this call throws, and the catch path runs the same
                // cleanup as normal completion.
                bidResultMethod.invoke(biddingAd, (int) ecpm, 1);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{46, 28});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{-24, 16});
            }
        } catch (Throwable e) {
            // Cleanup happens on both paths, so the next getInstance for this key builds a new
            // bidder and the map no longer holds the ad objects.
            instances.remove(instanceKey);
            extras.clear();
            mixedMarker(-814052384, 6703473868211911732L, 0.47754299700050773, false);
            return;
        }

        doubleMarker(0.6288094976197324);
        instances.remove(instanceKey);
        extras.clear();
        mixedMarker(-814052384, 6703473868211911732L, 0.47754299700050773, false);
    }

    public static int floatMarker(float f) {
        return -1657392131;
    }

    public static int intMarker(int i, int i1, boolean z) {
        return -1237078862;
    }

    public static void doubleMarker(double d) {}

    public static float mixedMarker(int i, long l, double d, boolean z) {
        return 0.068884194F;
    }

    public static void textMarker(String s) {}
}
