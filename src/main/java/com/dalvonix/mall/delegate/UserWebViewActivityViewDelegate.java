/*
 * Supplies the layout for a screen built around one WebView and exposes it to the caller.
 */
package com.dalvonix.mall.delegate;

import android.webkit.WebView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

public class UserWebViewActivityViewDelegate extends BaseViewDelegate {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_userwebview;
    }

    /**
     * Returns the bound WebView, which is null before binding or after unbinding.
     */
    public WebView getWebView(){
        return webView;
    }
}
