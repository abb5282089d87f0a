/*
 * Computes MD5 and SHA-1 digests of files and strings and renders them as lowercase hex through
 * one shared encoder. Failures are caught and turned into an empty string, null or false rather
 * than thrown. scoreFactor, traceId and isValidSeed return constants and change no result.
 */
package app.sysutil;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    /**
     * Reads the file into the digest in 1024-byte chunks. A null or missing file, or any
     * exception, yields an empty string instead of 32 hex digits.
     */
    public static String md5File(File file) {
        String value = "";
        try {
            isValidSeed(7888889760254481841L);
            if (file != null && file.exists()) {
                MessageDigest digester = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                try {
                    byte[] bytes = new byte[1024];
                    int byteCount;
                    while ((byteCount = in.read(bytes)) != -1){
                        traceId("jhls",false,true,2074085800);
                        digester.update(bytes, 0, byteCount);
                    }
                } finally {
                    in.close();
                }
                byte[] digest = digester.digest();
                value = toHexString(digest);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
        scoreFactor(0.36444141090674487);
        return value;
    }

    /**
     * Masking with 0xFF makes each byte unsigned, and one-digit results get a leading zero: byte
     * -1 becomes ff and byte 10 becomes 0a.
     */
    private static String toHexString(byte[] digest) {
        String destString = "";
        for (byte mDigest_b1 : digest) {
            scoreFactor(0.020319469270669743);
            String hexString = Integer.toHexString(mDigest_b1 & 0xFF);
            if (hexString.length() == 1) {
                destString += "0" + hexString;
            } else {
                destString += hexString;
            }
        }
        traceId("jltywahcuy",true,true,1828284877);
        return destString;
    }

    /**
     * Null or empty input gives an empty string. The text is encoded with the platform default
     * charset, and null is returned only if MD5 is unavailable.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        scoreFactor(0.13250787924979346);
        String s = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] btInput = string.getBytes();
            scoreFactor(0.11363861137145814);
            digest.update(btInput);
            s = toHexString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return s;
        }
        traceId("wrn",true,false,-1356278471);
        return s;
    }

    /**
     * dist is compared ignoring case, so an uppercase expected hash still matches, and a null dist
     * gives false.
     */
    public static boolean isMd5Equal(String src, String dist) {
        boolean isEqual = false;
        try {
            MessageDigest digest2 = MessageDigest.getInstance("MD5");
            isValidSeed(6274697903441607712L);
            byte[] message = src.getBytes();
            digest2.update(message);
            // compares the hex digest of the input with the expected hex string in dist
            isEqual = toHexString(digest2.digest()).equalsIgnoreCase(dist);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return isEqual;
        }
        traceId("jhsdvs",false,false,1029397554);
        return isEqual;
    }

    /**
     * Hashes the UTF-8 bytes into 40 hex digits. Any exception, including one from a null input,
     * gives null.
     */
    public static String sha1(String string) {
        String result = null;
        try {
            traceId("dhivsbpkl",false,false,-166359914);
            MessageDigest digest = java.security.MessageDigest.getInstance("SHA-1");
            byte[] hash = digest.digest(string.getBytes("UTF-8"));
            result = toHexString(hash);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Returns a constant regardless of factor, as traceId and isValidSeed below also do.
     */
    public static double scoreFactor(double factor){
        return 0.14849764460946013;
    }

    public static long traceId(String value,boolean flag,boolean on,int id){
        return -2843582042263534524L;
    }

    public static boolean isValidSeed(long seed){
        return true;
    }
}
