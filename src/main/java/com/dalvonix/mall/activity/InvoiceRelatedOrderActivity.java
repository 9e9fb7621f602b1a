/*
 * Lists the orders that belong to one invoice request and opens an order's detail page when one is
 * tapped. launch passes the orders as a serializable extra. onCreate reads them back, and showView
 * loads them into the adapter that initView created, then sets a summary built by UIUtils from the
 * same list.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.InvoiceOrderAdapter;
import com.dalvonix.mall.base.BaseActivity;
import com.dalvonix.mall.bean.InvoiceRequestOrder;
import com.dalvonix.mall.util.UIUtils;
import com.dalvonix.mall.view.CustomItemDecorationWithLast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * 发票相关订单页面的Activity
 */
public class InvoiceRelatedOrderActivity extends BaseActivity {
    @BindView(R.id.rv_related_order)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_summary_desc)
    TextView mTv_summary_desc;

    private InvoiceOrderAdapter mInvoiceOrderAdapter;
    /**
     * Extra key shared by launch and onCreate.
     */
    public static String KEY_ORDERS = "key_orders";

    public static void launch(Context context, ArrayList<InvoiceRequestOrder> orders) {
        Intent intent = new Intent(context, InvoiceRelatedOrderActivity.class);
        intent.putExtra(KEY_ORDERS, orders);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // showView calls methods on mInvoiceOrderAdapter, so this has to run after initView has
        // created it.
        ArrayList<InvoiceRequestOrder> orders = (ArrayList<InvoiceRequestOrder>) getIntent().getSerializableExtra(KEY_ORDERS);
        showView(orders);
    }

    /**
     * 更新UI
     */
    private void showView(ArrayList<InvoiceRequestOrder> orders) {
        // A null or empty list leaves the adapter without data; the summary is still requested
        // with the same list and set only when UIUtils returns text.
        if (orders != null && orders.size() > 0) {
            // Orders are copied one by one into a MultiItemEntity list because a
            // List<InvoiceRequestOrder> is not assignable to a list of that interface type, even
            // though each order is one.
            ArrayList<MultiItemEntity> entities = new ArrayList<>();
            for (InvoiceRequestOrder order : orders) {
                entities.add(order);
            }
            mInvoiceOrderAdapter.setNewData(entities);
        }

        SpannableString spannableString = UIUtils.getInvoiceRelatedOrdersDes(orders);
        if (spannableString != null) {
            mTv_summary_desc.setText(spannableString);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_related_order;
    }

    @Override
    protected void initView() {
        // 设置标题
        setTitle(R.string.related_order);

        // 初始化RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.addItemDecoration(new CustomItemDecorationWithLast(10));

        // 初始化adapter
        mInvoiceOrderAdapter = new InvoiceOrderAdapter(this, null, null);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data holds only the orders added in showView, so the cast matches;
                // the order's id selects the detail page to open.
                InvoiceRequestOrder order = (InvoiceRequestOrder) adapter.getData().get(position);
                String id = order.getId();
                OrderDetailActivity.launch(InvoiceRelatedOrderActivity.this, id);
            }
        });
        mRecyclerView.setAdapter(mInvoiceOrderAdapter);
    }
}
