/*
 * Binds an invoice-request list that mixes month title rows with order rows. Each order row shows
 * its time, first product image, up to two product lines, item count, refund and invoiceable
 * amount. When an OnItemSelectListener is supplied, each order row gets a toggle that flips the
 * order's own selected flag, adds the order to or removes it from mSelectedOrderList, and then
 * notifies the listener. selectAllOrNone rewrites every order's flag and the list together and
 * rebinds. getSelectedSum totals the selected orders' invoiceable fen, so the host can read the
 * list and the sum after each callback.
 */
package com.dalvonix.mall.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.bean.InvoiceRequestOrder;
import com.dalvonix.mall.bean.OrderItem;
import com.dalvonix.mall.bean.StringTitleItem;
import com.dalvonix.mall.enums.ItemType;
import com.dalvonix.mall.util.UIUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 适配器：开具发票时的订单列表
 */
public class InvoiceOrderAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    //上下文
    private Context mContext;

    //监听器
    private OnItemSelectListener mListener;

    //当前已选中的发票申请单列表
    private ArrayList<InvoiceRequestOrder> mSelectedOrderList;

    /**
     * Both item types must be registered here so the multi-type base adapter can map each entity's
     * item type code to its layout. The selection list starts empty whatever flags the data
     * already carries.
     */
    public InvoiceOrderAdapter(Context context, ArrayList<MultiItemEntity> data, OnItemSelectListener listener) {
        super(data);
        mContext = context;
        mListener = listener;

        mSelectedOrderList = new ArrayList<>();
        addItemType(ItemType.INVOICE_ORDER_ITEM.getCode(), ItemType.INVOICE_ORDER_ITEM.getLayoutId());
        addItemType(ItemType.INVOICE_MONTH_TITLE.getCode(), ItemType.INVOICE_MONTH_TITLE.getLayoutId());
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity entity) {
        // The position is read up front because the divider logic below uses it to look at the
        // next row in the data list.
        final int adapterPos = holder.getAdapterPosition(); //适配器位置

        if(entity.getItemType() == ItemType.INVOICE_ORDER_ITEM.getCode()) {

            if(entity instanceof InvoiceRequestOrder) {
                final InvoiceRequestOrder item = (InvoiceRequestOrder) entity;
                final List<OrderItem> orderItems = item.getOrderItems(); //订单商品

                //标题
                TextView tv_order_time = holder.getView(R.id.tv_order_time);
                tv_order_time.setText(item.getTimeCreateStr());

                //显示或隐藏选中按钮
                final View tv_select = holder.getView(R.id.tv_select);
                // With a null listener the list is display only: the toggle is hidden, and nothing
                // enters mSelectedOrderList except through selectAllOrNone.
                if(mListener != null) {
                    holder.addOnClickListener(R.id.tv_select);
                    tv_select.setVisibility(View.VISIBLE);
                    tv_select.setSelected(item.isSelected());  //设置选中状态
                    tv_select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The order's flag decides the toggle state on every rebind, so it is
                            // flipped first and the view and list are then brought in line. The
                            // callback comes last so the host sees the updated list.
                            boolean isSelected = !item.isSelected();
                            item.setSelected(isSelected);
                            tv_select.setSelected(isSelected);  //更新自身选中状态
                            if(isSelected) {
                                mSelectedOrderList.add(item); //加入已选中列表
                            } else {
                                mSelectedOrderList.remove(item); //从已选中列表中移除
                            }
                            mListener.onUpdateItemSelectState(); //回调监听器
                        }
                    });
                } else {
                    tv_select.setVisibility(View.GONE); //隐藏选中按钮
                }

                //主图
                ImageView iv_image = holder.getView(R.id.iv_image);
                // The first order item supplies the main image, so every order row is expected to
                // carry at least one item.
                String main_image = orderItems.get(0).getPicUrl();
                Picasso.with(mContext)
                        .load(AppConfig.IMAGE_ROOT_URL + main_image)
                        .into(iv_image);

                //商品项列表
                RecyclerView rv_items = holder.getView(R.id.rv_items);
                rv_items.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;  //禁止滑动
                    }
                });
                // size is the full item count even when the list is trimmed, so the count text
                // reports all items. Example: 5 items show the first 2 plus a "......" row, and
                // that row's count of 0 makes ItemAdapter hide its quantity, while the text reads
                // 共 5 份.
                int size = orderItems.size();
                if(size > 2) {
                    List<OrderItem> subList = new ArrayList<>(orderItems.subList(0, 2)); //最多显示2项
                    OrderItem virtual = new OrderItem();  //增加一个虚拟item
                    virtual.setProductName("......");
                    virtual.setCount(0L); //隐藏数量
                    subList.add(virtual);
                    rv_items.setAdapter(new ItemAdapter(subList));
                } else {
                    rv_items.setAdapter(new ItemAdapter(orderItems));
                }

                //个数、可开票金额
                int refundAmount = item.getRefundAmount();  //退款金额
                TextView tv_num = holder.getView(R.id.tv_num);
                // Refund and total are in fen, and the invoiceable amount is total minus refund.
                // Example: a total of 1500 with 300 refunded gives 1200 fen, shown converted to
                // yuan.
                if(refundAmount == 0) {
                    tv_num.setText("共 " + size + " 份，可开票金额");
                } else {
                    String refund = UIUtils.fenToYuan2Digit(refundAmount);
                    tv_num.setText("共 " + size + " 份，已退 " + refund + "，可开票金额");
                }

                //合计：可开票发票金额
                TextView tv_total_pay = holder.getView(R.id.tv_total_pay);
                tv_total_pay.setText(UIUtils.fen2Yuan2DigitWithSymbol(item.getTotalPrice() - refundAmount)); //可开票金额
            }

            /*
             * 控制分隔符的显隐
             * 1，列表中的最后一个元素 -> 隐藏
             * 2，其后面为 INVOICE_MONTH_TITLE 类型  -> 隐藏
             */
            View v_divider = holder.getView(R.id.v_divider);
            // Example: with data [title, order, order, title, order], the order at 1 shows a
            // divider, the order at 2 hides it because a title follows, and the order at 4 hides
            // it because it is the last row.
            int totalSize = getData().size();
            if(adapterPos == (totalSize - 1)) {
                v_divider.setVisibility(View.GONE);
            } else {
                if(getData().get(adapterPos+1).getItemType() == ItemType.INVOICE_MONTH_TITLE.getCode()){
                    v_divider.setVisibility(View.GONE);
                } else {
                    v_divider.setVisibility(View.VISIBLE);
                }
            }

        } else if(entity.getItemType() == ItemType.INVOICE_MONTH_TITLE.getCode()) { //月份标题类型

            // Month title rows only set their text; the instanceof check skips entities that carry
            // the title code but are of another class.
            if(entity instanceof StringTitleItem) {
                StringTitleItem item = (StringTitleItem) entity;
                TextView tv_month_title = holder.getView(R.id.tv_month_title);
                tv_month_title.setText(item.getTitle());
            }

        }
    }

    //商品项列表的adapter
    private class ItemAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {

        /**
         * Nested adapter for one order's product lines; a new one is created every time an order
         * row is bound.
         */
        public ItemAdapter(List<OrderItem> data) {
            super(R.layout.lv_item_order_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderItem orderItem) {
            //商品名称
            TextView tv_item_name = holder.getView(R.id.tv_item_name);
            tv_item_name.setText(orderItem.getProductName());

            //购买数量 x 3
            TextView tv_item_num = holder.getView(R.id.tv_item_num);
            // A count of 0 marks the placeholder row, so the quantity view is hidden instead of
            // showing "x 0". It is set back to visible otherwise because the row view may be
            // recycled.
            long count = orderItem.getCount();
            if(count != 0) {
                tv_item_num.setVisibility(View.VISIBLE);
                tv_item_num.setText("x " + count);
            } else {
                tv_item_num.setVisibility(View.GONE);
            }
        }
    }

    /* =================================== */
    /*              获取器                 */
    /* =================================== */
    public ArrayList<InvoiceRequestOrder> getSelectedOrderList() {
        // Returns the live list rather than a copy, so callers see later toggles.
        return mSelectedOrderList;
    }

    //获取已选商品总金额（单位：分）
    public int getSelectedSum() {
        // Sums each selected order's total minus its refund, in fen. Example: orders of 1000 with
        // 200 refunded and 500 with none give 800 + 500 = 1300.
        int sum = 0;
        for (InvoiceRequestOrder order : mSelectedOrderList) {
            sum += order.getTotalPrice() - order.getRefundAmount();
        }
        return sum;
    }

    //全选或全不选操作
    public void selectAllOrNone(boolean isAll) {
        // The list is rebuilt from scratch so it matches the flags exactly. Title rows fail the
        // instanceof check and are skipped, and notifyDataSetChanged rebinds every row so each
        // toggle shows the new state.
        mSelectedOrderList.clear(); //清空已选列表
        List<MultiItemEntity> data = getData();
        if (data != null) {
            for (MultiItemEntity entity : data) {
                if(entity instanceof  InvoiceRequestOrder) {
                    InvoiceRequestOrder order = (InvoiceRequestOrder) entity;
                    order.setSelected(isAll);
                    if(isAll) {
                        mSelectedOrderList.add(order);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    //定义监听器接口
    public interface OnItemSelectListener {
        /**
         * Called after each single toggle, so the host can reread getSelectedOrderList or
         * getSelectedSum.
         */
        void onUpdateItemSelectState();
    }
}
