/*
 * Runs a product search inside one store and lets the user put results into that store's shopping
 * cart, which is kept in Realm. The store id, store name and minimum order amount arrive as intent
 * extras. bindEventListener connects a live Realm query of the store's cart rows to a bottom-sheet
 * adapter and to updateBottomView, so every local cart write redraws the totals and the checkout
 * button. Search results from ApiService.getStoreItems fill a product adapter whose buttons open a
 * SKU dialog or change quantities through ShoppingCartManager. While isLogin, refreshed in
 * onResume, is true, each change is also sent to the server as a signed request, and each add
 * plays an icon flying along a curve to the cart.
 */
package com.dalvonix.mall.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.ProductInfo;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.bean.Sku;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.delegate.SearchProductForBusinessViewDelegate;
import com.dalvonix.mall.http.ApiService;
import com.dalvonix.mall.http.ServiceCreator;
import com.dalvonix.mall.util.DensityUtil;
import com.dalvonix.mall.util.SerializableMap;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.view.skuView.ProductSkuDialog;
import com.dalvonix.mall.view.sweetalert.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view comes from SearchProductForBusinessViewDelegate, which owns the layout; this class
 * keeps the cart query, both adapters and the network calls, and uses mRealm, apiService and
 * viewDelegate, which it inherits rather than declares.
 */
public class SearchProductForBusinessActivity extends BaseActivityPresenter<SearchProductForBusinessViewDelegate> {

    /**
     * Intent extra keys written by launch and read back in bindEventListener; the minimum order
     * amount travels as a String.
     */
    public static final String KEY_STORE_ID = "key_store_id";
    public static final String KEY_FREESTARTING = "freeStarting";
    public static final String KEY_STORE_NAME = "key_store_name";
    /**
     * Set from the intent in bindEventListener; it filters the Realm cart query and is sent with
     * every search and cart request.
     */
    String mStoreId;
    /**
     * Fallback minimum order amount, used by updateBottomView only while the store's cart is
     * empty; once rows exist, the first row's own value is used instead.
     */
    String mFreeStarting;
    /**
     * Live async Realm result holding this store's cart rows; it feeds the bottom-sheet adapter,
     * and its listeners are removed in onDestroy.
     */
    private RealmResults<ShoppingCartItem> mShoppingCartItems;
    /**
     * Adapter for the rows inside the cart bottom sheet; it is created once and attached again
     * each time the sheet view is inflated.
     */
    BaseQuickAdapter<ShoppingCartItem, BaseViewHolder> bottomShoppingCartAdapter;
    /**
     * Declared raw, so entries from getData are cast back to ProductInfo in the child-click
     * handler.
     */
    BaseQuickAdapter itemAdapter;
    /**
     * Replaced by a new ProductSkuDialog on every showSkuDialog call.
     */
    private ProductSkuDialog dialog;
    /**
     * Running total of the quantities confirmed in the SKU dialog while this screen lives.
     */
    private int shoppingCartNum = 0;

    /**
     * Starts this screen for one store; storeId has to equal the StoreId stored on cart rows for
     * the cart query to find them, and Freestarting is the minimum order amount as text.
     */
    public static void launch(Context context, String storeId, String Freestarting, String name) {

        Intent intent = new Intent(context, SearchProductForBusinessActivity.class);
        intent.putExtra(KEY_STORE_ID, storeId);
        intent.putExtra(KEY_STORE_NAME, name);
        intent.putExtra(KEY_FREESTARTING, Freestarting);
        context.startActivity(intent);
    }

    @Override
    protected Class<SearchProductForBusinessViewDelegate> getDelegateClass() {
        return SearchProductForBusinessViewDelegate.class;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the change listener added in bindEventListener, so later cart writes no longer
        // reach this screen's adapter or bottom bar.
        mShoppingCartItems.removeAllChangeListeners();
    }

    String storeName;

    /**
     * Cached login state; onResume refreshes it and every server sync below checks it, so
     * signed-out users keep a local-only cart.
     */
    boolean isLogin = false;
    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        // Every listener set up below reads these fields, so bindEventListener has to run before
        // any click or search.
        mStoreId = getIntent().getStringExtra(KEY_STORE_ID);
        mFreeStarting = getIntent().getStringExtra(KEY_FREESTARTING);
        storeName = getIntent().getStringExtra(KEY_STORE_NAME);
        // findAllAsync returns at once and loads in the background; the change listener fires when
        // the load finishes and after every later write to matching rows, and by then
        // bottomShoppingCartAdapter below has already been assigned.
        mShoppingCartItems = mRealm.where(ShoppingCartItem.class).equalTo("StoreId", mStoreId).findAllAsync();

        mShoppingCartItems.addChangeListener(new RealmChangeListener<RealmResults<ShoppingCartItem>>() {
            @Override
            public void onChange(RealmResults<ShoppingCartItem> element) {
                List<ShoppingCartItem> shoppingCartItemList = element;
                // The live RealmResults itself becomes the sheet's data, and updateBottomView
                // recomputes totals from the same results.
                bottomShoppingCartAdapter.setNewData(shoppingCartItemList);
                updateBottomView(element);
            }
        });

        bottomShoppingCartAdapter = new BaseQuickAdapter<ShoppingCartItem, BaseViewHolder>(R.layout.popup_shopping_cart_item, mShoppingCartItems) {
            @Override
            protected void convert(BaseViewHolder helper, ShoppingCartItem item) {


                // Quantity and purchase limit come from ShoppingCartManager by item and store id,
                // not from the row object, so the plus button follows the manager's current
                // numbers.
                final int itemQuantity =ShoppingCartManager.getInstance().getItemCount(item.getItemId(),item.getStoreId());
                final int maxBuy = ShoppingCartManager.getInstance().getItemMaxBuy(item.getItemId(), item.getStoreId());
                ImageView ivAdd = (ImageView) helper.getView(R.id.iv_add);
                // A positive maxBuy caps the count: with maxBuy 3 and quantity 3 the plus button
                // is unselected, which the sheet click handler turns into the cant_buy_more toast;
                // zero or less means no cap, so the button stays selected.
                if (maxBuy>0){
                    ivAdd.setSelected(itemQuantity >= maxBuy ? false : true);
                }else {
                    ivAdd.setSelected(true);
                }
                helper.setText(R.id.name, item.getName());
                helper.setText(R.id.tv_buy_num,String.valueOf(item.getCount()));
                // getPriceSale is converted by ArithUtils.getPriceInYuan before the currency sign,
                // and the row count follows as a multiplier.
                helper.setText(R.id.price, "¥"+ ArithUtils.getPriceInYuan(item.getPriceSale())+"  X" + String.valueOf(item.getCount()));
                // Sends minus and plus taps to the child-click listener set in showShoppingCart.
                helper.addOnClickListener(R.id.iv_remove).addOnClickListener(R.id.iv_add);
            }
        };

        // A local Store row for this id only decides whether the bottom sheet peeks after
        // dismissal; with no row the layout's default stays.
        Store storeSelected = mRealm.where(Store.class).equalTo("id", mStoreId).findFirst();

        if (storeSelected != null){
            viewDelegate.getBottomSheetLayout().setPeekOnDismiss(true);
        }

            // Binds each ProductInfo row; the cart controls depend first on the cart quantity and
            // then on the summed stock, so the stock check wins.
            itemAdapter = new BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_product) {
                @Override
                protected void convert(final BaseViewHolder holder, final ProductInfo entity) {

                    // A null selling point falls back to a placeholder text, and the minimum price
                    // is shown with a from-suffix.
                    holder.setText(R.id.tv_item_name,entity.getProductName())
                            .setText(R.id.tv_item_desc,entity.getSellPt()==null?"暂无介绍":entity.getSellPt())
                            .setText(R.id.tv_price,"¥"+ArithUtils.getPriceInYuan(entity.getMinPrice())+"起");
                    ImageView imageView = holder.getView(R.id.iv_product_pic);
                    ImageView ivHintCart = holder.getView(R.id.iv_hint_cart);
                    TextView tvBuyNum = holder.getView(R.id.tv_buy_num);
                    ImageView ivAdd = holder.getView(R.id.iv_add);
                    ImageView ivRemove = holder.getView(R.id.iv_remove);

                    // This listener and the three that follow, for price, name and picture, all
                    // open GoodsDetailActivity with the same SerializableMap under the bundle key
                    // map, carrying the product id under both key_id and key_product_id plus the
                    // store name and id.
                    holder.getView(R.id.tv_item_desc).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                            SerializableMap myMap=new SerializableMap();
                            Map<String,Object> map = new HashMap<>();
                            map.put("key_id",entity.getProductId());
                            map.put("key_store_name",storeName);
                            map.put("key_product_id",entity.getProductId());
                            map.put("key_store_id",mStoreId);
                            myMap.setMap(map);
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("map", myMap);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    });
                    holder.getView(R.id.tv_price).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                            SerializableMap myMap=new SerializableMap();
                            Map<String,Object> map = new HashMap<>();
                            map.put("key_id",entity.getProductId());
                            map.put("key_store_name",storeName);
                            map.put("key_product_id",entity.getProductId());
                            map.put("key_store_id",mStoreId);
                            myMap.setMap(map);
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("map", myMap);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    });
                    holder.getView(R.id.tv_item_name).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                            SerializableMap myMap=new SerializableMap();
                            Map<String,Object> map = new HashMap<>();
                            map.put("key_id",entity.getProductId());
                            map.put("key_store_name",storeName);
                            map.put("key_product_id",entity.getProductId());
                            map.put("key_store_id",mStoreId);
                            myMap.setMap(map);
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("map", myMap);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    });
                    holder.getView(R.id.iv_product_pic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                            SerializableMap myMap=new SerializableMap();
                            Map<String,Object> map = new HashMap<>();
                            map.put("key_id",entity.getProductId());
                            map.put("key_store_name",storeName);
                            map.put("key_product_id",entity.getProductId());
                            map.put("key_store_id",mStoreId);
                            myMap.setMap(map);
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("map", myMap);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    });

                    // Uses the first carousel image, so each ProductInfo needs at least one entry
                    // in getCaroImgModelList, or get(0) throws while the row binds.
                    Picasso.with(mContext).load(AppConfig.IMAGE_ROOT_URL+entity.getCaroImgModelList().get(0).getUrl()).into(imageView);
                    // The product id is used as the cart item id; a count of zero shows only the
                    // hint-cart button, and any positive count shows the minus, count and plus
                    // controls.
                    int itemQuantity =ShoppingCartManager.getInstance().getItemCount(entity.getProductId(),mStoreId);
                    if (itemQuantity > 0) {
                        ivHintCart.setVisibility(View.GONE);
                        tvBuyNum.setVisibility(View.VISIBLE);
                        ivAdd.setVisibility(View.VISIBLE);
                        ivRemove.setVisibility(View.VISIBLE);
                    } else {
                        tvBuyNum.setVisibility(View.GONE);
                        ivAdd.setVisibility(View.GONE);
                        ivRemove.setVisibility(View.GONE);
                        ivHintCart.setVisibility(View.VISIBLE);
                    }
                    // The count is written even while hidden, keeping the text in step with the
                    // quantity for when the controls show.
                    tvBuyNum.setText(String.valueOf(itemQuantity));

                    // Stock is summed over all specs: specs with 2 and 3 in stock give 5, and with
                    // 5 already in the cart the plus button is unselected; a total of 0 leaves it
                    // selected, but the block below hides it anyway.
                    int stock =  0;
                    for (int i = 0; i < entity.getCaroSpecModelList().size(); i++) {
                        stock = stock + entity.getCaroSpecModelList().get(i).getStock();
                    }
                    if (stock>0){
                        ivAdd.setSelected(itemQuantity >= stock ? false : true);
                    }else {
                        ivAdd.setSelected(true);
                    }
                    // Out-of-stock rows hide every cart control, including the hint-cart button,
                    // and show tv_product_backup instead, overriding the visibility set from the
                    // quantity above.
                    if (stock<=0){
                        holder.setVisible(R.id.tv_product_backup,true);
                        tvBuyNum.setVisibility(View.GONE);
                        ivAdd.setVisibility(View.GONE);
                        ivRemove.setVisibility(View.GONE);
                        ivHintCart.setVisibility(View.GONE);
                    }else {
                        holder.setVisible(R.id.tv_product_backup,false);
                    }
                    // Taps on these three views go to the child-click listener set on itemAdapter
                    // below.
                    holder.addOnClickListener(R.id.iv_add)
                            .addOnClickListener(R.id.iv_remove)
                            .addOnClickListener(R.id.iv_hint_cart);
                }
            };



        // Handles the three buttons registered in convert: hint-cart and plus open the SKU dialog,
        // and minus lowers the count.
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the list last passed to
                // showOrder or showOrderMore.
                ProductInfo item = (ProductInfo) adapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.iv_hint_cart:
                        // findViewById checks the view itself first, so this returns the tapped
                        // button, which becomes the start point of the fly-to-cart animation.
                        ImageView imageView = (ImageView) view.findViewById(R.id.iv_hint_cart);
                        showSkuDialog(item ,imageView, item.getProductId(), item.getProductName());
                        // The row is refreshed while the dialog is still open; quantities the
                        // dialog adds are redrawn later by notifyDataSetChanged in its callback.
                        itemAdapter.notifyItemChanged(position);
                        break;
                    case R.id.iv_add:
                        ImageView v = (ImageView) view.findViewById(R.id.iv_add);
                        // An unselected plus button means the row's cart count has reached its
                        // summed stock, as set in convert.
                        if (!v.isSelected()) {
                            showToast(getString(R.string.cant_buy_more));
                        } else {
                            imageView = (ImageView) v.findViewById(R.id.iv_add);
                            showSkuDialog(item ,imageView, item.getProductId(), item.getProductName());
                            itemAdapter.notifyItemChanged(position);
                        }
                        break;
                    case R.id.iv_remove:
                        // Products with several specs are only reduced from the cart sheet, which
                        // works per cart row; with zero or one spec the count stored under the
                        // product id is lowered in the local cart, with no server call from this
                        // branch.
                        if (item.getCaroSpecModelList().size()>1){
                            ToastUtil.show("该商品有多个规格，请在购物车处删除");
                        }else {
                            ShoppingCartManager.getInstance().removeCount(item.getProductId(), mStoreId);
                        }
                        itemAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });

        // The delegate attaches the product adapter to its list.
        viewDelegate.setAdapter(itemAdapter);

        // Searches run only from the keyboard's search action, and an empty field shows a prompt
        // toast instead.
        viewDelegate.getSearchContent().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // the user is done typing.

                    if (!viewDelegate.getSearchContent().getText().toString().equals("")){

                        hintKeyBoard();
                        // The typed text is the product name filter; the keyboard is hidden first
                        // so the results are not covered.
                        search(viewDelegate.getSearchContent().getText().toString(),
                                PAGE_FIRST);
                    }else {
                        ToastUtil.show("请输入搜索的商品名称");
                    }
                }
                return false;
            }
        });
    }

    /**
     * Opens a fresh SKU dialog for one product; nothing reaches the cart until the user confirms,
     * when onAdded receives the chosen Sku and quantity.
     */
    private void showSkuDialog(ProductInfo item, ImageView v, final String productId, final String productName) {
        dialog = new ProductSkuDialog(this);
        dialog.setData(item,new ProductSkuDialog.Callback() {

            @Override
            public void onAdded(Sku sku,final int quantity) {
                shoppingCartNum += quantity;
                // The animation starts from v, the tapped button, and runs while the cart write
                // below happens.
                addCart(v);
                // Writes the row locally; the Realm change listener then updates the bottom bar
                // and sheet without further calls here.
                ShoppingCartManager.getInstance().addCount(sku, productId, productName, storeName, mStoreId, mFreeStarting, quantity);
                itemAdapter.notifyDataSetChanged();
                // Signed-in users get the same quantity sent to the server for the chosen spec.
                if (isLogin){
                    shoppingCartRemove(quantity,sku.getProductSpecId(),true);
                }
            }
        });
        dialog.show();
    }

    @OnClick(R.id.commit)
    public void checkOut() {
        // Checkout needs a signed-in user; otherwise the login screen opens, and onResume
        // refreshes isLogin on return.
        if (UserManager.getInstance().isLogined()) {
            CheckOrderActivity.launch(this, mStoreId);
        } else {
            LoginActivityPresenter.launch(this);
        }
    }
    /**
     * Both the cart icon and the bottom bar toggle the sheet.
     */
    @OnClick( {R.id.shopping_cart, R.id.bottom_shopping})
    public void showShoppingCart(View v) {

        // A new sheet view is inflated on every tap, even when the tap only closes an open sheet,
        // and all setup below targets this newest view.
        View view  = View.inflate(this, R.layout.popup_shopping_item, null);

        if (viewDelegate.getBottomSheetLayout().isSheetShowing()) {
            viewDelegate.getBottomSheetLayout().dismissSheet();
        } else {
            viewDelegate.getBottomSheetLayout().showWithSheetView(view);
        }

        RecyclerView cartPopup = (RecyclerView) view.findViewById(R.id.cart_rv_popup);

        ViewGroup.LayoutParams lp = cartPopup.getLayoutParams();
        // The list grows by 60dp per row up to 300dp: 3 rows give 180dp, 6 or more give 300dp, and
        // an empty cart gives 0.
        if (mShoppingCartItems.size() > 5){
            lp.height = DensityUtil.dip2px(this,300);
        }else {
            lp.height = DensityUtil.dip2px(this,mShoppingCartItems.size()*60);
        }
        cartPopup.setLayoutParams(lp);

        cartPopup.setLayoutManager(new LinearLayoutManager(this));

        // Clearing asks for confirmation, then empties this store's local cart, removes it on the
        // server when signed in, and closes the sheet.
        view.findViewById(R.id.clear_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SweetAlertDialog(SearchProductForBusinessActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("是否清空购物车？")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();

                                ShoppingCartManager.getInstance().removeOrder(mStoreId);
                                shoppingCartBootm();
                                viewDelegate.getBottomSheetLayout().dismissSheet();
                            }
                        })
                        .show();
            }
        });


        cartPopup.setAdapter(bottomShoppingCartAdapter);

        // Binding the live results here makes the sheet start from the current cart even if no
        // change event has fired yet.
        bottomShoppingCartAdapter.setNewData(mShoppingCartItems);

        bottomShoppingCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // count and onlyRow are captured before the cart changes, so the removal branch
                // below sees the values from before the tap.
                final ShoppingCartItem shoppingCartItem = (ShoppingCartItem) adapter.getItem(position);
                final int count = shoppingCartItem.getCount();
                final boolean onlyRow = adapter.getData().size() == 1;
                final String ItemId = shoppingCartItem.getItemId();
                switch (view.getId()) {
                    case R.id.iv_add:
                        // The selected state comes from the manager's maxBuy in convert;
                        // unselected means the cap is reached.
                        if (!view.isSelected()) {
                            showToast(getString(R.string.cant_buy_more));
                        } else {
                           // Adds one unit to the existing row and, when signed in, sends +1 for
                           // that row's spec.
                           ShoppingCartManager.getInstance().addCount(ItemId, mStoreId);
                            if (isLogin){
                                shoppingCartRemove(1,shoppingCartItem.getSpecId(),true);
                            }
                        }
                        break;

                    case R.id.iv_remove:

                        // The local count drops first; runOnUiThread runs the block at once here,
                        // because click handlers already run on the UI thread.
                        ShoppingCartManager.getInstance().removeCount(ItemId, mStoreId);
                        SearchProductForBusinessActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // When the last unit of the only row is removed, the server call
                                // deletes by store id instead of sending -1.
                                if (isLogin && count == 1 && onlyRow){
                                    shoppingCartBootm();

                                } else if (isLogin){
                                    shoppingCartRemove(-1,shoppingCartItem.getSpecId(),true);
                                }
                            }
                        });
                        break;
                }
            }

        });
    }

    /**
     * Recomputes the bottom bar from the given results: total price and total count are Realm sums
     * over the totalPrice and count fields, and the commit button's text and state depend on the
     * minimum order amount.
     */
    private void updateBottomView(RealmResults<ShoppingCartItem> element) {

        int totalPrice = element.where().sum("totalPrice").intValue();
        // The first cart row's stored minimum is used over the intent value; when the chosen value
        // is null it becomes 0.00, and Double.valueOf throws on text that is not a number.
        String mStarting = element.size()>0?element.get(0).getFreeStarting():mFreeStarting;
        if (mStarting == null){
            mStarting = "0.00";
        }
        // Commit is first enabled only for a non-empty cart; the branches below can change that.
        viewDelegate.setCommitEnabled(!element.isEmpty());
        /**
         * 满起送处理
         */
        if (0<Double.valueOf(mStarting)-Double.valueOf(totalPrice)){
            // Below the minimum the button is disabled and shows the rounded gap divided by 100: a
            // minimum of 2000 and a total of 1500 give a gap of 500, shown as 5.0.
            viewDelegate.setCommitEnabled(false);
            viewDelegate.getmBtnCommit().setText("差¥"+Math.round(Double.valueOf(mStarting)-Double.valueOf((double)totalPrice))/100.00+"起送");
            viewDelegate.getmBtnCommit().setTextSize(15);
        }else if (Double.valueOf(mStarting) == Double.valueOf(mStarting)-Double.valueOf((double)totalPrice)){
            viewDelegate.getmBtnCommit().setText("起送"+mStarting+"元");
            viewDelegate.getmBtnCommit().setTextSize(15);
        }else {
            // At or above the minimum with a non-zero total, checkout is enabled with the larger
            // label.
            viewDelegate.setCommitEnabled(true);
            viewDelegate.getmBtnCommit().setText("去结算 ▶");
            viewDelegate.getmBtnCommit().setTextSize(18);
        }
        // The badge shows the summed count field, not the number of rows: rows with counts 2 and 3
        // show 5.
        viewDelegate.showQuantity(element.where().sum("count").intValue());
        viewDelegate.showTotalPrice(totalPrice);
    }

    /**
     * Page number the server reports for the first page of results.
     */
    public static final int PAGE_FIRST = 1;
    int mPager;
    /**
     * Last non-null name searched, reused when search is called with null.
     */
    String lastName;

    private void search(String name, int page) {

        if (name!=null) {
            lastName = name;
        }

        final ApiService service = apiService;
        // The request always asks for PAGE_FIRST with a page size of 100, using the passed name
        // or, when it is null, lastName.
        service.getStoreItems(mStoreId,name != null ? name : lastName,PAGE_FIRST,100)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<ProductInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<ProductInfo> storeItemAndBrandBeanHttpDataResponse) {

                        // getPageNumber has to be numeric text or parseInt throws; page 1 replaces
                        // the list, and any other page appends and ends the load-more spinner.
                        mPager = Integer.parseInt(storeItemAndBrandBeanHttpDataResponse.getPageNumber());
                        if (mPager == PAGE_FIRST) {
                            showOrder(storeItemAndBrandBeanHttpDataResponse.getDataList());
                        } else {
                            showOrderMore(storeItemAndBrandBeanHttpDataResponse.getDataList());
                            setLoadMoreComplete();
                        }

                        // A getHasNextPage value of "1" ends the adapter's load-more.
                        if (storeItemAndBrandBeanHttpDataResponse.getHasNextPage().equals("1")){
                            setLoadMoreEnd();
                        }
                    }
                });

    }


    /**
     * This and the three helpers below pass straight through to itemAdapter's load-more and data
     * calls for the search callback.
     */
    public void setLoadMoreEnd() {
        itemAdapter.loadMoreEnd();
    }

    public void showOrder(List<ProductInfo> datas) {

        itemAdapter.setNewData(datas);

    }

    public void showOrderMore(List<ProductInfo> datas) {
        itemAdapter.addData(datas);
    }

    public void setLoadMoreComplete() {
        itemAdapter.loadMoreComplete();
    }

    @OnClick(R.id.fab)
    public void clearEditText() {
        // Only the text field is cleared; the current results stay in the list.
        viewDelegate.getSearchContent().getText().clear();
    }

    @OnClick(R.id.close)
    public void close() {
        finish();
    }



    // 同步购物车商品数量的增减
    private void shoppingCartRemove(int count, String id,boolean addOrDetele) {
        // Each request carries a signature, timestamp and user id taken from one
        // SignUtil.getSignMap call.
        CaroSignModel caroSignModel  = new CaroSignModel();
        Map<String,String> map = SignUtil.getSignMap();
        caroSignModel.setSignature(map.get("signature"));
        caroSignModel.setTimestamp(map.get("timestamp"));
        caroSignModel.setUserid(map.get("userid"));

        // The body names the spec and store; count is +quantity for adds and -1 for single
        // removals, and every call in this class passes true for addOrDetele.
        Map<String, Object> maps = new HashMap<>();
        maps.put("count",count);
        maps.put("productspecid",id);
        maps.put("addOrDetele",addOrDetele);
        maps.put("storeid",mStoreId);

        // The inherited apiService field is replaced by a new service here, so later searches and
        // cart clears also use this instance.
        apiService = ServiceCreator.createService(ApiService.class);
        apiService.addOrDelCart(caroSignModel,maps)
                .compose(RxHttpUtil.applyUnitaryTransformer(new CaroMainActivity()))
                .subscribe(new ProgressSubscriber<HttpResponse>(this) {
                    @Override
                    public void onNextResult(HttpResponse data) {
                        // The server's errMsg is shown as a toast after each successful response.
                        ToastUtil.show(data.getErrMsg());
                    }
                });
    }

    /**
     * 清空购物车
     */
    private void shoppingCartBootm(){
        // Only signed-in users have a server cart; this removes all of it for mStoreId, while
        // callers handle the local rows.
        if (isLogin){
            CaroSignModel caroSignModel  = new CaroSignModel();
            Map<String,String> map = SignUtil.getSignMap();
            caroSignModel.setSignature(map.get("signature"));
            caroSignModel.setTimestamp(map.get("timestamp"));
            caroSignModel.setUserid(map.get("userid"));
            apiService.deleteByStoreId(caroSignModel,mStoreId)
                    .compose(RxHttpUtil.applyUnitaryTransformer(new CaroMainActivity()))
                    .subscribe(new ProgressSubscriber<HttpResponse>(this) {
                        @Override
                        public void onNextResult(HttpResponse data) {
                            ToastUtil.show(data.getErrMsg());
                        }
                    });
        }
    }
    ///////////////////////加入购物车动画/////////
    // 动画中商品view的当前位置
    private float[] mCurrentPosition = new float[2];
    /**
     * Animation container and target icon, fetched from the delegate on each addCart call.
     */
    RelativeLayout rl;
    ImageView cart;
    /**
     * 添加数据到商品购物车
     * @param iv
     */
    public void addCart(ImageView iv) {
        //动画实现
        rl = viewDelegate.getLl_shopping();
        // All positions below are window coordinates turned into offsets inside rl, so the flying
        // icon can be moved by translation within that container.
        cart = viewDelegate.getShoppingCart();

        // 创建执行动画的商品view
        final ImageView goods = new ImageView(this);
        // The icon is added with no layout rules, so it sits at the container's top-left and its
        // translation equals its position inside rl.
        goods.setImageDrawable(getResources().getDrawable(R.drawable.icon_cart));

        // 宽高随意只要不要比执行动画的容器大就行
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(50, 50);
        // 把商品view添加到动画执行的容器中
        rl.addView(goods, params);

        // 以下是计算动画执行最终要到达的位置
        int[] parentLocation = new int[2];
        // All three locations come from getLocationInWindow, so they share one origin before the
        // subtraction.
        rl.getLocationInWindow(parentLocation);
        int[] startLoc = new int[2];
        iv.getLocationInWindow(startLoc);
        int[] endLoc = new int[2];
        cart.getLocationInWindow(endLoc);
        // 必须减去执行动画年父容器的y轴，因为最外层容器的y不是0，否则可能出现view直接出现在底部的tab菜单
        float startX = startLoc[0] - parentLocation[0] + iv.getWidth() / 2 - 20;
        // The start is the tapped button's centre less 20px on each axis: a button at window x 300
        // with width 60 inside a container at x 0 starts at 300 + 30 - 20 = 310.
        float startY = startLoc[1] - parentLocation[1] + iv.getHeight() / 2 - 20;

        // 动画结束后商品view到购物车图片
        float toX = endLoc[0] - parentLocation[0] + cart.getWidth()/5;
        // The end is the cart icon's top edge, a fifth of its width in from its left side.
        float toY = endLoc[1] - parentLocation[1];


        Path path = new Path();

        path.moveTo(startX,startY);

        // The first control point equals the start and the second lies 250px left of and 450px
        // above it, so the icon rises in an arc before dropping onto the cart.
        path.cubicTo(startX,startY,startX -250, startY - 450, toX,toY);

        final PathMeasure mPathMeasure = new PathMeasure(path,false);

        // The animator runs over the path's length, and each frame maps that distance back to a
        // point on the curve.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0,mPathMeasure.getLength());
        // k lengthens the duration with the vertical distance, and endLoc[1]/3 is integer
        // division: with the container at window y 100, endLoc[1] 1700 so toY 1600, and startY
        // 1200, 1700/3 is 566, plus 50 is 616, so k = 400/984 ≈ 0.41 and the duration is about 703
        // ms.
        float k = (toY-startY)/(toY-(endLoc[1]/3+50));

        valueAnimator.setDuration((long) (500.0F * (1+k)));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // getPosTan writes the point into the mCurrentPosition array, which is reused on
                // every frame and by every running animation.
                mPathMeasure.getPosTan(value,mCurrentPosition,null);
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
            // The temporary icon leaves rl when its animation ends, so repeated adds do not pile
            // up icons.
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
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so returning from the login screen turns on server sync
        // without recreating the activity.
        isLogin = UserManager.getInstance().isLogined();


    }
}
