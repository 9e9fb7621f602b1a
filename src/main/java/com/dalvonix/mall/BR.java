/*
 * Holds a single binding id constant, _all, fixed at zero.
 */
package com.dalvonix.mall;

public class BR {
  public static final int _all = 0;
}
