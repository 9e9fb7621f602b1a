/*
 * Binds product cards for a store: name, selling point, sale price, optional market price, image,
 * and add, remove and cart controls. The visibility of those controls depends on the quantity
 * ShoppingCartManager holds for this product and store id. The four controls are registered as
 * child clicks, so cart changes happen in the host's child click handler, and a later rebind shows
 * the new count.
 */
package com.dalvonix.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.bean.Item;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    private String StoreId; //购物车所属商店ID

    private boolean mIsThirdParty;

    public ItemAdapter(List<Item> data) {
        // Defaults to a non-third-party list with an empty store id.
        this(data, false,"");
    }

    public ItemAdapter(List<Item> data, boolean isThirdParty,String StoreId) {
        super(R.layout.item_product, data);
        mIsThirdParty = isThirdParty;
        this.StoreId = StoreId;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Item item) {
        viewHolder.setText(R.id.tv_item_name, item.getName())
                .setText(R.id.tv_item_desc, item.getSellPt())
                .setText(R.id.tv_price, "¥" + ArithUtils.getPriceInYuan(item.getPriceSale()))
                .addOnClickListener(R.id.tv_buy_num)
                .addOnClickListener(R.id.iv_add)
                .addOnClickListener(R.id.iv_remove)
                .addOnClickListener(R.id.iv_hint_cart);
        // The market price is shown only for lists that are not third party.
        if (!mIsThirdParty) {
            viewHolder.setVisible(R.id.tv_market_price, true);
            viewHolder.setText(R.id.tv_market_price, "市场价：¥" + ArithUtils.getPriceInYuan(item.getPriceMarket()));
        }

        ImageView imageView = viewHolder.getView(R.id.iv_product_pic);
        ImageView ivHintCart = viewHolder.getView(R.id.iv_hint_cart);
        TextView tvBuyNum = viewHolder.getView(R.id.tv_buy_num);
        ImageView ivAdd = viewHolder.getView(R.id.iv_add);
        ImageView ivRemove = viewHolder.getView(R.id.iv_remove);

        Picasso.with(mContext).load(AppConfig.IMAGE_ROOT_URL + item.getPicUrl()).into(imageView); //产品图片
        // The cart count is looked up on every bind by product id and store id, so the card
        // follows the cart rather than any field on the Item.
        int itemQuantity = ShoppingCartManager.getInstance().getItemCount(item.getProductId(),StoreId); //获得当前商品数量
        //控制按钮是否可见
        if (itemQuantity > 0) {
            ivHintCart.setVisibility(View.GONE);
            tvBuyNum.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.VISIBLE);
            ivRemove.setVisibility(View.VISIBLE);
        } else {
            tvBuyNum.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
            ivRemove.setVisibility(View.GONE);
            ivHintCart.setVisibility(View.VISIBLE);
        }
        tvBuyNum.setText(String.valueOf(itemQuantity));
        //控制按钮加号是否可点击
        if (item.getQuantity() > 0) {
            ivAdd.setSelected(itemQuantity < item.getQuantity()); //未达数量限制，允许点击增加
        } else {
            ivAdd.setSelected(true);
        }
        //商品售罄
        if (item.getQuantity() <= 0) {
            viewHolder.setVisible(R.id.tv_product_backup, true);
            tvBuyNum.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
            ivRemove.setVisibility(View.GONE);
            ivHintCart.setVisibility(View.GONE);
        } else {
            viewHolder.setVisible(R.id.tv_product_backup, false);
        }
    }
}
