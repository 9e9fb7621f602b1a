/*
 * Shows the user's invoice requests as a paged list that grows as the user scrolls. onCreate asks
 * for page 1 through fetchData. fetchData requests 20 records of every status per page. On each
 * response it appends the rows to the adapter built in initView and stores the returned Pager. The
 * adapter's load-more listener and onRetry both read that Pager to pick the next page number. A
 * failed request switches the loading layout to its error state, whose retry calls back into
 * onRetry; a completed request shows the content.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.Pager;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.InvoiceHistoryAdapter;
import com.dalvonix.mall.base.BaseActivity;
import com.dalvonix.mall.bean.InvoiceRequest;
import com.dalvonix.mall.enums.InvoiceRequestStatus;
import com.dalvonix.mall.util.FontUtils;
import com.dalvonix.mall.util.UIUtils;
import com.dalvonix.mall.view.CustomItemDecorationWithLast;
import com.dalvonix.mall.view.LoadingLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票申请历史的Activity
 */
public class InvoiceHistoryActivity extends BaseActivity implements LoadingLayout.OnRetryListener {

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.rv_invoice_history)
    RecyclerView mRecyclerView;
    /**
     * Created in initView; fetchData's result handler calls methods on it, so it has to exist
     * before the first response arrives.
     */
    private InvoiceHistoryAdapter mInvoiceHistoryAdapter;
    /**
     * Paging state of the most recent response; null until a page has loaded, and read by the
     * load-more listener and onRetry to choose the next page.
     */
    private Pager mPager;
    /**
     * Starts as an empty list that seeds the adapter, then is replaced by each response's list
     * right before that list is appended to the adapter.
     */
    private List<InvoiceRequest> mDatas;

    /**
     * 启动InvoiceHistoryActivity
     *
     * @param context
     */
    public static void launch(Context context) {
        launch(InvoiceHistoryActivity.class, context);
    }

    public InvoiceHistoryActivity() {
        mDatas = new ArrayList<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Page numbers start at 1; onRetry requests this first page until a page has loaded.
        fetchData(1);
    }


    /**
     * 获取数据更新UI
     */
    private void fetchData(int pageNumber) {
        // Page size is fixed at 20, and the code of InvoiceRequestStatus.ALL is sent as the status
        // filter.
        apiService.getInvoiceRequests(pageNumber, 20, InvoiceRequestStatus.ALL.getCode())
                .compose(RxHttpUtil.<HttpDataListResponse<InvoiceRequest>>applyUnitaryTransformer(InvoiceHistoryActivity.this))
                .doOnError(new Consumer<Throwable>() {
                    // A failed request switches the loading layout to its error view, from which
                    // the user can trigger onRetry.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mLoadingLayout.showError();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataListResponse<InvoiceRequest>>(this) {
                    // Runs after the response has been handled, swapping the loading view for the
                    // list; an empty result leaves the empty view from initEmptyView visible.
                    @Override
                    public void onComplete() {
                        mLoadingLayout.showContent();
                    }

                    @Override
                    public void onNextResult(HttpDataListResponse<InvoiceRequest> resp) {
                        // An exception while applying the page is printed and not rethrown, so it
                        // does not reach the subscriber's error path.
                        try {
                            mPager = resp.getPager();
                            mDatas = resp.getDataList();
                            if (mDatas != null) {
                                mInvoiceHistoryAdapter.addData(mDatas);
                            }
                            // A missing pager, or one reporting a next page, calls
                            // loadMoreComplete so scrolling can trigger another load; only a pager
                            // with no next page calls loadMoreEnd. For example, pager {pageNumber
                            // 2, hasNextPage true} leads to loadMoreComplete, and the next scroll
                            // to the bottom fetches page 3.
                            if (mPager == null || mPager.getHasNextPage() || mInvoiceHistoryAdapter == null) {
                                mInvoiceHistoryAdapter.loadMoreComplete();
                            } else {
                                mInvoiceHistoryAdapter.loadMoreEnd();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_invoice_history;
    }

    @Override
    protected void initView() {
        // 设置标题
        setTitle(R.string.invoice_history);

        // 初始化RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.addItemDecoration(new CustomItemDecorationWithLast(10));

        // 初始化adapter
        mInvoiceHistoryAdapter = new InvoiceHistoryAdapter(mDatas);
        initEmptyView();
        // 设置上拉加载
        mInvoiceHistoryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            // Fires when the list reaches its end; it fetches only when the stored pager says
            // another page exists, so nothing is requested before the first response.
            @Override
            public void onLoadMoreRequested() {
                if (mPager != null && mPager.getHasNextPage()) {
                    fetchData(mPager.getPageNumber() + 1);
                }
            }
        });
        mRecyclerView.setAdapter(mInvoiceHistoryAdapter);

        // 开票申请点击事件
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            // Positions index the adapter's data, which holds InvoiceRequest rows only; the tapped
            // request's id opens its detail page.
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                InvoiceRequest request = (InvoiceRequest) adapter.getData().get(position);
                InvoiceDetailActivity.launch(InvoiceHistoryActivity.this, request.getId());
            }
        });

        // Makes onRetry the handler for the loading layout's retry action.
        mLoadingLayout.setRetryListener(this);
    }

    /**
     * Builds the view shown when the adapter has no rows. The icon TextView gets an icon-font
     * glyph string and the FontUtils typeface, and the hint gets the no-history text.
     */
    private void initEmptyView() {
        View emptyView = UIUtils.inflate(R.layout.layout_empty_view);
        mInvoiceHistoryAdapter.setEmptyView(emptyView);
        TextView mTv_icon = (TextView) ButterKnife.findById(emptyView, R.id.icon);
        mTv_icon.setText(R.string.ico_list);
        // 设置图标字体
        FontUtils fontUtils = FontUtils.getInstance(this);
        fontUtils.setFontTypeFace(mTv_icon);

        TextView mTv_empty_hint = (TextView) ButterKnife.findById(emptyView, R.id.tv_empty_hint);
        mTv_empty_hint.setText(R.string.no_invoice_request_hitory);
    }

    @Override
    public void onRetry() {
        // Retrying requests the page after the last loaded one, or the first page if none loaded.
        fetchData(mPager == null ? 1 : mPager.getPageNumber() + 1);
    }
}
