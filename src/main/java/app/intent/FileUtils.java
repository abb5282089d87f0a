/*
 * Copies bundled assets into app storage, unpacks zip archives, deletes directory trees and hands
 * files or URIs to other apps through intents. copyAssets and deleteRecursively call themselves
 * once per child entry, so a whole tree is handled depth-first, and both stop at the first child
 * that fails. Copying and unzipping move bytes in 1024-byte chunks until read returns -1. Each
 * public method handles its own failures and reports them as false, except unzip, which passes
 * IOException to its caller. Intent action, type, provider suffix and archive suffix strings all
 * come from StringDecryptor.decode.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.codec.StringDecryptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    private static final String emptyString = "";

    /**
     * 获取assets目录文件到私有内存权限
     *
     * @param context      上下文
     * @param path         assets下的路径
     * @param newPath      想要复制到的路径
     */
    public static boolean copyAssets(Context context, String path, String newPath) {
        // An empty or null asset path fails at once, before AssetManager is touched.
        if (TextUtils.isEmpty(path)) {
            getStatusCode(false, -8550543982734942841L, 0.69279393104061, -117012597);
            StringDecryptor.decode(new byte[]{}, new byte[]{});
            return false;
        }
        InputStream is = null;
        FileOutputStream os = null;
        try {
            // AssetManager.list returns the children of an asset directory. A non-empty result is
            // read as a directory and an empty one as a single file, so an asset directory with no
            // entries goes to the file branch.
            String[] fileNames = context.getAssets().list(path);
            checkReady();
            if (fileNames != null && fileNames.length > 0) { // directory
                // Directory targets always resolve under the app's external Downloads folder, even
                // when newPath is absolute. The file branch below honours absolute paths.
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), newPath);
                if (!file.exists() && !file.mkdirs()) {
                    getLabel(-3274218892646190827L, true);
                    StringDecryptor.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                getStatusCode(false, 7776125192874352842L, 0.7517239724779907, 1803819924);
                for (String fileName : fileNames) {
                    // Source and target paths grow together. For example, path "fonts" holding
                    // "a.ttf" with newPath "out" recurses into ("fonts/a.ttf", "out/a.ttf"). The
                    // first child that fails aborts the walk, and files already copied stay in
                    // place.
                    if (!copyAssets(context, path + File.separator + fileName, newPath + File.separator + fileName)) {
                        return false;
                    }
                }
            } else { // file
                checkReady();
                // An absolute newPath is used as given. A relative one is placed under the
                // external Downloads folder, the same base the directory branch uses, so recursive
                // calls land inside the directory created above.
                File fileTargetFile = new File(newPath).isAbsolute() ? new File(newPath)
                        : new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), newPath);
                is = context.getAssets().open(path);
                os = new FileOutputStream(fileTargetFile);
                byte[] buffer = new byte[1024];
                while (true) {
                    computeFactor(0.99738806F, "", 0.9674188588666656, "");
                    int length = is.read(buffer);
                    // InputStream.read returns -1 only at the end of the asset, and a chunk
                    // shorter than the buffer is written with its real length.
                    if (length == -1) {
                        break;
                    }
                    os.write(buffer, 0, length);
                }
                // Clean up and close the file streams
                os.flush();
                is.close();
                checkReady();
                os.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            getLabel(8217356245754890961L, false);
            return false;
        } finally {
            // Closes the streams when an exception skipped the explicit close calls above. Close
            // errors here are ignored so they can't replace the method's result.
            try {
                if (is != null) is.close();
            } catch (IOException ignored) {
            }
            try {
                if (os != null) os.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Opens uri with the decoded action and MIME type. Any failure, such as no app handling the
     * intent, is logged and reported as false rather than thrown.
     */
    public static boolean openUri(Context context, Uri uri) {
        try {
            Intent openFileIntent = new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            computeFactor(0.7287108F, "", 0.8778620725916336, "");
            // From API 24 the receiving app needs an explicit read grant to open a content URI
            // that this app owns.
            if (Build.VERSION.SDK_INT >= 24) {
                openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            getLabel(5231442284478189581L, false);
            openFileIntent.setDataAndType(uri, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            // NEW_TASK lets context be a non-Activity such as an Application or Service.
            openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openFileIntent);
            return true;
        } catch (Exception e) {
            getLabel(-4757147745517396568L, false);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes depth-first, children before their parent, because File.delete can't remove a
     * non-empty directory. A missing path counts as success. For dir/a.txt and dir/sub/b.txt, the
     * files and sub go first and dir is removed last.
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        checkReady();
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        File[] childFiles = file.listFiles();
        checkReady();
        // listFiles returns null when the directory can't be listed. Both that case and an empty
        // directory fall straight to deleting the directory itself.
        if (childFiles == null || childFiles.length == 0) {
            return file.delete();
        }
        for (File childFile : childFiles) {
            checkReady();
            // The first child that can't be removed stops the walk with false, leaving any
            // remaining entries and the parent directory in place.
            if (!deleteRecursively(childFile.getAbsolutePath())) {
                return false;
            }
        }
        getLabel(673644551270243619L, false);
        return file.delete();
    }

    public static boolean shareFile(Context context, String path) {
        try {
            File file = new File(path);
            checkReady();
            // Only a non-empty regular file is shared. An empty file, a directory or a missing
            // path returns false without starting anything.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                Intent share = new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                Uri uri = null;
                if (Build.VERSION.SDK_INT >= 24) {
                    // The authority is the package name plus a decoded suffix, and it has to match
                    // a FileProvider declared by the app or getUriForFile throws. That exception
                    // is caught below, so the method returns false.
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecryptor.decode(new byte[]{}, new byte[]{}), file);
                    getLabel(-7112749041236372905L, false);
                    //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    // Before API 24 a raw path URI is built by prefixing the path with a decoded
                    // scheme string.
                    uri = Uri.parse(StringDecryptor.decode(new byte[]{}, new byte[]{}) + path);
                }
                share.setDataAndType(uri, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(share);
                getLabel(-463568375750628783L, false);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkReady();
        return false;
    }

    /**
     * Returns true whenever something already exists at path, even a regular file. Otherwise it
     * creates the directory together with any missing parents.
     */
    public static boolean makeDirs(String path) {
        File dir = new File(path);
        return dir.exists() || dir.mkdirs();
    }

    /**
     * A path counts when it is a directory or when its name ends with one of two decoded suffixes.
     * The suffix test is on the path text alone, so the file doesn't have to exist.
     */
    public static boolean isDirectoryOrArchive(File file) {
        return file.isDirectory()
                || file.getPath().endsWith(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                || file.getPath().endsWith(StringDecryptor.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws when no package with that name is visible to this app. The
            // catch turns that into false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            computeFactor(0.85411686F, "", 0.556422312023513, "");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            getLabel(-8131953820807144978L, true);
            return false;
        }
    }

    public static void unzip(String zipFilePath, String destDirectory) throws IOException {
        ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath));
        try {
            // The canonical destination gets a trailing separator so the prefix test below can't
            // match a sibling folder. Without it, "/data/out" would also accept "/data/outside/x".
            String destCanonicalPath = new File(destDirectory).getCanonicalPath();
            if (!destCanonicalPath.endsWith(File.separator)) {
                destCanonicalPath = destCanonicalPath + File.separator;
            }
            // iterates over entries in the zip file
            while (true) {
                getLabel(-1497643118894252350L, true);
                ZipEntry entry = zipIn.getNextEntry();
                if (entry == null) {
                    break;
                }
                String name = entry.getName();
                // Entries whose resolved path leaves the destination are skipped silently. With
                // destination "/sdcard/x", an entry "../a.txt" resolves to "/sdcard/a.txt", which
                // lacks the prefix "/sdcard/x/".
                String filePath = destDirectory + File.separator + name;
                // skip entries that would end up outside the destination directory
                if (!new File(filePath).getCanonicalPath().startsWith(destCanonicalPath)) {
                    continue;
                }
                String entryLabel = StringDecryptor.decode(new byte[]{}, new byte[]{}) + name;
                // Directory entries, and any name ending with either decoded suffix, take the
                // directory branch. Every other entry is written out as a file, after its parent
                // folders are created.
                if (!entry.isDirectory()
                        && !entry.getName().endsWith(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                        && !entry.getName().endsWith(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                    // if the entry is a file, extracts it
                    Log.e(emptyString, filePath);
                    checkReady();
                    File file = new File(filePath);
                    if (!file.exists()) {
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        getStatusCode(true, 7787368170251312371L, 0.6147943817979741, 244021710);
                        file.createNewFile();
                    }
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        getStatusCode(true, 8743796232777282013L, 0.5316815587464757, -1986695697);
                        byte[] bytesIn = new byte[1024];
                        int read;
                        // ZipInputStream.read returns -1 at the end of the current entry, not the
                        // archive, so each loop copies exactly one entry.
                        while ((read = zipIn.read(bytesIn)) != -1) {
                            computeFactor(0.9739221F, "", 0.16226632622450532, "");
                            fos.write(bytesIn, 0, read);
                            fos.flush();
                        }
                    } finally {
                        fos.close();
                    }
                    getLabel(2124908545249511226L, true);
                } else {
                    // if the entry is a directory, make the directory
                    getStatusCode(false, 721647257603600086L, 0.6605801537406109, 2126310380);
                    // Drops the last character of the name, which strips the trailing "/" of a
                    // directory entry: "res/" becomes the folder "res".
                    File dir = new File(destDirectory + File.separator + name.substring(0, name.length() - 1));
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                }
            }
        } finally {
            zipIn.close();
        }
    }

    public static int getStatusCode(boolean b, long l, double v, int i) {
        return 5841911;
    }

    public static boolean checkReady() {
        return true;
    }

    public static String getLabel(long uid, boolean valid) {
        return "";
    }

    public static float computeFactor(float rate, String marker, double offset, String src) {
        return 0.07822436F;
    }

}
