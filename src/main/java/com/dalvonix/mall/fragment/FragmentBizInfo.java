/*
 * Shows a store's details and delivery time and offers two actions: shopping at the store, or
 * navigating to it. newInstance packs the store, the coordinates and the qrcode into arguments.
 * initViewData unpacks them, shows the store and sets whether the arrival button is visible.
 * fetchData dereferences mStore, so it needs initViewData to have run first with arguments
 * present. It sends the store id and coordinates to request the delivery time.
 */
package com.dalvonix.mall.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.MainActivity;
import com.dalvonix.mall.activity.NavigationActivity;
import com.dalvonix.mall.activity.ShoppingActivity;
import com.dalvonix.mall.base.BaseFragmentPresenter;
import com.dalvonix.mall.bean.DeliveryTimeType;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.delegate.FragmentBizInfoViewDelegate;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 商家信息 fragment
 */

public class FragmentBizInfo extends BaseFragmentPresenter<FragmentBizInfoViewDelegate> {

    /**
     * Bundle keys for the arguments; KEY_ARRIVAL carries the qrcode string.
     */
    public static final String KEY_STORE = "key_store";
    public static final String KEY_LATITUDE = "key_latitude";
    public static final String KEY_LONGITUDE = "key_longitude";
    public static final String KEY_ARRIVAL = "key_arrival";

    private Store mStore;
    private double mLatitude;
    private double mLongitude;

    private String qrcode;//二维码

    @Override
    protected Class<FragmentBizInfoViewDelegate> getDelegateClass() {
        return FragmentBizInfoViewDelegate.class;
    }

    public static FragmentBizInfo newInstance(Store store, double latitude, double longitude,String qrcode) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_STORE, store);
        args.putDouble(KEY_LATITUDE, latitude);
        args.putDouble(KEY_LONGITUDE, longitude);
        // The qrcode is stored under KEY_ARRIVAL and later decides whether the arrival button is
        // shown.
        args.putString(KEY_ARRIVAL,qrcode);
        FragmentBizInfo fragment = new FragmentBizInfo();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected void initViewData() {
        super.initViewData();

        Bundle args = getArguments();
        if (args != null) {
            mStore = args.getParcelable(KEY_STORE);
            mLatitude = args.getDouble(KEY_LATITUDE);
            mLongitude = args.getDouble(KEY_LONGITUDE);
            viewDelegate.showStoreInfo(mStore);
            qrcode = args.getString(KEY_ARRIVAL);
            // A non-empty qrcode shows the arrival button; an empty one hides it.
            if (!qrcode.equals("")){
                viewDelegate.getArrivalBtn().setVisibility(View.VISIBLE);
            }else {
                viewDelegate.getArrivalBtn().setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
    }

    @Override
    protected void fetchData() {
        // Longitude is sent as lngX and latitude as latY; both are 0.0 if they were absent from
        // the arguments.
        Map<String,Object> queryParam = new HashMap<>();
        queryParam.put("storeId",mStore.getId());
        queryParam.put("lngX",mLongitude);
        queryParam.put("latY",mLatitude);

        apiService.getDeliveryTimeType(queryParam)
                .compose(RxHttpUtil.<HttpDataResponse<DeliveryTimeType>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataResponse<DeliveryTimeType>>(getContext()) {
                    @Override
                    public void onNextResult(HttpDataResponse<DeliveryTimeType> deliveryTimeTypeHttpDataResponse) {
                        // Only sendTime from the response is displayed.
                        viewDelegate.showDeliveryTime(deliveryTimeTypeHttpDataResponse.getData().getSendTime());
                    }
                });
    }

    @OnClick(R.id.btn_commit)
    public void beginShopping(){
        // Without a store, the tap does nothing.
        if(mStore != null){
            ShoppingActivity.launch(getContext(),mStore.getId(),mStore.getName());
        }
    }



    /**
     * Route values from MainActivity; indices 0 to 3 are passed to NavigationActivity in that
     * order.
     */
    private Double xx[];
    @OnClick(R.id.arrival_btn)
    public void arrival_btn(){

        // Requires the host to be MainActivity and setDrivingRoute to return at least four values.
        xx = ((MainActivity)getActivity()).setDrivingRoute();
        NavigationActivity.launch(getContext(), xx[0], xx[1], xx[2], xx[3], qrcode);
    }

}
