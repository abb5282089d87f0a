/*
 * Keeps in-memory impression and click counts per ad request id, along with the ad type, platform
 * and latest eCPM, for at most 200 requests. Both record methods lock the store and share
 * recordFor, which creates or updates the entry. The LinkedHashMap evicts its oldest entry as soon
 * as a 201st request id is added.
 */
package ads.stats;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 记录每次广告请求（requestId）的曝光与点击，保留最近的记录
 */
public class AdEventStore {
    private static final int MAX_RECORDS = 200;
    private static volatile AdEventStore instance;

    /**
     * The default LinkedHashMap keeps insertion order, and get does not move entries, so a request
     * that is still being updated is evicted by when it was first recorded.
     */
    private final Map<String, Record> records = new LinkedHashMap<String, Record>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Record> eldest) {
            return size() > MAX_RECORDS;
        }
    };

    public static AdEventStore getInstance() {
        if (instance == null) {
            synchronized (AdEventStore.class) {
                if (instance == null) {
                    instance = new AdEventStore();
                }
            }
        }
        return instance;
    }

    public synchronized void recordImpression(String requestId, int adType, String ecpm, String platform) {
        Record record = recordFor(requestId, adType, platform);
        record.ecpm = ecpm;
        record.impressions++;
    }

    public synchronized void recordClick(String requestId, int adType, String platform) {
        recordFor(requestId, adType, platform).clicks++;
    }

    private Record recordFor(String requestId, int adType, String platform) {
        // All null request ids share one entry under the empty key.
        String key = requestId == null ? "" : requestId;
        Record record = records.get(key);
        if (record == null) {
            record = new Record();
            records.put(key, record);
        }
        record.adType = adType;
        // A null platform keeps the one recorded earlier, while adType is overwritten on every
        // call with the latest value.
        if (platform != null) {
            record.platform = platform;
        }
        return record;
    }

    private static class Record {
        int adType;
        String platform;
        String ecpm;
        int impressions;
        int clicks;
    }
}
