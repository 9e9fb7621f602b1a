/*
 * Shows one paged list of bonus-point records, filtered by a change type passed in at creation.
 * bindEventListener reads that type from the arguments, wires the adapter and the load-more
 * callback into the view delegate, then requests page 1. fetchBonusPoint builds the query and
 * handles each response: it stores the returned pager, replaces the list for page 1 or appends
 * otherwise, and ends load-more when the pager reports no next page. mPager is shared between the
 * response handler and the load-more listener, which reads it to pick the next page.
 */
package com.dalvonix.mall.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.Pager;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.activity.BonusPointActivity;
import com.dalvonix.mall.adapter.BonusPointAdapter;
import com.dalvonix.mall.base.BaseFragmentPresenter;
import com.dalvonix.mall.bean.BonusPoint;
import com.dalvonix.mall.delegate.BonusPointFragmentViewDelegate;
import com.dalvonix.mall.enums.BonusPointTypeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BonusPointFragment  extends BaseFragmentPresenter<BonusPointFragmentViewDelegate> {

    /**
     * Bundle key under which newInstance stores the change type and bindEventListener reads it
     * back.
     */
    private static final String ARG_BONUSPOINT_STATUS = "arg_counpon_status";
    /**
     * Sent as change_type on every request; it stays 0 if the fragment has no arguments.
     */
    private long bonusPointType;
    /**
     * Pager from the last non-null response; it is null until the first page arrives, and the
     * load-more listener reads it to request the following page.
     */
    private Pager mPager;
    private BonusPointAdapter mBonusPointAdapter;
    /**
     * Keeping the type in the arguments bundle, rather than a constructor parameter, lets it
     * survive when the system re-creates the fragment.
     */
    public static BonusPointFragment newInstance(long bonusPointType) {
        BonusPointFragment couponFragment = new BonusPointFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_BONUSPOINT_STATUS, bonusPointType);
        couponFragment.setArguments(args);
        return couponFragment;
    }
    @Override
    protected Class<BonusPointFragmentViewDelegate> getDelegateClass() {
        return BonusPointFragmentViewDelegate.class;
    }
    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        Bundle args = getArguments();
        if (args != null) {
            bonusPointType = args.getLong(ARG_BONUSPOINT_STATUS);
        }
        // Starts with no data, so the empty view shows until the first response fills the list.
        mBonusPointAdapter = new BonusPointAdapter(null);
        mBonusPointAdapter.setEmptyView(viewDelegate.getEmptyView());
        // Scrolling to the end asks for the page after the last one shown.
        mBonusPointAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After page 3 has loaded, mPager reports 3 and this asks for page 4.
                fetchBonusPoint(mPager.getPageNumber() + 1);
            }
        });
        viewDelegate.setAdapter(mBonusPointAdapter);
        // Initial load; its page-1 response replaces the adapter data.
        fetchBonusPoint(1);
    }
    /**
     * Requests one page of 20 records; p counts from 1, as the initial call shows.
     */
    private void fetchBonusPoint(int page) {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("p", page);
        queryMap.put("size", 20);
        queryMap.put("change_type", bonusPointType);
        apiService.getBonusPoint(queryMap)
                .compose(RxHttpUtil.<HttpDataListResponse<BonusPoint>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataListResponse<BonusPoint>>(getContext()) {
                    @Override
                    public void onNextResult(HttpDataListResponse<BonusPoint> couponDatasResponse) {
                        List<BonusPoint> bonusPoints = couponDatasResponse.getDataList();
                        // A null list is ignored entirely, leaving mPager and the adapter's
                        // load-more state as they were.
                        if (bonusPoints != null) {
                            mPager = couponDatasResponse.getPager();
                            // The page number reported by the server, not the page that was
                            // requested, decides whether to replace or append.
                            if (mPager.getPageNumber() == 1) {
                                showNew(bonusPoints);
                                // The newest record of all carries the points the user has now.
                                if (bonusPointType == BonusPointTypeEnum.ALL.getValue()) {
                                    ((BonusPointActivity) getActivity()).showCurBonusPoint(
                                            bonusPoints.isEmpty() ? "0" : String.valueOf(bonusPoints.get(0).getPointsNew()));
                                }
                            } else {
                                showMore(bonusPoints);
                            }
                            // Once the server reports no further page, the adapter shows its end
                            // state instead of firing the load-more listener again.
                            if (!mPager.getHasNextPage()) {
                                loadMoreEnd();
                            }
                        }
                    }
                });
    }
    private void loadMoreEnd() {
        mBonusPointAdapter.loadMoreEnd();
    }
    /**
     * Appends the rows and clears the loading indicator, so the next scroll to the end can trigger
     * another load.
     */
    private void showMore(List<BonusPoint> datas) {
        mBonusPointAdapter.addData(datas);
        mBonusPointAdapter.loadMoreComplete();
    }
    /**
     * Replaces whatever is shown; only page-1 responses come here.
     */
    private void showNew(List<BonusPoint> datas) {
        mBonusPointAdapter.setNewData(datas);
    }
}
