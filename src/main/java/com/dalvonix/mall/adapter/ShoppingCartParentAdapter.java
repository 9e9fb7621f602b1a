/*
 * Turns a list of store ids into cart sections. Each bind queries Realm for the ShoppingCartItem
 * rows of that store and shows them in a nested horizontal list backed by a fresh
 * ShoppingCartAdapter. It writes the piece count and price total, then wires the clicks. The
 * header or any item opens that store's detail page. Checkout opens CheckOrderActivity when logged
 * in, and the login screen otherwise. Delete asks for confirmation and then removes the store's
 * order through ShoppingCartManager. One Realm instance is shared across binds, while the result
 * and child-adapter fields are overwritten on every bind.
 */
package com.dalvonix.mall.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.CheckOrderActivity;
import com.dalvonix.mall.activity.LoginActivityPresenter;
import com.dalvonix.mall.activity.NewBusinessDetailActivity;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.view.sweetalert.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class ShoppingCartParentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * This holds the results of whichever store was bound last, not one per row.
     */
    private RealmResults<ShoppingCartItem> mShoppingCartItems;
    int total = 0;

    public ShoppingCartParentAdapter(List<String> data) {
        super(R.layout.fragment_shopping_cart_parent_item, data);
    }


    /**
     * This is opened lazily on the first bind and reused by later binds. It is reopened if it has
     * been closed.
     */
    Realm mRealm;
    ShoppingCartAdapter mShoppingCartAdapter;

    @Override
    protected void convert(BaseViewHolder viewHolder, String shoppingCartItem) {
        RecyclerView recyclerView = viewHolder.getView(R.id.item_list);
        TextView checkOrderTv = viewHolder.getView(R.id.check_order_tv);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (mRealm == null || mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        // The child adapter is created empty and given the Realm results just below. It is also
        // given this store id for its quantity lookups.
        mShoppingCartAdapter = new ShoppingCartAdapter(null, shoppingCartItem);
        mShoppingCartItems = mRealm.where(ShoppingCartItem.class).equalTo("StoreId", shoppingCartItem).findAll();
        // The click listeners capture this final local, so each row's listeners keep their own
        // store's items even after later binds overwrite the field.
        final RealmResults<ShoppingCartItem> storeItems = mShoppingCartItems;
        recyclerView.setAdapter(mShoppingCartAdapter);
        mShoppingCartAdapter.setNewData(mShoppingCartItems);

        // the total is per store, so start from zero on every bind
        total = 0;
        // Adds each item's total price (count times sale price), and the piece count shown comes
        // from summing "count". For example, items priced 500 and 300 with counts 2 and 1 show
        // "共3件" and a total built from 1300.
        if (mShoppingCartItems.size() > 0) {
            for (int i = 0; i < mShoppingCartItems.size(); i++) {
                total = mShoppingCartItems.get(i).getTotalPrice() + total;
            }
        }


        // sum("count") returns a Number, so intValue() gives the piece count. The accumulated
        // total is formatted through getPriceInYuan.
        viewHolder.setText(R.id.tips_tv, "共" + mShoppingCartItems.sum("count").intValue() + "件，合计：¥" + ArithUtils.getPriceInYuan(total));
        mShoppingCartAdapter.notifyDataSetChanged();
        viewHolder.addOnClickListener(R.id.name_rl);
        final TextView storeName = viewHolder.getView(R.id.store_name);
        viewHolder.getView(R.id.name_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads the first item of the store, so the store needs at least one cart
                // item at click time. On empty results get(0) throws.
                NewBusinessDetailActivity.launch(mContext, shoppingCartItem, storeName.getText().toString(), storeItems.get(0).getFreeStarting());
            }
        });
        // Tapping any product opens the same store page, whatever position was tapped.
        mShoppingCartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewBusinessDetailActivity.launch(mContext, shoppingCartItem, storeName.getText().toString(), storeItems.get(0).getFreeStarting());
            }
        });
        checkOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked when tapped, not when bound, so signing in later takes effect
                // without a rebind.
                if (UserManager.getInstance().isLogined()) {
                    CheckOrderActivity.launch(mContext, shoppingCartItem, true);
                } else {
                    LoginActivityPresenter.launch(mContext);
                }
            }
        });
        ImageView delete = viewHolder.getView(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("是否删除该店的购物车？")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // The dialog is cancelled before removeOrder, which removes the
                                // cart for this store id.
                                sDialog.cancel();
                                ShoppingCartManager.getInstance().removeOrder(shoppingCartItem);

                            }
                        })
                        .show();

            }
        });
    }
}
