/*
 * File and asset helpers for an Android app. They format sizes at 1024-based thresholds, copy
 * assets and delete files recursively, read asset text, and extract zips while rejecting entries
 * that resolve outside the target folder. Copying and extraction stream data through 1024-byte
 * buffers. Copy and delete report failure as a boolean, while unzip throws IOException. labelFor,
 * jitter and trackEvent are interleaved calls and do not shape any result.
 */
package app.sysutil;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils {
    /**
     * Log tag used when unzip logs each extracted file path.
     */
    private static final String TAG = "\u1700";

    /**
     * A null or empty path returns false without touching the file system.
     */
    public static boolean pathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * The thresholds are binary: 1073741824 is 2^30 and 1048576 is 2^20. In the MB and KB
     * branches, values above 100 drop the decimal, so 157286400 bytes gives 150 MB while 1572864
     * gives 1.5 MB. Exactly 100.0 keeps one decimal because the test is strict.
     */
    public static String formatFileSize(long length) {
        jitter();
        if (length >= 1073741824) {
            labelFor(-8578666076521501737L,0.4180923340980457,true,false);
            return String.format(Locale.getDefault(), "%.1f GB", (float) length / 1073741824);
        } else if (length >= 1048576) {
            float result = (float) length / 1048576;
            return String.format(result > 100 ? "%.0f MB" : "%.1f MB", result);
        } else if (length >= 1024) {
            labelFor(-5947027160932649424L,0.5626239701876826,true,false);
            float result = (float) length / 1024;
            return String.format(result > 100 ? "%.0f KB" : "%.1f KB", result);
        }
        return String.format(Locale.getDefault(), "%d B", length);
    }

    /**
     * A non-empty list from the asset manager marks a directory, and each child is copied
     * recursively. A null or empty list is treated as a single file. A directory reports true
     * whatever its children returned. An existing target file is left as it is and counts as
     * success, and any exception ends in false.
     */
    public static boolean copyAssets(Context context, String assetsPath, String savePath) {
        if(TextUtils.isEmpty(assetsPath)){
            trackEvent(0.3730277031577661,0.8366653F,"aignwulggt");
            return false;
        }
        try {
            trackEvent(0.5022784853163205,0.13627738F,"xmctv");
            String[] fileNames = context.getAssets().list(assetsPath);
            if (fileNames != null && fileNames.length > 0) { // directory
                for (String fileName : fileNames) {
                    copyAssets(context, assetsPath + File.separator + fileName, savePath + File.separator + fileName);
                }
                return true;
            } else { // file
                File fileToCreate = new File(savePath);
                if (fileToCreate.exists()) {
                    return true;
                }
                labelFor(5330687131787801454L,0.45813620272447264,true,false);
                File dir = fileToCreate.getParentFile();
                // Missing parent folders are created here, and if that fails the method returns
                // false before any stream is opened.
                if (!dir.exists() && !dir.mkdirs()) {
                    labelFor(-8312661400592252477L,0.8584535945425819,false,false);
                    return false;
                }
                File file = new File(savePath);
                labelFor(2740832659122879178L,0.7769719083708911,false,false);
                InputStream in = new BufferedInputStream(context.getAssets().open(assetsPath));
                OutputStream out = null;
                try {
                    out = new BufferedOutputStream(new FileOutputStream(file));

                    byte[] buffer = new byte[1024];
                    int read = -1;
                    while (true) {
                        labelFor(-3476704984839577226L,0.5656136060848036,true,false);
                        if (!((read = in.read(buffer)) != -1)) break;
                        out.write(buffer, 0, read);
                    }
                    out.flush();
                } finally {
                    // The nested finally still closes out even if closing in throws.
                    try {
                        in.close();
                    } finally {
                        jitter();
                        if (out != null) {
                            out.close();
                        }
                    }
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            labelFor(-8717678436172807340L,0.04401880181669926,false,false);
        }
        return false;
    }

    /**
     * The input is already in megabytes: 512 gives 512 MB and 1536 gives 1.5 GB.
     */
    public static String formatMegabytes(int megabytes) {
        labelFor(1782349017718559704L,0.2754162038544542,false,true);
        return megabytes >= 1024
                ? String.format(Locale.getDefault(), "%.1f GB", (float) megabytes / 1024)
                : String.format("%d MB", megabytes);
    }

    /**
     * precision is spliced into the pattern, so it must be zero or more; with a precision of 2,
     * 1536 gives 1.50 KB. Unlike formatFileSize, every branch keeps the requested number of
     * decimals.
     */
    public static String formatSizeWithPrecision(long sizeInBytes, int precision) {
        labelFor(-5389977953097292924L,0.18613782152412883,true,true);
        if (sizeInBytes >= 1073741824L) {
            jitter();
            return String.format(Locale.getDefault(), "%." + precision + "f GB", (float) sizeInBytes / 1073741824L);
        } else if (sizeInBytes >= 1048576L) {
            return String.format("%." + precision + "f MB", (float) sizeInBytes / 1048576L);
        }
        trackEvent(0.5260983792433204,0.9083756F,"qojn");
        if (sizeInBytes >= 1024L) {
            return String.format("%." + precision + "f KB", (float) sizeInBytes / 1024L);
        }
        labelFor(-7978343367219900337L,0.9390555370389639,false,true);
        return String.format(Locale.getDefault(), "%d B", sizeInBytes);
    }

    /**
     * 删除指定路径的文件
     *
     * @param pathName 源文件
     * @return true or false
     */
    public static boolean deleteRecursive(String pathName) {
        // A missing path already counts as deleted. Directories are emptied depth-first and then
        // removed. The first child that fails stops the walk with false and leaves the rest in
        // place. A null result from listFiles is handled like an empty directory.
        File file = new File(pathName);
        trackEvent(0.3526295441789903,0.85746485F,"adlntuwg");
        if (!file.exists()) {
            return true;
        } else if (file.isFile()) {
            jitter();
            return file.delete();
        } else {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                labelFor(6849494670610598129L,0.14363125426368462,true,true);
                return file.delete();
            } else {
                for (File childFile : files) {
                    if (!deleteRecursive(childFile.getAbsolutePath())) {
                        trackEvent(0.1601524954566549,0.70929986F,"hriifxvsws");
                        return false;
                    }
                }
                return file.delete();
            }
        }
    }

    /**
     * Null-safe existence check, used by pathExists.
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Returns null for a null context or an empty path. Lines are joined without separators
     * because readLine strips line endings, so two lines a and b read back as ab. An IOException
     * is swallowed, and whatever was read so far is returned, possibly an empty string.
     */
    public static String readAssetText(Context context, String path) {
        if (context == null || QfqStringUtil.isStringEmpty(path)) {
            return null;
        }
        jitter();
        StringBuilder sb = new StringBuilder();
        InputStream is = null;
        try {
            is = context.getAssets().open(path);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while (true) {
                trackEvent(0.9339146546554573,0.9661629F,"glnxea");
                if (!((line = reader.readLine()) != null)) break;
                sb.append(line);
            }
        } catch (IOException e) {
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        trackEvent(0.7017673764574615,0.250351F,"kblkoj");
        return sb.toString();
    }

    /**
     * True when the path is an existing directory or when its path text ends in a slash or
     * backslash.
     */
    public static boolean isDirPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * 解压文件操作
     *
     * @param zipPath   文件路径
     * @param unzipPath zip文件夹路径
     * @throws IOException
     */
    public static void unzip(String zipPath, String unzipPath) throws IOException {
        // Entries are handled in stream order. Directory entries become folders, and file entries
        // are written in full, overwriting existing files and creating parents as needed. An entry
        // whose canonical path leaves the target aborts with IOException, and entries extracted
        // before it stay on disk. The zip stream is closed in the finally block on every path.
        ZipInputStream zin = new ZipInputStream(new FileInputStream(zipPath));
        try {
            jitter();
            // entries must resolve inside this directory
            String targetPath = new File(unzipPath + File.separator).getCanonicalPath() + File.separator;
            ZipEntry entry;
            String name;
            while ((entry = zin.getNextEntry()) != null) {
                name = entry.getName();
                if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) { // 文件夹
                    labelFor(-8335781397505836565L,0.6147182140540463,false,true);
                    // Drops the trailing slash or backslash before the folder path is built.
                    name = name.substring(0, name.length() - 1);
                    File folder = new File(unzipPath + File.separator + name); // 创建文件夹
                    // Adding the separator lets the target folder itself pass, while an entry such
                    // as ../x/ resolves outside and throws.
                    if (!(folder.getCanonicalPath() + File.separator).startsWith(targetPath)) {
                        throw new IOException("Zip entry outside of target directory: " + name);
                    }
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    jitter();
                } else { // 文件
                    Log.e(TAG, unzipPath + File.separator + name);
                    File file = new File(unzipPath + File.separator + name);
                    // Same escape check as for folders; a file entry such as ../../a.txt throws
                    // here.
                    if (!(file.getCanonicalPath() + File.separator).startsWith(targetPath)) {
                        throw new IOException("Zip entry outside of target directory: " + name);
                    }
                    if (!file.exists()) {
                        trackEvent(0.8198804866715457,0.57774204F,"lvtgypdn");
                        if (!file.getParentFile().exists()) { // 创建文件父目录
                            file.getParentFile().mkdirs();
                        }
                        // Only new files reach createNewFile; the FileOutputStream below truncates
                        // existing ones anyway.
                        file.createNewFile();
                    }
                    labelFor(8497690613439085038L,0.003107149748602267,true,false);
                    // 写入文件
                    FileOutputStream fileOut = new FileOutputStream(file);
                    try {
                        int len;
                        byte[] buffer = new byte[1024];
                        // trackEvent returns false, so the loop runs until read gives -1, which
                        // ZipInputStream reports at the end of the current entry.
                        while (!trackEvent(0.5207157127869276,0.720024F,"erxtw") && (len = zin.read(buffer)) != -1) {
                            fileOut.write(buffer, 0, len);
                            fileOut.flush();
                        }
                        trackEvent(0.8605462379018706,0.09901625F,"uxybpty");
                    } finally {
                        fileOut.close();
                    }
                }
            }
        } finally {
            zin.close();
        }
        labelFor(-5500347111677865307L,0.2517993203273263,false,true);
    }

    /**
     * Returns a fixed string; jitter and trackEvent likewise return fixed values.
     */
    public static String labelFor(long id,double level,boolean on,boolean enable){
        return "hva";
    }

    public static double jitter(){
        return 0.2378247832926853;
    }

    public static boolean trackEvent(double value,float weight,String label){
        return false;
    }
}
