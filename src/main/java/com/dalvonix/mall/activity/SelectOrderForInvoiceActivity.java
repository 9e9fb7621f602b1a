/*
 * Lets the user pick orders still awaiting an invoice from a paged list grouped under month
 * headers, then passes the picked orders to the invoice screen. Pages of 20 are fetched; each
 * page's raw orders are collected in mOrderList while groupData turns the page into header and
 * order entries that are appended to the adapter. The adapter's load-more callback asks for the
 * page after the last Pager received. Selection changes come back through onUpdateItemSelectState,
 * which enables the next button, syncs the select-all toggle and redraws the total. The screen
 * closes when the invoice screen returns result 200 for request 128.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.Pager;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.InvoiceOrderAdapter;
import com.dalvonix.mall.base.BaseActivity;
import com.dalvonix.mall.bean.InvoiceRequestOrder;
import com.dalvonix.mall.bean.StringTitleItem;
import com.dalvonix.mall.enums.ItemType;
import com.dalvonix.mall.util.FontUtils;
import com.dalvonix.mall.util.UIUtils;
import com.dalvonix.mall.view.LoadingLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请发票时订单选择页
 */
public class SelectOrderForInvoiceActivity extends BaseActivity implements InvoiceOrderAdapter.OnItemSelectListener, LoadingLayout.OnRetryListener {
    @BindView(R.id.rv_order_for_invoice)
    RecyclerView mRecyclerView;
    /**
     * Holds both month header entries and order entries, and keeps the selection state that
     * getSelectedOrderList and getSelectedSum read.
     */
    private InvoiceOrderAdapter mInvoiceOrderAdapter;
    @BindView(R.id.tv_sum)
    TextView mTv_sum;
    @BindView(R.id.ll_bottom)
    LinearLayout mLl_bottom;
    @BindView(R.id.ll_next)
    LinearLayout mLl_next;
    @BindView(R.id.tv_select_all)
    TextView mTv_select_all;

    /**
     * Only the orders from every loaded page, without headers. Its last element tells groupData
     * which month the list ends on, and its size is the count the select-all toggle is compared
     * against.
     */
    private ArrayList<InvoiceRequestOrder> mOrderList = new ArrayList<>();
    /**
     * Paging info from the latest successful response. It stays null until the first page arrives,
     * which is how onRetry and the load-more callback tell that nothing has loaded yet.
     */
    private Pager mPager;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    public static void launch(Context context) {
        launch(SelectOrderForInvoiceActivity.class, context);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mLoadingLayout is used right after super.onCreate, so the view fields must already be
        // bound by then. Loading always starts at page 1.
        mLoadingLayout.showLoading();
        fetchData(1);
    }

    /**
     * 获取待申请发票的订单列表数据
     *
     * @param pageNumber 页码
     */
    private void fetchData(int pageNumber) {
        // The page size is fixed at 20. An error switches the loading layout to its error view,
        // whose retry comes back through onRetry.
        apiService.getPendingRequestInvoicedOrders(pageNumber, 20)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mLoadingLayout.showError();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataListResponse<InvoiceRequestOrder>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<InvoiceRequestOrder> resp) {
                        try {
                            List<InvoiceRequestOrder> datas = resp.getDataList();
                            mPager = resp.getPager();

                            // groupData must run before addAll, because it reads the last order
                            // already in mOrderList to decide whether the new page continues that
                            // month. Example: the previous page ended in month M and the new page
                            // holds orders in M, M, N; the entries become order, order, header N,
                            // order.
                            ArrayList<MultiItemEntity> entities = groupData(datas);

                            mOrderList.addAll(datas);

                            // The bottom bar with the total and the next button is shown only once
                            // at least one order has been loaded.
                            if (mOrderList.size() > 0) {
                                mLl_bottom.setVisibility(View.VISIBLE);
                            } else {
                                mLl_bottom.setVisibility(View.GONE);
                            }
                            if (entities != null) {
                                mInvoiceOrderAdapter.addData(entities);
                            }
                            // When the pager reports no next page, loadMoreEnd stops further
                            // load-more requests; otherwise loadMoreComplete lets the adapter ask
                            // again when the user scrolls to the end.
                            if (mPager != null && !mPager.getHasNextPage() && mInvoiceOrderAdapter != null) {
                                mInvoiceOrderAdapter.loadMoreEnd();
                            } else {
                                mInvoiceOrderAdapter.loadMoreComplete();
                            }
                        } catch (Exception e) {
                            // An exception is only printed, so the rest of this page's handling is
                            // skipped and the list keeps what it already showed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The content view is shown only when the stream completes.
                        mLoadingLayout.showContent();
                    }
                });
    }

    /**
     * 按月份给数据分组，每个新月份前插入标题项
     *
     * @param datas 新获取的订单
     * @return 分组后的列表项，没有数据时为null
     */
    private ArrayList<MultiItemEntity> groupData(List<InvoiceRequestOrder> datas) {
        // The running month starts from the last order already loaded, so a page that continues
        // the same month adds no second header.
        String yy_mm = "";
        if (mOrderList.size() > 0) {
            InvoiceRequestOrder lastOrder = mOrderList.get(mOrderList.size() - 1);
            yy_mm = lastOrder.getMonth();
        }
        ArrayList<MultiItemEntity> entities = null;
        if (datas != null && datas.size() > 0) {
            entities = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                InvoiceRequestOrder order = datas.get(i);
                String month = order.getMonth();
                // A header is inserted each time the month changes from the order before it.
                // getMonth must not return null, or this equals call throws.
                if (!month.equals(yy_mm)) {
                    yy_mm = month;
                    StringTitleItem item = new StringTitleItem(yy_mm);
                    entities.add(item);
                }
                entities.add(order);
            }
        }
        // Null for a null or empty page; the caller then adds nothing to the adapter.
        return entities;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_select_order_for_invoice;
    }

    @Override
    protected void initView() {
        setTitle(R.string.please_select_order);
        // The next button stays disabled until onUpdateItemSelectState finds at least one selected
        // order.
        mLl_next.setClickable(false);

        mLoadingLayout.setRetryListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //禁止RecyclerView滑动到顶部或底部再继续滑动时出现的阴影或者蓝色效果
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter starts with no data and reports selection changes back to this activity.
        mInvoiceOrderAdapter = new InvoiceOrderAdapter(this, null, this);
        initEmptyView();
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                MultiItemEntity entity = (MultiItemEntity) data.get(position);
                // Only order rows open the order detail screen; taps on month header rows do
                // nothing.
                if (entity.getItemType() == ItemType.INVOICE_ORDER_ITEM.getCode()) {
                    InvoiceRequestOrder order = (InvoiceRequestOrder) entity;
                    String id = order.getId();
                    OrderDetailActivity.launch(SelectOrderForInvoiceActivity.this, id);

                }
            }
        });

        mInvoiceOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one received, and only when the pager says
                // another page exists.
                if (mPager != null && mPager.getHasNextPage()) {
                    int pageNumber = mPager.getPageNumber();
                    fetchData(pageNumber + 1);
                }
            }
        });
        mRecyclerView.setAdapter(mInvoiceOrderAdapter);
        // Shows a total of zero before anything is selected.
        updateSumView(0);
    }

    /**
     * 更新已选中的订单金额
     *
     * @param fen 金额（分）
     */
    private void updateSumView(int fen) {
        // The argument is in fen and is turned into a yuan string with a currency symbol.
        String amount = UIUtils.fen2Yuan2DigitWithSymbol(fen);
        // The color span starts at index 2, skipping the leading character and the space after it,
        // so only the amount is drawn in the accent color.
        SpannableString ss = new SpannableString("共 " + amount);

        //设置Span的颜色
        ss.setSpan(new ForegroundColorSpan(UIUtils.sAccent), 2, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTv_sum.setText(ss);
    }


    /**
     * Inflates the placeholder the adapter shows while it has no rows, with an icon glyph drawn
     * through the custom font and a no-orders hint.
     */
    private void initEmptyView() {
        View emptyView = UIUtils.inflate(R.layout.layout_empty_view);
        mInvoiceOrderAdapter.setEmptyView(emptyView);
        TextView icon = (TextView) ButterKnife.findById(emptyView, R.id.icon);
        icon.setText(R.string.ico_order);
        FontUtils.getInstance(getApplicationContext()).setFontTypeFace(icon);
        TextView tv_empty = (TextView) ButterKnife.findById(emptyView, R.id.tv_empty_hint);
        tv_empty.setText(R.string.no_order_for_invoice);
    }

    @OnClick({R.id.tv_select_all, R.id.ll_next})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_select_all:
                selectAllOrNone();
                break;
            case R.id.ll_next:
                goNext();
                break;
        }
    }

    /**
     * 全选或全不选
     */
    private void selectAllOrNone() {
        // The toggle's own selected flag is the current state; it is flipped, applied to every
        // row, then the button, toggle and total are recomputed.
        boolean isSelected = mTv_select_all.isSelected();
        mTv_select_all.setSelected(!isSelected);
        mInvoiceOrderAdapter.selectAllOrNone(!isSelected);
        onUpdateItemSelectState();
    }

    /**
     * 下一步
     */
    private void goNext() {
        // Request code 128 must match the case handled in onActivityResult.
        MakeInvoiceActivity.launchForResult(SelectOrderForInvoiceActivity.this, MakeInvoiceActivity.class, 128, mInvoiceOrderAdapter.getSelectedOrderList());
    }


    @Override
    public void onUpdateItemSelectState() {
        //设置按钮状态
        ArrayList<InvoiceRequestOrder> selectedOrderList = mInvoiceOrderAdapter.getSelectedOrderList();
        // The next button gets the accent color and becomes clickable only when at least one order
        // is selected; otherwise it turns grey and ignores taps.
        if (selectedOrderList != null && selectedOrderList.size() > 0) {
            mLl_next.setBackgroundColor(UIUtils.sAccent);
            mLl_next.setClickable(true);
        } else {
            mLl_next.setBackgroundColor(UIUtils.getColor(R.color.cor_b2b2b2));
            mLl_next.setClickable(false);
        }

        //设置全选按钮状态
        if (mOrderList != null && selectedOrderList != null) {
            // The toggle is on only when every loaded order is selected. Example: with 20 orders
            // loaded, 20 selected turns it on and 19 turns it off.
            if (selectedOrderList.size() == mOrderList.size()) {
                mTv_select_all.setSelected(true);
            } else {
                mTv_select_all.setSelected(false);
            }
        } else {
            mTv_select_all.setSelected(false);
        }

        updateSumView(mInvoiceOrderAdapter.getSelectedSum());
    }

    @Override
    public void onRetry() {
        mLoadingLayout.showLoading();
        // With no page loaded yet this retries page 1; otherwise it asks for the page after the
        // last successful one.
        fetchData(mPager == null ? 1 : mPager.getPageNumber() + 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 128:
                // Result 200 from the invoice screen closes this screen too; any other result
                // leaves it open.
                if (resultCode == 200) {
                    finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }
}
