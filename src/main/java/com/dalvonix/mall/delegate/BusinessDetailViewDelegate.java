/*
 * Shows and updates the store page: @BindView fills the fields from activity_business_detail, and
 * initWidget then sets up every list, the collapsible header and a listener that keeps
 * mCurrentState in step with the app bar. After that, the callers drive the page through setters
 * that place adapters, texts and prices into views and through getters that hand out views for
 * them to work with. initWidget must run before showBanners, startTurning, stopTurning, getBanner
 * or getIwHelper, because mBanner and iwHelper are only assigned there. Money values go through
 * ArithUtils.getPriceInYuan before display.
 */
package com.dalvonix.mall.delegate;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.CategoryAdapter;
import com.dalvonix.mall.adapter.GroupedListAdapter;
import com.dalvonix.mall.adapter.ShoppingCartAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Banner;
import com.dalvonix.mall.bean.ProductBean;
import com.dalvonix.mall.bean.StoreInfo;
import com.dalvonix.mall.util.GlideSimpleLoader;
import com.dalvonix.mall.view.BottomSheetLayout;
import com.dalvonix.mall.view.ImageWatcherHelper;
import com.dalvonix.mall.view.LabelTextView;
import com.dalvonix.mall.view.MessagePicturesLayout;
import com.dalvonix.mall.view.NetworkImageHolderView;
import com.dalvonix.mall.view.StereoView;
import com.dalvonix.mall.view.slidingpanel.SlidingUpPanelLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import cn.hugeterry.coordinatortablayout.CoordinatorTabLayout;

/**
 * 店铺页的视图：商品分组标签和列表、分类、购物车栏和弹出的购物车、店铺信息、优惠券、横幅。
 */
public class BusinessDetailViewDelegate extends BaseViewDelegate {

    /**
     * A tab strip separate from the group tabs inside mCoordinatorTabLayout; getTabCategory
     * returns this one.
     */
    @BindView(R.id.tab_category)
    TabLayout mTabCategory;
    @BindView(R.id.up_iv)
    ImageView upIv;
    @BindView(R.id.up_text)
    TextView upText;
    @BindView(R.id.shopping_view)
    LinearLayout shopping_view;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.category)
    RecyclerView category;
    @BindView(R.id.rv_items)
    RecyclerView mRvItems;
    @BindView(R.id.rv_cart_item)
    RecyclerView mRvCartItem;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout mFlShoppingCart;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_cart_count)
    TextView mTvCartCount;
    @BindView(R.id.btn_commit)
    TextView mBtnCommit;
    @BindView(R.id.rv_stores)
    RecyclerView mRvStores;
    @BindView(R.id.discount_rv)
    RecyclerView discountRv;
    @BindView(R.id.fl_store)
    FrameLayout mFlStore;
    /**
     * This ScrollView comes from id list; the field name and the id differ.
     */
    @BindView(R.id.list)
    ScrollView store_detail_sc;
    @BindView(R.id.store_discount_hrl)
    RecyclerView storeDiscountHrl;
    /**
     * Declared and bound as a FrameLayout; getLl_shopping returns it.
     */
    @BindView(R.id.ll_shopping)
    FrameLayout ll_shopping;
    @BindView(R.id.iv_shopping_cart)
    ImageView shoppingCart;
    @BindView(R.id.store_background)
    ImageView storeBackground;
    @BindView(R.id.coordinatortablayout)
    CoordinatorTabLayout mCoordinatorTabLayout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mLayout;
    @BindView(R.id.bottomsheet)
    BottomSheetLayout bottomSheetLayout;
    @BindView(R.id.discount_none)
    TextView discount_none;
    @BindView(R.id.stereoView)
    StereoView stereoView;
    @BindView(R.id.to_pre_ll)
    LinearLayout toPreLl;
    @BindView(R.id.arrow_download_button)
    ImageView arrowDownloadButton;
    @BindView(R.id.store_discount_ll)
    LinearLayout storeDiscountLl;
    @BindView(R.id.add_coupon)
    ImageView addCoupon;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.ad_tv)
    TextView mAdTv;
    @BindView(R.id.sale_ltv)
    LabelTextView mSaleLtv;
    @BindView(R.id.time_list)
    LabelTextView mTimeList;
    @BindView(R.id.phone_ltv)
    LabelTextView mPhoneLtv;
    @BindView(R.id.store_share)
    ImageView store_share;
    @BindView(R.id.address_ltv)
    LabelTextView mAddressLtv;
    @BindView(R.id.store_pic)
    ImageView mStorePic;
    @BindView(R.id.free_tv)
    TextView mFreeTv;
    @BindView(R.id.collect)
    TextView collect;
    @BindView(R.id.l_pictures)
    MessagePicturesLayout lPictures;
    @BindView(R.id.discount_num)
    TextView discount_num;

    /**
     * Not bound by annotation. It is found inside mCoordinatorTabLayout in initWidget and is null
     * until then.
     */
    private ConvenientBanner mBanner;
    private ImageWatcherHelper iwHelper;
    /**
     * Starts as IDLE and changes only when the app bar reports an offset.
     */
    private ShoppingActivityViewDelegate.State mCurrentState = ShoppingActivityViewDelegate.State.IDLE;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_business_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        hideToolbar();
        // The image viewer helper loads its pictures through GlideSimpleLoader. getIwHelper
        // returns null if it is called before this line runs.
        iwHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader());

        category.setLayoutManager(new LinearLayoutManager(getActivityBinded()));
        // The item list uses ScrollSpeedLinearLayoutManger, while every other list gets a plain
        // LinearLayoutManager.
        mRvItems.setLayoutManager(new ScrollSpeedLinearLayoutManger(getActivityBinded()));
        mRvCartItem.setLayoutManager(new LinearLayoutManager(getActivityBinded()));
        mRvStores.setLayoutManager(new LinearLayoutManager(getActivityBinded()));
        // The store discount list scrolls horizontally and is not reversed; all other lists are
        // vertical.
        storeDiscountHrl.setLayoutManager(new LinearLayoutManager(getActivityBinded(), LinearLayoutManager.HORIZONTAL, false));
        discountRv.setLayoutManager(new LinearLayoutManager(getActivityBinded()));

        mCoordinatorTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Clears any tabs the header starts with, so setTabBrands alone decides which tabs exist.
        mCoordinatorTabLayout.getTabLayout().removeAllTabs();
        // The banner and the app bar belong to CoordinatorTabLayout's own view tree, so they are
        // looked up there by id.
        mBanner = (ConvenientBanner) mCoordinatorTabLayout.findViewById(R.id.banner);
        // 记录顶部栏展开、收起状态，列表只在展开时接受面板的拖动
        AppBarLayout appBarLayout = (AppBarLayout) mCoordinatorTabLayout.findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Say the total scroll range is 300. An offset of 0 gives EXPANDED, -300 gives
                // COLLAPSED since 300 >= 300, and -120 gives IDLE.
                if (offset == 0) {
                    mCurrentState = ShoppingActivityViewDelegate.State.EXPANDED;
                } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                    mCurrentState = ShoppingActivityViewDelegate.State.COLLAPSED;
                } else {
                    mCurrentState = ShoppingActivityViewDelegate.State.IDLE;
                }
            }
        });
    }

    /**
     * Sets only the store name; setStoreDetail sets it too, along with the phone and prices.
     */
    public void setSTitle(String name) {
        storeName.setText(name);
    }

    /**
     * 店名、电话和起送价
     */
    public void setStoreDetail(StoreInfo storeInfo) {
        storeName.setText(storeInfo.getStoreName());
        // A null phone shows a fixed placeholder text. An empty string is shown as it is.
        mPhoneLtv.setContentText(storeInfo.getPhone() != null ? storeInfo.getPhone() : "暂无商家电话");
        // The start price and the delivery fee are each converted by getPriceInYuan and joined on
        // one line, start price first.
        mFreeTv.setText("起送¥" + ArithUtils.getPriceInYuan(storeInfo.getStartMoney())
                + "  配送¥" + ArithUtils.getPriceInYuan(storeInfo.getDeliveryFee()));
    }

    /**
     * 把店铺分享到微信
     */
    public void shareToWXMiniProgram() {
        // The link comes from the share_url string resource. Title and description are read from
        // the current texts of storeName and mAdTv, so call this only after those are filled, or
        // the share carries empty or stale text.
        UMWeb web = new UMWeb(getString(R.string.share_url));
        web.setTitle(storeName.getText().toString());
        web.setDescription(mAdTv.getText().toString());
        // Shares only to the WEIXIN platform, using the bound activity as context.
        new ShareAction(getActivity()).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).share();
    }

    public void showCartItem(ShoppingCartAdapter shoppingCartAdapter) {
        mRvCartItem.setAdapter(shoppingCartAdapter);
    }

    public void showCategory(CategoryAdapter categoryAdapter) {
        category.setAdapter(categoryAdapter);
    }

    /**
     * Replaces whatever adapter the item list had before.
     */
    public void showItems(GroupedListAdapter itemAdapter) {
        mRvItems.setAdapter(itemAdapter);
    }

    /**
     * 每个商品分组一个标签
     */
    public void setTabBrands(List<ProductBean> groups) {
        // Tabs are added in list order, so tab i matches groups.get(i). An empty list leaves no
        // tabs, and a null list throws in the loop.
        TabLayout tabLayout = mCoordinatorTabLayout.getTabLayout();
        tabLayout.removeAllTabs();
        for (ProductBean group : groups) {
            tabLayout.addTab(tabLayout.newTab().setText(group.getName()));
        }
    }

    /**
     * Returns the header's group tab strip, not mTabCategory.
     */
    public TabLayout getTabBrands() {
        return mCoordinatorTabLayout.getTabLayout();
    }

    public TabLayout getTabCategory() {
        return mTabCategory;
    }

    public RecyclerView getRvItems() {
        return mRvItems;
    }

    public void showBanners(List<Banner> banners) {
        // Each banner page gets a new NetworkImageHolderView. The indicator uses the first
        // drawable for inactive pages and the focused one for the current page.
        mBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, banners).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
    }

    public ConvenientBanner getBanner() {
        return mBanner;
    }

    public void startTurning() {
        // Turns to the next page every 5000 ms until stopTurning is called.
        mBanner.startTurning(5000);
    }

    public void stopTurning() {
        mBanner.stopTurning();
    }

    public void setCommitEnabled(boolean enabled) {
        mBtnCommit.setEnabled(enabled);
    }

    public TextView getmBtnCommit() {
        return mBtnCommit;
    }

    public void showQuantity(int quantity) {
        // The count is shown as a plain decimal number, for example 3 as "3".
        mTvCartCount.setText(String.valueOf(quantity));
    }

    public void showTotalPrice(int totalPrice) {
        // The amount is converted by getPriceInYuan and prefixed with the yuan sign.
        mTvPrice.setText("¥" + ArithUtils.getPriceInYuan(totalPrice));
    }

    public void hideStoreList() {
        // INVISIBLE hides the store list but keeps its space in the layout, unlike GONE.
        mFlStore.setVisibility(View.INVISIBLE);
    }

    //列表滑动到底部
    public void srcollToBottom() {
        mLayout.smoothToBottom();
    }

    /**
     * Gives the app bar state as of the last offset callback, or IDLE if none has come yet.
     */
    public ShoppingActivityViewDelegate.State getmCurrentState() {
        return mCurrentState;
    }

    public SlidingUpPanelLayout getmLayout() {
        return mLayout;
    }

    public ImageWatcherHelper getIwHelper() {
        return iwHelper;
    }

    public BottomSheetLayout getBottomSheetLayout() {
        return bottomSheetLayout;
    }

    public TextView getCollect() {
        return collect;
    }

    public FrameLayout getContent() {
        return content;
    }

    public RecyclerView getDiscountRv() {
        return discountRv;
    }

    public TextView getDiscount_none() {
        return discount_none;
    }

    public TextView getDiscount_num() {
        return discount_num;
    }

    public ImageView getArrowDownloadButton() {
        return arrowDownloadButton;
    }

    public RecyclerView getStoreDiscountHrl() {
        return storeDiscountHrl;
    }

    public FrameLayout getLl_shopping() {
        return ll_shopping;
    }

    public ImageView getShoppingCart() {
        return shoppingCart;
    }
}
