/*
 * Lists coupons of one kind, chosen by a status value passed at creation and sent as isplatform,
 * with pull-to-refresh and paged loading. bindEventListener reads the status and creates the
 * adapter. It wires refresh to page 1, load-more to the page after mPager, and child-view clicks
 * to navigation, then loads page 1. fetchCoupons shows the refresh spinner for page 1 and attaches
 * signature fields from SignUtil. On a response it records the page number and replaces or appends
 * rows; the spinner is hidden in onComplete.
 */
package com.dalvonix.mall.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.CaroMainActivity;
import com.dalvonix.mall.activity.NewBusinessDetailActivity;
import com.dalvonix.mall.adapter.CouponAdapter;
import com.dalvonix.mall.base.BaseFragmentPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.delegate.CouponFragmentViewDelegate;
import com.dalvonix.mall.util.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponFragment extends BaseFragmentPresenter<CouponFragmentViewDelegate> {

    private static final String ARG_COUPON_STATUS = "arg_counpon_status";

    /**
     * Sent as isplatform and passed to the adapter; it stays 0 if the fragment has no arguments.
     */
    private long mCouponStatus;
    /**
     * Page number parsed from the last non-null response; it is 0 before any response arrives.
     */
    private int mPager;
    private CouponAdapter mCouponAdapter;

    public static CouponFragment newInstance(long couponStatus) {
        CouponFragment couponFragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_COUPON_STATUS, couponStatus);
        couponFragment.setArguments(args);
        return couponFragment;
    }

    @Override
    protected Class<CouponFragmentViewDelegate> getDelegateClass() {
        return CouponFragmentViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        Bundle args = getArguments();
        if (args != null) {
            mCouponStatus = args.getLong(ARG_COUPON_STATUS);
        }
        mCouponAdapter = new CouponAdapter(mCouponStatus);
        mCouponAdapter.setEmptyView(viewDelegate.getEmptyView());
        viewDelegate.setAdapter(mCouponAdapter);
        // Pulling down reloads from page 1, which replaces the whole list.
        SwipeRefreshLayout refreshLayout = viewDelegate.get(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchCoupons(1);
            }
        });
        mCouponAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // If the server last reported page 2, this asks for page 3.
                fetchCoupons(mPager + 1);
            }
        });
        ((RecyclerView)viewDelegate.get(R.id.rv_coupons)).addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Coupon coupon = (Coupon) adapter.getItem(position);
                // A coupon with get type 10 opens CaroMainActivity with argument 0; any other type
                // opens the detail screen for the coupon's store id.
                if (coupon.getGetType() == 10) {
                    CaroMainActivity.launch(getActivity(), 0);
                } else {
                    NewBusinessDetailActivity.launch(getActivity(), coupon.getStoreId());
                }
            }
        });

        fetchCoupons(1);
    }

    private void fetchCoupons(int page) {
        // Only a first-page load shows the spinner; load-more relies on the adapter's own footer.
        if (page == 1) {
            viewDelegate.showRefreshing();
        }

        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("pageNo", page);
        queryMap.put("size", 20);
        queryMap.put("isplatform", mCouponStatus);

        //接口验签
        CaroSignModel caroSignModel=new CaroSignModel();//实例化接口验证实体类
        Map<String,String> signMap= SignUtil.getSignMap();//获取接口验签信息
        // getSignMap is called for every request, and its three entries are copied into the model
        // sent with the query; a missing key leaves that field null.
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));

        apiService.getCoupon(queryMap,caroSignModel)
                .compose(RxHttpUtil.<HttpDataListResponse<Coupon>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataListResponse<Coupon>>(getContext()) {
                    @Override
                    public void onNextResult(HttpDataListResponse<Coupon> couponDatasResponse) {
                        List<Coupon> coupons = couponDatasResponse.getDataList();
                        if (coupons != null) {
                            // The page number arrives as a string and is parsed: "2" sets mPager
                            // to 2, and the rows are appended.
                            mPager = Integer.parseInt(couponDatasResponse.getPageNumber());
                            if (mPager == 1) {
                                showNew(coupons);
                            } else {
                                showMore(coupons);
                            }
                            if (couponDatasResponse.getHasNextPage().equals("1")) {
                                loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewDelegate.hideRefreshing();
                    }
                });
    }

    private void loadMoreEnd() {
        mCouponAdapter.loadMoreEnd();
    }

    /**
     * Appends the rows and clears the load-more footer so another page can be requested.
     */
    private void showMore(List<Coupon> datas) {
        mCouponAdapter.addData(datas);
        mCouponAdapter.loadMoreComplete();
    }

    private void showNew(List<Coupon> datas) {
        mCouponAdapter.setNewData(datas);
    }
}
