/*
 * Fills one row per invoice request: the update time, the amount in yuan with only the number
 * coloured, and a status label whose text and colour depend on the status code.
 */
package com.dalvonix.mall.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.InvoiceRequest;
import com.dalvonix.mall.util.DateUtils;
import com.dalvonix.mall.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InvoiceHistoryAdapter extends BaseQuickAdapter<InvoiceRequest, BaseViewHolder> {

    public InvoiceHistoryAdapter(List<InvoiceRequest> data) {
        super(R.layout.rv_item_invoice_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceRequest item) {
        TextView textView = helper.getView(R.id.tv_time);
        long timeUpdate = item.getTimeUpdate();
        textView.setText(DateUtils.get_yyyy_MM_dd_HH_mm_ss(timeUpdate));
        TextView tv_sum_type = helper.getView(R.id.tv_sum_type);
        // The suffix " 元 电子发票" is exactly 7 characters (space, 元, space and four more characters),
        // so "12.50 元 电子发票" colours just "12.50".
        String s = UIUtils.fenToYuan2Digit(item.getInvoiceAmount()) + " 元 电子发票";
        SpannableString spanText = new SpannableString(s);
        // 只给金额部分着色，去掉末尾 7 个字符的单位和类型
        spanText.setSpan(new ForegroundColorSpan(UIUtils.sAccent), 0,
                s.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_sum_type.setText(spanText);
        TextView state = helper.getView(R.id.tv_state);
        int status = item.getStatus();
        // Only status 0 counts as pending and is shown in the accent colour; any other value is
        // shown as invoiced in the primary colour.
        if (status == 0) {
            state.setTextColor(UIUtils.sAccent);
            state.setText("等待开票");
        } else {
            state.setTextColor(UIUtils.sPrimary);
            state.setText("已开票");
        }
    }
}
