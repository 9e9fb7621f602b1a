/*
 * Shows the history order list in a swipe-to-refresh RecyclerView and turns each order into a
 * status label, a set of buttons and a nested product list. initWidget must run first. It builds
 * the outer adapter, whose convert maps the order's code to text, colour and button visibility. It
 * then attaches a non-scrolling inner adapter whose item clicks open the map, order detail or card
 * detail screen. Callers then feed pages through showOrder and showOrderMore and end paging with
 * setLoadMoreComplete or setLoadMoreEnd, all on that one outer adapter, while mRvItems holds
 * whichever nested list was bound last.
 */
package com.dalvonix.mall.delegate;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.EcardOrderDetailActivity;
import com.dalvonix.mall.activity.MapActivity;
import com.dalvonix.mall.activity.OrderDetailActivity;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.CaroOrderProductListBean;
import com.dalvonix.mall.bean.OrderDetailBean;
import com.dalvonix.mall.enums.LogisticsStatusEnum;
import com.dalvonix.mall.enums.OrderStatusEnum;
import com.dalvonix.mall.enums.OrderTypeEnum;
import com.dalvonix.mall.enums.PayStatusEnum;
import com.dalvonix.mall.util.ActivityUtils;
import com.dalvonix.mall.view.ConstomDialog;
import com.dalvonix.mall.view.VerticalMarginDecroration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

//历史订单的视图类
public class HistoryOrderFragmentViewDelegate extends BaseViewDelegate {
    @BindView(R.id.rv_orders)
    RecyclerView mRvOrders;
    @BindView(R.id.refresh_layout)
    android.support.v4.widget.SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Outer order adapter; it is null until initWidget runs, and every paging method below
     * dereferences it.
     */
    private BaseQuickAdapter<OrderDetailBean, BaseViewHolder> mOrderAdapater;
    /**
     * Reassigned on every outer bind, so it refers to the nested list of the row bound most
     * recently, not to any particular order.
     */
    private RecyclerView mRvItems;
    @BindView(R.id.order_fl)
    FrameLayout orderFl;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_history_order;
    }

    public FrameLayout getOrderFl() {
        return orderFl;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        mSwipeRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorAccent));

        mRvOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvOrders.addItemDecoration(new VerticalMarginDecroration(getActivity()));

        // Each row is inflated from item_order, and convert runs on every bind, recycled holders
        // included, so any view it changes for one order must be set again for the next.
        mOrderAdapater = new BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(R.layout
                .item_order) {
            @Override
            protected void convert(final BaseViewHolder viewHolder, final OrderDetailBean item) {
                // If the code matches none of the checks below, the status text stays null and the
                // button keeps the default "订单详情" label. A recycled holder first gets the
                // layout's buttons back: cancel shown and the extra button hidden.
                String orderStatusdesc = null;
                String orderButtonState = "订单详情";
                viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.tv_onemore_order).setVisibility(View.GONE);
                // These statuses are plain locals read at bind time and captured by the inner
                // click listener, so a later change to the bean is not seen until the row is bound
                // again.
                int orderStatus = item.getCaroOrder().getOrderStatus();
                int orderType = item.getCaroOrder().getOrderType();
                // code alone picks the label, colour and buttons; the checks are separate ifs, so
                // when two of them match, the later one decides.
                int code = item.getCode();
                int payStatus = item.getCaroOrder().getPayStatus();
                int logisticsStatus = item.getCaroOrder().getLogisticsStatus();


                // Pending payment is the one state that keeps cancel visible and shows the extra
                // button, labelled 去付款, with the label in red.
                if (code == OrderTypeEnum.DFK.getValue()) {
                    orderStatusdesc = "待付款";
                    orderButtonState = "去付款";
                    viewHolder.setTextColor(R.id.tv_order_status, getColor(R.color.cor_red));
                    viewHolder.setVisible(R.id.tv_onemore_order, true);
                }
                if (code == OrderTypeEnum.DP.getValue()) {
                    orderStatusdesc = "待确认";
                    orderButtonState = "联系商家";
                    viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
                    viewHolder.setTextColor(R.id.tv_order_status, getColor(R.color.colorAccent));
                }
                // This repeats the DP test and runs after the block above, so a DP order never
                // ends with 待确认: no distribution record gives 等待取货, distribution status 2 gives
                // 骑手正在前往取货, 1 gives 等待骑手接单 and any other value gives 等待配送.
                if (code == OrderTypeEnum.DP.getValue()) {
                    if (item.getCaroOrderDistribution() == null) {
                        orderStatusdesc = "等待取货";
                    } else {
                        if (item.getCaroOrderDistribution().getOrderStatus() == 2) {
                            orderStatusdesc = "骑手正在前往取货";
                        } else if (item.getCaroOrderDistribution().getOrderStatus() == 1) {
                            orderStatusdesc = "等待骑手接单";
                        } else {
                            orderStatusdesc = "等待配送";
                        }
                    }
                    viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
                    viewHolder.setTextColor(R.id.tv_order_status, getColor(R.color.colorAccent));
                    orderButtonState = "联系商家";
                }
                // While delivering, only the label and cancel change; the button text stays at the
                // default 订单详情 and the extra button stays hidden.
                if (code == OrderTypeEnum.PS.getValue()) {
                    orderStatusdesc = "配送中";
                    viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
                    viewHolder.setTextColor(R.id.tv_order_status, getColor(R.color.colorAccent));
                }

                // Rejected orders get the 再次购买 text, but unlike WC and QX below the extra button
                // is not made visible.
                if (code == OrderTypeEnum.YHQX.getValue()) {
                    orderStatusdesc = "已拒收";
                    viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
                    viewHolder.setTextColor(R.id.tv_order_status, getColor(R.color.primary_text));
                    orderButtonState = "再次购买";

                }
                if (code == OrderTypeEnum.WC.getValue()) {
                    orderStatusdesc = "已签收";
                    viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
                    viewHolder.setTextColor(R.id.tv_order_status, getColor(R.color.primary_text));
                    orderButtonState = "再次购买";
                    viewHolder.setVisible(R.id.tv_onemore_order, true);

                }
                // The four refund states (TKZ, YTK, JJTK, SQTK) only set the label, a neutral
                // colour and hide cancel; the button text keeps its default.
                if (code == OrderTypeEnum.TKZ.getValue()) {
                    orderStatusdesc = "正在退款";
                    viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
                    viewHolder.setTextColor(R.id.tv_order_status, getColor(R.color.primary_text));
                }

                if (code == OrderTypeEnum.YTK.getValue()) {
                    viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
                    orderStatusdesc = "退款成功";
                    viewHolder.setTextColor(R.id.tv_order_status, getColor(R.color.primary_text));
                    viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
                }


                if (code == OrderTypeEnum.JJTK.getValue()) {
                    viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
                    orderStatusdesc = "拒绝退款";
                    viewHolder.setTextColor(R.id.tv_order_status, getColor(R.color.primary_text));
                    viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
                }

                if (code == OrderTypeEnum.SQTK.getValue()) {
                    viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
                    orderStatusdesc = "申请退款";
                    viewHolder.setTextColor(R.id.tv_order_status, getColor(R.color.primary_text));
                    viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
                }

                if (code == OrderTypeEnum.QX.getValue()) {
                    orderStatusdesc = "订单已取消";
                    viewHolder.setTextColor(R.id.tv_order_status, getColor(R.color.primary_text));
                    viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
                    orderButtonState = "再次购买";
                    viewHolder.setVisible(R.id.tv_onemore_order, true);
                }


                // A click on the nested list itself is also reported to the outer adapter's
                // child-click listener.
                mRvItems = viewHolder.getView(R.id.rv_order_item);
                viewHolder.addOnClickListener(R.id.rv_order_item);
                mRvItems.setLayoutManager(new LinearLayoutManager(getActivity()) {
                    @Override
                    public boolean canScrollVertically() {
                        //内嵌的商品列表不单独纵向滚动
                        return false;
                    }
                });
                // A new inner adapter is built on every bind; it starts with the order's product
                // list and is then given the list that matches the order type below.
                final BaseQuickAdapter<CaroOrderProductListBean, BaseViewHolder> mRvItemsAdapter = new
                        BaseQuickAdapter<CaroOrderProductListBean, BaseViewHolder>(
                                R.layout.item_order_item, item.getCaroOrderProductList()) {

                    @Override
                    protected void convert(BaseViewHolder helper, CaroOrderProductListBean
                            orderItem) {
                        // The line price is count times unit price passed to
                        // ArithUtils.getPriceInYuan, so count 3 at price 250 calls
                        // getPriceInYuan(750).
                        helper.setText(R.id.tv_item_name, orderItem.getProductName())
                                .setText(R.id.tv_price, "¥" + ArithUtils
                                        .getPriceInYuan(orderItem.getCount() * orderItem
                                                .getPrice()))
                                .setText(R.id.tv_quantity, "x" + orderItem.getCount());
                        ImageView itemPic = helper.getView(R.id.iv_image);
                        String url = orderItem.getPicUrl();
                        // When ActivityUtils.isChinese reports true, the path is UTF-8 encoded,
                        // then "+" goes back to %20 and %2F back to "/" so path separators
                        // survive; for example "a b/c" becomes "a+b%2Fc" and then "a%20b/c".
                        if (ActivityUtils.isChinese(url)) {
                            try {
                                url = URLEncoder.encode(url, "utf-8");
                                url = url.replaceAll("\\+", "%20").replaceAll("%2F", "/");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        // Picture paths are joined to AppConfig.IMAGE_ROOT_URL by plain
                        // concatenation, with no separator added.
                        Picasso.with(getActivity()).load(AppConfig.IMAGE_ROOT_URL + url).into
                                (itemPic);
                    }
                };
                mRvItemsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The order type is read from the bean at click time, while the statuses
                        // used below are the values captured at bind time.
                        switch (item.getCaroOrder().getOrderType()) {
                            case 0://外卖订单
                                // For a takeout order that is unfinished, a map opens for
                                // DADA_SHIPPING, or for START_SHIPPING, WAIT_DISTRIBUTE or
                                // WAIT_SHIPPING once payment is SUCCESSED; an unfinished WAITING
                                // payment, and every other case, opens the order detail.
                                if (orderStatus == OrderStatusEnum.UN_FINISHED.getValue() &&
                                        logisticsStatus == LogisticsStatusEnum.DADA_SHIPPING.getValue()) {
                                    MapActivity.launch(getActivity(), item.getCaroOrder()
                                            .getId());
                                } else if (orderStatus == OrderStatusEnum.UN_FINISHED.getValue() &&
                                        payStatus == PayStatusEnum.SUCCESSED.getValue() &&
                                        logisticsStatus == LogisticsStatusEnum.START_SHIPPING.getValue()) {
                                    MapActivity.launch(getActivity(), item.getCaroOrder().getId());
                                } else if (orderStatus == OrderStatusEnum.UN_FINISHED.getValue() &&
                                        payStatus == PayStatusEnum.SUCCESSED.getValue() &&
                                        logisticsStatus == LogisticsStatusEnum.WAIT_DISTRIBUTE.getValue()) {
                                    MapActivity.launch(getActivity(), item.getCaroOrder().getId());

                                } else if (orderStatus == OrderStatusEnum.UN_FINISHED.getValue() &&
                                        payStatus == PayStatusEnum.WAITING.getValue()) {
                                    OrderDetailActivity.launch(getActivity(), item.getCaroOrder
                                            ().getId());
                                } else if (orderStatus == OrderStatusEnum.UN_FINISHED.getValue() &&
                                        payStatus == PayStatusEnum.SUCCESSED.getValue() &&
                                        logisticsStatus == LogisticsStatusEnum.WAIT_SHIPPING.getValue()) {
                                    MapActivity.launch(getActivity(), item.getCaroOrder()
                                            .getId());
                                } else {
                                    OrderDetailActivity.launch(getActivity(), item.getCaroOrder
                                            ().getId());
                                }
                                break;
                            // Card orders pass the order id and the item's code; any order type
                            // other than 0 or 1 ignores the click.
                            case 1:/*会员卡*/
                                EcardOrderDetailActivity.launch(getActivity(), item
                                        .getCaroOrder().getId(),item.getCode());
                                break;
                        }
                    }
                });

                // Clicks on these child views reach the outer adapter's item-child click listener,
                // which identifies the row by position.
                viewHolder.addOnClickListener(R.id.tv_onemore_order).addOnClickListener(R.id
                        .item_order_title).addOnClickListener(R.id.ll_item_list).addOnClickListener
                        (R.id.tv_order_detail).addOnClickListener(R.id.tv_cancel_order);
                // Only types 0 and 1 fill the row text; for any other type the texts and the
                // card_rl, booking_ll and ll_item_price visibilities stay as the holder's previous
                // bind left them, apart from what was reset above.
                switch (item.getCaroOrder().getOrderType()) {
                    case 0:
                        // With 3 products the count line reads 共3份，实付; the paid amount comes from
                        // the order's total price, not from summing the line prices.
                        viewHolder.setText(R.id.tv_order_status, orderStatusdesc)
                                .setText(R.id.tv_onemore_order, orderButtonState)
                                .setText(R.id.tv_order_detail, "订单详情")
                                .setText(R.id.store_name, item.getStoreName())
                                .setText(R.id.tv_order_time, "下单时间：" + item.getCaroOrder
                                        ().getCreateTime())
                                .setText(R.id.tv_num, "共" + item.getCaroOrderProductList()
                                        .size() + "份，实付")
                                .setText(R.id.tv_total_pay, "¥" + ArithUtils.getPriceInYuan(item
                                        .getCaroOrder().getTotalPrice()));
                        mRvItems.setAdapter(mRvItemsAdapter);
                        viewHolder.getView(R.id.booking_ll).setVisibility(View.GONE);
                        viewHolder.getView(R.id.ll_item_price).setVisibility(View.VISIBLE);
                        // Hides the card section, which a recycled card row may have left visible.
                        viewHolder.setVisible(R.id.card_rl,false);
                        mRvItemsAdapter.setNewData(item.getCaroOrderProductList());
                        break;
                    case 1://会员卡
                        //如果是会员卡,则显示会员卡部分信息
                        viewHolder.setVisible(R.id.card_rl,true);
                        // Needs at least one gift, since gift 0 supplies both the card name and
                        // the picture; a null card name falls back to 示例商城电子卡.
                        viewHolder.setText(R.id.tv_order_status, orderStatusdesc)
                                .setText(R.id.tv_onemore_order, orderButtonState)
                                .setText(R.id.tv_order_detail, "订单详情")
                                .setText(R.id.card_name, item.getCaroOrderGifts().get(0)
                                        .getCardName() == null ? "示例商城电子卡" : item
                                        .getCaroOrderGifts().get(0).getCardName())
                                .setText(R.id.tv_order_time, "下单时间：" + item.getCaroOrder()
                                        .getCreateTime())
                                .setText(R.id.tv_num, "共" + item.getCaroOrderGifts().size() +
                                        "张卡，实付")
                                .setText(R.id.tv_total_pay, "¥" + ArithUtils.getPriceInYuan(item
                                        .getCaroOrder().getTotalPrice()));

                        viewHolder.getView(R.id.booking_ll).setVisibility(View.GONE);
                        viewHolder.getView(R.id.ll_item_price).setVisibility(View.VISIBLE);
                        String url = item.getCaroOrderGifts().get(0).getPicUrl();
                        if (ActivityUtils.isChinese(url)) {
                            // The one-argument URLEncoder.encode uses the platform default
                            // charset, then spaces and slashes are restored as in the nested
                            // adapter.
                            url = URLEncoder.encode(url).replaceAll("\\+", "%20").replaceAll("%2F", "/");
                        }
                        Picasso.with(getActivity()).load(AppConfig.IMAGE_ROOT_URL + url).into(
                                (ImageView) viewHolder.getView(R.id.card_pic));

                        mRvItems.setAdapter(mRvItemsAdapter);
                        // The nested list shows the gift card products, replacing the product list
                        // the adapter was built with.
                        mRvItemsAdapter.setNewData(item.getCaroGiftCardProducts());
                        break;
                }
            }
        };
        // The empty view is registered before the adapter is attached and is shown whenever the
        // adapter holds no data.
        mOrderAdapater.setEmptyView(getEmptyView(mRvOrders));
        mRvOrders.setAdapter(mOrderAdapater);
    }


    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public View getEmptyView(RecyclerView recyclerView) {
        // Inflates against the list's parent so its layout params resolve, without attaching it;
        // the adapter places it itself.
        return getActivity().getLayoutInflater().inflate(R.layout.view_common_empty,(ViewGroup)recyclerView.getParent(),false);
    }

    public BaseQuickAdapter<OrderDetailBean, BaseViewHolder> getOrderAdapater() {
        return mOrderAdapater;
    }

    public RecyclerView getmRvItems() {
        return mRvItems;
    }

    /**
     * Signals that no further page exists, so the adapter stops requesting more.
     */
    public void setLoadMoreEnd() {
        mOrderAdapater.loadMoreEnd();
    }

    public void showOrder(List<OrderDetailBean> datas) {
        // An empty page returns early, leaving any rows already shown in place instead of clearing
        // them.
        if(datas.size()==0)return ;
        mOrderAdapater.setNewData(datas);


    }

    public void showOrderMore(List<OrderDetailBean> datas) {
        // Appends the page after the current rows; no check is made for orders already present.
        mOrderAdapater.addData(datas);

    }

    /**
     * Finishes the current load-more request so the adapter can ask for the next page.
     */
    public void setLoadMoreComplete() {
        mOrderAdapater.loadMoreComplete();

    }

    /**
     * Builds a dialog each call: its exit button closes it and opens the detail of Orderid, while
     * its cancel button only closes it.
     */
    public void showDialog(final String Orderid) {
        final ConstomDialog mdialog=new ConstomDialog(getActivity());
        mdialog.setTv("您还有其他订单配送到餐厅，请查看，如有不便请及时联系商家");
        mdialog.setOnExitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once dismissed the dialog is no longer showing, so a second tap cannot launch
                // the detail screen again.
                if(mdialog.isShowing()){
                    mdialog.dismiss();
                    OrderDetailActivity.launch(getActivity(),Orderid);
                }

            }
        });

        mdialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mdialog!=null&&mdialog.isShowing()){
                    mdialog.dismiss();
                }
            }
        });


        mdialog.show();


    }
}
