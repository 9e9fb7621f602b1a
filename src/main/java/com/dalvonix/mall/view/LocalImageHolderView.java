/*
 * Banner page holder that shows a drawable resource id, center-cropped to fill the page.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 轮播图的一页：显示应用自带的图片资源。
 */
public class LocalImageHolderView implements Holder<Integer> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        // A null id leaves the view's current image in place. createView must have run first,
        // because imageView is only assigned there.
        if (data != null) imageView.setImageResource(data);
    }
}
