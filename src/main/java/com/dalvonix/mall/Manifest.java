/*
 * Declares permission names as string constants, two of them scoped under the application's own
 * package.
 */
package com.dalvonix.mall;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.dalvonix.mall.permission.C2D_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.dalvonix.mall.permission.MIPUSH_RECEIVE";
    public static final String WRITE_MEDIA_STORAGE = "android.permission.WRITE_MEDIA_STORAGE";
  }
}
