/*
 * Offers two ways to start the store home screen, each carrying the store id, and optionally the
 * name, as intent extras under the keys declared here.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;

import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.ShoppingActivityViewDelegate;

/**
 * 商家主页
 */

public class ShoppingActivity extends BaseActivityPresenter<ShoppingActivityViewDelegate> {

    public static final String KEY_STORE_ID = "key_store_id";
    public static final String KEY_STORE_NAME = "key_store_name";

    /**
     * This overload leaves KEY_STORE_NAME absent, so a reader of that extra gets null.
     */
    public static void launch(Context context, String storeId) {
        Intent intent = new Intent(context, ShoppingActivity.class);
        intent.putExtra(KEY_STORE_ID, storeId);
        // With REORDER_TO_FRONT, a running instance is moved to the front instead of a second one
        // being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    public static void launch(Context context, String storeId, String name) {
        Intent intent = new Intent(context, ShoppingActivity.class);
        intent.putExtra(KEY_STORE_ID, storeId);
        intent.putExtra(KEY_STORE_NAME, name);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected Class<ShoppingActivityViewDelegate> getDelegateClass() {
        return null;
    }


}
