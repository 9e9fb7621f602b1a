/*
 * Binds and drives the views of a shop screen: a product list with category and brand tabs, a cart
 * panel and a store list that replace each other, an image banner, and a store-detail sheet inside
 * a sliding-up panel. Callers hand in adapters and data through the show and set methods and read
 * views back through the getters. initWidget must run first, because it creates the layout
 * managers, the image viewer, the banner reference and the panel listeners that the other methods
 * depend on. The panel's slide offset sets the coupon icon width and the discount strip alpha, and
 * it triggers automatic snapping; isSrcoll is shared between the slide callback and the srcoll
 * methods.
 */
package com.dalvonix.mall.delegate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.CategoryAdapter;
import com.dalvonix.mall.adapter.GroupedListAdapter;
import com.dalvonix.mall.adapter.ShoppingCartAdapter;
import com.dalvonix.mall.adapter.StoreListAdapter;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Banner;
import com.dalvonix.mall.bean.BrandList;
import com.dalvonix.mall.bean.Category;
import com.dalvonix.mall.bean.OpeningHours;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.util.CustomDotIndexProvider;
import com.dalvonix.mall.util.CustomLoadingUIProvider;
import com.dalvonix.mall.util.GlideSimpleLoader;
import com.dalvonix.mall.view.BottomSheetLayout;
import com.dalvonix.mall.view.ImageWatcher;
import com.dalvonix.mall.view.ImageWatcherHelper;
import com.dalvonix.mall.view.LabelTextView;
import com.dalvonix.mall.view.LocalImageHolderView;
import com.dalvonix.mall.view.MessagePicturesLayout;
import com.dalvonix.mall.view.NetworkImageHolderView;
import com.dalvonix.mall.view.StereoView;
import com.dalvonix.mall.view.slidingpanel.SlidingUpPanelLayout;
import com.dalvonix.mall.view.sweetalert.SweetAlertDialog;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import cn.hugeterry.coordinatortablayout.CoordinatorTabLayout;

/**
 * Serves as the long-press and thumbnail-click callback for its own picture views, so tapping a
 * qualification image opens it in the full-screen viewer built in initWidget.
 */
public class ShoppingActivityViewDelegate extends BaseViewDelegate implements ImageWatcher.OnPictureLongPressListener, MessagePicturesLayout.Callback {
    @BindView(R.id.free_tv)
    TextView mFreeTv;

    @BindView(R.id.tab_category)
    TabLayout mTabCategory;
    @BindView(R.id.rv_items)
    RecyclerView mRvItems;
    @BindView(R.id.rv_cart_item)
    RecyclerView mRvCartItem;
    @BindView(R.id.rv_stores)
    RecyclerView mRvStores;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_cart_count)
    TextView mTvCartCount;
    @BindView(R.id.address_ltv)
    LabelTextView mAddressLtv;
    @BindView(R.id.phone_ltv)
    LabelTextView mPhoneLtv;
    @BindView(R.id.time_list)
    LabelTextView mTimeList;
    @BindView(R.id.sale_ltv)
    LabelTextView mSaleLtv;
    @BindView(R.id.coordinatortablayout)
    CoordinatorTabLayout mCoordinatorTabLayout;
    @BindView(R.id.fl_store)
    FrameLayout mFlStore;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout mFlShoppingCart;
    @BindView(R.id.bottomsheet)
    BottomSheetLayout bottomSheetLayout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mLayout;
    @BindView(R.id.ad_tv)
    TextView mAdTv;
    @BindView(R.id.stereoView)
    StereoView stereoView;
    @BindView(R.id.arrow_download_button)
    ImageView arrowDownloadButton;
    @BindView(R.id.category)
    RecyclerView category;
    @BindView(R.id.list)
    ScrollView store_detail_sc;
    @BindView(R.id.to_pre_ll)
    LinearLayout toPreLl;
    @BindView(R.id.add_coupon)
    ImageView addCoupon;
    @BindView(R.id.up_iv)
    ImageView upIv;
    @BindView(R.id.up_text)
    TextView upText;
    @BindView(R.id.ll_shopping)
    FrameLayout ll_shopping;
    @BindView(R.id.discount_rv)
    RecyclerView discountRv;
    @BindView(R.id.discount_none)
    TextView discount_none;
    @BindView(R.id.store_discount_ll)
    LinearLayout storeDiscountLl;
    @BindView(R.id.store_discount_hrl)
    RecyclerView storeDiscountHrl;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_pic)
    ImageView mStorePic;
    @BindView(R.id.shopping_view)
    LinearLayout shopping_view;
    @BindView(R.id.iv_shopping_cart)
    ImageView shoppingCart;

    /**
     * Not bound by annotation: initWidget looks it up inside the coordinator layout, so it stays
     * null until then.
     */
    ConvenientBanner mBanner;

    @BindView(R.id.l_pictures)
    MessagePicturesLayout lPictures;
    private ImageWatcherHelper iwHelper;
    View headerView;
    /**
     * Set to true by every srcoll method and reset to false only when the panel collapses, so each
     * drag triggers at most one automatic slide until the next collapse.
     */
    private boolean isSrcoll = false;
    /**
     * Tracks the app bar only, not the sliding panel; the offset listener in initWidget writes it
     * and getmCurrentState reads it.
     */
    private State mCurrentState = State.IDLE;

    /**
     * Full width in pixels of the coupon icon when the panel is fully open; the slide callback
     * scales it down from this value.
     */
    int width;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_shopping;
    }

    @SuppressLint("NewApi")
    @Override
    public void initWidget() {
        super.initWidget();

        // Converts 50dp with the screen density; at density 3.0 this is 150px.
        width = dip2px(50, getActivity());

        // Routes thumbnail clicks from the picture grid to onThumbPictureClick, which opens them
        // in iwHelper.
        lPictures.setCallback(this);

        // 新建图片浏览
        iwHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader())
                .setTranslucentStatus(0)
                .setErrorImageRes(R.drawable.loading_icon_error)
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag) {

                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag) {

                    }
                }).setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider());

        // The stereo view starts on screen 1, the same screen the ANCHORED state selects later,
        // and flips between screens at a 90 degree 3D angle.
        stereoView.setStartScreen(1);
        stereoView.setCan3D(true);
        stereoView.setAngle(90f);

        // At first every touch on the store detail scroll view is consumed and it cannot scroll;
        // this listener is replaced only when the panel collapses or anchors.
        store_detail_sc.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Undoes the EXPANDED lock: it re-enables panel dragging and nested scrolling of the item
        // list, slides back to the 0.8 anchor and scrolls the detail view back to its top.
        toPreLl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mLayout.setTouchEnabled(true);
                getRvItems().setNestedScrollingEnabled(true);
                srcollTomAnchor();
                getStore_detail_sc().smoothScrollTo(0, 0);
            }
        });

        SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {

            @Override
            public void onPanelSlide(android.view.View panel, float slideOffset) {
                // The same params object is edited in each branch and written back once at the
                // end, so any width change only takes effect through that final setLayoutParams.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) addCoupon.getLayoutParams();
                // Bands by offset: exactly 1 shows the icon at full width; above 0.9 snaps to the
                // top; between 0 and 0.2 hides the icon and snaps to the bottom; 0.2 to 0.9, ends
                // included, fades and snaps to the anchor. An offset of exactly 0 matches no band,
                // so the params are written back unchanged.
                if (slideOffset == 1) {
                    params.width = width;
                } else if (slideOffset > 0.9 && slideOffset < (float) 1) {
                    if (!isSrcoll) {
                        srcollToTop();
                    }
                } else if (slideOffset < 0.2 && slideOffset > 0) {
                    params.width = 0;
                    if (!isSrcoll) {
                        srcollToBottom();
                    }
                } else if (slideOffset <= 0.9 && slideOffset >= 0.2) {
                    // f equals 10*offset - 7 and width_f equals 10*offset - 8. At offset 0.75, f
                    // is 0.5, giving alpha 0.5, and width_f is -0.5, giving width 0. At 0.85, f is
                    // 1.5, clamped to alpha 1, and the width is width*0.5, or 75px at density 3.0.
                    // At 0.9 the icon reaches full width.
                    float f = 1 - (float) (8 - 10 * slideOffset);
                    float width_f = 10 * slideOffset - 8;
                    if (width_f > 0) {
                        params.width = (int) (width * width_f);
                    } else {
                        params.width = 0;
                    }
                    storeDiscountLl.setAlpha(f > 1 ? 1 : f);
                    if (!isSrcoll) {
                        srcollTomAnchor();
                    }
                }
                addCoupon.setLayoutParams(params);
            }

            @Override
            public void onPanelStateChanged(android.view.View panel, SlidingUpPanelLayout.PanelState previousState,
                                            SlidingUpPanelLayout.PanelState newState) {
                // Collapsing resets isSrcoll so the next drag can snap again. It also moves the
                // stereo view to screen 2 and closes any open bottom sheet.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    isSrcoll = false;
                    stereoView.setItem(2);
                    if (getBottomSheetLayout().isSheetShowing()) {
                        getBottomSheetLayout().dismissSheet();
                    }
                    // Returning false lets the detail scroll view handle touches normally again
                    // while the panel is collapsed.
                    store_detail_sc.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                    // One loaded AnimationSet is shared by the arrow icon and its label so both
                    // move in step; the EXPANDED and ANCHORED states clear it.
                    AnimationSet animationSet = (AnimationSet) AnimationUtils
                            .loadAnimation(getActivity(), R.anim.up_anim);
                    upIv.startAnimation(animationSet);
                    upText.startAnimation(animationSet);
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    // Panel dragging stays off once it is fully expanded, so the content can be
                    // used without pulling the panel; only the toPreLl click turns it back on.
                    mLayout.setTouchEnabled(false);
                    upIv.clearAnimation();
                    upText.clearAnimation();
                } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    upIv.clearAnimation();
                    upText.clearAnimation();
                    if (getBottomSheetLayout().isSheetShowing()) {
                        getBottomSheetLayout().dismissSheet();
                    }
                    stereoView.setItem(1);
                    // When anchored, the detail scroll view again consumes all touches, as it does
                    // at startup, and the stereo view returns to screen 1.
                    store_detail_sc.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                }
            }
        };

        mLayout.addPanelSlideListener(panelSlideListener);

        category.setLayoutManager(new LinearLayoutManager(getActivityBinded()));
        mRvItems.setLayoutManager(new ScrollSpeedLinearLayoutManger(getActivityBinded()));
        mRvCartItem.setLayoutManager(new LinearLayoutManager(getActivityBinded()));
        mRvStores.setLayoutManager(new LinearLayoutManager(getActivityBinded()));
        storeDiscountHrl.setLayoutManager(new LinearLayoutManager(getActivityBinded(), LinearLayoutManager.HORIZONTAL, false));
        discountRv.setLayoutManager(new LinearLayoutManager(getActivityBinded()));
        // The discount list scrolls with its container instead of on its own. The next line turns
        // off change animations on the item list so that rebinding a changed item does not
        // cross-fade.
        discountRv.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) mRvItems.getItemAnimator()).setSupportsChangeAnimations(false);

        headerView = getActivity().getLayoutInflater().inflate(R.layout.activity_shopping_header, null);

        mCoordinatorTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mCoordinatorTabLayout.setTranslucentNavigationBar(getActivity())
                .setBackEnable(false);
        // A transparent indicator hides the selection underline. Tabs are cleared here and
        // refilled by setTabBrands.
        mCoordinatorTabLayout.getTabLayout().setSelectedTabIndicatorColor(getActivity().getResources().getColor(R.color.cor_transparent));
        mCoordinatorTabLayout.getTabLayout().removeAllTabs();
        mCoordinatorTabLayout.getTabLayout().setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        // The banner is looked up inside the coordinator layout; the banner methods below rely on
        // this lookup having run.
        mBanner = (ConvenientBanner) mCoordinatorTabLayout.findViewById(R.id.banner);


        AppBarLayout appBarLayout = (AppBarLayout) mCoordinatorTabLayout.findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Offset 0 means the app bar is fully open. A magnitude at or past the total
                // scroll range means fully collapsed. Anything in between counts as IDLE.
                if (offset == 0) {
                    if (mCurrentState != State.EXPANDED) {

                    }
                    mCurrentState = State.EXPANDED;
                } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                    if (mCurrentState != State.COLLAPSED) {

                    }
                    mCurrentState = State.COLLAPSED;
                } else {
                    if (mCurrentState != State.IDLE) {
                    }
                    mCurrentState = State.IDLE;
                }
            }
        });
    }

    public ImageWatcherHelper getIwHelper() {
        return iwHelper;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 50dp at density 1.5 gives 75.5,
     * which becomes 75.
     */
    public static int dip2px(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5);
    }

    public ScrollView getStore_detail_sc() {
        return store_detail_sc;
    }

    public RecyclerView getDiscountRv() {
        return discountRv;
    }

    public RecyclerView getStoreDiscountHrl() {
        return storeDiscountHrl;
    }

    public TextView getDiscount_none() {
        return discount_none;
    }

    //底部列表滑动到底部
    public void srcollToBottom() {
        // Setting the flag before starting the slide keeps the slide callbacks, which fire during
        // this animation, from starting another snap.
        isSrcoll = true;
        mLayout.smoothToBottom();
    }

    //列表滑动到顶部
    public void srcollToTop() {
        isSrcoll = true;
        mLayout.smoothSlideTo(1, 0);
    }

    /**
     * Slides the panel to offset 0.8, which lies inside the slide callback's middle band, where
     * the icon width stays 0.
     */
    public void srcollTomAnchor() {
        isSrcoll = true;
        mLayout.smoothSlideTo((float) 0.8, 0);
    }

    @Override
    public void onPictureLongPress(ImageView v, Uri uri, int pos) {
        //这里可以做图片的长按事件处理
    }

    @Override
    public void onThumbPictureClick(ImageView i, SparseArray<ImageView> imageGroupList, List<Uri> stringList) {
        // 显示图片
        iwHelper.show(i, imageGroupList, stringList);
    }

    /**
     * Possible states of the collapsing app bar, as set by the offset listener in initWidget.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public State getmCurrentState() {
        return mCurrentState;
    }

    public SlidingUpPanelLayout getmLayout() {
        return mLayout;
    }

    public void showCategory(List<Category> categoryList) {
        mTabCategory.removeAllTabs();
        // Tabs are rebuilt from scratch in list order. Each tab carries its Category as its tag,
        // so a selection handler can get the Category back with getTag.
        for (Category category : categoryList) {
            TabLayout.Tab tab = mTabCategory.newTab();
            tab.setTag(category);
            tab.setText(category.getName());
            mTabCategory.addTab(tab);
        }
    }

    public void setTabBrands(List<BrandList> tabBrands) {
        mCoordinatorTabLayout.getTabLayout().removeAllTabs();
        for (int i = 0; i < tabBrands.size(); i++) {
            TabLayout.Tab tab = mCoordinatorTabLayout.getTabLayout().newTab();
            View view = View.inflate(getActivityBinded(), R.layout.item_tab_brand, null);
            TextView brand = (TextView) view.findViewById(R.id.tv_brand);
            // A brand with an empty name gets the fallback label. getBrandName must not be null,
            // since toString is called on it.
            brand.setText(tabBrands.get(i).getBrandName().toString().isEmpty() ? "未分类" : tabBrands.get(i).getBrandName());
            tab.setCustomView(view);
            mCoordinatorTabLayout.getTabLayout().addTab(tab);
        }
    }

    public TabLayout getTabBrands() {
        return mCoordinatorTabLayout.getTabLayout();
    }

    public void setSTitle(String name) {
    }

    /**
     * Overload that fills the side category list rather than the tab strip.
     */
    public void showCategory(CategoryAdapter brandAdapter) {
        category.setAdapter(brandAdapter);
    }

    public void showCartItem(ShoppingCartAdapter shoppingCartAdapter) {
        mRvCartItem.setAdapter(shoppingCartAdapter);
        setRecyclerViewEmptyView(mRvCartItem);
    }


    public void showItems(GroupedListAdapter itemAdapter) {
        mRvItems.setAdapter(itemAdapter);
    }

    public BottomSheetLayout getBottomSheetLayout() {
        return bottomSheetLayout;
    }

    public TabLayout getTabCategory() {
        return mTabCategory;
    }

    public RecyclerView getRvItems() {
        return mRvItems;
    }

    public LinearLayout getShopping_view() {
        return shopping_view;
    }

    /**
     * The cart panel and the store list take turns: showing one hides the other. Hiding uses
     * INVISIBLE, so the panel keeps its layout space.
     */
    public void showShoppingCart() {
        hideStoreList();
        mFlShoppingCart.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the store detail sheet from one Store. Text fields get fallbacks when the ad or phone
     * is null. getPicUrl, getListOpeningHour and getQualificationImgList must not be null.
     */
    public void setStoreDetail(final Store storeDetail) {
        storeName.setText(storeDetail.getName());
        mAdTv.setText(storeDetail.getStoreAd() == null ? "商铺暂无公告" : storeDetail.getStoreAd());
        mSaleLtv.setContentText(storeDetail.getSalesCount());
        mPhoneLtv.setContentText(storeDetail.getPhone() != null ? storeDetail.getPhone() : "暂无商家电话");
        mAddressLtv.setContentText(storeDetail.getCity() + storeDetail.getAddress());
        // With an empty picture path nothing is loaded, so the view keeps whatever image it showed
        // before.
        if (!storeDetail.getPicUrl().isEmpty()) {
            Picasso.with(getActivity()).load(AppConfig.IMAGE_ROOT_URL + storeDetail.getPicUrl())
                    .error(R.mipmap.defalut_user_icon).into(mStorePic);
        }
        StringBuilder stringBuilder = new StringBuilder();
        RealmList<OpeningHours> openingHours = storeDetail.getListOpeningHour();

        List<Uri> uriList = new ArrayList<>();

        // Each qualification path is prefixed with the image root URL. The same list is later
        // passed to the picture grid as both thumbnails and full images.
        for (int index = 0; index < storeDetail.getQualificationImgList().size(); index++) {
            Uri u = Uri.parse(AppConfig.IMAGE_ROOT_URL + storeDetail.getQualificationImgList().get(index));
            uriList.add(u);
        }
        if (openingHours.size() > 0) {
            for (int i = 0; i < openingHours.size(); i++) {
                // Entries are joined with four tab characters and none is placed before the first
                // entry. Two entries render as start1：min1~end1：min1, four tabs, then
                // start2：min2~end2：min2. With no entries the builder stays empty and the label
                // shows an empty string.
                if (i != 0) {
                    stringBuilder.append("\t\t\t\t");
                }
                stringBuilder.append(openingHours.get(i).getStart_hour() + "：" +
                        openingHours.get(i).getStart_min() + "~" +
                        openingHours.get(i).getEnd_hour() + "：" +
                        openingHours.get(i).getEnd_min());
            }
        }
        mTimeList.setContentText(stringBuilder);

        // Every call replaces the click listener with one that holds this Store. The phone number
        // is checked again when the user confirms, and the dialer is opened only if a number
        // exists.
        mPhoneLtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("是否拨打商家电话？")
                        .setConfirmText("确认")
                        .setCancelText("取消")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                                if (storeDetail.getPhone() != null) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + storeDetail.getPhone());
                                    intent.setData(data);
                                    getActivity().startActivity(intent);
                                } else {
                                    ToastUtil.show("暂无商家电话");
                                }
                            }
                        }).show();
            }
        });

        lPictures.set(uriList, uriList);
    }

    public void hideShoppingCart() {
        mFlShoppingCart.setVisibility(View.INVISIBLE);
    }

    /**
     * Only re-enables the button. Any label set by showPriceIsStartingPrice stays until the caller
     * changes it.
     */
    public void setCommitEnabled(boolean can) {
        mBtnCommit.setEnabled(can);
    }

    public Button getmBtnCommit() {
        return mBtnCommit;
    }

    public void showQuantity(int quantity) {
        mTvCartCount.setText(String.valueOf(quantity));
    }

    /**
     * The price arrives as an int, is formatted by ArithUtils.getPriceInYuan and gets a yuan sign
     * in front.
     */
    public void showTotalPrice(int totalPrice) {
        mTvPrice.setText("¥" + ArithUtils.getPriceInYuan(totalPrice));
    }

    /**
     * Disables the button and uses its label to show the given starting-price text.
     */
    public void showPriceIsStartingPrice(String startPrice) {
        mBtnCommit.setEnabled(false);
        mBtnCommit.setText(startPrice);
    }

    public void showStoreList() {
        hideShoppingCart();
        mFlStore.setVisibility(View.VISIBLE);
    }

    /**
     * Switches on the current visibility. Showing the list also hides the cart, but hiding it does
     * not bring the cart back.
     */
    public void toggleStoreList() {
        if (mFlStore.getVisibility() == View.VISIBLE) {
            hideStoreList();
        } else {
            showStoreList();
        }
    }

    public void hideStoreList() {
        mFlStore.setVisibility(View.INVISIBLE);
    }

    public void setupStoreList(StoreListAdapter storeListAdapter) {
        mRvStores.setAdapter(storeListAdapter);
    }

    public ConvenientBanner getBanner() {
        return mBanner;
    }

    public void startTurning() {
        // Each of the three banner methods below checks for null and does nothing if initWidget
        // has not found the banner yet. Pages advance every 5000ms.
        if (mBanner != null) {
            mBanner.startTurning(5000);
        }
    }

    public void stopTurning() {
        if (mBanner != null) {
            mBanner.stopTurning();
        }
    }

    /**
     * Each page is drawn by a new NetworkImageHolderView. The indicator pair gives the unselected
     * and the selected dot drawables.
     */
    public void showBanners(List<Banner> banners) {
        if (mBanner != null) {
            mBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                @Override
                public NetworkImageHolderView createHolder() {
                    return new NetworkImageHolderView();
                }
            }, banners).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
        }
    }

    public ImageView getArrowDownloadButton() {
        return arrowDownloadButton;
    }

    /**
     * Same page setup as showBanners, but with local drawable resource ids. It has no null check,
     * so it must run after initWidget.
     */
    public void showLocalBanners(ArrayList<Integer> bannerRes) {
        mBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, bannerRes).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
    }

    public FrameLayout getLl_shopping() {
        return ll_shopping;
    }

    public ImageView getShoppingCart() {
        return shoppingCart;
    }
}
