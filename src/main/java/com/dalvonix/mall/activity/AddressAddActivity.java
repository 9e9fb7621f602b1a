/*
 * Lets the user add a new delivery address, or edit or delete an existing one, depending on
 * whether an Address came in the launch intent. initViewData copies a passed address into the
 * shared AddressBody and turns on edit mode. Picking a place in AddressPlaceSelectionActivity
 * fills the body's location fields through onActivityResult. The commit button checks the form and
 * sends the body to either the add or the update endpoint, while delete asks for confirmation
 * first. Each request carries a new signature from SignUtil, and a success dialog finishes the
 * activity.
 */
package com.dalvonix.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.view.DialogBuilder;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.Address;
import com.dalvonix.mall.bean.AddressBody;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.delegate.AddressAddActivityViewDelegate;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.util.StringUtil;

import java.util.Map;

public class AddressAddActivity extends BaseActivityPresenter<AddressAddActivityViewDelegate> {
    /**
     * Intent extra key for the Address to edit; whether it is present decides edit mode, both in
     * initViewData and in the menu.
     */
    private static final String sAddress = "key_address";
    /**
     * Address being edited; in add mode it stays null until a place is picked, and the "select
     * address" check in postData relies on that.
     */
    private Address mAddress;
    private boolean isEdit;
    /**
     * Request body shared by every step: initViewData and onActivityResult fill the location and
     * id, and the submit methods add name, phone, door number and signature just before sending.
     */
    AddressBody addressBody=new AddressBody();
    /**
     * Opens the screen without an address, so it starts in add mode and the delete menu item stays
     * hidden.
     */
    public static void launch(Context context) {
        launch(AddressAddActivity.class,context);

    }
    /**
     * Opens the screen to edit the given address; with FLAG_ACTIVITY_REORDER_TO_FRONT, an instance
     * already in the task is brought forward instead of a new one being created.
     */
    public static void launch(Context context, Address address) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        intent.putExtra(sAddress, address);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected Class<AddressAddActivityViewDelegate> getDelegateClass() {
        return AddressAddActivityViewDelegate.class;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // Edit mode depends only on this extra; the body is seeded from it so an update keeps the
        // stored location unless the user picks a new place.
        mAddress = getIntent().getParcelableExtra(sAddress);
        if (mAddress != null) {//编辑地址
            isEdit=true;
            viewDelegate.showAddress(mAddress);
            viewDelegate.setTitle("编辑地址");
             addressBody.setArea(mAddress.getDistrict());
            addressBody.setAddress(mAddress.getAddress());
            addressBody.setCity(mAddress.getCity());
            addressBody.setLatY(mAddress.getLatY());
            // The id is set only here, so updateAddress targets the existing record, while add
            // mode sends the body without an id.
            addressBody.setId(mAddress.getId());
            addressBody.setLngX(mAddress.getLngX());

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        MenuItem menuItem = menu.findItem(R.id.menu_delete_address);
        // The delete item is shown only when an address was passed in, the same test initViewData
        // uses for edit mode.
        boolean needEditAddress = getIntent().getParcelableExtra(sAddress) != null;
        if (needEditAddress) {
            menuItem.setVisible(true);
        } else {
            menuItem.setVisible(false);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        if (menuId == R.id.menu_delete_address) {
            showConfirmDeleteAddressDialog();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void showConfirmDeleteAddressDialog() {
        alterDelete();
    }
/**
 * Bound to the delete button by the generated view binding and also reached from the menu; the
 * address is deleted only after the user confirms.
 */
@OnClick(R.id.btn_delect)
    public void  alterDelete(){
    DialogBuilder.builder(this).content("确认删除该地址？").onPositive(new DialogBuilder.ClickCallback() {
        @Override
        public void onClick(@NonNull Dialog dialog, @NonNull DialogBuilder.DialogAction which) {
            delteAddress();
        }
    }).buildConfirmCancelableDialog()
     .show();

}
//删除地址
    private void delteAddress(){
        // Signature, timestamp and user id all come from one SignUtil map, and the delete call
        // names the address by its id.
        CaroSignModel caroSignModel=new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));
        // ProgressSubscriber hands the response to onNextResult; the activity closes only when the
        // user confirms the success dialog.
        apiService.delAddress(caroSignModel,mAddress.getId())
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpResponse>(this) {
                    @Override
                    public void onNextResult(HttpResponse httpResponse) {
                        DialogBuilder.builder(AddressAddActivity.this).content("删除成功").buildConfirmDialog().onPositive(new DialogBuilder.ClickCallback() {
                            @Override
                            public void onClick(@NonNull Dialog dialog, @NonNull DialogBuilder.DialogAction which) {
                                AddressAddActivity.this.finish();
                            }
                        }).show();
                    }
                });
    }
    @Override
    protected void bindEventListener() {
        // Place selection is started for a result; the chosen PoiInfo comes back in
        // onActivityResult.
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressPlaceSelectionActivity.launch(AddressAddActivity.this);
            }
        }, R.id.ll_address_selection);
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEdit is fixed in initViewData, so the same button updates in edit mode and
                // adds otherwise.
                if (isEdit){
                    updateAddress();
                }else {
                    postData();
                }
            }
        }, R.id.btn_commit);
    }
//修改地址
    private void updateAddress(){
        // Checks run in order and stop at the first failure with a toast: name, phone format via
        // StringUtil.isMobileNO, door number, then a chosen address.
        if (TextUtils.isEmpty(viewDelegate.getName())) {
            showToast("请输入收货人名");
            return;
        }

        if (!StringUtil.isMobileNO(viewDelegate.getPhone())) {
            showToast("请输入有效的手机号");
            return;
        }
        if (TextUtils.isEmpty(viewDelegate.getBuilding())) {
            showToast("请输入门牌号");
            return;
        }

        if (mAddress == null) {
            showToast("请选择地址");
            return;
        }
        CaroSignModel caroSignModel=new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));
        // Only the form fields and a new signature are added here; the location fields already in
        // the body come from initViewData or a later place pick.
        addressBody.setName(viewDelegate.getName());
        addressBody.setPhone(viewDelegate.getPhone());
        addressBody.setDoorNumber(viewDelegate.getBuilding());
        addressBody.setCaroSignModel(caroSignModel);
        apiService.updateAddress(addressBody)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpResponse>(this) {
                    @Override
                    public void onNextResult(HttpResponse httpResponse) {
                        DialogBuilder.builder(AddressAddActivity.this).content("修改成功").buildConfirmDialog().onPositive(new DialogBuilder.ClickCallback() {
                            @Override
                            public void onClick(@NonNull Dialog dialog, @NonNull DialogBuilder.DialogAction which) {
                                AddressAddActivity.this.finish();
                            }
                        }).show();
                    }
                });
    }
//添加地址
    private void postData() {

        // Same checks as updateAddress; in add mode mAddress is null until onActivityResult
        // receives a place, so submitting before picking one stops at the last check.
        if (TextUtils.isEmpty(viewDelegate.getName())) {
            showToast("请输入收货人名");
            return;
        }

        if (!StringUtil.isMobileNO(viewDelegate.getPhone())) {
            showToast("请输入有效的手机号");
            return;
        }
        if (TextUtils.isEmpty(viewDelegate.getBuilding())) {
            showToast("请输入门牌号");
            return;
        }

        if (mAddress == null) {
            showToast("请选择地址");
            return;
        }
       CaroSignModel caroSignModel=new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));
        addressBody.setName(viewDelegate.getName());
        addressBody.setPhone(viewDelegate.getPhone());
        addressBody.setDoorNumber(viewDelegate.getBuilding());
        addressBody.setCaroSignModel(caroSignModel);
        // The body sent here has no id set, unlike the update request.
        apiService.addAddress(addressBody)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpResponse>(this) {
                    @Override
                    public void onNextResult(HttpResponse httpResponse) {

                DialogBuilder.builder(AddressAddActivity.this).content("新增成功").buildConfirmDialog().onPositive(new DialogBuilder.ClickCallback() {
                    @Override
                    public void onClick(@NonNull Dialog dialog, @NonNull DialogBuilder.DialogAction which) {
                        AddressAddActivity.this.finish();
                    }
                }).show();
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns no intent, so nothing changes; the request code is not
        // checked, so any result that carries a "data" PoiInfo counts as a picked place.
        if (data == null) {
            return;
        }
        PoiInfo poiInfo = data.getParcelableExtra("data");
        if (poiInfo != null) {
            // A blank Address is created only to mark that a place was chosen, which lets the
            // submit checks pass; its fields stay unset.
            if (mAddress == null) {
                mAddress = new Address();
            }
            // The POI name is stored as the area and its latitude and longitude as LatY and LngX,
            // replacing the values initViewData copied when editing.
            addressBody.setArea(poiInfo.name);
            addressBody.setAddress(poiInfo.address);
            addressBody.setCity(poiInfo.city);
            addressBody.setLatY(poiInfo.location.latitude);
            addressBody.setLngX(poiInfo.location.longitude);
            viewDelegate.showPlaceInfo(poiInfo.name, poiInfo.address);
        }
    }
}
