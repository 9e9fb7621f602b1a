/*
 * Shows the shopping cart in one of two modes, chosen again on every onResume: logged-in users get
 * the server cart in an online adapter, and guests get a list of store ids built from locally
 * stored Realm ShoppingCartItem rows. setUserVisibleHint forwards tab visibility to onResume and
 * onPause, so the cart is refreshed each time the page becomes visible. In online mode,
 * upDateShoppingCart first empties the local Realm cart, and then getCart loads the server cart,
 * hands it to the adapter and passes each item to ShoppingCartManager.addCount. In guest mode, a
 * Realm change listener rebuilds the store list whenever cart rows change, and the add and remove
 * buttons change counts through ShoppingCartManager.
 */
package com.dalvonix.mall.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.CaroMainActivity;
import com.dalvonix.mall.activity.CheckOrderActivity;
import com.dalvonix.mall.activity.LoginActivityPresenter;
import com.dalvonix.mall.adapter.OnLineShoppingCartParentAdapter;
import com.dalvonix.mall.adapter.ShoppingCartParentAdapter;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseFragmentPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.OnLineBean;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.delegate.ShopCartDelegate;
import com.dalvonix.mall.util.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCartFragment extends BaseFragmentPresenter<ShopCartDelegate> {
    /**
     * Argument keys written by newInstance and read back in bindEventListener.
     */
    public static final String KEY_STORE_ID = "key_store_id";
    public static final String KEY_IS_FROM_MAIN = "key_is_from_main";

    /**
     * bindEventListener reads getArguments() without a null check, so the fragment has to be
     * created through this factory.
     */
    public static ShopCartFragment newInstance(String storeId, boolean isFormMain) {
        ShopCartFragment shopCartFragment = new ShopCartFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_STORE_ID, storeId);
        bundle.putBoolean(KEY_IS_FROM_MAIN, isFormMain);
        shopCartFragment.setArguments(bundle);
        return shopCartFragment;
    }


    /**
     * Guest-mode adapter; its data is the list of distinct store id strings built in the Realm
     * change listener.
     */
    private ShoppingCartParentAdapter mShoppingCartAdapter;
    /**
     * Logged-in adapter, fed the OnLineBean list returned by the server.
     */
    private OnLineShoppingCartParentAdapter onLineShoppingCartParentAdapter;
    private String mStoreId;
    /**
     * Live async query over all local cart rows; its listeners are removed before each new query
     * in onResume and again in onDestroy.
     */
    private RealmResults<ShoppingCartItem> mShoppingCartItems;
    private Boolean mIsFromMain;
    /**
     * Rebuilt from scratch on every Realm change, holding each store id once.
     */
    List<String> StoreList;
    /**
     * One entry per cart row, so the same store id can appear several times.
     */
    private String[] StoreIdList;
    String ms = "";

    @Override
    protected Class<ShopCartDelegate> getDelegateClass() {
        return ShopCartDelegate.class;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        mStoreId = getArguments().getString(KEY_STORE_ID);
        mIsFromMain = getArguments().getBoolean(KEY_IS_FROM_MAIN, false);
        // Both adapters start with no data; onResume and the Realm listener fill them later.
        mShoppingCartAdapter = new ShoppingCartParentAdapter(null);
        onLineShoppingCartParentAdapter = new OnLineShoppingCartParentAdapter(null);

        if (UserManager.getInstance().getUserInfo() != null)
            UserManager.getInstance().getUserInfo().getUserInfo().getId();


        mShoppingCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The add button's selected state gates buying more: when it is unselected, the
                // user gets a toast and the method returns before the item is even looked up.
                if (view.getId() == R.id.iv_add && !view.isSelected()) {
                    showToast(getString(R.string.cant_buy_more));
                    return;
                }
                ShoppingCartItem shoppingCartItem = (ShoppingCartItem) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_add:
                        // Counts are keyed by the item id together with the fragment's own store
                        // id from the arguments, not the store id stored on the row.
                        ShoppingCartManager.getInstance().addCount(shoppingCartItem.getItemId(),
                                mStoreId);
                        break;
                    case R.id.iv_remove:
                        ShoppingCartManager.getInstance().removeCount(shoppingCartItem.getItemId(),
                                mStoreId);
                        break;
                }
            }
        });
    }

    /**
     * 删除购物车元素
     */
    private void shoppingCartRemove(String data) {
        // Sends the delete request and shows the response's errMsg text in a toast when a result
        // arrives.
        apiService.delectCartById(data)
                .compose(RxHttpUtil.<HttpResponse>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpResponse>(ShopCartFragment.this.getActivity()) {
                    @Override
                    public void onNextResult(HttpResponse response) {
                        ToastUtil.show(response.getErrMsg());
                    }
                });

    }

    /**
     * 去除数组中的重复元素，保持原有顺序
     *
     * @param arr
     * @return
     */
    public static List<String> ifRepeat(String[] arr) {
        // Keeps the first occurrence of each value in its original order, using contains, so the
        // cost is quadratic; for example ["a","b","a","c"] gives [a, b, c], and an empty array
        // gives an empty list.
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < arr.length; i++) {
            if (!list.contains(arr[i])) {
                list.add(arr[i]);
            }
        }
        return list;
    }

    @OnClick(R.id.btn_commit)
    public void checkOut() {
        // Logged-in users go to order checkout for this fragment's store; everyone else is sent to
        // login first.
        if (UserManager.getInstance().isLogined())
            CheckOrderActivity.launch(getContext(), mStoreId);
        else
            LoginActivityPresenter.launch(getContext());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible while already resumed, onResume is called by hand to
        // re-run the refresh; if it is not resumed yet, the normal lifecycle calls onResume later.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();


        // The login state is read on every resume, so logging in or out switches modes the next
        // time the page is shown.
        if (UserManager.getInstance().isLogined()) {

            viewDelegate.showOnline(onLineShoppingCartParentAdapter);
            // The empty view's button switches the host to its first tab; this cast requires the
            // host activity to be a CaroMainActivity.
            onLineShoppingCartParentAdapter.getEmptyView().findViewById(R.id.goto_main).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((CaroMainActivity) getActivity()).selectPosition(0);
                }
            });
            // Clears the local cart and then reloads it from the server.
            upDateShoppingCart();
            // The adapter calls back after its text view is clicked, and the whole cart is synced
            // again.
            onLineShoppingCartParentAdapter.setOnClickMyTextView(new OnLineShoppingCartParentAdapter.onClickMyTextView() {
                @Override
                public void myTextViewClick() {
                    upDateShoppingCart();
                }
            });

        } else {
            // Detaches listeners from the previous results so that repeated resumes do not stack
            // listeners on old queries.
            if (mShoppingCartItems != null && mShoppingCartItems.isValid())
                mShoppingCartItems.removeAllChangeListeners();
            // If the fragment's own Realm is already closed, the query runs on a fresh default
            // instance; otherwise it runs on mRealm. Both branches attach the same listener.
            if (mRealm.isClosed()) {
                mShoppingCartItems = Realm.getDefaultInstance().where(ShoppingCartItem.class)
                        .findAllAsync();
                mShoppingCartItems.addChangeListener(new RealmChangeListener<RealmResults<ShoppingCartItem>>() {
                    @Override
                    public void onChange(RealmResults<ShoppingCartItem> element) {
                        // Example: rows with store ids [s1, s2, s1] give StoreIdList [s1, s2, s1]
                        // and StoreList [s1, s2]; no rows give an empty list and the adapter's
                        // empty view.
                        StoreList = new ArrayList<>();
                        StoreIdList = new String[element.size()];
                        for (int i = 0; i < element.size(); i++) {
                            StoreIdList[i] = element.get(i).getStoreId();
                        }

                        if (StoreIdList != null) {   //判断条件不为空时
                            for (int x = 0; x < ifRepeat(StoreIdList).size(); x++) {
                                StoreList.add(ifRepeat(StoreIdList).get(x));
                            }
                        }
                        mShoppingCartAdapter.setNewData(StoreList);
                    }
                });
            } else {
                // Same query and listener as above, run on the fragment's open Realm.
                mShoppingCartItems = mRealm.where(ShoppingCartItem.class)
                        .findAllAsync();
                mShoppingCartItems.addChangeListener(new RealmChangeListener<RealmResults<ShoppingCartItem>>() {
                    @Override
                    public void onChange(RealmResults<ShoppingCartItem> element) {
                        StoreList = new ArrayList<>();
                        StoreIdList = new String[element.size()];
                        for (int i = 0; i < element.size(); i++) {
                            StoreIdList[i] = element.get(i).getStoreId();
                        }

                        if (StoreIdList != null) {   //判断条件不为空时
                            for (int x = 0; x < ifRepeat(StoreIdList).size(); x++) {
                                StoreList.add(ifRepeat(StoreIdList).get(x));
                            }
                        }
                        mShoppingCartAdapter.setNewData(StoreList);
                    }
                });
            }


            // Shows the guest list, then wires its empty view in the same way as the online one.
            viewDelegate.showCartItem(mShoppingCartAdapter);
            mShoppingCartAdapter.getEmptyView().findViewById(R.id.goto_main).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((CaroMainActivity) getActivity()).selectPosition(0);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops Realm callbacks on a destroyed fragment; the online path never creates
        // mShoppingCartItems, so it may still be null.
        if (mShoppingCartItems != null)
            mShoppingCartItems.removeAllChangeListeners();
    }

    private void upDateShoppingCart() {
        // Deletes every local cart row in a background transaction. getCart runs only on success,
        // so the local copy is rebuilt only from what the server returns.
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(ShoppingCartItem.class).findAll().deleteAllFromRealm();

            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                getCart();
            }
        });
    }

    private void getCart() {
        // Fills the signed request header from SignUtil's signature, timestamp and userid entries.
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> map = SignUtil.getSignMap();
        caroSignModel.setSignature(map.get("signature"));
        caroSignModel.setTimestamp(map.get("timestamp"));
        caroSignModel.setUserid(map.get("userid"));
        Map<String, Object> data = new HashMap<>();
        // Asks for page 1 with 30 entries; refid is the same signed user id.
        data.put("pageNo", 1);
        data.put("pageSize", 30);
        data.put("refid", map.get("userid"));
        apiService.getCartList(caroSignModel, data)
                .compose(RxHttpUtil.<HttpDataListResponse<OnLineBean>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<OnLineBean>>(ShopCartFragment.this.getActivity()) {
                    @Override
                    public void onNextResult(HttpDataListResponse<OnLineBean> lineBeanHttpDataListResponse) {
                        final List<OnLineBean> lineBeans = lineBeanHttpDataListResponse.getDataList();
                        // The adapter gets the list first, and the local sync follows on the UI
                        // thread.
                        onLineShoppingCartParentAdapter.setNewData(lineBeanHttpDataListResponse.getDataList());
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // For each store and each of its items, calls addCount with the
                                // item plus the store's id, its name and its fee_starting turned
                                // into a string.
                                for (int i = 0; i < lineBeans.size(); i++) {
                                    for (int j = 0; j < lineBeans.get(i).getItems().size(); j++) {
                                        ShoppingCartManager.getInstance().addCount(lineBeans.get(i).getItems().get(j),
                                                lineBeans.get(i).getStore_id(),
                                                lineBeans.get(i).getStore_name(), String.valueOf(lineBeans.get(i).getFee_starting()));

                                    }
                                }
                            }
                        });


                    }


                });
    }

    private void updata() {
        // Same sync as getCart but with the checkShoppingCart request; here the adapter is updated
        // only after every item has been passed to ShoppingCartManager.
        apiService.checkShoppingCart()
                .compose(RxHttpUtil.<HttpDataListResponse<OnLineBean>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<OnLineBean>>(ShopCartFragment.this.getActivity()) {
                    @Override
                    public void onNextResult(final HttpDataListResponse<OnLineBean> listHttpResponse) {
                        final List<OnLineBean> lineBeans = listHttpResponse.getDataList();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < lineBeans.size(); i++) {
                                    for (int j = 0; j < lineBeans.get(i).getItems().size(); j++) {
                                        ShoppingCartManager.getInstance().addCount(lineBeans.get(i).getItems().get(j),
                                                lineBeans.get(i).getStore_id(),
                                                lineBeans.get(i).getStore_name(), String.valueOf(lineBeans.get(i).getFee_starting()));

                                    }
                                }
                                onLineShoppingCartParentAdapter.setNewData(listHttpResponse.getDataList());

                            }
                        });

                    }


                });
    }


    private void updateBottomView(RealmResults<ShoppingCartItem> element) {
        // Checkout is enabled only when there is at least one row; the totals are Realm sums cut
        // down to int, so counts 2 and 3 show 5, and totalPrice 9.5 and 4.0 show 13.
        viewDelegate.setCommitEnabled(!element.isEmpty());
        viewDelegate.showQuantity(element.where().sum("count").intValue());
        viewDelegate.showTotalPrice(element.where().sum("totalPrice").intValue());
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
