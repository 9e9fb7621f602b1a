/*
 * A store search screen. initViewData reads the TYPE_KEY extra and installs the list adapter;
 * bindEventListener loads the unfiltered list and then watches the search box. Blank text reloads
 * the unfiltered list, while non-blank text is sent as a name query and only the newest response
 * is shown. Tapping a store replaces the stored Store objects in Realm with that store. For type
 * "10" or "20" it then opens ShoppingActivity; otherwise it returns the store's coordinates as a
 * result. It finishes in both cases.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.delegate.SearchBizActivityViewDelegate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchBizActivity extends BaseActivityPresenter<SearchBizActivityViewDelegate> {
    private BaseQuickAdapter<Store, BaseViewHolder> mStoreListAdapter;
    private static final String TYPEKEY = "TYPE_KEY";
    /**
     * Read from the TYPE_KEY extra. launch adds no such extra, so screens started through it have
     * a null type and skip the unfiltered load in initData.
     */
    String type;

    public static void launch(Context context) {
        Intent intent = new Intent(context, SearchBizActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected Class<SearchBizActivityViewDelegate> getDelegateClass() {
        return SearchBizActivityViewDelegate.class;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        type = getIntent().getStringExtra(TYPEKEY);
        // The adapter starts with no data. Each row shows the name, then province, city and
        // district joined by "-" (for example "P-C-D"), then the address and phone.
        mStoreListAdapter = new BaseQuickAdapter<Store, BaseViewHolder>(R.layout.rv_item_biz_info, null) {

            @Override
            protected void convert(BaseViewHolder helper, Store item) {
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_province, item.getProvince() + "-" + item.getCity() + "-" + item.getDistrict())
                        .setText(R.id.tv_address_detail, item.getAddress())
                        .setText(R.id.tv_phone, item.getPhone());
            }

        };
        viewDelegate.setAdapter(mStoreListAdapter);
    }

    /**
     * The unfiltered load uses an empty name and the same 1 and 30 arguments as the search.
     * loadMoreEnd marks the list complete, since only one request is made.
     */
    private void initData() {
        if (type != null) {
            apiService.getBizByName("", 1, 30, type)
                    .compose(RxHttpUtil.applyUnitaryTransformer(this))
                    .subscribe(new ProgressSubscriber<HttpDataListResponse<Store>>(this) {
                        @Override
                        public void onNextResult(HttpDataListResponse<Store> storeHttpDataListResponse) {
                            List<Store> stores = storeHttpDataListResponse.getDataList();
                            mStoreListAdapter.setNewData(stores);
                            mStoreListAdapter.loadMoreEnd();
                        }
                    });
        }
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        initData();
        // textChanges also emits the current text on subscribe, so an empty box calls initData
        // once more after the 400 ms debounce. A burst of typing within 400 ms results in only one
        // query.
        RxTextView.textChanges((TextView) viewDelegate.get(R.id.et_search))
                .debounce(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        // noFilter is true for non-blank text, and whitespace-only input counts as
                        // blank.
                        boolean noFilter = charSequence.toString().trim().length() > 0;
                        if (!noFilter) {
                            initData();
                        }
                        return noFilter;
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<CharSequence, ObservableSource<HttpDataListResponse<Store>>>() {
                    @Override
                    public ObservableSource<HttpDataListResponse<Store>> apply(CharSequence charSequence) throws Exception {
                        String name = charSequence.toString();
                        Log.e("type2", String.valueOf(type));
                        return apiService.getBizByName(name, 1, 30, type)
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<HttpDataListResponse<Store>>>() {
                                    @Override
                                    public ObservableSource<HttpDataListResponse<Store>> apply(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                        return Observable.empty();
                                    }
                                });
                    }
                })
                .compose(RxHttpUtil.applyUnitaryTransformer((this)))
                .subscribe(new Consumer<HttpDataListResponse<Store>>() {
                    @Override
                    public void accept(HttpDataListResponse<Store> storeHttpResponse) throws Exception {
                        // Only responses with error code 0 replace the list; any other code leaves
                        // the current rows in place.
                        if (storeHttpResponse != null && storeHttpResponse.getErrCode() == 0) {
                            List<Store> list = storeHttpResponse.getDataList();

                            mStoreListAdapter.setNewData(list);
                            mStoreListAdapter.loadMoreEnd();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                    }
                });

        mStoreListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final Store store=(Store)adapter.getItem(position);
                // The transaction deletes every Store object before copying the tapped one, so the
                // picked store is the only Store left in Realm.
                mRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.delete(Store.class);
                        realm.copyToRealm(store);
                    }
                });
                if ("10".equals(type) || "20".equals(type)){
                    if (store != null) {
                        ShoppingActivity.launch(SearchBizActivity.this,store.getId(),store.getName());
                    }
                }else {
                    // Other types hand the store's longitude as "x" and latitude as "y" back to
                    // the caller with result code 500.
                    Bundle mBundle = new Bundle();
                    mBundle.putDouble("x", store.getLngX());
                    mBundle.putDouble("y", store.getLatY());
                    Intent intent = new Intent();
                    intent.putExtras(mBundle);
                    setResult(500, intent);
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
