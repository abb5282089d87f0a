/*
 * Singleton that fetches the remote resource list, checks local files against it and downloads
 * what is out of date, reporting progress and state to a StatsListener on the main thread.
 * requestResourceList fetches a GameInfo through Retrofit, flattens its script checksums and
 * resource checksum into details, and submits a ResourceChecker to the thread pool; the checker
 * calls onChecked, which starts one DownloadTask per request. Tasks report back through onProgress
 * and onResult, and a shared pending counter decides when the last file has finished and the final
 * state is posted.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.codec.StringDecryptor;
import app.sdk.bootstrap.SdkManager;
import app.stats.StatsListener;

public class ResourceDownloader implements DownloadListener2, ResourceChecker.ResultCallback{
    private static volatile ResourceDownloader instance;

    private static String cacheDirPath;

    /**
     * Holds details of finished files whose result was not CODE_EMPTY; retry downloads these
     * again, or fetches the list again when it is empty.
     */
    private List<GameInfo.Detail> details = new ArrayList<>();
    private long totalBytes = 0;
    /**
     * Bytes received per detail path, capped at each detail's size and summed to compute the
     * overall percentage.
     */
    private ConcurrentHashMap<String, Long> downloadedBytes = new ConcurrentHashMap<>();
    /**
     * Files still outstanding in the current batch; reaching zero in onFileFinished triggers the
     * final state.
     */
    private AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Holds either a ResultCode value or a STATE_ value; requestResourceList proceeds only while
     * it is CODE_NONE.
     */
    private int state;
    /**
     * Counts failed list responses; from the fourth one the state becomes CODE_ERROR instead of
     * CODE_RETRY.
     */
    private int retryCount = 0;
    private ExecutorService executor;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private StatsListener listener;
    private boolean enabled = true;

    private OkHttpClient httpClient;
    private ResourceApi resourceApi;

    /**
     * Source-retained holder of int codes; CODE_RETRY_LATER is 0x0501 and CODE_ERROR is 0x0201,
     * and the STATE_ values share the state field with the codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResultCode{
        int CODE_NONE = 0x0000;
        int CODE_PROGRESS = 0x0401;
        int CODE_DONE = 0x0402;
        int CODE_PAUSED = 0x0403;
        int CODE_CANCELLED = 0x0404;
        int CODE_RETRY = 0x0500;
        int CODE_NETWORK_ERROR = 0x0400;
        int CODE_RETRY_LATER = CODE_RETRY + 1;

        int CODE_EMPTY = 0x0200;
        int CODE_ERROR = CODE_EMPTY + 1;

        int STATE_START = 1;
        int STATE_IDLE = 2;
    }

    /**
     * Endpoints are relative to the server host; the _ query carries the current time in
     * milliseconds so each request URL differs.
     */
    public interface ResourceApi{
        @GET("resource.json")
        Call<GameInfo> getResourceInfo(@Query("_")long sTime);

        @GET("{code}/resource.json")
        Call<GameInfo> getResourceInfoForCode(@Path("code")String code, @Query("_")long sTime);
    }

    /**
     * Double-checked locking on the volatile field; after release clears it, the next call builds
     * a new instance with a new pool.
     */
    public static ResourceDownloader getInstance(){
        if(instance == null)
            synchronized (ResourceDownloader.class){
                if(instance == null)
                    instance = new ResourceDownloader();
            }
        return instance;
    }

    private ResourceDownloader(){
        enabled = true;

        // Connecting may take up to 10 seconds and each read or write up to 60; no proxy is used.
        httpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).
                readTimeout(60, TimeUnit.SECONDS).
                writeTimeout(60, TimeUnit.SECONDS).
                proxy(Proxy.NO_PROXY).
                build();
        Retrofit retrofit = new Retrofit.Builder().client(httpClient)
                .baseUrl(EgretConfigure.getInstance().getServerHost())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        resourceApi = retrofit.create(ResourceApi.class);

        // At most five downloads and checks run at once; the ResourceChecker shares this pool.
        executor = Executors.newFixedThreadPool(5);
    }

    private void reportTotalSize(long totalSize){
        if(listener != null)
            listener.onBytesUpdate(totalSize);
    }

    /**
     * Sets state to STATE_IDLE without notifying, then reports the total on the main thread.
     */
    private void postTotalSize(final long totalSize){
        state = ResultCode.STATE_IDLE;
        mainHandler.post(() -> reportTotalSize(totalSize));
    }

    private void notifyProgress(int progress){
        if(listener != null)
            listener.onProgressUpdate(progress);
    }

    private void postProgress(final int progress){
        mainHandler.post(() -> notifyProgress(progress));
    }

    private void notifyStateChanged(){
        if(listener != null)
            listener.onCountUpdate(state);
    }

    /**
     * The posted lambda reads the field when it runs, so a change made before the post executes is
     * what the listener receives through onCountUpdate.
     */
    private void setStateAndNotify(int state){
        this.state = state;
        mainHandler.post(() -> notifyStateChanged());
    }

    /**
     * 下载单个文件时回调
     */
    private void onFileFinished(int codeError, GameInfo.Detail detail){
        // CODE_EMPTY results are not kept in details.
        boolean noMatchResult = codeError == ResultCode.CODE_EMPTY;
        if(!noMatchResult)
            details.add(detail);
        // Only the call that brings the counter to zero goes on; earlier calls return here.
        int left = pendingCount.decrementAndGet();
        if(left > 0)
            return;
        // If every file reported CODE_EMPTY, the batch ends with CODE_EMPTY.
        if(details.isEmpty()){//没有需要更新内容
            setStateAndNotify(ResultCode.CODE_EMPTY);
        }
        else{//下载完成或出错
            boolean changeState = false;
            // The first non-null kept detail's getDownloadResult decides the final state; this
            // call's code is used only when every kept entry is null.
            for(int y = 0; y < details.size(); y ++){
                GameInfo.Detail detail2 = details.get(y);
                if(detail2 == null)
                    continue;
                setStateAndNotify(detail2.getDownloadResult());
                changeState = true;
                break;
            }
            if(!changeState)
                setStateAndNotify(codeError);
        }
    }

    /**
     * details is cleared first, which is why retry passes a copy.
     */
    private void startDownloads(List<GameInfo.Detail> requests){
        details.clear();
        // A null list ends the cycle with CODE_ERROR.
        if(requests == null){
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            state = ResultCode.CODE_ERROR;
            setStateAndNotify(ResultCode.CODE_ERROR);
            return;
        }
        totalBytes = 0;
        downloadedBytes.clear();
        for(GameInfo.Detail detail : requests){
            final String path = detail.getPath();
            downloadedBytes.put(path, 0l);
            // Example: sizes 300 and 700 give totalBytes 1000 and two path entries starting at 0.
            totalBytes += detail.getSize();
        }
        postTotalSize(totalBytes);
        pendingCount.set(requests.size());
        // An empty request list is reported as CODE_ERROR, not CODE_EMPTY.
        if(pendingCount.get() == 0){
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            state = ResultCode.CODE_ERROR;
            setStateAndNotify(ResultCode.CODE_ERROR);
            return;
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        for(GameInfo.Detail detail : requests){
            final String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + detail.getPath();
            // Each task gets this object as its listener, so onProgress and onResult come back
            // here.
            DownloadTask downloadTask = DownloadTask.create(httpClient, detail, this);
            executor.execute(downloadTask);
        }
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    //获取远程配置文件
    public void requestResourceList(){
        // While disabled, every call reports CODE_ERROR without any network request.
        if(!enabled){
            state = ResultCode.CODE_ERROR;
            setStateAndNotify(state);
            return;
        }
        // Any state other than CODE_NONE, including one left from an earlier cycle, makes this
        // call do nothing; retry resets it first.
        if(state != ResultCode.CODE_NONE)
            return;
        state = ResultCode.STATE_START;
        Call<GameInfo> call;
        // A local-only config requests resource.json at the host root; otherwise the file is
        // requested under the app name.
        if(SdkManager.getInstance().getSdkConfig().isLocalOnly())
            call = resourceApi.getResourceInfo(System.currentTimeMillis());
        else
            call = resourceApi.getResourceInfoForCode(EgretConfigure.getInstance().getAppName(), System.currentTimeMillis());
        call.enqueue(new Callback<GameInfo>() {
            @Override
            public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
                GameInfo gameInfo = response.body();
                if(!response.isSuccessful() || gameInfo == null){
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response.message();
                    retryCount++;
                    // retryCount 1 to 3 gives CODE_RETRY, 4 and above CODE_ERROR.
                    state = retryCount > 3 ? ResultCode.CODE_ERROR : ResultCode.CODE_RETRY;
                    setStateAndNotify(state);
                    return;
                }
                List<GameInfo.Detail> gameInfoDetails = new ArrayList<>();
                final List<GameInfo.Detail> subscriptInfos = gameInfo.getScriptChecksums();
                if(subscriptInfos != null && !subscriptInfos.isEmpty()){
                    gameInfoDetails.addAll(subscriptInfos);
                }
                final GameInfo.Detail resourceInfo = gameInfo.getResourceChecksum();
                if(resourceInfo != null){
                    // Flagged so ResourceChecker routes it to the directory-hash check; script
                    // checksums stay unflagged.
                    resourceInfo.setResource(true);
                    gameInfoDetails.add(resourceInfo);
                }
                if(gameInfoDetails.isEmpty()){
                    state = ResultCode.CODE_ERROR;
                    setStateAndNotify(state);
                    return;
                }
                final String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // The check runs off the main thread on the shared pool.
                executor.submit(new ResourceChecker(gameInfoDetails, ResourceDownloader.this));
            }

            @Override
            public void onFailure(Call<GameInfo> call, Throwable t) {
                final String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + t.getMessage();
                state = ResultCode.CODE_ERROR;
                setStateAndNotify(state);
            }
        });
    }

    @Override
    public void onChecked(boolean success, List<GameInfo.Detail> requests){
        // Runs on the checker's pool thread; a failed check is reported as CODE_NETWORK_ERROR.
        if(!success){//检测配置发生错误，不继续进行下载
            setStateAndNotify(ResultCode.CODE_NETWORK_ERROR);
        }
        else
            startDownloads(requests);
    }

    /**
     * 下载更新文件的临时/目标目录
     */
    public File getDownloadDir() {
        if(TextUtils.isEmpty(cacheDirPath)){
            String url = EgretConfigure.getInstance().buildApiUrl();
            url = url.substring(0, url.lastIndexOf('/') + 1);
            cacheDirPath = getStorageDirectory() + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + url.replaceFirst(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        File file = new File(cacheDirPath);
        if(!file.exists()){
            file.mkdirs();
        }
        return file;
    }

    public void release(){
        // Drops pending main-thread posts; shutdown lets queued tasks finish, and the static
        // cacheDirPath survives.
        mainHandler.removeCallbacksAndMessages(null);
        details.clear();
        downloadedBytes.clear();
        if(executor != null && !executor.isShutdown()){
            executor.shutdown();
        }
        instance = null;
    }

    public void retry(){
        // With no kept details the whole list is fetched again; otherwise the same details are
        // downloaded again, copied because startDownloads clears details.
        if(details.isEmpty()){
            state = ResultCode.CODE_NONE;
            requestResourceList();
            return;
        }
        startDownloads(new ArrayList<>(details));
    }

    @Override
    public void onResult(GameInfo.Detail detail, int code){
        onFileFinished(code, detail);
    }

    /**
     * 从网络获取实际下载进度
     */
    @Override
    public void onProgress(GameInfo.Detail fileInfo, long loadedBytes){
        // Only increases are stored, capped at the file size. Example: files of 300 and 700 bytes
        // with 150 and 700 loaded give 850 * 100 / 1000 = 85 percent.
        Long curLoaded = downloadedBytes.get(fileInfo.getPath());
        if (curLoaded == null)
            curLoaded = 0l;
        loadedBytes = Math.min(fileInfo.getSize(), loadedBytes);
        if (curLoaded < loadedBytes)
            downloadedBytes.put(fileInfo.getPath(), loadedBytes);
        long progress = 0;
        for (Long value: downloadedBytes.values()) {
            if (value != null)
                progress += value;

        }
        // With totalBytes zero every stored value is capped at zero as well, so 0 / 0 gives NaN
        // and the cast yields 0.
        postProgress((int) (progress * 100.0F / totalBytes));
    }

    /**
     * 获取下载文件更新缓存目录
     */
    public String getStorageDirectory() {
        // Returns an empty string when the channel directory under the cache path cannot be
        // created, so getDownloadDir then builds a relative path.
        final File dir = new File(EgretConfigure.getInstance().getCacheDirPath(), EgretConfigure.getInstance().getChannelCode());
        if(!dir.exists() && !dir.mkdirs()){
            return "";
        }
        return dir.getAbsolutePath();
    }

    public int getState(){
        return state;
    }

    public void setListener(StatsListener listener){
        this.listener = listener;
    }
}
