/*
 * Lists a store's coupon rules page by page and lets the user claim one. bindEventListener reads
 * the store id, attaches the adapter and wires load-more, pull-to-refresh and the claim button,
 * then loads page 1 through fetchData. fetchData stores the response's Pager in mPager, which the
 * load-more callback uses to ask for the next page; showOrder replaces the rows for page 1 and
 * showOrderMore appends later pages. Pressing a row's discount_button calls AccessToDiscountRule,
 * which sends the claim request and reports the outcome in a dialog.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.bean.Pager;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.DiscountRulesAdapter;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.delegate.SelectDiscountRulesActivityViewDelegate;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.view.sweetalert.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class SelectDiscountRulesActivity extends BaseActivityPresenter<SelectDiscountRulesActivityViewDelegate> {

    /**
     * Extra key for the store id; launch writes it and bindEventListener reads it into mStoreId.
     */
    public static final String KEY_STORE_ID = "key_store_id";

    private static final int PAGE_FIRST = 1;

    DiscountRulesAdapter discountRulesAdapter;
    /**
     * Paging state from the latest non-empty response; null until one arrives, and the load-more
     * callback dereferences it.
     */
    private Pager mPager;

    String mStoreId;


    /**
     * The string parameter is stored under KEY_STORE_ID and later read as the store id.
     * REORDER_TO_FRONT brings an existing instance of this screen forward instead of stacking a
     * new one.
     */
    public static void launch(Context context, String orderId) {
        Intent intent = new Intent(context, SelectDiscountRulesActivity.class);
        intent.putExtra(KEY_STORE_ID, orderId);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected Class<SelectDiscountRulesActivityViewDelegate> getDelegateClass() {
        return SelectDiscountRulesActivityViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        mStoreId = getIntent().getStringExtra(KEY_STORE_ID);
        // The adapter is created with null data; rows arrive only from fetchData.
        discountRulesAdapter = new DiscountRulesAdapter(null);
        viewDelegate.getRvDiscountRule().setAdapter(discountRulesAdapter);

        discountRulesAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page after the one recorded in mPager, e.g. after page 2 it asks
                // for page 3; this relies on an earlier non-empty load having set mPager.
                fetchData(mPager.getPageNumber()+1);
            }
        });

        discountRulesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Coupon ruleBean = (Coupon) adapter.getItem(position);
                // Only taps on discount_button start a claim; taps on other child views of the row
                // do nothing.
                if (view.getId()==R.id.discount_button){
                    AccessToDiscountRule(ruleBean,position);
                }
            }
        });

        SwipeRefreshLayout refreshLayout = viewDelegate.get(R.id.refresh_layout);
        // A refresh restarts from page 1, so its response replaces the rows instead of appending.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData(PAGE_FIRST);
            }
        });
        fetchData(PAGE_FIRST);
    }

    private void fetchData(final int page){



        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));
        // Each call signs the request afresh and asks for 30 rules of the given page for mStoreId.
        apiService.getDiscountListByStoreId(mStoreId,page,30,caroSignModel)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataListResponse<Coupon>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<Coupon> ruleBeanHttpDataListResponse) {
                        // On an empty result mPager and the adapter are left unchanged, so rows
                        // from an earlier load remain visible behind the empty layout. The first
                        // page replaces the rows and later pages are appended, until the last.
                        if (ruleBeanHttpDataListResponse.getDataList().size()>0){
                            viewDelegate.getmEmpty_layout().setVisibility(View.GONE);
                            mPager = ruleBeanHttpDataListResponse.getPager();
                            if (page == PAGE_FIRST) {
                                showOrder(ruleBeanHttpDataListResponse.getDataList());
                            } else {
                                showOrderMore(ruleBeanHttpDataListResponse.getDataList());
                            }
                            // When the server reports no further page, load-more is switched off,
                            // so scrolling to the end stops calling fetchData.
                            if (!mPager.getHasNextPage()) {
                                setLoadMoreEnd();
                            }
                        }else{
                            viewDelegate.getmEmpty_layout().setVisibility(View.VISIBLE);
                            viewDelegate.getmTv_empty_tip().setText("该商家暂无优惠券");
                        }

                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewDelegate.hideRefreshing();
                    }
                });
    }

    /**
     * Marks the adapter's load-more as finished for the current list.
     */
    public void setLoadMoreEnd() {
        discountRulesAdapter.loadMoreEnd();
    }


    public void showOrder(List<Coupon> ruleBeans) {
        discountRulesAdapter.setNewData(ruleBeans);
    }


    /**
     * loadMoreComplete clears the loading footer so the next scroll to the end can request the
     * following page.
     */
    public void showOrderMore(List<Coupon> ruleBeans) {
        discountRulesAdapter.addData(ruleBeans);
        discountRulesAdapter.loadMoreComplete();
    }


    /**
     * Claims the coupon rule named by bean's ruleId. On success the row at position is rebound and
     * a success dialog is shown. On an error response the server's message is shown in an error
     * dialog and the base handler's result is returned, so the base handling still runs. position
     * is captured at tap time, so it points at the same row only if the list has not changed
     * since.
     */
    private void AccessToDiscountRule(Coupon bean, final int position){
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));
        apiService.getDiscount(caroSignModel,bean.getRuleId())
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpResponse>(SelectDiscountRulesActivity.this){
                    @Override
                    public void onNextResult(HttpResponse httpResponse) {
                        discountRulesAdapter.notifyItemChanged(position);
                        new  SweetAlertDialog(SelectDiscountRulesActivity.this,SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("领取成功")
                                .show();
                    }
                    @Override
                    public boolean onNextError(HttpResponse httpResponse) {
                        new  SweetAlertDialog(SelectDiscountRulesActivity.this,SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(httpResponse.getErrMsg())
                                .show();
                        return super.onNextError(httpResponse);
                    }
                });
    }
}
