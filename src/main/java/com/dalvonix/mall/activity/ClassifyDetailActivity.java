/*
 * Shows the stores of one category: a picker of recommended stores with a large image, a banner
 * carousel, sort tabs and a paged store list, plus a two-step table booking flow in popups.
 * initViewData reads the query map from the launching intent, starts three requests (recommended
 * stores, banners, page 1 of the store list) and wires the refresh, scroll, tab and click
 * listeners. serializableMap is shared state: fetchStores writes pageNo, pageSize and the sort key
 * into it and sends it with each request, while mPage and isLoad coordinate paging. For booking,
 * showPopup must run first because it builds the choice arrays from mStore and fills info and
 * BookingPopupWindow. openConfigPopupWindow and getConfingOrder then read those, and the order
 * request is built from info, name, phone and sex.
 */
package com.dalvonix.mall.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.PopupBookingAdapter;
import com.dalvonix.mall.adapter.ShopTopAdapter;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.AppAdPage;
import com.dalvonix.mall.bean.AppAdPageWrapper;
import com.dalvonix.mall.bean.Banner;
import com.dalvonix.mall.bean.BaseDataVersion;
import com.dalvonix.mall.bean.BookingResult;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.CategoriesBean;
import com.dalvonix.mall.bean.PreOrderCreateDataV2;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.bean.StoreListBean;
import com.dalvonix.mall.bean.StoreTopListBean;
import com.dalvonix.mall.delegate.ClassifyDetailDelegate;
import com.dalvonix.mall.util.ActivityUtils;
import com.dalvonix.mall.util.SerializableMap;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.util.UIUtils;
import com.dalvonix.mall.view.BackgroundDarkPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dld.view.SegmentedControlItem;
import com.dld.view.SegmentedControlView;
import com.squareup.picasso.Picasso;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmList;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the picker's item-changed callback so that swiping the recommended-store picker swaps
 * the large image and the store a tap will open.
 */
public class ClassifyDetailActivity extends BaseActivityPresenter<ClassifyDetailDelegate> implements DiscreteScrollView.OnItemChangedListener {
    /**
     * Sent as the booker's sex: "1" for the first segment and "0" for the other. It is reset to
     * "1" each time the confirmation popup opens.
     */
    private String sex="1";
    /**
     * Bundle key under which launch stores the wrapped query map and initViewData reads it back.
     */
    public static final String KEY_CLASSIFY_INFO = "key_classify_info";
    /**
     * Null while the first tab is selected; otherwise the id of the CategoriesBean at the selected
     * tab's index.
     */
    String categorieId =null;
    /**
     * Current 1-based store page. It is reset to 1 on refresh, tab change or sort change, raised
     * by the scroll listener, and lowered again when a page comes back empty.
     */
    int mPage=1;
    boolean isSlidingToLast = false;
    /**
     * The four sort tabs, with ids "0" to "3" in tab order. Tab selection indexes this list by tab
     * position.
     */
    List<CategoriesBean> dataList = new ArrayList<>();
    private List<Banner> mBanners;
    private Store mStore;
    /**
     * True from the moment a store page request starts until its response or error arrives. It
     * keeps the scroll listener from requesting the next page again while one is in flight.
     */
    boolean isLoad =false;
    /**
     * Store id of the item the picker currently shows. The picker's tap handler opens this store.
     */
    private String thisId;
    /**
     * Recommended stores as returned by the server, indexed by the real data position that
     * infiniteAdapter reports.
     */
    List<StoreTopListBean> bean ;
    /**
     * Booking choices built by showPopup. people, time, hours and type each back one horizontal
     * list in the booking popup.
     */
    String[] people ;
    String[] hours ;
    String[] type;
    private TextView confingOrder;
    /**
     * Current booking selection: index 0 is party size, 1 the date label, 2 the time, 3 the
     * seating. It starts at the first entry of each array.
     */
    String[] info;
    /**
     * Copied from the confirmation form just before getConfingOrder runs, which reads them into
     * the order.
     */
    private String name,phone;

    /**
     * Adapters of the four booking lists. Each click handler marks its own adapter's selected
     * position.
     */
    private PopupBookingAdapter myAdapter;
    private PopupBookingAdapter timeAdapter;
    private PopupBookingAdapter hoursAdapter;
    private PopupBookingAdapter typeAdapter;
    /**
     * Both popups stay referenced so the confirm button can dismiss the booking popup and the
     * confirmation popup together.
     */
    private BackgroundDarkPopupWindow BookingPopupWindow;
    private BackgroundDarkPopupWindow configPopupWindow;
    private boolean isOpen =false;
    String[] time ;
    @Override
    protected Class<ClassifyDetailDelegate> getDelegateClass() {
        return ClassifyDetailDelegate.class;
    }

    /**
     * Wraps the caller's map in a SerializableMap so it can travel in the intent bundle. With
     * FLAG_ACTIVITY_REORDER_TO_FRONT, an instance already in the task is moved to the front
     * instead of a new one being created.
     */
    public static void launch(Context context, Map<String, Object> classifyMap) {
        Intent intent = new Intent(context, ClassifyDetailActivity.class);
        SerializableMap myMap=new SerializableMap();
        myMap.setMap(classifyMap);
        Bundle bundle=new Bundle();
        bundle.putSerializable(KEY_CLASSIFY_INFO, myMap);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }
    /**
     * The query map for every store-list request. fetchStores mutates it in place, so pageNo and
     * the sort key persist between calls, and goToSearch hands the same map on.
     */
    SerializableMap serializableMap;
    @Override
    protected void initViewData() {
        super.initViewData();
        setTranslucentStatus();
        // Assumes extras are present, which holds when the screen is started through launch.
        serializableMap = (SerializableMap) getIntent().getExtras().get(KEY_CLASSIFY_INFO);
        getTopStore();
        fetchBanners();
        fetchStores(mPage);
        dataList.add(new CategoriesBean("0", "综合排序"));
        dataList.add(new CategoriesBean("1", "距离"));
        dataList.add(new CategoriesBean("2", "销量"));
        dataList.add(new CategoriesBean("3","免运费"));

        viewDelegate.setTabBrands(dataList);
        // Opens the store detail screen using the tapped row's store id and store name.
        viewDelegate.getmShopListAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               String freeStartingStr=String.valueOf(((StoreListBean) adapter.getItem(position)).getStartMoney());
                freeStartingStr.substring(freeStartingStr.lastIndexOf("¥")+1,freeStartingStr.length());
                NewBusinessDetailActivity.launch(ClassifyDetailActivity.this, ((StoreListBean) adapter.getItem(position)).getStoreId(),((StoreListBean) adapter.getItem(position)).getStoreName(),null);
            }
        });
        // Fully expanded (offset 0) makes the back button's background transparent, and a partial
        // collapse makes it opaque. At full collapse, where the absolute offset equals the total
        // scroll range, neither branch runs and the last alpha stays.
        viewDelegate.getApp_bar().addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if(verticalOffset ==0 )
                    viewDelegate.getMb().getBackground().setAlpha(0);
                else if((Math.abs(verticalOffset))<appBarLayout.getTotalScrollRange())
                    viewDelegate.getMb().getBackground().setAlpha(255);

            }
        });
        // Pull-to-refresh reloads from page 1. onNextResult then replaces the list instead of
        // appending.
        viewDelegate.getmShopListRefresh().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage=1;
                fetchStores(mPage);
            }
        });
        // Requests the next page once the last completely visible row is the one before the final
        // row and no request is in flight. For example, with 22 items it fires when position 20
        // becomes fully visible. The position-0 guard keeps a near-empty list from triggering it.
        listener=new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                //获取最后一个完全显示的itemPosition
                if ((!isLoad)&&(lastVisibleItem == (layoutManager.getItemCount()-2)&& lastVisibleItem != 0)) {
                    // 滑动到最后了
                    isSlidingToLast = true;
                    ++mPage;
                    // fetchStores sets isLoad at once, so the repeated scroll events that follow
                    // do not request the same page twice.
                    fetchStores(mPage);
                }
            }
        };
        viewDelegate.getmRvItems().addOnScrollListener(listener);
        viewDelegate.getTab().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewDelegate.getmRvItems().addOnScrollListener(listener);
                // Clears the list before the new first page arrives, so rows from the previous tab
                // are not shown under the new one.
                viewDelegate.showShopList(null);
                // Relies on tab positions matching dataList order. For example, position 2 gives
                // id "2", and position 0 gives null instead of "0".
                categorieId=tab.getPosition()==0?null:dataList.get(tab.getPosition()).getId();
                mPage=1;
                fetchStores(mPage);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    RecyclerView.OnScrollListener listener;
    ShopTopAdapter shopAdapter;
    private DiscreteScrollView itemPicker;
    private InfiniteScrollAdapter infiniteAdapter;
    /**
     * Requests recommended stores for the map's "categoryid" entry; the entry must exist, because
     * toString is called on it. The response then configures the picker: horizontal, wrapped in an
     * InfiniteScrollAdapter so it scrolls endlessly, and scaled down to 0.8 away from the centre.
     */
    private void getTopStore() {
        apiService.getRecommendStore(serializableMap.getMap().get("categoryid").toString()).compose(RxHttpUtil.applyUnitaryTransformer(this)).subscribe(new ProgressSubscriber<HttpDataListResponse<StoreTopListBean>>(this){
            @Override
            public void onNextResult(HttpDataListResponse<StoreTopListBean> topStoreResponse) {
                bean = topStoreResponse.getDataList();
                itemPicker =viewDelegate.getPicker();
                itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
                itemPicker.addOnItemChangedListener(ClassifyDetailActivity.this);
                shopAdapter = new ShopTopAdapter(topStoreResponse.getDataList());
                infiniteAdapter = InfiniteScrollAdapter.wrap(shopAdapter);
                itemPicker.setAdapter(infiniteAdapter);
                itemPicker.setItemTransformer(new ScaleTransformer.Builder()
                        .setMinScale(0.8f)
                        .build());
                // An empty list leaves the image blank and thisId unset, so a tap would open the
                // store with a null id.
                if (bean.size()>0)
                    onItemChanged(bean.get(0));
                // A tap is an ACTION_UP with less than 5 px of movement either way since
                // ACTION_DOWN, and it opens the store shown in the picker. Returning false lets
                // the picker still handle swipes.
                itemPicker.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // Both the start and the current positions are reset on press, so
                                // a tap with no ACTION_MOVE gives a movement of 0 in each
                                // direction.
                                mPosX = mCurPosX = event.getX();
                                mPosY = mCurPosY = event.getY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                mCurPosX = event.getX();
                                mCurPosY = event.getY();
                                break;
                            case MotionEvent.ACTION_UP:
                                float dx = Math.abs(mCurPosX - mPosX);
                                float dy = Math.abs(mCurPosY - mPosY);
                                if (dx < 5 && dy < 5) {
                                    NewBusinessDetailActivity.launch(ClassifyDetailActivity.this,thisId);
                                }
                                break;
                        }
                        return false;
                    }
                });
            }
        });
    }
    /**
     * Touch coordinates shared across the touch listener's calls: the press position and the
     * latest position.
     */
    float mPosX, mPosY, mCurPosX, mCurPosY;
    /**
     * Records the store for tap handling and loads its image. The relative product URL is appended
     * to AppConfig.IMAGE_ROOT_URL.
     */
    private void onItemChanged(StoreTopListBean item) {
        thisId=item.getStoreId();
        String url = item.getProductUrl();
        if (ActivityUtils.isChinese(url)) {
            // When ActivityUtils.isChinese returns true, the URL is percent-encoded, then spaces
            // and slashes are restored to URL form. For example, "a b/c" encodes to "a+b%2Fc" and
            // ends as "a%20b/c".
            url = (URLEncoder.encode(url)).replaceAll("\\+","%20").replaceAll("%2F", "/");
        }
        Picasso.with(this).load(AppConfig.IMAGE_ROOT_URL+url).into(viewDelegate.getImageview());
    }
    @OnClick(R.id.mb)
    public void goBack(){
        finish();
    }
    @OnClick(R.id.tv_search)
    public void goToSearch(){
        // Passes the shared map as it stands, including any pageNo, pageSize and sort key written
        // by fetchStores.
        PopularSearchActivity.launch(this,serializableMap.getMap());
    }
    /**
     * Sets the "DistanceOrSale" sort key and reloads from page 1. The header buttons pass "",
     * "Distance" or "Sale".
     */
    private void fetchStores(String type) {
        serializableMap.getMap().remove("DistanceOrSale");
        serializableMap.getMap().put("DistanceOrSale",type);
        mPage=1;
        fetchStores(mPage);
    }
    /**
     * Loads one page of stores using the shared map with pageNo set to the argument and pageSize
     * fixed at 20. The request carries a signature, timestamp and user id from SignUtil.
     */
    private void fetchStores(int page) {
        super.fetchData();
        isLoad=true;
        serializableMap.getMap().remove("pageNo");
        serializableMap.getMap().put("pageNo",page);
        serializableMap.getMap().put("pageSize",20);
        // SignUtil.getSignMap is called on every request, so each page is sent with a freshly
        // built signature and timestamp.
        CaroSignModel caroSignModel=new CaroSignModel();
        Map<String,String> signMap= SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));
        apiService.getStoreList(caroSignModel,serializableMap.getMap())
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<StoreListBean>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        // Stops the refresh indicator and clears isLoad, so scrolling can trigger
                        // another request after a failure.
                        viewDelegate.hideRefreshing();
                        isLoad=false;
                        super.onError(e);
                    }

                    @Override
                    public void onNextResult(HttpDataListResponse<StoreListBean> storeResponse) {
                        List<StoreListBean> stores = storeResponse.getDataList();
                        viewDelegate.hideRefreshing();
                        isLoad=false;
                        if (stores.size() > 0) {
                            if (mPage == 1) {
                                viewDelegate.showShopList(stores);
                            } else {
                                viewDelegate.showShopListMore(stores);
                                viewDelegate.setLoadMoreComplete();
                            }
                        } else {
                            if (mPage == 1) {
                                viewDelegate.showShopList(null);
                            }
                            --mPage;
                            viewDelegate.setLoadMoreEnd();
                        }
                        // The header's three sort buttons are rebound after each successful
                        // response. A View keeps one click listener, so each call replaces the
                        // previous one.
                        View headView = viewDelegate.getHeadView();
                        headView.findViewById(R.id.discount).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                fetchStores("");
                            }
                        });
                        headView.findViewById(R.id.all).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                fetchStores("Distance");
                            }
                        });
                        headView.findViewById(R.id.sale).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                fetchStores("Sale");
                            }
                        });
                    }
                });
    }
    /**
     * 获取 Banner
     */

    private void fetchBanners() {
        // Subscribes to the Realm cache and the network together, so onNext can run once per
        // source. The network list is written into the cache, and the cached list is not written
        // back.
        Observable.merge(getBannersFromCache(), getBannersFromNet())
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new Observer<List<Banner>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final List<Banner> banners) {
                        // Kept so click positions index the list most recently shown, whichever
                        // source it came from.
                        mBanners=banners;
                        viewDelegate.showBanners(banners);
                        viewDelegate.getmBanner().setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if(mBanners!=null){
                                    Banner banner=mBanners.get(position);
                                    // Only a banner whose link id is non-empty and differs from
                                    // the excluded value opens the item detail screen.
                                    if (!TextUtils.isEmpty(banner.getLinkId()) &&
                                            !banner.getLinkId().equals("00000000-0000-0000-0000-000000000000")) {
                                        HashMap<String, Object> extraMap = new HashMap<>();
                                        extraMap.put("key_id", banner.getLinkId());
                                        extraMap.put("key_is_from_main", true);
                                        launch(ItemDetailActivity.class, ClassifyDetailActivity.this,extraMap);
                                    }
                                }
                            }
                        });
                        // The cache source emits a RealmList and the network source a plain list,
                        // so this test tells them apart.
                        if (!(banners instanceof RealmList)) {
                            mRealm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Deleting every Banner first leaves the cache holding exactly
                                    // the latest network set.
                                    realm.delete(Banner.class);
                                    realm.copyToRealm(banners);
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    @Override
    public void onPause() {
        super.onPause();
        viewDelegate.stopTurning();
        viewDelegate.getMb().getBackground().setAlpha(255);
        viewDelegate.getmCoordinatorTabLayout().findViewById(R.id.app_bar).setBackgroundColor(getResources().getColor(R.color.white));
        ((AppBarLayout)viewDelegate.getmCoordinatorTabLayout().findViewById(R.id.app_bar)).setExpanded(false);
    }
    @Override
    public void onResume() {
        super.onResume();
        viewDelegate.startTurning();
        viewDelegate.getmCoordinatorTabLayout().findViewById(R.id.app_bar).setBackgroundColor(getResources().getColor(R.color.cor_transparent));
    }
    /**
     * Preloads each ad page image listed in the stored BaseDataVersion into Glide's cache. It does
     * nothing when the record or its wrapper is absent.
     */
    private void downloadAdImg() {
        BaseDataVersion baseDataVersion = mRealm.where(BaseDataVersion.class).findFirst();
        if (baseDataVersion != null) {
            AppAdPageWrapper appAdPageWrapper = baseDataVersion.getAppAdPageWrapper();
            if (appAdPageWrapper != null) {
                RealmList<AppAdPage> appAdPages = appAdPageWrapper.getList();
                for (AppAdPage appAdPage : appAdPages) {
                    Glide.with(this).load(appAdPage.getImgUrl()).preload();
                }
            }
        }
    }

    /**
     * Fetches type-0 banners and unwraps the response, emitting just its data list once and then
     * completing.
     */
    private Observable<List<Banner>> getBannersFromNet() {
        return apiService.getBannersForType(0)
                .flatMap(new Function<HttpDataListResponse<Banner>, ObservableSource<List<Banner>>>() {
                    @Override
                    public ObservableSource<List<Banner>> apply(final HttpDataListResponse<Banner> bannerHttpDataListResponse) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<Banner>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<Banner>> subscriber) throws Exception {
                                subscriber.onNext(bannerHttpDataListResponse.getDataList());
                                subscriber.onComplete();
                            }
                        });
                    }
                });
    }

    /**
     * Opens its own Realm instance, since Realm instances are confined to the thread that opens
     * them. copyFromRealm detaches the banners, so they stay usable after close. The unmanaged
     * RealmList wrapper marks them as cached for fetchBanners.
     */
    private Observable<RealmList<Banner>> getBannersFromCache() {
        return Observable.create(new ObservableOnSubscribe<RealmList<Banner>>() {
            @Override
            public void subscribe(ObservableEmitter<RealmList<Banner>> subscriber) throws Exception {
                RealmList<Banner> all=new RealmList<>();
                Realm realm= Realm.getDefaultInstance();
                List<Banner> banners=realm.copyFromRealm(realm.where(Banner.class).findAll());
                all.addAll(banners);
                subscriber.onNext(all);
                subscriber.onComplete();
                // Closed only after emitting; the emitted objects are detached copies, so closing
                // does not invalidate them.
                realm.close();
            }
        });
    }
    /**
     * Formats today plus pTime days as weekday name, newline and MM/dd in the default locale.
     * showPopup overwrites the first two characters of the result for offsets 0 and 1.
     */
    private String getWeek(int pTime) {

        String Week = "";

        SimpleDateFormat format = new SimpleDateFormat("E\nMM/dd");

        Date date = new Date();
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date);
        c2.add(Calendar.DATE, pTime);
        Date d2 = c2.getTime();
        Week += format.format(d2);
        return Week;
    }
    /**
     * Returns the start time of slot num as HH:mm, counting 30-minute steps from the first
     * opening-hour entry. For example, a 09:00 start with num 3 gives 10:30. Only hours and
     * minutes are formatted, so 23:00 plus four slots shows 01:00.
     */
    private String getDateToString(int num) {

        SimpleDateFormat format = new SimpleDateFormat("HH:mm");

        //设置开始时间
        String startTime =mStore.getListOpeningHour().get(0).getStart_hour()+":"+mStore.getListOpeningHour().get(0).getStart_min();

        //设置间隔时间（30分钟）
        long intervalTime =  30*(long)(1000*60);
        //通过时间计算获得每阶段的临界值
        long lastStartDate = getStringToDate(startTime) + (intervalTime * (num));
        Date date = new Date(lastStartDate);
        return format.format(date);
    }
    private int getTime() {
        //设置开始时间
        String startTime =mStore.getListOpeningHour().get(0).getStart_hour()+":"+mStore.getListOpeningHour().get(0).getStart_min();
        //设置结束时间
        String endTime = mStore.getListOpeningHour().get(0).getEnd_hour()+":"+mStore.getListOpeningHour().get(0).getEnd_min();
        //结束时间
        Date endLastDate = new Date(getStringToDate(endTime));
        long intervalTime =  30*(long)(1000*60);
        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
        //获取开始时间赋值给遍历时间段
        long lastStartDate = getStringToDate(startTime);
        // Counts whole 30-minute slots between opening and closing, e.g. 09:00 to 21:00 gives 24.
        // showPopup sizes an array from this count plus one; a closing time earlier than opening
        // counts as the next day.
        long total = (endLastDate.getTime()-lastStartDate) ;
        // Example: 22:00 to 02:00 gives minus 20 hours. Adding one day makes 4 hours, that is 8
        // slots.
        if (total < 0) {
            total += 24 * 60 * 60 * 1000L;
        }
        // Integer division drops a partial slot: 09:00 to 21:15 still gives 24.
        return (int) (total / intervalTime);
    }

    /**
     *
     * 将字符串转为时间戳
     * */

    public static long getStringToDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        Date date = new Date();

        try{

            date = dateFormat.parse(dateString);

        } catch (ParseException e) {

            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Builds the booking choices and shows the booking popup from the bottom at 80% of the display
     * height. Each list's click handler stores its choice in the matching info slot and rebuilds
     * the summary line. mStore must be set before this is called.
     */
    public void showPopup(){
        isOpen=true;
        // A maximum of 0 still offers one option, so people[0] always exists for info. A maximum
        // of 4 gives four entries labelled 1 to 4.
        if(!(mStore.getMaxPerson()==0))
            people =new String[mStore.getMaxPerson()];
        else
            people =new String[1];
        for (int i = 0; i < people.length; i++) {
            people[i]=i+1+"人";
        }
        // Fourteen days starting today; entries 0 and 1 get the today and tomorrow labels in place
        // of the weekday.
        time = new String[14];
        for (int i = 0; i < time.length; i++) {
            if(i==0){
                StringBuilder stringBuilder = new StringBuilder(getWeek(i));
                stringBuilder.replace(0, 2, "今天");
                time[i]=stringBuilder.toString();
            }else if(i==1){
                StringBuilder stringBuilder = new StringBuilder(getWeek(i));
                stringBuilder.replace(0, 2, "明天");
                time[i]=stringBuilder.toString();
            }else{
                time[i]=getWeek(i);
            }
        }
        // The extra entry includes the closing time itself: 09:00 to 21:00 gives 25 times, from
        // 09:00 to 21:00.
        hours = new String[getTime()+1];
        for (int i = 0; i < hours.length; i++) {
            hours[i]=getDateToString(i);
        }
        if(mStore.isRoom())
            type=new String[]{"大厅", "包间"};
        else {
            type=new String[]{"大厅"};
        }
        // Defaults to the first entry of each list, so the summary and the order are complete even
        // if the user picks nothing.
        info = new String[]{people[0],time[0],hours[0],type[0]};
        int h = getWindowManager().getDefaultDisplay().getHeight();
        View view = View.inflate(this, R.layout.popup_booking, null);
        BookingPopupWindow = new BackgroundDarkPopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT,(int)(h*0.8));
        BookingPopupWindow.setFocusable(true);
        BookingPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupwindow显示的动画
        BookingPopupWindow.setAnimationStyle(R.style.AnimDarkStyle);
        //设置背景昏暗样式
        BookingPopupWindow.setDarkStyle(Color.WHITE);
        //设置背景昏暗的颜色和透明度
        BookingPopupWindow.setDarkColor(Color.parseColor("#a0000000"));
        //重置背景昏暗位置
        BookingPopupWindow.resetDarkPosition();
        BookingPopupWindow.darkFillScreen();
        //在底部显示窗口
        BookingPopupWindow.showAtLocation(viewDelegate.getTab(), Gravity.BOTTOM, 0, 0);
        view.findViewById(R.id.goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookingPopupWindow.dismiss();
            }
        });
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        RecyclerView timeRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_time);
        RecyclerView recyclerView_hours = (RecyclerView) view.findViewById(R.id.recyclerView_hours);
        RecyclerView recyclerView_type = (RecyclerView) view.findViewById(R.id.recyclerView_type);

        TextView booking_info = view.findViewById(R.id.booking_info);
        TextView config_tv = view.findViewById(R.id.config_tv);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        timeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        recyclerView_hours.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        recyclerView_type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));

        // The summary replaces the date's newline with "/" and any "." with the month character,
        // then appends the day character. For example, "2人", "今天\n03/15", "10:30" and "大厅" render
        // as "2人，今天/03/15日   10:30   大厅".
        myAdapter = new PopupBookingAdapter(this, people,
                new PopupBookingAdapter.OnRvItemClick() {
                    @Override
                    public void onItemClick(View v, int position) {
                        myAdapter.setThisPosition(position);
                        myAdapter.notifyDataSetChanged();
                        ClassifyDetailActivity.this.info[0]= people[position];
                        booking_info.setText(ClassifyDetailActivity.this.info[0]+"，"+ClassifyDetailActivity.this.info[1].replace("\n", "/").replace(".", "月")+"日"+"   "+ClassifyDetailActivity.this.info[2]+"   "+ClassifyDetailActivity.this.info[3]);
                    }
                });

        timeAdapter = new PopupBookingAdapter(this, time,
                new PopupBookingAdapter.OnRvItemClick() {
                    @Override
                    public void onItemClick(View v, int position) {
                        timeAdapter.setThisPosition(position);
                        timeAdapter.notifyDataSetChanged();
                        ClassifyDetailActivity.this.info[1]= time[position];
                        booking_info.setText(ClassifyDetailActivity.this.info[0]+"，"+ClassifyDetailActivity.this.info[1].replace("\n", "/").replace(".", "月")+"日"+"   "+ClassifyDetailActivity.this.info[2]+"   "+ClassifyDetailActivity.this.info[3]);
                    }
                });
        hoursAdapter = new PopupBookingAdapter(this, hours,
                new PopupBookingAdapter.OnRvItemClick() {
                    @Override
                    public void onItemClick(View v, int position) {
                        hoursAdapter.setThisPosition(position);
                        hoursAdapter.notifyDataSetChanged();
                        ClassifyDetailActivity.this.info[2]= hours[position];
                        booking_info.setText(ClassifyDetailActivity.this.info[0]+"，"+ClassifyDetailActivity.this.info[1].replace("\n", "/").replace(".", "月")+"日"+"   "+ClassifyDetailActivity.this.info[2]+"   "+ClassifyDetailActivity.this.info[3]);
                    }
                });
        typeAdapter = new PopupBookingAdapter(this, type,
                new PopupBookingAdapter.OnRvItemClick() {
                    @Override
                    public void onItemClick(View v, int position) {
                        typeAdapter.setThisPosition(position);
                        typeAdapter.notifyDataSetChanged();
                        ClassifyDetailActivity.this.info[3]= type[position];
                        booking_info.setText(ClassifyDetailActivity.this.info[0]+"，"+ClassifyDetailActivity.this.info[1].replace("\n", "/").replace(".", "月")+"日"+"   "+ClassifyDetailActivity.this.info[2]+"   "+ClassifyDetailActivity.this.info[3]);
                    }
                });
        mRecyclerView.setAdapter(myAdapter);
        timeRecyclerView.setAdapter(timeAdapter);
        recyclerView_hours.setAdapter(hoursAdapter);
        recyclerView_type.setAdapter(typeAdapter);



        booking_info.setText(info[0]+"，"+info[1].replace("\n", "/").replace(".", "月")+"日"+"   "+info[2]+"   "+info[3]);
        config_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UIUtils.isFastClick screens out rapid repeat taps, so one burst of taps opens a
                // single confirmation popup.
                if (!UIUtils.isFastClick()) {
                    // The confirmation popup receives the summary text as displayed, not the info
                    // array.
                    openConfigPopupWindow(booking_info.getText().toString());
                }
            }
        });
    }

    /**
     * Shows the booking summary with name, phone and sex inputs. Confirming needs a logged-in user
     * and valid input; it then closes this popup and the booking popup, whose reference comes from
     * showPopup, and places the order.
     */
    private void openConfigPopupWindow(String text) {
        int h = getWindowManager().getDefaultDisplay().getHeight();
        View view = View.inflate(this, R.layout.popup_config, null);
        configPopupWindow = new BackgroundDarkPopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT,(int)(h*0.8));
        configPopupWindow.setFocusable(true);
        configPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupwindow显示的动画
        configPopupWindow.setAnimationStyle(R.style.AnimDarkHorizontalStyle);
        //设置背景昏暗样式
        configPopupWindow.setDarkStyle(Color.WHITE);
        //设置背景昏暗的颜色和透明度
        configPopupWindow.setDarkColor(Color.parseColor("#00ffffff"));
        //重置背景昏暗位置
        configPopupWindow.resetDarkPosition();
        configPopupWindow.darkFillScreen();
        //在底部显示窗口
        configPopupWindow.showAtLocation(viewDelegate.getTab(), Gravity.BOTTOM, 0, 0);
        TextView confingInfo = view.findViewById(R.id.config_info);
        view.findViewById(R.id.goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                configPopupWindow.dismiss();
            }
        });
        confingOrder = view.findViewById(R.id.config_order);
        EditText info_name = view.findViewById(R.id.info_name);
        EditText info_phone = view.findViewById(R.id.info_phone);
        confingInfo.setText(text);

        List<SegmentedControlItem> items = new ArrayList<>();
        items.add(new SegmentedControlItem("男士"));
        items.add(new SegmentedControlItem("女士"));

        SegmentedControlView segmentedControlView = view.findViewById(R.id.scv);
        segmentedControlView.addItems(items);
        // Reset on every open so the stored value matches the selector's fresh state, where the
        // first segment is the default.
        sex = "1";
        segmentedControlView.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                if (position==0) {
                    sex="1";
                } else {
                    sex="0";
                }
            }
        });
        confingOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When logged out, this goes to login and both popups stay open.
                if (UserManager.getInstance().isLogined()) {
                    name = info_name.getText().toString();
                    phone = info_phone.getText().toString();
                    // Checks in order: name non-empty, then phone non-empty, then phone format.
                    // Only the first failure is shown as a toast, and whitespace-only input counts
                    // as non-empty.
                    if(!name.equals(""))
                        if(!phone.equals(""))
                            if(isMobileNO(phone)){
                                // name and phone are already stored in fields at this point, which
                                // getConfingOrder reads.
                                BookingPopupWindow.dismiss();
                                configPopupWindow.dismiss();
                                getConfingOrder();
                            }else
                                ToastUtil.show("手机号码格式有误");
                        else
                            ToastUtil.show("手机号码不能为空");
                    else
                        ToastUtil.show("姓名不能为空");
                }else {
                    LoginActivityPresenter.launch(ClassifyDetailActivity.this);
                }
            }
        });
    }

    /**
     * 手机号验证
     */
    public static boolean isMobileNO(String mobileNums) {
        String telRegex = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$";
        if (TextUtils.isEmpty(mobileNums)) return false;
        else return mobileNums.matches(telRegex);

    }
    public static long getConfigDate(String dateString) {
        StringBuilder stringBuilder = new StringBuilder(dateString);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();

        try{

            // Prepends the current year, because the date labels carry only month and day.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            date = dateFormat.parse(year + "-" + dateString);
            // The days offered start today: a month and day already past lie in the next year.
            if (date.getTime() < System.currentTimeMillis() - 24 * 3600 * 1000L) {
                date = dateFormat.parse((year + 1) + "-" + dateString);
            }

        } catch (ParseException e) {

            e.printStackTrace();
        }
        // Parses "MM-dd HH:mm", e.g. "03-15 10:30", in this year or the next. Unparseable input
        // falls back to the current time instead of throwing.
        return date.getTime();
    }

    public void getConfingOrder(){
        // info[1] holds the chosen date as built by showPopup, weekday first. Removing the weekday
        // and the newline leaves the month and day, e.g. "今天\n03/15" becomes "03/15". That
        // becomes "03-15 10:30" for getConfigDate.
        String date=info[1].substring(info[1].indexOf("\n") + 1);
        // info[2] supplies the time part as HH:mm, for example "10:30", giving "03-15 10:30" for
        // getConfigDate.
        long time=getConfigDate(date.replace("/","-")+" "+info[2]);
        PreOrderCreateDataV2 preOrderCreateDataV2 = new PreOrderCreateDataV2();
        // A room is requested only when the seating choice equals the second seating label; any
        // other choice sends false.
        preOrderCreateDataV2.setIs_room(info[3].equals("包间"));
        preOrderCreateDataV2.setName(name);
        // The party-size label without its suffix, for example "2人" becomes "2".
        preOrderCreateDataV2.setNum(info[0].replace("人",""));
        preOrderCreateDataV2.setPhone(phone);
        preOrderCreateDataV2.setPre_store_id(mStore.getId());
        preOrderCreateDataV2.setSex(sex);
        preOrderCreateDataV2.setPre_time(time);
        // On success, opens the booking detail screen with the returned order id under the "id"
        // key.
        apiService.placeOrder("20",preOrderCreateDataV2)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<BookingResult>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<BookingResult> bookingResultHttpDataResponse) {
                        BookingResult data = bookingResultHttpDataResponse.getData();
                        Intent intent=new Intent(ClassifyDetailActivity.this,BookingDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id",bookingResultHttpDataResponse.getData().getOrder_id());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
    }
    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // The picker's adapter position counts through the endless wrapper, so getRealPosition
        // maps it back to an index into bean before the image and thisId are updated.
        final int positionInDataSet = infiniteAdapter.getRealPosition(adapterPosition);
        onItemChanged(bean.get(positionInDataSet));
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }).start();

        // Calling run rather than start executes WorkThread's body on the current thread, so the
        // what=1 message is queued on the handler right away.
        new WorkThread().run();

    }

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * activity. A what=1 message redraws the picker's items.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {

                infiniteAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Its body sends a single what=1 message to handler, which makes handler refresh
     * infiniteAdapter.
     */
    public class WorkThread extends Thread {
        @Override
        public void run() {
            super.run();
            Message msg = Message.obtain();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }
}
