/*
 * Validates mobile numbers and computes the lower-case MD5 hex digests that SignUtil signs
 * requests with.
 */
package com.dalvonix.mall.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * 11 digits starting with 1 and a second digit from 3 to 9, e.g. 13800138000.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private StringUtil() {
    }

    /**
     * 是否为手机号
     */
    public static boolean isMobileNO(String mobileNums) {
        // Null is rejected, and spaces, dashes or a leading +86 make the match fail, as with "138
        // 0013 8000".
        return mobileNums != null && MOBILE.matcher(mobileNums).matches();
    }

    /**
     * 32 lower-case hex digits of the MD5 of the string's UTF-8 bytes.
     */
    public static String getMD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into a value from 0 to 255, so a byte of
                // -1 prints as "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
