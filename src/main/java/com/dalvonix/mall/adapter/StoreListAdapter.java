/*
 * Binds each Store row with its name and a delivery-time line. The delivery-time line puts a
 * description into the shipping_time string resource and renders the result as HTML. For the
 * ATONCE type the description is the minutes followed by "分钟". Other types use the description of
 * the enum found by getEnum for that type.
 */
package com.dalvonix.mall.adapter;

import android.text.Html;
import android.widget.TextView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.DeliveryTimeType;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.enums.DeliveryTimeTypeEnum;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreListAdapter extends BaseQuickAdapter<Store, BaseViewHolder> {
    public StoreListAdapter(List<Store> data) {
        super(R.layout.item_store_list, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Store store) {
        viewHolder.setText(R.id.tv_store_name, store.getName());
        DeliveryTimeType deliveryTimeType = store.getDeliveryTimeType();

        // Without a delivery type, tv_delivery_time is cleared so a reused row shows no stale text.
        if (deliveryTimeType != null) {
            String timeDesc;
            if (deliveryTimeType.getDeliveryTimeType() == DeliveryTimeTypeEnum.ATONCE.getType()) {
                timeDesc = deliveryTimeType.getMinutes() + "分钟";
            } else {
                // Any type other than ATONCE goes through DeliveryTimeTypeEnum.getEnum, and its
                // getDesc supplies the text.
                timeDesc = DeliveryTimeTypeEnum.getEnum(deliveryTimeType.getDeliveryTimeType()).getDesc();
            }
            TextView mTvTime = viewHolder.getView(R.id.tv_delivery_time);
            // timeDesc is substituted into shipping_time and then parsed as HTML, so markup in
            // that resource styles the line. For example, a value of 30 minutes inserts "30分钟".
            mTvTime.setText(Html.fromHtml(String.format(mContext.getString(R.string.shipping_time), timeDesc)));
        } else {
            viewHolder.setText(R.id.tv_delivery_time, "");
        }

    }
}
