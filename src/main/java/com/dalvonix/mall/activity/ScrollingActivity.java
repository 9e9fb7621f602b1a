/*
 * Fades a toolbar's background from transparent to opaque as the app bar collapses over a banner.
 * onCreate looks up the banner, the app bar and toolbar1, then registers an offset listener that
 * maps the scroll distance to a background alpha from 0 to 255.
 */
package com.dalvonix.mall.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.ItemDetailConvenientBanner;

public class ScrollingActivity extends AppCompatActivity {

    private AppBarLayout mAppBarLayout = null;
    private View mToolbar1 = null;
    ItemDetailConvenientBanner banner = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);
        banner = (ItemDetailConvenientBanner) findViewById(R.id.banner);
        mAppBarLayout = (AppBarLayout) this.findViewById(R.id.app_bar);
        mToolbar1 = this.findViewById(R.id.toolbar1);

// 可将标题头部布局和title单独由全透明逐渐变为不透明
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    // An offset of 0 means the app bar is fully expanded, so the toolbar
                    // background is fully transparent.
                    mToolbar1.getBackground().setAlpha(0);
                } else {
                    // 通过移动的距离设置透明度
                    if (Math.abs(verticalOffset) >= (banner.getMeasuredHeight() - mToolbar1.getHeight())) {

                        mToolbar1.getBackground().setAlpha(255);
                    } else {
                        // For example, a banner of 600 px, a toolbar of 100 px and an offset of
                        // -250 give 250 / 500 = 0.5, which yields an alpha of 127.
                        float alphaF = (float) Math.abs(verticalOffset) / (float) (banner.getMeasuredHeight() - mToolbar1.getHeight());
                        int alpha = (int) (255 * alphaF);
                        mToolbar1.getBackground().setAlpha(alpha);

                    }
                }
            }
        });
    }
}
