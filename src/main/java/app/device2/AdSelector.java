/*
 * Chooses which ad unit id and ad channel to use for an ad type and placement, based on the remote
 * ad config held by AdSdkManager, and places a DigitBitmapView overlay on screen. fetchAd is the
 * main entry: it tries a cached splash config, then the local media config, then an optional
 * fallback platform, then a per-position entry, then the config-wide united sections, and finally
 * a priority pick. Priority picks either step through an ordered list of channel codes or make a
 * weighted random draw, and then read the unit id from the matching platform or position entry.
 * Rotation indexes and the rewarded and fullscreen counters are persisted through AdConfigStore
 * and the default MMKV instance, so they survive restarts and are shared by every caller.
 */
package app.device2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import ad.popup.DigitBitmapView;
import ad.reward.model.AdInfo2;
import ad.reward.model.AdRewardConfig;
import ad.reward.model.SplashConfig;
import ad.reward.model.AdConfigResponse.AdConfigModel;
import ad.reward.model.AdConfigResponse.PlatformBean;
import ad.reward.model.AdConfigResponse.PositionBean;
import ad.reward.model.AdConfigResponse.PriorityBean;
import ad.reward.model.AdConfigResponse.UnitedEnable;
import app.lifecycle.ActivityTracker;
import ads.sdkinit.AdSdkManager;
import app.settings.StringDecryptor;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import app.sysutil.ScreenUtils;

public class AdSelector {
    /**
     * Callers must make sure getAdConfig() is non-null first, because it is dereferenced with no
     * check. fetchAd does this before it reaches here.
     */
    private static AdInfo2 getPriorityAd(int adType) {
        AdInfo2 adInfo = null;
        // Uses the first priority entry whose type equals adType. If there is none, no ad is
        // chosen and null is returned.
        PriorityBean priority = findPriorityBean(AdSdkManager.getInstance().getAdConfig().getPriority(), adType);
        if (priority != null) {
            // The ordered list is tried first. Its stored step key is a decrypted prefix plus
            // adType, so each ad type keeps its own position in the list.
            String channel = nextPriorityChannel(priority, StringDecryptor.decrypt(new byte[0], new byte[0]) + adType);
            // Null means the ordered list is missing, already used up, or holds a code that
            // getChannelName does not map, so a weighted random draw is used instead.
            if (channel == null) {
                HashMap<String, String> prioritys = buildWeightMap(priority);
                channel = pickWeightedKey(prioritys);
            }
            // An empty channel name is skipped, so getPlatformAd is only asked for a real channel.
            if (channel != null && !channel.equals("")) {
                adInfo = getPlatformAd(channel, adType);
            }
        }
        return adInfo;
    }

    /**
     * With a per-position priority, a weighted draw picks a channel and the id comes from this
     * position's own id fields. Without one, the choice falls back to the config-wide priority
     * pick.
     */
    private static AdInfo2 getPositionAd(PositionBean positionBean, int adType) {
        AdInfo2 adInfo = null;
        PriorityBean priority = positionBean.getPriority2020();
        if (priority != null) {
            HashMap<String, String> prioritys = buildWeightMap(priority);
            String channelType = pickWeightedKey(prioritys);
            String id = null;
            int renderType = 0;
            // Each branch reads the id field and render type for the drawn channel. A channel that
            // matches no branch leaves id null and renderType 0.
            if (channelType != null) {
                if (channelType.equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    id = pickAdId(channelType, positionBean.getCsj(), adType);
                    renderType = positionBean.getCsjRenderType();
                } else if (channelType.equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    id = pickAdId(channelType, positionBean.getGdt(), adType);
                    renderType = positionBean.getGdtRenderType();
                } else if (channelType.equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    id = pickAdId(channelType, positionBean.getOfficial(), adType);
                    renderType = positionBean.getOfficialRenderType();
                } else if (channelType.equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    id = pickAdId(channelType, positionBean.getKs(), adType);
                    renderType = positionBean.getKsRenderType();
                } else if (channelType.equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    id = pickAdId(channelType, positionBean.getOw(), adType);
                    renderType = positionBean.getOwRenderType();
                }
            }

            // When no position id was found, the platform list is tried instead, unless the drawn
            // channel is one of the two excluded names. For those two, an AdInfo2 is built even
            // with a null id. A null channelType also goes to getPlatformAd, which finds no match
            // and returns null.
            if (id == null && (channelType == null || !channelType.equals(StringDecryptor.decrypt(new byte[0], new byte[0])) && !channelType.equals(StringDecryptor.decrypt(new byte[0], new byte[0])))) {
                adInfo = getPlatformAd(channelType, adType);
            } else {
                adInfo = new AdInfo2(id, channelType, renderType);
            }
        } else {
            adInfo = getPriorityAd(adType);
        }

        // Board name, token and description from the position are copied only when the position
        // has a board name and an ad was actually found.
        if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName()) && adInfo != null) {
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }

            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }

            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    // When no channel has a positive weight, every non-negative channel gets a default weight.
    private static HashMap<String, String> buildWeightMap(PriorityBean priorityBean) {
        // Weights are kept as decimal strings, because pickWeightedKey parses each value with
        // Integer.parseInt.
        HashMap<String, String> prioritys = new HashMap<>();

        // If any weight is positive, only the positive ones go into the map. For example, csj=3,
        // gdt=0 and ks=2 give two entries, with values "3" and "2", and gdt is left out.
        if (priorityBean.getCsj() > 0 || priorityBean.getGdt() > 0 || priorityBean.getDk() > 0 || priorityBean.getOfficial() > 0 || priorityBean.getTo() > 0 || priorityBean.getKs() > 0 || priorityBean.getOw() > 0) {
            if (priorityBean.getCsj() > 0) {
                prioritys.put(StringDecryptor.decrypt(new byte[0], new byte[0]), priorityBean.getCsj() + "");
            }
            if (priorityBean.getGdt() > 0) {
                prioritys.put(StringDecryptor.decrypt(new byte[0], new byte[0]), priorityBean.getGdt() + "");
            }
            if (priorityBean.getDk() > 0) {
                prioritys.put(StringDecryptor.decrypt(new byte[0], new byte[0]), priorityBean.getDk() + "");
            }
            if (priorityBean.getOfficial() > 0) {
                prioritys.put(StringDecryptor.decrypt(new byte[0], new byte[0]), priorityBean.getOfficial() + "");
            }
            if (priorityBean.getTo() > 0) {
                prioritys.put(StringDecryptor.decrypt(new byte[0], new byte[0]), priorityBean.getTo() + "");
            }
            if (priorityBean.getKs() > 0) {
                prioritys.put(StringDecryptor.decrypt(new byte[0], new byte[0]), priorityBean.getKs() + "");
            }
            if (priorityBean.getOw() > 0) {
                prioritys.put(StringDecryptor.decrypt(new byte[0], new byte[0]), priorityBean.getOw() + "");
            }
        } else {
            if (priorityBean.getCsj() >= 0) {
                prioritys.put(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            if (priorityBean.getGdt() >= 0) {
                prioritys.put(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            if (priorityBean.getDk() >= 0) {
                prioritys.put(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            if (priorityBean.getOfficial() >= 0) {
                prioritys.put(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            if (priorityBean.getTo() >= 0) {
                prioritys.put(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            if (priorityBean.getKs() >= 0) {
                prioritys.put(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            if (priorityBean.getOw() >= 0) {
                prioritys.put(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        }
        return prioritys;
    }

    /**
     * Builds an AdInfo2 from the media info for splash (type 1) and rewarded (type 4) only. Any
     * other type, or missing media info, returns null.
     */
    public static AdInfo2 getLocalAd(int adType) {
        AdRewardConfig rewardConfig = AdSdkManager.getInstance().getMediaInfo();
        if (rewardConfig == null) {
            return null;
        }

        AdInfo2 adInfo = null;
        if (adType == 1) {
            // Here adType goes into the third constructor argument, where the config-based
            // builders pass a render type.
            adInfo = new AdInfo2(rewardConfig.getSplash(), StringDecryptor.decrypt(new byte[0], new byte[0]),
                    adType);
        } else if (adType == 4) {
            adInfo = new AdInfo2(rewardConfig.getReward(), StringDecryptor.decrypt(new byte[0], new byte[]{55, 116}),
                    adType);
        }

        return adInfo;
    }

    /**
     * Finds the first platform whose channel equals the argument and reads the id and render type
     * for adType. Types 6 and anything above 7 produce null.
     */
    private static AdInfo2 getPlatformAd(String channel, int adType) {
        AdInfo2 adInfo = null;
        List<PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (platforms != null && platforms.size() > 0) {
            PlatformBean platformBean = null;
            for (PlatformBean p : platforms) {
                // String.equals(null) is false, so a null channel never matches and the method
                // returns null.
                if (p.getChannel().equals(channel)) {
                    platformBean = p;
                    break;
                }
            }

            if (platformBean != null) {
                // Each branch sends the raw id field through pickAdId, so a value holding several
                // ids is reduced to one by the stored rotation index.
                if (adType == 0) {
                    adInfo = new AdInfo2(pickAdId(channel, platformBean.getFeed(), adType), channel, platformBean.getFeedRenderType());
                } else if (adType == 1) {
                    adInfo = new AdInfo2(pickAdId(channel, platformBean.getSplash(), adType), channel, platformBean.getSplashRenderType());
                } else if (adType == 2) {
                    adInfo = new AdInfo2(pickAdId(channel, platformBean.getBanner(), adType), channel, platformBean.getBannerRenderType());
                } else if (adType == 3) {
                    adInfo = new AdInfo2(pickAdId(channel, platformBean.getInteraction(), adType), channel, platformBean.getInteractionRenderType());
                } else if (adType == 4) {
                    adInfo = new AdInfo2(pickAdId(channel, platformBean.getReward(), adType), channel, platformBean.getRewardRenderType());
                } else if (adType == 5) {
                    adInfo = new AdInfo2(pickAdId(channel, platformBean.getFullscreen(), adType), channel, platformBean.getFullscreenRenderType());
                } else if (adType == 7) {
                    adInfo = new AdInfo2(pickAdId(channel, platformBean.getInteractionfull(), adType), channel, platformBean.getInteractionfullRenderType());
                }
            }
        }
        return adInfo;
    }

    /**
     * Reads the stored rotation index for a name and ad type. An empty name always gives 0 and
     * touches no storage.
     */
    private static int getRotationIndex(String position, int adType) {
        int nCurRotationIndex;
        if (DeviceUtils2.isNullOrEmpty(position)) {
            nCurRotationIndex = 0;
        } else {
            // The key is a decrypted prefix, then the name, then the ad type concatenated with no
            // separator.
            String key = StringDecryptor.decrypt(new byte[0], new byte[0]) + position + adType;
            nCurRotationIndex = AdConfigStore.getInt(key);
        }
        return nCurRotationIndex;
    }

    /**
     * Only fullscreen (5) and rewarded (4) are counted. Other types are ignored.
     */
    public static void saveCount(int adType) {
        if (adType == 5 || adType == 4) {
            String counterKey = StringDecryptor.decrypt(new byte[0], new byte[]{119, -125}) + adType;

            // The current value is read through getCounter. One is added only when that value is
            // non-negative, and the result is written back with MMKV.
            int count = getCounter(adType);
            if (count >= 0) {
                count += 1;
            }
            MMKV.defaultMMKV().encode(counterKey, count);
        }
    }

    /**
     * Sets the stored counter for type 4 or 5 back to zero. Other types leave storage unchanged.
     */
    public static void resetCounter(int adType) {
        if (adType == 5 || adType == 4) {
            String counterKey = StringDecryptor.decrypt(new byte[0], new byte[]{119, -125}) + adType;
            MMKV.defaultMMKV().encode(counterKey, 0);
        }
    }

    /**
     * Reads the id for one named channel from a position entry. Null is returned when the channel
     * matches none of the branches or its id field is empty.
     */
    private static AdInfo2 getPositionAdForChannel(PositionBean positionBean, String channel, int adType) {
        AdInfo2 adInfo = null;
        String id = null;
        int renderType = 0;
        if (StringDecryptor.decrypt(new byte[0], new byte[]{-82, 67}).equals(channel)) {
            id = pickAdId(channel, positionBean.getCsj(), adType);
            renderType = positionBean.getCsjRenderType();
        } else if (StringDecryptor.decrypt(new byte[0], new byte[]{-44, 80}).equals(channel)) {
            id = pickAdId(channel, positionBean.getGdt(), adType);
            renderType = positionBean.getGdtRenderType();
        } else if (StringDecryptor.decrypt(new byte[]{-77, 86}, new byte[]{-41, 61}).equals(channel)) {
            // This branch always uses render type 0, because the position entry supplies no render
            // type for this channel.
            id = pickAdId(channel, positionBean.getDk(), adType);
            renderType = 0;
        } else if (StringDecryptor.decrypt(new byte[0], new byte[]{106, 60}).equals(channel)) {
            id = pickAdId(channel, positionBean.getOfficial(), adType);
            renderType = positionBean.getOfficialRenderType();
        } else if (StringDecryptor.decrypt(new byte[]{41, 114}, new byte[]{66, 1}).equals(channel)) {
            id = pickAdId(channel, positionBean.getKs(), adType);
            renderType = positionBean.getKsRenderType();
        } else if (StringDecryptor.decrypt(new byte[]{-45, 105}, new byte[]{-68, 30}).equals(channel)) {
            id = pickAdId(channel, positionBean.getOw(), adType);
            renderType = positionBean.getOwRenderType();
        }

        // Board name, token and description are only attached when an id exists. If there is no
        // id, the method returns null and nothing is copied.
        if (id != null) {
            adInfo = new AdInfo2(id, channel, renderType);
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * Looks up an ad for a channel the caller has already chosen. Position-specific ids win, and
     * the platform list is used only when the position code is not configured.
     */
    public static AdInfo2 getAd(String position, String channel, int adType) {
        AdInfo2 adInfo = null;
        // An empty channel or a missing config returns null before any lookup, so the helpers
        // below can rely on a config being present.
        if (TextUtils.isEmpty(channel) || AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        } else {
            PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), position);

            if (positionBean != null) {
                adInfo = getPositionAdForChannel(positionBean, channel, adType);
            } else {
                adInfo = getPlatformAd(channel, adType);
            }
            return adInfo;
        }
    }

    /**
     * Maps the numeric channel codes of an ordered priority list to channel names. Codes 6, 7 and
     * 9, and any unlisted code, map to null.
     */
    private static String getChannelName(int channelType) {
        switch (channelType) {
            case 1:
                return StringDecryptor.decrypt(new byte[0], new byte[]{100, 106});
            case 2:
                return StringDecryptor.decrypt(new byte[0], new byte[]{106, -86});
            case 3:
                return StringDecryptor.decrypt(new byte[0], new byte[]{77, 93});
            case 4:
                return StringDecryptor.decrypt(new byte[]{110, 100}, new byte[]{10, 15});
            case 5:
                return StringDecryptor.decrypt(new byte[]{-83, 18}, new byte[]{-39, 125});
            case 6:
            case 7:
            case 9:
            default:
                return null;
            case 8:
                return StringDecryptor.decrypt(new byte[]{125, -76}, new byte[]{22, -57});
            case 10:
                return StringDecryptor.decrypt(new byte[]{57, 30}, new byte[]{86, 105});
        }
    }

    /**
     * Reads the united-enable flag for adType. A flag counts as on only when it is greater than
     * zero, and types 6 and unlisted types are always off.
     */
    private static boolean isEnabled(int adType, UnitedEnable unitedEnable) {
        boolean enabled = false;
        switch (adType) {
            case 0:
                enabled = unitedEnable.getFeedEnable() > 0;
                break;
            case 1:
                enabled = unitedEnable.getSplashEnable() > 0;
                break;
            case 2:
                enabled = unitedEnable.getBannerEnable() > 0;
                break;
            case 3:
                enabled = unitedEnable.getInteractionEnable() > 0;
                break;
            case 4:
                enabled = unitedEnable.getRewardEnable() > 0;
                break;
            case 5:
                enabled = unitedEnable.getFullscreenEnable() > 0;
                break;
            case 7:
                enabled = unitedEnable.getInteractionfullEnable() > 0;
                break;
        }
        return enabled;
    }

    /**
     * A single-element list returns its only item without creating a Random. Otherwise the index
     * comes from Random.nextInt(size), which is in 0..size-1. The list must not be empty, and
     * pickChannel makes sure of this.
     */
    private static String pickRandom(List<String> channel) {
        String randomChannel = null;
        if (channel.size() == 1) {
            randomChannel = channel.get(0);
        } else {
            Random random = new Random();
            int index = random.nextInt(channel.size());
            if (index < channel.size()) {
                randomChannel = channel.get(index);
            }
        }
        return randomChannel;
    }

    /**
     * The sources are tried in a fixed order, and the first non-null result is returned: cached
     * splash config, local media config, fallback platform when switchTo is 1, position entry,
     * united sections, and the priority pick.
     */
    public static AdInfo2 fetchAd(String position, int adType) {
        AdInfo2 adInfo = getCachedAd(adType);
        if (adInfo != null) {
            return adInfo;
        } else {
            adInfo = getLocalAd(adType);
            if (adInfo != null) {
                return adInfo;
            } else if (AdSdkManager.getInstance().getAdConfig() == null) {
                return null;
            } else if (AdSdkManager.getInstance().getAdConfig().getSwitchTo() == 1 && (adInfo = getFallbackAd(adType)) != null) {
                adInfo.setSource(StringDecryptor.decrypt(new byte[0], new byte[0]));
                return adInfo;
            } else {
                PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
                if (positionBean != null) {
                    // A position's top united flag takes precedence over its csj united flag. When
                    // neither is set, the position's own priority decides.
                    if (positionBean.getTop_unEnable() > 0) {
                        adInfo = buildUnAd(positionBean, StringDecryptor.decrypt(new byte[0], new byte[0]));
                    } else if (positionBean.getCsj_unEnable() > 0) {
                        adInfo = buildUnAd(positionBean, StringDecryptor.decrypt(new byte[0], new byte[0]));
                    } else {
                        adInfo = getPositionAd(positionBean, adType);
                    }
                } else {
                    // Only one united section is ever consulted. If the top section exists but is
                    // disabled for adType, the csj section is skipped and the priority pick runs.
                    if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                        UnitedEnable unitedEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                        if (isEnabled(adType, unitedEnable)) {
                            adInfo = getUnitedAd(adType, StringDecryptor.decrypt(new byte[0], new byte[0]));
                        }
                    } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                        UnitedEnable unitedEnable = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                        if (isEnabled(adType, unitedEnable)) {
                            adInfo = getUnitedAd(adType, StringDecryptor.decrypt(new byte[0], new byte[0]));
                        }
                    }

                    // The config-wide priority pick covers positions that are not configured and
                    // any united lookup that found nothing.
                    if (adInfo == null) {
                        adInfo = getPriorityAd(adType);
                    }
                }
                return adInfo;
            }
        }

    }

    // Walks the configured priority list one step per call, remembering the position under the key.
    private static String nextPriorityChannel(PriorityBean priority, String key) {
        String channel = null;
        // A missing or empty list returns null without reading or writing the stored index.
        if (priority.getNewPriority() != null && priority.getNewPriority().length > 0) {
            int[] priorityList = priority.getNewPriority();
            int nCount = priorityList.length;
            int nCurRotationIndex = AdConfigStore.getInt(key);
            // After the last entry has been used, every later call returns null. For example, a
            // list of three codes yields entries 0, 1 and 2, and the fourth call falls through to
            // the weighted draw.
            if (nCurRotationIndex < nCount) {
                channel = getChannelName(priorityList[nCurRotationIndex]);
                // The index advances even when getChannelName maps the code to null, so an
                // unmapped code is skipped on the next call.
                nCurRotationIndex += 1;
                AdConfigStore.putInt(key, nCurRotationIndex);
            }
        }
        return channel;
    }

    // Each key is added weight + 1 times, so a random pick favours heavier keys.
    public static String pickWeightedKey(Map<String, String> weightedMap) {
        String channel = null;
        // An empty map gives null. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException, and a null value makes requireNonNull throw.
        if (weightedMap.size() > 0) {
            Set<String> keys = weightedMap.keySet();
            List<String> items = new ArrayList<>();
            for (String item : keys) {
                String value = weightedMap.get(item);
                Objects.requireNonNull(value);
                int weight = Integer.parseInt(value);
                // With weights A=2 and B=0, the list becomes [A, A, A, B], so A is drawn with
                // probability 3/4 and B with 1/4.
                for (int i = 0; i <= weight; i++) {
                    items.add(item);
                }
            }

            Random random = new Random();
            int index = random.nextInt(items.size());
            channel = items.get(index);
        }
        return channel;
    }

    /**
     * Only feed ads (type 0) are served here. It needs a configured position whose type is 0, and
     * the id comes from that position's united id.
     */
    public static AdInfo2 getTopAd(String position, int adType) {
        if (adType != 0) {
            return null;
        } else if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        } else {
            PositionBean bean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
            if (bean != null) {
                if (bean.getType() != 0) {
                    return null;
                }

                return buildUnAd(bean, StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        }
        return null;
    }

    /**
     * Types other than 4 and 5 get -1, which saveCount treats as "not counted". For a counted type
     * with no stored key, MMKV's decodeInt returns 0.
     */
    public static int getCounter(int adType) {
        if (adType != 5 && adType != 4) {
            return -1;
        } else {
            String counterKey = StringDecryptor.decrypt(new byte[0], new byte[]{-41, 73}) + adType;
            return MMKV.defaultMMKV().decodeInt(counterKey);
        }
    }

    /**
     * The overlay is centred horizontally in the container and raised with translationZ, so it
     * draws above siblings that have a lower elevation. Any Throwable is swallowed, so callers
     * never see a failure.
     */
    public static void addBannerView(ViewGroup adContainer) {
        try {
            if (adContainer != null) {
                Context context = adContainer.getContext();
                DigitBitmapView floatView = new DigitBitmapView(context);
                centerHorizontally(floatView);
                floatView.setTranslationZ(50);
                adContainer.addView(floatView);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Centres the view horizontally and places it 100 px below vertical centre. For a 1080x1920
     * screen and a 300x400 view, leftMargin is (1080-300)/2 = 390 and topMargin is
     * (1920-400)/2+100 = 860.
     */
    private static void layoutView(DigitBitmapView digitBitmapView) {
        if (digitBitmapView != null) {
            Context context = digitBitmapView.getContext();
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            // With no context, the margins stay zero and the view keeps only its wrap-content
            // size.
            if (context != null) {
                int scrWidth = ScreenUtils.getScreenWidth(context);
                int scrHeight = ScreenUtils.getScreenHeight(context);
                lp2.topMargin = (scrHeight - digitBitmapView.getCalHeight()) / 2 + 100;
                lp2.leftMargin = (scrWidth - digitBitmapView.getCalWidth()) / 2 ;
            }
            digitBitmapView.setLayoutParams(lp2);
        }
    }

    /**
     * Picks a random channel from the configured platforms that pass the getAvailableChannels
     * filter. An empty argument or an empty candidate list gives null.
     */
    public static String pickChannel(String position) {
        String channel = null;

        if (DeviceUtils2.isNullOrEmpty(position)) {
            return null;
        }

        List<String> cp = getAvailableChannels(position);
        if (cp.size() == 0) {
            return null;
        }

        channel = pickRandom(cp);
        return channel;
    }

    /**
     * Returns the creative style for a channel at a position, or 0 when there is no config, no
     * position entry, the channel is null or unmatched, or the random draw fails.
     */
    public static int getOriginalityStyle(String position, String channel) {
        int style = 0;
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return style;
        }
        PositionBean bean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), position);

        if (bean != null) {
            int stylePro = 0;
            int renderTypePro = 0;
            if (channel != null) {
                if (channel.equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    // The Originalities object is dereferenced with no check, so a position entry
                    // whose originalities is null will throw here.
                    stylePro = bean.getOriginalities().getCsjStyle();
                    renderTypePro = bean.getOriginalities().getCsj();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    stylePro = bean.getOriginalities().getGdtStyle();
                    renderTypePro = bean.getOriginalities().getGdt();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    stylePro = bean.getOriginalities().getDkStyle();
                    renderTypePro = bean.getOriginalities().getDk();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    stylePro = bean.getOriginalities().getOfficialStyle();
                    renderTypePro = bean.getOriginalities().getOfficial();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    stylePro = bean.getOriginalities().getToStyle();
                    renderTypePro = bean.getOriginalities().getTo();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    stylePro = bean.getOriginalities().getKsStyle();
                    renderTypePro = bean.getOriginalities().getKs();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    stylePro = bean.getOriginalities().getOwStyle();
                    renderTypePro = bean.getOriginalities().getOw();
                }
            }

            // The configured value is a percentage chance of using the style.
            if (renderTypePro > 0) {
                // Math.random()*100 truncated gives 0..99. A configured 30 succeeds for draws
                // 0..29, which is 30 in 100, and a value of 100 or more always succeeds.
                int ran = (int) (Math.random() * 100);
                if (renderTypePro > ran) {
                    style = stylePro;
                }
            }
        }
        return style;
    }

    /**
     * Builds an AdInfo2 from a position's united id for one of two channel names, always with
     * render type 0. Null is returned for an empty channel, an unmatched channel, or an empty id.
     */
    public static AdInfo2 buildUnAd(PositionBean bean, String channel) {
        if (DeviceUtils2.isNullOrEmpty(channel)) {
            return null;
        }

        String id = null;
        if (channel.equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
            id = bean.getTop_un();
        } else if (channel.equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
            id = bean.getCsj_un();
        }

        AdInfo2 adInfo2 = null;
        if (!DeviceUtils2.isNullOrEmpty(id)) {
            adInfo2 = new AdInfo2(id, channel, 0);
            if (!DeviceUtils2.isNullOrEmpty(bean.getBoardName())) {
                adInfo2.setAdModuleName(bean.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(bean.getBoardToken())) {
                adInfo2.setAdModule(bean.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(bean.getDesc())) {
                adInfo2.setDesc(bean.getDesc());
            }
        }
        return adInfo2;
    }

    /**
     * Returns the id of the first platform whose channel matches, or null when there is no config,
     * no platform list, or no match.
     */
    public static String getPlatformId(String channel) {
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (PlatformBean p : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (p.getChannel().equals(channel)) {
                    return p.getId();
                }
            }
        }
        return null;
    }

    /**
     * Builds the fallback ad from the first platform entry matching a fixed decrypted name. The
     * resulting AdInfo2 carries a separate decrypted channel name and is marked with a source.
     */
    public static AdInfo2 getFallbackAd(int adType) {
        String channel = StringDecryptor.decrypt(new byte[0], new byte[]{60, 43});
        AdInfo2 adInfo2 = null;

        AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            List<PlatformBean> beans = adConfigModel.getPlatform();
            if (beans != null && !beans.isEmpty()) {
                for (PlatformBean p : beans) {
                    // The break after the switch stops at the first matching platform, even when
                    // that platform has no branch for adType and adInfo2 stays null.
                    if (StringDecryptor.decrypt(new byte[0], new byte[]{-94, 119}).equals(p.getChannel())) {
                        switch (adType) {
                            case 0:
                                adInfo2 = new AdInfo2(pickAdId(channel, p.getFeed(), adType), channel, p.getFeedRenderType());
                                break;
                            case 1:
                                adInfo2 = new AdInfo2(pickAdId(channel, p.getSplash(), adType), channel, p.getSplashRenderType());
                                break;
                            case 2:
                                adInfo2 = new AdInfo2(pickAdId(channel, p.getBanner(), adType), channel, p.getBannerRenderType());
                                break;
                            case 3:
                                adInfo2 = new AdInfo2(pickAdId(channel, p.getInteraction(), adType), channel, p.getInteractionRenderType());
                                break;
                            case 4:
                                adInfo2 = new AdInfo2(pickAdId(channel, p.getReward(), adType), channel, p.getRewardRenderType());
                                break;
                            case 5:
                                adInfo2 = new AdInfo2(pickAdId(channel, p.getFullscreen(), adType), channel, p.getFullscreenRenderType());
                                break;
                            case 7:
                                adInfo2 = new AdInfo2(pickAdId(channel, p.getInteractionfull(), adType), channel, p.getInteractionfullRenderType());
                                break;
                        }
                        break;
                    }
                }
            }
        }

        // The source is set only on a real result, so a null return needs no cleanup by callers.
        if (adInfo2 != null) {
            adInfo2.setSource(StringDecryptor.decrypt(new byte[0], new byte[0]));
        }
        return adInfo2;
    }

    /**
     * Finds the platform for the channel and uses its id field for adType as is, without the split
     * and rotation done by pickAdId, always with render type 0. An empty id field gives null.
     */
    public static AdInfo2 getUnitedAd(int adType, String channel) {
        AdInfo2 adInfo = null;
        AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        PlatformBean bean = null;
        if (adConfigModel != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (PlatformBean p : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (p.getChannel().equals(channel)) {
                    bean = p;
                    break;
                }
            }
        }

        if (bean != null) {
            if (adType == 4) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getReward())) {
                    adInfo = new AdInfo2(bean.getReward(), channel, 0);
                }
            } else if (adType == 0) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getFeed())) {
                    adInfo = new AdInfo2(bean.getFeed(), channel, 0);
                }
            } else if (adType == 3) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getInteraction())) {
                    adInfo = new AdInfo2(bean.getInteraction(), channel, 0);
                }
            } else if (adType == 5) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getFullscreen())) {
                    adInfo = new AdInfo2(bean.getFullscreen(), channel, 0);
                }
            } else if (adType == 1) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getSplash())) {
                    adInfo = new AdInfo2(bean.getSplash(), channel, 0);
                }
            } else if (adType == 2) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getBanner())) {
                    adInfo = new AdInfo2(bean.getBanner(), channel, 0);
                }
            } else if (adType == 7) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getInteractionfull())) {
                    adInfo = new AdInfo2(bean.getInteractionfull(), channel, 0);
                }
            }
        }
        return adInfo;
    }

    /**
     * Collects the channels of platforms that match one of three decrypted names, skipping any
     * platform whose channel equals the argument. Duplicate platform entries give duplicate
     * candidates, which raises their odds in pickRandom.
     */
    private static List<String> getAvailableChannels(String channel) {
        List<String> channels = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (PlatformBean p : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (p.getChannel().equals(channel)) {
                    continue;
                }
                if (p.getChannel().equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    channels.add(p.getChannel());
                } else if (p.getChannel().equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    channels.add(p.getChannel());
                } else if (p.getChannel().equals(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                    channels.add(p.getChannel());
                }
            }
        }
        return channels;
    }

    // A multi-id value is split and the stored rotation index selects one, clamped to the last id.
    private static String pickAdId(String channel, String ids, int adType) {
        // An empty id field gives null, which callers treat as "no id for this channel".
        if (DeviceUtils2.isNullOrEmpty(ids)) {
            return null;
        }

        String id = null;
        // A value without the separator is a single id and is returned whole, with no rotation
        // lookup.
        if (!ids.contains(StringDecryptor.decrypt(new byte[] {-18}, new byte[] {-62, -60}))) {
            return ids;
        }

        List<String> listId = Arrays.asList(ids.split(StringDecryptor.decrypt(new byte[] {11}, new byte[] {39, 109})));
        if (listId.size() > 0) {
            // The stored index is clamped into range. For three ids, index -2 selects the first
            // id, index 1 the second, and index 5 the last.
            int nCurRotationIndex = getRotationIndex(channel, adType);
            if (nCurRotationIndex < 0) {
                nCurRotationIndex = 0;
            }

            if (nCurRotationIndex >= listId.size()) {
                id = listId.get(listId.size() - 1);
            } else {
                id = listId.get(nCurRotationIndex);
            }
        }
        return id;
    }

    /**
     * Returns the first priority entry whose type equals adType. A null or empty list, or no
     * match, gives null.
     */
    private static PriorityBean findPriorityBean(List<PriorityBean> beans, int adType) {
        PriorityBean priorityBean = null;
        if (beans != null && beans.size() > 0) {
            for (PriorityBean p : beans) {
                if (p.getType() == adType) {
                    priorityBean = p;
                    break;
                }
            }
        }
        return priorityBean;
    }

    /**
     * Adds an overlay view to the top activity's decor view, positioned by layoutView. It does
     * nothing when there is no top activity, no window, or the decor view is not a ViewGroup, and
     * any Throwable is swallowed.
     */
    public static void showOverlay() {
        try {
            Activity activity = ActivityTracker.getInstance().getTopActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    DigitBitmapView floatView = new DigitBitmapView(activity);
                    layoutView(floatView);
                    floatView.setTranslationZ(50);
                    View view = window.getDecorView();
                    if (view instanceof ViewGroup) {
                        ViewGroup contentRoot = (ViewGroup) view;
                        contentRoot.addView(floatView);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Only splash (type 1) is served from the channel info. Other types, or missing channel info,
     * return null, and fetchAd then moves on to getLocalAd.
     */
    public static AdInfo2 getCachedAd(int adType) {
        SplashConfig splashConfig = AdSdkManager.getInstance().getChannelInfo();
        if (splashConfig == null) {
            return null;
        }

        AdInfo2 adInfo = null;
        if (adType == 1) {
            adInfo = new AdInfo2(splashConfig.getSplash(), StringDecryptor.decrypt(new byte[]{-117, 71}, new byte[]{-29, 48}),
                    adType);
        }

        return adInfo;
    }

    /**
     * Returns the first position whose code equals the given position. A null or empty list, or no
     * match, gives null.
     */
    private static PositionBean findPositionBean(List<PositionBean> beans, String position) {
        PositionBean bean = null;
        if (beans != null && beans.size() > 0) {
            for (PositionBean p : beans) {
                if (p.getCode().equals(position)) {
                    bean = p;
                    break;
                }
            }
        }
        return bean;
    }

    /**
     * Like layoutView but horizontal only. The top margin is left at zero, so the view sits at the
     * top of its container.
     */
    private static void centerHorizontally(DigitBitmapView digitBitmapView) {
        if (digitBitmapView != null) {
            Context context = digitBitmapView.getContext();
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            if (context != null) {
                int screenWidth = ScreenUtils.getScreenWidth(context);
                lp2.leftMargin = (screenWidth - digitBitmapView.getCalWidth()) / 2;
            }
            digitBitmapView.setLayoutParams(lp2);
        }
    }

    // Returns a fixed value and has no side effects.
    public static double logStep(boolean start) {return 0.38754057315902435;}

    // Returns a fixed value and has no side effects.
    public static int recordMark(float x, int y) {return 583580089;}
}
