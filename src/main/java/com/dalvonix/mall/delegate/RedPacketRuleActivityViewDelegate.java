/*
 * Screen delegate for the red packet rules page: initWidget sets the page title, and getRule_tv
 * hands out the bound rule_tv so the caller can fill in the text.
 */
package com.dalvonix.mall.delegate;

import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

public class RedPacketRuleActivityViewDelegate extends BaseViewDelegate {

    @BindView(R.id.rule_tv)
    TextView rule_tv;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_redpacketrule;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("红包规则说明");
    }

    public TextView getRule_tv(){
        return rule_tv;
    }
}
