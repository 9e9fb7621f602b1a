/*
 * Shows one promotion: a text block with its rule, a QR code made from its id, and a vertical list
 * of participating shops. Callers fill these in through showDetail and showShopList after
 * initWidget has set up the list.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.bean.PromotionShopList;
import com.dalvonix.mall.util.ZXingUtils;

import java.util.List;

public class PromotionDetailViewDelegate extends BaseViewDelegate{
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.content)
    TextView content;
    /**
     * Replaced with a fresh adapter on every showShopList call.
     */
    private MyAdatper mAdapter;
    String qrcode;
    double[]xx;
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_promotion_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("活动券详情");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The promotion's text, and its id as a QR code to show in the store.
     */
    public void showDetail(Coupon couponInfo) {
        // The rule name and its content are joined by a newline, so the content starts on its own
        // line.
        content.setText(couponInfo.getRuleName() + "\n" + couponInfo.getRuleContent());
        qrCode.setImageBitmap(ZXingUtils.createQRImage(couponInfo.getId(), 200, 200));
    }

    /**
     * Builds a new adapter on each call instead of updating the old one; the shop list, xx and
     * qrcode are passed to it unchanged.
     */
    public void showShopList(List<PromotionShopList> promotionShopList, double[] xx, String qrcode) {
        mAdapter=new MyAdatper(getActivity(),promotionShopList,xx,qrcode);
        mRecyclerView.setAdapter(mAdapter);

    }
}
