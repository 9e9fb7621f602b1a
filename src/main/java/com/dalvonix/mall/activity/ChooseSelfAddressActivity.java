/*
 * Shows the user's saved addresses so one can be picked as a self-pickup point, and returns the
 * choice to the caller. The list is reloaded from the server on every resume. Tapping an address's
 * text fields converts it into the shared PoiInfo and finishes with RESULT_OK, while its edit icon
 * opens the address editor. Adding an address or choosing one on the map opens further screens,
 * and any PoiInfo they return under "data" is passed straight back as this activity's result.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.AddressSelectionAdapter;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.Address;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.delegate.ChooseSelfAddressActivityViewDelegate;
import com.dalvonix.mall.util.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Map;

/**
 * <pre>
 *     @describe 选择自提地址
 * </pre>
 */
public class ChooseSelfAddressActivity extends BaseActivityPresenter<ChooseSelfAddressActivityViewDelegate> {
    private AddressSelectionAdapter mAddressSelectionAdapter;
    /**
     * Reused for every pick; each row click and each returned result overwrite it.
     */
    PoiInfo poiInfo = new PoiInfo();

    @Override
    protected void initViewData() {
        super.initViewData();
        mAddressSelectionAdapter = new AddressSelectionAdapter(null);
        viewDelegate.setAddressAdapter(mAddressSelectionAdapter);
        mAddressSelectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Address item = (Address) adapter.getItem(position);
                // Filled before the switch, so an edit click overwrites it too. The district goes
                // into name, and the location is built as latitude then longitude from getLatY and
                // getLngX.
                poiInfo.city = item.getCity();
                poiInfo.name = item.getDistrict();
                LatLng location = new LatLng(item.getLatY(), item.getLngX());
                poiInfo.location = location;
                switch (view.getId()) {
                    case R.id.tv_detail:
                    case R.id.tv_mobile:
                    // Any of these three fields selects the address and ends the screen with it as
                    // the result.
                    case R.id.tv_place_name: {
                        Intent intent = new Intent();
                        intent.putExtra("data", poiInfo);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        break;
                    }
                    case R.id.iv_edit: {
                        Address address = (Address) adapter.getItem(position);
                        AddressAddActivity.launch(ChooseSelfAddressActivity.this,address);
                        break;
                    }
                }
            }
        });
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the add-address screen after a 200 ms delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AddressAddActivity.launch(ChooseSelfAddressActivity.this);
                    }}, 200);
            }
        }, R.id.ll_add_address);
    }

    /**
     * Starts this screen for a result with request code 100; REORDER_TO_FRONT brings an existing
     * instance forward instead of stacking a new one.
     */
    public static void launch(Activity activity, PoiInfo poiInfo) {
        Intent intent = new Intent(activity, ChooseSelfAddressActivity.class);
        intent.putExtra("data", poiInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here lets changes made in AddressAddActivity show up on return.
        fetchAddressList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取用户收货地址列表
     */
    private void fetchAddressList() {
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> map = SignUtil.getSignMap();
        caroSignModel.setSignature(map.get("signature"));
        caroSignModel.setTimestamp(map.get("timestamp"));
        caroSignModel.setUserid(map.get("userid"));
        // Sends only the arguments 1 and 100 with the signature; no further calls are made for
        // more entries.
        apiService.getAddressList(1,100, caroSignModel)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<Address>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<Address> addressDatasResponse) {
                        // Skips the update when there is no adapter to fill.
                        if (mAddressSelectionAdapter!= null) {
                            mAddressSelectionAdapter.setNewData(addressDatasResponse.getDataList());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked, so any result carrying a PoiInfo under
        // "data" ends this screen and is forwarded as RESULT_OK.
        if (data != null) {
            poiInfo = data.getParcelableExtra("data");
            if (poiInfo != null) {
                Intent intent = new Intent();
                intent.putExtra("data", poiInfo);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
    /**
     * Opens map place selection with no preset place after the same 200 ms delay.
     */
    @OnClick(R.id.choose)
    public void jumpToMap(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AddressPlaceSelectionActivity.launch(ChooseSelfAddressActivity.this,null);
            }}, 200);
    }

    @Override
    protected Class<ChooseSelfAddressActivityViewDelegate> getDelegateClass() {
        return ChooseSelfAddressActivityViewDelegate.class;
    }

}
