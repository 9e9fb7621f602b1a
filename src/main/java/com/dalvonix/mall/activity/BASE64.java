package com.dalvonix.mall.activity;

import android.util.Base64;

/**
 * Base64 text for the DES-encrypted invite id of {@link InviteActivity}.
 */
class BASE64 {

    static char[] encode(byte[] data) {
        return new String(Base64.encode(data, Base64.NO_WRAP)).toCharArray();
    }

    static byte[] decode(char[] data) {
        return Base64.decode(new String(data), Base64.DEFAULT);
    }
}
