/*
 * Shows a store panel on the booking layout, with the commit button relabelled and the two info
 * rows used for address and phone. FragmentKTVInfoViewDelegate_ViewBinding sets the fields before
 * initWidget and showStoreInfo run.
 */
package com.dalvonix.mall.delegate;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.view.LabelTextView;

public class FragmentKTVInfoViewDelegate extends BaseViewDelegate {
    @BindView(R.id.tv_biz_name)
    TextView mTvBizName;
    @BindView(R.id.tv_canteen_distance)
    LabelTextView mtvCanteenDistance;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.tv_canteen_type)
    LabelTextView mtvCanteenType;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    public int getRootLayoutId() {
        // The layout is the same one FragmentBookingInfoViewDelegate uses, so the ids bound here,
        // btn_commit included, must stay present in it.
        return R.layout.fragment_booking_info;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        btnCommit.setText("我要包间");
    }

    public void showStoreInfo(Store store) {
        mTvBizName.setText(store.getName());
        // The rows swap roles compared with the booking panel. The row bound as type shows
        // distance and address, for example "80米 | " plus the address.
        mtvCanteenType.setLabelText(store.getDistanc()+"米 | ");
        mtvCanteenType.setContentText(store.getAddress());
        // The label is emptied so that only the phone line shows in the distance row, whatever
        // label text was there before.
        mtvCanteenDistance.setLabelText("");
        mtvCanteenDistance.setContentText("联系电话： "+store.getPhone());
    }

    public RelativeLayout getmRlRoot() {
        return mRlRoot;
    }
}
