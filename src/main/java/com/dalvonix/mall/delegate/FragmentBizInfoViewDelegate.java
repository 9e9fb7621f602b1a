/*
 * Fills a store summary panel with the store's name, distance and a delivery-time line. It also
 * exposes the arrival button so the owning screen can attach its own handling. The fields are set
 * by FragmentBizInfoViewDelegate_ViewBinding.
 */
package com.dalvonix.mall.delegate;

import android.text.Html;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.view.LabelTextView;

public class FragmentBizInfoViewDelegate extends BaseViewDelegate {
    @BindView(R.id.tv_biz_name)
    TextView mTvBizName;
    @BindView(R.id.tv_biz_distance)
    LabelTextView mTvBizDistance;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_root)
    LinearLayout mRlRoot;
    @BindView(R.id.arrival_btn)
    Button arrivalBtn;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_biz_info;
    }

    public void showStoreInfo(Store store) {
        mTvBizName.setText(store.getName());
        // The distance value is printed as it is, followed by the metre suffix: a distance of 350
        // becomes "350米". A null store throws here.
        mTvBizDistance.setContentText(store.getDistanc() + "米");
    }

    public void showDeliveryTime(String timeDesc) {
        // The shipping_time string resource is a format pattern with timeDesc substituted in. The
        // result is then parsed as HTML, so markup in the resource shows as styled text.
        mTvTime.setText(Html.fromHtml(String.format(getString(R.string.shipping_time), timeDesc)));
    }

    public Button getArrivalBtn() {
        return arrivalBtn;
    }
}
