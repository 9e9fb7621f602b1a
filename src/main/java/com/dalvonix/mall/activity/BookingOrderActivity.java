/*
 * Lists the user's orders in pages, with a list of nearby stores shown as a footer below them.
 * Setup reads a saved location and looks up a zip code for the saved city. It then queries stores
 * using that zip. Separately, fetchData pulls orders five at a time. A first page replaces the
 * list and any later page is appended. The pager from the latest reply, held in mPager, decides
 * the next page number, whether the footer's 'more' button shows and when loading ends. Cancelling
 * an order or pulling to refresh reloads page one.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.bean.Pager;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.OrderDetail;
import com.dalvonix.mall.bean.OrderDetailBean;
import com.dalvonix.mall.bean.ShippingFeeAndStore;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.delegate.BookingOrderActivityViewDelegate;
import com.dalvonix.mall.enums.OrderStatusEnum;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.view.ConstomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingOrderActivity extends BaseActivityPresenter<BookingOrderActivityViewDelegate> {
    /**
     * Order list adapter. It gets one footer view that holds both the store list and the 'more'
     * button. An empty-state header is added only when a first page comes back empty.
     */
    private BaseQuickAdapter<OrderDetailBean, BaseViewHolder> mOrderAdapater;
    /**
     * Pager from the most recent order reply. It stays null until the first reply arrives, and
     * every next-page request asks for its page number plus one.
     */
    private Pager mPager;
    private static final int PAGE_FIRST = 1;
    /**
     * Filled once the zip lookup and the store query have both finished.
     */
    BaseQuickAdapter<Store, BaseViewHolder> mShopListAdapter;
    /**
     * Starts true and is set false only when a first page returns orders. It is read once, during
     * setup, before any reply can have arrived.
     */
    boolean noOrder = true;
    /**
     * Stays at 0.0 when no latitude is saved, and is then sent unchanged to the store query.
     */
    double defaultlatitude;
    double defaultlongitude;
    /**
     * Set from the zip reply before getBizByXY builds its query, which reads it.
     */
    int mZip;

    public static void launch(Context c) {
        launch(BookingOrderActivity.class, c);
    }


    protected Class<BookingOrderActivityViewDelegate> getDelegateClass() {
        return BookingOrderActivityViewDelegate.class;
    }

    /**
     * Wires up both adapters and all listeners, then starts two separate requests: the
     * zip-then-stores chain and the first order page. Their replies may arrive in either order.
     */
    protected void bindEventListener() {
        super.bindEventListener();
        // Reads City, Lat and LON from the 'location' preferences. An empty Lat skips parsing, so
        // both coordinates stay at zero.
        SharedPreferences sp = getSharedPreferences("location", 0);
        String pCtiy = sp.getString("City", "");
        if (sp.getString("Lat", "").isEmpty()) {
            ToastUtil.show("暂未定位");
        } else {
            defaultlatitude = Double.parseDouble(sp.getString("Lat", ""));
            defaultlongitude = Double.parseDouble(sp.getString("LON", ""));
        }
        // Inflated once and added as the order adapter's footer, so the store list and the 'more'
        // button sit below the last order.
        View view = View.inflate(this, R.layout.footview_booking_order, null);
        mOrderAdapater = new BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(R.layout.item_order) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetailBean item) {
                // A booking has no goods: its store, when it was made, what it cost, and its cancel
                // button while it is open.
                helper.setText(R.id.store_name, item.getStoreName())
                        .setText(R.id.tv_order_time, "下单时间：" + item.getCaroOrder().getCreateTime())
                        .setText(R.id.tv_total_pay, "¥" + ArithUtils.getPriceInYuan(item.getCaroOrder().getTotalPrice()))
                        .setVisible(R.id.tv_cancel_order, item.getCaroOrder().getOrderStatus() == OrderStatusEnum.UN_FINISHED.getValue())
                        .addOnClickListener(R.id.tv_cancel_order);
            }
        };
        // The cancel button is the only child click registered, so any child click cancels the
        // order at that position.
        mOrderAdapater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                cancelOrder(mOrderAdapater.getItem(position).getCaroOrder().getId());
            }
        });
        mOrderAdapater.addFooterView(view);

        // Binds one store: name, sales count, travel minutes, distance, discount labels, fee note
        // and a 60dp square picture.
        mShopListAdapter = new BaseQuickAdapter<Store, BaseViewHolder>(R.layout.item_index_store) {

            @Override
            protected void convert(BaseViewHolder helper, Store item) {
                final RecyclerView recyclerProduct = helper.getView(R.id.recycler_product_list);
                helper.addOnClickListener(R.id.recycler_product_list);
                // The horizontal layout manager for the product row is set in a posted runnable,
                // so it is applied after the current bind, not during it.
                recyclerProduct.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerProduct.setLayoutManager(new LinearLayoutManager(BookingOrderActivity.this,
                                LinearLayoutManager.HORIZONTAL, false));
                    }
                });


                helper.setText(R.id.store_name, item.getName());
                helper.setText(R.id.free_count, "销量："+item.getSalesCount());

                // Zero or negative minutes hide the time label instead of showing '0分钟'.
                if (item.getMinutes() > 0) {
                    helper.setText(R.id.time_tx, (item.getMinutes()) + "分钟")
                            .setVisible(R.id.time_tx, true);
                } else {
                    helper.setVisible(R.id.time_tx, false);
                }

                // The distance is divided by 1000 and shown with at most one decimal, always
                // rounded up. For example, 1234 becomes 1.234 and shows '1.3km', 1000 shows '1km',
                // and 50 shows '0.1km'.
                NumberFormat nf = NumberFormat.getNumberInstance();

                nf.setMaximumFractionDigits(1);
                nf.setRoundingMode(RoundingMode.UP);
                helper.setText(R.id.distance_tx, nf.format((double) item.getDistanc() / 1000) + "km");

                // Each discount label is visible only when its own text is non-null.
                helper.setVisible(R.id.discount_type, item.getDiscountType() != null)
                        .setVisible(R.id.discount_name, item.getDiscountName() != null);
                helper.setText(R.id.discount_type, item.getDiscountType());
                helper.setText(R.id.discount_name, item.getDiscountName());

                helper.setText(R.id.free_start, item.getFee_remark());
                Picasso.with(BookingOrderActivity.this)
                        .load(AppConfig.IMAGE_ROOT_URL + item.getPicUrl())
                        .resize(ProductAdapter.dip2px(BookingOrderActivity.this, 60), ProductAdapter.dip2px(BookingOrderActivity.this, 60))
                        .centerCrop()
                        .placeholder(R.color.cor_black)
                        .into((ImageView) helper.getView(R.id.store_pic));
            }
        };
        // The store list inside the footer scrolls vertically.
        RecyclerView shopRv = view.findViewById(R.id.shop_list_rv);
        shopRv.setLayoutManager(new LinearLayoutManager(this));
        shopRv.setAdapter(mShopListAdapter);
        // The first tap hides the button, loads the next page and only then turns on
        // scroll-to-load-more. For example, after page 1 the tap requests page 2, and any later
        // pages load by scrolling. The button only becomes visible after a first-page reply, so
        // mPager is already set when it is tapped.
        view.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                fetchData(mPager.getPageNumber() + 1);
                mOrderAdapater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        fetchData(mPager.getPageNumber() + 1);
                    }
                });
            }
        });
        // Hidden at setup; the first page's reply shows it when there is a next page.
        if (noOrder) {
            view.findViewById(R.id.more).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.more).setVisibility(View.VISIBLE);
        }
        // The zip must be resolved first because getBizByXY puts mZip into its query. flatMap
        // stores the zip and then issues the store request. A failure at either step ends in the
        // same toast.
        apiService.getZip(pCtiy)
                .compose(RxHttpUtil.<Integer>applyUnitaryTransformer(this))
                .flatMap(new Function<Integer, ObservableSource<HttpDataResponse<ShippingFeeAndStore>>>() {
                    @Override
                    public ObservableSource<HttpDataResponse<ShippingFeeAndStore>> apply(Integer zip) throws Exception {
                        mZip = zip;
                        return getBizByXY(defaultlatitude, defaultlongitude, 1);
                    }
                }).subscribe(new ProgressSubscriber<HttpDataResponse<ShippingFeeAndStore>>(this) {

            @Override
            public void onError(Throwable e) {
                ToastUtil.show("当前位置不可用");
            }

            @Override
            public void onNextResult(HttpDataResponse<ShippingFeeAndStore> storeResponse) {
                // Replaces the whole store list with the stores in the reply.
                mShopListAdapter.setNewData(storeResponse.getData().getStores());

            }
        });
        // Attached after setup, so the adapter already has its footer.
        viewDelegate.getBookingRv().setAdapter(mOrderAdapater);
        ((SwipeRefreshLayout) viewDelegate.get(R.id.refresh_layout)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Pull-to-refresh reloads page one. That request's onComplete hides the spinner.
            @Override
            public void onRefresh() {
                fetchData(PAGE_FIRST);
            }
        });
        fetchData(PAGE_FIRST);
    }

    /**
     * 查询商圈
     *
     * @param latitude  纬度y
     * @param longitude 经度x
     */
    private ObservableSource<HttpDataResponse<ShippingFeeAndStore>> getBizByXY(double latitude, double longitude, int page) {
        // Longitude and latitude are sent as lng_x and lat_y, together with the zip from the
        // preceding lookup and fixed is_gps and storeOwn values.
        Map<String, Object> location = new HashMap<>();
        location.put("lng_x", longitude);
        location.put("lat_y", latitude);
        location.put("zip", mZip);
        location.put("is_gps", false);
        location.put("storeOwn", 10);
        return apiService.getBizByLocationAndShoppingCart(location)
                .compose(RxHttpUtil.<HttpDataResponse<ShippingFeeAndStore>>applyUnitaryTransformer(BookingOrderActivity.this));

    }

    /**
     * Shows a notice dialog. Its exit button closes the dialog and opens the details for Orderid;
     * its cancel button only closes it.
     */
    public void showDialog(final String Orderid) {

        final ConstomDialog mdialog = new ConstomDialog(this);
        mdialog.setTv("您还有其他订单配送到餐厅，请查看，如有不便请及时联系商家");
        mdialog.setOnExitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mdialog.isShowing()) {
                    mdialog.dismiss();
                    OrderDetailActivity.launch(BookingOrderActivity.this, Orderid);

                }
            }
        });
        mdialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mdialog != null && mdialog.isShowing()) {
                    mdialog.dismiss();
                }
            }
        });
        mdialog.show();
    }

    //取消订单
    private void cancelOrder(String id) {
        // Each request carries a fresh signature, timestamp and user id from SignUtil, copied into
        // the model that is sent with the call.
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> map = SignUtil.getSignMap();
        caroSignModel.setSignature(map.get("signature"));
        caroSignModel.setTimestamp(map.get("timestamp"));
        caroSignModel.setUserid(map.get("userid"));
        apiService.cancelOrder(caroSignModel, id)
                .compose(RxHttpUtil.<HttpResponse>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpResponse>(this) {
                    @Override
                    public boolean onNextError(HttpResponse httpResponse) {
                        return true;
                    }

                    @Override
                    public void onNextResult(HttpResponse httpResponse) {
                        // A successful cancel rebuilds the list from page one rather than patching
                        // the single row.
                        fetchData(PAGE_FIRST);
                    }
                });
    }

    /**
     * Requests one page of five orders using fixed order_status and order_type filters. The page
     * number in the reply, not pageIndex, decides whether the list is replaced or appended to.
     */
    private void fetchData(int pageIndex) {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("p", pageIndex);
        queryMap.put("size", 5);
        queryMap.put("order_status", -1);
        queryMap.put("order_type", 20);
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> map = SignUtil.getSignMap();
        caroSignModel.setSignature(map.get("signature"));
        caroSignModel.setTimestamp(map.get("timestamp"));
        caroSignModel.setUserid(map.get("userid"));
        apiService.getOrderList(caroSignModel, queryMap)
                .compose(RxHttpUtil.<HttpDataListResponse<OrderDetailBean>>applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataListResponse<OrderDetailBean>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<OrderDetailBean> orderDetailHttpDataListResponse) {
                        mPager = orderDetailHttpDataListResponse.getPager();
                        // On a first page the data is replaced. The empty-state header is shown
                        // only if that page is empty: a first page with 0 orders gets the header,
                        // and one with 3 orders has it removed.
                        if (mPager.getPageNumber() == PAGE_FIRST) {
                            showOrder(orderDetailHttpDataListResponse.getDataList());
                            if (orderDetailHttpDataListResponse.getDataList().size() > 0) {
                                mOrderAdapater.removeAllHeaderView();
                                noOrder = false;
                            } else {
                                mOrderAdapater.removeAllHeaderView();
                                View heard = View.inflate(BookingOrderActivity.this, R.layout.activity_booking_order_empty_heard, null);
                                mOrderAdapater.addHeaderView(heard);
                            }
                            // The footer's 'more' button follows whether a next page exists, which
                            // also brings it back after a refresh.
                            mOrderAdapater.getFooterLayout().findViewById(R.id.more)
                                    .setVisibility(mPager.getHasNextPage() ? View.VISIBLE : View.GONE);
                        } else {
                            showOrderMore(orderDetailHttpDataListResponse.getDataList());
                        }
                        // When the reply reports no next page, load-more is ended so scrolling
                        // stops asking for pages. This holds for first and later pages alike.
                        if (!mPager.getHasNextPage()) {
                            setLoadMoreEnd();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewDelegate.hideRefreshing();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the load-more state is reset, and mPager keeps its old value, so a
                        // later scroll asks for the same page again.
                        super.onError(e);
                        mOrderAdapater.loadMoreComplete();
                    }
                });
    }

    /**
     * Tells the adapter there are no more pages to load.
     */
    public void setLoadMoreEnd() {
        mOrderAdapater.loadMoreEnd();
    }


    /**
     * Replaces every row with the given list.
     */
    public void showOrder(List<OrderDetailBean> datas) {
        mOrderAdapater.setNewData(datas);
    }

    /**
     * Appends rows and clears the loading indicator so the next load-more can fire.
     */
    public void showOrderMore(List<OrderDetailBean> datas) {

        mOrderAdapater.addData(datas);
        mOrderAdapater.loadMoreComplete();
    }
}
