/*
 * Two helpers: one adds a fragment to a container view in a single transaction, the other tests
 * whether text holds a character in a fixed code range or U+3000.
 */
package com.dalvonix.mall.util;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * This provides methods to help Activities load their UI.
 */
public class ActivityUtils {

    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commit schedules the transaction, so the fragment is not yet attached when this returns.
        transaction.commit();
    }

    public static boolean isChinese(String str) {
        if (str == null) {
            return false;
        }

        // A U+3000 character counts as a match by itself, even though it lies outside the range
        // checked below.
        if (str.indexOf("\u3000") != -1) {
            return true;
        }

        for (char c : str.toCharArray()) {
            if (isChinese(c)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Inclusive range 0x4E00 to 0x9FA5; for "ab中" the string overload returns true at the third
     * character.
     */
    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5; // 根据字节码判断
    }


}
