/*
 * Carousel page holder that loads a product image with Picasso, scaled with FIT_CENTER so the
 * whole image stays visible.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.bean.ProductInfo;
import com.squareup.picasso.Picasso;

/**
 * 商品详情轮播图的一页：从图片服务器加载商品图片。
 */
public class ProductImageHolderView implements Holder<ProductInfo.CaroImgModelListBean> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, ProductInfo.CaroImgModelListBean data) {
        // The relative url is appended to AppConfig.IMAGE_ROOT_URL. A null item or url skips
        // loading and keeps whatever the reused view showed before.
        if (data != null && data.getUrl() != null) {
            Picasso.with(context).load(AppConfig.IMAGE_ROOT_URL + data.getUrl()).into(imageView);
        }
    }
}
