/*
 * Shows the user's unused coupons fetched from the server, keeps only those whose threshold the
 * order reaches, and reports the choice over RxBus. launch passes a store id, the order total, an
 * optional id of the coupon already applied and optionally the cart items. bindEventListener reads
 * these extras, builds the adapter, wires pull to refresh and row taps, then calls fetchCoupons,
 * whose reply goes through showNew to filter and display. A tapped coupon with get type 50 toggles
 * a stored active flag and posts ActionSelectedEven; any other coupon posts CouponSelectedEvent,
 * and the cancel button posts one with null.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.RxBus;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.CouponAdapter;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.ActionSelectedEven;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.bean.CouponSelectedEvent;
import com.dalvonix.mall.bean.Pager;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.delegate.SelectCouponActivityViewDelegate;
import com.dalvonix.mall.enums.CouponStatusEnum;
import com.dalvonix.mall.util.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCouponActivity extends BaseActivityPresenter<SelectCouponActivityViewDelegate> {

    public static final String KEY_STORE = "key_store";
    public static final String KEY_TOTAL = "key_total";

    /**
     * Extra holding the id of the coupon already applied; it is null when none is.
     */
    private static final String INTENT_COUPON_SELECTED = "intent_coupon_selected";

    public static void launch(Context context, String storeId, String couponSelected, float total) {
        Intent intent = new Intent(context, SelectCouponActivity.class);
        intent.putExtra(KEY_STORE, storeId);
        intent.putExtra(KEY_TOTAL, total);
        intent.putExtra(INTENT_COUPON_SELECTED, couponSelected);
        context.startActivity(intent);
    }

    /**
     * The cart list is cast to Serializable for the intent; showNew subtracts its items' prices
     * from the total.
     */
    public static void launch(Context context, String storeId, String couponSelected,List<ShoppingCartItem> list, float total) {
        Intent intent = new Intent(context, SelectCouponActivity.class);
        intent.putExtra(KEY_STORE, storeId);
        intent.putExtra(KEY_TOTAL, total);
        intent.putExtra("list",(Serializable)list);
        intent.putExtra(INTENT_COUPON_SELECTED, couponSelected);
        context.startActivity(intent);
    }


    @Override
    protected Class<SelectCouponActivityViewDelegate> getDelegateClass() {
        return SelectCouponActivityViewDelegate.class;
    }

    private CouponAdapter mCouponAdapter;

    private Pager mPager;

    String storeId;
    /**
     * Order total as passed to launch; showNew scales it by 100 into a local and leaves this field
     * alone.
     */
    float total;

    /**
     * Null when the launch without a cart list was used; showNew then subtracts nothing.
     */
    List<ShoppingCartItem> list;
    private String mCouponSelected;

    @Override
    protected void bindEventListener() {
        super.bindEventListener();

        storeId = getIntent().getStringExtra(KEY_STORE);
        total = getIntent().getFloatExtra(KEY_TOTAL, 0);
        mCouponSelected = getIntent().getStringExtra(INTENT_COUPON_SELECTED);
        list = (List<ShoppingCartItem>) getIntent().getSerializableExtra("list");

        // When an id was passed, the adapter receives it along with the unused status.
        if (mCouponSelected != null) {
            mCouponAdapter = new CouponAdapter(CouponStatusEnum.UNUSE.getValue(), mCouponSelected);
        } else {
            mCouponAdapter = new CouponAdapter(CouponStatusEnum.UNUSE.getValue());
        }

        mCouponAdapter.setEmptyView(viewDelegate.getEmptyView());
        viewDelegate.setAdapter(mCouponAdapter);
        SwipeRefreshLayout refreshLayout = viewDelegate.get(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchCoupons();
            }
        });

        RecyclerView rvCoupons = viewDelegate.get(R.id.rv_coupons);
        rvCoupons.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(final BaseQuickAdapter adapter, View view, int position) {

                Coupon coupon = (Coupon) adapter.getItem(position);
                // Coupons with get type 50 toggle a stored active state instead of being chosen
                // directly.
                if (coupon.getGetType() == 50) {
                    SharedPreferences sharedPreferences = getSharedPreferences("Coupon", Context.MODE_PRIVATE);
                    Boolean active = sharedPreferences.getBoolean("active", false);
                    String activeId = sharedPreferences.getString("activeId", "");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (active != null) {
                        // Tapping the active coupon again turns it off without posting; any other
                        // tap posts it and stores its id. With active true and activeId "A",
                        // tapping A stores false and "", while tapping B posts B and stores "B".
                        if (active) {
                            if (!activeId.equals(coupon.getId())) {
                                RxBus.post(new ActionSelectedEven(coupon));
                                editor.putBoolean("active", true);
                                editor.putString("activeId", coupon.getId());
                            } else {
                                editor.putBoolean("active", false);
                                editor.putString("activeId", "");
                            }
                        } else {
                            RxBus.post(new ActionSelectedEven(coupon));
                            editor.putBoolean("active", true);
                            editor.putString("activeId", coupon.getId());
                        }
                    } else {
                        editor.putBoolean("active", false);
                    }
                    // commit writes the preferences synchronously, so they are saved before the
                    // screen closes.
                    editor.commit();
                    finish();
                } else {
                    // Every other coupon is reported as the chosen one, and the screen closes.
                    RxBus.post(new CouponSelectedEvent(coupon));
                    finish();
                }
            }
        });

        fetchCoupons();
    }


    @OnClick(R.id.cancel_coupon)
    public void CancelCoupon() {
        RxBus.post(new CouponSelectedEvent(null));
        mCouponSelected = null;
        finish();
    }

    /**
     * Builds one map per cart item holding its item id under product_id and its count.
     */
    private List<Map<String, Object>> getNowList(List<ShoppingCartItem> shoppingCartItem){
        List<Map<String, Object>> itemList = new ArrayList<>();
        for (ShoppingCartItem shoppingCartItem1 : shoppingCartItem) {
            Map<String, Object> item = new HashMap<>();
            item.put("product_id", shoppingCartItem1.getItemId());
            item.put("count", shoppingCartItem1.getCount());
            itemList.add(item);
        }
        return itemList;
    }

    /**
     * Always asks for page 1 with up to 100 coupons and isplatform 1, signed with the signature,
     * timestamp and user id from SignUtil. Both the error and the success path stop the refresh
     * spinner.
     */
    private void fetchCoupons() {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("pageNo", 1);
        queryMap.put("size", 100);
        queryMap.put("isplatform", 1);
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));
        apiService
                .getCoupon(queryMap, caroSignModel)
                .compose(RxHttpUtil.<HttpDataListResponse<Coupon>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataListResponse<Coupon>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        viewDelegate.hideRefreshing();
                        super.onError(e);
                    }

                    @Override
                    public void onNextResult(HttpDataListResponse<Coupon> couponDatasResponse) {
                        viewDelegate.hideRefreshing();
                        List<Coupon> coupons = couponDatasResponse.getDataList();
                        showNew(coupons);
                    }
                });
    }

    private void showNew(List<Coupon> datas) {
        // total is kept unchanged so that a refresh does not scale it again
        float totalCents = total*100;
        // The discount of an already applied coupon is added back before filtering: a total of
        // 50.00 gives 5000, and a selected coupon with discount 1000 raises it to 6000.
        if (mCouponSelected != null) {
            for (Coupon coupon : datas) {
                if (coupon.getId().equals(mCouponSelected)) {
                    totalCents = totalCents + (float) coupon.getDiscountAmount();
                }
            }
        }

        List<Coupon> dataNow = new ArrayList<>();
        int otherPrice = 0;
        // otherPrice sums sale price times count over the cart items.
        if (list != null){
            for (ShoppingCartItem cartItem : list) {
                otherPrice += cartItem.getPriceSale() * cartItem.getCount();
            }
        }
        // A coupon stays when its condition amount is at most totalCents minus otherPrice: with
        // 6000 and otherPrice 2000 the limit is 4000, so conditions 3000 and 4000 stay and 4500 is
        // dropped.
        for (int i = 0;i < datas.size();i++) {
            if (datas.get(i).getConditionAmount() <= (totalCents - otherPrice)){
                dataNow.add(datas.get(i));
            }
        }
        // The filtered list replaces the old data; when it is empty the adapter shows the empty
        // view set in bindEventListener.
        mCouponAdapter.setNewData(dataNow);
    }
}
