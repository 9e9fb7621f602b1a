/*
 * Shows a web page whose address is a fixed base plus the route extra, titled with the name extra.
 * initViewData reads both extras each time it runs, and onNewIntent swaps in the new intent and
 * runs it again.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;

import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.UserWebViewActivityViewDelegate;

public class UserWebViewActivity extends BaseActivityPresenter<UserWebViewActivityViewDelegate> {

    String mTitle;
    public final static String KEY_URL = "key_url";
    public final static String KEY_NAME = "key_name";

    public static void launch(Context context, String route, String name) {
        Intent intent = new Intent(context, UserWebViewActivity.class);
        intent.putExtra(KEY_URL, route);
        intent.putExtra(KEY_NAME, name);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected Class<UserWebViewActivityViewDelegate> getDelegateClass() {
        return UserWebViewActivityViewDelegate.class;
    }

    String url;

    /**
     * An instance brought forward by REORDER_TO_FRONT loads the new route and shows its title.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initViewData();
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // A missing route extra is null, and string concatenation turns it into the text "null" at
        // the end of the address.
        url = getIntent().getStringExtra(KEY_URL);
        mTitle = getIntent().getStringExtra(KEY_NAME);

        // The route is added to the fixed base exactly as given, with no encoding.
        viewDelegate.getWebView().loadUrl("http://m.mall.example/" + url);
        viewDelegate.setTitle(mTitle);
    }
}
