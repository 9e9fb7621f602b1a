/*
 * Screen delegate for a store registration form: a store picture inside a container, a button, and
 * five text inputs for store name, contact name, phone, address and referrer phone. It does no
 * formatting or validation itself. Each bound view is returned by a getter, so the activity reads
 * the inputs and attaches its listeners.
 */
package com.dalvonix.mall.delegate;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

public class RegisterStoreActivityViewDelegate extends BaseViewDelegate {
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_registerstore;
    }

    @Override
    public void initWidget() {
        // Only the base setup runs here; no title or listeners are set.
        super.initWidget();
    }

    @BindView(R.id.store_pic)
    ImageView storePic;

    @BindView(R.id.pic_ll)
    LinearLayout picLl;

    /**
     * ssq is a Button, not a text field, so it is handled through getSsq rather than read like the
     * inputs.
     */
    @BindView(R.id.ssq)
    Button ssq;

    @BindView(R.id.store_name)
    EditText store_name;

    @BindView(R.id.name)
    EditText name;

    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.address)
    EditText address;

    @BindView(R.id.referrer_phone)
    EditText referrer_phone;

    public ImageView getStorePic() {
        return storePic;
    }

    public LinearLayout getPicLl() {
        return picLl;
    }

    public Button getSsq() {
        return ssq;
    }

    public EditText getStore_name() {
        return store_name;
    }

    public EditText getName() {
        return name;
    }

    public EditText getPhone() {
        return phone;
    }

    public EditText getAddress() {
        return address;
    }

    public EditText getReferrer_phone() {
        return referrer_phone;
    }
}
