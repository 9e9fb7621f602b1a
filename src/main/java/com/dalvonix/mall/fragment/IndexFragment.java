/*
 * Builds the mall home screen: a paged category grid, three banner areas, a rolling headline
 * ticker and a store list that loads by location and page. bindEventListener wires the views and
 * starts the Baidu location client. Each usable fix, or each address picked in the address
 * chooser, is saved to the "location" preferences and leads to fetchStores(1); the scroll listener
 * then asks fetchStores for later pages. The fields classifyMap, mPage, isLoad and isEnd are
 * shared between the scroll listener, fetchStores and the click routes. The fragment also acts as
 * the grid adapter's PageCallBack, so the grid's holder creation, binding and clicks run through
 * the methods at the end of the class.
 */
package com.dalvonix.mall.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.CaroAnnounceActivity;
import com.dalvonix.mall.activity.ChooseSelfAddressActivity;
import com.dalvonix.mall.activity.ClassificationSearchActivity;
import com.dalvonix.mall.activity.ClassifyDetailActivity;
import com.dalvonix.mall.activity.NewBusinessDetailActivity;
import com.dalvonix.mall.activity.PopularSearchActivity;
import com.dalvonix.mall.activity.ShareUserActivity;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseFragmentPresenter;
import com.dalvonix.mall.bean.Banner;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.CategoriesBean;
import com.dalvonix.mall.bean.DefaultInfo;
import com.dalvonix.mall.bean.ShippingFeeAndStore;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.bean.StoreListBean;
import com.dalvonix.mall.delegate.IndexFragmentViewDelegate;
import com.dalvonix.mall.util.ActivityUtils;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.view.MorePageView.PageBuilder;
import com.dalvonix.mall.view.MorePageView.PageCallBack;
import com.dalvonix.mall.view.MorePageView.PageGridAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.gms.internal.zzhl;
import com.squareup.picasso.Picasso;
import com.stx.xhb.xbanner.XBanner;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens for location fixes through BDLocationListener and serves the category grid through
 * PageCallBack, so the location client and PageGridAdapter both call back into this one object.
 */
public class IndexFragment extends BaseFragmentPresenter<IndexFragmentViewDelegate> implements BDLocationListener, PageCallBack {

    private List<CategoriesBean> list = new ArrayList<>();
    /**
     * Holds the last banner list that fetchBanners received, whether it came from the Realm cache
     * or the network; the banner click handler reads it by position.
     */
    private List<Banner> mBanners;

    /**
     * City of the last fix or of the last chosen address; it is written to preferences under
     * "City", and fetchStores treats an empty saved city as having no location yet.
     */
    private String mCity;
    private int mZip;

    /**
     * Created in bindEventListener and configured and started in getLocation; it is stopped after
     * the first usable fix, and onDestroy unregisters and stops it.
     */
    private LocationClient mLocationClient;
    private RealmResults<ShoppingCartItem> mShoppingCartItem;
    private String type = "10";
    private StaggeredAdapter myAdapter;
    int height = 0;

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    protected Class<IndexFragmentViewDelegate> getDelegateClass() {
        return IndexFragmentViewDelegate.class;
    }

    /**
     * Request code for the coarse-location permission; onRequestPermissionsResult only restarts
     * location when the result carries this code.
     */
    private static final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 1;
    private RecyclerView.ItemDecoration itemDecoration1;


    /**
     * Set by fetchStores from the response's hasNextPage field, where "1" makes it true; while it
     * is true the scroll listener returns without asking for another page.
     */
    boolean isEnd = false;
    /**
     * Page number of the store list; fetchStores writes it, and it is decremented when a page
     * comes back empty so the same page can be requested again.
     */
    int mPage = 1;
    boolean isSlidingToLast = false;

    //tab标签
    PageGridAdapter adapter;

    /**
     * Kept in a field so that pull-to-refresh can add the same listener to the store list again.
     */
    RecyclerView.OnScrollListener onScrollListener;

    List<PoiInfo> poiInfoList = new ArrayList<>();

    /**
     * Order matters here: the grid adapter and builder must exist before the category request
     * fills them, and the location client must be created and registered before getLocation starts
     * it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        // The first-run popup appears only while no user is logged in.
        if (!UserManager.getInstance().isLogined()) {
            fistPopuwindow();
        }

        List<CategoriesBean> data = new ArrayList<>();

        // The adapter starts with an empty list and gets this fragment as its callback, so the
        // onCreateViewHolder, onBindViewHolder and onItemClickListener methods below render and
        // route every cell.
        adapter = new PageGridAdapter(data, this);
        //初始化我自己的Holder，同时把我的Holder传递过去
        PageBuilder builder = new PageBuilder.Builder()
                .setGrid(2, 4)
                .setPageMargin(10)
                .setIndicatorRes(R.mipmap.index_bottom_t_icon, R.mipmap.index_bottom_f_icon)
                .setIndicatorMargins(0, 0, 0, 0)
                .setIndicatorSize(5)
                .setIndicatorGravity(Gravity.CENTER)
                .setSwipePercent(0)
                .setShowIndicator(true)
                .build();
        // The same builder goes to both the adapter and the paging RecyclerView, so both use the
        // same grid shape, page margin and indicator settings.
        adapter.init(builder);

        viewDelegate.getRecyclerView().init(builder);
        viewDelegate.getRecyclerView().setAdapter(adapter);
        // Loads categories with the arguments "0", "1", "1"; a non-null result list replaces the
        // grid data, and a null list leaves the grid empty.
        apiService.getCategoryByLevel("0", "1", "1").
                compose(RxHttpUtil.applyUnitaryTransformer(this)).
                subscribe(new ProgressSubscriber<HttpDataListResponse<CategoriesBean>>(getContext()) {
                    @Override
                    public boolean onNextError(HttpDataListResponse<CategoriesBean> categoryHttpDataListResponse) {
                        return super.onNextError(categoryHttpDataListResponse);
                    }

                    @Override
                    public void onNextResult(HttpDataListResponse<CategoriesBean> categoryHttpDataListResponse) {
                        final List<CategoriesBean> data = categoryHttpDataListResponse.getDataList();
                        if (data != null) {
                            // The data update is passed to zzhl.runOnUiThread instead of being
                            // applied directly inside the subscriber.
                            zzhl.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.setData(data);
                                }
                            });
                        }
                    }
                });

        LocationManager mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        lifecycleProvider = this;
        // When the GPS provider is off, the code sends the settings broadcast in openGPS before it
        // asks for a location.
        if (!checkGPSIsOpen()) {
            openGPS(getActivity());
        }

        // The listener is registered before getLocation calls start, so the first fix already
        // reaches onReceiveLocation.
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        mLocationClient.registerLocationListener(this);
        getLocation();
        // Tapping either the move icon or the location text opens the address chooser with the
        // current poiInfo after a 200 ms delay; onActivityResult later reads a PoiInfo from the
        // returned intent and reloads stores.
        viewDelegate.getMove().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ChooseSelfAddressActivity.launch(getActivity(), poiInfo);
                    }
                }, 200);
            }
        });
        viewDelegate.getLocationText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ChooseSelfAddressActivity.launch(getActivity(), poiInfo);
                    }
                }, 200);
            }
        });
        viewDelegate.getSearchF().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen gets classifyMap, which after any store load holds the latest
                // coordinates and paging parameters from fetchStores.
                PopularSearchActivity.launch(getActivity(), classifyMap);

            }
        });
        // A tap on a store card opens the store detail screen with that store's id and name.
        viewDelegate.getmShopListAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String startMoney = String.valueOf(((StoreListBean) adapter.getItem(position)).getStartMoney());
                startMoney.substring(startMoney.lastIndexOf("¥") + 1, startMoney.length());
                NewBusinessDetailActivity.launch(getContext(), ((StoreListBean) adapter.getItem(position)).getStoreId(), ((StoreListBean) adapter.getItem(position)).getStoreName(), null);
            }
        });
        // Child-view taps inside a store card lead to the same detail screen as whole-item taps.
        viewDelegate.getShopListRv().addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                String startMoney = String.valueOf(((StoreListBean) adapter.getItem(position)).getStartMoney());
                startMoney.substring(startMoney.lastIndexOf("¥") + 1, startMoney.length());
                NewBusinessDetailActivity.launch(getContext(), ((StoreListBean) adapter.getItem(position)).getStoreId(), ((StoreListBean) adapter.getItem(position)).getStoreName(), null);

            }


        });
        WindowManager wm1 = (WindowManager) getActivity().getWindowManager();
        // Screen width in pixels; the scroll listener sizes the search box as a share of this
        // value.
        int width = wm1.getDefaultDisplay().getWidth();
        // Ties the header to the scroll offset: the header background fades in over the first 300
        // px and the search box grows from half width to full width. The same listener also starts
        // loading the next page when the last item comes into full view.
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                boolean b = linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
                double y = recyclerView.computeVerticalScrollOffset();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewDelegate.getSearchF().getLayoutParams();
                DecimalFormat df = new DecimalFormat("0.00");
                // Example with width 1080: at y = 0 the alpha is 0 and the width is 540. At y =
                // 150 the alpha is (int)(255 × 0.5) = 127, and the candidate width of 540 is not
                // greater than 540, so the width stays unchanged. At y = 200 the alpha is 170 and
                // the width becomes 720. Above 300 the alpha is 255 and the width is 1080.
                if (y == 0) {
                    viewDelegate.getIndexFl().getBackground().setAlpha(0);
                    layoutParams.width = width / 2;
                }
                if (y <= 300) {
                    viewDelegate.getIndexFl().getBackground().setAlpha((int) (0xff * (y / 300)));
                    if ((int) (width * (y / 300)) > width / 2)
                        layoutParams.width = (int) (width * (y / 300));
                } else if (y > 300) {
                    viewDelegate.getIndexFl().getBackground().setAlpha(255);
                    layoutParams.width = width;
                }
                viewDelegate.getSearchF().setLayoutParams(layoutParams);
                int lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // Paging starts only when no request is in flight, the last fully visible item is
                // the adapter's last item and that item is not position 0, so a list with a single
                // item never triggers it.
                if (!isLoad)
                    if (lastVisiblePosition == linearLayoutManager.getItemCount() - 1 && lastVisiblePosition != 0) {

                        if (isEnd) {

                            return;
                        }

                        isSlidingToLast = true;
                        //加载更多
                        mPage++;
                        fetchStores(mPage);

                    }

            }
        };
        viewDelegate.getShopListRv().addOnScrollListener(onScrollListener);
        // Pull-to-refresh reruns location when GPS is on, and otherwise sends the GPS broadcast;
        // the spinner is hidden at once, and the new fix reloads page 1 through onReceiveLocation.
        viewDelegate.getmShopListRefresh().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (checkGPSIsOpen()) {
                    getLocation();
                } else {
                    openGPS(getActivity());
                }
                viewDelegate.hideRefreshing();
                viewDelegate.getShopListRv().addOnScrollListener(onScrollListener);
            }
        });
        viewDelegate.getBanner().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The click position indexes mBanners, so this relies on the banner view having
                // been filled from that same list in fetchBanners.
                if (mBanners != null) {
                    Banner banner = mBanners.get(position);
                    if (!TextUtils.isEmpty(banner.getLinkId())) {

                        if (banner.getLinkId().equals("00000000-0000-0000-0000-000000000000")) {
                        }
                    }
                }
            }
        });

        // The ViewSwitcher makes its children through this factory: 15 sp black text aligned left.
        // getAD later rotates headline titles through these views.
        viewDelegate.gethTextView().setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(getContext());
                tv.setTextSize(15);
                tv.setTextColor(Color.BLACK);
                tv.setGravity(Gravity.LEFT);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                return tv;
            }
        });
        getBannerNewUser();
        fetchBanners();
        getBGC();
    }

    /**
     * Reads the dictionary value "BGC", splits it on the full-width comma into colour strings, and
     * on each page change of the new-user banner paints the backbg view with the colour at the
     * same position. Each entry must be a string that Color.parseColor accepts, and there must be
     * at least as many entries as banner pages.
     */
    private void getBGC() {
        apiService.queryByPyvalue("BGC")
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataResponse<DefaultInfo>>(getActivity()) {
                    @Override
                    public void onNextResult(HttpDataResponse<DefaultInfo> httpDataResponse) {

                        List<String> lis = Arrays.asList(httpDataResponse.getData().getStrkey().split("，"));
                        XBanner banner = (XBanner) viewDelegate.getHeaderView().findViewById(R.id.new_user_banner);
                        ImageView backbg = (ImageView) viewDelegate.getHeaderView().findViewById(R.id.backbg);
                        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                backbg.setBackgroundColor(Color.parseColor(lis.get(position).toString()));
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });


                    }
                });

    }


    private void getWidth(View view) {
    }

    /**
     * Asks for high-accuracy fixes in bd09ll coordinates, with address, location description and
     * nearby POI list, every 3000 ms. Because the scan span is not zero, the client keeps
     * reporting until onReceiveLocation or requestPermission stops it.
     */
    private void getLocation() {
        //初始化LocationClientOption
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(true);
        option.setOpenGps(true);
        option.setIsNeedAltitude(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }


    /**
     * Swapping tabs does not resume or pause a fragment on its own, so becoming visible while
     * resumed reruns onResume to reload banners and the ticker, and becoming hidden runs onPause
     * to stop them.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume(); //调用fragment的onResume方法，即可同步更新UI
        } else if (!isVisibleToUser) {
            onPause();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner's automatic turning, and removing the runnable ends the ticker loop
        // that getAD schedules every 3000 ms.
        if (viewDelegate != null)
            viewDelegate.stopTurning();
        handler.removeCallbacks(runnable);
    }

    /**
     * Every resume restarts banner turning and requests the ticker headlines, the new-user banner,
     * the main banners and the background colours again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewDelegate.getBanner() != null) {
            viewDelegate.startTurning();
        }
        getAD();
        getBannerNewUser();
        fetchBanners();
        getBGC();
    }


    /**
     * Current location handed to the address chooser; onReceiveLocation fills its city and
     * coordinates, and onActivityResult replaces it with the address the user chose.
     */
    PoiInfo poiInfo = new PoiInfo();
    /**
     * Shared query parameters: fetchStores replaces the whole map with its store request, and
     * category clicks add a "categoryid" entry before passing the map on.
     */
    Map<String, Object> classifyMap = new HashMap<>();

    public Map<String, Object> getClassifyMap() {
        return classifyMap;
    }

    //首页默认查找附近门店
    private ObservableSource<HttpDataResponse<ShippingFeeAndStore>> getBizByXY(double x, double y, int mPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("lng_x", y);
        map.put("lat_y", x);
        map.put("zip", mZip);
        map.put("is_gps", false);
        map.put("storeOwn", 10);
        map.put("p", mPage);
        map.put("size", 20);
        classifyMap = map;
        return apiService.getBizByLocationAndShoppingCart(map)
                .compose(RxHttpUtil.applyUnitaryTransformer(this));
    }

    /**
     * Merges the cached and network banner streams, and the view is redrawn for each list that
     * arrives. Only the network list, which is a plain List rather than a RealmList, deletes every
     * stored Banner row and is written in its place; errors are ignored and leave whatever was
     * shown before.
     */
    private void fetchBanners() {
        Observable.merge(getBannersFromCache(), getBannersFromNet())
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new Observer<List<Banner>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull final List<Banner> banners) {
                        mBanners = banners;
                        viewDelegate.showBanners(banners);
                        if (!(banners instanceof RealmList)) {
                            // mRealm is reopened if it has been closed, because executeTransaction
                            // needs an open instance.
                            if (mRealm.isClosed()) {
                                mRealm = Realm.getDefaultInstance();
                            }
                            mRealm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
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

    /**
     * Loads the type 20 banners, decodes the first one's picture as a bitmap to learn its pixel
     * size, then shows the whole list at that width and height. The response must contain at least
     * one banner, since get(0) is read without a check.
     */
    private void getBannerNewUser() {
        apiService.getBannersForType(20)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataListResponse<Banner>>(getContext()) {
                    @Override
                    public void onNextResult(final HttpDataListResponse<Banner> bannerHttpDataListResponse) {
                        Glide.with(getActivity()).asBitmap().load(AppConfig.IMAGE_ROOT_URL + bannerHttpDataListResponse.getDataList().get(0).getPicUrl()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                //更新视图
                                viewDelegate.showBannerNewUser(bannerHttpDataListResponse.getDataList(), width, height);
                            }
                        });


                    }
                });
    }

    /**
     * The ticker loop; getAD creates it, it reschedules itself, and onPause removes it.
     */
    Runnable runnable;
    Handler handler = new Handler();

    /**
     * Index of the next headline; it wraps to 0 after the last title and keeps its value between
     * getAD calls.
     */
    int i = 0;

    /**
     * Uses the type 10 banner titles as a rolling headline. Every 3000 ms the loop shows title i
     * and advances it, so with 3 titles the order is 0, 1, 2, 0 and so on; an empty list sets
     * fixed text instead. The loop stops once the text view is null or onPause removes it.
     */
    private void getAD() {
        apiService.getBannersForType(10)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataListResponse<Banner>>(getContext()) {
                    @Override
                    public void onNextResult(final HttpDataListResponse<Banner> bannerHttpDataListResponse) {
                        final int count = bannerHttpDataListResponse.getDataList().size();
                        if (count > 0) {

                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    if (viewDelegate.gethTextView() != null) {
                                        viewDelegate.gethTextView().setText(bannerHttpDataListResponse.getDataList().get(i).getTitle());
                                        i = i == count - 1 ? 0 : i + 1;
                                        handler.postDelayed(this, 3000);
                                    }
                                }
                            };
                            handler.postDelayed(runnable, 3000);
                        } else {
                            viewDelegate.gethTextView().setText("凯洛快报");
                        }
                    }
                });
    }

    /**
     * Wraps the type 0 banner response in an Observable that emits its data list once and then
     * completes. Because that list is not a RealmList, fetchBanners stores it in Realm.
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
     * Opens its own Realm instance, copies every stored Banner into plain objects so they stay
     * usable after the close, and wraps them in a RealmList. That type is how fetchBanners tells
     * cached lists apart from network lists and avoids rewriting them.
     */
    private Observable<RealmList<Banner>> getBannersFromCache() {
        return Observable.create(new ObservableOnSubscribe<RealmList<Banner>>() {
            @Override
            public void subscribe(ObservableEmitter<RealmList<Banner>> subscriber) throws Exception {
                RealmList<Banner> all = new RealmList<>();
                Realm realm = Realm.getDefaultInstance();
                List<Banner> results = realm.copyFromRealm(realm.where(Banner.class).findAll());
                all.addAll(results);
                subscriber.onNext(all);
                subscriber.onComplete();
                realm.close();
            }
        });
    }

    /**
     * Coordinates for the store request; they are set from each fix, from the chosen address, or
     * from the saved preferences inside fetchStores, and stay 0.0 until one of these runs.
     */
    double defaultlatitude;// 纬度
    double defaultlongitude;// 经度

    int nowWidth = 0;


    /**
     * On a usable fix, the method saves the city, street and coordinates as strings in the
     * "location" preferences, updates poiInfo, loads page 1 of the stores and stops the client so
     * the 3000 ms updates end. A latitude whose text is "4.9E-324", which is Double.MIN_VALUE,
     * counts as no fix and triggers a permission request instead.
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            if ("4.9E-324".equals(String.valueOf(latitude))) {
                requestPermission();
                return;
            }
            viewDelegate.hideRefreshing();
            defaultlatitude = latitude;
            defaultlongitude = longitude;
            mCity = location.getCity();
            poiInfo.city = location.getCity();
            poiInfo.location = new LatLng(location.getLatitude(), location.getLongitude());
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("City", mCity);
            editor.putString("Street", location.getStreet());
            editor.putString("Lat", String.valueOf(latitude));
            editor.putString("LON", String.valueOf(longitude));
            editor.apply();
            fetchStores(1);
            if (mLocationClient.isStarted()) {
                mLocationClient.stop();
            }
        }
    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {
    }

    /**
     * Acts only on Android 6.0 and later while coarse location is not granted. It shows a toast
     * when a rationale is due, stops the client so no more failed fixes arrive, and asks for the
     * permission.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Toast.makeText(getActivity(), "需要打开位置权限", Toast.LENGTH_SHORT).show();
                }
                if (mLocationClient.isStarted()) {
                    mLocationClient.stop();
                }
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_ACCESS_COARSE_LOCATION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_ACCESS_COARSE_LOCATION) {
            // When the permission is granted, the listener is registered again and getLocation
            // restarts the client; a denial only shows a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mLocationClient.registerLocationListener(this);
                getLocation();
            } else {
                ToastUtil.show("已拒绝开启定位权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * True from the start of fetchStores until its response or error arrives, which keeps the
     * scroll listener from sending overlapping page requests.
     */
    boolean isLoad = false;

    /**
     * mPage 1 再次网络请求 覆盖显示  mpage>1  添加进入
     *
     * @param mPage
     */
    private void fetchStores(final int mPage) {
        isLoad = true;
        IndexFragment.this.mPage = mPage;
        SharedPreferences home_lastLocation = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
        final String pCtiy = home_lastLocation.getString("City", "");
        final String pStreet = home_lastLocation.getString("Street", "");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the saved street name, or placeholder text while no street is saved yet.
                if (!pStreet.equals(""))
                    viewDelegate.getLocationText().setText(pStreet);
                else
                    viewDelegate.getLocationText().setText("定位中");
            }
        });

        getWidth(viewDelegate.getSearchF());
        if (pCtiy.equals("")) {
            getLocation();
        } else {
            // parseDouble would throw on an empty string, so this relies on "Lat" and "LON" always
            // being saved together with "City", as onReceiveLocation and onActivityResult both do.
            double lat = Double.parseDouble(home_lastLocation.getString("Lat", ""));
            double lon = Double.parseDouble(home_lastLocation.getString("LON", ""));
            defaultlatitude = lat;
            defaultlongitude = lon;
        }
        CaroSignModel signModel = new CaroSignModel();
        Map<String, String> maps = SignUtil.getSignMap();
        signModel.setSignature(maps.get("signature"));
        signModel.setTimestamp(maps.get("timestamp"));
        signModel.setUserid(maps.get("userid"));
        Map<String, Object> storeParams = new HashMap<String, Object>();
        storeParams.put("latY", defaultlatitude);
        storeParams.put("lngX", defaultlongitude);
        storeParams.put("DistanceOrSale", "Distance");
        storeParams.put("pageNo", mPage);
        storeParams.put("pageSize", 10);
        // Other screens that receive classifyMap now get this store query, including its pageNo.
        classifyMap = storeParams;
        apiService.getStoreList(signModel, storeParams)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isLoad = false;
                    }
                })
                .subscribe(new ProgressSubscriber<HttpDataListResponse<StoreListBean>>(getContext()) {
                    @Override
                    public void onNextResult(HttpDataListResponse<StoreListBean> shippingFeeAndStoreHttpDataListResponse) {
                        List<StoreListBean> shippingFeeAndStores = shippingFeeAndStoreHttpDataListResponse.getDataList();
                        viewDelegate.hideRefreshing();
                        isEnd = shippingFeeAndStoreHttpDataListResponse.getHasNextPage().equals("1") ? true : false;
                        isLoad = false;
                        // A non-empty page 1 replaces the list, and later pages append and close
                        // the load-more state. An empty page clears the list when it is page 1,
                        // then steps mPage back by one; for example an empty page 3 sets mPage to
                        // 2, so the next scroll requests page 3 again.
                        if (shippingFeeAndStores.size() > 0) {
                            //如果是位于第一页  就再次刷新覆盖
                            if (IndexFragment.this.mPage == 1) {
                                viewDelegate.showShopList(shippingFeeAndStores);
                            } else {
                                viewDelegate.showShopListMore(shippingFeeAndStores);
                                viewDelegate.setLoadMoreComplete();
                            }
                        } else {
                            if (IndexFragment.this.mPage == 1) {
                                viewDelegate.showShopList(null);
                            }
                            IndexFragment.this.mPage--;
                            viewDelegate.setLoadMoreEnd();
                        }


                    }
                });
    }

    /**
     * Any returned intent is handled the same way whatever the request or result code: it is read
     * as a PoiInfo under "data". A usable location is saved like a fix, with the POI name stored
     * as the street, and page 1 is reloaded; a POI without a location shows a toast and changes
     * nothing else.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            poiInfo = data.getParcelableExtra("data");
            if (poiInfo != null) {
                mPage = 1;
                if (poiInfo.location == null) {
                    ToastUtil.show("无法获取地理位置");
                    return;
                }
                defaultlatitude = poiInfo.location.latitude;
                defaultlongitude = poiInfo.location.longitude;
                mCity = poiInfo.city;
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("City", mCity);
                editor.putString("Street", poiInfo.name);
                editor.putString("Lat", String.valueOf(poiInfo.location.latitude));
                editor.putString("LON", String.valueOf(poiInfo.location.longitude));
                editor.apply();
                fetchStores(mPage);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping here, as well as after the first fix, covers the case where the fragment is
        // destroyed before any usable location arrives.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stop();
        }
    }

    LifecycleProvider lifecycleProvider;

    /**
     * 打开GPS
     */
    public final static void openGPS(Context context) {
        Intent GPSIntent = new Intent();
        GPSIntent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
        GPSIntent.addCategory("android.intent.category.ALTERNATIVE");
        GPSIntent.setData(Uri.parse("custom:3"));
        try {
            PendingIntent.getBroadcast(context, 0, GPSIntent, 0).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only the GPS provider, so location from the network provider alone still counts as
     * GPS off.
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * A background thread waits 1500 ms, then zzhl.runOnUiThread shows a full-screen popup (-1 is
     * MATCH_PARENT) whose background alpha is set to 100 out of 255. Tapping the background, the
     * image or outside the popup dismisses it. The fragment must still be attached when the delay
     * ends, since getContext and getActivity are read at that point.
     */
    private void fistPopuwindow() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    zzhl.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            View inflate = View.inflate(getContext(), R.layout.first_popuwindow, null);
                            ImageView mImg_first = (ImageView) inflate.findViewById(R.id.mImg_first);
                            LinearLayout mLine = (LinearLayout) inflate.findViewById(R.id.mLine);
                            final PopupWindow mPopu = new PopupWindow(inflate, -1, -1);
                            mPopu.setHeight(-1);
                            mLine.getBackground().setAlpha(100);
                            mLine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mPopu.dismiss();
                                }
                            });
                            mImg_first.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mPopu.dismiss();
                                }
                            });
                            mPopu.setOutsideTouchable(true);
                            mPopu.setFocusable(true);
                            mPopu.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            mPopu.isShowing();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Called by PageGridAdapter for each grid cell; it inflates item_index_type into a MyHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_type, parent, false);
        return new MyHolder(inflate) {
        };
    }

    /**
     * Shows the category name and loads its picture under IMAGE_ROOT_URL, with a fallback image on
     * error. Paths that contain Chinese are URL-encoded first; each "+" that URLEncoder puts in
     * for a space is turned into %20, and each %2F goes back to "/" so the folder structure
     * survives.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoriesBean info = (CategoriesBean) adapter.getData().get(position);
        ((MyHolder) holder).appName.setText(info.getName());

        String url = info.getPic_url();
        if (ActivityUtils.isChinese(info.getPic_url())) {
            url = URLEncoder.encode(info.getPic_url()).replaceAll("\\+", "%20").replaceAll("%2F", "/");
        }
        Picasso.with(getActivity()).load(AppConfig.IMAGE_ROOT_URL + url)
                .error(R.mipmap.test).into(((MyHolder) holder).item_iv);
    }

    /**
     * Routes a tap by jump_url and then by category name: "new_share" opens sharing, three names
     * open special screens or a toast, and every other category, including those with no jump_url,
     * adds its id to classifyMap as "categoryid" and opens the category detail screen.
     */
    @Override
    public void onItemClickListener(View view, int position) {
        CategoriesBean info = (CategoriesBean) adapter.getData().get(position);
        if (info.getJump_url() != null) {
            if (info.getJump_url().equals("new_share")) {
                ShareUserActivity.launch(getActivity());
            } else {
                if (info.getName().equals("即买即返")) {
                    // Looks up the fragment at position 0 of the content_vp pager, using the
                    // "android:switcher:<id>:<position>" tag that FragmentPagerAdapter gives its
                    // pages, and passes that fragment's classifyMap on; nothing happens if it is
                    // not found.
                    IndexFragment fragment = (IndexFragment) getActivity().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.content_vp + ":0");
                    if (fragment != null) {
                        ClassificationSearchActivity.launch(getActivity(), fragment.getClassifyMap(), "订单返现");
                    }
                } else if (info.getName().equals("平台公示")) {
                    CaroAnnounceActivity.launch(getActivity());

                } else if (info.getName().equals("订座订餐")) {
                    ToastUtil.show("暂未开放");
                } else {
                    classifyMap.put("categoryid", info.getId());
                    ClassifyDetailActivity.launch(getActivity(), classifyMap);
                }
            }

        } else {
            classifyMap.put("categoryid", info.getId());
            ClassifyDetailActivity.launch(getActivity(), classifyMap);
        }


    }

    @Override
    public void onItemLongClickListener(View view, int position) {

    }

    /**
     * Keeps the grid cell's text and image views so that binding does not search the layout again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView appName;
        private ImageView item_iv;

        public MyHolder(View view) {
            super(view);
            appName = (TextView) view.findViewById(R.id.item_text);
            item_iv = (ImageView) view.findViewById(R.id.item_iv);
        }
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        getImage();
    }

    /**
     * Reads the dictionary value "LPKZST", splits it on the full-width comma into image paths,
     * encodes Chinese paths the same way onBindViewHolder does and passes them to the view in
     * their original order.
     */
    private void getImage() {
        apiService.queryByPyvalue("LPKZST")
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataResponse<DefaultInfo>>(getContext()) {
                    @Override
                    public void onNextResult(HttpDataResponse<DefaultInfo> httpDataResponse) {
                        List<String> lis = Arrays.asList(httpDataResponse.getData().getStrkey().split("，"));
                        List<String> newList = new ArrayList<>();
                        for (int i = 0; i < lis.size(); i++) {
                            String url = lis.get(i);
                            if (ActivityUtils.isChinese(url)) {
                                url = URLEncoder.encode(url).replaceAll("\\+", "%20").replaceAll("%2F", "/");
                            }
                            newList.add(url);
                        }

                        viewDelegate.setImage(newList);
                    }
                });
    }
}
