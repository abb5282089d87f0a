/*
 * Caches at most one ad per ad unit, position and source id in a static map shared by every
 * instance built with the same three ids, and serializes requests for it through a per-entry
 * queue. submit and submitWithListener append a PendingRequest and call processQueue, which
 * handles the head request. With a stored ad, it either signals a CacheListener or hands the ad to
 * the fetcher's deliver and, unless stop was called, asks for a replacement. With no ad, it asks
 * the fetcher to load one unless a load is already in flight. Each fetch callback clears the
 * in-use flag and calls processQueue again, so the queue drains through callbacks rather than a
 * loop.
 */
package ads3;

import ad.reward.model.EcpmResult;

import app.common2.LogUtil;
import app.device2.EcpmUtil;
import app.settings.StringDecryptor;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import ads4.AdCache.CacheListener;

/**
 * 缓存对象
 */
public class ResourceCache<TAd, TListener> {
    public final static String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    // 按key保存的缓存实体
    private static Map<String, CacheEntry> entries = new ConcurrentHashMap<>();

    /**
     * 获取广告接口
     */
    public interface Fetcher<TAd, TListener> {
        /**
         * 加载由本对象处理的广告
         * @param callback 请求回调
         */
        void request(ResultCallback<TAd> callback);

        /**
         * 将广告返回给TListener
         * @param ad 广告
         * @param listener 回调对象
         */
        void deliver(TAd ad, TListener listener);

        /**
         * 返回广告加载失败
         * @param error 失败错误码
         * @param reason 失败原因
         * @param listener 回调对象
         */
        void fail(int error, String reason, TListener listener);
    }

    /**
     * 获取广告的回调
     */
    public interface ResultCallback<TAd> {
        /**
         * 加载广告成功，返回给缓存池处理
         * @param reqId 请求id
         * @param ad 广告
         */
        void onSuccess2(String reqId, TAd ad);

        /**
         * 加载失败，返回错误信息
         * @param error 错误码
         * @param message 错误信息
         */
        void error(int error, String message);
    }

    /**
     * Built from the three constructor ids; it selects the shared entry that this instance reads
     * and fills.
     */
    private final String key;

    /**
     * 广告缓存实体
     */
    public static class CacheEntry<TAd> {
        /**
         * A new entry starts not in use with an empty queue, and the ResourceCache constructor
         * passes a null value, so it counts as a miss.
         */
        public CacheEntry(TAd value, long time) {
            this.value = value;
            timestamp = time;
            inUse = false;
            queue = new LinkedList<>();
        }
        // 缓存时间
        private long timestamp;
        // 缓存的广告实例
        private TAd value;
        // 标记当前缓存实体是否在使用中
        private boolean inUse;
        // 广告请求队列
        private final LinkedList<PendingRequest> queue;
        /**
         * Set true before a fetch starts and false at the top of both fetch callbacks; the no-ad
         * branch of processQueue reads it under the entry's lock so it does not start a second
         * load.
         */
        public void setInUse(boolean inUse) {
            this.inUse = inUse;
        }
    }

    /**
     * 请求实体，存放缓存请求的获取方式与回调对象
     */
    public static class PendingRequest {
        /**
         * target is either a CacheListener, which is only told that an ad is ready or failed, or a
         * TListener that receives the ad through fetcher.deliver; processQueue tells them apart
         * with instanceof.
         */
        public PendingRequest(Fetcher fetcher, Object target) {
            this.target = target;
            this.fetcher = fetcher;
        }

        private final Fetcher fetcher;
        private final Object target;
    }

    /**
     * 是否停止交付后的补充加载
     */
    private boolean stopped;

    /**
     * 停止交付广告后的补充加载
     */
    public void stop() {
        // Only skips the refill after a delivery; queued requests are still served, and a miss
        // still starts a load.
        stopped = true;
    }

    public ResourceCache(String adUnitId, int position, String instId) {
        key = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adUnitId, position,
                instId);
        stopped = false;
        // The check and put run under a lock on the map so that two constructors with the same ids
        // keep one entry; an existing entry is reused with its ad and queue.
        synchronized (entries) {
            if(!entries.containsKey(key))
                entries.put(key, new CacheEntry<TAd>(null, System.currentTimeMillis()));
        }
    }

    /**
     * Expects the constructor to have created the entry for key. An ad stored more than 3,000,000
     * ms ago is dropped here, so callers see null and load anew; the timestamp is left unchanged.
     */
    private CacheEntry lookupEntry(String key) {
        CacheEntry entry = entries.get(key);
        // 检测缓存是否已经过期
        synchronized (entry) {
            if(isStale(entry.timestamp)) {
                entry.value = null;
            }
        }
        return entry;
    }

    public static String findLabel(ResourceCache cache) {
        return cache.key;
    }

    /**
     * 检测缓存是否存在
     * @param adUnitId 广告单元id
     * @param position 广告位
     * @param instId 广告源id
     * @return 是否缓存命中
     */
    public static boolean isCached(String adUnitId, int position, String instId) {
        // The key must be formatted exactly as in the constructor for the lookup to find the
        // entry.
        String key = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adUnitId,
                position, instId);
        if(entries.containsKey(key)) {
            ResourceCache.CacheEntry entry = entries.get(key);
            // The 3000 ms margin ends a hit before lookupEntry would drop the ad: for an ad stored
            // 2,998,000 ms ago, dt exceeds 2,997,000, so this returns false although the value is
            // still present. Nothing is cleared here.
            return (entry != null && entry.value != null && !isOlderThan(entry.timestamp, 3000));
        }
        return false;
    }

    /**
     * 获取缓存结果
     * @param adUnitId 广告单元id
     * @param position 广告位
     * @param instId 广告源id
     * @return 缓存结果（是否命中、ecpm）
     */
    public static EcpmResult getCachedResult(String adUnitId, int position, String instId) {
        String key = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adUnitId,
                position, instId);
        EcpmResult r = null;
        if(entries.containsKey(key)) {
            ResourceCache.CacheEntry entry = entries.get(key);
            // Same margin as isCached; only a ValueHolder ad yields an eCPM, and any other ad type
            // is reported as a miss.
            if (entry != null && entry.value != null && !isOlderThan(entry.timestamp,
                    3 * 1000) && entry.value instanceof ValueHolder) {
                String ecpm = EcpmUtil.getEcpm((ValueHolder) entry.value);
                r = new EcpmResult(true, ecpm);
            }
        }
        // Never returns null; a miss is reported as false with a null eCPM.
        return r == null ? new EcpmResult(false, null) : r;
    }

    /**
     * Uses no margin, so stale means older than the full 3,000,000 ms lifetime.
     */
    private static boolean isStale(long timestamp) {
        return isOlderThan(timestamp, 0);
    }

    private void processQueue() {
        final CacheEntry entry = lookupEntry(key);
        LogUtil.logInfo(logTag, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // Shared by every instance with this key; it is only touched here and in the submit
        // methods.
        final LinkedList<PendingRequest> queue = entry.queue;
        if (queue.size() == 0) {
            LogUtil.logInfo(logTag, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }
        // Requests are served in arrival order; a request that cannot be served yet goes back to
        // the front so it keeps its place.
        final PendingRequest req = queue.removeFirst();
        if (req == null) return;
        if (entry.value != null) {
            // A CacheListener only learns that an ad is ready; the ad stays stored for a later
            // request, and the next request is handled at once.
            if (req.target instanceof CacheListener) {
                LogUtil.logInfo(logTag, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                ((CacheListener) req.target).onSuccess();
                processQueue();
                return;
            }
            LogUtil.logInfo(logTag, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            Object data = null;
            // Taking and clearing the ad under the entry lock gives it to one request only; if it
            // was cleared since the check above, the request returns to the front and waits for
            // the next processQueue call.
            synchronized (entry) {
                data = entry.value;
                entry.value = null;
            }
            if (data == null) {
                queue.addFirst(req);
                return;
            }
            req.fetcher.deliver(data, req.target);
            LogUtil.logInfo(logTag, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            // After stop, the ad is not replaced; the next request then finds no ad and starts a
            // load of its own.
            if (stopped) {
                processQueue();
                return;
            }
            // Refill: the delivered ad is replaced in the background, and inUse stops the no-ad
            // branch from starting a parallel load.
            entry.setInUse(true);
            req.fetcher.request(new ResultCallback<TAd>() {
                @Override
                public void onSuccess2(String reqId, TAd data) {
                    entry.setInUse(false);
                    // A duplicate ad is discarded and the entry stays empty; no request is failed,
                    // because none was waiting on this refill.
                    if (DuplicateChecker.isDuplicate(data)) {
                        LogUtil.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key,
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        processQueue();
                        return;
                    }
                    // Storing with a fresh timestamp restarts the 3,000,000 ms lifetime.
                    entry.value = data;
                    entry.timestamp = System.currentTimeMillis();
                    LogUtil.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    processQueue();
                }

                @Override
                public void error(int error, String message) {
                    entry.setInUse(false);
                    LogUtil.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
                    // A failed refill leaves the entry empty, so queued requests then go through
                    // the no-ad branch.
                    processQueue();
                }
            });
        } else {
            synchronized (entry) {
                // A load already in flight will call processQueue when it ends, so this request
                // goes back to the front instead of starting a second load.
                if (entry.inUse) {
                    queue.addFirst(req);
                    LogUtil.logInfo(logTag, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    return;
                }
                entry.setInUse(true);
            }
            LogUtil.logInfo(logTag, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            req.fetcher.request(new ResultCallback<TAd>() {
                @Override
                public void onSuccess2(String reqId,TAd data) {
                    entry.setInUse(false);
                    // A duplicate ad is not stored, and the waiting request fails with code -1
                    // through the listener's onError or the fetcher's fail.
                    if (DuplicateChecker.isDuplicate(data)) {
                        final String msg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key,
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (req.target instanceof CacheListener) {
                            ((CacheListener) req.target).onError(-1, msg);
                        } else {
                            req.fetcher.fail(-1, msg, req.target);
                        }
                        LogUtil.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
                        processQueue();
                        return;
                    }
                    entry.value = data;
                    entry.timestamp = System.currentTimeMillis();
                    if (req.target instanceof CacheListener) {
                        ((CacheListener) req.target).onSuccess();
                    } else {
                        // A plain listener goes back to the front, so the processQueue call below
                        // finds the stored ad and hands it over through deliver, which then starts
                        // a refill.
                        queue.addFirst(req);
                    }
                    LogUtil.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    processQueue();
                }

                @Override
                public void error(int error, String message) {
                    entry.setInUse(false);
                    if (req.target instanceof CacheListener) {
                        ((CacheListener) req.target).onError(error, message);
                    } else {
                        // The error reaches only the request that asked for the load; later
                        // requests stay queued, and the call below tries again for the next one.
                        req.fetcher.fail(error, message, req.target);
                    }
                    LogUtil.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
                    processQueue();
                }
            });
        }
    }

    /**
     * 返回结果是否超过缓存有效期（减去提前量）
     * @param timestamp 获取时的时间戳
     * @param ms 提前量（毫秒）
     * @return 是否超过
     */
    private static boolean isOlderThan(long timestamp, int ms) {
        // The lifetime is 3,000,000 ms minus ms, so a larger ms ends validity earlier; with ms 0
        // the full lifetime applies.
        long dt = System.currentTimeMillis() - timestamp;
        // 缓存有效期 3000000 毫秒
        return dt > 3 * 1000 * 1000 - ms;
    }

    /**
     * The listener only learns whether an ad is ready or failed; the request is appended behind
     * earlier ones, and processing starts at once, so onSuccess may run on this thread before the
     * method returns.
     */
    public void submitWithListener(Fetcher<TAd, TListener> fetcher, CacheListener target) {
        PendingRequest req = new PendingRequest(fetcher, target);
        lookupEntry(key).queue.addLast(req);
        processQueue();
    }

    /**
     * The ad reaches the listener through fetcher.deliver, either at once if one is stored or
     * after a load completes.
     */
    public void submit(Fetcher<TAd, TListener> fetcher, TListener listener) {
        PendingRequest req = new PendingRequest(fetcher, listener);
        lookupEntry(key).queue.addLast(req);
        processQueue();
    }
}
