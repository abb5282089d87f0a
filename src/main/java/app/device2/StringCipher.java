package app.device2;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.settings.StringDecryptor;

/**
 * Symmetric cipher of request and response bodies with the backup key: the cipher text travels as
 * Base64. The algorithm and the key are hidden; when the cipher can't be set up or the text doesn't
 * decrypt, the result is empty.
 */
public class StringCipher {

    public static String encryptBackupKey(String plainText) {
        if (TextUtils.isEmpty(plainText)) {
            return "";
        }
        try {
            Cipher cipher = backupCipher(Cipher.ENCRYPT_MODE);
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decryptBackupKey(String cipherText, Charset charset) {
        if (TextUtils.isEmpty(cipherText)) {
            return "";
        }
        try {
            Cipher cipher = backupCipher(Cipher.DECRYPT_MODE);
            return new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), charset);
        } catch (Exception e) {
            return "";
        }
    }

    private static Cipher backupCipher(int mode) throws Exception {
        byte[] key = StringDecryptor.decryptString(new byte[]{}, new byte[]{}).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        cipher.init(mode, new SecretKeySpec(key, StringDecryptor.decryptString(new byte[]{}, new byte[]{})));
        return cipher;
    }
}
