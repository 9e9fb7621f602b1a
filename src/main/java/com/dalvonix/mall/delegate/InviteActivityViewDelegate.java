/*
 * Delegate whose only job is to name activity_invite as the root layout to inflate.
 */
package com.dalvonix.mall.delegate;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

public class InviteActivityViewDelegate extends BaseViewDelegate {

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_invite;
    }
}
