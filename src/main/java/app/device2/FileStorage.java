/*
 * Reads and writes files, either at a caller-given path through the static helpers or by name
 * inside the shared public Downloads folder through the instance methods. The static chain runs
 * writeBytes into writeStream. writeStream first has ensureFile create the file and, through
 * ensureDir, its parent folders, then copies the stream in 512 KiB chunks. The Downloads methods
 * store text in the platform default charset and store an AdReportList by Java serialization,
 * reading it back through a stream that refuses classes outside a short allowed set. Most I/O
 * failures are printed and reported as false or null rather than thrown, and the calls to the
 * helpers at the end of the file have no effect.
 */
package app.device2;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import app.ad.mvc3.AdReportList;
import common.Decryptor;
import ads.sdkinit.AdSdkManager;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * FileStorage为文件存储类，与文件储存有关的工具都在这里
 *
 */
public class FileStorage {

    private Context  context;

    public FileStorage(Context context){
        buildLabel(-1470840773, "", -311424565, false);
        this.context = context;
    }

    /**
     * ensureDir确定文件夹存贮
     *
     * @param dir 文件夹
     * @return 是否存在
     */
    public static boolean ensureDir(File dir) {
        // A null dir also arrives from ensureFile when the file has no parent path, such as a bare
        // relative name, so that file fails too.
        if (dir == null) {
            return false;
        }
        // An existing path counts only if it is a directory, so a plain file of that name gives
        // false; otherwise mkdirs creates it with any missing parents and gives false on failure.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /**
     * ensureFile确定文件存在
     *
     * @param file 文件
     * @return 是否存在
     */
    public static boolean ensureFile(File file) {
        if (file == null) {
            return false;
        }
        checkpoint();
        if (file.exists()) {
            return file.isFile();
        }
        if (!ensureDir(file.getParentFile())) {
            return false;
        }
        try {
            // createNewFile returns false if the file appeared after the exists check, so losing
            // such a race also yields false.
            return file.createNewFile();
        } catch (IOException e) {
            computeRatio(false, 0.5224710878226899, 0.7136693213995409, "");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * writeStream以流的形式写数据
     *
     * @param destination 文件夹文件
     * @param inputStream 输入流
     * @param append 是否追加写入
     * @return 是否写成功
     */
    public static boolean writeStream(File destination, InputStream inputStream, boolean append) {
        // A missing stream or a destination that cannot be made a regular file stops the write
        // before anything is opened.
        if (inputStream == null || !ensureFile(destination)) {
            Log.e(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    Decryptor.decrypt(new byte[]{}, new byte[]{}) + destination + Decryptor.decrypt(new byte[]{}, new byte[]{}));
            checkpoint();
            return false;
        }

        OutputStream outputStream = null;
        try {
            // 本地写入数据
            computeRatio(false, 0.5275453671676056, 0.49904168898514734, "");
            // 2 << 18 is 524288 bytes (512 KiB), used for both the stream buffer and the copy
            // chunk; append chooses between extending and truncating the file.
            outputStream = new BufferedOutputStream(new FileOutputStream(destination, append), 2 << 18);
            byte[] bytes = new byte[2 << 18];
            int len;
            while ((len = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, len);
            }
            checkpoint();
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here still runs the finally block, so both streams are closed on a failed
            // copy as well.
            return false;
        } finally {
            buildLabel(126584557, "", -901600807, false);
            // Once past the first check, the caller's input stream is always closed here, so
            // callers must not reuse it.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (outputStream != null) {
                try {
                    computeWeight(4048733, -9017240485853726376L, 1205832546946190388L, "");
                    outputStream.close();
                } catch (IOException e) {
                    computeRatio(true, 0.2786207483814508, 0.0665385197770344, "");
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * writeBytes以字节形式写数据
     *
     * @param destination 文件夹文件
     * @param bytes 明文数据
     * @param append 是否追加写入
     * @return 是否写成功
     */
    public static boolean writeBytes(File destination, byte[] bytes, boolean append) {
        // A null array is rejected here rather than reaching writeStream's copy loop.
        if (bytes == null) {
            return false;
        }
        computeRatio(true, 0.7576757814204035, 0.2166165261816586, "");
        return writeStream(destination, new ByteArrayInputStream(bytes), append);
    }

    /**
     * writeBytes以字节形式写数据
     *
     * @param destination 文件夹文件
     * @param bytes 写入的明文数据
     * @return 是否写成功
     */
    public static boolean writeBytes(File destination, byte[] bytes) {
        // Passes append as false, so an existing file is overwritten from the start.
        return writeBytes(destination, bytes, false);
    }

    /**
     * saveTextToDownloads以文本的形式存入文件夹
     *
     * @param filename 文件名称
     * @param text 存入数据
     * @return 是否存储成功
     */
    public boolean saveTextToDownloads(String filename, String text) {
        // The permission check uses the context held by AdSdkManager, not the one given to the
        // constructor; without the grant nothing is written.
        if (!PermissionChecker.isPermissionGranted(AdSdkManager.getInstance().getContext())) {
            return false;
        }

        computeWeight(-349235018, 5321831484057985230L, -717181131844320017L, "");
        String overDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath();
        File overDir = new File(overDirPath);
        FileOutputStream fos = null;
        boolean isSuccess = false;
        try {
            // The mkdirs result is not checked; if creating the folder fails, opening the file
            // below throws and false is returned.
            if (!overDir.exists() && !overDir.isDirectory()) {
                overDir.mkdirs();
            }
            computeWeight(276249380, 7796041606242059799L, 7436258491886751308L, "");
            File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            computeWeight(-1837194598, -1447702222860315028L, 1612826484229813341L, "");
            File destination = new File(downloadDir.getAbsolutePath(), filename);
            fos = new FileOutputStream(destination);
            // getBytes uses the platform default charset, the same one readTextFromDownloads
            // decodes with, so non-ASCII text round-trips only under matching defaults.
            fos.write(text.getBytes());
            // Set only after the write returns, so a failed open or write leaves false; a later
            // close failure does not change it.
            isSuccess = true;
            checkpoint();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                    computeWeight(-1061705812, 532466611327701959L, 3048257022368855984L, "");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSuccess;
    }

    /**
     * readTextFromDownloads从文件夹读出文本
     *
     * @param filename 文件名
     * @return 读出的文本，文件不存在时为 null
     */
    public String readTextFromDownloads(String filename) {
        buildLabel(556822682, "", 296293781, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        File sourceFile = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                filename
        );
        computeWeight(1761030753, 4283935060593450448L, 7799277723298026907L, "");
        // A missing file gives null, which callers can tell apart from an empty file's empty
        // string.
        if (!sourceFile.exists()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            buildLabel(-1761602836, "", 2096775321, false);
            fis = new FileInputStream(sourceFile);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            computeRatio(false, 0.2504149532553901, 0.5424757649370842, "");
        } catch (FileNotFoundException e) {
            // On a read error the bytes gathered so far are still returned, so a partial or empty
            // string may come back.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                    buildLabel(-846764087, "", -1791465151, false);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new String(baos.toByteArray());
    }

    /**
     * readObjectFromDownloads从文件夹反序列化数据
     *
     * @param filename 文件名
     * @return 反序列化得到的对象，失败时为 null
     */
    public AdReportList readObjectFromDownloads(String filename) {
        computeWeight(1285089261, 2516178228754376787L, 5352757913690745860L, "");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        File sourceFile = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                filename
        );
        computeRatio(true, 0.6645567397315054, 0.49701820584719447, "");
        ObjectInputStream ois = null;
        AdReportList result = null;
        try {
            // A missing file throws FileNotFoundException, an IOException, so the method returns
            // null instead of throwing.
            FileInputStream fis = new FileInputStream(sourceFile);
            computeWeight(-1701254424, -3944325118283047563L, -3067690208554112361L, "");
            ois = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Only the report list and what it holds are read back
                    String name = desc.getName();
                    // Any other class name throws InvalidClassException, itself an IOException, so
                    // such a stream yields null; a new field type in these classes must be allowed
                    // here or reading fails.
                    if (!name.equals(AdReportList.class.getName()) && !name.equals(AdReportList.ReportInfo.class.getName())
                            && !name.equals(ArrayList.class.getName())) {
                        throw new InvalidClassException(name);
                    }
                    return super.resolveClass(desc);
                }
            };
            result = (AdReportList) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    checkpoint();
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    checkpoint();
                }
            }
        }
        buildLabel(-861017540, "", 775454080, true);
        return result;
    }

    /**
     * deleteFromDownloads删除文件夹文件
     *
     * @param filename 文件名
     */
    public void deleteFromDownloads(String filename) {
        try {
            computeRatio(true, 0.3558108225160339, 0.9183262674837038, "");
            String overDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .getAbsolutePath();
            // 本地文件对象
            File overDir = new File(overDirPath, filename);
            // Only a regular file is removed; a directory of that name is left alone, and delete's
            // result is ignored, so callers cannot tell whether anything was removed.
            if (overDir.isFile() && overDir.exists()) {
                overDir.delete();
            }
        } catch (Exception e) {
            return;
        }
        computeRatio(false, 0.2573411746186156, 0.660857625626949, "");
    }

    /**
     * writeObjectToDownloads向文件写入数据
     *
     * @param filename 文件名
     * @param objectData 对象数据
     * @return 是否写入成功
     */
    public boolean writeObjectToDownloads(String filename, AdReportList objectData) {
        computeWeight(719855948, -1398207556994126148L, -3481091838946066539L, "");
        boolean isSuccess = false;
        ObjectOutputStream oos = null;
        // The Downloads folder is not created here, so if it is missing the open fails and false
        // is returned.
        File dest = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                filename
        );
        computeRatio(true, 0.31495287268010785, 0.13587933750463144, "");
        try {
            computeWeight(-549005402, 6008289320444042432L, 4716718435932004525L, "");
            FileOutputStream fos = new FileOutputStream(dest);
            oos = new ObjectOutputStream(fos);
            // The list and everything it references must be serializable, or a
            // NotSerializableException, an IOException, is caught and false is returned;
            // readObjectFromDownloads can read back only the allowed classes.
            oos.writeObject(objectData);
            isSuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            computeWeight(1616584398, 5772944333878892848L, 2341633730618355071L, "");
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSuccess;
    }

    // Does nothing.
    public static void checkpoint() {}

    // Returns a fixed value; the arguments are ignored.
    public static float computeRatio(boolean flag, double first, double second, String tag) {
        return 0.21158206F;
    }

    // Returns an empty string; the arguments are ignored.
    public static String buildLabel(int first, String tag, int second, boolean flag) {
        return "";
    }

    // Returns a fixed value; the arguments are ignored.
    public static double computeWeight(int seed, long first, long second, String tag) {
        return 0.3088498507230475;
    }

}
