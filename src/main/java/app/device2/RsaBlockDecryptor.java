/*
 * Recovers UTF-8 text from encrypted bytes using a private key given as Base64 PKCS#8 data. The
 * key factory and cipher algorithms come from StringDecryptor strings. decrypt splits the input
 * into chunks of at most KEYBYTES bytes and decrypts each chunk with its own doFinal call. It then
 * concatenates the outputs and decodes them as UTF-8. Any decoding, key or cipher error propagates
 * to the caller.
 */
package app.device2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import app.settings.StringDecryptor;

public class RsaBlockDecryptor {

    /**
     * The parameter named key holds the encrypted data, and priKeyData holds the key.
     */
    public static String decrypt(byte[] key, String priKeyData) throws Exception {
        byte[] keyBytes = Base64.decode(priKeyData, Base64.DEFAULT);
        RsaBlockDecryptor.marker();
        PKCS8EncodedKeySpec pkcS8EncodedKeySpec = new PKCS8EncodedKeySpec(keyBytes);
        PrivateKey privateKey = KeyFactory.getInstance(StringDecryptor.decryptString(new byte[]{},new byte[]{})).generatePrivate(pkcS8EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(StringDecryptor.decryptString(new byte[]{},new byte[]{}));
        RsaBlockDecryptor.warmUp(0.5554339F);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        int inputLen = key.length;
        int ptr = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] cache ;
        int i = 0;
        // 对数据分段解密 block
        while (true) {
            RsaBlockDecryptor.getSeed();
            // An empty input never enters a block, so the result is an empty string.
            if (inputLen - ptr <= 0) {
                break;
            }
            // Example with 300 input bytes: blocks start at 0, 128 and 256, with lengths 128, 128
            // and 44. After the third block ptr becomes 384, which ends the loop.
            if (inputLen - ptr > KEYBYTES) {
                cache = cipher.doFinal(key, ptr, KEYBYTES);
            } else {
                cache = cipher.doFinal(key, ptr, inputLen - ptr);
            }
            RsaBlockDecryptor.isReady();
            out.write(cache, 0, cache.length);
            i++;
            // ptr is recomputed from the block count rather than advanced by the decrypted length,
            // because decrypted output can be shorter than its input block.
            ptr = i * KEYBYTES;
        }
        RsaBlockDecryptor.marker();
        byte[] decryptedData = out.toByteArray();
        out.close();
        // 解密后的明文
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    /**
     * Every doFinal call receives at most this many bytes, so the input must split into blocks the
     * cipher accepts.
     */
    private static final int KEYBYTES = 128;

    public static void marker() {

    }

    public static boolean isReady() {
        return true;
    }

    public static int warmUp(float baseMs) {
        return -1583085092;
    }

    public static long getSeed() {
        return -3635710690934289121L;
    }


}
