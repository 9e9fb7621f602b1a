/*
 * Shows shipment tracking for one order: company, tracking number and the list of track entries.
 * bindEventListener reads the order id, installs an empty adapter, wires pull-to-refresh and loads
 * the data. fetchExpInfo shows the refresh indicator while the request runs and fills the header
 * and list from the response. launch uses REORDER_TO_FRONT, so an existing instance is reused and
 * onNewIntent switches it to the new order id and reloads.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.ExpInfoAdapter;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.ExpInfo;
import com.dalvonix.mall.bean.ExpTrack;
import com.dalvonix.mall.delegate.ExpInfoActivityViewDelegate;

import java.util.List;

public class ExpInfoActivity  extends BaseActivityPresenter<ExpInfoActivityViewDelegate> {

    /**
     * Extra key shared by launch, onNewIntent and bindEventListener for passing the order id.
     */
    public static final String KEY_ORDER_ID = "key_order_id";

    private String mOrderId;
    private ExpInfoAdapter mExpInfoAdapter;

    public static void launch(Context context, String orderId) {
        Intent intent = new Intent(context, ExpInfoActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        // With REORDER_TO_FRONT, an instance already in the task is moved to the front instead of
        // a new one being created, and the new intent reaches onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * An instance brought forward by REORDER_TO_FRONT loads the new order's trace.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one the
        // activity was first started with.
        setIntent(intent);
        mOrderId = intent.getStringExtra(KEY_ORDER_ID);
        fetchExpInfo();
    }

    @Override
    protected Class<ExpInfoActivityViewDelegate> getDelegateClass() {
        return ExpInfoActivityViewDelegate.class;
    }


    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        // Created with null data, so the list is empty until the first response arrives.
        mExpInfoAdapter = new ExpInfoAdapter(null);
        viewDelegate.setExpInfoAdapter(mExpInfoAdapter);


        SwipeRefreshLayout refreshLayout = viewDelegate.get(R.id.swipe_refresh_layout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads the trace for the current mOrderId.
                fetchExpInfo();
            }
        });
        fetchExpInfo();
    }

    private void fetchExpInfo() {
        apiService.getExpInfo(mOrderId)
                .compose(RxHttpUtil.<HttpDataResponse<ExpInfo>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataResponse<ExpInfo>>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The refresh indicator is shown when the request starts and hidden in
                        // onComplete.
                        viewDelegate.showRefreshing();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewDelegate.hideRefreshing();
                    }

                    @Override
                    public void onNextResult(HttpDataResponse<ExpInfo> expInfoHttpDataResponse) {
                        ExpInfo expInfo = expInfoHttpDataResponse.getData();
                        // A response with null data leaves the previously shown company, number
                        // and list as they were.
                        if (expInfo != null) {
                            viewDelegate.showExpInfo(expInfo.getCompany(), expInfo.getNo());
                            List<ExpTrack> expTrackList = expInfo.getList();
                            // bindEventListener creates the adapter before the first fetch, so
                            // responses normally take the branch that replaces its data.
                            if (mExpInfoAdapter == null) {
                                mExpInfoAdapter = new ExpInfoAdapter(expTrackList);
                                viewDelegate.setExpInfoAdapter(mExpInfoAdapter);
                            } else {
                                mExpInfoAdapter.setNewData(expTrackList);
                            }
                        }
                    }
                });
    }
}
