/*
 * Screen for the invite reward page: it inflates activity_share_user, titles it, and lets its
 * caller set a picture and fill a text view. setImage sizes the image view to the full screen
 * width at the picture's aspect ratio, then loads the picture from AppConfig.IMAGE_ROOT_URL plus
 * the given path.
 */
package com.dalvonix.mall.delegate;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Banner;
import com.dalvonix.mall.util.ActivityUtils;
import com.squareup.picasso.Picasso;

import java.net.URLEncoder;
import java.util.List;

public class ShareUserActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.content)
    TextView content;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_share_user;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("邀请有奖");

    }

    public void showBanners(List<Banner> banners, int bgColor, int linkColor) {

    }

    /**
     * originalwidth must be non-zero, or the integer height division throws ArithmeticException.
     */
    public void setImage(String url,int originalwidth,int originalHeight) {
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int w = dm.widthPixels;


        // Fit the image to the screen width, keeping its aspect ratio
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
        // Integer arithmetic truncates: a 750x1334 image on a 1080-pixel-wide screen gives
        // 1080*1334/750 = 1920.96, so the height is 1920.
        linearParams.height = w * originalHeight/ originalwidth;
        iv.setLayoutParams(linearParams);

        // Only paths that ActivityUtils.isChinese flags are encoded; "/" is put back so the path
        // keeps its segments, and "+" becomes "%20" so spaces read as path spaces.
        if (ActivityUtils.isChinese(url)) {
            url=URLEncoder.encode(url).replace("%2F", "/").replace("+", "%20");
        }
        final String finalUrl = AppConfig.IMAGE_ROOT_URL + url;
        // Picasso fetches and decodes off the UI thread, then sets the bitmap on iv.
        Picasso.with(getActivity()).load(finalUrl).into(iv);

    }

    public TextView getContent() {
        return content;
    }

}
