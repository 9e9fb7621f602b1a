/*
 * Shows invoice shortcuts: onClick routes each clicked id either to the next screen or to
 * AppTools.startMQ. launch adds FLAG_ACTIVITY_REORDER_TO_FRONT, so an instance already in the task
 * is brought forward instead of a second copy being stacked on top.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivity;
import com.dalvonix.mall.util.AppTools;

public class MyInvoiceActivity extends BaseActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_invoice;
    }

    @Override
    protected void initView() {
        setTitle(R.string.invoice);
    }

    public static void launch(Context context){
        Intent intent=new Intent(context,MyInvoiceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_make_invoice, R.id.tv_invoice_history, R.id.tv_contact_us, R.id.tv_make_invoice_desc})
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.tv_make_invoice:
                SelectOrderForInvoiceActivity.launch(this);
                break;
            case R.id.tv_invoice_history:
                InvoiceHistoryActivity.launch(this);
                break;
            case R.id.tv_contact_us:
                AppTools.startMQ(this);
                break;
        }
    }
}
