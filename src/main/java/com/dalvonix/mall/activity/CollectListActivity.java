/*
 * Lists the stores the user has collected, with swipe refresh. initViewData builds the row
 * adapter, the click handler that opens a store, and the empty view, attaches the adapter to the
 * list, and loads the first page. getList signs each request with values from SignUtil and, on
 * success, takes mPage from the page number in the response. That page number decides whether the
 * rows replace the list or are appended to it.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.StoreListBean;
import com.dalvonix.mall.delegate.CollectListActivityViewDelegate;
import com.dalvonix.mall.util.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Map;

public class CollectListActivity extends BaseActivityPresenter<CollectListActivityViewDelegate> {
    /**
     * Overwritten with the page number the server reports in each response.
     */
    int mPage = 1;
    public static void launch(Context from) {
        launch(CollectListActivity.class,from);
    }

    @Override
    protected Class<CollectListActivityViewDelegate> getDelegateClass() {
        return CollectListActivityViewDelegate.class;
    }

    BaseQuickAdapter baseQuickAdapter;

    @Override
    protected void initViewData() {
        super.initViewData();
        viewDelegate.setTitle("收藏列表");
        // Binds each StoreListBean to an item_index_store row.
        baseQuickAdapter = new BaseQuickAdapter<StoreListBean, BaseViewHolder>(R.layout.item_index_store) {

            @Override
            protected void convert(BaseViewHolder viewHolder, StoreListBean item) {
                RecyclerView recyclerProduct = viewHolder.getView(R.id.recycler_product_list);
                viewHolder.addOnClickListener(R.id.recycler_product_list);
                // The nested horizontal product list gets its layout manager and a ProductAdapter
                // in a posted runnable. The adapter is given recyclerProduct's width as measured
                // when the runnable runs.
                recyclerProduct.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerProduct.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        ProductAdapter  productAdapter = new ProductAdapter(mContext, item.getProductUrl(), recyclerProduct.getWidth());
                        recyclerProduct.setAdapter(productAdapter);
                    }
                });
                viewHolder.setText(R.id.store_name, item.getStoreName());
                viewHolder.setText(R.id.free_count, "销量：" + item.getSaleCount());
                if (item.getDeliveryFee().intValue() > 0)
                    viewHolder.setText(R.id.time_tx, item.getDeliveryFee() + "分钟");
                else
                    viewHolder.setVisible(R.id.time_tx, false);

                NumberFormat nf = NumberFormat.getNumberInstance();
                nf.setMaximumFractionDigits(1);//保留小数点后几位
                nf.setRoundingMode(RoundingMode.UP);//设置舍入模式

                // The distance and time labels are hidden for every row of this list.
                viewHolder.setVisible(R.id.distance_tx, false);

                viewHolder.setVisible(R.id.time_tx, false);

                // Start and delivery fees are converted with ArithUtils.getPriceInYuan from their
                // int values.
                viewHolder.setText(R.id.free_start, "起送费：" + "￥" + ArithUtils.getPriceInYuan(item.getStartMoney().intValue()) + "       " + "配送费：" + "￥" + ArithUtils.getPriceInYuan(item.getDeliveryFee().intValue()));
                Picasso.with(mContext).load(AppConfig.IMAGE_ROOT_URL + item.getStoreUrl()).resize(ProductAdapter.dip2px(mContext, 60), ProductAdapter.dip2px(mContext, 60)).centerCrop().placeholder(R.color.cor_black).into((ImageView)viewHolder.getView(R.id.store_pic));
            }
        };

        // Opens the store detail screen using only the store id of the tapped row.
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StoreListBean info = ( (StoreListBean)adapter.getData().get(position));
                NewBusinessDetailActivity.launch(CollectListActivity.this, info.getStoreId());
            }
        });
        // The empty view is inflated against the list's parent for layout params but not attached
        // to it (false), so the adapter can manage it.
        View view = getLayoutInflater().inflate(R.layout.loading_layout_empty, (ViewGroup) viewDelegate.getmRvCoupons().getParent(), false);
        baseQuickAdapter.setEmptyView(view);
        viewDelegate.getmRvCoupons().setAdapter(baseQuickAdapter);
        // The first load uses mPage, which is still 1 here.
        getList(mPage);

        viewDelegate.getmRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always reloads page 1, whose response replaces the list.
                getList(1);
            }
        });
    }


    /**
     * Builds a CaroSignModel from the signature, timestamp and userid in SignUtil's map, then
     * requests 20 collected stores for the given page.
     */
    private void getList(int page) {
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));
        apiService.getCollectionStoreList(caroSignModel ,page, 20)
                .compose(RxHttpUtil.applyUnitaryTransformer(CollectListActivity.this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<StoreListBean>>(CollectListActivity.this) {
                    @Override
                    public void onError(Throwable e) {
                        // Stops the refresh spinner before the base subscriber handles the error.
                        viewDelegate.hideRefreshing();
                        super.onError(e);
                    }

                    @Override
                    public void onNextResult(HttpDataListResponse<StoreListBean> storeHttpDataListResponse) {
                        // The page number arrives as a string; a non-numeric value makes parseInt
                        // throw NumberFormatException.
                        mPage = Integer.parseInt(storeHttpDataListResponse.getPageNumber());
                        if(mPage == 1) {
                            baseQuickAdapter.setNewData(storeHttpDataListResponse.getDataList());
                        }else {
                            baseQuickAdapter.addData(storeHttpDataListResponse.getDataList());
                        }
                        if(storeHttpDataListResponse.getHasNextPage().equals("1")) {
                            baseQuickAdapter.loadMoreEnd();
                        }
                        viewDelegate.hideRefreshing();
                    }
                });
    }
}
