/*
 * Contract to compute item width or height and report size changes.
 */
package com.soldevel.pageview.adapter;

public interface OnAutoSizeListener {
    int calculateItemWidthOrHeight();

    boolean isAutoSize();

    void notifySizeChanged(int size);
}
