/*
 * Encrypts text with AES under a key built by StringDecryptor and returns the ciphertext as
 * single-line Base64. Empty input and any failure both give "".
 */
package vch.qqf.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.codec.StringDecryptor;

/**
 * AES 加密，密文以 Base64 返回。密钥是隐藏的；无法建立密钥或加密失败时返回空串
 */
public class QfqAESUtil {

    public static String encrypt(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            byte[] key = StringDecryptor.decode(new byte[]{}, new byte[]{}).getBytes(StandardCharsets.UTF_8);
            // A bare "AES" transformation leaves the mode and padding to the provider's default.
            Cipher cipher = Cipher.getInstance("AES");
            // init throws unless the key's UTF-8 form is 16, 24 or 32 bytes long, and the catch
            // turns that into "".
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
