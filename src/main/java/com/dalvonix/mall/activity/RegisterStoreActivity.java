package com.dalvonix.mall.activity;

import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.RegisterStoreActivityViewDelegate;

/**
 * Store registration form screen. Hosts RegisterStoreActivityViewDelegate and adds
 * nothing to it.
 */
public class RegisterStoreActivity extends BaseActivityPresenter<RegisterStoreActivityViewDelegate> {
    @Override
    protected Class<RegisterStoreActivityViewDelegate> getDelegateClass() {
        return RegisterStoreActivityViewDelegate.class;
    }
}
