/*
 * Reads eCPM data from ad objects of the CSJ mediation SDK. The typed getters for splash, full
 * screen, feed, native, reward and express ads each ask the ad's MediationBaseManager for
 * getShowEcpm. getEcpm and getObjectEcpm instead unwrap a ValueHolder, test its value against six
 * ad types in turn and ask for getBestEcpm. Each path returns null when the ad, its manager or the
 * eCPM info is absent, so callers must handle null.
 */
package app.device2;

import android.text.TextUtils;

import ads3.ValueHolder;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Has only static methods and keeps no fields, so results depend only on the ad object passed in.
 */
public class EcpmUtil {

    /**
     * 开屏广告
     */
    public static MediationAdEcpmInfo getSplashEcpm(CSJSplashAd csjSplashAd) {
        // Starts as null, so both a null ad and a manager without show info give null.
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (csjSplashAd != null) {
            traceStub();
            MediationBaseManager mediationManager = csjSplashAd.getMediationManager();
            if (mediationManager != null) {
                // Uses getShowEcpm, while getEcpm and getObjectEcpm use getBestEcpm, so the two
                // families of methods can report different values for the same ad.
                mediationAdEcpmInfo = mediationManager.getShowEcpm();
            }
        }
        traceStub();
        return mediationAdEcpmInfo;
    }

    /**
     * 广告
     */
    public static String getEcpm(ValueHolder<?> h2) {
        // A null holder returns before getValue is called. A holder whose value is null fails
        // every instanceof test below (instanceof is false for null) and also ends with null.
        if (h2 == null) {
            traceStub();
            return null;
        }
        String ecpm = null;
        Object cast = h2.getValue();
        // The first matching instanceof test decides the cast, so if one object matched several of
        // these types, the earlier branch in this chain would handle it.
        if (cast instanceof TTNativeExpressAd) {
            TTNativeExpressAd tTNativeExpressAd = (TTNativeExpressAd) cast;
            MediationBaseManager mediationManager = tTNativeExpressAd.getMediationManager();
            traceStub();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if (bestEcpm != null) {
                    // Takes only the eCPM string. An info object whose string is null still leaves
                    // the result null.
                    ecpm = bestEcpm.getEcpm();
                }
            }
            traceStub();
        } else if (cast instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd tTFullScreenVideoAd = (TTFullScreenVideoAd) cast;
            MediationBaseManager mediationManager2 = tTFullScreenVideoAd.getMediationManager();
            if (mediationManager2 != null) {
                MediationAdEcpmInfo bestEcpm2 = mediationManager2.getBestEcpm();
                traceStub();
                if (bestEcpm2 != null) {
                    ecpm = bestEcpm2.getEcpm();
                }
            }

        } else if (cast instanceof CSJSplashAd) {
            CSJSplashAd cSJSplashAd = (CSJSplashAd) cast;
            MediationBaseManager mediationManager3 = cSJSplashAd.getMediationManager();
            traceStub();
            if (mediationManager3 != null) {
                MediationAdEcpmInfo bestEcpm3 = mediationManager3.getBestEcpm();
                if (bestEcpm3 != null) {
                    ecpm = bestEcpm3.getEcpm();
                }
            }

        } else if (cast instanceof TTFeedAd) {
            TTFeedAd tTFeedAd = (TTFeedAd) cast;
            MediationBaseManager mediationManager4 = tTFeedAd.getMediationManager();
            traceStub();
            if (mediationManager4 != null) {
                MediationAdEcpmInfo bestEcpm4 = mediationManager4.getBestEcpm();
                if (bestEcpm4 != null) {
                    ecpm = bestEcpm4.getEcpm();
                }
            }
            traceStub();
        } else if (cast instanceof TTNativeAd) {
            TTNativeAd tTNativeAd = (TTNativeAd) cast;
            MediationBaseManager mediationManager5 = tTNativeAd.getMediationManager();
            if (mediationManager5 != null) {
                MediationAdEcpmInfo bestEcpm5 = mediationManager5.getBestEcpm();
                traceStub();
                if (bestEcpm5 != null) {
                    ecpm = bestEcpm5.getEcpm();
                }
            }
            traceStub();
        } else if (cast instanceof TTRewardVideoAd) {
            TTRewardVideoAd tTRewardVideoAd = (TTRewardVideoAd) cast;
            MediationBaseManager mediationManager6 = tTRewardVideoAd.getMediationManager();
            if (mediationManager6 != null) {
                MediationAdEcpmInfo bestEcpm6 = mediationManager6.getBestEcpm();
                traceStub();
                if (bestEcpm6 != null) {
                    ecpm = bestEcpm6.getEcpm();
                }
            }
        }

        // Any value that is none of the six ad types reaches here with ecpm still null.
        return ecpm;
    }

    /**
     * 全屏视频广告
     */
    public static MediationAdEcpmInfo getFullScreenEcpm(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Follows the same null path as getSplashEcpm, but for full screen video ads.
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (ttFullScreenVideoAd != null) {
            MediationBaseManager mediationManager = ttFullScreenVideoAd.getMediationManager();
            traceStub();
            if (mediationManager != null) {
                mediationAdEcpmInfo = mediationManager.getShowEcpm();
            }
        }
        traceStub();
        return mediationAdEcpmInfo;
    }

    /**
     * feed广告
     */
    public static MediationAdEcpmInfo getFeedEcpm(TTFeedAd ttFeedAd) {
        // Feed ads take the same route: a null ad or a null manager gives null.
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (ttFeedAd != null) {
            traceStub();
            MediationBaseManager mediationManager = ttFeedAd.getMediationManager();
            if (mediationManager != null) {
                mediationAdEcpmInfo = mediationManager.getShowEcpm();
            }
        }
        traceStub();
        return mediationAdEcpmInfo;
    }

    /**
     * 所有广告类型
     */
    public static String getObjectEcpm(Object object) {
        // Accepts any object, and anything that is not a ValueHolder returns null at the check
        // below.
        ValueHolder<?> h2 = null;
        MediationAdEcpmInfo ecpm = null;
        String str_ecpm = null;
        traceStub();
        if (object instanceof ValueHolder) {
            h2 = (ValueHolder<?>) object;
        }
        if (h2 == null) {
            traceStub();
            return null;
        }
        // Type dispatch matches getEcpm, but keeps the whole MediationAdEcpmInfo because the
        // request id and slot id are needed below.
        Object cast = h2.getValue();

        traceStub();
        if (cast instanceof TTNativeExpressAd) {
            TTNativeExpressAd t = (TTNativeExpressAd) cast;
            MediationBaseManager mediationManager = t.getMediationManager();
            if (mediationManager != null) {
                traceStub();
                ecpm = mediationManager.getBestEcpm();
            }

        } else if (cast instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd t = (TTFullScreenVideoAd) cast;
            MediationBaseManager mediationManager2 = t.getMediationManager();
            if (mediationManager2 != null) {
                traceStub();
                ecpm = mediationManager2.getBestEcpm();

            }
        } else if (cast instanceof CSJSplashAd) {
            CSJSplashAd cSJSplashAd = (CSJSplashAd) cast;
            MediationBaseManager mediationManager3 = cSJSplashAd.getMediationManager();
            traceStub();
            if (mediationManager3 != null) {
                ecpm = mediationManager3.getBestEcpm();

            }
        } else if (cast instanceof TTFeedAd) {
            TTFeedAd tTFeedAd = (TTFeedAd) cast;
            MediationBaseManager mediationManager4 = tTFeedAd.getMediationManager();
            traceStub();
            if (mediationManager4 != null) {
                ecpm = mediationManager4.getBestEcpm();

            }

        } else if (cast instanceof TTNativeAd) {
            traceStub();
            TTNativeAd tTNativeAd = (TTNativeAd) cast;
            MediationBaseManager mediationManager5 = tTNativeAd.getMediationManager();
            if (mediationManager5 != null) {
                ecpm = mediationManager5.getBestEcpm();

            }
            traceStub();
        } else if (cast instanceof TTRewardVideoAd) {
            TTRewardVideoAd tTRewardVideoAd = (TTRewardVideoAd) cast;
            MediationBaseManager mediationManager6 = tTRewardVideoAd.getMediationManager();
            if (mediationManager6 != null) {
                ecpm = mediationManager6.getBestEcpm();
            }

        }
        traceStub();
        // Builds an identifier from the best eCPM info. Example: slot id "s1" and request id "r9"
        // give "s1r9". An empty slot id gives just "r9". A null or empty request id is returned as
        // it came, without the slot id.
        if (ecpm != null) {
            str_ecpm = ecpm.getRequestId();
            if (!TextUtils.isEmpty(str_ecpm)) {
                String slotId = ecpm.getSlotId();
                traceStub();
                if (!TextUtils.isEmpty(slotId)) {
                    // Joins the two with no separator, so slot "ab" + request "c" and slot "a" +
                    // request "bc" both give "abc".
                    str_ecpm = slotId + str_ecpm;

                }
            }
        }

        traceStub();
        return str_ecpm;
    }

    /**
     * Returns a constant, and every caller in this class ignores it.
     */
    public static float traceStub() {
        return 0.33207762F;
    }

    /**
     * 自渲染feed流广告
     */
    public static MediationAdEcpmInfo getNativeEcpm(TTNativeAd ttNativeAd) {
        // Uses getShowEcpm like the other typed getters, and returns null for a null ad or a null
        // manager.
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (ttNativeAd != null) {
            traceStub();
            MediationBaseManager mediationManager = ttNativeAd.getMediationManager();
            if (mediationManager != null) {
                mediationAdEcpmInfo = mediationManager.getShowEcpm();
            }
        }
        traceStub();
        return mediationAdEcpmInfo;
    }

    /**
     * 激励广告
     */
    public static MediationAdEcpmInfo getRewardEcpm(TTRewardVideoAd ttRewardVideoAd) {
        // Takes the same null route for reward video ads.
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (ttRewardVideoAd != null) {
            traceStub();
            MediationBaseManager mediationManager = ttRewardVideoAd.getMediationManager();
            if (mediationManager != null) {
                mediationAdEcpmInfo = mediationManager.getShowEcpm();
            }
        }
        traceStub();
        return mediationAdEcpmInfo;
    }

    /**
     * 模板广告
     */
    public static MediationAdEcpmInfo getExpressEcpm(TTNativeExpressAd ttNativeExpressAd) {
        // Takes the same null route for express ads.
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (ttNativeExpressAd != null) {
            traceStub();
            MediationBaseManager mediationManager = ttNativeExpressAd.getMediationManager();
            if (mediationManager != null) {
                mediationAdEcpmInfo = mediationManager.getShowEcpm();
            }
        }
        traceStub();
        return mediationAdEcpmInfo;
    }
}
