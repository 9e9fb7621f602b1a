/*
 * Shows a booking panel for a store: its name, then two LabelTextView rows that pair a short label
 * with longer content. FragmentBookingInfoViewDelegate_ViewBinding fills the fields, and the root
 * layout is returned to the owning screen.
 */
package com.dalvonix.mall.delegate;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.view.LabelTextView;

public class FragmentBookingInfoViewDelegate extends BaseViewDelegate {
    @BindView(R.id.tv_biz_name)
    TextView mTvBizName;
    @BindView(R.id.tv_canteen_distance)
    LabelTextView mtvCanteenDistance;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.tv_canteen_type)
    LabelTextView mtvCanteenType;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_booking_info;
    }
    public void showStoreInfo(Store store) {
        mTvBizName.setText(store.getName());
        // Each row joins its parts on one line. A distance of 120 gives the label "120米 | "
        // followed by the address, and the type row does the same with the dish name and the hotel
        // name.
        mtvCanteenDistance.setLabelText(store.getDistanc()+"米 | ");
        mtvCanteenDistance.setContentText(store.getAddress());
        mtvCanteenType.setLabelText(store.getDish_name()+" | ");
        mtvCanteenType.setContentText(store.getHotel_name());
    }

    public RelativeLayout getmRlRoot() {
        return mRlRoot;
    }

}
