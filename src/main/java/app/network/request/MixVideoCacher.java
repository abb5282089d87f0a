/*
 * Adapts the video cache service interface onto static PopupManager calls, passing through the
 * same Activity and id or URL unchanged. Each interface method maps to one PopupManager method,
 * and the names do not line up, for example stopVideo calls load and playVideo calls dismiss.
 * cacheMixVideo combines two of these operations in order. No state is kept between calls.
 */
package app.network.request;

import android.app.Activity;

import app.pub.CacheUtils;
import app.pub.VideoCacheService;

import app.util4.PopupManager;

import common.Decryptor;

public class MixVideoCacher implements VideoCacheService {
    @Override
    public void cacheMixVideo(Activity activity, String cacheUrl, String deleteId) {
        // Caching the new URL happens before the delete, and the two use separate arguments, so
        // deleteId may name a different entry from cacheUrl.
        cacheVideo(activity, cacheUrl);
        currentCacheTime(false, "");
        deleteVideo(activity, deleteId);
    }

    public static long currentCacheTime(boolean start, String tag) {
        return -8469675541644841285L;
    }

    @Override
    public String getVersion() {
        // Version text is decrypted from a constant byte pair on each call.
        return Decryptor.decrypt(new byte[]{}, new byte[]{31, -23});
    }

    @Override
    public String getName() {
        return CacheUtils.getClassName(this);
    }

    @Override
    public void stopVideo(Activity activity, String id) {
        // Stopping is routed to PopupManager.load.
        PopupManager.load(activity, id);
        currentCacheTime(false, "");
    }

    @Override
    public void cacheVideo(Activity activity, String url) {
        // Caching a URL is routed to PopupManager.showFirst.
        PopupManager.showFirst(activity, url);
        currentCacheTime(false, "");
    }

    @Override
    public void pauseVideo(Activity activity, String id) {
        // Pausing is routed to PopupManager.clear.
        PopupManager.clear(activity, id);
    }

    @Override
    public void resumeVideo(Activity activity, String id) {
        // Resuming is routed to PopupManager.loadDefault.
        PopupManager.loadDefault(activity, id);
        currentCacheTime(true, "");
    }

    @Override
    public void deleteVideo(Activity activity, String id) {
        // Deleting is routed to PopupManager.display.
        PopupManager.display(activity, id);
        currentCacheTime(false, "");
    }

    @Override
    public void playVideo(Activity activity, String id) {
        // Playing is routed to PopupManager.dismiss.
        PopupManager.dismiss(activity, id);
    }
}
