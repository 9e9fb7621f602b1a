/*
 * Lists a gift theme's card faces, each with its name and an image from IMAGE_ROOT_URL plus the
 * face's picture path. One face is marked by selectPosition, which setSelect changes. It starts at
 * 0, so the first face is marked until another is chosen. The look changes only when rows are
 * bound again.
 */
package com.dalvonix.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.bean.GiftTheme;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Card faces of a gift theme for the e-card picker. The face at the selected position is shown at
 * full strength and the others dimmed.
 */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {

    private List<GiftTheme.PiclistBean.ListBean> data;
    private int selectPosition;

    public ShopAdapter(List<GiftTheme.PiclistBean.ListBean> data) {
        this.data = data;
    }

    /**
     * The caller refreshes the list afterwards.
     */
    public void setSelect(int position) {
        selectPosition = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ecard_face, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GiftTheme.PiclistBean.ListBean bean = data.get(position);
        holder.name.setText(bean.getName());
        Picasso.with(holder.itemView.getContext())
                .load(AppConfig.IMAGE_ROOT_URL + bean.getPicUrl())
                .into(holder.image);
        // The selected state lets the layout's state drawables react, and alpha 1 against 0.5 dims
        // every other face.
        holder.itemView.setSelected(position == selectPosition);
        holder.itemView.setAlpha(position == selectPosition ? 1f : 0.5f);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.card_face);
            name = (TextView) itemView.findViewById(R.id.card_face_name);
        }
    }
}
