/*
 * Sets up the main screen's bottom navigation. initWidget creates four fragments and hands them,
 * with parallel arrays of tab labels and normal and selected icons, to an EasyNavigitionBar. The
 * bar is configured through chained calls that end in build(), and it receives the hosting
 * activity's support FragmentManager. getEasyNavigitionBar gives the host access to the configured
 * bar.
 */
package com.dalvonix.mall.delegate;

import android.graphics.Color;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.fragment.IndexFragment;
import com.dalvonix.mall.fragment.MineFragment;
import com.dalvonix.mall.fragment.OrderFragment;
import com.dalvonix.mall.fragment.ShopCartFragment;
import com.dalvonix.mall.view.easynavigition.constant.Anim;
import com.dalvonix.mall.view.easynavigition.view.EasyNavigitionBar;

import java.util.ArrayList;
import java.util.List;

public class CaroMainActivityViewDelegate extends BaseViewDelegate {

    @BindView(R.id.main_nav_bar)
    EasyNavigitionBar easyNavigitionBar;

    /**
     * tabText, normalIcon, selectIcon and fragments are matched by index, and each holds four
     * entries in the same order. Adding a tab means extending all four.
     */
    private String[] tabText = {"首页", "订单", "购物车", "我的"};
    private int[] normalIcon = {R.mipmap.index_icon, R.mipmap.order_icon, R.mipmap.shop_car_icon, R.mipmap.mine_icon};
    private int[] selectIcon = {R.mipmap.index_select_icon, R.mipmap.order_select_icon, R.mipmap.shop_car_select_icon,
            R.mipmap.mine_select_icon};

    /**
     * Created with the instance and only ever appended to, so initWidget is expected to run once;
     * a second call would leave eight fragments against four labels.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_caro_main;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        fragments.add(IndexFragment.newInstance());
        fragments.add(OrderFragment.newInstance(0));
        fragments.add(ShopCartFragment.newInstance("",true));
        fragments.add(MineFragment.newInstance());
        // The colours are parsed from hex strings, and the chain ends with build() only after the
        // lists, colours and fragment manager have been supplied.
        easyNavigitionBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .tabTextTop(2)
                .normalTextColor(Color.parseColor("#666666"))
                .selectTextColor(Color.parseColor("#1d532b"))
                .navigitionBackground(Color.parseColor("#ffffff"))
                .smoothScroll(false)
                .canScroll(false)
                .anim(Anim.BounceIn)
                .fragmentManager(getActivity().getSupportFragmentManager())
                .build();
    }

    public void setMainLayout() {
    }
    public EasyNavigitionBar getEasyNavigitionBar(){
        return easyNavigitionBar;
    }
}
