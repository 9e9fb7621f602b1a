/*
 * Shows a gift card's name, its price and its rich-text description. setInfo reads the first SKU
 * of the product for the price. showDetail configures the WebView and loads the description
 * wrapped in a small HTML page. Both methods need the bound views, so they run after binding.
 */
package com.dalvonix.mall.delegate;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.ProductInfo;
import com.dalvonix.mall.bean.Sku;

public class GiftCardDetailActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.wv_detail)
    WebView mWvDetail;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_gift_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("礼品卡详情");
    }
    public void setInfo(ProductInfo productInfo) {
        name.setText(productInfo.getProductName());
        // The price comes from the first entry of the spec list, cast to Sku and converted with
        // ArithUtils.getPriceInYuan, then prefixed with "￥". An empty list throws after the name
        // has already been set.
        price.setText("￥"+ ArithUtils.getPriceInYuan(((Sku) productInfo.getCaroSpecModelList().get(0)).getSalePrice()));
    }

    public void showDetail(String content) {
        // Several settings are applied twice, and the later value wins, so the cache mode ends up
        // as LOAD_NO_CACHE rather than LOAD_DEFAULT.
        WebSettings settings=mWvDetail.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);// 设置适应Html5
        settings.setDatabaseEnabled(true);

        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setSupportZoom(true); // 支持缩放
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The content is inserted as raw markup into a page whose style removes the body margin
        // and sets images to full width, so wide pictures fit the screen width.
        String html_data = "<html> \n" +
                "<head> \n" +
                "<style type=\"text/css\"> \n" +
                "body {margin:0}\n" +
                "img {width:100%}\n" +
                "</style> \n" +
                "</head> \n" +
                "<body>"+content+"</body> \n" +
                "</html>";
        // The null base and history URLs mean the page is rendered from this string as UTF-8 HTML
        // text, not fetched from anywhere.
        mWvDetail.loadDataWithBaseURL(null, html_data, "text/html", "utf-8", null);
    }

}
