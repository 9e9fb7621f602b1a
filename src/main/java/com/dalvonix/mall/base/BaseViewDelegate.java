/*
 * Abstract view-delegate type that BaseFragmentPresenter requires for T; it adds nothing to
 * ViewDelegate.
 */
package com.dalvonix.mall.base;

import com.dalvonix.adk.delegate.ViewDelegate;

public abstract class BaseViewDelegate extends ViewDelegate {
}
