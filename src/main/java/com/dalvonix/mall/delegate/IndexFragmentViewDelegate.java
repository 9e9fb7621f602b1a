/*
 * Builds and drives the home screen's views: a pull-to-refresh list of stores whose scrolling
 * header holds a paged grid, two image banners, a text switcher and promotional images. initWidget
 * must run first, because it inflates the header, wires the store adapter and attaches the header
 * to the list, and most other methods read the fields it fills. Callers push data in through
 * showBanners, showBannerNewUser, setImage, showShopList and showShopListMore, and report paging
 * state through setLoadMoreComplete and setLoadMoreEnd. Banner taps are routed by type or remark
 * to search, login, sharing or business detail screens. startTurning and stopTurning drive both
 * banners together.
 */
package com.dalvonix.mall.delegate;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.ClassificationSearchActivity;
import com.dalvonix.mall.activity.GiftCardsActivity;
import com.dalvonix.mall.activity.LoginActivityPresenter;
import com.dalvonix.mall.activity.NewBusinessDetailActivity;
import com.dalvonix.mall.activity.ProductAdapter;
import com.dalvonix.mall.activity.ShareUserActivity;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Banner;
import com.dalvonix.mall.bean.NewPicUrl;
import com.dalvonix.mall.bean.StoreListBean;
import com.dalvonix.mall.bean.StoreResponse;
import com.dalvonix.mall.fragment.IndexFragment;
import com.dalvonix.mall.util.CircleTransform;
import com.dalvonix.mall.view.MorePageView.HorizontalGridPage;
import com.dalvonix.mall.view.NetworkImageHolderView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.stx.xhb.xbanner.XBanner;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class IndexFragmentViewDelegate extends BaseViewDelegate {

    private final int[] resource = {
            R.color.white,
            R.color.colorAccent,
            R.color.selector_color_brand
    };

    /**
     * These widgets live in headerView rather than the bound root layout, so initWidget looks them
     * up by hand and they stay null until it runs.
     */
    private HorizontalGridPage pageView;
    private TextSwitcher hTextView;
    private ConvenientBanner mBanner;
    private BaseQuickAdapter<StoreListBean, BaseViewHolder> mShopListAdapter;

    /**
     * The view binding class sets and later clears exactly these seven annotated fields when the
     * root layout is inflated and released.
     */
    @BindView(R.id.shop_list_rv)
    RecyclerView shopListRv;
    @BindView(R.id.shop_list_refresh)
    SwipeRefreshLayout mShopListRefresh;
    @BindView(R.id.tv_place_name_top)
    TextView locationText;
    @BindView(R.id.move)
    ImageView move;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.index_fl)
    FrameLayout indexFl;
    @BindView(R.id.fl_search)
    FrameLayout searchF;


    /**
     * Second header banner, filled by showBannerNewUser; its pages are loaded through
     * CircleTransform.
     */
    XBanner new_user_banner;
    View headerView;

    StoreResponse storeResponse;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_index_rl;
    }

    public FrameLayout getIndexFl() {
        return indexFl;
    }


    @Override
    public void initWidget() {
        super.initWidget();

        // The spinner uses the accent color. The offset call lets the progress circle scale while
        // it moves from 175 to 300 pixels from the top.
        mShopListRefresh.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorAccent));
        mShopListRefresh.setProgressViewOffset(true, 175, 300);
        // Inflated without a parent because it is handed to the adapter as a header view, so it
        // scrolls together with the store rows.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.fragment_index, null);
        headerView.findViewById(R.id.gift_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GiftCardsActivity.launch(getActivity());
            }
        });


        pageView = (HorizontalGridPage) headerView.findViewById(R.id.pageView);
        mBanner = (ConvenientBanner) headerView.findViewById(R.id.banner);
        new_user_banner = (XBanner) headerView.findViewById(R.id.new_user_banner);
        hTextView = (TextSwitcher) headerView.findViewById(R.id.ad_tv);
        mBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);


        shopListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds one store row: a horizontal product strip, name, sales count, delivery time,
        // distance, fees and logo.
        mShopListAdapter = new BaseQuickAdapter<StoreListBean, BaseViewHolder>(R.layout.item_index_store) {
            @Override
            protected void convert(final BaseViewHolder viewHolder, final StoreListBean item) {
                RecyclerView recyclerProduct = (RecyclerView) viewHolder.getView(R.id.recycler_product_list);
                // Registers the product strip as a child click target, so taps on it reach the
                // adapter's item-child click listener.
                viewHolder.addOnClickListener(R.id.recycler_product_list);
                // The strip is set up inside post() so it runs after layout, when getWidth returns
                // the measured width that ProductAdapter receives. Called directly during binding,
                // the width can still be 0.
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
                // Duration arrives as text ending in 秒 (seconds) and is shown as whole minutes.
                // For example, "150秒" parses to 150.0, casts to 150, and 150 / 60 = 2, giving
                // "2分钟". Values under 60 seconds show "0分钟", and zero or negative values hide the
                // label. Text that is not numeric after the suffix is stripped throws
                // NumberFormatException.
                if (Double.parseDouble(item.getDuration().replace("秒", "")) > 0) {
                    viewHolder.setVisible(R.id.time_tx, true);
                    viewHolder.setText(R.id.time_tx, ((int) Double.parseDouble(item.getDuration().replace("秒", "")) / 60) + "分钟");
                } else {
                    viewHolder.setVisible(R.id.time_tx, false);
                }
                // Distance arrives in metres with a 米 suffix and is shown in kilometres, rounded
                // up to one decimal in the default locale. For example, "1234米" gives 1.234, which
                // is shown as "1.3km".
                NumberFormat nf = NumberFormat.getNumberInstance();
                //设置保留多少位小数
                nf.setMaximumFractionDigits(1);
                // 舍入模式：向上
                nf.setRoundingMode(RoundingMode.UP);
                viewHolder.setText(R.id.distance_tx, nf.format(Float.parseFloat(item.getDistance().replace("米", "")) / 1000) + "km");
                // Both the minimum order fee and the delivery fee pass through
                // ArithUtils.getPriceInYuan before display.
                viewHolder.setText(R.id.free_start, "起送费：￥" + ArithUtils.getPriceInYuan(item.getStartMoney()) + "       配送费：￥" + ArithUtils.getPriceInYuan(item.getDeliveryFee()));
                // The store logo is requested from AppConfig.IMAGE_ROOT_URL plus the store's
                // relative path. It is resized to a 60dp square and center-cropped, with a black
                // placeholder while it loads.
                Picasso.with(getActivityBinded()).load(AppConfig.IMAGE_ROOT_URL + item.getStoreUrl()).resize(ProductAdapter.dip2px(getActivity(), 60), ProductAdapter.dip2px(getActivity(), 60)).centerCrop().placeholder(R.color.cor_black).into((ImageView) viewHolder.getView(R.id.store_pic));

            }
        };

        // The header is attached before the adapter is set on the list, so it appears above the
        // first store.
        mShopListAdapter.setHeaderView(headerView);
        shopListRv.setAdapter(mShopListAdapter);
    }

    public LinearLayout getAddressLl() {
        return addressLl;
    }

    public View getHeaderView() {
        return headerView;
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

    public FrameLayout getSearchF() {
        return searchF;
    }

    /**
     * Returns the header's paged grid, not the store list; getShopListRv returns that.
     */
    public HorizontalGridPage getRecyclerView() {
        return pageView;
    }

    public TextView getLocationText() {
        return locationText;
    }

    /**
     * ConvenientBanner flips every 5000 ms. With no null check here, this must follow initWidget.
     */
    public void startTurning() {
        mBanner.startTurning(5000);
        new_user_banner.startAutoPlay();
    }

    public ConvenientBanner getBanner() {
        return mBanner;
    }

    /**
     * Only mBanner is checked, but initWidget assigns both banners together, so a non-null mBanner
     * means the second banner is set too.
     */
    public void stopTurning() {
        if (mBanner != null) {
            mBanner.stopTurning();
            new_user_banner.stopAutoPlay();
        }
    }


    /**
     * Loads up to two header images, each from AppConfig.IMAGE_ROOT_URL plus its path. An empty
     * list loads nothing. img2 is filled only when the list holds exactly two entries, so with
     * three or more only img1 changes.
     */
    public void setImage(List<String> images) {
        ImageView img1 = (ImageView) headerView.findViewById(R.id.img1);
        ImageView img2 = (ImageView) headerView.findViewById(R.id.img2);

        if (images.size() >= 1) {
            Picasso.with(getActivity()).load(AppConfig.IMAGE_ROOT_URL + images.get(0)).into(img1);
        }
        if (images.size() == 2) {
            Picasso.with(getActivity()).load(AppConfig.IMAGE_ROOT_URL + images.get(1)).into(img2);
        }

    }


    /**
     * Pages are built by NetworkImageHolderView from the given banners, with a two-drawable dot
     * indicator. The click listener captures the same list and indexes it by page position.
     */
    public void showBanners(final List<Banner> banners) {

        mBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, banners)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});

        mBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Types 50 and 40 open classification search, passing the banner's remark and the
                // classify map of the fragment that FragmentPagerAdapter tags as page 0 of
                // content_vp. If that fragment is not found, the tap does nothing.
                if (banners.get(position).getCarouseltype() == 50 || banners.get(position).getCarouseltype() == 40) {
                    IndexFragment someFragment = (IndexFragment) getActivity().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.content_vp + ":" + 0);
                    if (someFragment != null) {
                        ClassificationSearchActivity.launch(getActivity(), someFragment.getClassifyMap(), banners.get(position).getRemark());
                    }
                } else if (banners.get(position).getCarouseltype() == 20) {
                    if (!banners.get(position).getRemark().equals("邀请好友")) {
                        if (!UserManager.getInstance().isLogined()) {
                            LoginActivityPresenter.launch(getActivity());
                        }
                    } else {
                        ShareUserActivity.launch(getActivity());
                    }
                } else if (banners.get(position).getCarouseltype() == 21) {
                    ShareUserActivity.launch(getActivity());
                } else if (banners.get(position).getCarouseltype() == 0) {
                    if (banners.get(position).isProducts() && !banners.get(position).getLinkId().equals("00000000-0000-0000-0000-000000000000")) {
                        NewBusinessDetailActivity.launch(getActivity(), banners.get(position).getLinkId());
                    }
                }
            }
        });

    }

    public void showBannerNewUser(final List<Banner> banners, int width, int height) {
        width = (int) (300 * 3);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        height = dm.widthPixels;

        // Each banner becomes a NewPicUrl carrying its picture URL, in the same order. This keeps
        // the XBanner position used in both callbacks below a direct index into banners.
        List<NewPicUrl> simpleBannerInfos = new ArrayList<>();
        for (Banner s : banners) {
            NewPicUrl simpleBannerInfo = new NewPicUrl();
            simpleBannerInfo.setUrl(s.getPicUrl());
            simpleBannerInfos.add(simpleBannerInfo);
        }

        new_user_banner.setBannerData(simpleBannerInfos);

        new_user_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Routing here checks the remark first. 订单返现 (order cashback) opens classification
                // search as types 40 and 50 do above, 邀请好友 opens sharing, and 新人注册 (new user
                // registration) opens login regardless of login state. Only other remarks fall
                // back to the type 0 business detail rule.
                if (banners.get(position).getRemark().equals("订单返现")) {
                    IndexFragment someFragment = (IndexFragment) getActivity().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.content_vp + ":" + 0);
                    if (someFragment != null) {
                        ClassificationSearchActivity.launch(getActivity(), someFragment.getClassifyMap(), banners.get(position).getRemark());
                    }
                } else if (banners.get(position).getRemark().equals("邀请好友")) {
                    if (!banners.get(position).getRemark().equals("邀请好友")) {
                        if (!UserManager.getInstance().isLogined()) {
                            LoginActivityPresenter.launch(getActivity());
                        }
                    } else {
                        ShareUserActivity.launch(getActivity());
                    }
                } else if (banners.get(position).getRemark().equals("新人注册")) {
                    LoginActivityPresenter.launch(getActivity());
                } else if (banners.get(position).getCarouseltype() == 0) {
                    if (banners.get(position).isProducts() && !banners.get(position).getLinkId().equals("00000000-0000-0000-0000-000000000000")) {
                        NewBusinessDetailActivity.launch(getActivity(), banners.get(position).getLinkId());
                    }
                }
            }
        });

        new_user_banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each page image is loaded from AppConfig.IMAGE_ROOT_URL plus the banner's
                // picture path and passed through CircleTransform, with default_banner shown on
                // error.
                String url = banners.get(position).getPicUrl();
                Picasso.with(getActivity()).load(AppConfig.IMAGE_ROOT_URL + url).transform(new CircleTransform(getActivity())) //指定转换
                        .error(R.drawable.default_banner)
                        .into((ImageView) view);
            }
        });

    }

    public RecyclerView getShopListRv() {
        return shopListRv;
    }

    public BaseQuickAdapter<StoreListBean, BaseViewHolder> getmShopListAdapter() {
        return mShopListAdapter;
    }

    /**
     * Tells the adapter that no further pages exist. setLoadMoreComplete, by contrast, only ends
     * the current load so that more can follow.
     */
    public void setLoadMoreEnd() {
        mShopListAdapter.loadMoreEnd();
    }

    /**
     * setNewData replaces the whole list, as for a first page or a refresh; showShopListMore
     * appends a later page instead.
     */
    public void showShopList(List<StoreListBean> datas) {
        mShopListAdapter.setNewData(datas);
    }

    public TextSwitcher gethTextView() {
        return hTextView;
    }

    public void showShopListMore(List<StoreListBean> datas) {
        mShopListAdapter.addData(datas);
    }

    public void setLoadMoreComplete() {
        mShopListAdapter.loadMoreComplete();
    }

    public ImageView getMove() {
        return move;
    }
}
