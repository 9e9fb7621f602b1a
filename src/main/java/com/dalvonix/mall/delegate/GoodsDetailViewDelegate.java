/*
 * Drives the product detail screen. Callers push data in through the show and set methods and
 * reach individual widgets through the getters. showItemBaseInfo writes the name, description,
 * prices and stock state from a ProductInfo, then passes the filtered image list to showBanners.
 * showDetail renders a separate HTML description in the WebView, and showQuantity and
 * showTotalPrice update the cart bar. All of these dereference the bound view fields directly, so
 * binding must have happened before any of them is called.
 */
package com.dalvonix.mall.delegate;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.ProductInfo;
import com.dalvonix.mall.view.BottomSheetLayout;
import com.dalvonix.mall.view.ItemDetailConvenientBanner;
import com.dalvonix.mall.view.ObservableScrollView;
import com.dalvonix.mall.view.ProductImageHolderView;
import com.dalvonix.mall.view.StrikeThruTextView;

import java.util.Iterator;
import java.util.List;

public class GoodsDetailViewDelegate extends BaseViewDelegate{
    @BindView(R.id.sv_contentView)
    ObservableScrollView sv_contentView;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.ll_topView)
    LinearLayout ll_topView;
    @BindView(R.id.tv_topView)
    LinearLayout tv_topView;
    @BindView(R.id.ll_fixedView)
    LinearLayout ll_fixedView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.share_iv)
    ImageView share_iv;
    @BindView(R.id.detail_ll)
    RelativeLayout detail_ll;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    /**
     * Shows the HTML description passed to showDetail, wrapped in a minimal page.
     */
    @BindView(R.id.wv_detail)
    WebView mWvDetail;

    @BindView(R.id.banner)
    ItemDetailConvenientBanner mBanner;
    @BindView(R.id.tv_item_desc)
    TextView mTvItemDesc;
    @BindView(R.id.tv_item_name)
    TextView mTvItemName;
    @BindView(R.id.tv_market_price)
    StrikeThruTextView mTvMarketPrice;
    @BindView(R.id.tv_sale_price)
    TextView mTvSalePrice;
    @BindView(R.id.price_desc)
    TextView priceDesc;
    /**
     * Its selected state reflects whether the first spec entry has stock; showItemBaseInfo sets
     * it.
     */
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.tv_cart_count)
    TextView mTvCartCount;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.bottomsheet)
    BottomSheetLayout bottomSheetLayout;
    @BindView(R.id.iv_shopping_cart)
    ImageView shoppingCart;
    @BindView(R.id.store_name)
    TextView storeName;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Runs after the base setup in super.initWidget(), so the toolbar ends up hidden for this
        // screen.
        hideToolbar();
    }

    public void setPriceeDesc(String priceDesc){
        // A null or empty argument leaves the existing text in place rather than clearing it.
        if (!TextUtils.isEmpty(priceDesc))this.priceDesc.setText(priceDesc);
    }

    public TextView getStoreName() {
        return storeName;
    }

    public ObservableScrollView getSv_contentView() {
        return sv_contentView;
    }

    public LinearLayout getLl_topView() {
        return ll_topView;
    }

    public LinearLayout getLl_fixedView() {
        return ll_fixedView;
    }

    public LinearLayout getTv_topView() {
        return tv_topView;
    }

    public RelativeLayout getDetail_ll() {
        return detail_ll;
    }

    public RelativeLayout getRl_root() {
        return rl_root;
    }

    public TextView getTitle_tv() {
        return title_tv;
    }

    public ImageView getIv_back() {
        return iv_back;
    }

    public ImageView getShare_iv() {
        return share_iv;
    }

    public ImageView getShoppingCart() {
        return shoppingCart;
    }

    public ImageView getAdd() {
        return add;
    }

    /**
     * Configures the WebView settings on every call, then loads the given HTML fragment as the
     * body of a small generated page.
     */
    public void showDetail(String html) {
        String content=html;
        mWvDetail.getSettings().setLoadWithOverviewMode(true);
        mWvDetail.getSettings().setBuiltInZoomControls(true);
        mWvDetail.getSettings().setJavaScriptEnabled(true);
        mWvDetail.getSettings().setUseWideViewPort(true);
        mWvDetail.getSettings().setSupportZoom(true);
        mWvDetail.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The later setCacheMode(LOAD_NO_CACHE) call overrides this, so no-cache is the mode
        // actually in effect.
        mWvDetail.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWvDetail.getSettings().setGeolocationEnabled(true);
        mWvDetail.getSettings().setDomStorageEnabled(true);
        mWvDetail.getSettings().setDatabaseEnabled(true);


        mWvDetail.getSettings().setUseWideViewPort(true);

        mWvDetail.getSettings().setAllowFileAccess(false); // 不允许访问文件
        // Together with the next line, this stops pages loaded from file URLs from reading other
        // files or other origins.
        mWvDetail.getSettings().setAllowFileAccessFromFileURLs(false);
        mWvDetail.getSettings().setAllowUniversalAccessFromFileURLs(false);

        mWvDetail.getSettings().setSupportZoom(true);

        mWvDetail.getSettings().setLoadWithOverviewMode(true);

        mWvDetail.getSettings().setPluginState(WebSettings.PluginState.ON);

        mWvDetail.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  // 设置 缓存模式
        // The CSS removes the body margin and stretches every img to full width. A null base URL
        // means relative links in the fragment have no base. Because string concatenation is used,
        // a null html argument becomes the literal text null in the body.
        mWvDetail.loadDataWithBaseURL(null, "<html> \n" +"<head> \n" +
                "<style type=\"text/css\"> \n" +
                "body {margin:0}\n" +"img {width:100%}\n" +
                "</style> \n" + "</head> \n" +
                "<body>"+content+"</body> \n" + "</html>","text/html","utf-8",null);
    }

    /**
     * A null itemDetail leaves every view unchanged. Prices and stock state come from the first
     * entry of getCaroSpecModelList, so that list must hold at least one entry.
     */
    public void showItemBaseInfo(ProductInfo itemDetail) {
        if (itemDetail!=null) {
            mTvItemName.setText(itemDetail.getProductName());
            StringBuffer descriptionStr=new StringBuffer();
            // Example: a sellPt of null and a stock of 12 give "||库存:12"; a null sellPt becomes an
            // empty prefix rather than "null".
            descriptionStr.append(itemDetail.getSellPt()!=null?itemDetail.getSellPt():"").append("||库存:").append(itemDetail.getStock());

            mTvItemDesc.setText(descriptionStr.toString());
            // The sale price is formatted by ArithUtils.getPriceInYuan and suffixed with 起,
            // marking it as a starting price across specs.
            mTvSalePrice.setText(ArithUtils.getPriceInYuan(itemDetail.getCaroSpecModelList().get(0).getSalePrice())+"起");
            mTvMarketPrice.setText("市场价¥"+ArithUtils.getPriceInYuan(itemDetail.getCaroSpecModelList().get(0).getMarketPrice()));
            // Only the first spec's stock is checked. Zero deselects the add icon and shows a
            // toast; any other value selects it.
            if(itemDetail.getCaroSpecModelList().get(0).getStock()==0){
                add.setSelected(false);
                ToastUtil.show("没有库存了");
            }else{
                add.setSelected(true);
            }
            List<ProductInfo.CaroImgModelListBean> banners = itemDetail.getCaroImgModelList();
            // Removal goes through the iterator to avoid ConcurrentModificationException. This
            // requires the list returned by getCaroImgModelList to support remove.
            Iterator<ProductInfo.CaroImgModelListBean> iterator = banners.iterator();
            while (iterator.hasNext()) {
                ProductInfo.CaroImgModelListBean bean = iterator.next();
                // Images with isCommend equal to 1 are excluded from the banner; for example,
                // flags [0,1,0] leave two pages.
                if (bean.getIsCommend()==1)iterator.remove();
            }
            showBanners(banners);
        }
    }

    public void showBanners(List<ProductInfo.CaroImgModelListBean> banners) {
        // Each banner page gets its own ProductImageHolderView from the creator, fed with one
        // element of banners.
        mBanner.setPages(new CBViewHolderCreator<ProductImageHolderView>() {
            @Override
            public ProductImageHolderView createHolder() {
                return new ProductImageHolderView();
            }
        },banners)
                //设置指示器图标
                .setPageIndicator(new int[]{com.dalvonix.mall.R.drawable.ic_page_indicator, com.dalvonix.mall.R.drawable.ic_page_indicator_focused});
        // Auto-scrolls to the next page every 5000 ms.
        mBanner.startTurning(5000);
    }

    /**
     * Only toggles the enabled state; no stock or quantity check happens here.
     */
    public void setCommitEnabled(boolean enabled){
        mBtnCommit.setEnabled(enabled);
    }

    public Button getmBtnCommit() {
        return mBtnCommit;
    }

    public BottomSheetLayout getBottomSheetLayout() {
        return bottomSheetLayout;
    }

    public void showQuantity(int quantity) {
        mTvCartCount.setText(String.valueOf(quantity));
    }

    /**
     * The integer total is formatted by ArithUtils.getPriceInYuan and prefixed with ¥.
     */
    public void showTotalPrice(int totalPrice) {
        mTvPrice.setText("¥"+ ArithUtils.getPriceInYuan(totalPrice));
    }
}
