/*
 * Lets the user pick a coupon for one store's order and sends the choice out through RxBus. The
 * launch overloads put the store id, order total, current coupon id and, in one case, the cart
 * items into the intent. bindEventListener reads them back, builds the coupon list adapter, wires
 * pull-to-refresh and row taps, then calls fetchCoupons. fetchCoupons loads up to 100 coupons with
 * a fresh signature and hands them to showNew, which keeps only this store's coupons whose
 * threshold the adjusted total meets. Tapping a row or the cancel button posts a DiscountRuleMsg
 * and closes the screen.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.adk.util.RxBus;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.CouponAdapter;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.bean.DiscountRuleMsg;
import com.dalvonix.mall.bean.Pager;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.delegate.SelectDiscountActivityViewDelegate;
import com.dalvonix.mall.enums.CouponStatusEnum;
import com.dalvonix.mall.util.CouponUIUtils;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.view.ExpandableTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectDiscountActivity extends BaseActivityPresenter<SelectDiscountActivityViewDelegate> {

    /**
     * Extra keys written by both launch overloads and read back in bindEventListener; the cart
     * list travels under the literal key "list" instead.
     */
    public static final String KEY_STORE = "key_store";
    public static final String KEY_TOTAL = "key_total";
    private static final String INTENT_COUPON_SELECTED = "intent_coupon_selected";

    private CouponAdapter mCouponAdapter;
    private String mCouponSelected;
    private Pager mPager;

    BaseQuickAdapter mDiscountRvFootrAdapater;

    String storeId;
    /**
     * Order total as passed to launch; showNew multiplies it by 100 into a local before comparing
     * it with coupon thresholds.
     */
    float total;

    /**
     * Cart items from the second launch overload; null when the first overload was used, in which
     * case showNew subtracts nothing from the total.
     */
    List<ShoppingCartItem> list;

    /**
     * Starts the screen without cart items, through the base class's map-based launch, so list
     * stays null and price stays 0 in showNew.
     */
    public static void launch(Context context,String couponSelectedId,String storeId,float total){
        Map<String,Object> extraMap = new HashMap<>();
        extraMap.put(KEY_STORE,storeId);
        extraMap.put(KEY_TOTAL,total);
        extraMap.put(INTENT_COUPON_SELECTED,couponSelectedId);
        launch(SelectDiscountActivity.class,context,extraMap);
    }

    /**
     * Starts the screen with the cart items as well. The list is cast to Serializable, so it must
     * be a serializable implementation such as ArrayList, or the cast throws ClassCastException
     * before the activity starts.
     */
    public static void launch(Context context,String couponSelectedId,String storeId,List<ShoppingCartItem> list,float total){
        Intent intent = new Intent(context,SelectDiscountActivity.class);
        intent.putExtra(KEY_STORE,storeId);
        intent.putExtra(KEY_TOTAL,total);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra(INTENT_COUPON_SELECTED,couponSelectedId);
        context.startActivity(intent);
    }

    @Override
    protected Class<SelectDiscountActivityViewDelegate> getDelegateClass() {
        return SelectDiscountActivityViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        // Reads back the extras written by launch; a missing total defaults to 0f and a missing
        // list or coupon id comes back null.
        storeId = getIntent().getStringExtra(KEY_STORE);
        total = getIntent().getFloatExtra(KEY_TOTAL,0f);
        mCouponSelected = getIntent().getStringExtra(INTENT_COUPON_SELECTED);
        list = (List<ShoppingCartItem>) getIntent().getSerializableExtra("list");

        // Both branches build an adapter for UNUSE-status coupons; only when a coupon id was
        // passed is it handed to the adapter too.
        if(mCouponSelected != null){
            mCouponAdapter = new CouponAdapter(CouponStatusEnum.UNUSE.getValue(),mCouponSelected);
        }else{
            mCouponAdapter = new CouponAdapter(CouponStatusEnum.UNUSE.getValue());
        }
        viewDelegate.setAdapter(mCouponAdapter);
        SwipeRefreshLayout refreshLayout = viewDelegate.get(R.id.refresh_layout);
        // Pull-to-refresh reloads the whole list; the spinner is turned off in fetchCoupons's
        // onComplete.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchCoupons();
            }
        });

        mDiscountRvFootrAdapater = new BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.rv_item_coupon) {
            @Override
            protected void convert(BaseViewHolder helper, final Coupon item) {
                RelativeLayout rl_coupon_item = helper.getView(R.id.rl_coupon_item);
                TextView tips_tv = helper.getView(R.id.tips_tv);
                tips_tv.setText("满"+ArithUtils.getPriceInYuan(item.getConditionAmount())+"减"+ArithUtils.getPriceInYuan(item.getDiscountAmount()));
                TextView mTv_use_now = helper.getView(R.id.tv_use_now);
                TextView mTv_coupon_discount = helper.getView(R.id.tv_coupon_discount);
                TextView mTv_condition = helper.getView(R.id.tv_condition);
                TextView mTv_valid_time = helper.getView(R.id.tv_valid_time);

                TextView mTv_coupon_desc = helper.getView(R.id.tv_coupon_desc);
                ExpandableTextView expTv = helper.getView(R.id.expand_text_view);
                expTv.setText("券编号："+item.getNum()+"\n\n"+item.getRuleContent()+"\n\n有效期："+item.getStartDate()+" - "+item.getEndDate());
                CouponUIUtils.setCouponValidDateStyleOne(item, mTv_valid_time);

                mTv_use_now.setBackgroundResource(R.drawable.bg_use_now_for_expired_or_used);
                rl_coupon_item.setBackgroundResource(R.drawable.bg_coupon_used);
                mTv_use_now.setEnabled(false);
                mTv_use_now.setText("不可用");
                mTv_use_now.setTextColor(mContext.getResources().getColor(R.color.gray));

                CouponUIUtils.setCouponDiscount(item, mTv_coupon_discount);

                mTv_condition.setText(item.getRuleName());
                mTv_coupon_desc.setText(item.getRuleContent());
            }
        };
        RecyclerView rvCoupons = viewDelegate.get(R.id.rv_coupons);
        // A tap on a row child sends the tapped coupon as a DiscountRuleMsg over RxBus and closes
        // the screen, so the choice leaves this screen only as an RxBus event, not as an activity
        // result.
        rvCoupons.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Coupon item = (Coupon) adapter.getItem(position);
                DiscountRuleMsg eventMsg = new DiscountRuleMsg();
                eventMsg.setCoupon(item);
                RxBus.getInstance().post(eventMsg);
                finish();
            }
        });


        // Initial load; after this, loads come only from pull-to-refresh.
        fetchCoupons();
    }


    private List<Map<String,Object>> getNowList(List<ShoppingCartItem> shoppingCartItem){
        List<Map<String,Object>> itemList = new ArrayList<>();
        for (ShoppingCartItem item:shoppingCartItem) {
            Map<String,Object> map = new HashMap<>();
            map.put("product_id",item.getItemId());
            map.put("count",item.getCount());
            itemList.add(map);
        }
        return itemList;
    }

    /**
     * Sends the same event type as a row tap but with a null coupon, so receivers can tell a
     * cleared choice from a picked one. The cancel_coupon view is bound to this method by
     * SelectDiscountActivity_ViewBinding.
     */
    @OnClick(R.id.cancel_coupon)
    public void CancelCoupon(){
        DiscountRuleMsg eventMsg = new DiscountRuleMsg();
        eventMsg.setCoupon(null);
        RxBus.getInstance().post(eventMsg);
        finish();
    }



    /**
     * Queries page 1 with size 100 and isplatform 0, so one request covers at most 100 coupons and
     * no later page is fetched. A new CaroSignModel is filled from SignUtil.getSignMap on every
     * call, so each request carries its own signature, timestamp and userid.
     */
    private void fetchCoupons(){
        Map<String, Object> querys = new HashMap<>();
        querys.put("pageNo",1);
        querys.put("size",100);
        querys.put("isplatform",0);

        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));


        apiService.getCoupon(querys, caroSignModel)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataListResponse<Coupon>>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewDelegate.hideRefreshing();
                    }
                    @Override
                    public void onNextResult(HttpDataListResponse<Coupon> couponHttpDataListResponse) {
                        List<Coupon> coupons = couponHttpDataListResponse.getDataList();
                        showNew(coupons);
                    }
                });

    }

    /**
     * Filters the fetched coupons into the rows the adapter shows and toggles the empty view. A
     * coupon is kept when its store id equals storeId and its condition amount is at most
     * totalInFen minus price. Example: a total of 50.0 gives 5000; a selected coupon with discount
     * 1000 raises it to 6000; with no cart list price is 0, so this store's coupon with condition
     * 6000 is kept and one with 6001 is dropped.
     */
    private void showNew(List<Coupon> coupons) {

        // convert the order total to the coupons' unit without touching the field, so refreshes don't rescale it
        float totalInFen = total*100;
        // The selected coupon's own discount is added back, so the threshold test uses the total
        // plus that discount; with no selection, or no fetched coupon matching the id, nothing is
        // added.
        if(mCouponSelected != null){
            for (Coupon coupon : coupons) {
                if(coupon.getId().equals(mCouponSelected)){
                    totalInFen += coupon.getDiscountAmount();
                }
            }
        }
        final List<Coupon> couponNow = new ArrayList<>();
        int price=0;
        if (list!=null){
            // Adds each item's priceSale times its count.
            for (ShoppingCartItem item:list) {
                price+=item.getPriceSale()*item.getCount();
            }
        }
        for (int i = 0; i < coupons.size(); i++) {
            if (coupons.get(i).getStoreId().equals(storeId)&&
                    coupons.get(i).getConditionAmount()<=totalInFen-price) {
                couponNow.add(coupons.get(i));

            }
        }
        // setNewData replaces the rows, so a refresh never stacks onto the previous result.
        mCouponAdapter.setNewData(couponNow);
        for(int i=0;i<coupons.size();i++){
        }
        // Exactly one of the empty view and the list is visible, chosen by whether any coupon
        // passed the filter.
        viewDelegate.getEmptyView().setVisibility(couponNow.size() > 0 ? View.GONE : View.VISIBLE);
        viewDelegate.getmRvCoupons().setVisibility(couponNow.size() > 0 ? View.VISIBLE : View.GONE);

    }
}
