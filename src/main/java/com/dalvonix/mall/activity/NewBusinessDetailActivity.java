/*
 * Shows one store's storefront: its categories, a grouped product list with a tab strip that
 * follows scrolling, banners, coupons, and a bottom cart bar with a pop-up cart sheet. On every
 * resume, store details are reloaded and a Realm listener is registered on this store's cart rows.
 * Every later cart change then flows through that listener into the list adapters and the bottom
 * bar, and the listener is removed again on pause and destroy. Cart edits go to the local cart
 * through ShoppingCartManager first and, when the user is logged in, are mirrored to the server
 * with signed requests. On resume, a logged-in user's local cart for the store is replaced by the
 * server copy. Product loading runs from the category list to the first category's products to the
 * tabs, and the cumulative table itemEachCount ties tab positions to list positions.
 */
package com.dalvonix.mall.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.bean.Pager;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.adk.view.DialogBuilder;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.BrandAdapter;
import com.dalvonix.mall.adapter.CategoryAdapter;
import com.dalvonix.mall.adapter.DiscountRulesForStoreAdapter;
import com.dalvonix.mall.adapter.GroupedListAdapter;
import com.dalvonix.mall.adapter.GroupedRecyclerViewAdapter;
import com.dalvonix.mall.adapter.ItemAdapter;
import com.dalvonix.mall.adapter.ShoppingCartAdapter;
import com.dalvonix.mall.adapter.StoreListAdapter;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.AllItem;
import com.dalvonix.mall.bean.AppAdPage;
import com.dalvonix.mall.bean.AppAdPageWrapper;
import com.dalvonix.mall.bean.Banner;
import com.dalvonix.mall.bean.BaseDataVersion;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.CartItems;
import com.dalvonix.mall.bean.Category;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.bean.ProductBean;
import com.dalvonix.mall.bean.ProductInfo;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.bean.Sku;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.bean.StoreInfo;
import com.dalvonix.mall.delegate.BusinessDetailViewDelegate;
import com.dalvonix.mall.delegate.ShoppingActivityViewDelegate;
import com.dalvonix.mall.http.ApiService;
import com.dalvonix.mall.http.ServiceCreator;
import com.dalvonix.mall.util.DensityUtil;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.view.BackgroundDarkPopupWindow;
import com.dalvonix.mall.view.BottomSheetLayout;
import com.dalvonix.mall.view.OnSheetDismissedListener;
import com.dalvonix.mall.view.skuView.ProductSkuDialog;
import com.dalvonix.mall.view.sweetalert.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All view access goes through BusinessDetailViewDelegate, and apiService, mRealm and viewDelegate
 * are inherited fields that every method here relies on.
 */
public class NewBusinessDetailActivity extends BaseActivityPresenter<BusinessDetailViewDelegate> {


    /**
     * Intent extra holding the store's minimum order amount as a string; it is also passed on to
     * the search and item detail screens, and when it is absent getStoreDetail fills mFreeStarting
     * from the store's start money.
     */
    public static final String KEY_FREESTARTING = "freeStarting";

    /**
     * Intent extra keys read in initViewData and written by the launch overloads.
     */
    public static final String KEY_STORE_ID = "key_store_id";
    public static final String TAG = "BusinessDetailActivity";
    public static final long TIME_INTERVAL = 100L;
    public static final String KEY_STORE_NAME = "key_store_name";
    private StoreListAdapter mStoreListAdapter;
    private CategoryAdapter categoryAdapter;
    private BrandAdapter mBrandAdapter;
    private ItemAdapter mItemAdapter;
    /**
     * Minimum order amount as a string; updateBottomView parses it with Double.valueOf and
     * compares it with the summed totalPrice of the cart rows, whose difference the commit button
     * divides by 100 for display.
     */
    private String mFreeStarting;

    private List<Banner> mBanners;
    private int centerPath = 800;
    /**
     * Running total used while filling itemEachCount; after a rebuild it equals the row count of
     * the whole grouped list.
     */
    private int itemsCount = 0;
    boolean isLoad = false;
    /**
     * For group i, the list position just past the end of group i, counting each group's products
     * plus two extra rows; it starts empty and getProduct empties it again, so the next scroll or
     * tab event rebuilds it.
     */
    int[] itemEachCount = new int[]{};
    boolean STATE = true;
    private long mLastClickTime = 0;
    /**
     * Last scale animation applied to the content view, kept so onDestroy can cancel it.
     */
    ScaleAnimation animation;
    private ShoppingCartAdapter mShoppingCartAdapter;
    BaseQuickAdapter<ShoppingCartItem, BaseViewHolder> bottomShoppingCartAdapter;
    private String[] StoreIdList;
    DiscountRulesForStoreAdapter discountRulesAdapter;
    //商品的分类和品牌
    private String mCategoryId;
    private String mBrandId;

    private String mStoreId;
    /**
     * Live async Realm query of this store's cart rows, recreated on every getStoreDetail success;
     * it stays null until the first store detail response, and until then showShoppingCart does
     * nothing.
     */
    private RealmResults<ShoppingCartItem> mShoppingCartItems;


    ImageView cart;
    private RealmResults<ShoppingCartItem> popupShoppingCartItems;

    private String name;
    String phone;

    private ProductSkuDialog dialog;
    /**
     * Grouped product adapter, replaced on every product load; the cart listener calls
     * notifyDataChanged on it so per-row counts follow cart changes.
     */
    GroupedListAdapter adapter;
    FrameLayout rl;
    BackgroundDarkPopupWindow shoppingCartPopup;
    /**
     * Sum of quantities added through the SKU dialog during this activity's lifetime; it is only
     * ever incremented.
     */
    private int shoppingCartNum = 0;

    /**
     * Refreshed from UserManager on every resume; it gates server cart sync, coupon loading and
     * checkout.
     */
    boolean isLogin = false;



    @Override
    protected Class<BusinessDetailViewDelegate> getDelegateClass() {
        return BusinessDetailViewDelegate.class;
    }

    @OnClick(R.id.iv_back)
    public void goBack(){
        finish();
    }

    List<String> StoreList;

    /**
     * Horizontal coupon strip that receives the same coupon list as discountRulesAdapter.
     */
    BaseQuickAdapter discountRulesHorizontalAdapter;

    /**
     * Reads the launch extras and prepares the brand, category and cart adapters before any data
     * arrives. The name extra is absent when the one-argument launch overload is used, so the
     * title may be set to null. Peek-on-dismiss for the bottom sheet is enabled only when this
     * store already has a Store record in the local Realm.
     */
    @Override
    protected void initViewData() {
        super.initViewData();
        mFreeStarting = getIntent().getStringExtra(KEY_FREESTARTING);

        mStoreId = getIntent().getStringExtra(KEY_STORE_ID);
        name = getIntent().getStringExtra(KEY_STORE_NAME);

        mBrandAdapter = new BrandAdapter(null);
        categoryAdapter = new CategoryAdapter(null);
        mShoppingCartAdapter = new ShoppingCartAdapter(null, mStoreId);

        viewDelegate.showCartItem(mShoppingCartAdapter);

        viewDelegate.setSTitle(name);

        viewDelegate.getCollect().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collect();
            }
        });

        Store storeSelected = mRealm.where(Store.class).equalTo("id", mStoreId).findFirst();
        if (storeSelected!=null) {
            viewDelegate.getBottomSheetLayout().setPeekOnDismiss(true);
        }

    }

    @OnClick(R.id.select_discount_rule_arrow)
    public void goToSelectDiscont(){
        SelectDiscountRulesActivity.launch(this,mStoreId);
    }

    /**
     * Hands the store id, minimum and name on to the search screen so it works in this store's
     * context.
     */
    @OnClick(R.id.et_search)
    public void storeSearch() {

        SearchProductForBusinessActivity.launch(this, mStoreId,mFreeStarting,name);

    }


    /**
     * Claims one coupon by its rule id with a signed request. On success only the row at position
     * is rebound, so what changes depends on what the adapter reads at bind time, and a success
     * dialog is shown. On failure the server's error message is shown and the base subscriber's
     * own handling still runs through the super call.
     */
    private void AccessToDiscountRule(Coupon ruleBean, final int position){
        CaroSignModel caroSignModel = new CaroSignModel();
        // Every signed request in this class builds its CaroSignModel the same way, from
        // SignUtil's map entries signature, timestamp and userid.
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));

        apiService.getDiscount(caroSignModel, ruleBean.getRuleId()).compose(
                RxHttpUtil.<HttpResponse>applyUnitaryTransformer(NewBusinessDetailActivity.this)
        ).subscribe(new NormalSubscriber<HttpResponse>(this) {
            @Override
            public void onNextResult(HttpResponse httpResponse) {
                discountRulesAdapter.notifyItemChanged(position);
                new SweetAlertDialog(NewBusinessDetailActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("领取成功")
                        .show();
            }

            @Override
            public boolean onNextError(HttpResponse httpResponse) {
                new SweetAlertDialog(NewBusinessDetailActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(httpResponse.getErrMsg())
                        .show();
                return super.onNextError(httpResponse);
            }
        });
    }

    /**
     * Adds the current store to the user's collection with the action "Add" and toasts the
     * server's message, including on success.
     */
    private void collect(){
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));

        apiService.addCollection(caroSignModel, mStoreId, "Add").compose(
                RxHttpUtil.<HttpResponse>applyUnitaryTransformer(new CaroMainActivity())
        ).subscribe(new ProgressSubscriber<HttpResponse>(this) {
            @Override
            public void onNextResult(HttpResponse httpResponse) {
                ToastUtil.show(httpResponse.getErrMsg());
            }
        });
    }


    /**
     * Loads up to 30 coupons (page 1) for this store and feeds both the vertical list and the
     * horizontal strip. Both adapters and the vertical list's click listener are recreated on each
     * call, and onResume calls this on every resume for logged-in users. Tapping a vertical row
     * asks for confirmation before AccessToDiscountRule claims that coupon.
     */
    private void getDiscount(){

        //商品的优惠券
        discountRulesAdapter =
                new DiscountRulesForStoreAdapter(null);
        viewDelegate.getDiscountRv().setAdapter(discountRulesAdapter);

        discountRulesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                final Coupon ruleBean = (Coupon) adapter.getItem(position);
                new SweetAlertDialog(NewBusinessDetailActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("是否领取该优惠券？")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                                AccessToDiscountRule(ruleBean,position);
                            }
                        }).show();
            }
        });

            //优惠券横向滚动
             discountRulesHorizontalAdapter =
                    new BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_horizontal_discount) {

                        @Override
                        protected void convert(BaseViewHolder helper, Coupon item) {
                            // The label is the discount amount converted by getPriceInYuan
                            // followed by the claim text.
                            String discount = ArithUtils.getPriceInYuan(item.getDiscountAmount());

                            helper.setText(R.id.discount_name,discount + "元领取");
                            }
                    };

            // Shown by the strip whenever it has no data, for example after the empty branch below
            // sets its data to null.
            discountRulesHorizontalAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.discount_iten_none_bg, null));

            CaroSignModel caroSignModel = new CaroSignModel();
            Map<String, String> signMap = SignUtil.getSignMap();
            caroSignModel.setSignature(signMap.get("signature"));
            caroSignModel.setTimestamp(signMap.get("timestamp"));
            caroSignModel.setUserid(signMap.get("userid"));

            viewDelegate.getStoreDiscountHrl().setAdapter(discountRulesHorizontalAdapter);

            apiService
                    .getDiscountListByStoreId(mStoreId, 1, 30, caroSignModel)
                    .compose(RxHttpUtil.<HttpDataListResponse<Coupon>>applyUnitaryTransformer(this))
                    .doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {

                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NormalSubscriber<HttpDataListResponse<Coupon>>(this) {
                            @Override
                            public void onNextResult(HttpDataListResponse<Coupon> ruleBeanHttpDataListResponse) {

                                // A non-empty list shows the count text and both lists, so 3
                                // coupons read "3种优惠券"; an empty list hides the count, lists and
                                // arrow, shows the none view and clears both adapters.
                                if (ruleBeanHttpDataListResponse.getDataList().size()>0) {
                                    viewDelegate.getDiscount_num().setText(ruleBeanHttpDataListResponse.getDataList().size()+"种优惠券");
                                    discountRulesHorizontalAdapter
                                            .setNewData(ruleBeanHttpDataListResponse.getDataList());
                                    discountRulesAdapter.setNewData(ruleBeanHttpDataListResponse.getDataList());
                                    viewDelegate.getDiscount_none().setVisibility(View.GONE);
                                    viewDelegate.getDiscountRv().setVisibility(View.VISIBLE);
                                    viewDelegate.getArrowDownloadButton().setVisibility(View.VISIBLE);
                                }else {
                                    viewDelegate.getDiscount_num().setVisibility(View.GONE);
                                    viewDelegate.getDiscount_none().setVisibility(View.VISIBLE);
                                    viewDelegate.getDiscountRv().setVisibility(View.GONE);
                                    viewDelegate.getArrowDownloadButton().setVisibility(View.GONE);
                                    discountRulesHorizontalAdapter.setNewData(null);
                                    discountRulesAdapter.setNewData(null);

                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                            }
                        });
    }

    @OnClick(R.id.ll_to_bottom)
    public void ToBottom(){
        viewDelegate.srcollToBottom();
    }

    /**
     * Also removes the Realm cart listeners, which onPause removes as well, and cancels the last
     * scale animation so it stops acting on the content view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShoppingCartItems != null) {
            mShoppingCartItems.removeAllChangeListeners();
        }

        if (animation!=null) {
            animation.cancel();
        }

    }


    /**
     * Recomputes the bottom bar from this store's cart rows: the total price, the item count and
     * the commit button state. The minimum comes from the first row's freeStarting, falls back to
     * mFreeStarting when the cart is empty, and to "0" when that is null; a non-numeric string
     * makes Double.valueOf throw. Button changes are posted with runOnUiThread, while the quantity
     * and the total are set directly on the calling thread.
     */
    private void updateBottomView(RealmResults<ShoppingCartItem> element) {
        // Sums the totalPrice field over the rows and truncates the result to int; an empty result
        // sums to 0.
        final int totalPrice = element.where().sum("totalPrice").intValue();
        String mStarting = "";
        if (element.size()>0){
            mStarting = element.get(0).getFreeStarting();
        }else {
            mStarting = mFreeStarting;

        }

        final Double total = Double.valueOf(totalPrice);
      final   Double starting =  Double.valueOf(mStarting==null?"0":mStarting);

        // Below the minimum, the button is disabled and shows the shortfall: starting 2000 and
        // total 1500 give Math.round(500)/100.0 = 5.0, so the text reads "差¥5.0起送".
        if (0 < starting - total ) {
            //总价未到起送
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewDelegate.setCommitEnabled(false);
                    viewDelegate.getmBtnCommit().setText("差¥"+Math.round(starting-total)/100.0+"起送");
                    viewDelegate.getmBtnCommit().setTextSize(15);
                }
            });

        }else if (starting ==  starting - total ){
            //还是一分都没有点 显示多少起送
        final String startingSnapshot =  mStarting;
            // This branch needs a total of exactly 0, and the first branch already takes every
            // case where the minimum is above the total, so it runs only when the total is 0 and
            // the minimum is 0 or less; the raw minimum string is shown unscaled, so "0" gives
            // "起送0元".
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewDelegate.setCommitEnabled(false);
                    viewDelegate.getmBtnCommit().setText("起送"+startingSnapshot+"元");
                    viewDelegate.getmBtnCommit().setTextSize(15);
                }
            });

        }
            else{

            // The minimum is reached here, for example starting 2000 with total 2000 or 2500, or
            // any positive total when the minimum is 0; the button is enabled and shows the
            // checkout label.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (viewDelegate.getmBtnCommit()!=null) {

                        viewDelegate.getmBtnCommit().setText("去结算 ▶");
                        viewDelegate.getmBtnCommit().setTextSize(18);
                        viewDelegate.getmBtnCommit().setEnabled(true);
                    }
                    }
            });
        }
        // The badge shows the summed count field, so rows with counts 2 and 3 show 5.
        viewDelegate.showQuantity(element.where().sum("count").intValue());
        viewDelegate.showTotalPrice(totalPrice);

    }

    /**
     * Wires the list, tab and cart listeners. The scroll listener and the product tab listener
     * together keep the tab strip and the grouped list in step through itemEachCount.
     */
    @Override
    @SuppressLint("NewApi")
    protected void bindEventListener() {
        super.bindEventListener();

        // Scales the content back to full size whenever the cart sheet closes, pairing with
        // scaleWindow, which shrinks it when showShoppingCart opens the sheet.
        viewDelegate.getBottomSheetLayout().addOnSheetDismissedListener(new OnSheetDismissedListener() {
            @Override
            public void onDismissed(BottomSheetLayout bottomSheetLayout) {
                closeAnim();
            }
        });

        // Adapter for the cart sheet. Its data is replaced by the Realm listener and by
        // showShoppingCart, so the mShoppingCartItems passed here may still be null.
        bottomShoppingCartAdapter =
                new BaseQuickAdapter<ShoppingCartItem, BaseViewHolder>(R.layout.popup_shopping_cart_item, mShoppingCartItems) {
                    @Override
                    protected void convert(BaseViewHolder helper, final ShoppingCartItem item) {

                        // The add button's selected state doubles as its enabled flag and turns
                        // off once the cart count reaches a positive limit: maxBuy 3 with 3 in the
                        // cart leaves it unselected, so the click handlers only toast, while
                        // maxBuy 0 keeps it selected.
                        int itemQuantity = ShoppingCartManager.getInstance().getItemCount(item.getItemId(),item.getStoreId());
                        int maxBuy = ShoppingCartManager.getInstance().getItemMaxBuy(item.getItemId(),item.getStoreId());

                        //购物车内的商品数量   商品上限数量   商品上限数量为0表示商品无上限

                        //加号判断
                        ImageView ivAdd = helper.getView(R.id.iv_add);
                        if (maxBuy>0){
                            ivAdd.setSelected(!(itemQuantity>=maxBuy));
                        }else{
                            ivAdd.setSelected(true);
                        }




                        helper.setText(R.id.name, item.getName());

                        helper.setText(R.id.tv_buy_num, String.valueOf(item.getCount()));

                        // The price line shows the unit sale price followed by the count, so a
                        // count of 2 ends the line with "  X2".
                        helper.setText(R.id.price, "¥" + ArithUtils.getPriceInYuan(item.getPriceSale()) + "  X" + String.valueOf(item.getCount()));

                        // Only these registered child views raise onItemChildClick, which
                        // showShoppingCart handles.
                        helper
                                .addOnClickListener(R.id.iv_remove)
                                .addOnClickListener(R.id.iv_add);

                    }
                };


        //一级分类的点击事件
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a category moves the highlight, swaps in its brands, clears any brand
                // filter, empties groups and reloads products for that category.
                Category category = (Category) adapter.getData().get(position);
                categoryAdapter.setCategorySelected(category.getId());
                categoryAdapter.notifyDataSetChanged();
                mBrandAdapter.setNewData(category.getBrands());
                mCategoryId = category.getId();
                mBrandId = null;

                groups.clear();
                getProduct(mCategoryId);
            }
        });

        viewDelegate.getRvItems().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Rebuilds the cumulative table only when its length differs from the group count.
                // For example, groups with 3 and 4 products give itemEachCount [5, 11], so
                // positions 0 to 4 belong to group 0 and 5 to 10 to group 1.
                if (itemEachCount.length != group.size()) {
                    itemsCount = 0;
                    itemEachCount = new int[group.size()];
                    for (int i = 0; i < group.size(); i++) {
                        itemsCount = itemsCount + group.get(i).getCaroProductSeeModelList().size() + 2;
                        itemEachCount[i] = itemsCount;
                    }
                }

                RecyclerView.LayoutManager layoutManager = viewDelegate.getRvItems().getLayoutManager();
                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;

                // Picks the first group whose end is at least the first visible position plus 2;
                // with [5, 11] and first visible position 4, 6 exceeds 5 but not 11, so tab 1 is
                // highlighted, and setScrollPosition moves the indicator without selecting the
                // tab, so onTabSelected does not fire.
                for (int i = 0; i < itemEachCount.length; i++) {
                    if ((linearManager.findFirstVisibleItemPosition() + 2) <= itemEachCount[i]) {
                        viewDelegate.getTabBrands().setScrollPosition(i, 0, true);
                        break;
                    }
                }
            }
        });


        viewDelegate.getTabBrands().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The same rebuild as in the scroll listener is needed here because a tab can be
                // tapped before any scroll event has built the table.
                if (itemEachCount.length != group.size()) {
                    itemsCount = 0;
                    itemEachCount = new int[group.size()];
                    for (int i = 0; i < group.size(); i++) {
                        itemsCount = itemsCount + group.get(i).getCaroProductSeeModelList().size() + 2;
                        itemEachCount[i] = itemsCount;
                    }
                }

                RecyclerView.LayoutManager layoutManager = viewDelegate.getRvItems().getLayoutManager();
                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;

                // Tab 0 jumps to the top, and tab i jumps to itemEachCount[i-1], the first row
                // after group i-1; with [5, 11], tab 1 scrolls to position 5, and the length check
                // skips the jump when no groups exist.
                if (tab.getPosition()==0){
                    linearManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                }else if (itemEachCount.length > 0) {
                    linearManager.scrollToPositionWithOffset(itemEachCount[tab.getPosition() - 1], 0);
                }
                // A synthetic ACTION_CANCEL sent to the list ends any touch gesture it is tracking
                // at the moment of the jump.
                viewDelegate.getRvItems().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),SystemClock.uptimeMillis(),MotionEvent.ACTION_CANCEL,0,0,0));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // Reselecting the current tab repeats the same jump, so tapping it again after
                // scrolling away returns to the start of that group.
                if (itemEachCount.length != group.size()) {
                    itemsCount = 0;
                    itemEachCount = new int[group.size()];
                    for (int i = 0; i < group.size(); i++) {
                        itemsCount = itemsCount + group.get(i).getCaroProductSeeModelList().size() + 2;
                        itemEachCount[i] = itemsCount;
                    }
                }

                RecyclerView.LayoutManager layoutManager = viewDelegate.getRvItems().getLayoutManager();
                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;

                if (tab.getPosition()==0){
                    linearManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                }else if (itemEachCount.length > 0)
                    linearManager.scrollToPositionWithOffset(itemEachCount[tab.getPosition() - 1], 0);

                viewDelegate.getRvItems().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),SystemClock.uptimeMillis(),MotionEvent.ACTION_CANCEL,0,0,0));

            }
        });

        // The cart list under the bottom bar works by spec id, and an unselected add button means
        // the limit is reached. Each local change is mirrored to the server as +1 or -1 for that
        // spec when the user is logged in.
        mShoppingCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                int id = view.getId();
                if (id == R.id.iv_add &&!view.isSelected()){
                    showToast(getString(R.string.cant_buy_more));
                }else {
                    ShoppingCartItem shoppingCartItem = (ShoppingCartItem) adapter.getItem(position);
                    if (id == R.id.iv_add) {
                        ShoppingCartManager.getInstance().addCountFormCart(shoppingCartItem.getSpecId(), mStoreId);
                        if (isLogin)
                            shoppingCartRemove(1,shoppingCartItem.getSpecId(),true);
                    }else if (id == R.id.iv_remove) {
                        ShoppingCartManager.getInstance().removeCountBySpecId(shoppingCartItem.getSpecId(), mStoreId);
                        if (isLogin)
                            shoppingCartRemove(-1,shoppingCartItem.getSpecId(),true);
                    }
                }

            }
        });

        // Unlike a tap in the category list, this tab strip only updates brand and category state
        // and does not reload products; the tab tag must hold a Category or the cast fails.
        viewDelegate.getTabCategory().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Category category = (Category) tab.getTag();
                mBrandAdapter.setNewData(category.getBrands());
                mCategoryId = category.getId();
                mBrandId = null;

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Fetches store info, shows it, keeps the phone number for the product adapter, and fills
     * mFreeStarting from the start money when no extra supplied it. It then starts an async query
     * of this store's cart rows and listens for changes. Because onPause removes all listeners and
     * onResume calls this again, each resume creates a fresh query and listener.
     */
    private void getStoreDetail(String storeId){

        apiService.getStoreShowInfo(storeId).compose(
                RxHttpUtil.<HttpDataResponse<StoreInfo>>applyUnitaryTransformer(NewBusinessDetailActivity.this)).
                subscribe(new ProgressSubscriber<HttpDataResponse<StoreInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<StoreInfo> storeInfoHttpDataResponse) {
                        viewDelegate.setStoreDetail(storeInfoHttpDataResponse.getData());
                        phone = storeInfoHttpDataResponse.getData().getPhone();
                        if (mFreeStarting==null) {
                            mFreeStarting =String.valueOf(storeInfoHttpDataResponse.getData().getStartMoney());
                        }
                        mShoppingCartItems = mRealm.where(ShoppingCartItem.class).equalTo("StoreId",mStoreId).findAllAsync();
                        mShoppingCartItems.addChangeListener(new RealmChangeListener<RealmResults<ShoppingCartItem>>() {
                            @Override
                            public void onChange(RealmResults<ShoppingCartItem> element) {
                                // Each cart change refreshes the sheet list, the product rows and
                                // the bottom bar, so all three follow the Realm contents.
                                bottomShoppingCartAdapter.setNewData(element);
                                if (mItemAdapter != null) {
                                    mItemAdapter.notifyDataSetChanged();
                                }
                                if (adapter!=null){
                                    adapter.notifyDataChanged();
                                }
                                System.currentTimeMillis();
                                updateBottomView(element);
                            }
                        });
                    }
                });


    }

    /**
     * Scrolls so that position ends up at the top. Above the visible range smoothScrollToPosition
     * is used directly, and inside it the list scrolls by the child's top offset. Below it,
     * smoothScrollToPosition runs and the target is recorded in mToPosition and mShouldScroll.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // For example, first visible 10 and target 13 give child index 3, whose top pixel
            // offset is the distance scrolled.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    private int mToPosition;
    private boolean mShouldScroll;




    @OnClick({R.id.store_list_title_rl})
    public void hideStoreList() {
        viewDelegate.hideStoreList();
    }

    /**
     * Toggles the cart sheet; a fresh sheet view is inflated on each call but shown only when the
     * sheet is opening, and nothing happens until getStoreDetail has created the cart query.
     */
    @OnClick({R.id.ll_shopping_cart, R.id.tv_buy})
    public void showShoppingCart(final View v) {
        if (mShoppingCartItems == null) {
            return;
        }

        View view = View.inflate(this, R.layout.popup_shopping_item, null);

        if (viewDelegate.getBottomSheetLayout().isSheetShowing()) {
            viewDelegate.getBottomSheetLayout().dismissSheet();
        } else {
            scaleWindow();
            viewDelegate.getBottomSheetLayout().showWithSheetView(view);

        }

        RecyclerView cartPopup   = (RecyclerView) view.findViewById(R.id.cart_rv_popup);

        ViewGroup.LayoutParams lp = cartPopup.getLayoutParams();

        // The list is 60dp per row for up to five rows and 300dp beyond that, so 3 rows give
        // 180dp, 8 rows 300dp and an empty cart 0dp.
        if (mShoppingCartItems.size()>5){
            lp.height = DensityUtil.dip2px(NewBusinessDetailActivity.this,300);
        }else
            lp.height = DensityUtil.dip2px(NewBusinessDetailActivity.this,60*mShoppingCartItems.size());

        cartPopup.setLayoutParams(lp);


        cartPopup.setLayoutManager(new LinearLayoutManager(this));

        // Clearing asks for confirmation, then deletes the store's server cart when logged in,
        // removes the local rows and closes the sheet.
        view.findViewById(R.id.clear_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                new SweetAlertDialog(NewBusinessDetailActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("是否清空购物车？")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();

                                if (isLogin) {
                                        shoppingCartBootm();
                                }

                                ShoppingCartManager.getInstance().removeOrder(mStoreId);

                                viewDelegate.getBottomSheetLayout().dismissSheet();
                            }
                        }).show();
            }
        });

        cartPopup.setAdapter(bottomShoppingCartAdapter);
        bottomShoppingCartAdapter.setNewData(mShoppingCartItems);
        // Sheet rows change the local cart by item id but sync to the server by spec id.
        bottomShoppingCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final ShoppingCartItem shoppingCartItem = (ShoppingCartItem) adapter.getItem(position);
                //剩余数量
                final int count =  shoppingCartItem.getCount();
                final String itemId = shoppingCartItem.getItemId();
                switch (view.getId()) {
                    case R.id.iv_add:

                        // findViewById on the clicked view returns that view itself when the ids
                        // match, so this reads the add button's own selected state set in convert.
                        if (!view.findViewById(R.id.iv_add).isSelected()){
                            showToast(getString(R.string.cant_buy_more));
                        }else {
                            ShoppingCartManager.getInstance().addCount(itemId, mStoreId);
                            if (isLogin)
                                shoppingCartRemove(1,shoppingCartItem.getSpecId(),true);
                        }

                        break;
                    case R.id.iv_remove:
                        ShoppingCartManager.getInstance().removeCount(itemId, mStoreId);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                               if (isLogin) {
                                   // Only this spec is decremented; the store's other rows stay
                                   // in the server cart.
                                   shoppingCartRemove(-1, shoppingCartItem.getSpecId(), true);
                               }
                            }
                        });


                        break;
                }
            }
        });
    }

    ///////缩放视图////

    private void scaleWindow(){
        // Shrinks the content to 90% around its bottom centre over 500 ms and holds that state
        // while the cart sheet is open; closeAnim reverses it, and the instance is stored in
        // animation so onDestroy can cancel it.
        animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);  //后四个参数用于设置围绕着哪个点进行缩放
animation.setDuration(500);//动画的执行时间
        animation.setFillAfter(true);//保持动画结束的状态
        viewDelegate.getContent().setAnimation(animation);
        animation.startNow();
    }
    private void closeAnim(){
        // Grows the content from 90% back to full size around the same pivot; it runs when the
        // sheet is dismissed.
        animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);  //后四个参数用于设置围绕着哪个点进行缩放
        animation.setDuration(500);//动画的执行时间
        animation.setFillAfter(true);//保持动画结束的状态
        viewDelegate.getContent().setAnimation(animation);
        animation.startNow();
    }




    /**
     * The panel state is checked on every move event before normal dispatch, so the sliding
     * layout's touch handling follows the current state, and every event still goes through super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // the sliding layout only takes touches while the panel is expanded
                if(viewDelegate.getmCurrentState() == ShoppingActivityViewDelegate.State.EXPANDED) {
                    viewDelegate.getmLayout().setTouchEnabled(true);
                }
                else
                    viewDelegate.getmLayout().setTouchEnabled(false);
                break;

        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows a grey popup 120 by 120 pixels whose top-left sits 120 pixels above the anchor's
     * on-screen position; it is focusable and closes on outside touches.
     */
    private void showPopUp(View v) {
        LinearLayout layout = new LinearLayout(this);
        layout.setBackgroundColor(Color.GRAY);
        TextView tv = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        tv.setText("I'm a pop -----------------------------!");
        tv.setTextColor(Color.WHITE);
        layout.addView(tv);
        PopupWindow popupWindow =  new PopupWindow(layout, 120, 120);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] -popupWindow.getHeight());
    }



    /**
     * Checkout requires login; without it the login screen opens, and isLogin is refreshed on the
     * next resume.
     */
    @OnClick(R.id.tv_commit)
    public void checkOut() {

        if(isLogin){
            CheckOrderActivity.launch(this,mStoreId);
        }else{
            LoginActivityPresenter.launch(this);
        }

    }



    private void checkShoppingCart() {
        List<ShoppingCartItem> cartItemList = ShoppingCartManager.getInstance().getCartItemList();
        if (cartItemList != null && cartItemList.size() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("items", cartItemList);
        }
    }

    /**
     * Clears after confirmation: the server copy first, which shoppingCartBootm skips when logged
     * out, then the local rows, whose Realm change updates the views.
     */
    @OnClick(R.id.tv_clear)
    public void clearShoppingCart() {
        DialogBuilder.builder(this).content("确定清空购物车？")
                .buildConfirmCancelableDialog().onPositive(new DialogBuilder.ClickCallback() {
            @Override
            public void onClick(@NonNull Dialog dialog, @NonNull DialogBuilder.DialogAction  which) {
                shoppingCartBootm();
                ShoppingCartManager.getInstance().removeOrder(mStoreId);
            }
        }).show();
    }


    /**
     * Loads data that does not depend on login: categories, which chain into products, banners,
     * and ad image preloading. Store details, coupons and the server cart are loaded in onResume
     * instead.
     */
    @Override
    protected void fetchData() {
        super.fetchData();

        fetchCategoryAndBrand();
        fetchBanners();
        downloadAdImg();

    }


    /**
     * Product groups of the current category, one tab each; replaced by getProduct and read by the
     * scroll, tab and child-click handlers.
     */
    List <ProductBean> group = new ArrayList<>();


    /**
     * Loads one category's products in groups, then builds a new grouped adapter, shows it and
     * rebuilds the product tabs from the groups; 20% of the sliding layout's height is passed to
     * the adapter as an int.
     */
    private void getProduct(String categoryid){
        apiService.getProduct(mStoreId,categoryid).compose(
                RxHttpUtil.<HttpDataListResponse<ProductBean>>applyUnitaryTransformer(NewBusinessDetailActivity.this)
        ).subscribe(new ProgressSubscriber<HttpDataListResponse<ProductBean>>(this) {
            @Override
            public void onNextResult(HttpDataListResponse<ProductBean> categoryHttpDataListResponse) {

                group=categoryHttpDataListResponse.getDataList();
                // Emptying the table forces the next scroll or tab event to rebuild it for the new
                // groups, even when the group count is unchanged.
                itemEachCount = new int[]{};


                adapter = new GroupedListAdapter(NewBusinessDetailActivity.this,group,mStoreId,viewDelegate.getRvItems(),name,mFreeStarting,(int) (viewDelegate.getmLayout().getHeight()*0.2),phone);
                viewDelegate.showItems(adapter);
                viewDelegate.setTabBrands(group);
                adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                    @Override
                    public void onChildClick(final GroupedRecyclerViewAdapter adapter, com.dalvonix.mall.base.BaseViewHolder holder, int groupPosition,
                                             final int childPosition) {

                        // The clicked product is looked up by group and child index in the current
                        // group list.
                        final ProductInfo item1 = group.get(groupPosition).getCaroProductSeeModelList().get(childPosition);

                        // These button listeners are set on the clicked holder, and each
                        // setOnClickListener replaces the one set before on the same view.
                        holder.get(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Adding goes through the SKU dialog, whose callback writes the
                                // cart and starts the fly-to-cart animation.
                                if (!v.isSelected()) {
                                    showToast(getString(R.string.cant_buy_more));
                                } else {
                                    ImageView imageView = v.findViewById(R.id.iv_add);
                                    showSkuDialog(item1,imageView,item1.getProductId(),item1.getProductName());
                                    adapter.notifyDataChanged();
                                }
                            }

                        });
                        holder.get(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {



                                // A product with more than one spec is not decremented from the
                                // list and the user is told to use the cart instead; a single-spec
                                // product is decremented locally by product id.
                                if (item1.getCaroSpecModelList().size()>1){
                                    ToastUtil.show("该商品有多个规格，请在购物车处删除");
                                }else {

                                    ShoppingCartManager.getInstance().removeCount(item1.getProductId(), mStoreId);
                                }
                                adapter.notifyDataChanged();
                            }
                        });

                        holder.get(R.id.iv_hint_cart).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                ImageView imageView1 = v.findViewById(R.id.iv_hint_cart);
                                showSkuDialog(item1,imageView1,item1.getProductId(),item1.getProductName());

                                adapter.notifyDataChanged();
                            }
                        });


                    }

                });
            }
        });
    }

    /**
     * Opens a new SKU dialog for the product. When the user confirms a spec and quantity, the
     * quantity is tallied, the animation starts from v, the local cart gains that quantity of the
     * spec, and a logged-in user's server cart gets the same quantity.
     */
    private void showSkuDialog(ProductInfo product, final ImageView v, final String productId, final String productName){
        this.dialog = new ProductSkuDialog(this);
        dialog.setData(product, new ProductSkuDialog.Callback() {
            @Override
            public void onAdded(Sku sku, int quantity) {
                shoppingCartNum += quantity;

                addCart(v);

                ShoppingCartManager.getInstance().addCount(sku, productId, productName, name, mStoreId, mFreeStarting, quantity);

                if (isLogin)
                    shoppingCartRemove(quantity,sku.getProductSpecId(),true);

            }
        });
        dialog.show();
    }


    /**
     * Sends a signed cart change for one spec in this store: count is the signed change (1, -1 or
     * the dialog quantity) and addOrDetele is passed through as given. The service is recreated
     * before each call and the server's message is toasted.
     */
    private void shoppingCartRemove(int count, String id, boolean addOrDetele){
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));

        Map<String, Object> queryMap = new HashMap<>();

        queryMap.put("count", count);
        queryMap.put("productspecid",id);
        queryMap.put("addOrDetele",addOrDetele);
        queryMap.put("storeid",mStoreId);

        apiService = ServiceCreator.createService(ApiService.class);
        apiService.addOrDelCart(caroSignModel,queryMap).compose(RxHttpUtil.
                <HttpResponse>applyUnitaryTransformer(new CaroMainActivity())
        ).subscribe(new ProgressSubscriber<HttpResponse>(
                this
        ) {
            @Override
            public void onNextResult(HttpResponse httpResponse) {
                ToastUtil.show(httpResponse.getErrMsg());
            }
        });


    }


    /**
     * Loads the categories; a non-empty list fills and shows the category adapter and loads the
     * first category's products, while an empty or null list changes nothing.
     */
    private void fetchCategoryAndBrand() {
        apiService.getCategories(mStoreId).compose(RxHttpUtil.<HttpDataListResponse<Category>>applyUnitaryTransformer(NewBusinessDetailActivity.this)).
                subscribe(new ProgressSubscriber<HttpDataListResponse<Category>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<Category> categoryHttpDataListResponse) {
                        List<Category> dataList = categoryHttpDataListResponse.getDataList();
                        if (dataList != null && dataList.size() > 0) {
                            categoryAdapter.setNewData(dataList);

                                viewDelegate.showCategory(categoryAdapter);
                            getProduct(dataList.get(0).getId());

                        }
                    }
                });
    }


    private Pager mPager;

    /**
     * Runs on every return to the screen: it restarts banner paging, reloads store details and
     * with them the cart listener, and refreshes the login state. When logged in, it also reloads
     * coupons and replaces the local cart with the server's.
     */
    @Override
    protected void onResume() {
        super.onResume();

        viewDelegate.startTurning();
        getStoreDetail(mStoreId);
        isLogin = UserManager.getInstance().isLogined();


        if (isLogin) {
            getDiscount();
            upDateShoppingCart();
        }

    }

    /**
     * Stops banner paging and detaches the cart listener, which getStoreDetail creates again on
     * resume, so cart changes made elsewhere reach this screen's views only after it resumes.
     */
    @Override
    protected void onPause() {
        super.onPause();

        viewDelegate.stopTurning();
        if (mShoppingCartItems != null) {
            mShoppingCartItems.removeAllChangeListeners();
        }
    }


    /**
     * Merges the locally cached banners with the network list, and each emission replaces what is
     * shown. Only network lists are written back to Realm, replacing every stored Banner. Errors
     * from either source are ignored.
     */
    private void fetchBanners() {
        Observable.merge(getBannersFromCache(), getBannersFromNet()).compose(RxHttpUtil.<List<Banner>>applyUnitaryTransformer(this)).
                subscribe(new Observer<List<Banner>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final List<Banner> banners) {
                        mBanners = banners;
                        viewDelegate.showBanners(banners);
                        viewDelegate.getBanner().setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The click reads the latest emitted list, so positions follow the
                                // banners shown last; banners whose link id passes the check open
                                // the item detail screen with the store id, the minimum and a
                                // from-main flag.
                                if (mBanners != null) {
                                    Banner banner = mBanners.get(position);

                                    if (!TextUtils.isEmpty(banner.getLinkId()) && !banner.getLinkId().equals("00000000-0000-0000-0000-000000000000")) {
                                        Map<String, Object> extraMap = new HashMap<>();
                                        extraMap.put("key_id", banner.getLinkId());
                                        extraMap.put(KEY_STORE_ID, mStoreId);
                                        extraMap.put(KEY_FREESTARTING,mFreeStarting);
                                        extraMap.put("key_is_from_main", true);
                                        launch(ItemDetailActivity.class, NewBusinessDetailActivity.this, extraMap);
                                    }
                                }
                            }
                        });

                        // The cache source emits a RealmList while the network source emits a
                        // plain list, so this type test tells the two apart and writes back only
                        // network data.
                        if (!(banners instanceof RealmList)) {
                            mRealm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.delete(Banner.class);
                                    realm.copyToRealm(banners);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Preloads every stored ad page image into Glide's cache; it does nothing when no version
     * record or ad wrapper is stored.
     */
    private void downloadAdImg() {
        BaseDataVersion baseDataVersion = mRealm.where(BaseDataVersion.class).findFirst();
        if (baseDataVersion != null) {
            AppAdPageWrapper appAdPageWrapper = baseDataVersion.getAppAdPageWrapper();
            if (appAdPageWrapper != null) {
                RealmList<AppAdPage> appAdPages = appAdPageWrapper.getList();

                for (AppAdPage appAdPage : appAdPages) {
                    Glide.with(this).load(appAdPage.getImgUrl()).preload();
                }
            }
        }
    }

    /**
     * Requests banners of type 0 and re-emits the response's list as a single item followed by
     * completion.
     */
    private Observable<List<Banner>> getBannersFromNet() {
        return apiService.getBannersForType(0).flatMap(new Function<HttpDataListResponse<Banner>, ObservableSource<
                List<Banner>>>() {
            @Override
            public ObservableSource<List<Banner>> apply(final HttpDataListResponse<Banner> bannerHttpDataListResponse) throws Exception {
                return Observable.create(new ObservableOnSubscribe<List<Banner>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<Banner>> subscriber) throws Exception {
                        subscriber.onNext(bannerHttpDataListResponse.getDataList());
                        subscriber.onComplete();
                    }
                });
            }
        });
    }

    /**
     * Opens its own Realm instance and copies all stored banners out as unmanaged objects, so they
     * stay usable after the instance closes; they are emitted wrapped in a RealmList.
     */
    private Observable<RealmList<Banner>> getBannersFromCache() {
        return Observable.create(new ObservableOnSubscribe<RealmList<Banner>>() {
            @Override
            public void subscribe(ObservableEmitter<RealmList<Banner>> subscriber) throws Exception {
                RealmList<Banner> all = new RealmList<>();
                Realm realm = Realm.getDefaultInstance();
                List<Banner> banners = realm.copyFromRealm(realm.where(Banner.class).findAll());
                all.addAll(banners);
                subscriber.onNext(all);
                subscriber.onComplete();
                realm.close();
            }
        });
    }


    /**
     * Reused buffer for each animation frame's point on the curve.
     */
    private float[] mCurrentPosition = new float[2];

    /**
     * Animates a 50 by 50 cart icon from the tapped view to the cart button inside the bottom bar
     * layout, then removes it. All coordinates are made relative to rl by subtracting its window
     * position.
     */
    public void addCart(final ImageView iv) {

        rl = viewDelegate.getLl_shopping();
        cart = viewDelegate.getShoppingCart();


        //使用动画后再移除

        final ImageView goods = new ImageView(this);
        goods.setImageDrawable(getResources().getDrawable(R.drawable.icon_cart));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(50, 50);
        rl.addView(goods, params);

        int[]parentLocation =new int[2];
        rl.getLocationInWindow(parentLocation);


        int startLoc[] = new int[2];
        iv.getLocationInWindow(startLoc);

        int endLoc[] = new int[2];
        cart.getLocationInWindow(endLoc);


        // 开始掉落的商品的起始点：
        float startX = startLoc[0] - parentLocation[0] + iv.getWidth() / 2-20;
        // The icon starts 20 pixels up and left of the view's centre; a view at relative x 300 and
        // 40 wide gives startX 300 + 20 - 20 = 300.
        float startY = startLoc[1] - parentLocation[1] + iv.getHeight() / 2-20;

        // 商品掉落后的终点坐标：购物车起始点-父布局起始点+购物车图片的1/5

        float toX = endLoc[0] -parentLocation[0]+cart.getWidth()/5;
        float toY = endLoc[1] -parentLocation[1];


        Path path = new Path();
        path.moveTo(startX, startY);


        // The first control point equals the start, and the second lies 250 to the left and 450
        // above it, so the icon arcs up and left before falling to the cart.
        path.cubicTo((float) startX, (float) startY, (float) (startX - 250), (float) (startY - 450), (float) toX, (float) toY);

        final PathMeasure mPathMeasure = new PathMeasure(path, false);


        // 属性动画
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        // The duration grows with the vertical distance: startY 400, toY 1600 and endLoc[1] 1650
        // give f = 1200 / (1600 - 600) = 1.2, so 500 * 2.2 = 1100 ms; endLoc[1]/3 is integer
        // division.
        float f = (toY - startY) / (toY - (50+endLoc[1]/3));
        valueAnimator.setDuration((long) (500*(1+f)));


// 匀速线性插值器
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当插值计算进行时，获取中间的每个值
                // 这里这个值是中间过程中的曲线长度（下面轨迹长度的某个比例）
                float value = (Float) animation.getAnimatedValue();

                // getPosTan writes the point at this distance along the curve into
                // mCurrentPosition; the point is used directly as the translation because the
                // curve is built in rl's coordinates.
                mPathMeasure.getPosTan(value, mCurrentPosition, null);


                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);

            }
        });
        valueAnimator.start();

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The temporary icon is taken out of rl when the animation ends.
                rl.removeView(goods);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });



    }

    /**
     * Back closes the cart sheet first, then lets getIwHelper().handleBackPressed() consume the
     * press, and only after that leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (viewDelegate.getBottomSheetLayout().isSheetShowing()) {
            viewDelegate.getBottomSheetLayout().dismissSheet();
        } else
            if (!viewDelegate.getIwHelper().handleBackPressed()) {
                super.onBackPressed();
            }

    }


    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of this screen in the task to the
     * front instead of creating another. This overload sends no name or minimum, so the minimum
     * comes from getStoreDetail.
     */
    public static void launch(Context from, String id) {
        Intent launcher = new Intent(from, NewBusinessDetailActivity.class);
        launcher.putExtra(KEY_STORE_ID, id);
        launcher.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        from.startActivity(launcher);
    }


    public static void launch(Context from, String id,String name,String freeStarting) {
        Intent launcher = new Intent(from, NewBusinessDetailActivity.class);
        launcher.putExtra(KEY_STORE_ID, id);
        launcher.putExtra(KEY_STORE_NAME,name);
        launcher.putExtra(KEY_FREESTARTING,freeStarting);
        launcher.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        from.startActivity(launcher);
    }

    /**
     * Builds a one-entry list holding the item's product id and cart count, falling back to the
     * given id and 0 when the item is not in this store's cart.
     */
    private List<Map<String, Object>> updataShopCartItem(String itemId) {
        List<Map<String, Object>> itemList = new ArrayList<>();
        ShoppingCartItem shoppingCartItemItem = ShoppingCartManager.getInstance().getItem(mStoreId, itemId);
        Map<String, Object> item = new HashMap<>();
        item.put("product_id", shoppingCartItemItem != null ? shoppingCartItemItem.getItemId() : itemId);
        item.put("count", shoppingCartItemItem != null ? shoppingCartItemItem.getCount() : 0);
        itemList.add(item);
        return itemList;
    }

    /**
     * Cleared whenever a category is chosen in the category list.
     */
    List<AllItem> groups = new ArrayList<>();


    /**
     * Deletes this store's whole server cart for a logged-in user and toasts the reply; the
     * callers remove the local rows separately.
     */
    private void shoppingCartBootm() {
        if (isLogin) {
            CaroSignModel caroSignModel = new CaroSignModel();
            Map<String, String> signMap = SignUtil.getSignMap();
            caroSignModel.setSignature(signMap.get("signature"));
            caroSignModel.setTimestamp(signMap.get("timestamp"));
            caroSignModel.setUserid(signMap.get("userid"));
            apiService.deleteByStoreId(caroSignModel, mStoreId).compose(
                    RxHttpUtil.<HttpResponse>applyUnitaryTransformer(new CaroMainActivity())
            ).
                    subscribe(new ProgressSubscriber<HttpResponse>(NewBusinessDetailActivity.this) {
                        @Override
                        public void onNextResult(HttpResponse httpResponse) {
                            ToastUtil.show(httpResponse.getErrMsg());
                        }
                    });
        }
    }

    /**
     * Makes the server cart authoritative for this store: on success the local rows are removed
     * and every server item is added back with the store name and minimum. Each local write fires
     * the Realm listener, which redraws the lists and the bottom bar.
     */
    private void upDateShoppingCart(){
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));

        apiService
                .queryCartByStoreId(caroSignModel, mStoreId)
                .compose(RxHttpUtil.< HttpDataListResponse<CartItems>>applyUnitaryTransformer(
                        this
                )).subscribe(new ProgressSubscriber<HttpDataListResponse<CartItems>>(
                this
        ) {
            @Override
            public void onNextResult(HttpDataListResponse<CartItems> shoppingCartItemHttpDataListResponse) {

                ShoppingCartManager.getInstance().removeOrder(mStoreId);
                // An empty server cart leaves the local cart empty after the removal above.
                if (shoppingCartItemHttpDataListResponse.getDataList().size() > 0) {
                    List<CartItems> items = shoppingCartItemHttpDataListResponse.getDataList();
                    for (int i = 0; i < items.size(); i++) {
                        ShoppingCartManager.getInstance().addCount(
                                items.get(i), name, mFreeStarting
                        );
                    }
                }

            }
        });



    }

}
