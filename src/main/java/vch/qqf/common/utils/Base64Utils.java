/*
 * Wraps Android Base64 with guards for empty input: decode gives bytes, decodeStr gives UTF-8
 * text, and encode gives one unwrapped line.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编解码，文字按 UTF-8
 */
public class Base64Utils {

    public static byte[] decode(String str) {
        if (TextUtils.isEmpty(str)) {
            // Null or empty input gives an empty array instead of reaching the decoder.
            return new byte[0];
        }
        return Base64.decode(str, Base64.DEFAULT);
    }

    /**
     * 解码成文字；不是 Base64 的文字原样返回
     */
    public static String decodeStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            return new String(Base64.decode(str, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return str;
        }
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        // NO_WRAP leaves out line breaks; the DEFAULT flag used when decoding accepts input with
        // or without them.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
