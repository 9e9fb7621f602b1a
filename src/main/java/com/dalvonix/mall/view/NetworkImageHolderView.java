/*
 * Banner page holder that loads a Banner's picture from the image server with Picasso,
 * center-cropped.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.bean.Banner;
import com.squareup.picasso.Picasso;

/**
 * 轮播图的一页：从图片服务器加载 {@link Banner} 的图片。
 */
public class NetworkImageHolderView implements Holder<Banner> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Banner data) {
        // The relative picUrl is appended to AppConfig.IMAGE_ROOT_URL. A null banner or path skips
        // loading and leaves the previous image in the reused view.
        if (data != null && data.getPicUrl() != null) {
            Picasso.with(context).load(AppConfig.IMAGE_ROOT_URL + data.getPicUrl()).into(imageView);
        }
    }
}
