/*
 * Shows a list of StoreTopListBean entries, each with its store name and its logo loaded twice by
 * Picasso. The logo URL is AppConfig.IMAGE_ROOT_URL followed by the entry's logo path. The logo
 * loads plain into store_pic and through RoundTransform into pic. The holder also looks up the
 * view and go views, which this adapter does not set.
 */
package com.dalvonix.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.bean.StoreTopListBean;
import com.dalvonix.mall.util.RoundTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopTopAdapter extends RecyclerView.Adapter<ShopTopAdapter.ViewHolder> {

    private List<StoreTopListBean> data;
    int selectPositon;

    /**
     * The list is kept by reference and must be non-null, since getItemCount calls size() on it.
     */
    public ShopTopAdapter(List<StoreTopListBean> data) {
        this.data = data;
    }

    @Override
    public ShopTopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shop_hor, parent, false);

        return new ShopTopAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.name.setText(data.get(position).getStoreName());
        Picasso.with(holder.itemView.getContext())
                .load(AppConfig.IMAGE_ROOT_URL+data.get(position).getLogoUrl())
                .into(holder.image);
        // This is the same URL as the first load, with only RoundTransform added. Picasso treats
        // the transformed image as a separate request.
        Picasso.with(holder.itemView.getContext())
                .load(AppConfig.IMAGE_ROOT_URL+data.get(position).getLogoUrl())
                .transform(new RoundTransform(holder.itemView.getContext()))
                .into(holder.image_v);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The views are looked up once per holder and reused on every rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image, image_v;
        private TextView name, go;
        private FrameLayout view;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.store_pic);
            image_v = (ImageView) itemView.findViewById(R.id.pic);
            name = (TextView) itemView.findViewById(R.id.store_name);
            view = (FrameLayout) itemView.findViewById(R.id.view);
            go = (TextView) itemView.findViewById(R.id.go);
        }
    }
}
