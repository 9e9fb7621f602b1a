/*
 * Shows the shopping cart from an async Realm query over every ShoppingCartItem row. Each change
 * in those results rebuilds a list of distinct store ids for ShoppingCartParentAdapter and
 * refreshes the bottom bar. Plus and minus taps go to ShoppingCartManager with the item id and the
 * current mStoreId; the list on screen changes only when the Realm listener fires. initViewData
 * reads mStoreId and mIsFromMain from the intent, onNewIntent replaces them, and onDestroy removes
 * the listener.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.ShoppingCartParentAdapter;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.OnLineBean;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.delegate.ShoppingCartActivityViewDelegate;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartActivity extends BaseActivityPresenter<ShoppingCartActivityViewDelegate> {

    public static final String KEY_STORE_ID = "key_store_id";
    public static final String KEY_IS_FROM_MAIN = "key_is_from_main";

    private ShoppingCartParentAdapter mShoppingCartAdapter;

    private String mStoreId;

    private boolean mIsFromMain;

    /**
     * Kept as a field so onDestroy can detach listeners; async results stay empty until the first
     * change callback.
     */
    private RealmResults<ShoppingCartItem> mShoppingCartItems;

    public static void launch(Context context, String storeId) {
        launch(context, storeId, false);
    }

    /**
     * REORDER_TO_FRONT reuses a running instance, and onNewIntent hands it the new extras.
     */
    public static void launch(Context context, String storeId, boolean isFromMain) {
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        intent.putExtra(KEY_STORE_ID, storeId);
        intent.putExtra(KEY_IS_FROM_MAIN, isFromMain);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Later taps and checkout use the new store id, but the adapter's data is untouched until
        // Realm next reports a change.
        mStoreId = intent.getStringExtra(KEY_STORE_ID);
        mIsFromMain = intent.getBooleanExtra(KEY_IS_FROM_MAIN, false);
    }

    @Override
    protected Class<ShoppingCartActivityViewDelegate> getDelegateClass() {
        return ShoppingCartActivityViewDelegate.class;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // Missing extras give a null store id and false.
        mStoreId = getIntent().getStringExtra(KEY_STORE_ID);
        mIsFromMain = getIntent().getBooleanExtra(KEY_IS_FROM_MAIN, false);

        // The adapter starts with no data; the first change callback fills it.
        mShoppingCartAdapter = new ShoppingCartParentAdapter(null);
        viewDelegate.showCartItem(mShoppingCartAdapter);
        // The query is not filtered by mStoreId, so rows from every store feed the list and the
        // totals.
        mShoppingCartItems = mRealm.where(ShoppingCartItem.class).findAllAsync();
        mShoppingCartItems.addChangeListener(new RealmChangeListener<RealmResults<ShoppingCartItem>>() {
            @Override
            public void onChange(RealmResults<ShoppingCartItem> element) {
                //添加所有店铺ID


                StoreList.clear();
                // Example: rows with store ids A, B, A give StoreIdList [A, B, A], which ifRepeat
                // turns into StoreList [A, B].
                StoreIdList = new String[element.size()];
                for (int i = 0; i < element.size(); i++) {
                    StoreIdList[i] = element.get(i).getStoreId();

                }

                if (StoreIdList != null) {
                    for (int i = 0; i < ifRepeat(StoreIdList).size(); i++) {
                        StoreList.add(ifRepeat(StoreIdList).get(i));
                    }


                }
                // The adapter receives store id strings, not cart items, and the same list object
                // is cleared and refilled on each change.
                mShoppingCartAdapter.setNewData(StoreList);
                // Count and price totals cover every row in element.
                updateBottomView(element);

            }
        });
    }

    String[] StoreIdList;

    List<String> StoreList = new ArrayList<>();

    /**
     * Keeps the first occurrence of each value in its original order; repeated nulls collapse to
     * one null, and an empty array gives an empty list.
     */
    public static List<String> ifRepeat(String arr[]) {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < arr.length; i++) {
            if (!list.contains(arr[i])) {
                list.add(arr[i]);
            }
        }
        return list;


    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();

        mShoppingCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // An add icon that is not in the selected state counts as the purchase limit, so a
                // toast replaces the increment.
                if (view.getId() == R.id.iv_add && !view.isSelected()) {
                    showToast(getString(R.string.cant_buy_more));
                    return;
                }
                ShoppingCartItem bean = (ShoppingCartItem) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.iv_add) {
                    // The store id comes from the intent, not from the tapped row.
                    ShoppingCartManager.getInstance().addCount(bean.getItemId(), mStoreId);

                } else if (id == R.id.iv_remove) {
                    ShoppingCartManager.getInstance().removeCount(bean.getItemId(), mStoreId);


                }
            }
        });

    }

    @OnClick(R.id.btn_commit)
    public void checkOut() {
        // After a logged-in checkout, finish() removes the cart from the back stack; without a
        // login, the cart stays under the login screen.
        if (UserManager.getInstance().isLogined()) {
            CheckOrderActivity.launch(this, mStoreId);
            this.finish();
        } else {
            LoginActivityPresenter.launch(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mShoppingCartItems) {
            // The null check covers a destroy that happens before initViewData has run; removing
            // the listeners stops callbacks into a destroyed screen.
            mShoppingCartItems.removeAllChangeListeners();
        }
    }

    private void checkShoppingCart() {
        List<ShoppingCartItem> cartItemList = ShoppingCartManager.getInstance().getCartItemList();
        if (null == cartItemList || cartItemList.size() <= 0) {
            //购物车数据为空
            return;
        }
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("items", cartItemList);
        bodyMap.put("store_id", mStoreId);

        apiService.checkShoppingCart()
                .compose(RxHttpUtil.<HttpDataListResponse<OnLineBean>>applyUnitaryTransformer(ShoppingCartActivity.this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<OnLineBean>>(ShoppingCartActivity.this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<OnLineBean> shoppingCartItemHttpDataListResponse) {

                    }
                });
    }


    /**
     * The commit button is disabled for an empty cart. The sums are of whole fen, so intValue()
     * keeps them exactly: 2550 shows as ¥25.50.
     */
    private void updateBottomView(RealmResults<ShoppingCartItem> data) {
        viewDelegate.setCommitEnabled(!data.isEmpty());
        // Sums the count field across every row; two rows with counts 2 and 3 show 5.
        viewDelegate.showQuantity(data.where().sum("count").intValue());
        viewDelegate.showTotalPrice(data.where().sum("totalPrice").intValue());
    }
}
