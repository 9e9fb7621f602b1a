/*
 * Displays a product's detail page: name, description, prices, origin, brand, stock, an image
 * banner and an HTML description in a WebView, plus cart and checkout controls. initWidget aligns
 * the banner indicator. showItemBaseInfo fills the text fields, caps the shop button at the stock
 * count and turns the item's image URLs into banners for showBanners. Separate setters update the
 * shared price label, the add label and the commit controls as the cart changes.
 */
package com.dalvonix.mall.delegate;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Banner;
import com.dalvonix.mall.bean.Item;
import com.dalvonix.mall.bean.RealmString;
import com.dalvonix.mall.view.ItemDetailConvenientBanner;
import com.dalvonix.mall.view.LabelTextView;
import com.dalvonix.mall.view.NetworkImageHolderView;
import com.dalvonix.mall.view.StrikeThruTextView;
import com.mcxtzhang.lib.AnimShopButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class ItemDetailViewDelegate extends BaseViewDelegate {

    @BindView(R.id.tb)
    RelativeLayout mToolbar;
    @BindView(R.id.tv_item_name)
    TextView mTvItemName;
    @BindView(R.id.tv_item_desc)
    TextView mTvItemDesc;
    @BindView(R.id.tv_sale_price)
    LabelTextView mTvSalePrice;
    @BindView(R.id.tv_market_price)
    StrikeThruTextView mTvMarketPrice;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.banner)
    ItemDetailConvenientBanner mBanner;
    @BindView(R.id.wv_detail)
    WebView mWvDetail;
    @BindView(R.id.btn_shopping)
    AnimShopButton mBtnShopping;
    @BindView(R.id.iv_shopping_cart)
    ImageView mIvShoppingCart;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.tv_cart_count)
    TextView mTvCount;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.goBack)
    ImageView back;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.tv_item_quantity)
    TextView tv_item_quantity;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_item_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

    }

    /**
     * showTotalQuantity and showTotalPrice both write mTvPrice, so whichever runs last decides
     * whether it shows a count or a price. For example, 3 gives "共3瓶" (three bottles in total).
     */
    public void showTotalQuantity(int quantity) {
        mTvPrice.setText("共" + String.valueOf(quantity) + "瓶");
    }

    public void showTotalPrice(int price) {
        mTvPrice.setText("¥" + ArithUtils.getPriceInYuan(price));
    }

    /**
     * The add label is revealed only while it is enabled, so a label disabled by showItemBaseInfo
     * is left as it is.
     */
    public void showItemQuantity(int quantity) {
        if (mTvAdd.isEnabled()) {
            mTvAdd.setVisibility(View.VISIBLE);
        }
    }

    public void showItemBaseInfo(Item itemDetail) {
        // A null item leaves every view unchanged.
        if (itemDetail != null) {
            mTvItemName.setText(itemDetail.getName());
            //详细描述
            mTvItemDesc.setText(itemDetail.getSellPt());
            // Sale and market prices both pass through ArithUtils.getPriceInYuan; the market price
            // gets a 市场价¥ (market price) prefix.
            mTvSalePrice.setText("" + ArithUtils.getPriceInYuan(itemDetail.getPriceSale()));
            mTvMarketPrice.setText("市场价¥" + ArithUtils.getPriceInYuan(itemDetail.getPriceMarket()));
            mTvLocation.setText(itemDetail.getCountry());
            mTvBrand.setText(itemDetail.getBrand());

            //用于限制购买数量
            mBtnShopping.setMaxCount(itemDetail.getQuantity());

            tv_item_quantity.setText("库存：" + itemDetail.getQuantity());

            // Zero stock disables the add label and shows 已售罄 (sold out) on it. With stock above
            // zero, the label is not touched here.
            if (itemDetail.getQuantity() == 0) {
                mTvAdd.setText("已售罄");
                mTvAdd.setEnabled(false);
                mTvAdd.setVisibility(View.VISIBLE);
            }


            // Each RealmString image URL becomes a Banner carrying only its picture URL. toList
            // collects them so showBanners receives one list in the original order, and an empty
            // image list yields an empty banner list.
            Observable
                    .fromIterable(itemDetail.getImgUrls())
                    .map(new Function<RealmString, Banner>() {
                        @Override
                        public Banner apply(RealmString realmString) throws Exception {
                            Banner banner = new Banner();
                            banner.setPicUrl(realmString.getValue());
                            return banner;
                        }
                    })
                    .toList()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<Banner>>() {
                        @Override
                        public void accept(List<Banner> banners) throws Exception {
                            showBanners(banners);
                        }
                    });
        }
    }

    /**
     * Replaces the banner pages rather than adding to them, then starts flipping every 5000 ms.
     */
    public void showBanners(List<Banner> banners) {
        mBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, banners)
                //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
        //start turning
        mBanner.startTurning(5000);
    }

    /**
     * Wraps the HTML fragment in a page whose style removes the body margin and makes every image
     * as wide as the view. With a null base URL, relative links in the content have no base to
     * resolve against.
     */
    public void showDetail(String content) {
        String data = "<html> \n" +
                "<head> \n" +
                "<style type=\"text/css\"> \n" +
                "body {margin:0}\n" +
                "img {width:100%}\n" +
                "</style> \n" +
                "</head> \n" +
                "<body>" +
                content +
                "</body> \n" +
                "</html>";
        mWvDetail.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    /**
     * Toggles mBtnCommit; setCheckOutBtnText writes a different view, mTvCommit.
     */
    public void setCommitEnabled(boolean enabled) {
        mBtnCommit.setEnabled(enabled);
    }

    public Button getmBtnCommit() {
        return mBtnCommit;
    }

    public void setCheckOutBtnText(String text) {
        mTvCommit.setText(text);
    }


}
