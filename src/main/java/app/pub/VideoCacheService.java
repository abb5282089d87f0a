/*
 * Defines a video plugin. Each of its cache, play, pause, resume, stop and delete operations takes
 * the current Activity and a path, except cacheMixVideo, which takes two paths.
 */
package app.pub;

import android.app.Activity;

public interface VideoCacheService extends PluginInfo {

    String getName();

    void cacheVideo(Activity activity, String path);

    void cacheMixVideo(Activity activity, String path1, String path2);

    void playVideo(Activity activity, String path);

    void pauseVideo(Activity activity, String path);

    void resumeVideo(Activity activity, String path);

    void stopVideo(Activity activity, String path);

    void deleteVideo(Activity activity, String path);
}
