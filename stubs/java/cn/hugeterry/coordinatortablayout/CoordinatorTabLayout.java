// Stand-in for CoordinatorTabLayout (cn.hugeterry.coordinatortablayout), in the form the app uses:
// a CoordinatorLayout whose collapsing app bar (R.id.app_bar) holds a ConvenientBanner (R.id.banner),
// a DiscreteScrollView (R.id.picker, hidden until shown), a Toolbar and a TabLayout. Its inner
// layout is res/layout/stub_coordinator_tab_layout.xml; the layout's own children follow the app bar.
package cn.hugeterry.coordinatortablayout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.dalvonix.mall.R;

public class CoordinatorTabLayout extends CoordinatorLayout {

    private final Toolbar toolbar;
    private final TabLayout tabLayout;
    private Activity activity;

    public CoordinatorTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.stub_coordinator_tab_layout, this, true);
        toolbar = (Toolbar) findViewById(R.id.coordinator_tab_toolbar);
        tabLayout = (TabLayout) findViewById(R.id.coordinator_tab_tabs);
    }

    public void setTabMode(int mode) {
        tabLayout.setTabMode(mode);
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public CoordinatorTabLayout setTranslucentNavigationBar(Activity activity) {
        this.activity = activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        return this;
    }

    /** With true, the toolbar shows a back arrow that finishes the Activity given above. */
    public CoordinatorTabLayout setBackEnable(Boolean canBack) {
        if (canBack && activity != null) {
            toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        } else {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        }
        return this;
    }
}
