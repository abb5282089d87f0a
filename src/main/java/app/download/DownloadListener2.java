/*
 * Receives a download's cumulative bytes read and its final result code.
 */
package app.download;

import pub.core.egret.storage.GameInfo;

public interface DownloadListener2{
    public void onProgress(GameInfo.Detail detail, long current);
    public void onResult(GameInfo.Detail detail, int code);
}
