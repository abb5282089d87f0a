/*
 * Decides, on a worker thread, which game files must be downloaded again by comparing local files
 * with the hashes in a list of GameInfo details. run splits the list by isResource. Non-resource
 * entries go through prepareDownloads, which maps expected absolute paths to details, creates and
 * seeds the download directory if missing, deletes local files that are unknown or whose MD5
 * differs, and adds entries whose file was never found. Resource entries are checked by hashing
 * one directory as a whole. The combined list and a success flag are handed to the callback at the
 * end of run.
 */
package app.download;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.codec.StringDecryptor;
import app.intent.FileUtils;
import app.sysutil.HashUtils;

/**
 * Runnable so it can be submitted to an executor; each instance handles one details list and calls
 * callback once at the end of run.
 */
public class ResourceChecker implements Runnable{
    private static final String TAG = ResourceChecker.class.getSimpleName();

    private ResultCallback callback;
    private List<GameInfo.Detail> details;

    public ResourceChecker(List<GameInfo.Detail> details, ResultCallback callback) {
        this.details = details;
        this.callback = callback;
    }

    /**
     * success is false only when the download directory was missing and could not be created;
     * requests then holds only resource entries that failed their check.
     */
    public interface ResultCallback {
        void onChecked(boolean success, List<GameInfo.Detail> requests);
    }

    /**
     * 检查本地文件
     */
    private List<GameInfo.Detail> checkResourceDetail(List<GameInfo.Detail> details){
        // Only the first resource detail is considered: the whole directory is hashed and compared
        // with that detail's hash.
        if(!details.isEmpty()){
            File file = new File(ResourceDownloader.getInstance().getDownloadDir(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String hashCode = FileHasher.hashDirectory(file);
            // An empty hash counts as a mismatch, so that single detail is requested again.
            if(TextUtils.isEmpty(hashCode) || !hashCode.equals(details.get(0).getHash())){
                return Collections.singletonList(details.get(0));
            }
        }
        return Collections.emptyList();
    }

    /**
     * Walks parent recursively, deleting every file whose absolute path is not a key of
     * existingMap or whose MD5 differs from the mapped hash, and returns the known details among
     * them so they are downloaded again. Every known file also gets setExists(true), which
     * prepareDownloads reads afterwards to find files that are missing entirely.
     */
    private List<GameInfo.Detail> collectStaleFiles(Map<String, GameInfo.Detail> existingMap, File parent){
        List<GameInfo.Detail> toRemoved = new ArrayList<>();

        // A null, missing or non-directory parent yields an empty list rather than an error.
        if(parent == null || !parent.exists() || !FileUtils.isDirectoryOrArchive(parent))
            return toRemoved;
        File[] files = parent.listFiles();
        if(files == null || files.length == 0 ) {
            return toRemoved;
        }
        GameInfo.Detail tmp;
        for(File file : files){
            if(FileUtils.isDirectoryOrArchive(file)){
                // The subdirectory whose path ends with the decrypted name is skipped together
                // with everything below it; all others are recursed into.
                if (!file.getPath().endsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    List<GameInfo.Detail> removed = collectStaleFiles(existingMap, file);
                    if(!removed.isEmpty())
                        toRemoved.addAll(removed);
                }
                continue;
            }
            // Lookup is by absolute path, so map keys must be built the same way prepareDownloads
            // builds them.
            tmp = existingMap.get(file.getAbsolutePath());
            if(tmp == null || !TextUtils.equals(HashUtils.md5File(file), tmp.getHash())){
                // Deletion failure does not change the outcome; the detail is still returned for
                // download.
                if(file.delete()) {
                    final String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + file.getAbsolutePath();
                } else {
                    final String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + file.getAbsolutePath();
                }
                if(tmp != null)
                    toRemoved.add(tmp);
            }
            // Set for mismatched files too, so prepareDownloads does not add a detail already in
            // toRemoved a second time.
            if(tmp != null)
                tmp.setExists(true);
        }
        return toRemoved;
    }

    /**
     * Returns null only when the download directory is missing and cannot be created; otherwise
     * the list holds mismatched files plus details whose file was not found on disk.
     */
    private List<GameInfo.Detail> prepareDownloads(List<GameInfo.Detail> details){
        File downloadDir = ResourceDownloader.getInstance().getDownloadDir();
        Map<String, GameInfo.Detail> existingDetails = new HashMap<>();
        for(GameInfo.Detail detail : details){
            // Resource details are excluded. The key is the directory's absolute path concatenated
            // with getPath, so it matches a file's absolute path only when getPath begins with a
            // separator, e.g. /data/x plus /a.js gives /data/x/a.js.
            if(!detail.isResource())
                existingDetails.put(downloadDir.getAbsolutePath() + detail.getPath(), detail);
        }
        // A newly created directory is seeded by copying assets into it; a failed copy is not
        // fatal, because the checks below then find the files missing and request them.
        if(!downloadDir.exists()){
            if(!downloadDir.mkdirs()){
                final String message0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return null;
            }
            final String message0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (!FileUtils.copyAssets(EgretConfigure.application.getApplicationContext(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    ResourceDownloader.getInstance().getDownloadDir().getAbsolutePath())){
                final String message1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        }
        final String message0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        List<GameInfo.Detail> removed = new ArrayList<>(collectStaleFiles(existingDetails, downloadDir));
        // Any mapped detail still not marked as existing had no file on disk, so it is added
        // unless already listed.
        for(Map.Entry<String, GameInfo.Detail> entry : existingDetails.entrySet()){
            GameInfo.Detail newDetail = entry.getValue();
            if(!newDetail.isExists() && !removed.contains(newDetail)){
                removed.add(entry.getValue());
            }
        }
        return removed;
    }

    @Override
    public void run() {
        // Partition by isResource so script entries go through the file-by-file check and resource
        // entries through the directory hash.
        List<GameInfo.Detail> subscripts = new ArrayList<>();
        List<GameInfo.Detail> resources = new ArrayList<>();
        for(GameInfo.Detail detail : details){
            if(detail.isResource()){
                resources.add(detail);
            }
            else{
                subscripts.add(detail);
            }
        }
        List<GameInfo.Detail> requests = new ArrayList<>();

        List<GameInfo.Detail> removed = prepareDownloads(subscripts);
        // A null result means the directory could not be made; the resource check still runs and
        // its requests are still reported.
        boolean success = removed != null;
        if(success){
            requests.addAll(removed);
        }
        requests.addAll(checkResourceDetail(resources));
        // Called on the worker thread, not on the main thread.
        callback.onChecked(success, requests);
    }
}
