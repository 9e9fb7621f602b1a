/*
 * Shows promotion shops in a RecyclerView, one item_promotion_shop row per entry. The constructor
 * keeps the caller's list. onCreateViewHolder inflates a row, and its holder looks up the three
 * text views once. onBindViewHolder then copies a shop's name, address and distance into them for
 * each position.
 */
package com.dalvonix.mall.delegate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.PromotionShopList;

import java.util.List;

/**
 * Stores where a promotion can be used: name, address and the distance the server computed. The
 * coordinates and the QR code given by the caller are not shown in the rows.
 */
public class MyAdatper extends RecyclerView.Adapter<MyAdatper.ViewHolder> {
    private Context mContext;
    private List<PromotionShopList> mShops;

    /**
     * The list is kept by reference. Later changes made by the caller appear only after the
     * adapter is notified.
     */
    public MyAdatper(Context context, List<PromotionShopList> shops, double[] xx, String qrcode) {
        mContext = context;
        mShops = shops;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params but leaves it to RecyclerView to add the view.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_promotion_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PromotionShopList shop = mShops.get(position);
        holder.name.setText(shop.getName());
        holder.address.setText(shop.getAddress());
        holder.distance.setText(shop.getDistanc());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. RecyclerView then never asks to bind a row, so mShops.get
        // is never reached.
        return mShops == null ? 0 : mShops.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name, address, distance;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.shop_name);
            address = (TextView) itemView.findViewById(R.id.shop_address);
            distance = (TextView) itemView.findViewById(R.id.shop_distance);
        }
    }
}
