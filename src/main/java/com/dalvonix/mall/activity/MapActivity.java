/*
 * Shows one order's delivery on a map screen. The order id arrives as an intent extra, and the
 * order detail is fetched with a signed request. The response fills the list adapter and the map
 * marker, and for a paid, unfinished, shipping order whose isOwn flag is non-zero, the rider's
 * position is fetched and drawn as well. Location and geocoding objects are created in onCreate,
 * started after a short delay and torn down in onDestroy, while map view lifecycle calls are
 * forwarded from onPause, onResume and onDestroy. The screen also offers a customer service
 * action, a store call action and a popup whose button opens a share board.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.DaDaBean;
import com.dalvonix.mall.bean.GifeCardOrderDetail;
import com.dalvonix.mall.delegate.MapActivityViewDelegate;
import com.dalvonix.mall.enums.LogisticsStatusEnum;
import com.dalvonix.mall.enums.OrderStatusEnum;
import com.dalvonix.mall.enums.PayStatusEnum;
import com.dalvonix.mall.util.AppTools;
import com.dalvonix.mall.util.SignUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MapActivity extends BaseActivityPresenter<MapActivityViewDelegate> implements BDLocationListener, OnGetGeoCoderResultListener {
    /**
     * Intent extra key under which launch stores the order id and bindEventListener reads it back.
     */
    public static final String KEY_ORDER_ID = "key_order_id";
    private LocationClient mLocClient;
    /**
     * Null until fetchOrderDetail succeeds; telBiz checks for that before using it.
     */
    private GifeCardOrderDetail mOrderDetail;
    private String mOrderId;
    private BDLocation mBdLocation;
    private GeoCoder mSearch;
    /**
     * All four coordinates start at 0 and nothing in this class changes them, so both points built
     * in bindEventListener are (0, 0).
     */
    double stY = 0, stX = 0, enY = 0, enX = 0;
    LatLng myPoint = null;//起点
    LatLng toPoint = null;//终点

    @Override
    protected Class<MapActivityViewDelegate> getDelegateClass() {
        return MapActivityViewDelegate.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK is initialized, with the application context, before the GeoCoder and
        // LocationClient are created.
        SDKInitializer.initialize(getApplicationContext());
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        mLocClient = new LocationClient(getApplicationContext());
        mLocClient.registerLocationListener(this);//注册监听函数
        // Asks for GPS, address details and coordinates in the bd09ll system; fixes are delivered
        // to onReceiveLocation.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);//设置需要地址信息
        option.setCoorType("bd09ll");
        mLocClient.setLocOption(option);
        // Starts location updates 500 ms later on the main thread. The null check matters because
        // onDestroy sets mLocClient to null, so if the activity is destroyed within that delay the
        // start is skipped.
        Observable.just(1).delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (mLocClient != null) {
                            mLocClient.start();
                        }
                    }
                });
    }

    /**
     * Packs the order id into an extras map under KEY_ORDER_ID and opens this activity through the
     * base class launcher.
     */
    public static void launch(Context context, String id) {
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put(KEY_ORDER_ID, id);
        launch(MapActivity.class, context, extraMap);
    }

    /**
     * The route points are built before runMap uses them, and mOrderId is read from the intent
     * before fetchOrderDetail, which sends it in its request.
     */
    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        myPoint = new LatLng(stY, stX);
        toPoint = new LatLng(enY, enX);
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        viewDelegate.setLine();
        viewDelegate.runMap(myPoint, toPoint);
        getWay();
        fetchOrderDetail();
        getOrderShare();
        // Tapping the delegate's add-popup view opens the share popup.
        viewDelegate.getAddPop().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareRedPackerPopuwindow();
            }
        });
    }

    private void getOrderShare() {
    }

    @OnClick(R.id.tv_service)
    public void service() {
        AppTools.startMQ(this);
    }

    @OnClick(R.id.tv_tel_biz)
    public void telBiz() {
        // The store phone comes from the fetched order, so if that request has not succeeded yet
        // or has failed, the user gets a toast instead of a call.
        if (mOrderDetail != null) {
            AppTools.makingACall(mOrderDetail.getStorePhone(), this);
        } else {
            showToast("获取商家电话失败，下拉刷新试试");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards pause to the map view; the guard covers a delegate or map view that does not
        // exist.
        if (viewDelegate != null && viewDelegate.getMapView() != null)
            viewDelegate.getMapView().onPause();
    }

    private void getWay() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewDelegate != null && viewDelegate.getMapView() != null)
            viewDelegate.getMapView().onResume();
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered before the client is stopped. Each field is then nulled,
        // which turns the delayed start from onCreate into a no-op.
        super.onDestroy();
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(this);
            mLocClient.stop();
            mLocClient = null;
        }
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        if (viewDelegate != null && viewDelegate.getMapView() != null)
            viewDelegate.getMapView().onDestroy();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Keeps only the latest fix; each callback overwrites the previous one.
        mBdLocation = bdLocation;
    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    /**
     * 获取订单详情
     */
    private void fetchOrderDetail() {
        // The request carries signature, timestamp and userid copied from SignUtil's map under
        // those exact keys.
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> stringMap = SignUtil.getSignMap();
        caroSignModel.setSignature(stringMap.get("signature"));
        caroSignModel.setTimestamp(stringMap.get("timestamp"));
        caroSignModel.setUserid(stringMap.get("userid"));
        apiService.getOrderDetail(caroSignModel, mOrderId).compose(RxHttpUtil.<HttpDataResponse<GifeCardOrderDetail>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataResponse<GifeCardOrderDetail>>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNextResult(HttpDataResponse<GifeCardOrderDetail> orderDetailDataResponse) {
                        mOrderDetail = orderDetailDataResponse.getData();
                        // The adapter takes a list, so the single detail is wrapped in a
                        // one-element list, which is also handed to fetchDaDa.
                        List<GifeCardOrderDetail> list = new ArrayList<>();
                        list.add(mOrderDetail);
                        // Rider tracking needs all three checks to pass: order unfinished, payment
                        // succeeded and logistics at START_SHIPPING. For example, a paid,
                        // unfinished order that has not started shipping goes to the else branch
                        // and shows only the order.
                        if (orderDetailDataResponse.getData().getOrderInfo().getOrderStatus() == OrderStatusEnum.UN_FINISHED
                                .getValue()
                                && orderDetailDataResponse.getData().getOrderInfo().getPayStatus() == PayStatusEnum.SUCCESSED
                                .getValue()
                                && orderDetailDataResponse.getData().getOrderInfo().getLogisticsStatus() == LogisticsStatusEnum
                                .START_SHIPPING.getValue()) {
                            if (mOrderDetail.getOrderInfo().getIsOwn() != 0) {
                                fetchDaDa(mOrderDetail.getOrderInfo().getId(), list);
                            }
                            // The list is shown at once in both branches; when fetchDaDa succeeds,
                            // it sets the same list again after drawing the rider.
                            viewDelegate.getBottomShoppingCartAdapter().setNewData(list);
                        } else {
                            viewDelegate.getBottomShoppingCartAdapter().setNewData(list);
                        }
                        // Whichever branch ran, the order's stored lngX and latY are passed to
                        // showMyLocationOnMap.
                        viewDelegate.showMyLocationOnMap(mOrderDetail.getOrderInfo().getLngX(), mOrderDetail.getOrderInfo().getLatY());
                    }
                });
    }

    /**
     * 获取达达骑手信息
     *
     * @param id 订单 id
     */
    private void fetchDaDa(String id, final List<GifeCardOrderDetail> list) {
        apiService.getDaDaOrders(id).compose(RxHttpUtil.<HttpDataResponse<DaDaBean>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataResponse<DaDaBean>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<DaDaBean> expInfoHttpDataResponse) {
                        // The rider's coordinates arrive as strings and are parsed with
                        // Double.valueOf, so a non-numeric value throws NumberFormatException
                        // here.
                        viewDelegate.showDaDa(Double.valueOf(expInfoHttpDataResponse.getData().getTransporterLng()),
                                Double.valueOf(expInfoHttpDataResponse.getData().getTransporterLat()), "骑手正在配送");
                        viewDelegate.getBottomShoppingCartAdapter().setNewData(list);
                    }

                    @Override
                    public boolean onNextError(HttpDataResponse<DaDaBean> daDaBeanHttpDataResponse) {
                        // Only this exact error text triggers the fallback, which refills the
                        // adapter and passes the list's single item to setAdapter. Either way
                        // super.onNextError supplies the return value, so the default error
                        // handling still runs.
                        if ("订单不存在,请核查订单号".equals(daDaBeanHttpDataResponse.getErrMsg())) {
                            viewDelegate.getBottomShoppingCartAdapter().setNewData(list);
                            viewDelegate.setAdapter(list.get(0));
                        }
                        return super.onNextError(daDaBeanHttpDataResponse);
                    }
                });
    }

    /**
     * The 200 ms pause runs on a new background thread, and all view work is posted back with
     * runOnUiThread because views may be touched only on the UI thread.
     */
    public void ShareRedPackerPopuwindow() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            View parent = View.inflate(MapActivity.this, R.layout.redpacket_popuwindow, null);
                            TextView shareButton = (TextView) parent.findViewById(R.id.share_button);
                            LinearLayout mLine = (LinearLayout) parent.findViewById(R.id.mLine);
                            final PopupWindow mPopu = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                                    .LayoutParams
                                    .MATCH_PARENT);
                            mPopu.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                            // Alpha 100 out of 255 makes the overlay's background partly
                            // see-through.
                            mLine.getBackground().setAlpha(100);
                            // Tapping the overlay dismisses the popup, while the share button
                            // opens the share board and leaves the popup showing.
                            mLine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mPopu.dismiss();
                                }
                            });
                            shareButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    openShare();
                                }
                            });
                            // The popup is made focusable and touchable outside, then shown full
                            // screen and centered over the window's decor view.
                            mPopu.setOutsideTouchable(true);
                            mPopu.setFocusable(true);
                            mPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            mPopu.isShowing();
                        }
                    });
                } catch (InterruptedException e) {
                    // If the sleep is interrupted, the popup is never shown and only the stack
                    // trace is printed.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Read by openShare as the web link's address, title and description.
     */
    private String content;
    private String url;
    private String title;

    public void openShare() {
        // Opens a board offering the two WEIXIN platforms. The chosen platform receives a web link
        // built from url, title and content with the launcher icon as thumbnail, and the outcome
        // goes to umShareListener.
        new ShareAction(this).setDisplayList(
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform,
                                        SHARE_MEDIA share_media) {
                        UMWeb web = new UMWeb(url);
                        web.setTitle(title);//标题
                        web.setDescription(content);//描述
                        web.setThumb(new UMImage(MapActivity.this, R.mipmap.ic_launcher));
                        new ShareAction(MapActivity.this).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(umShareListener).share();
                    }
                }).open();
    }

    /**
     * Toasts the share outcome; the success toast appears only for the two WEIXIN platforms, while
     * error and cancel toast for any platform.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                showToast("分享成功");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            showToast("分享失败，再试一次");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            showToast("您取消了分享");
        }
    };
}
