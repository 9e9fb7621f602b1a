/*
 * Backs the form for entering a delivery address. The getters read the current text of the name,
 * phone and building fields. showPlaceInfo fills the place and detail labels after a place is
 * chosen, and showAddress pre-fills the form from an existing Address. The gender group, selection
 * row and commit button are only bound here, with no listeners attached.
 */
package com.dalvonix.mall.delegate;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Address;

public class AddressAddActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.rb_male)
    RadioButton mRbMale;
    @BindView(R.id.rb_female)
    RadioButton mRbFemale;
    @BindView(R.id.rg_gender)
    RadioGroup mRgGender;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_place_name)
    TextView mTvPlaceName;
    @BindView(R.id.ll_address_selection)
    LinearLayout mLlAddressSelection;
    @BindView(R.id.tv_address_detail)
    TextView mTvAddressDetail;
    @BindView(R.id.et_building)
    EditText mEtBuilding;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("新增收货地址");
    }

    public String getPhone() {
        // Returns the raw text with no trimming or validation, so callers must check the input
        // themselves.
        return mEtPhone.getText().toString();
    }


    public String getName() {
        return mEtName.getText().toString();
    }

    public String getBuilding() {
        return mEtBuilding.getText().toString();
    }

    public void showPlaceInfo(String placeName, String detail) {
        mTvPlaceName.setText(placeName);
        mTvAddressDetail.setText(detail);
    }

    /**
     * The district goes into the place-name label and the address into the detail label, the same
     * two labels that showPlaceInfo sets. The gender radio buttons are not restored from the
     * Address.
     */
    public void showAddress(Address address) {
        mEtName.setText(address.getName());
        mEtPhone.setText(address.getPhone());
        mTvPlaceName.setText(address.getDistrict());
        mTvAddressDetail.setText(address.getAddress());
        mEtBuilding.setText(address.getBuildingRoomNum());
    }

    @Override
    public int getOptionsMenuId() {
        // Supplies the menu_address resource as this screen's options menu.
        return R.menu.menu_address;
    }

}
