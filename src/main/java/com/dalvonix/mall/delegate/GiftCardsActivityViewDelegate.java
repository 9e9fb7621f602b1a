/*
 * Lays out the gift card store page: a text view, an image and three lists. initWidget sets the
 * title and gives each list its layout manager, but no adapters. The owning screen fills
 * everything through the getters.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

public class GiftCardsActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.platform_list)
    RecyclerView platform_list;
    @BindView(R.id.store_list)
    RecyclerView store_list;
    @BindView(R.id.gift_theme_list)
    RecyclerView gift_theme_list;
    @BindView(R.id.pic)
    ImageView pic;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_giftcards;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("礼品卡商城");

        // The platform and theme lists use two-column grids, while the store list is one vertical
        // column. A grid of 2 puts six items into three rows.
        platform_list.setLayoutManager(new GridLayoutManager(getActivity(),2));
        store_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        gift_theme_list.setLayoutManager(new GridLayoutManager(getActivity(),2));
    }

    /**
     * The raw views are returned so the caller can set text, images and adapters itself.
     */
    public TextView getAddress() {
        return address;
    }

    public RecyclerView getPlatform_list() {
        return platform_list;
    }

    public RecyclerView getStore_list() {
        return store_list;
    }

    public RecyclerView getGift_theme_list() {
        return gift_theme_list;
    }

    public ImageView getPic() {
        return pic;
    }
}
