/*
 * Store listing screen for one classification. initWidget builds a pull-to-refresh store list
 * under a CoordinatorTabLayout header and finds the header's banner, picker and app bar. Each row
 * shows the store's name, sales count, delivery time, distance, fees and logo, and also a
 * horizontal product strip sized once the row is laid out. The caller pages data through
 * showShopList, showShopListMore, setLoadMoreComplete/End and showListEnd, and drives the refresh
 * spinner and banner rotation. mBanner, picker and app_bar are set only in initWidget, so their
 * getters return null until it has run.
 */
package com.dalvonix.mall.delegate;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.hugeterry.coordinatortablayout.CoordinatorTabLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.ProductAdapter;
import com.dalvonix.mall.adapter.GroupedListAdapter;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Banner;
import com.dalvonix.mall.bean.CategoriesBean;
import com.dalvonix.mall.bean.StoreListBean;
import com.dalvonix.mall.util.ActivityUtils;
import com.dalvonix.mall.view.NetworkImageHolderView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.List;

public class ClassifyDetailDelegate extends BaseViewDelegate {

    @BindView(R.id.coordinatortablayout)
    CoordinatorTabLayout mCoordinatorTabLayout;
    @BindView(R.id.rv_items)
    RecyclerView mRvItems;
    @BindView(R.id.shop_list_refresh)
    SwipeRefreshLayout mShopListRefresh;
    /**
     * The adapter created in initWidget that backs every shop-list method below. If showItems
     * later puts a different adapter on mRvItems, these methods still act on this one.
     */
    private BaseQuickAdapter<StoreListBean, BaseViewHolder> mShopListAdapter;
    /**
     * Found with findViewById inside the tab layout, not bound, so it stays null if the header has
     * no R.id.banner; the banner methods check for that.
     */
    ConvenientBanner mBanner;
    DiscreteScrollView picker;
    @BindView(R.id.imageview)
    ImageView imageview;
    /**
     * Set by setTabBrands and returned by getHeadView; it is null until setTabBrands has been
     * called.
     */
    View headView;
    @BindView(R.id.mb)
    LinearLayout mb;
    AppBarLayout app_bar;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_classify_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The mb bar starts with a fully transparent background, alpha 0 out of 255. This needs mb
        // to have a background drawable, or getBackground returns null and this line throws.
        getMb().getBackground().setAlpha(0);
        mShopListRefresh.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorAccent));
        // The spinner scales in while moving from 175 to 300 pixels below the top.
        mShopListRefresh.setProgressViewOffset(true, 175, 300);
        mRvItems.setLayoutManager(new ScrollSpeedLinearLayoutManger(getActivityBinded()));
        ((SimpleItemAnimator) mRvItems.getItemAnimator()).setSupportsChangeAnimations(false);
        mCoordinatorTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mCoordinatorTabLayout.getTabLayout().setSelectedTabIndicatorColor(getActivity().getResources().getColor(R.color.cor_transparent));
        mCoordinatorTabLayout.getTabLayout().removeAllTabs();
        mCoordinatorTabLayout.getTabLayout().setTabTextColors(getActivity().getResources().getColor(R.color.gray), getActivity().getResources().getColor(R.color.colorAccent));
        mCoordinatorTabLayout.getTabLayout().setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        // These views live inside the CoordinatorTabLayout's own header, so they are looked up
        // from it rather than from the delegate's bindings.
        mBanner = (ConvenientBanner) mCoordinatorTabLayout.findViewById(R.id.banner);
        picker = (DiscreteScrollView) mCoordinatorTabLayout.findViewById(R.id.picker);
        app_bar = (AppBarLayout) mCoordinatorTabLayout.findViewById(R.id.app_bar);
        picker.setVisibility(View.VISIBLE);
        mShopListAdapter = new BaseQuickAdapter<StoreListBean, BaseViewHolder>(R.layout.item_index_store) {


            @Override
            protected void convert(BaseViewHolder viewHolder, StoreListBean item) {
                RecyclerView recyclerProduct = viewHolder.getView(R.id.recycler_product_list);
                viewHolder.addOnClickListener(R.id.recycler_product_list);
                // The product strip is built in a posted Runnable so it runs after layout. By then
                // getWidth returns the measured width that ProductAdapter is given, whereas before
                // layout it would be 0.
                recyclerProduct.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerProduct.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        ProductAdapter adapter = new ProductAdapter(getActivity(), item.getProductUrl(), recyclerProduct.getWidth());
                        recyclerProduct.setAdapter(adapter);
                    }
                });
                viewHolder.setText(R.id.store_name, item.getStoreName());
                viewHolder.setText(R.id.free_count, "销量：" + item.getSaleCount());
                // getDuration must be a number once the 秒 suffix is removed, or parseDouble
                // throws. A zero or negative duration hides the time label.
                if (Double.parseDouble(item.getDuration().replace("秒", "")) > 0) {
                    // Converts seconds to whole minutes by truncating, for example "1500秒" becomes
                    // 1500 / 60 = 25, giving "25分钟", and "90秒" gives 1.
                    viewHolder.setText(R.id.time_tx, (int) (Double.parseDouble(item.getDuration().replace("秒", "")) / 60) + "分钟");
                    viewHolder.setVisible(R.id.time_tx, true);

                } else {
                    viewHolder.setVisible(R.id.time_tx, false);
                }
                // Formats distance in kilometres with at most one decimal, always rounding up, for
                // example "1234米" becomes 1.234 and shows as "1.3km".
                NumberFormat nf = NumberFormat.getNumberInstance();
                nf.setMaximumFractionDigits(1);
                nf.setRoundingMode(RoundingMode.UP);
                viewHolder.setText(R.id.distance_tx, nf.format(Float.parseFloat(item.getDistance().replace("米", "")) / 1000) + "km");
                // Start money and delivery fee are cut to int before ArithUtils.getPriceInYuan
                // formats them. The run of spaces separates the two amounts on one line.
                viewHolder.setText(R.id.free_start, "起送费：￥" + ArithUtils.getPriceInYuan(item.getStartMoney().intValue()) + "       配送费：￥" + ArithUtils.getPriceInYuan(item.getDeliveryFee().intValue()));
                String url = item.getStoreUrl();
                // When ActivityUtils.isChinese accepts the path, it is percent-encoded, with
                // spaces as %20 and slashes restored. For example "a b/c" encodes to "a+b%2Fc" and
                // ends as "a%20b/c".
                if (ActivityUtils.isChinese(url)) {
                    url = URLEncoder.encode(url).replaceAll("\\+", "%20").replaceAll("%2F", "/");
                }
                // The logo is loaded from IMAGE_ROOT_URL plus the path, resized to 60dp square and
                // centre-cropped, and shows a black placeholder until it arrives.
                Picasso.with(getActivityBinded()).load(AppConfig.IMAGE_ROOT_URL + url).resize(ProductAdapter.dip2px(getActivity(), 60), ProductAdapter.dip2px(getActivity(), 60)).centerCrop().placeholder(R.color.cor_black).into((ImageView) viewHolder.getView(R.id.store_pic));
            }
        };
        // Inflated against the list's parent so it gets matching layout params, but not attached;
        // the adapter displays it whenever it has no data.
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_empty_shop, (ViewGroup) mRvItems.getParent(), false);
        mShopListAdapter.setEmptyView(view);
        mRvItems.setAdapter(mShopListAdapter);


    }

    public AppBarLayout getApp_bar() {
        return app_bar;
    }

    public ImageView getImageview() {
        return imageview;
    }

    public LinearLayout getMb() {
        return mb;
    }

    /**
     * Each call inflates a new end-of-list footer and sets it on mShopListAdapter, then refreshes
     * the whole list so the footer appears.
     */
    public void showListEnd() {
        View footView = getActivity().getLayoutInflater().inflate(R.layout.footview_load_end, null);
        mShopListAdapter.setFooterView(footView);
        mShopListAdapter.notifyDataSetChanged();
    }

    /**
     * Clears all tabs and adds a single tab whose custom view is a fresh head_view, stored in
     * headView for getHeadView.
     */
    public void setTabBrands(List<CategoriesBean> tabBrands) {
        mCoordinatorTabLayout.getTabLayout().removeAllTabs();
        TabLayout.Tab newTab = mCoordinatorTabLayout.getTabLayout().newTab();
        headView = getActivity().getLayoutInflater().inflate(R.layout.head_view, null);
        View.inflate(getActivityBinded(), R.layout.item_brand, null);
        newTab.setCustomView(headView);
        mCoordinatorTabLayout.getTabLayout().addTab(newTab);

    }

    public View getHeadView() {
        return headView;
    }

    public TabLayout getTab() {
        return mCoordinatorTabLayout.getTabLayout();
    }

    public BaseQuickAdapter<StoreListBean, BaseViewHolder> getmShopListAdapter() {
        return mShopListAdapter;
    }

    public CoordinatorTabLayout getmCoordinatorTabLayout() {
        return mCoordinatorTabLayout;
    }

    public void showRefreshing() {
        mShopListRefresh.setRefreshing(true);
    }

    public SwipeRefreshLayout getmShopListRefresh() {
        return mShopListRefresh;
    }

    public void hideRefreshing() {
        mShopListRefresh.setRefreshing(false);
    }

    /**
     * Replaces the whole shop list, as used for a first load or a refresh. showShopListMore
     * appends the next page instead.
     */
    public void showShopList(List<StoreListBean> datas) {
        mShopListAdapter.setNewData(datas);
    }

    public void showShopListMore(List<StoreListBean> datas) {
        mShopListAdapter.addData(datas);
    }

    /**
     * setLoadMoreComplete lets the adapter ask for another page. setLoadMoreEnd tells it that no
     * pages remain.
     */
    public void setLoadMoreComplete() {
        mShopListAdapter.loadMoreComplete();
    }

    public void setLoadMoreEnd() {
        mShopListAdapter.loadMoreEnd();
    }

    public RecyclerView getmRvItems() {
        return mRvItems;
    }

    /**
     * Rotates the banner every 5000 milliseconds. Both banner methods do nothing when the header
     * has no banner.
     */
    public void startTurning() {
        if (mBanner != null)
            mBanner.startTurning(5000);
    }

    public void stopTurning() {
        if (mBanner != null)
            mBanner.stopTurning();
    }

    public ConvenientBanner getmBanner() {
        return mBanner;
    }

    /**
     * Puts a GroupedListAdapter on the same list in place of mShopListAdapter.
     */
    public void showItems(GroupedListAdapter itemAdapter) {
        mRvItems.setAdapter(itemAdapter);
    }

    /**
     * Each Banner gets a NetworkImageHolderView page. The two drawables are the page indicator's
     * normal and focused dots.
     */
    public void showBanners(List<Banner> banners) {
        if (mBanner != null)
            mBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                @Override
                public NetworkImageHolderView createHolder() {
                    return new NetworkImageHolderView();
                }
            }, banners)
                    //设置两个点图片作为翻页指示器
                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
    }

    public DiscreteScrollView getPicker() {
        return picker;
    }
}
