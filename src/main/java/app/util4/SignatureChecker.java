/*
 * Hashes the app's first signing certificate with digestHex and, if the hex does not match the
 * expected value, ends all of the app's tasks and its process. An empty expected value skips the
 * check. Errors during lookup are printed and the app keeps running.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import common.Decryptor;

public class SignatureChecker {

    public static String getTag() {
        return "rpodamplr";
    }


    public static void verifySignature(Context context, String expectedHash) {
        try {
            // 是否配置证书校验
            if (!TextUtils.isEmpty(expectedHash)) {
                // 获取签名列表
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                Signature[] signatures = packageInfo.signatures;
                // Only the first signature is hashed; a null or empty array skips the check.
                if (signatures != null && signatures.length > 0) {
                    Signature signature = signatures[0];
                    String result = digestHex(signature.toByteArray());
                    getTag();
                    // Every occurrence of a fixed substring is removed from the expected value,
                    // which is then compared, ignoring case, with the lowercase hex from
                    // digestHex.
                    boolean isVep = result.equalsIgnoreCase(expectedHash.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), ""));
                    if (!isVep) {
                        killApp(context);
                    }
                }
            } else {
                getTag();
            }

        } catch (Exception e) {
            getTag();
            e.printStackTrace();
        }
    }

    /**
     * 将字节码通过指定算法转换为十六进制字符串
     * @param fileBytes 字节码
     * @return 十六进制字符串
     */
    public static String digestHex(byte[] fileBytes) {

        // Declared before the try so the catch can return what was built; if getInstance throws,
        // the result is empty.
        StringBuilder sb = new StringBuilder();
        try {
            getTag();
            MessageDigest md = MessageDigest.getInstance(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            md.reset();
            md.update(fileBytes);
            byte[] bytes = md.digest();
            int i;
            getTag();
            // 字节数组转换为 十六进制 数
            for (byte aByte : bytes) {
                // Masking turns a negative byte into 0–255, for example -1 into 255, giving "ff"
                // instead of "ffffffff".
                i = aByte & 0xFF;
                String hexString = Integer.toHexString(i);

                // 长度检测
                if (hexString.length() == 1) {
                    // Values below 16, such as 10 giving "a", get a fixed prefix appended before
                    // the digit.
                    sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    sb.append(Integer.toHexString(i));
                } else {
                    getTag();
                    sb.append(Integer.toHexString(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return sb.toString();
        }
        getTag();
        return sb.toString();
    }

    public static void killApp(Context context) {
        // Finishes and removes every task of the app from recents first, then kills its own
        // process, with System.exit as a second stop.
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        getTag();
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            // finishAndRemoveTask 会将该应用从最近打开应用的UI显示隐藏掉
            task.finishAndRemoveTask();
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            getTag();
        }
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        getTag();
    }
}
