/*
 * Lists the signed-in user's saved addresses, locates the device once, and lets the user pick an
 * address or a searched place to hand back to the caller as an activity result. launch puts three
 * mode flags into the intent, and initViewData reads them back to set the title and to decide
 * whether tapping a row returns that address. initViewData also starts a single-shot location
 * request, and the city it yields feeds the place search screen. The list is reloaded from the
 * server on every onResume. RxBus events from the area screen change the city, and those from the
 * search screen finish with a chosen location.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.core.PoiInfo;
import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.AddressSelectionAdapter;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.Address;
import com.dalvonix.mall.bean.AreaSelectedEvent;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.GetPoiInfoEvent;
import com.dalvonix.mall.bean.Location;
import com.dalvonix.mall.delegate.AddressSelectionActivityViewDelegate;
import com.dalvonix.mall.util.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;

import io.realm.Realm;

import java.util.Map;

public class AddressSelectionActivity extends BaseActivityPresenter<AddressSelectionActivityViewDelegate>
        implements BDLocationListener {
    private AddressSelectionAdapter mAddressSelectionAdapter;
    private LocationClient mLocClient;
    /**
     * Null until the first location callback arrives; both search click handlers do nothing while
     * it is null.
     */
    private BDLocation mBdLocation;
    /**
     * City passed to the place search; set from the location fix and replaced whenever an area is
     * selected.
     */
    private String mCity;
    /**
     * When true, or when opened from business selection, tapping a row's name, detail or phone
     * returns that address instead of doing nothing.
     */
    private boolean mIsSelectAddress;
    private static final String sKeyIsSelectAddress = "key_is_select_address";
    private boolean mIsFromManager;
    private static final String sKeyIsFromManager = "key_is_manager";

    private boolean mIsFromSelectBiz;
    private static final String sKeyIsFromSelectBiz = "key_is_from_select_biz";

    public static void launch(Activity activity) {
        // Default mode is from business selection, selecting and not managing, so the title stays
        // visible and rows are selectable.
        launch(activity, true, true, false);
    }

    public static void launch(Activity activity, boolean isFromSelectBiz, boolean isSelectAddress, boolean isFromManager) {

        Intent intent = new Intent(activity, AddressSelectionActivity.class);

        intent.putExtra(sKeyIsSelectAddress, isSelectAddress);

        intent.putExtra(sKeyIsFromManager, isFromManager);

        intent.putExtra(sKeyIsFromSelectBiz, isFromSelectBiz);

        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 100 identifies this screen's result in the caller's onActivityResult;
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking another one.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected Class<AddressSelectionActivityViewDelegate> getDelegateClass() {
        return AddressSelectionActivityViewDelegate.class;
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        // The defaults apply to an intent without these extras: selecting on, manager and business
        // selection off.
        mIsSelectAddress = getIntent().getBooleanExtra(sKeyIsSelectAddress, true);

        mIsFromManager = getIntent().getBooleanExtra(sKeyIsFromManager, false);

        mIsFromSelectBiz = getIntent().getBooleanExtra(sKeyIsFromSelectBiz, false);

        // Example: launched with select true, manager false and biz false, the title is hidden;
        // the no-argument launch passes biz true, so the title stays.
        if ((mIsSelectAddress || mIsFromManager) && !mIsFromSelectBiz) {
            viewDelegate.hideTitle();
        }

        if (mIsFromManager) {
            viewDelegate.setTitle("地址管理");
        }

        // Starts with no data; rows arrive from fetchAddressList once onResume runs.
        mAddressSelectionAdapter = new AddressSelectionAdapter(null);

        viewDelegate.setAddressAdapter(mAddressSelectionAdapter);

        //声明LocationClient类
        mLocClient = new LocationClient(getApplicationContext());
        //注册监听函数
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Address info is requested so that onReceiveLocation can read the city from the fix.
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll"); //设置坐标类型
        mLocClient.setLocOption(option);
        mLocClient.start();//启动定位
    }

    @Override
    protected void bindEventListener() {
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the first fix there are no coordinates to search around, so the tap is
                // ignored.
                if (mBdLocation != null)
                    SearchPlaceActivity.launch(AddressSelectionActivity.this, mCity, mBdLocation.getLatitude(),
                            mBdLocation.getLongitude());
            }
        }, R.id.tv_city);
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBdLocation != null)
                    SearchPlaceActivity.launch(AddressSelectionActivity.this, mCity, mBdLocation.getLatitude(),
                            mBdLocation.getLongitude());
            }
        }, R.id.tv_place_search);

        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressAddActivity.launch(AddressSelectionActivity.this);
            }
        }, R.id.ll_add_address);

        mAddressSelectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_edit:
                        Address address = (Address) adapter.getItem(position);
                        AddressAddActivity.launch(AddressSelectionActivity.this, address);
                        break;
                    case R.id.tv_place_name:
                    case R.id.tv_detail:
                    case R.id.tv_mobile:
                        // Outside the selection modes, for example plain address management, taps
                        // on these fields have no effect.
                        if (mIsSelectAddress || mIsFromSelectBiz) {
                            Intent intent = new Intent();
                            final Address adapterItem = (Address) adapter.getItem(position);
                            // The transaction clears every stored Address and stores only the
                            // tapped one, so afterwards the local database holds exactly the
                            // chosen address.
                            mRealm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.delete(Address.class);
                                    realm.copyToRealm(adapterItem);
                                }
                            });
                            // The caller reads the picked address from the "address" extra; the
                            // place search path returns a "location" extra instead.
                            intent.putExtra("address", adapterItem);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        break;
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once at creation refreshes the list after returning from the
        // add or edit screen.
        fetchAddressList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocClient != null)
            mLocClient.stop();
    }

    private void fetchAddressList() {
        // The signature, timestamp and user id come from one SignUtil map, so all three belong to
        // the same signing call.
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));

        apiService.getAddressList(1, 100, caroSignModel)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<Address>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<Address> addressDatasResponse) {
                        // The null check covers a response arriving without an adapter; setNewData
                        // replaces the whole list rather than appending.
                        if (mAddressSelectionAdapter != null)
                            mAddressSelectionAdapter.setNewData(addressDatasResponse.getDataList());
                    }
                });
    }


    @Override
    public void onConnectHotSpotMessage(String s, int i) {
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Stopping on the first callback makes location one-shot; onDestroy also stops the client,
        // which covers the case where no fix ever arrived.
        mLocClient.stop();
        mBdLocation = bdLocation;
        mCity = mBdLocation.getCity();
        // The city label update is posted to the UI thread and skipped if the view delegate is
        // gone.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (viewDelegate != null)
                    viewDelegate.showCity(mCity);
            }
        });
    }

    /**
     * Fired when a place is chosen in the search screen; the point's latitude and longitude go
     * back as a Location in the "location" extra, and this screen closes.
     */
    @Subscribe
    public void onGetPoiInfoEvent(GetPoiInfoEvent getPoiInfoEvent) {
        Intent intent = new Intent();
        PoiInfo poiInfoSelected = getPoiInfoEvent.getPoiInfoSelected();
        Location location = new Location(poiInfoSelected.location.latitude, poiInfoSelected.location.longitude);
        intent.putExtra("location", location);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Subscribe
    public void selectAreaEvent(AreaSelectedEvent areaEvent) {
        // A new city only changes the label and the city sent with the next search; the
        // coordinates from the location fix stay unchanged.
        mCity = areaEvent.getCity().getName();
        viewDelegate.showCity(mCity);
    }
}
