/*
 * Screen delegate that shows a single red packet ledger entry. initWidget sets the page title, and
 * setDetail copies fields of a RedPacketBean into text views that must already be bound.
 */
package com.dalvonix.mall.delegate;

import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.RedPacketBean;

public class RedPacketItemActivityViewDelegate extends BaseViewDelegate {
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_redpacketitem;
    }
    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("累积详情");
    }

    /**
     * The entry's kind, amount, direction and balance after it, in yuan; its number and remark.
     */
    public void setDetail(RedPacketBean bean){
        order_name.setText(bean.getChangeTypeValue());
        // The changed amount from getAmountDiff goes into the view named balance. The new balance
        // goes to balance_text below.
        balance.setText(ArithUtils.getPriceInYuan(bean.getAmountDiff()));
        order_state.setText(bean.getInoutTypeValue());
        order_id.setText(bean.getId());
        // The balance after this entry carries a label prefix, unlike the change amount shown
        // above, which has none.
        balance_text.setText("余额：" + ArithUtils.getPriceInYuan(bean.getBalanceNew()));
        remark.setText(bean.getRemark());
    }
    @BindView(R.id.order_name)
    TextView order_name;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.order_state)
    TextView order_state;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.items)
    TextView items;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.balance_text)
    TextView balance_text;
    @BindView(R.id.remark)
    TextView remark;
}
