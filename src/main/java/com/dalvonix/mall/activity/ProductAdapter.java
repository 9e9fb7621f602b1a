/*
 * Shows product images in a RecyclerView, with each row an ImageView inflated from
 * item_product_pic. Each bound row loads the item's image through Picasso into a square whose side
 * comes from the width given to the constructor. dip2px is a standalone dp-to-pixel helper.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.bean.CaroProductImgModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyHolder> {
    private Context context;
    private List<CaroProductImgModel> data;
    /**
     * A width of 0 makes onBindViewHolder fall back to a fixed size.
     */
    private int width;

    public ProductAdapter(Context context, List<CaroProductImgModel> data, int width) {
        this.context = context;
        this.data = data;
        this.width = width;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_pic,viewGroup,false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        if (data != null){
            // The square's side is 120 when width is 0, otherwise a quarter of width, and then 30
            // is taken off. For example, width 1080 gives 270 and a 240x240 crop, and width 0
            // gives a 90x90 crop.
            int width1 = 120;
            if (width != 0){
                width1 = width/4;
            }
            // A null entry is skipped, and the ImageView is left as it was.
            if (data.get(i)!=null){
                // The URL is AppConfig.IMAGE_ROOT_URL followed by the item's product path. The
                // cor_black colour fills the view until the image arrives.
                Picasso.with(context).load(AppConfig.IMAGE_ROOT_URL+data.get(i).getProductUrl()).resize(width1-30,width1-30).centerCrop().placeholder(R.color.cor_black).into(myHolder.product);
            }
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getItemCount() {
        // size() is called directly, so data must be non-null once the adapter is attached.
        return data.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        ImageView product;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            product = itemView.findViewById(R.id.product_iv);
        }
    }
}
