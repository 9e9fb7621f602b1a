/*
 * Shows a gift-card product page: it loads the product by store id and product id, then passes its
 * content and info to the view delegate. The buy button opens a SKU dialog only after the product
 * has loaded. The dialog is created once with that product and reused, and each add reported by it
 * increases shoppingCartNum.
 */
package com.dalvonix.mall.activity;

import android.content.Context;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.ProductInfo;
import com.dalvonix.mall.bean.Sku;
import com.dalvonix.mall.delegate.GiftCardDetailActivityViewDelegate;
import com.dalvonix.mall.view.skuView.ProductSkuDialog;

import java.util.HashMap;
import java.util.Map;

public class GiftCardDetailActivity extends BaseActivityPresenter<GiftCardDetailActivityViewDelegate> {
    /**
     * Running total of the amounts reported by the SKU dialog's onAdded during the life of this
     * activity.
     */
    private int shoppingCartNum = 0;
    String id;
    String storeId;
    ProductInfo productBean;
    private ProductSkuDialog dialog;



    @Override
    protected Class<GiftCardDetailActivityViewDelegate> getDelegateClass() {
        return GiftCardDetailActivityViewDelegate.class;
    }

    /**
     * The two ids are passed as "key_id" and "key_store_id" through the base class's launch
     * helper; initViewData reads the same keys back.
     */
    public static void launch(Context context, String id, String storeId) {
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("key_id", id);
        extraMap.put("key_store_id", storeId);
        launch(GiftCardDetailActivity.class, context, extraMap);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
         id = getIntent().getStringExtra("key_id");
         storeId = getIntent().getStringExtra("key_store_id");
        // The store id is passed first and the product id second.
        apiService.getProductByProductId(storeId,id).compose(RxHttpUtil.<HttpDataResponse<ProductInfo>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<ProductInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<ProductInfo> storeInfoHttpDataResponse) {
                        productBean = storeInfoHttpDataResponse.getData();
                        viewDelegate.showDetail(productBean.getContent());
                        viewDelegate.setInfo(productBean);
                    }
                });
    }
    @OnClick(R.id.bt_buy)
    public void showSkuDialog() {
        // Clicks that arrive before the product response are ignored.
        if (productBean == null) {
            return;
        }
        // The dialog is built once, from the productBean loaded at that moment, and later clicks
        // show the same instance.
        if (dialog == null) {
            dialog = new ProductSkuDialog(this);
            dialog.setData(productBean, new ProductSkuDialog.Callback() {
                @Override
                public void onAdded(Sku sku, int amount) {
                    // Amounts add up across calls; for example, adding 2 and then 3 leaves
                    // shoppingCartNum at 5.
                    shoppingCartNum += amount;
                }
            });
        }
        dialog.show();
    }
}
