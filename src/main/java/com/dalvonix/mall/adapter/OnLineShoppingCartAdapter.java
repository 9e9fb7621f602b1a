/*
 * Binds one store's cart products as horizontal tiles showing price, image and count. It keeps the
 * store id it was built with but reads only price, picture and count from each item.
 */
package com.dalvonix.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.bean.OnLineBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OnLineShoppingCartAdapter extends BaseQuickAdapter<OnLineBean.ItemsBean,BaseViewHolder>{

    String StoreId;

    public OnLineShoppingCartAdapter(List<OnLineBean.ItemsBean> data,String StoreId) {
        super(R.layout.fragment_shopping_cart_item,data);
        this.StoreId=StoreId;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OnLineBean.ItemsBean shoppingCartItem) {
        viewHolder.setText(R.id.tv_price, "¥"+ ArithUtils.getPriceInYuan(shoppingCartItem.getPrice()));
        ImageView imageView = viewHolder.getView(R.id.item_pic);
        TextView tvBuyNum = viewHolder.getView(R.id.item_num);

        // Picasso's fit() scales the image to the ImageView's size, so loading waits until the
        // view has been measured.
        Picasso.with(mContext).load(AppConfig.IMAGE_ROOT_URL + shoppingCartItem.getPic_url()).fit().into(imageView); //产品图片
        int itemQuantity = shoppingCartItem.getCount(); //获得当前商品数量
        tvBuyNum.setText(String.valueOf(itemQuantity));
    }

}
