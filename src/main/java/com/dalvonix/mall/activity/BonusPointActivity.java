package com.dalvonix.mall.activity;

import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.BonusPointActivityViewDelegate;

/**
 * Bonus-point screen: the delegate's three tabs of BonusPointFragment. Hosts BonusPointActivityViewDelegate and adds
 * nothing to it.
 */
public class BonusPointActivity extends BaseActivityPresenter<BonusPointActivityViewDelegate> {
    @Override
    protected Class<BonusPointActivityViewDelegate> getDelegateClass() {
        return BonusPointActivityViewDelegate.class;
    }
}
