/*
 * Shows a paged, searchable list of stores for a category, driven by a query map that the caller
 * passes to launch. launch wraps that map in a SerializableMap and puts it, with a name, into the
 * intent. initViewData reads both back and runs the first search. Later searches come from the
 * keyboard search key, swipe refresh or scrolling to the end, and all of them go through search,
 * which rewrites the page, size and name entries of that same map before calling the API. mPage,
 * isSlidingToLast and isLineTo are shared by the scroll listener and the response callbacks to
 * control paging.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.ShippingFeeAndStore;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.delegate.ClassificationSearchDelegate;
import com.dalvonix.mall.util.SerializableMap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Map;

public class ClassificationSearchActivity extends BaseActivityPresenter<ClassificationSearchDelegate> {

    /**
     * Bundle keys written by launch and read back in initViewData.
     */
    private static final String KEY_CLASSIFY_INFO = "key_classify_info";
    private static final String KEY_CLASSIFY_NAME = "key_classify_name";

    /**
     * 1-based page number sent as "p". Scrolling to the end adds one, a later page that comes back
     * empty takes one off, and a keyboard search resets it to 1.
     */
    int mPage = 1;
    /**
     * The scroll listener sets this when it requests the next page. No further page is requested
     * until onNextResult or onError clears it.
     */
    boolean isSlidingToLast = false;
    /**
     * Cleared when a page after the first returns no stores, which stops scroll-triggered
     * requests; only a keyboard search sets it back to true.
     */
    boolean isLineTo =true;
    private BaseQuickAdapter<Store, BaseViewHolder> mStoreListAdapter;
    String name;

    @Override
    protected Class<ClassificationSearchDelegate> getDelegateClass() {
        return ClassificationSearchDelegate.class;
    }

    /**
     * The map is wrapped in a SerializableMap so it can travel in the Bundle; REORDER_TO_FRONT
     * brings an existing instance of this activity forward instead of stacking a new one.
     */
    public static void launch(Context from, Map<String,Object> serializableMap, String name) {
        Intent intent = new Intent(from, ClassificationSearchActivity.class);
        SerializableMap myMap=new SerializableMap();
        myMap.setMap(serializableMap);

        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CLASSIFY_INFO, myMap);
        bundle.putString(KEY_CLASSIFY_NAME, name);
        intent.putExtras(bundle);

        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        from.startActivity(intent);
    }

    /**
     * Query map that search edits in place, so each request carries the caller's filters plus the
     * latest p, size and name.
     */
    SerializableMap serializableMap;
    @Override
    protected void initViewData() {
        super.initViewData();
        Bundle bundle = getIntent().getExtras();
        serializableMap = (SerializableMap) bundle.get(KEY_CLASSIFY_INFO);
        name = bundle.getString(KEY_CLASSIFY_NAME);

        // The first request uses the name from launch and page 1.
        search(name);

        viewDelegate.getClearSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewDelegate.getSearchContent().getText().clear();
            }
        });

        viewDelegate.getSearchContent().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
                    // Empty text only shows a toast and sends no request; the keyboard is hidden
                    // in both branches.
                    if (!viewDelegate.getSearchContent().getText().toString().equals("")) {

                        isLineTo = true;
                        // A new term restarts at page 1 and re-enables paging, so its response
                        // replaces the list rather than appending to it.
                        mPage = 1;
                        search(viewDelegate.getSearchContent().getText().toString());
                    }else {
                        ToastUtil.show("请输入商品名字");
                    }
                    hintKeyBoard();
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        viewDelegate.getmRvBiz().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // Fires when the last item is fully visible, e.g. with 20 rows the last visible
                // position 19 equals 20 - 1. A list whose only row is at position 0 never triggers
                // paging.
                if (lastVisibleItemPosition == linearLayoutManager.getItemCount() - 1) {
                        if (lastVisibleItemPosition != 0) {
                            // Allows only one page request in flight; onNextResult or onError
                            // clears isSlidingToLast again.
                            if (isLineTo && !isSlidingToLast) {
                                isSlidingToLast = true;
                                mPage++;
                                // Passing null keeps the "name" entry already in the map, so the
                                // next page uses the same search term.
                                search(null);
                            }
                    }
                }
            }
        });
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        viewDelegate.getCircleRl().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh searches with the name from launch, not the typed text, and with the
                // current mPage.
                search(name);
            }
        });
        // Binds each Store to an item_index_store row.
        mStoreListAdapter = new BaseQuickAdapter<Store, BaseViewHolder>(R.layout.item_index_store) {

            @Override
            protected void convert(BaseViewHolder viewHolder, Store item) {
                RecyclerView recyclerProduct = viewHolder.getView(R.id.recycler_product_list);
                viewHolder.addOnClickListener(R.id.recycler_product_list);
                // The horizontal layout manager for the nested product list is set in a posted
                // runnable, so it runs after the current bind.
                recyclerProduct.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerProduct.setLayoutManager(new LinearLayoutManager(ClassificationSearchActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    }
                });
                viewHolder.setText(R.id.store_name, item.getName());
                viewHolder.setText(R.id.free_count, "销量：" + item.getSalesCount());
                // The minutes label is shown only for values above zero.
                if (item.getMinutes().intValue() > 0) {
                    viewHolder.setVisible(R.id.time_tx, true);
                    viewHolder.setText(R.id.time_tx, item.getMinutes() + "分钟");
                } else
                    viewHolder.setVisible(R.id.time_tx, false);

                // Distance is divided by 1000 and shown with at most one decimal, rounded up: 1234
                // gives 1.234, which is shown as "1.3km".
                NumberFormat nf = NumberFormat.getNumberInstance();
                nf.setMaximumFractionDigits(1);//保留小数点后几位
                nf.setRoundingMode(RoundingMode.UP);//设置舍入模式

                viewHolder.setText(R.id.distance_tx, nf.format(item.getDistanc().doubleValue()/1000.0)+"km");

                // Each discount label is hidden when its value is null.
                if (item.getDiscountType() != null) {
                    viewHolder.setVisible(R.id.discount_type, true);
                    viewHolder.setText(R.id.discount_type, item.getDiscountType());
                } else {
                    viewHolder.setVisible(R.id.discount_type, false);
                }
                if (item.getDiscountName() != null) {
                    viewHolder.setVisible(R.id.discount_name, true);
                    viewHolder.setText(R.id.discount_name, item.getDiscountName());
                } else {
                    viewHolder.setVisible(R.id.discount_name, false);
                }

                viewHolder.setText(R.id.free_start, item.getFee_remark());
                // The image URL is AppConfig.IMAGE_ROOT_URL plus the store's relative picture
                // path. It is resized to 60dp square with ProductAdapter.dip2px, center-cropped,
                // and shows a black placeholder while loading.
                Picasso.with(ClassificationSearchActivity.this).load(AppConfig.IMAGE_ROOT_URL + item.getPicUrl()).resize(ProductAdapter.dip2px(ClassificationSearchActivity.this, 60), ProductAdapter.dip2px(ClassificationSearchActivity.this, 60)).centerCrop().placeholder(R.color.cor_black).into((ImageView)viewHolder.getView(R.id.store_pic));
            }
        };

        viewDelegate.setAdapter(mStoreListAdapter);
    }

    /**
     * Writes p, size and, when name is non-null, name into the shared map, then requests stores.
     * The response either replaces or extends the adapter data, depending on mPage.
     */
    private void search(String name) {
        serializableMap.getMap().remove("p");
        serializableMap.getMap().put("p", mPage);
        serializableMap.getMap().remove("size");
        // Page size is fixed at 20 stores.
        serializableMap.getMap().put("size", 20);

        if (name != null) {

            serializableMap.getMap().remove("name");
            serializableMap.getMap().put("name", name);
        }
        apiService.getBizByLocationAndShoppingCart(serializableMap.getMap())
                .compose(RxHttpUtil.applyUnitaryTransformer(this)).subscribe(new ProgressSubscriber<HttpDataResponse<ShippingFeeAndStore>>(this) {
            @Override
            public void onNextResult(HttpDataResponse<ShippingFeeAndStore> shippingFeeAndStoreHttpDataResponse) {
                viewDelegate.hideRefreshing();
                // Clears the in-flight flag before the result is used, so scrolling can request
                // again.
                isSlidingToLast = false;
                if(shippingFeeAndStoreHttpDataResponse.getData().getStores().size() >0) {
                    if(!isSlidingToLast) {
                        isSlidingToLast = false;
                        // Page 1 replaces the list; any later page is appended and the load-more
                        // state is marked complete.
                        if (mPage == 1) {
                            mStoreListAdapter.setNewData(shippingFeeAndStoreHttpDataResponse.getData().getStores());
                        } else {
                            isSlidingToLast = false;
                            mStoreListAdapter.addData(shippingFeeAndStoreHttpDataResponse.getData().getStores());
                            mStoreListAdapter.loadMoreComplete();
                        }
                    }
                }else {
                    // An empty later page undoes the increment and stops paging, then shows the
                    // end footer. For example, if page 3 is empty, mPage goes back to 2 and
                    // isLineTo becomes false.
                    if(mPage != 1){
                        isLineTo = false;
                        mPage--;
                        View footView = getLayoutInflater().inflate(R.layout.footview_load_end, null);
                        mStoreListAdapter.setFooterView(footView);
                    }else {
                        // An empty first page removes any footer and clears the list.
                        mStoreListAdapter.removeAllFooterView();
                        mStoreListAdapter.setNewData(null);
                    }
                }

                // Set again on every successful response. On click, it keeps the text after the
                // last "¥" in getFreeStarting, e.g. "¥15" becomes "15"; with no "¥", lastIndexOf
                // returns -1 and the whole string is kept.
                mStoreListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String freeStartingStr= String.valueOf( ((Store)adapter.getItem(position)).getFreeStarting());
                        String freeStarting= freeStartingStr.substring(freeStartingStr.lastIndexOf("\u00a5")+1,freeStartingStr.length());
                        NewBusinessDetailActivity.launch(ClassificationSearchActivity.this,((Store)adapter.getItem(position)).getId(),((Store)adapter.getItem(position)).getName(),freeStarting);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Clears the in-flight flag so scrolling can request again, and stops the refresh
                // spinner.
                isSlidingToLast = false;
                viewDelegate.hideRefreshing();
            }
        });
    }

    /**
     * Bound to R.id.next through ClassificationSearchActivity_ViewBinding; hides the keyboard
     * before closing the screen.
     */
    @OnClick(R.id.next)
    public void close() {
        hintKeyBoard();
        ClassificationSearchActivity.this.finish();
    }
}
