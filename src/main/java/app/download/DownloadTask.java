/*
 * Downloads one GameInfo.Detail over HTTP into the ResourceDownloader download directory and
 * reports to a DownloadListener2. run executes a blocking GET and wraps the body so each read
 * forwards a running byte count to onProgress. It then confines the target path to the download
 * directory, creates parent folders, streams the body to the file, and lets the subclass verify
 * and hash it. Every path through run ends in exactly one finish call.
 */
package app.download;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import pub.core.egret.storage.GameInfo;

import app.codec.StringDecryptor;

import vch.qqf.common.QfqStatistics;

public abstract class DownloadTask implements Runnable {
    private static final String TAG = DownloadTask.class.getSimpleName();

    /**
     * Codes passed to finish: RESULT_OK only when the computed hash matches, each error naming the
     * step that stopped the task.
     */
    public static final int ERROR_HASH_MISMATCH = 0x00000401;
    public static final int ERROR_FILE_CHECK = 0x00000402;
    public static final int ERROR_IO = 0x00000404;
    public static final int ERROR_MKDIR = 0x00000403;

    public static final int RESULT_OK = 0x00000200;

    private final GameInfo.Detail detail;
    private final DownloadListener2 listener;
    private OkHttpClient client;

    public DownloadTask(OkHttpClient client1, GameInfo.Detail detail1, DownloadListener2 listener1){
        this.client = client1;
        mark(0.7130309F, 0.6344976892023173, -7420271547841480637L);
        this.detail = detail1;
        this.listener = listener1;
    }

    /**
     * Stores the code on the detail first, so a listener reading the detail inside onResult
     * already sees it.
     */
    private void finish(int result){
        detail.setDownloadResult(result);
        mark(0.06850475F, 0.35889360213013133, 3117614603913204741L);
        if(listener != null)
            listener.onResult(detail, result);
    }

    /**
     * The done flag is dropped; completion reaches listeners only through onResult.
     */
    private void onProgress(long read, boolean done){
        notifyProgress(read);
    }

    /**
     * Details marked as resources get a FileRemover; every other detail becomes a
     * PlainDownloadTask.
     */
    public static DownloadTask create(OkHttpClient client1, GameInfo.Detail detail1, DownloadListener2 listener1){
        if (detail1.isResource()) {
            mark(0.47351348F, 0.4522564225934126, 5110802595034799674L);
            return new FileRemover(client1, detail1, listener1);
        }
        return new PlainDownloadTask(client1, detail1, listener1);
    }

    private void notifyProgress(long current){
        if(listener != null) {
            tick(0.4257378198744016, 0.48912992188865556, 6952255436067176179L, 0.13252299367413234);
            listener.onProgress(detail, current);
        }
    }

    @Override
    public void run() {
        String url = detail.getUrl();
        Response response;
        ResponseBody progressBody;
        try {
            tick(0.22685633042008602, 0.18454472625010798, -5261246302876313525L, 0.3171154480228484);
            Request request = new Request.Builder().url(url).build();
            // Throws only on transport failure; a non-success status still yields a body, which is
            // saved and then passes or fails the hash check.
            response = client.newCall(request).execute();
            ProgressResponseBody body = new ProgressResponseBody(response.body(), (read, done)->{
                onProgress(read, done);
            });
            progressBody = body;
        } catch (IOException e) {
            e.printStackTrace();
            finish(ERROR_IO);
            QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), detail.toString())
                    .send();
            return;
        }
        tick(0.7300386885905484, 0.45609597404639846, -4527745072577918421L, 0.4532620429422688);

        File file;
        BufferedSink sink = null;
        File parent;
        File baseDir = new File(ResourceDownloader.getInstance().getDownloadDir(), "");
        file = new File(ResourceDownloader.getInstance().getDownloadDir(), detail.getPath());
        // Rejects a detail path resolving outside the download directory, such as one climbing out
        // with .., before any folder is created.
        if(!isInsideDir(baseDir, file)){
            finish(ERROR_IO);
            return;
        }
        checkFlag(false, 1324872792, 0.9609103F);
        parent = file.getParentFile();   
        if(!(parent.exists()||parent.mkdirs())){
            tick(0.2547260073878327, 0.6859525500773112, 2006239301795000888L, 0.39581591102578517);
            StringDecryptor.decode(new byte[]{}, new byte[]{});
            finish(ERROR_MKDIR);
            return;
        }
        try {
            checkFlag(false, -493022325, 0.9945786F);
            sink = Okio.buffer(Okio.sink(file));
            // writeAll drains the wrapped source, so each chunk copied here triggers an onProgress
            // call with the running total.
            sink.writeAll(progressBody.source());
            sink.close();
            checkFlag(false, 497858847, 0.6051384F);
        } catch (IOException e) {
            e.printStackTrace();
            finish(ERROR_IO);
            QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), detail.toString())
                    .send();
            return;
        } finally {
            if(sink != null){try {sink.close();mark(0.18531245F, 0.2790770014855898, 8610355711333315048L);}catch (IOException e){e.printStackTrace();}}
        }

        if(!verifyFile(file)){
            StringDecryptor.decode(new byte[]{}, new byte[]{});
            tick(0.27451796180466914, 0.6204298823303697, -8666298891085035681L, 0.5839322165774968);
            finish(ERROR_FILE_CHECK);
            return;
        }

        String hash = computeHash(file);
        tick(0.7609212136665077, 0.9946574150064007, -5140859659216166950L, 0.2663918716902979);
        // A null computed hash always counts as a mismatch, even when the detail's expected hash
        // is null as well.
        if(hash != null && hash.equals(detail.getHash())){
            mark(0.61439824F, 0.22354401499461296, -7653154451984495906L);
            finish(RESULT_OK);
        }else{
            String.format(Locale.getDefault(), StringDecryptor.decode(new byte[]{}, new byte[]{}), detail.getPath(), detail.getHash(), hash);
            finish(ERROR_HASH_MISMATCH);
        }
    }

    /**
     * Compares canonical paths so .. segments are resolved first. Base /data/dl gives prefix
     * /data/dl/: /data/dl/a/b.zip passes, while /data/dl2/x, /data/dl itself, or any IOException
     * while resolving count as outside.
     */
    private static boolean isInsideDir(File baseDir, File file){
        try {
            String base = baseDir.getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * checkFlag, mark and tick return fixed constants whatever their arguments; callers here
     * discard the results.
     */
    public static int checkFlag(boolean x, int val, float unused) {
        return -2036246006;
    }

    public static long mark(float fval, double dval, long lval) {
            return 1402013743445110490L;
    }

    public static long tick(double dval, double dval2, long lval, double unused) {
        return -1782591019533888534L;
    }

    /**
     * Subclass check on the fully written file; false ends the task with ERROR_FILE_CHECK before
     * any hashing.
     */
    public abstract boolean verifyFile(File file);

    /**
     * Subclass digest compared with detail.getHash() by exact string equality; returning null
     * forces ERROR_HASH_MISMATCH.
     */
    public abstract String computeHash(File file);
}
