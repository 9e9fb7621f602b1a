/*
 * Shows one product of one store and lets the user add a chosen spec to the cart. initViewData
 * reads the ids and store details from the intent's SerializableMap and paints the store's cart
 * bar. fetchData loads the product into mProduct and the view, and the add button opens a spec
 * dialog that only works once mProduct is set. An addition is written to the local cart through
 * ShoppingCartManager and also sent to the server when the user is logged in, and then the cart
 * bar is re-read from Realm. The public methods handle going back, calling the store, sharing,
 * checkout and opening the cart.
 */
package com.dalvonix.mall.activity;

import android.view.View;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.ProductInfo;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.bean.Sku;
import com.dalvonix.mall.delegate.GoodsDetailViewDelegate;
import com.dalvonix.mall.util.AppTools;
import com.dalvonix.mall.util.SerializableMap;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.view.skuView.ProductSkuDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品详情：按 intent 里 "map"（SerializableMap）中的 key_store_id、key_product_id 取商品，
 * 点加号选规格加入购物车，底部是这家店的购物车栏。
 */
public class GoodsDetailActivity extends BaseActivityPresenter<GoodsDetailViewDelegate> {

    /**
     * mProductId and mStoreId come from initViewData and must be set before fetchData builds its
     * request from them.
     */
    private String mProductId;
    private String mStoreId;
    private String mStoreName;
    private String mPhone;
    /**
     * Read from the key "freeStarting", which has no key_ prefix, and only passed on to the cart
     * manager.
     */
    private String mFreeStarting;
    /**
     * Null until the product response arrives; showSkuDialog and shaer both check it before use.
     */
    private ProductInfo mProduct;

    @Override
    protected Class<GoodsDetailViewDelegate> getDelegateClass() {
        return GoodsDetailViewDelegate.class;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // Every value is cast to String, so a non-String under one of these keys throws
        // ClassCastException, while a missing key leaves the field null.
        SerializableMap serializableMap = (SerializableMap) getIntent().getSerializableExtra("map");
        Map<String, Object> extras = serializableMap.getMap();
        mProductId = (String) extras.get("key_product_id");
        mStoreId = (String) extras.get("key_store_id");
        mStoreName = (String) extras.get("key_store_name");
        mPhone = (String) extras.get("key_phone");
        mFreeStarting = (String) extras.get("freeStarting");
        viewDelegate.getStoreName().setText(mStoreName);
        // The cart bar is painted from local data before the product has loaded.
        showCartInfo();
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        viewDelegate.getAdd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSkuDialog();
            }
        });
    }

    @Override
    protected void fetchData() {
        super.fetchData();
        apiService.getProductByProductId(mStoreId, mProductId)
                .compose(RxHttpUtil.<HttpDataResponse<ProductInfo>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<ProductInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<ProductInfo> response) {
                        mProduct = response.getData();
                        viewDelegate.getTitle_tv().setText(mProduct.getProductName());
                        viewDelegate.showItemBaseInfo(mProduct);
                        viewDelegate.showDetail(mProduct.getContent());
                    }
                });
    }

    private void showSkuDialog() {
        // Tapping add before the product response arrives does nothing.
        if (mProduct == null) {
            return;
        }
        ProductSkuDialog dialog = new ProductSkuDialog(this);
        dialog.setData(mProduct, new ProductSkuDialog.Callback() {
            @Override
            public void onAdded(Sku sku, int quantity) {
                // The local cart is updated first, whether or not the user is logged in.
                ShoppingCartManager.getInstance().addCount(sku, mProduct.getProductId(), mProduct.getProductName(),
                        mStoreName, mStoreId, mFreeStarting, quantity);
                if (UserManager.getInstance().isLogined()) {
                    // Only a logged-in user has a server-side cart to keep in step.
                    addToServerCart(sku.getProductSpecId(), quantity);
                }
                // Re-read after the local add, so the bar includes the quantity just added.
                showCartInfo();
            }
        });
        dialog.show();
    }

    /**
     * 登录后购物车在服务器上，加入的数量同步过去
     */
    private void addToServerCart(String specId, int quantity) {
        Map<String, Object> param = new HashMap<>();
        // count is the quantity passed to onAdded, not the cart's new total for that spec.
        param.put("count", quantity);
        param.put("productspecid", specId);
        param.put("addOrDetele", true);
        param.put("storeid", mStoreId);
        apiService.addOrDelCart(SignUtil.getSignModel(), param)
                .compose(RxHttpUtil.<HttpResponse>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpResponse>(this) {
                    // Nothing to do on success, because the local cart and the bar were already
                    // updated before this request was sent.
                    @Override
                    public void onNextResult(HttpResponse httpResponse) {
                    }
                });
    }

    private void showCartInfo() {
        // Only the rows whose StoreId field equals this store count toward the bar.
        RealmResults<ShoppingCartItem> items = mRealm.where(ShoppingCartItem.class).equalTo("StoreId", mStoreId).findAll();
        // Example: two rows with count 1 and 2 give quantity 3 and enable commit; no rows sum to 0
        // and disable it.
        int quantity = items.sum("count").intValue();
        viewDelegate.showQuantity(quantity);
        // The summed totalPrice is cut to an int by intValue before it is shown.
        viewDelegate.showTotalPrice(items.sum("totalPrice").intValue());
        viewDelegate.setCommitEnabled(quantity > 0);
    }

    public void goBack() {
        finish();
    }

    public void CallStore() {
        AppTools.makingACall(mPhone, this);
    }

    public void shaer() {
        if (mProduct != null) {
            // The link is always the share_url string resource; only the title and description
            // come from the product.
            UMWeb web = new UMWeb(getString(R.string.share_url));
            web.setTitle(mProduct.getProductName());
            web.setDescription(mProduct.getSellPt());
            // Shares straight to the WEIXIN platform, with no platform picker.
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).share();
        }
    }

    public void checkOut() {
        // Checkout needs a login; otherwise the login screen opens and no order page is shown.
        if (UserManager.getInstance().isLogined()) {
            CheckOrderActivity.launch(this, mStoreId);
        } else {
            LoginActivityPresenter.launch(this);
        }
    }

    public void showShoppingCart(View v) {
        // Opens the cart for this store only.
        ShoppingCartActivity.launch(this, mStoreId);
    }
}
