/*
 * Shows a title and either a web page or an HTML string in one WebView. launch puts the three
 * values in the Intent, and initViewData reads them back. A non-empty url takes priority over
 * html.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.UserWebViewActivityViewDelegate;

/**
 * 网页：标题栏显示 title，WebView 打开 url；没有 url 时显示 html 内容。
 */
public class WebViewActivity extends BaseActivityPresenter<UserWebViewActivityViewDelegate> {

    public final static String KEY_TITLE = "key_title";
    public final static String KEY_HTML = "key_html";
    public final static String KEY_URL = "key_url";

    public static void launch(Context context, String title, String html, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_HTML, html);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected Class<UserWebViewActivityViewDelegate> getDelegateClass() {
        return UserWebViewActivityViewDelegate.class;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        viewDelegate.setTitle(getIntent().getStringExtra(KEY_TITLE));
        WebView webView = viewDelegate.get(R.id.web_view);
        String url = getIntent().getStringExtra(KEY_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            // With no url the HTML is loaded as UTF-8 text/html with a null base URL, so relative
            // links inside it have no base to resolve against.
            webView.loadDataWithBaseURL(null, getIntent().getStringExtra(KEY_HTML), "text/html", "UTF-8", null);
        }
    }
}
