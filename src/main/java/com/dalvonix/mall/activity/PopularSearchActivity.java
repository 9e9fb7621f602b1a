/*
 * Runs a store search screen that shows hot search terms from the server, the user's search
 * history stored in Realm, and paged store results. Chips, the keyboard search action and an
 * optional name given at launch all lead into search, which edits the launch filter map in place,
 * records the term in history and requests one page of 20. The history table is shared state:
 * addHistory writes it, and the listener registered in onResume redraws the history chips whenever
 * it changes. Scrolling to the last row requests the next page, and the response handler uses
 * isSlidingToLast and mPage to replace, append or end the list.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.CaroProductImgModel;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.HistorySearchBean;
import com.dalvonix.mall.bean.StoreListBean;
import com.dalvonix.mall.delegate.PopularSearchActivityViewDelegate;
import com.dalvonix.mall.util.CustomLinearLayoutManager;
import com.dalvonix.mall.util.SerializableMap;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.view.BamTextView;
import com.dalvonix.mall.view.FlowLayout;
import com.dalvonix.mall.view.sweetalert.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;
import java.util.Map;

public class PopularSearchActivity extends BaseActivityPresenter<PopularSearchActivityViewDelegate> implements View.OnClickListener {

    /**
     * Default Realm instance opened in initViewData and closed in onDestroy; every history read,
     * write and change listener in this activity goes through it.
     */
    private Realm mRealm;

    private LinearLayout mSearch;
    private FlowLayout mFlowLayout;
    /**
     * Bundle key for a plain search term; when present, initViewData fills the box with it and
     * searches immediately.
     */
    public static final String KEY_CLASSIFY_NAME = "key_classify_name";
    /**
     * Bundle key for the SerializableMap of request filters; search reads and rewrites this map on
     * every request.
     */
    public static final String KEY_CLASSIFY_INFO = "key_classify_info";
    private LayoutInflater mLayoutInflater;
    private BaseQuickAdapter<StoreListBean, BaseViewHolder> mStoreListAdapter;
    /**
     * One-based page number sent as pageNo. search resets it to 1 for a new term, the scroll
     * listener increments it, and an empty later page decrements it again.
     */
    int mPage = 1;
    String name;
    SerializableMap serializableMap;
    RealmChangeListener realmChangeListener;
    RealmResults<HistorySearchBean> historyResults;
    /**
     * True while a next-page request is pending. It stops repeated scroll events from queueing
     * more loads and tells the response handler to append instead of replace.
     */
    boolean isSlidingToLast = false;
    /**
     * Hot terms from the last getPopularSearch response; each chip's click handler looks its term
     * up here by index.
     */
    List<String> searchBeans;

    /**
     * Opens the screen without extras. FLAG_ACTIVITY_REORDER_TO_FRONT brings an instance already
     * in the task forward instead of stacking a new one.
     */
    public static void launch(Context context){
        Intent intent = new Intent(context,PopularSearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }


    /**
     * Wraps the filter map in a SerializableMap so it can travel in the Bundle under
     * KEY_CLASSIFY_INFO.
     */
    public static void launch(Context context, Map<String,Object> classifyMap){
        Intent intent = new Intent(context,PopularSearchActivity.class);
        SerializableMap myMap=new SerializableMap();
        myMap.setMap(classifyMap);
        Bundle bundle=new Bundle();
        bundle.putSerializable(KEY_CLASSIFY_INFO, myMap);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Same as the filter-only overload, but also passes a term that initViewData searches for as
     * soon as the screen is built.
     */
    public static void launch(Context context, Map<String,Object> classifyMap,String name){
        Intent intent = new Intent(context,PopularSearchActivity.class);
        SerializableMap myMap=new SerializableMap();
        myMap.setMap(classifyMap);
        Bundle bundle=new Bundle();
        bundle.putSerializable(KEY_CLASSIFY_INFO, myMap);
        bundle.putString(KEY_CLASSIFY_NAME,name);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }


    @Override
    protected Class<PopularSearchActivityViewDelegate> getDelegateClass() {
        return PopularSearchActivityViewDelegate.class;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        setTranslucentStatus();
        // Reuses a live Realm and opens a new one only if none exists or it was closed.
        if (mRealm == null||mRealm.isClosed()){
            mRealm = Realm.getDefaultInstance();
        }
        initData();
        Bundle bundle=getIntent().getExtras();
        serializableMap=(SerializableMap) bundle.get(KEY_CLASSIFY_INFO);
        name = bundle.getString(KEY_CLASSIFY_NAME);

        flowlayout = (FlowLayout) findViewById(R.id.flowlayout);
        mFlowLayout = (FlowLayout) findViewById(R.id.afl_cotent);
        mLayoutInflater = LayoutInflater.from(this);
        // Builds the first set of history chips straight from Realm; after onResume registers its
        // listener, changes are redrawn there instead.
        final RealmResults<HistorySearchBean> historySearchBean = mRealm.where(HistorySearchBean.class)
                .findAll();
        for (int i =0;i<historySearchBean.size();i++){
            LinearLayout linearLayout = new LinearLayout(this);
            BamTextView textView = new BamTextView(this);
            // Results are sorted oldest-first, and each chip is inserted at index 0. For times t1
            // < t2 < t3, the order on screen is t3, t2, t1, so the newest term comes first.
            textView.setText(historySearchBean.sort("time",Sort.ASCENDING).get(i).getSearchName());
            final int finalI = i;
            textView.setPadding(50, 30, 50, 30);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sort is repeated inside the click, so finalI indexes the same
                    // oldest-first order used when the chip was built.
                    viewDelegate.getSearchContent().setText(historySearchBean.sort("time",Sort.ASCENDING).get(finalI).getSearchName());
                    // Puts the cursor after the inserted term so further typing continues at the
                    // end.
                    viewDelegate.getSearchContent().setSelection(historySearchBean.sort("time",Sort.ASCENDING).get(finalI).getSearchName().length());
                    search(historySearchBean.sort("time",Sort.ASCENDING).get(finalI).getSearchName());//搜索
                }
            });
            flowlayout.setSingleLine(false);//是否单行显示
            flowlayout.setMultiChecked(false);//是否多选
            flowlayout.setMaxLines(Integer.MAX_VALUE);
            textView.setBackgroundResource(R.drawable.border_white);
            linearLayout.addView(textView);
            // The cast is valid because the chip was just added to a LinearLayout, which gives it
            // LinearLayout.LayoutParams.
            LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) textView.getLayoutParams();
            lp.setMargins(0,10,0,10);
            textView.setLayoutParams(lp);
            flowlayout.addView(linearLayout,0);
        }
        viewDelegate.getClearSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDelegate.getSearchContent().getText().clear();
            }
        });
        viewDelegate.getSearchContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box drops the results and footer and switches the delegate's stereo
                // view back to item 1; item 2 is shown after results arrive.
                if (s.length() == 0){

                    mStoreListAdapter.removeAllFooterView();
                    mStoreListAdapter.setNewData(null);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewDelegate.getStereoView().setItem(1);
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewDelegate.getSearchContent().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to the IME search action. Returning false lets the editor's default
                // handling run too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // An empty box shows a toast instead of sending a request, so search never
                    // receives an empty typed term.
                    if (!viewDelegate.getSearchContent().getText().toString().equals("")){
                        mFlowLayout.setLineCenter(false);
                        search(viewDelegate.getSearchContent().getText().toString());
                    }else {
                        ToastUtil.show("请输入商家名字");
                    }

                }
                return false;
            }
        });

        viewDelegate.getmRvBiz().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                //获取第一个可见view的位置
                layoutManager.findFirstCompletelyVisibleItemPosition();
                //获取最后一个可见view的位置
                int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // Loads more only when the last completely visible row is the final adapter item
                // and no load is pending.
                if (lastItemPosition == layoutManager.getItemCount() - 1){
                    if(lastItemPosition != 0 && !isSlidingToLast){
                        // The flag is raised at once, so further scroll events during the 500 ms
                        // delay do not post more loads.
                        isSlidingToLast = true;
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                mPage = mPage + 1;
                                // A null name keeps the current key in the map and asks for page
                                // mPage, without resetting paging or writing history.
                                search(null);


                            }
                        };
                        handler.postDelayed(runnable, 500);
                    }
                }

            }
        });
        // A term from the launch extras is shown in the box and searched right away.
        if (name != null){
            viewDelegate.getSearchContent().setText(name);
            search(name);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (historyResults != null){
            historyResults.removeAllChangeListeners();
        }
        RealmResults<HistorySearchBean> historySearchBean = mRealm.where(HistorySearchBean.class)
                .findAll();
        realmChangeListener = new RealmChangeListener<RealmResults<HistorySearchBean>>() {
            @Override
            public void onChange(RealmResults<HistorySearchBean> element) {
                // Redraws every history chip from the changed results, oldest-first with each
                // inserted at index 0, so the newest comes first, as in initViewData.
                final RealmResults<HistorySearchBean> searchBeans = element.sort("time",Sort.ASCENDING);
                flowlayout.removeAllViews();
                for (int i = 0; i < searchBeans.size(); i++) {
                    LinearLayout linearLayout = new LinearLayout(PopularSearchActivity.this);
                    BamTextView textView = new BamTextView(PopularSearchActivity.this);
                    textView.setText(""+searchBeans.get(i).getSearchName());
                    textView.setPadding(50, 30, 50, 30);
                    final int finalI = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewDelegate.getSearchContent().setText(searchBeans.get(finalI).getSearchName());
                            viewDelegate.getSearchContent().setSelection(searchBeans.get(finalI).getSearchName().length());


                            search(searchBeans.get(finalI).getSearchName());//搜索
                        }
                    });
                    flowlayout.setSingleLine(false);//是否单行显示
                    flowlayout.setMultiChecked(false);//是否多选
                    flowlayout.setMaxLines(Integer.MAX_VALUE);
                    textView.setBackgroundResource(R.drawable.border_white);
                    linearLayout.addView(textView);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    lp.setMargins(0, 10, 0, 10);
                    textView.setLayoutParams(lp);
                    flowlayout.addView(linearLayout, 0);
                }
            }
        };
        historySearchBean.addChangeListener(realmChangeListener);
        // Keeping the results in a field holds them referenced, so Realm keeps delivering change
        // notifications to the listener.
        historyResults = historySearchBean;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Builds and sends one store-list request. A non-null name starts a new search from page 1 and
     * records it in history; null fetches the next page of the current key.
     */
    private void search(final String name){

        // Removes keys from the launch map that must not be sent with a search; the map is shared
        // across calls, so each edit persists into later pages.
        if (serializableMap.getMap().get("itemId") != null){
            serializableMap.getMap().remove("itemId");
        }


        serializableMap.getMap().remove("p");
        if (name != null){
            mPage = 1;
            isSlidingToLast = false;
        }
        // Example: a new term sets mPage to 1; two later scroll loads send pageNo 2, then 3.
        serializableMap.getMap().put("pageNo",mPage);

        serializableMap.getMap().remove("size");
        serializableMap.getMap().put("pageSize",20);
        if (name != null){
            addHistory(name);
            serializableMap.getMap().remove("key");
            // remove followed by put overwrites any earlier key in the shared map with the new
            // term.
            serializableMap.getMap().put("key",name);
        }

        // Each request carries a signature, timestamp and user id taken from SignUtil.getSignMap.
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String,String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));
        apiService.getStoreListByUserId(caroSignModel,serializableMap.getMap())
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<StoreListBean>>(this) {
                    @Override
                    public void onNextResult(final HttpDataListResponse<StoreListBean> shippingFeeAndStoreHttpDataResponse) {
                        // An empty first page clears the list and its footer so no rows from an
                        // earlier term remain.
                        if (mPage == 1){
                            if (shippingFeeAndStoreHttpDataResponse.getDataList().size() <= 0 ){
                                mStoreListAdapter.removeAllFooterView();
                                mStoreListAdapter.setNewData(null);

                            }
                        }
                        if (shippingFeeAndStoreHttpDataResponse.getDataList().size() >0){
                            // A response with no pending scroll load replaces the list, as for a
                            // new term.
                            if (!isSlidingToLast){
                                isSlidingToLast = false;
                                mStoreListAdapter.setNewData(shippingFeeAndStoreHttpDataResponse.getDataList());
                            }else {
                                isSlidingToLast = false;
                                // A scroll load appends its rows to the list and marks the
                                // load-more state complete.
                                if (mPage != 1){
                                    mStoreListAdapter.addData(shippingFeeAndStoreHttpDataResponse.getDataList());
                                    mStoreListAdapter.loadMoreComplete();
                                }

                            }

                        }else {
                            isSlidingToLast = false;
                            // An empty later page undoes the increment. Example: page 3 comes back
                            // empty, mPage returns to 2, so the next scroll asks for page 3 again.
                            if (mPage !=1){
                                mPage = mPage - 1;
                                mStoreListAdapter.loadMoreEnd();
                            }

                            // Any empty response adds an end-of-list footer view.
                            View footView = getLayoutInflater().inflate(R.layout.footview_load_end, null);
                            mStoreListAdapter.setFooterView(footView);
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                    viewDelegate.getStereoView().setItem(2);
                            }
                        });
                        // The listener is set again on each response; a tapped row opens the store
                        // detail screen with its id, name and starting amount.
                        mStoreListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                NewBusinessDetailActivity.launch(PopularSearchActivity.this,
                                        ((StoreListBean) adapter.getItem(position)).getStoreId(),
                                        ((StoreListBean) adapter.getItem(position)).getStoreName(),String.valueOf(((StoreListBean) adapter.getItem(position)).getStartMoney()));
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page lets the next scroll ask again.
                        super.onError(e);
                        isSlidingToLast = false;
                    }
                });

    }

    /**
     * Fetches the hot terms once and appends a chip for each in server order; unlike history,
     * these are added at the end of mFlowLayout.
     */
    private void initData() {
        apiService.getPopularSearch()
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<String>>(this) {
                    @Override
                    public void onNextResult(final HttpDataListResponse<String> popularSearchBeanHttpDataListResponse) {
                        searchBeans = popularSearchBeanHttpDataListResponse.getDataList();

                        for (int i = 0; i < searchBeans.size(); i++) {
                            LinearLayout linearLayout = new LinearLayout(PopularSearchActivity.this);
                            BamTextView textView = new BamTextView(PopularSearchActivity.this);
                            textView.setText(searchBeans.get(i));
                            final int finalI = i;
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewDelegate.getSearchContent().setText(searchBeans.get(finalI));
                                    search(searchBeans.get(finalI));//搜索
                                }
                            });
                            textView.setBackgroundResource(R.drawable.border_white);
                            textView.setPadding(60, 35, 60, 35);
                            linearLayout.addView(textView);
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
                            lp.setMargins(0, 10, 0, 10);
                            textView.setLayoutParams(lp);
                            mFlowLayout.addView(linearLayout);
                        }
                    }
                });
    }

    /**
     * Records a term in history and keeps the table at no more than 20 rows. The oldest row goes
     * once the table holds 20, an equal older entry is removed, and the term is inserted with the
     * current time.
     */
    private void addHistory(final String name) {

        final RealmResults<HistorySearchBean> realmResults = mRealm.where(HistorySearchBean.class)
                .findAll();
        // Example: 20 stored terms and a new one. The oldest is deleted, then the new term is
        // inserted, so 20 remain.
        if (realmResults.size()>=20){
            mRealm.beginTransaction();
            RealmResults<HistorySearchBean> results = mRealm.where(HistorySearchBean.class)
                    .sort("time",Sort.ASCENDING)
                    .findAll();
            // Ascending time order puts the oldest search first, so deleteFirstFromRealm removes
            // it.
            results.deleteFirstFromRealm();
            mRealm.commitTransaction();
        }

        // Removing an existing equal term before the insert moves a repeated search to the newest
        // position instead of listing it twice.
        for (int i =0;i<realmResults.size();i++) {
            if (realmResults.get(i).getSearchName().equals(name)) {
                final int finalI = i;
                mRealm.beginTransaction();
                realmResults.deleteFromRealm(finalI);
                mRealm.commitTransaction();
            }
        }
        // Runs inside a Realm transaction; the commit triggers the onResume listener, which
        // redraws the history chips.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long time = System.currentTimeMillis();
                if (realmResults != null) {
                    HistorySearchBean newItem = new HistorySearchBean(name, time);
                    realm.insert(newItem);
                } else {
                    HistorySearchBean historySearchBean = realm.createObject(HistorySearchBean.class);
                    historySearchBean.setSearchName(name);
                    historySearchBean.setTime(time);
                }
            }
        });
    }

    /**
     * Opens its own Realm instance and copies all history into detached objects, so the returned
     * list stays readable after that instance is closed.
     */
    public List<HistorySearchBean> getCartItemList() {
        /*获取所有搜索历史记录的拷贝*/

        Realm realm = Realm.getDefaultInstance();
        List<HistorySearchBean> shoppingCartItems = realm.copyFromRealm(realm.where(HistorySearchBean.class).findAll());
        realm.close();
        return shoppingCartItems;
    }

    /**
     * Holds the history chips from R.id.flowlayout; mFlowLayout holds the hot-term chips.
     */
    private FlowLayout flowlayout;



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            default:
                break;
        }
    }



    /**
     * Changes margins only when the view's params support them and leaves the view unchanged
     * otherwise; requestLayout makes the new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * 绑定事件
     */
    @Override
    protected void bindEventListener() {
        super.bindEventListener();

        // Each store row binds the store's name, sales, travel time, distance, fees and picture,
        // and fills a nested product list.
        mStoreListAdapter = new BaseQuickAdapter<StoreListBean, BaseViewHolder>(R.layout.item_index_store) {
            @Override
            protected void convert(BaseViewHolder viewHolder, final StoreListBean item) {

                final RecyclerView recyclerProduct = viewHolder.getView(R.id.recycler_product_list);
                viewHolder.addOnClickListener(R.id.recycler_product_list);


                // Scrolling is turned off on the nested product list so the outer store list
                // handles the scroll gesture.
                CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
                linearLayoutManager.setScrollEnabled(false);
                recyclerProduct.setLayoutManager(linearLayoutManager);

                final BaseQuickAdapter<CaroProductImgModel,BaseViewHolder> adapterList = new BaseQuickAdapter<CaroProductImgModel, BaseViewHolder>(R.layout.item_search_product) {
                    @Override
                    protected void convert(BaseViewHolder v, CaroProductImgModel item) {
                        v.setText(R.id.name,item.getProductName())
                                .setText(R.id.price, ArithUtils.getPriceInYuan(item.getMinPrice())+"起");
                        Picasso.with(PopularSearchActivity.this)
                                .load(AppConfig.IMAGE_ROOT_URL + item.getProductUrl())
                                .resize(ProductAdapter.dip2px(PopularSearchActivity.this, 60), ProductAdapter.dip2px(PopularSearchActivity.this, 60))
                                .centerCrop()
                                .placeholder(R.color.cor_black)
                                .into((ImageView) v.getView(R.id.product_iv));
                    }
                };
                // The product adapter is filled and attached in a post to the nested RecyclerView,
                // so it runs on a later pass of the main thread after this bind returns.
                recyclerProduct.post(new Runnable() {
                    @Override
                    public void run() {
                       adapterList.setNewData(item.getProductUrl());
                       recyclerProduct.setAdapter(adapterList);
                    }
                });
                viewHolder.setText(R.id.store_name,item.getStoreName());
                viewHolder.setText(R.id.free_count,"销量："+item.getSaleCount());

                // The duration text has its unit suffix removed and is parsed as a number. The
                // cast applies before the division, so integer division gives whole minutes.
                // Example: "150秒" gives 150.0, then 150 / 60 = 2. A duration of zero or less hides
                // the time view.
                if (Double.parseDouble(item.getDuration().replace("秒",""))>0){
                    viewHolder.setVisible(R.id.time_tx,true);
                    viewHolder.setText(R.id.time_tx,(int) Double.parseDouble(item.getDuration().replace("秒",""))/60+"分钟");
                }else {
                    viewHolder.setVisible(R.id.time_tx,false);
                }

                NumberFormat nf = NumberFormat.getNumberInstance();
                nf.setMaximumFractionDigits(1);
                nf.setRoundingMode(RoundingMode.UP);
                viewHolder.setText(R.id.distance_tx,item.getDistance());

                item.getDiscountList();
                viewHolder.setText(R.id.free_start,"起送费："+item.getStartMoney() + "       配送费："+item.getDeliveryFee() );
                Picasso.with(PopularSearchActivity.this)
                        .load(AppConfig.IMAGE_ROOT_URL + item.getStoreUrl())
                        .resize(ProductAdapter.dip2px(PopularSearchActivity.this, 60), ProductAdapter.dip2px(PopularSearchActivity.this, 60))
                        .centerCrop()
                        .placeholder(R.color.cor_black)
                        .into((ImageView) viewHolder.getView(R.id.store_pic));

            }
        };
        mStoreListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        // The clear button asks for confirmation only when history exists. The confirmed delete
        // runs in a transaction, which fires the history listener and empties the chips; the same
        // dialog then changes to a success message.
        viewDelegate.getRmClear().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RealmResults<HistorySearchBean> realmResults = mRealm.where(HistorySearchBean.class)
                        .findAll();
                if (realmResults.size()>0){
                    new SweetAlertDialog(PopularSearchActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("是否清空搜索记录？")
                            .setCancelText("取消")
                            .setConfirmText("删除")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    mRealm.beginTransaction();
                                    realmResults.deleteAllFromRealm();
                                    mRealm.commitTransaction();
                                    sweetAlertDialog
                                            .setTitleText("清空成功！")
                                            .setConfirmText("确认")
                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    sweetAlertDialog.cancel();
                                                }
                                            })
                                            .showCancelButton(false)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                }else {
                    new SweetAlertDialog(PopularSearchActivity.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("没有搜索记录")
                            .show();
                }

            }
        });

        // Hands the built adapter to the delegate, which attaches it to its results list.
        viewDelegate.setAdapter(mStoreListAdapter);
    }

    /**
     * Bound through ButterKnife to the cancel button; hides the keyboard before closing the
     * screen.
     */
    @OnClick(R.id.edit_cancel_btn)
    public void close(){
        hintKeyBoard();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        final RealmResults<HistorySearchBean> historySearchBean = mRealm.where(HistorySearchBean.class)
                .findAll();
        // History listeners are removed before the Realm is closed, so none is called on a closed
        // instance.
        historySearchBean.removeAllChangeListeners();
        if (historyResults != null){
            historyResults.removeAllChangeListeners();
        }
        mRealm.close();
    }
}
