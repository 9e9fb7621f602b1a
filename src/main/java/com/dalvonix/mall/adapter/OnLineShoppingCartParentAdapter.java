/*
 * Binds the cart screen's card for each store: a horizontal strip of that store's products, the
 * store name, an item count and total, and a checkout button that is enabled only once the total
 * reaches the store's minimum order. Tapping the name row or any product opens the store page, the
 * button leads to checkout or to login, and the delete icon asks for confirmation before clearing
 * that store's cart. Confirmed deletion calls the server only for a logged-in user, always removes
 * ShoppingCartManager's entry for the store, and then fires the onClickMyTextView callback so the
 * host can reload.
 */
package com.dalvonix.mall.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.CaroMainActivity;
import com.dalvonix.mall.activity.CheckOrderActivity;
import com.dalvonix.mall.activity.LoginActivityPresenter;
import com.dalvonix.mall.activity.NewBusinessDetailActivity;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.CartItem;
import com.dalvonix.mall.bean.OnLineBean;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.http.ApiService;
import com.dalvonix.mall.http.ServiceCreator;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.view.sweetalert.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnLineShoppingCartParentAdapter extends BaseQuickAdapter<OnLineBean,BaseViewHolder> {


    List<Map<String,Object>> itemList;
    public ApiService apiService;
    OnLineShoppingCartAdapter onLineShoppingCartAdapter;
    private RealmResults<ShoppingCartItem> mShoppingCartItems;
    /**
     * Must be set through setOnClickMyTextView before any delete is confirmed, since the confirm
     * handler calls it directly.
     */
    private onClickMyTextView onClickMyTextView;

    public OnLineShoppingCartParentAdapter(List<OnLineBean> data) {
        super(R.layout.fragment_shopping_cart_parent_item,data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OnLineBean shoppingCartItem) {
        RecyclerView recyclerView = viewHolder.getView(R.id.item_list);
        TextView checkOrderTv = viewHolder.getView(R.id.check_order_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        // A new child adapter is built on every bind and stored in this field, so the field refers
        // to the card bound most recently. All calls on it below act on it during this same bind.
        onLineShoppingCartAdapter=new OnLineShoppingCartAdapter(null,shoppingCartItem.getStore_id());
        recyclerView.setAdapter(onLineShoppingCartAdapter);
        onLineShoppingCartAdapter.setNewData(shoppingCartItem.getItems());
        // The store name is shown only when the store has items; otherwise it is cleared.
        if (shoppingCartItem.getItems().size()>0) {
            viewHolder.setText(R.id.store_name,shoppingCartItem.getStore_name());
        } else {
            viewHolder.setText(R.id.store_name, "");
        }

        // Both amounts are in the units that getPriceInYuan converts, and they are widened to
        // double for the threshold comparison.
        final Double totalPrice = ((double) shoppingCartItem.getTatal_price());
        final Double feeStarting = ((double) shoppingCartItem.getFee_starting());

        //未达起送门槛的标签
        if ((0.00) < (feeStarting - totalPrice)) {
            checkOrderTv.setBackgroundResource(R.color.gray);
            checkOrderTv.setEnabled(false);
            checkOrderTv.setText("差¥" + ArithUtils.getPriceInYuan((feeStarting - totalPrice)) + "起送");
            checkOrderTv.setTextSize(12);
        } else if (feeStarting == (feeStarting - totalPrice)) {
            checkOrderTv.setText(ArithUtils.getPriceInYuan(feeStarting) + "元起送");
            checkOrderTv.setTextSize(13);
        } else {
            checkOrderTv.setBackgroundResource(R.drawable.shape_round_rec_red_bg);
            checkOrderTv.setEnabled(true);
            checkOrderTv.setText("去结算 ");
            checkOrderTv.setTextSize(15);
        }

        // The piece count comes from getAllCount, which adds up each item's count rather than
        // counting rows.
        viewHolder.setText(R.id.tips_tv, "共" + getAllCount(shoppingCartItem) + "件，合计：¥" + ArithUtils.getPriceInYuan(shoppingCartItem.getTatal_price()));

        onLineShoppingCartAdapter.notifyDataSetChanged();

        viewHolder.addOnClickListener(R.id.name_rl);

        // The launchers below read the name from this view at click time, so a store with no items
        // passes an empty name.
        final TextView storeName = viewHolder.getView(R.id.store_name);

        viewHolder.getView(R.id.name_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewBusinessDetailActivity.launch(mContext, shoppingCartItem.getStore_id(), storeName.getText().toString(), String.valueOf(shoppingCartItem.getFee_starting()));
            }
        });

        onLineShoppingCartAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewBusinessDetailActivity.launch(mContext, shoppingCartItem.getStore_id(), storeName.getText().toString(),String.valueOf(shoppingCartItem.getFee_starting()));
            }
        });

        checkOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checkout needs a logged-in user; otherwise the login screen opens and no
                // checkout starts.
                if (UserManager.getInstance().isLogined()) {
                    CheckOrderActivity.launch(mContext,shoppingCartItem.getStore_id(), true);
                } else {
                    LoginActivityPresenter.launch(mContext);
                }
            }
        });

        itemList = new ArrayList<>();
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
                                // Guests skip the server removal, but the local cart entry is
                                // removed either way. The host callback runs last, so it sees the
                                // local cart already cleared.
                                sDialog.cancel();
                                if(UserManager.getInstance().isLogined()) {
                                    shoppingCartRemove(shoppingCartItem.getStore_id());
                                }
                                ShoppingCartManager.getInstance().removeOrder(shoppingCartItem.getStore_id());
                                onClickMyTextView.myTextViewClick();
                            }
                        }).show();
            }
        });
    }

    public void setOnClickMyTextView(onClickMyTextView onClickMyTextView) {
        this.onClickMyTextView=onClickMyTextView;
    }

    /**
     * Posts store_id and the given items list; the success callback takes no further action.
     */
    private void shoppingCartUp(final String mStoreId, List<Map<String,Object>> list) {
        apiService= ServiceCreator.createService(ApiService.class);
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("store_id", mStoreId);
        queryMap.put("items",list);
        apiService.shoppingCartUp(queryMap)
                .compose(RxHttpUtil.<HttpDataListResponse<CartItem>> applyUnitaryTransformer(new CaroMainActivity()))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<CartItem>>(mContext) {
                    @Override
                    public void onNextResult(HttpDataListResponse<CartItem> categoryHttpDataListResponse) {

                    }

                });
    }

    private void shoppingCartRemove(final String mStoreId) {
        // The request is signed with the signature, timestamp and user id from SignUtil, carried
        // on a CaroSignModel that is sent alongside the parameter map.
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));

        // The parameters carry addOrDetele set to false and the store id; the server's errMsg is
        // shown as a toast when the result arrives.
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("count", 1);
        queryMap.put("productspecid", "");
        queryMap.put("addOrDetele", false);
        queryMap.put("storeid", mStoreId);
        apiService = ServiceCreator.createService(ApiService.class);
        apiService.addOrDelCart(caroSignModel,queryMap)
                .compose(RxHttpUtil.<HttpResponse>applyUnitaryTransformer(new CaroMainActivity()))
                .subscribe(new ProgressSubscriber<HttpResponse>(mContext) {
                    @Override
                    public void onNextResult(HttpResponse httpResponse) {
                        ToastUtil.show(httpResponse.getErrMsg());
                    }
                });
    }

    private int getAllCount(OnLineBean shoppingCartItem) {
        // Returns 0 for a store with no items.
        int count = 0;
        for (int i = 0; i < shoppingCartItem.getItems().size(); i++) {
            count += shoppingCartItem.getItems().get(i).getCount();
        }
        return count;
    }

    /**
     * Implemented by the host to refresh after a store's cart is deleted.
     */
    public interface onClickMyTextView{
        void myTextViewClick();
    }

}
