/*
 * Binds one product chip of a store's cart. The price is shown in yuan via ArithUtils, the picture
 * is loaded from the image root plus the item's picUrl, and the quantity is read from
 * ShoppingCartManager. The quantity is looked up by item id and this adapter's store id rather
 * than taken from the item itself.
 */
package com.dalvonix.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartItem, BaseViewHolder> {
    /**
     * The store id is used only as the second key in the quantity lookup.
     */
    String StoreId;

    public ShoppingCartAdapter(List<ShoppingCartItem> data, String StoreId) {
        super(R.layout.fragment_shopping_cart_item, data);
        this.StoreId = StoreId;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final ShoppingCartItem shoppingCartItem) {
        viewHolder.setText(R.id.tv_price, "¥" + ArithUtils.getPriceInYuan(shoppingCartItem.getPriceSale()));
        ImageView imageView = viewHolder.getView(R.id.item_pic);
        TextView tvBuyNum = viewHolder.getView(R.id.item_num);
        // Picasso's fit() waits until the ImageView has been measured and then resizes the image
        // to its bounds.
        Picasso.with(mContext)
                .load(AppConfig.IMAGE_ROOT_URL + shoppingCartItem.getPicUrl())
                .fit()
                .into(imageView);
        // Because the count is looked up in ShoppingCartManager on each bind, the shown number
        // follows the manager's state.
        int itemQuantity = ShoppingCartManager.getInstance().getItemCount(shoppingCartItem.getItemId(), StoreId);
        tvBuyNum.setText(String.valueOf(itemQuantity));
    }
}
