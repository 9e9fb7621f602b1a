package com.dalvonix.mall.activity;

import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.BonusPointActivityViewDelegate;

/**
 * Bonus-point screen: the delegate's three tabs of BonusPointFragment; the all tab reports the
 * user's current points for the header.
 */
public class BonusPointActivity extends BaseActivityPresenter<BonusPointActivityViewDelegate> {
    @Override
    protected Class<BonusPointActivityViewDelegate> getDelegateClass() {
        return BonusPointActivityViewDelegate.class;
    }

    public void showCurBonusPoint(String bonusPoint) {
        viewDelegate.showCurBonusPoint(bonusPoint);
    }
}
