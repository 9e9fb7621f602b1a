/*
 * Shows one store's storefront: banners, category and brand tabs, a grouped product list, and a
 * bottom bar plus bottom-sheet cart backed by Realm. Launch extras supply the store id, name and
 * minimum order. initViewData opens an async Realm query on this store's cart rows, and its change
 * listener refreshes the popup cart, the product lists and the checkout bar whenever
 * ShoppingCartManager edits those rows. fetchData loads the categories and then the items of the
 * first category into groups; the brand tabs find their scroll positions through the cumulative
 * itemEachCount table built from groups. Pausing stops the banner and, for a logged-in user,
 * uploads this store's cart.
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
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.bean.Pager;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ArithUtils;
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
import com.dalvonix.mall.bean.Brand;
import com.dalvonix.mall.bean.CartItem;
import com.dalvonix.mall.bean.Category;
import com.dalvonix.mall.bean.Item;
import com.dalvonix.mall.bean.ProductBean;
import com.dalvonix.mall.bean.RuleBean;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.bean.StoreItemAndBrandBean;
import com.dalvonix.mall.delegate.ShoppingActivityViewDelegate;
import com.dalvonix.mall.util.DensityUtil;
import com.dalvonix.mall.view.BackgroundDarkPopupWindow;
import com.dalvonix.mall.view.sweetalert.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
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
 * Screen controller over ShoppingActivityViewDelegate: the delegate owns the views, and this class
 * feeds them data and handles their clicks and touches.
 */
public class BusinessDetailActivity extends BaseActivityPresenter<ShoppingActivityViewDelegate> {
    public static final String TAG = "BusinessDetailActivity";

    /**
     * Intent extra keys read back in initViewData. KEY_FREESTARTING carries the store minimum as
     * text, which updateBottomView parses with Double.valueOf.
     */
    public static final String KEY_STORE_ID = "key_store_id";
    public static final String KEY_STORE_NAME = "key_store_name";
    public static final String KEY_FREESTARTING = "freeStarting";

    private ItemAdapter mItemAdapter;
    private BrandAdapter mBrandAdapter;
    private CategoryAdapter categoryAdapter;

    private ShoppingCartAdapter mShoppingCartAdapter;
    private StoreListAdapter mStoreListAdapter;

    private List<Banner> mBanners;
    private String mStoreId;
    /**
     * Current category and brand filter. Category clicks, brand clicks and fetchItems all set
     * them; mBrandId is null when no brand is chosen.
     */
    private String mCategoryId;
    private String mBrandId;
    private String name;

    private String[] StoreIdList;
    List<String> StoreList;

    private Pager mPager;

    private boolean mShouldScroll;
    private int mToPosition;

    /**
     * Live async query of cart rows whose StoreId equals mStoreId. Its change listener drives
     * every cart view, and onDestroy removes that listener.
     */
    private RealmResults<ShoppingCartItem> mShoppingCartItems;
    private RealmResults<ShoppingCartItem> popupShoppingCartItems;

    BackgroundDarkPopupWindow shoppingCartPopup;

    /**
     * Store minimum order from the launch extra, as text. updateBottomView uses it only when the
     * cart has no rows.
     */
    private String mFreeStarting;


    /**
     * Opens the screen with only a store id, so the name and minimum stay null: the title is set
     * from null and updateBottomView falls back to a 0 minimum. FLAG_ACTIVITY_REORDER_TO_FRONT
     * brings an existing instance of this activity in the task to the front instead of creating a
     * new one.
     */
    public static void launch(Context context, String store_id) {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra(KEY_STORE_ID, store_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Full launch with the name and minimum. The minimum must be numeric text, because
     * updateBottomView parses it.
     */
    public static void launch(Context context, String store_id, String storeName, String freeStarting) {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra(KEY_STORE_ID, store_id);
        intent.putExtra(KEY_STORE_NAME, storeName);
        intent.putExtra(KEY_FREESTARTING, freeStarting);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Cart icon and the frame that holds the flying ball. addCart reads both from the delegate on
     * each call.
     */
    ImageView cart;
    private int centerPath = 800;
    FrameLayout rl;

    /**
     * Running total and its per-group prefix table. itemEachCount[i] sums each group's item count
     * plus 2 over groups 0 to i; groups of 3 and 4 items give {5, 11}. An empty array marks the
     * table stale, and the scroll and tab listeners rebuild it whenever its length differs from
     * groups.size().
     */
    private int itemsCount = 0;
    int[] itemEachCount = {};

    DiscountRulesForStoreAdapter discountRulesAdapter;
    BaseQuickAdapter discountRulesHorizontalAdapter;

    @Override
    protected Class<ShoppingActivityViewDelegate> getDelegateClass() {
        return ShoppingActivityViewDelegate.class;
    }

    @OnClick(R.id.toolbar_back)
    public void goBack() {
        finish();
    }


    /**
     * Reads the launch extras, builds the brand, category and cart adapters with no data, titles
     * the screen, and starts watching this store's cart rows. It ends with getDiscount, which also
     * starts the store-detail request.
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
        // findAllAsync returns at once with empty results. Rows arrive on a later looper pass and
        // trigger the change listener below.
        mShoppingCartItems = mRealm.where(ShoppingCartItem.class).equalTo("StoreId",mStoreId).findAllAsync();

        // Runs after the async load and after every later change to this store's cart rows. It
        // refreshes the popup list, both product lists (when they exist) and the bottom bar, so
        // cart edits anywhere on this screen show up here.
        mShoppingCartItems.addChangeListener(new RealmChangeListener<RealmResults<ShoppingCartItem>>() {
            @Override
            public void onChange(RealmResults<ShoppingCartItem> shoppingCartItemList) {
                bottomShoppingCartAdapter.setNewData(shoppingCartItemList);
                if (mItemAdapter != null) {
                    mItemAdapter.notifyDataSetChanged();
                }
                if (adapter != null){
                    adapter.notifyDataChanged();
                }
                updateBottomView(shoppingCartItemList);
            }
        });
        // Peek-on-dismiss is turned on only when this store is already stored in Realm; otherwise
        // the sheet keeps the delegate's setting.
        Store storeSelected = mRealm.where(Store.class).equalTo("id", mStoreId).findFirst();
        if (storeSelected != null) {
            viewDelegate.getBottomSheetLayout().setPeekOnDismiss(true);
        }
        getDiscount();
    }

    @OnClick(R.id.shoppingcart_discount)
    public void goToSelectDiscont(){
        SelectDiscountRulesActivity.launch(this, mStoreId);
    }

    @OnClick(R.id.store_search)
    public void storeSearch(){
        SearchProductForBusinessActivity.launch(this, mStoreId, mFreeStarting,name);
    }

    /**
     * Attaches both discount adapters with no data. The horizontal one gets a text view shown
     * while it holds no rules. Then the store-detail request starts.
     */
    private void getDiscount() {
        discountRulesAdapter = new DiscountRulesForStoreAdapter(null);
        viewDelegate.getDiscountRv().setAdapter(discountRulesAdapter);
        discountRulesHorizontalAdapter = new BaseQuickAdapter<RuleBean, BaseViewHolder>(R.layout.item_horizontal_discount) {
            @Override protected void convert(BaseViewHolder helper, RuleBean item) {

            }
        };
        TextView emptyViewHorizontal = new TextView(this);
        emptyViewHorizontal.setText("    该商家暂无优惠券活动");
        // setHeight takes pixels, so this row is 120 px tall whatever the screen density.
        emptyViewHorizontal.setHeight(120);
        emptyViewHorizontal.setTextColor(getResources().getColor(R.color.text_color));
        discountRulesHorizontalAdapter.setEmptyView(emptyViewHorizontal);
        viewDelegate.getStoreDiscountHrl().setAdapter(discountRulesHorizontalAdapter);

        getStoreDetail(mStoreId);
    }

    @OnClick(R.id.img_shoppingcart_bottom)
    public void ToBottom(){
        viewDelegate.srcollToBottom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShoppingCartItems != null) {
            mShoppingCartItems.removeAllChangeListeners();
        }
    }

    /**
     * Recomputes the bottom bar from this store's cart rows: whether the commit button is enabled
     * and what it says, the total quantity, and the total price in cents.
     */
    private void updateBottomView(RealmResults<ShoppingCartItem> shoppingCartItemList) {
        // Prices are summed in cents; mPrice divides by 100 to compare against the yuan minimum.
        // For example, 2550 cents becomes 25.5.
        int totalPrice = (int)shoppingCartItemList.where().sum("totalPrice").intValue();
        String mStarting;
        // The first cart row's minimum takes precedence over the launch extra, so the extra counts
        // only when the cart has no rows.
        if (shoppingCartItemList.size() > 0){
              mStarting = shoppingCartItemList.get(0).getFreeStarting();
        }else {
            mStarting = mFreeStarting;
        }
        // Without a minimum (the one-argument launch, and the cart rows it adds) the minimum is 0.
        if (mStarting == null){
            mStarting = "0";
        }
        // A non-empty cart enables checkout here; the branches below may override that.
        viewDelegate.setCommitEnabled(!shoppingCartItemList.isEmpty());
        Double mPrice = (double) totalPrice / 100;
        // mStarting must be numeric text. Double.valueOf throws on unparsable input.
        Double mStating = Double.valueOf(mStarting);
        // The shortfall is the store minimum minus the cart total in yuan, rounded to the fen. Any
        // positive gap disables checkout, even when the emptiness check enabled it.
        if (0 < mStating - mPrice){
            // Example: a minimum of 20 and a total of 1550 cents give 15.5 yuan, a gap of 4.5, and
            // the label 差¥4.5起送.
            viewDelegate.setCommitEnabled(false);
            viewDelegate.getmBtnCommit().setText("差¥"+Math.round(100 * (mStating - mPrice)) / 100.0 + "起送");
            viewDelegate.getmBtnCommit().setTextSize(15);
        }else if(mStating.doubleValue() == mStating.doubleValue() - mPrice){
            viewDelegate.getmBtnCommit().setText("起送" + mStarting + "元");
            viewDelegate.getmBtnCommit().setTextSize(15);
        }else {
            // Here the total meets or passes the minimum, for example 2550 cents against 20, so
            // checkout is enabled with the larger label.
            viewDelegate.setCommitEnabled(true);
            viewDelegate.getmBtnCommit().setText("去结算 ▶");
            viewDelegate.getmBtnCommit().setTextSize(18);
        }

        // Quantity sums the count column, not the rows: two rows with counts 2 and 3 show 5.
        viewDelegate.showQuantity((int)shoppingCartItemList.where().sum("count").intValue());
        viewDelegate.showTotalPrice(totalPrice);
    }

    /**
     * Adapter of the bottom-sheet cart list. The Realm listener and showShoppingCart both feed it
     * the live cart rows.
     */
    BaseQuickAdapter<ShoppingCartItem, BaseViewHolder> bottomShoppingCartAdapter;

    @SuppressLint("NewApi")
    @Override
    protected void bindEventListener() {
        super.bindEventListener();

        bottomShoppingCartAdapter = new BaseQuickAdapter<ShoppingCartItem, BaseViewHolder>(R.layout.popup_shopping_cart_item, mShoppingCartItems) {
            @Override
            protected void convert(BaseViewHolder helper, ShoppingCartItem item) {

                // Quantity and limit come from ShoppingCartManager for the row's item and store,
                // not from the row itself.
                int itemQuantity = ShoppingCartManager.getInstance().getItemCount(item.getItemId(), item.getStoreId());
                int maxBuy = ShoppingCartManager.getInstance().getItemMaxBuy(item.getItemId(), item.getStoreId());

                ImageView ivAdd = helper.getView(R.id.iv_add);

                // The selected state of the add button means one more may be added. A positive
                // limit of 3 with 3 in the cart leaves it unselected; a limit of 0 or less always
                // selects it. The click handlers gate on this state.
                if (maxBuy > 0){
                    ivAdd.setSelected(itemQuantity < maxBuy ? true : false);
                }else {
                    ivAdd.setSelected(true);
                }

                helper
                        .setText(R.id.name, item.getName())
                        .setText(R.id.tv_buy_num, String.valueOf(item.getCount()))
                        .setText(R.id.price, "¥"+ ArithUtils.getPriceInYuan(item.getPriceSale())+"  X" + String.valueOf(item.getCount()));
                // These child clicks reach the listener that showShoppingCart installs.
                helper.addOnClickListener(R.id.iv_remove).addOnClickListener(R.id.iv_add);

            }
        };

        // Picking a category marks it selected, swaps in its brands, drops any brand filter and
        // reloads the items for that category.
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Category category = (Category) adapter.getData().get(position);
                categoryAdapter.setCategorySelected(category.getId());
                categoryAdapter.notifyDataSetChanged();
                mBrandAdapter.setNewData(category.getBrands());
                mCategoryId = category.getId();
                mBrandId = null;
                // Emptying groups first means the tab table is rebuilt from the new groups once
                // fetchItems replaces them.
                groups.clear();
                fetchItems(mCategoryId);

            }
        });

        // Picking a brand marks it selected and reloads the items, with or without the brand
        // filter.
        mBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Brand brand = (Brand) adapter.getData().get(position);
                mBrandAdapter.setBrandIdSelected(brand.getId());
                mBrandAdapter.notifyDataSetChanged();
                // A brand with an empty id sets mBrandId to null and fetches by category alone.
                if ("".equals(brand.getId())) {
                    mBrandId = null;
                    fetchItems(mCategoryId);
                } else {
                    mBrandId = brand.getId();
                    fetchItems(mCategoryId, mBrandId);
                }

            }
        });

        // Keeps the brand tabs in step with scrolling: the selected tab is the group that holds
        // the first visible row.
        viewDelegate.getRvItems().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滚动时，TabLayout跟着改变选项卡
                if (itemEachCount.length != groups.size()) {
                    itemsCount = 0;
                    itemEachCount = new int[groups.size()];
                    for (int i = 0; i < groups.size(); i++) {
                        itemsCount = groups.get(i).getItems().size() + 2 + itemsCount;
                        itemEachCount[i] = itemsCount;
                    }
                }

                RecyclerView.LayoutManager layoutManager = viewDelegate.getRvItems().getLayoutManager();
                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;

                for (int i = 0; i < itemEachCount.length; i++) {
                    // Picks the first group whose running total reaches the first visible position
                    // plus 2. With {5, 11}, a first visible position of 2 selects tab 0 (4 <= 5),
                    // and 4 selects tab 1 (6 > 5, 6 <= 11).
                    if (linearManager.findFirstVisibleItemPosition() + 2 <= itemEachCount[i]) {
                        viewDelegate.getTabBrands().setScrollPosition(i, 0, true);
                        break;
                    }
                }
            }
        });

        //点击TabLayout，列表跟着改变位置
        viewDelegate.getTabBrands().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab newItem) {
                // Same stale check as the scroll listener, so a tab tapped before any scroll still
                // has a table.
                if (itemEachCount.length != groups.size()) {
                    itemsCount = 0;
                    itemEachCount = new int[groups.size()];
                    for (int i = 0; i < groups.size(); i++) {
                        itemsCount = groups.get(i).getItems().size() + 2 + itemsCount;
                        itemEachCount[i] = itemsCount;
                    }
                }

                RecyclerView.LayoutManager layoutManager = viewDelegate.getRvItems().getLayoutManager();
                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;

                // Tab 0 scrolls to the top; tab i scrolls to itemEachCount[i - 1], where group i
                // begins. With {5, 11}, tab 1 scrolls to position 5.
                if (newItem.getPosition() == 0) {
                    linearManager.scrollToPositionWithOffset(newItem.getPosition(), 0);
                } else {
                    linearManager.scrollToPositionWithOffset(itemEachCount[newItem.getPosition() - 1], 0);
                }

                // A synthetic cancel ends any touch gesture the list is handling, so the jump is
                // not fought by an in-progress drag.
                viewDelegate.getRvItems().dispatchTouchEvent(
                        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab newItem) {
                // Does the same as onTabSelected, so tapping the current tab scrolls back to the
                // start of its group.
                if (itemEachCount.length != groups.size()) {
                    itemsCount = 0;
                    itemEachCount = new int[groups.size()];
                    for (int i = 0; i < groups.size(); i++) {
                        itemsCount = groups.get(i).getItems().size() + 2 + itemsCount;
                        itemEachCount[i] = itemsCount;
                    }
                }

                RecyclerView.LayoutManager layoutManager = viewDelegate.getRvItems().getLayoutManager();
                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;

                if (newItem.getPosition() == 0) {
                    linearManager.scrollToPositionWithOffset(newItem.getPosition(), 0);
                } else {
                    linearManager.scrollToPositionWithOffset(itemEachCount[newItem.getPosition() - 1], 0);
                }

                viewDelegate.getRvItems().dispatchTouchEvent(
                        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
            }
        });

        // Child clicks from the cart adapter shown by showCartItem change counts through
        // ShoppingCartManager; the Realm listener then redraws every view.
        mShoppingCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // An unselected add button means the limit is reached, so the tap only shows a
                // toast.
                if (viewId == R.id.iv_add && !view.isSelected()){
                    showToast(getString(R.string.cant_buy_more));
                }else {
                    ShoppingCartItem shoppingCartItem = (ShoppingCartItem) adapter.getItem(position);
                    if (viewId == R.id.iv_add) {
                        ShoppingCartManager.getInstance().addCount(shoppingCartItem.getItemId(), mStoreId);
                    } else if (viewId == R.id.iv_remove) {
                        ShoppingCartManager.getInstance().removeCount(shoppingCartItem.getItemId(), mStoreId);
                    }
                }
            }
        });

        // A category tab works like a category list click, but groups are not cleared first and
        // the category adapter's selection is left as it is.
        viewDelegate.getTabCategory().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each category tab's tag must hold its Category, or the cast fails.
                Category category = (Category) tab.getTag();
                mBrandAdapter.setNewData(category.getBrands());
                mCategoryId = category.getId();
                mBrandId = null;
                fetchItems(mCategoryId);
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
     * Loads the store record and hands it to the delegate when the response arrives.
     */
    private void getStoreDetail(String storeId){
        apiService.getStore(storeId, 10)
                .compose(RxHttpUtil.<HttpDataResponse<Store>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<Store>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<Store> storeHttpDataListResponse) {
                        viewDelegate.setStoreDetail(storeHttpDataListResponse.getData());
                    }
                });
    }

    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @OnClick(R.id.all_store_list)
    public void hideStoreList() {
        viewDelegate.hideStoreList();
    }

    @OnClick({R.id.shopping_cart, R.id.shopping})

    public void showShoppingCart(View view) {
        // The page is scrolled to the top before the sheet opens or closes.
        viewDelegate.srcollToTop();
        final View popupView = View.inflate(this, R.layout.popup_shopping_item, null);

        if (viewDelegate.getBottomSheetLayout().isSheetShowing()) {
            viewDelegate.getBottomSheetLayout().dismissSheet();
        } else {
            viewDelegate.getBottomSheetLayout().showWithSheetView(popupView);
        }
        RecyclerView cartPopup = popupView.findViewById(R.id.cart_rv_popup);
        ViewGroup.LayoutParams lp = cartPopup.getLayoutParams();
        // The list grows by 60 dp per row and is capped at 300 dp once there are more than 5 rows:
        // 3 rows give 180 dp, 6 or more give 300 dp.
        if (mShoppingCartItems.size() > 5) {
            lp.height = DensityUtil.dip2px(this, 300);
        } else {
            lp.height = DensityUtil.dip2px(this, 60 * mShoppingCartItems.size());
        }

        cartPopup.setLayoutParams(lp);
        cartPopup.setLayoutManager(new LinearLayoutManager(this));


        // The popup's clear button confirms first, then removes this store's order and closes the
        // sheet.
        popupView.findViewById(R.id.clear_cart).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new SweetAlertDialog(BusinessDetailActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("是否清空购物车？")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                                // removeOrder takes this store's id, unlike clearShoppingCart,
                                // which clears the whole cart with clear().
                                ShoppingCartManager.getInstance().removeOrder(mStoreId);
                                viewDelegate.getBottomSheetLayout().dismissSheet();
                            }
                        })
                        .show();
            }
        });

        // The same adapter instance is reused across popups; it is attached to this popup's list
        // and reset to the live rows.
        cartPopup.setAdapter(bottomShoppingCartAdapter);
        bottomShoppingCartAdapter.setNewData(mShoppingCartItems);
        // Each call replaces the child-click listener, so only the newest popup's handler stays
        // set.
        bottomShoppingCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShoppingCartItem shoppingCartItem = (ShoppingCartItem) adapter.getItem(position);
                int viewId = view.getId();

                if (viewId == R.id.iv_add) {
                    // The add button's selected state set in convert decides whether one more may
                    // be added.
                    if (view.isSelected()){
                        ShoppingCartManager.getInstance().addCount(shoppingCartItem.getItemId(), mStoreId);
                    }else {
                        showToast(getString(R.string.cant_buy_more));
                    }

                } else if (viewId == R.id.iv_remove) {
                    ShoppingCartManager.getInstance().removeCount(shoppingCartItem.getItemId(), mStoreId);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (viewDelegate.getmCurrentState() == ShoppingActivityViewDelegate.State.EXPANDED) {
                    viewDelegate.getmLayout().setTouchEnabled(true);
                }else {
                    viewDelegate.getmLayout().setTouchEnabled(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void showPopUp(View parent) {
        LinearLayout layout = new LinearLayout(this);
        layout.setBackgroundColor(Color.GRAY);
        TextView tv = new TextView(this);
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setText("I\'m a pop -----------------------------!");
        tv.setTextColor(Color.WHITE);
        layout.addView(tv);
        final PopupWindow popupWindow = new PopupWindow(layout, 120,
                120);
        //如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1]
                - popupWindow.getHeight());
    }


    @OnClick(R.id.check_out)
    public void checkOut() {
        if (UserManager.getInstance().isLogined()) {
            CheckOrderActivity.launch(this, mStoreId);
        } else {
            LoginActivityPresenter.launch(this);
        }
    }

    private void checkShoppingCart() {
        List<ShoppingCartItem> shoppingCartItems = ShoppingCartManager.getInstance().getCartItemList();
        if (shoppingCartItems != null && shoppingCartItems.size() > 0) {
            Map<String, Object> queryMap = new HashMap<>();
            queryMap.put("items", shoppingCartItems);
        }

    }

    @OnClick(R.id.clear_cart)
    public void clearShoppingCart() {
        DialogBuilder.builder(this)
                .content("确定清空购物车？")
                .buildConfirmCancelableDialog()
                .onPositive(new DialogBuilder.ClickCallback() {
                    @Override
                    public void onClick(@NonNull Dialog dialog, @NonNull DialogBuilder.DialogAction which) {
                        ShoppingCartManager.getInstance().clear();
                    }
                })
                .show();
    }

    @Override
    protected void fetchData() {
        super.fetchData();
        fetchCategoryAndBrand();
        fetchBanners();
        downloadAdImg();

    }

    /**
     * Loads the store's categories with their brands. A non-empty result fills the category views
     * and fetches the first category's items.
     */
    private void fetchCategoryAndBrand() {
        apiService.getCategoriesAndBrands(mStoreId, 3, "")
                .compose(RxHttpUtil.<HttpDataListResponse<Category>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<Category>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<Category> categoryHttpDataListResponse) {
                        List<Category> categories = categoryHttpDataListResponse.getDataList();
                        // A null or empty list leaves the category views and item list untouched.
                        if (categories != null && categories.size() > 0) {
                            viewDelegate.showCategory(categories);
                            categoryAdapter.setNewData(categories);
                            // The delegate receives both the raw list and the adapter through its
                            // two showCategory overloads.
                            viewDelegate.showCategory(categoryAdapter);
                            // 默认请求第一个category下的商品项
                            fetchItems(categories.get(0).getId());
                        }

                    }
                });


    }



    @Override
    protected void onResume() {
        super.onResume();
        // Banner auto-turning runs only while the screen is resumed.
        viewDelegate.startTurning();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewDelegate.stopTurning();
        // Every pause uploads this store's cart, so changes made here reach the server when
        // leaving the screen.
        shoppingCartUp();
    }


    /**
     * Shows banners from the Realm cache and from the network, each as it arrives, and stores the
     * network list back into Realm.
     */
    private void fetchBanners() {
        // merge subscribes to both sources, so onNext may run twice: once with the cached list and
        // once with the network list.
        Observable.merge(getBannersFromCache(), getBannersFromNet())
                .compose(RxHttpUtil.<List<Banner>>applyUnitaryTransformer(this))
                .subscribe(new Observer<List<Banner>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final List<Banner> banners) {
                        // Kept for the click listener, which looks banners up by position in the
                        // latest emitted list.
                        mBanners = banners;
                        viewDelegate.showBanners(banners);
                        viewDelegate.getBanner().setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (mBanners != null) {
                                    Banner banner = mBanners.get(position);
                                    // A banner whose link id is empty or matches the fixed id in
                                    // this check opens nothing. Any other id opens
                                    // ItemDetailActivity with the link id, store id and minimum.
                                    if (!TextUtils.isEmpty(banner.getLinkId()) &&
                                            !banner.getLinkId().equals("00000000-0000-0000-0000-000000000000")) {
                                        Map<String, Object> extraMap = new HashMap<>();
                                        extraMap.put("key_id", banner.getLinkId());
                                        extraMap.put("key_store_id", mStoreId);
                                        extraMap.put("freeStarting", mFreeStarting);
                                        extraMap.put("key_is_from_main", true);
                                        launch(ItemDetailActivity.class, BusinessDetailActivity.this, extraMap);
                                    }
                                }

                            }
                        });
                        // Cache emissions arrive as RealmList and network ones do not, so only
                        // network data is written back.
                        if (!(banners instanceof RealmList)) {
                            mRealm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Deleting before copying in one transaction replaces the
                                    // whole Banner table with the network list.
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
     * Preloads into Glide's cache the images of every ad page in the stored BaseDataVersion.
     * Nothing happens when there is no version row or wrapper.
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
     * Turns each banner response into a single emission of its data list, followed by completion.
     */
    private Observable<List<Banner>> getBannersFromNet() {
        return apiService.getBannersForType(0)
                .flatMap(new Function<HttpDataListResponse<Banner>, ObservableSource<List<Banner>>>() {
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
     * Reads the cached banners and emits them once, wrapped in a RealmList so fetchBanners can
     * tell them apart from network data.
     */
    private Observable<RealmList<Banner>> getBannersFromCache() {
        return Observable.create(new ObservableOnSubscribe<RealmList<Banner>>() {
            @Override
            public void subscribe(ObservableEmitter<RealmList<Banner>> subscriber) throws Exception {
                RealmList<Banner> all = new RealmList<>();
                // The emitter opens its own Realm instance rather than using mRealm, because Realm
                // instances are bound to the thread that opened them.
                Realm realm = Realm.getDefaultInstance();
                // copyFromRealm detaches the banners, so they stay readable after this instance
                // closes below.
                List<Banner> banners = realm.copyFromRealm(realm.where(Banner.class).findAll());
                all.addAll(banners);
                subscriber.onNext(all);
                subscriber.onComplete();
                realm.close();
            }
        });
    }

    /**
     * Convenience overloads that start at page 1, with or without a brand.
     */
    private void fetchItems(String categoryId) {
        fetchItems(categoryId, null, 1);
    }

    private void fetchItems(String categoryId, String brandId) {
        fetchItems(categoryId, brandId, 1);
    }

    /**
     * Records the filter, requests the store's items for the category, then rebuilds the grouped
     * list and brand tabs from the response.
     */
    private void fetchItems(String categoryId, String brandId, int page) {
        mCategoryId = categoryId;
        mBrandId = brandId;
        apiService.getStoreAllItems(mStoreId, categoryId, "", "", 0)
                .compose(RxHttpUtil.<HttpDataResponse<StoreItemAndBrandBean>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<StoreItemAndBrandBean>>(BusinessDetailActivity.this) {
                    @Override
                    public void onNextResult(HttpDataResponse<StoreItemAndBrandBean> storeItemAndBrandBeanHttpDataResponse) {
                        // groups is replaced by the response's groups. The child click handler
                        // indexes into it by group and child position.
                        groups = storeItemAndBrandBeanHttpDataResponse.getData().getAllItems();
                        // An empty table forces the scroll and tab listeners to rebuild it for the
                        // new groups.
                        itemEachCount = new int[]{};
                        viewDelegate.setTabBrands(storeItemAndBrandBeanHttpDataResponse.getData().getBrandLists());
                        // A synthetic down event at (0, 0) makes the list treat it as a new touch,
                        // which stops a fling before the adapter is swapped.
                        viewDelegate.getRvItems().dispatchTouchEvent(
                                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                        // The grouped list shows the groups in their order, so a row's group and
                        // child positions find its item in groups.
                        List<ProductBean> productGroups = new ArrayList<>();
                        for (AllItem group : groups) {
                            productGroups.add(new ProductBean(group));
                        }
                        // A new adapter is built on each fetch. The int argument is 20% of the
                        // sliding layout's current height; a 1000 px layout gives 200.
                        adapter = new GroupedListAdapter(BusinessDetailActivity.this, productGroups, mStoreId, viewDelegate.getRvItems(), name, mFreeStarting, (int) (viewDelegate.getmLayout().getHeight() * 0.2), null);
                        viewDelegate.showItems(adapter);
                        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                            @Override
                            public void onChildClick(final GroupedRecyclerViewAdapter adapter, com.dalvonix.mall.base.BaseViewHolder holder, int groupPosition, int childPosition) {
                                final Item item = groups.get(groupPosition).getItems().get(childPosition);
                                // Clicking a row installs listeners on its add, remove and hint
                                // buttons; later taps on those buttons use the item captured here.
                                holder.get(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (v.isSelected()){
                                            // findViewById on a view whose own id matches returns
                                            // that view, so iv is v itself, and the ball flies
                                            // from the tapped button.
                                            ImageView iv = v.findViewById(R.id.iv_add);
                                            addCart(iv);
                                            // The add button passes the minimum; the hint button
                                            // below also passes the store name.
                                            ShoppingCartManager.getInstance().addCount(item, item.getStoreId(), mFreeStarting);
                                            adapter.notifyDataChanged();
                                        }else {
                                            showToast(getString(R.string.cant_buy_more));
                                        }
                                    }
                                });
                                holder.get(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Removal is keyed by the item's product id and store id.
                                        ShoppingCartManager.getInstance().removeCount(item.getProductId(), item.getStoreId());
                                        adapter.notifyDataChanged();
                                    }
                                });
                                holder.get(R.id.iv_hint_cart).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ImageView iv = v.findViewById(R.id.iv_hint_cart);
                                        addCart(iv);
                                        ShoppingCartManager.getInstance().addCount(item, item.getStoreId(), name, mFreeStarting);
                                        adapter.notifyDataChanged();
                                    }
                                });
                            }
                        });
                    }
                });
    }








    /**
     * 动画执行所需要的属性
     */
    private float[] mCurrentPosition = new float[2];
    /**
     * Animates a small cart icon along a curve from the tapped button to the cart icon, then
     * removes it. It runs alongside the cart update and does not wait for it.
     */
    public void addCart(ImageView iv) {
        rl = viewDelegate.getLl_shopping();
        cart = viewDelegate.getShoppingCart();
        //  创建小球
        final ImageView goods = new ImageView(BusinessDetailActivity.this);
        goods.setImageDrawable(getResources().getDrawable(R.drawable.icon_cart));
        // The 50 by 50 ball is added to rl and moved by translation, so its coordinates are taken
        // relative to rl.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(50, 50);
        rl.addView(goods, params);
        //  存放动画的父布局位置
        int[] parentLocaltion = new int[2];
        rl.getLocationInWindow(parentLocaltion);
        //   获取小球的初始位置
        int[] startLoc = new int[2];
        iv.getLocationInWindow(startLoc);
        // Start is the button centre offset by 20 px, relative to rl. A button at window x 300, 60
        // px wide, with rl at x 0 gives startX = 300 + 30 - 20 = 310.
        int startX = startLoc[0] - parentLocaltion[0] + iv.getWidth() / 2 - 20;
        int startY = startLoc[1] - parentLocaltion[1] + iv.getHeight() / 2 - 20;
        //  获取小球要移动到的位置
        int[] endLoc = new int[2];
        cart.getLocationInWindow(endLoc);
        // End is a fifth of the way across the cart icon, level with its top edge.
        int endX = endLoc[0] - parentLocaltion[0] + cart.getWidth() / 5;
        int endY = endLoc[1] - parentLocaltion[1];
        //  生成动画路线
        Path path = new Path();
        path.moveTo(startX, startY);
        //  使用三阶贝塞尔曲线保证小球的运动轨迹
        path.cubicTo(startX, startY, startX - 250, startY - 450, endX, endY);
        final PathMeasure mPathMeasure = new PathMeasure(path, false);
        // The animated value is a distance along the path, from 0 to its full length, so
        // LinearInterpolator gives constant speed.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        // Duration is (1 + speed) * 500 ms. With rl at y 100, startY 400 and the cart at window y
        // 1600: endY is 1500, the divisor is 1500 - (533 + 50) = 917, speed is 1100 / 917, about
        // 1.2, and the duration is about 1099 ms.
        float speed = (float)(endY - startY) / (endY - (endLoc[1] / 3 + 50));
        valueAnimator.setDuration((long) ((1 + speed) * 500));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // mCurrentPosition is shared scratch space, overwritten and read within each frame
                // on the UI thread.
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.start();
        // Added after start, yet it still gets onAnimationEnd, which fires on a later frame.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the ball at the end keeps rl from collecting finished balls.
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

    @Override
    public void onBackPressed() {
        if(!viewDelegate.getIwHelper().handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * For logged-in users, sends this store's id and cart items to the server. Logged-out users
     * send nothing, and the response is not used.
     */
    private void shoppingCartUp(){
        if (UserManager.getInstance().isLogined()){
            Map<String, Object> queryMap = new HashMap<>();
            queryMap.put("store_id", mStoreId);
            queryMap.put("items", ShoppingCartManager.getInstance().getCartItemsForStoreId(mStoreId));
            apiService.shoppingCartUp(queryMap)
                    .compose(RxHttpUtil.<HttpDataListResponse<CartItem>>applyUnitaryTransformer(this))
                    .subscribe(new ProgressSubscriber<HttpDataListResponse<CartItem>>(this) {
                        @Override
                        public void onNextResult(HttpDataListResponse<CartItem> categoryHttpDataListResponse) {

                        }
                    });
        }
    }

    boolean STATE = true;
    /**
     * Groups behind the current grouped list. fetchItems replaces them, category clicks clear
     * them, and they size itemEachCount.
     */
    List<AllItem> groups = new ArrayList<>();
    /**
     * The current grouped adapter, or null before the first item fetch; the Realm listener
     * refreshes it when present.
     */
    GroupedListAdapter adapter;
}
