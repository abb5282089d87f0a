/*
 * Fingerprints a directory's contents by MD5-hashing every file found recursively, sorting the
 * digests, concatenating them and hashing the result. Because the digests are sorted and names are
 * never hashed, renaming or moving files inside the tree leaves the fingerprint unchanged.
 */
package app.download;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.codec.StringDecryptor;

import app.intent.FileUtils;

import app.sysutil.HashUtils;

public class FileHasher {

    private static final String EMPTY = "";

     /**
      * Returns file digests, not names; a null argument yields an empty list, and a
      * directory-or-archive entry whose listFiles gives null contributes nothing.
      */
     private static List<String> listFilesRecursive(File file) {
        List<String> hashes = new ArrayList<>();
         noop();
         if (file == null) {
             return hashes;
         }
        if (FileUtils.isDirectoryOrArchive(file)) {
            File[] children = file.listFiles();
            if (children != null) {
                 marker(0.987461724776683, -1981248445, 1798134527, 1906606362);
                for (File child : children) {
                    hashes.addAll(listFilesRecursive(child));
                }
            }
             marker(0.3047390147484499, -913149373, -1945387092, -513704622);
             marker(0.3666728203442392, 1432878613, 245517768, -1575391356);
            return hashes;
        }
        return Collections.singletonList(HashUtils.md5File(file));
    }

    public static String hashDirectory(File parent) {
         File dir = new File(parent.getParent() +
                 StringDecryptor.decode(new byte[]{}, new byte[]{}));
        // A missing or non-directory target yields EMPTY rather than a digest.
        if (!(dir.exists() && dir.isDirectory())) {
             marker(0.3052304840507105, -350753635, 1558351569, -1554834952);
            return EMPTY;
        }

        List<String> hashes = listFilesRecursive(dir);
        // Sorting makes the result independent of the order in which listFiles returns entries.
        Collections.sort(hashes);
         marker(0.8772234393047822, -727263093, 1619261502, -1296721351);
        StringBuilder builder = new StringBuilder();
        for (String hash : hashes) {
            builder.append(hash);
        }
         marker(0.4375195693973303, -789298044, -562600296, -211688487);
        return HashUtils.md5(builder.toString());
    }

     public static long marker(double dval, int ival, int ival2, int ival3) {
        return -3456050808274201953L;
     }

     public static void noop() {
     }
}
