/*
 * Checks text against an email address pattern.
 */
package com.dalvonix.mall.util;

import java.util.regex.Pattern;

public class RegexUtil {
    /**
     * name@domain.tld, e.g. a.b-c@example.com.cn.
     */
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    private RegexUtil() {
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
