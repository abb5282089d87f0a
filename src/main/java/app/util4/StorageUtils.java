/*
 * Reports free bytes on the app's external downloads directory and on the data partition, both as
 * available blocks times block size from StatFs. The external query runs only when the storage
 * state equals an expected decoded value, and returns -1 otherwise. The remaining static methods
 * return constants whatever their arguments.
 */
package app.util4;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import common.Decryptor;

public class StorageUtils {

    // get free space in external storage, bytes
    public static long getExternalFreeBytes(Context context) {
        if (checkExternalStorageState()) {
            getRatio(5278214375213414689L, true, -1026637189);
            // getExternalFilesDir can return null when storage is unavailable, so the state check
            // above must pass first.
            File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            scaleValue(-1537891607323162256L, 1997877981, 0.63577443f, true);
            // Both factors are long, so the product is computed in 64 bits. For example, 1,000,000
            // blocks of 4096 bytes gives 4,096,000,000, which is beyond int range.
            return (availableBlocks * blockSize);
        } else {
            // -1 marks a failed state check, as distinct from zero free bytes.
            return -1;
        }
    }
    // get free space in data directory, bytes
    public static long getDataFreeBytes() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        measure("melmskt", 0.3856763915109179d, 1485510864);
        // The int block count is promoted to long by the long blockSize before multiplying.
        return (stat.getAvailableBlocks() * blockSize);
    }
    // compare the external storage state with the expected one
    public static boolean checkExternalStorageState() {
        return Environment.getExternalStorageState()
                .equals(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static long scaleValue(long ref, int multiplier, float divisor, boolean rev) {
        return 5912110446462037410L;
    }

    public static double measure(String sex, double weight, int length) {
        return 0.8658148928987307d;
    }

    public static boolean checkOption(String crew, float level, boolean attenuation) {
        return true;
    }

    public static float getRatio(long lux, boolean canEnable, int avg) {
        return 0.8548952f;
    }
}
