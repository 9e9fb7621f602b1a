/*
 * Runs the order confirmation screen for one store. On start it fetches gift products, the
 * server-priced cart total and then the store's delivery fee, and the user's red-packet balance.
 * After a short delay it reads the saved address or place from Realm and requests the delivery
 * time type. Prices are kept in fields as integer cents, but the balance switch, updataBalance,
 * the coupon and discount pickers and onCommit parse the yuan total back from the on-screen text,
 * so those text views must already hold their '¥' format. Coupon, discount and activity choices
 * arrive as bus events and rewrite the displayed total. Submitting validates the receiver, posts
 * the order, then starts WeChat or Alipay payment unless the total shown is zero, and a
 * PayFinishEvent ends in a dialog that returns to the main page.
 */
package com.dalvonix.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.adk.util.RxBus;
import com.dalvonix.adk.util.RxRelayBus;
import com.dalvonix.adk.util.SPUtils;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.ActionSelectedEven;
import com.dalvonix.mall.bean.Address;
import com.dalvonix.mall.bean.CaroShoppingProductModels;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.CartItems;
import com.dalvonix.mall.bean.CheckDiscountBean;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.bean.CouponSelectedEvent;
import com.dalvonix.mall.bean.DeliveryTimeType;
import com.dalvonix.mall.bean.DiscountRuleMsg;
import com.dalvonix.mall.bean.OnlineOrderInfo;
import com.dalvonix.mall.bean.OrderSuccessEvent;
import com.dalvonix.mall.bean.PayFinishEvent;
import com.dalvonix.mall.bean.Place;
import com.dalvonix.mall.bean.PostOrderInfo;
import com.dalvonix.mall.bean.ProductInfo;
import com.dalvonix.mall.bean.RePayInfo;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.bean.StoreInfo;
import com.dalvonix.mall.bean.WeChatPayParam;
import com.dalvonix.mall.delegate.CheckOrderViewDelegate;
import com.dalvonix.mall.push.AliPushReceiver;
import com.dalvonix.mall.util.DialogUtil;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.util.StringUtil;
import com.dalvonix.mall.view.NestRadioGroup;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单页面
 */

public class CheckOrderActivity extends BaseActivityPresenter<CheckOrderViewDelegate> {
    /**
     * Intent extra key for the store id; initViewData reads it, and the cart, pricing, store,
     * delivery-type and order requests here are all made for that store.
     */
    public static final String KEY_STORE = "key_store";
    /**
     * Intent extra key for the launch-origin flag; initViewData copies its value into
     * mCanSelectAddress.
     */
    public static final String KEY_IS_FROM_MAIN = "key_is_from_main";
    /**
     * Delivery address for the order. It is filled from Realm, from the server address list, from
     * an activity result, or built from mPlaceSelected in onCommit, and with both it and the place
     * null the order cannot be submitted.
     */
    private Address mAddress;
    /**
     * Detached copy of the first Place in Realm, used for the delivery-type lookup and as the
     * address source when mAddress is null.
     */
    private Place mPlaceSelected;
    private StoreInfo mStore;
    private String mStoreSelected;
    /**
     * Delivery fee in cents taken from the store info; the balance code converts it with / 100f
     * and onCommit sends it as the logistics fee.
     */
    private int mShippingFee;
    /**
     * Goods total in cents as priced by the server in getInfo; the coupon and discount totals are
     * computed from it.
     */
    private int mItemTotalPrice;
    private boolean mIsFromMainActivity;
    private boolean mCanSelectAddress;
    /**
     * Id of the order created by onCommit, passed to the order detail screen when no payment step
     * follows.
     */
    private String mOrderId;
    /**
     * Detached copies of this store's cart rows, sent with the order as its product list.
     */
    private List<ShoppingCartItem> mItemList;
    /**
     * Coupon picked in the coupon picker, or null; its id is the first entry in the discount id
     * list sent with the order.
     */
    private Coupon mSuitableCoupon;
    /**
     * Discount picked in the discount picker, or null; its id is added last to the discount id
     * list.
     */
    private Coupon mSuitableDiscount;
    /**
     * Id from the last ActionSelectedEven; onCommit adds it to the discount ids only when the "sp"
     * preference flag active is true.
     */
    private String actionId = null;
    /**
     * Set true by getSpecialProducts once any cart row matches a server-listed spec id; then the
     * pickers receive specialItems and updateDiscount prices the special part on its own.
     */
    boolean hasSpecial = false;
    /**
     * Sum in cents of sale price times count over specialItems, set together with hasSpecial.
     */
    int otherTotalPrice = 0;
    /**
     * Held in yuan, unlike balance; zero while the balance switch is off.
     */
    float iBalance = 0f;//使用余额抵扣
    /**
     * Parsed from the red-packet response string and shown through getPriceInYuan.
     */
    float balance = 0.00f;//余额
    /**
     * While true, each coupon or discount change calls updataBalance so the deduction is applied
     * again to the new total.
     */
    boolean useBalance = false;//是否使用余额
    /**
     * -1 when no coupon is in force, otherwise the coupon's get type; every showTotalPrice call
     * passes it along.
     */
    int nowCouponType = -1;//当前正在使用的优惠
    boolean isHasGift = false;
    /**
     * Pass counter for updataBalance, which returns it to 0 after its second pass.
     */
    int run = 0;
    /**
     * Cart rows the server did not list as special, shown as the main item list.
     */
    List<ShoppingCartItem> normalItems = new ArrayList<>();
    /**
     * Cart rows whose spec id the server listed; shown in the second list and passed to both
     * pickers.
     */
    List<ShoppingCartItem> specialItems = new ArrayList<>();
    /**
     * Per-row flag in getSpecialProducts, set once the row has matched, so reaching the last
     * server entry does not also put the row in normalItems.
     */
    boolean isAdd = false;
    /**
     * Send-time value from getShippingType; onCommit refuses to submit while it is null.
     */
    String deliveryTimeType;//配送方式
    long total;
    /**
     * Pay type of the latest submit, 10 for the Alipay radio and 0 otherwise; the addOrder
     * callback reads it to choose the payment path.
     */
    int payType = 0;//付款方式

    /**
     * Opens the screen for a store with the launch-origin flag set to false.
     */
    public static void launch(Context context, String storeId) {
        launch(context, storeId, false);
    }

    /**
     * Packs the store id and the origin flag under the two extra keys and hands them to the
     * base-class launcher.
     */
    public static void launch(Context context, String storeId, boolean isFromMainActivity) {
        Map<String, Object> extra = new HashMap<>();
        extra.put(KEY_STORE, storeId);
        extra.put(KEY_IS_FROM_MAIN, isFromMainActivity);
        CheckOrderActivity.launch(CheckOrderActivity.class, context, extra);
    }

    @Override
    protected Class<CheckOrderViewDelegate> getDelegateClass() {
        return CheckOrderViewDelegate.class;
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, writes active=false and an empty activeId to the "Coupon"
        // preferences, the same file setActive reads to show or hide the activity label.
        super.onDestroy();

        SharedPreferences sp = this.getSharedPreferences("Coupon", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("active", false);
        editor.putString("activeId", "");
        editor.commit();
    }

    private void getGiftProduct(String id) {
        CaroSignModel mCaroSignModel = new CaroSignModel();
        Map<String, String> map = SignUtil.getSignMap();
        mCaroSignModel.setSignature(map.get("signature"));
        mCaroSignModel.setTimestamp(map.get("timestamp"));
        mCaroSignModel.setUserid(map.get("userid"));
        // The gift request takes no arguments, and its result goes straight to the view.
        apiService.getGiftProducts().compose(RxHttpUtil.<HttpDataResponse<ProductInfo>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<ProductInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<ProductInfo> httpDataResponse) {
                        viewDelegate.setGift(httpDataResponse.getData());
                    }
                });
    }

    /**
     * First step of the pricing chain: this cart request, then getInfo for server pricing, then
     * getStoreInfo for the fee, each started from the previous callback.
     */
    private void getShoppingCart() {
        final CaroSignModel mCaroSignModel = new CaroSignModel();
        Map<String, String> map = SignUtil.getSignMap();
        mCaroSignModel.setSignature(map.get("signature"));
        mCaroSignModel.setTimestamp(map.get("timestamp"));
        mCaroSignModel.setUserid(map.get("userid"));
        // The signature, timestamp and user id from SignUtil go with the request together with the
        // store id.
        apiService.queryCartByStoreId(mCaroSignModel, mStoreSelected).compose(RxHttpUtil.<HttpDataListResponse<CartItems>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<CartItems>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<CartItems> cartItemsHttpDataListResponse) {
                        getInfo(cartItemsHttpDataListResponse.getDataList());
                    }
                });
    }

    /**
     * Sends the fetched cart rows with the store id for pricing; only the user id is taken from
     * the sign map here.
     */
    private void getInfo(List<CartItems> list) {
        CaroShoppingProductModels mCaroShoppingProductModels = new CaroShoppingProductModels();
        mCaroShoppingProductModels.setCaroShoppingProductModels(list);
        mCaroShoppingProductModels.setStoreId(mStoreSelected);
        Map<String, String> map = SignUtil.getSignMap();
        apiService.getOrderInfo(mCaroShoppingProductModels, map.get("userid")).compose(RxHttpUtil.<HttpDataResponse<OnlineOrderInfo>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<OnlineOrderInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<OnlineOrderInfo> onlineOrderInfoHttpDataResponse) {
                        // The shown goods total is total money plus price difference; for example
                        // 2580 and 120 give 2700 cents.
                        mItemTotalPrice = onlineOrderInfoHttpDataResponse.getData().getTotalMoney()
                                + onlineOrderInfoHttpDataResponse.getData().getDifPrice();
                        viewDelegate.showItemToalPric("¥" + ArithUtils.getPriceInYuan(mItemTotalPrice));
                        // The store request starts only after pricing has set mItemTotalPrice, so
                        // the store callback can add the fee to it.
                        getStoreInfo();
                    }
                });
    }

    private void getStoreInfo() {
        apiService.getStoreShowInfo(mStoreSelected).compose(RxHttpUtil.<HttpDataResponse<StoreInfo>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<StoreInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<StoreInfo> storeInfoHttpDataResponse) {
                        // A null store leaves the fee, total and store name as they were.
                        mStore = storeInfoHttpDataResponse.getData();
                        if (mStore != null) {
                            if (isHasGift) {
                                viewDelegate.getGift_ll().setVisibility(View.VISIBLE);

                            } else {
                                viewDelegate.getGift_ll().setVisibility(View.GONE);
                            }
                            mShippingFee = mStore.getDeliveryFee();
                            // A negative fee leaves the fee and total lines untouched; a zero fee
                            // is still shown.
                            if (mShippingFee >= 0) {
                                viewDelegate.showShippingFee("¥" + ArithUtils.getPriceInYuan(mShippingFee));
                                viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceInYuan(mItemTotalPrice + mShippingFee - iBalance), nowCouponType);
                            }

                            viewDelegate.showShippingBiz(mStore.getStoreName());
                        }
                    }
                });
    }


    @Override
    protected void initViewData() {
        super.initViewData();
        // A store id extra is required, since it is dereferenced in the equals check below.
        mStoreSelected = getIntent().getStringExtra(KEY_STORE);
        mIsFromMainActivity = getIntent().getBooleanExtra(KEY_IS_FROM_MAIN, false);
        // The gift, cart-pricing and balance requests start here one after another without
        // waiting, and each callback updates its own part of the view.
        getGiftProduct(mStoreSelected);
        getShoppingCart();
        //红包余额
        CaroSignModel mCaroSignModel = new CaroSignModel();
        Map<String, String> map = SignUtil.getSignMap();
        mCaroSignModel.setSignature(map.get("signature"));
        mCaroSignModel.setTimestamp(map.get("timestamp"));
        mCaroSignModel.setUserid(map.get("userid"));
        apiService.getRedPacket(mCaroSignModel).compose(RxHttpUtil.<HttpDataResponse<String>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<String>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<String> httpDataResponse) {
                        // Float.parseFloat needs the response data to be a numeric string.
                        balance = Float.parseFloat(httpDataResponse.getData());
                        viewDelegate.getAll_balance().setText(ArithUtils.getPriceInYuan((float) balance));
                    }
                });

        // The Realm reads and view updates in run happen on the current thread's looper after a
        // 200 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewDelegate.showReceiverName(getReceiverName());
                viewDelegate.showReceiverPhone(getReceiverPhone());
                // Only the first stored Address is used. copyFromRealm gives an unmanaged copy, so
                // onCommit can set its fields without a Realm transaction.
                mAddress = mRealm.where(Address.class).findFirst();

                if (mAddress != null) {
                    mAddress = mRealm.copyFromRealm(mAddress);
                    getShippingType(mAddress.getLngX(), mAddress.getLatY());
                }


                // The Place is read and detached even when an Address exists, because onCommit
                // falls back to it if mAddress is later null.
                mPlaceSelected = mRealm.where(Place.class).findFirst();
                if (mPlaceSelected != null) {
                    mPlaceSelected = mRealm.copyFromRealm(mPlaceSelected);
                }

                // A stored Address takes priority: the place name is shown and its delivery type
                // requested only when there is no address.
                if (mAddress == null) {
                    //无配送地址，默认选择之前选中的地址
                    if (mPlaceSelected != null) {
                        viewDelegate.showPlaceSelected(mPlaceSelected.getName());
                        getShippingType(mPlaceSelected.getLngX(), mPlaceSelected.getLatY());
                    }
                }
                // Called with null as well when neither Realm nor the fallback supplied an
                // address.
                viewDelegate.showAddressInfo(mAddress);
                mCanSelectAddress = mIsFromMainActivity;

                // All cart rows are read here; showCartInfo narrows them to this store.
                RealmResults<ShoppingCartItem> shoppingCartItems = mRealm.where(ShoppingCartItem.class).findAll();
                showCartInfo(shoppingCartItems);
                // The activity label is refreshed and, when mAddress is still null,
                // fetchAddressList asks the server for a matching address.
                setActive();
                fetchAddressList();
                getShippingFee();
            }
        }, 200);
        // For this one fixed store id, all of the store's cart rows go to the main list, the
        // special split is skipped and hasSpecial stays false; the count shown is the number of
        // rows, not the sum of quantities as in getSpecialProducts.
        if (mStoreSelected.equals("ab2a755f-0b5b-492c-b635-4d8767eb0d72")) {
            hasSpecial = false;
            mItemList = mRealm.copyFromRealm(mRealm.where(ShoppingCartItem.class).equalTo("StoreId", mStoreSelected).findAll());
            viewDelegate.showItemCount(mItemList.size());
            viewDelegate.showItemList(mItemList);
        } else {
            getSpecialProducts(mStoreSelected);
        }

        // Toggling the balance switch changes the shown total and the savings line directly from
        // their current text.
        viewDelegate.getSwitch_balance().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs only once a total is on screen. The total loses its leading '¥' and the
                // savings line its leading '- ¥', so both views must hold that format for
                // parseFloat to succeed.
                if (viewDelegate.getmTvTotalPrice().getText().toString() != null && viewDelegate.getmTvTotalPrice().getText().toString().length() > 0) {
                    String substr = viewDelegate.getmTvTotalPrice().getText().toString().substring(1, viewDelegate.getmTvTotalPrice().getText().toString().length());
                    String substr1 = viewDelegate.getmTvCouponFee().getText().toString().substring(3, viewDelegate.getmTvCouponFee().getText().toString().length());
                    float maxTotal = Float.parseFloat(substr);
                    float maxDiscountTotal = Float.parseFloat(substr1);
                    if (isChecked) {
                        // The balance may pay for everything but delivery. Example: a total of
                        // ¥30.00 with a 500-cent fee caps the deduction at 25.00, which is 2500
                        // cents; a balance of 3000 exceeds that, so 25.00 is deducted and ¥5.00
                        // remains.
                        if (balance > (maxTotal - mShippingFee / 100f) * 100) {
                            iBalance = maxTotal - mShippingFee / 100f;
                            viewDelegate.getBalance().setText("¥" + ArithUtils.getPriceString(iBalance));
                            viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceString(maxTotal - iBalance), nowCouponType);
                            viewDelegate.showCouponFee("- ¥" + ArithUtils.getPriceString(iBalance + maxDiscountTotal));
                        } else {
                            // Within the cap the whole balance is used: 1000 cents becomes 10.00,
                            // so ¥30.00 drops to ¥20.00 and the savings line grows by 10.00.
                            iBalance = balance / 100;
                            viewDelegate.getBalance().setText("¥" + ArithUtils.getPriceString(iBalance));
                            viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceString(maxTotal - iBalance), nowCouponType);
                            viewDelegate.showCouponFee("- ¥" + ArithUtils.getPriceString(iBalance + maxDiscountTotal));
                        }
                        useBalance = true;
                    } else {
                        // Switching off adds iBalance back to the total and takes it out of the
                        // savings line, but only when useBalance shows a deduction was applied;
                        // iBalance is cleared afterwards.
                        viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceString(useBalance ? iBalance + maxTotal : maxTotal), nowCouponType);
                        viewDelegate.showCouponFee("- ¥" + ArithUtils.getPriceString(useBalance ? maxDiscountTotal - iBalance : maxDiscountTotal));
                        iBalance = 0f;
                        viewDelegate.getBalance().setText("¥" + ArithUtils.getPriceString(iBalance));
                        useBalance = false;
                    }
                }

            }
        });
    }

    /**
     * Applies the balance again after updateCoupon or updateDiscount has redrawn the total and
     * savings lines. Called with run at 0, the first pass goes to the else branch, clears iBalance
     * and useBalance, and calls itself. The second pass sees run 2, deducts the balance from the
     * freshly drawn total, sets useBalance and resets run to 0.
     */
    public void updataBalance() {
        run++;

        // Parses the same '¥' and '- ¥' text formats as the switch listener, so both lines must
        // already be drawn.
        String substr = viewDelegate.getmTvTotalPrice().getText().toString().substring(1, viewDelegate.getmTvTotalPrice().getText().toString().length());
        String substr1 = viewDelegate.getmTvCouponFee().getText().toString().substring(3, viewDelegate.getmTvCouponFee().getText().toString().length());
        float maxTotal = Float.parseFloat(substr);
        float maxDiscountTotal = Float.parseFloat(substr1);
        if (run == 2) {
            // balance is in cents, and maxTotal and iBalance are in yuan. mShippingFee / 100f
            // converts the fee to yuan, so a fee of 350 counts as 3.50. The balance can cover at
            // most the amount above the shipping fee.
            if (balance > (maxTotal - mShippingFee / 100f) * 100) {
                iBalance = maxTotal - mShippingFee / 100f;
                viewDelegate.getBalance().setText("¥" + ArithUtils.getPriceString(iBalance));
                viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceString(maxTotal - iBalance), nowCouponType);
                viewDelegate.showCouponFee("- ¥" + ArithUtils.getPriceString(iBalance + maxDiscountTotal));
            } else {
                // A balance within the cap is used in full after conversion from cents.
                iBalance = balance / 100;
                viewDelegate.getBalance().setText("¥" + ArithUtils.getPriceString(iBalance));
                viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceString(maxTotal - iBalance), nowCouponType);
                viewDelegate.showCouponFee("- ¥" + ArithUtils.getPriceString(iBalance + maxDiscountTotal));
            }
            useBalance = true;
            if (run == 1) {
                updataBalance();
            } else {
                run = 0;
            }
        } else {
            // On the first pass the balance state is dropped so that the second pass starts from a
            // total with no deduction.
            iBalance = 0f;
            useBalance = false;
            if (run == 1) {
                updataBalance();
            }
        }

    }

    private void getShippingFee() {
    }


    @OnClick({R.id.action_bar_back})
    public void goBack() {
        finish();
    }


    @Override
    protected void fetchData() {

    }

    @Override
    protected void onResume() {
        // Refreshing here means a change to the "Coupon" active flag made while another screen was
        // on top shows up on return.
        super.onResume();
        setActive();
    }

    /**
     * Shows the activity label when the "Coupon" preferences hold active=true and hides it
     * otherwise.
     */
    private void setActive() {
        SharedPreferences sp = this.getSharedPreferences("Coupon", Context.MODE_PRIVATE);
        Boolean active = sp.getBoolean("active", false);
        if (active) {
            viewDelegate.getActiveTv().setVisibility(View.VISIBLE);
        } else {
            viewDelegate.getActiveTv().setVisibility(View.GONE);
        }


    }

    /**
     * Asks the server which spec ids of this store count as special, then splits the store's cart
     * rows between normalItems and specialItems.
     */
    private void getSpecialProducts(String storeId) {
        apiService.getSpecialProducts(storeId)
                .compose(RxHttpUtil.<HttpDataListResponse<String>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<String>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<String> httpDataListResponse) {
                        // For stores other than the fixed one, mItemList gets its value only here,
                        // inside this callback.
                        mItemList = mRealm.copyFromRealm(mRealm.where(ShoppingCartItem.class).equalTo("StoreId", mStoreSelected).findAll());
                        for (int i = 0; i < mItemList.size(); i++) {
                            isAdd = false;
                            for (int j = 0; j < httpDataListResponse.getDataList().size(); j++) {
                                // An item goes to specialItems when its spec id is in the server
                                // list. It goes to normalItems only when the last server entry is
                                // reached without a match. With an empty server list, every item
                                // goes to normalItems. A repeated id adds the item once per
                                // match.
                                if (mItemList.get(i).getSpecId().equals(httpDataListResponse.getDataList().get(j))) {
                                    specialItems.add(mItemList.get(i));
                                    isAdd = true;
                                } else if (!isAdd) {
                                    if (j + 1 == httpDataListResponse.getDataList().size()) {
                                        normalItems.add(mItemList.get(i));
                                    }
                                }
                            }
                            // The inner loop never runs for an empty server list, so this check is
                            // the only place rows are kept in that case.
                            if (httpDataListResponse.getDataList().isEmpty()) {
                                normalItems.add(mItemList.get(i));
                            }
                        }
                        // Counts shown are sums of quantities, and a list with no rows is not
                        // pushed to the view.
                        if (normalItems.size() > 0) {
                            viewDelegate.showItemCount(getAllCount(normalItems));
                            viewDelegate.showItemList(normalItems);
                        }
                        if (specialItems.size() > 0) {
                            hasSpecial = true;
                            viewDelegate.showOtherItemCount(getAllCount(specialItems));
                            viewDelegate.showOtherItemList(specialItems);
                            // For example, special rows of 2 × 1250 and 1 × 500 give 3000 cents,
                            // which updateDiscount later uses.
                            otherTotalPrice = getOtherTotalPrice(specialItems);
                        }


                    }
                });
    }

    /**
     * Adds up quantities, not rows: counts 2 and 3 give 5, and an empty list gives 0.
     */
    private int getAllCount(List<ShoppingCartItem> items) {
        int total = 0;
        for (int i = 0; i < items.size(); i++) {
            total = total + items.get(i).getCount();
        }
        return total;
    }

    /**
     * Sale price times quantity for each row, summed in int cents.
     */
    private int getOtherTotalPrice(List<ShoppingCartItem> items) {
        int total = 0;
        for (int i = 0; i < items.size(); i++) {
            total = total + items.get(i).getPriceSale() * items.get(i).getCount();
        }
        return total;
    }


    private void fetchShippingFee() {

        apiService.getShippingFee(mStoreSelected, mItemList)
                .compose(RxHttpUtil.<HttpDataResponse<Integer>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<Integer>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<Integer> integerHttpDataResponse) {
                        mShippingFee = integerHttpDataResponse.getData();
                        if (mShippingFee > 0) {
                            viewDelegate.showShippingFee("¥" + ArithUtils.getPriceInYuan(mShippingFee));
                            viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceInYuan(mItemTotalPrice + mShippingFee - iBalance * 100), nowCouponType);
                        }
                    }
                });
    }

    private void fetchAddressList() {

        // Runs only when no address came from Realm.
        if (mAddress == null) {
            CaroSignModel mCaroSignModel = new CaroSignModel();
            Map<String, String> map = SignUtil.getSignMap();
            mCaroSignModel.setSignature(map.get("signature"));
            mCaroSignModel.setTimestamp(map.get("timestamp"));
            mCaroSignModel.setUserid(map.get("userid"));
            // Loads page 1 with up to 100 of the user's saved addresses.
            apiService.getAddressList(1, 100, mCaroSignModel)
                    .compose(RxHttpUtil.<HttpDataListResponse<Address>>applyUnitaryTransformer(this))
                    .subscribe(new ProgressSubscriber<HttpDataListResponse<Address>>(this) {
                        @Override
                        public void onNextResult(HttpDataListResponse<Address> addressDatasResponse) {
                            // This local place is read from Realm, not from the mPlaceSelected
                            // field.
                            Place mPlaceSelected = mRealm.where(Place.class).findFirst();
                            List<Address> datas = addressDatasResponse.getDataList();
                            // The district of each address is compared with the place name; with
                            // several matches the last one wins, and with none mAddress stays null
                            // while the view is still refreshed.
                            if (datas != null && mPlaceSelected != null) {
                                for (Address address : datas) {
                                    if (address.getDistrict().equals(mPlaceSelected.getName())) {
                                        mAddress = address;
                                    }
                                }
                                viewDelegate.showAddressInfo(mAddress);
                            }

                        }
                    });
        }
    }

    private List<Map<String, Object>> getNowList(List<ShoppingCartItem> items) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (ShoppingCartItem item : items) {
            Map<String, Object> map = new HashMap<>();
            map.put("product_id", item.getItemId());
            map.put("count", item.getCount());
            list.add(map);
        }
        return list;
    }

    private void changeVisable(Boolean vOrh) {
        viewDelegate.getActiveTv().setVisibility(View.VISIBLE);
    }


    private void showCartInfo(RealmResults<ShoppingCartItem> shoppingCartItems) {
        // Sums the count field over this store's rows in the given results and truncates the sum
        // to an int.
        int totalQuantity = shoppingCartItems.where().equalTo("StoreId", mStoreSelected).sum("count").intValue();
        viewDelegate.showTotalQuantity(totalQuantity);
    }

    @OnClick(R.id.tv_remark_detail)
    public void setRemark() {
        // Remark dialog limited to 100 characters. The input callback does nothing; the text is
        // read from the edit field only when the positive button is pressed.
        MaterialDialog remarkDialog = new MaterialDialog.Builder(this)
                .positiveText("确定")
                .negativeText("取消")
                .inputRange(0, 100)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("请输入备注", null, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // The remark lives only in the view; onCommit reads it back with getRemark.
                viewDelegate.showRemark(dialog.getInputEditText().getText().toString());
            }
        }).build();
        // Set after build so longer remarks can wrap over several lines.
        remarkDialog.getInputEditText().setSingleLine(false);
        remarkDialog.show();
    }

    @OnClick(R.id.tl_address_selected)
    public void goToAddressSelectionActivity() {
        // onActivityResult reads the chosen address from the "address" extra of the returned data.
        AddressSelectionActivity.launch(this, false, true, false);
    }

    @OnClick(R.id.tv_invoice_detail)
    public void setInvoice() {
        // Invoice dialog with a personal or company choice; the company choice needs a title.
        final MaterialDialog invoiceDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.view_invoice, false)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        View view = dialog.getCustomView();
                        NestRadioGroup rgPayType = view.findViewById(R.id.rg_pay_type);
                        EditText et_invoice = view.findViewById(R.id.et_invoice);
                        int checkedId = rgPayType.getCheckedRadioButtonId();
                        // A personal invoice needs no title. A company invoice with an empty title
                        // only shows a toast and keeps the previous invoice text.
                        if (checkedId == R.id.rb_personal) {
                            viewDelegate.showInvoiceInfo("个人");
                        } else if (checkedId == R.id.rb_com) {
                            String invoice = et_invoice.getText().toString();
                            if (TextUtils.isEmpty(invoice)) {
                                showToast("发票抬头不能为空");
                            } else {
                                viewDelegate.showInvoiceInfo(invoice);
                            }
                        }
                    }
                }).show();
        // The listeners are attached after show so they can reach the built dialog's custom view
        // and its positive button.
        View view = invoiceDialog.getCustomView();
        NestRadioGroup rgPayType = view.findViewById(R.id.rg_pay_type);
        final EditText etInvoice = view.findViewById(R.id.et_invoice);
        etInvoice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With the company option chosen, the positive button stays disabled until some
                // title text is typed.
                invoiceDialog.getActionButton(DialogAction.POSITIVE).setEnabled(s.length() > 0);
            }
        });
        rgPayType.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup radioGroup, int i) {
                // Choosing company shows the title field and disables confirm until text arrives;
                // any other choice hides it and enables confirm again.
                if (i == R.id.rb_com) {
                    etInvoice.setVisibility(View.VISIBLE);
                    invoiceDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                } else {
                    etInvoice.setVisibility(View.GONE);
                    invoiceDialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                }
            }
        });
    }

    /**
     * Prefills the receiver from the "RECEIVER_HISTORY" store, which onCommit writes on every
     * submit attempt.
     */
    private String getReceiverName() {
        return getReceiverSP().getString("name");
    }

    private String getReceiverPhone() {
        return getReceiverSP().getString("phone");
    }

    /**
     * A new SPUtils handle for the "RECEIVER_HISTORY" file is fetched on each call.
     */
    private SPUtils getReceiverSP() {
        return SPUtils.getInstance("RECEIVER_HISTORY", this);
    }

    /**
     * Builds the order from the form, the address and the chosen savings, then posts it and starts
     * payment.
     */
    @OnClick(R.id.tv_commit)
    public void onCommit() {

        final PostOrderInfo postOrderInfo = new PostOrderInfo();
        String name = viewDelegate.getReceiverName();
        String phone = viewDelegate.getReceiverMobile();
        String buildingRoomNum = viewDelegate.getReceiverBuildingRoomNum();
        // Saved before any check, so even a rejected name or phone becomes the next prefill.
        getReceiverSP().put("name", name);
        getReceiverSP().put("phone", phone);
        PostOrderInfo.CaroOrderReceiverModelBean receiverModel = new PostOrderInfo.CaroOrderReceiverModelBean();
        // Without a chosen Address, one is built from the selected Place. The receiver's address,
        // area and coordinates come from that Address. With neither, the order cannot be placed.
        if (mAddress == null) {
            if (mPlaceSelected == null) {
                showToast("请选择配送地址");
                return;
            } else {
                // The Address built from the place is kept in the field, so a later submit reuses
                // it and skips this step.
                mAddress = new Address();
                mAddress.setCity(mPlaceSelected.getCity());
                mAddress.setLatY(mPlaceSelected.getLatY());
                mAddress.setLngX(mPlaceSelected.getLngX());
                mAddress.setAddress(mPlaceSelected.getAddress());
                mAddress.setDistrict(mPlaceSelected.getName());
            }
        }
        // Location fields are copied before the name, phone and door-number checks, which can
        // still return without posting.
        receiverModel.setAddress(mAddress.getAddress());
        receiverModel.setArea(mAddress.getDistrict());
        receiverModel.setCity(mAddress.getCity());
        receiverModel.setLatY(mAddress.getLatY() + "");
        receiverModel.setLngX(mAddress.getLngX() + "");
        if (TextUtils.isEmpty(name)) {
            showToast("收货人不能为空");
            return;
        }
        // The phone must pass StringUtil.isMobileNO; an empty string is passed to that check as it
        // is.
        if (!StringUtil.isMobileNO(phone)) {
            showToast("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(buildingRoomNum)) {
            showToast("门牌号不能为空");
            return;
        }
        // Only the detached in-memory mAddress changes; nothing here writes it back to Realm.
        mAddress.setName(name);
        mAddress.setBuildingRoomNum(buildingRoomNum);
        mAddress.setPhone(phone);

        receiverModel.setName(name);
        receiverModel.setPhone(phone);
        receiverModel.setDoorNumber(buildingRoomNum);
        postOrderInfo.setCaroOrderReceiverModel(receiverModel);
        postOrderInfo.setStoreId(mStoreSelected);
        // Without a send time the submit stops and the delivery type is requested again for the
        // current address, so the user must tap submit once more after it arrives.
        if (deliveryTimeType == null) {
            showToast("配送方式获取失败，请重选地址");
            getShippingType(mAddress.getLngX(), mAddress.getLatY());
            return;
        }
        postOrderInfo.setDeliveryPromiseTime(String.valueOf(deliveryTimeType));
        // Only a use-balance flag of 1 or 0 is sent, not the deducted amount.
        postOrderInfo.setBalance(useBalance ? 1 : 0);
        postOrderInfo.setLogisticsFee(mShippingFee);
        postOrderInfo.setRemark(viewDelegate.getRemark());
        // The radio id goes into a local that shadows the payType field; the field is set from it
        // below.
        int payType = viewDelegate.getPayTypeRadioId();
        postOrderInfo.setCaroShoppingProductModels(mItemList);
        // Discount ids are listed in the order coupon, activity id, discount.
        List<String> counpons = new ArrayList<>();
        if (mSuitableCoupon != null) {
            counpons.add(mSuitableCoupon.getId());
        }
        CaroSignModel mCaroSignModel = new CaroSignModel();
        Map<String, String> map = SignUtil.getSignMap();
        mCaroSignModel.setSignature(map.get("signature"));
        mCaroSignModel.setTimestamp(map.get("timestamp"));
        mCaroSignModel.setUserid(map.get("userid"));


        // The activity id is read from the "sp" preferences file, separate from the "Coupon" file
        // that setActive and onDestroy use.
        SharedPreferences sp = this.getSharedPreferences("sp", Context.MODE_PRIVATE);
        Boolean active = sp.getBoolean("active", false);
        if (active) {
            counpons.add(actionId);
        }

        if (mSuitableDiscount != null) {
            counpons.add(mSuitableDiscount.getId());
        }
        postOrderInfo.setDiscountIdList(counpons);

        postOrderInfo.setCaroSignModel(mCaroSignModel);

        // Pay type 10 is sent for the Alipay radio and 0 for any other choice, and the same value
        // is kept in the field for the callback.
        postOrderInfo.setPayType(0);
        if (payType == R.id.rb_alipay) {
            this.payType = 10;
            postOrderInfo.setPayType(10);
        } else {
            this.payType = 0;
            postOrderInfo.setPayType(0);
        }
        // The total sent is parsed from the displayed text, so it already carries the coupon,
        // discount and balance deductions as last drawn; with no total shown, no order is posted.
        if (viewDelegate.getmTvTotalPrice().getText().toString() != null && viewDelegate.getmTvTotalPrice().getText().toString().length() > 0) {
            String substr = viewDelegate.getmTvTotalPrice().getText().toString().substring(1, viewDelegate.getmTvTotalPrice().getText().toString().length());
            float maxTotal = Float.parseFloat(substr);
            // The displayed yuan amount is converted back to cents, rounded to the nearest cent.
            // For example, "¥12.50" becomes 1250.
            int totalPrice = Math.round(maxTotal * 100);

            // Sent in cents, the unit the rest of the order fields use.
            postOrderInfo.setTotalPrice(totalPrice);

            apiService.addOrder(postOrderInfo).compose(RxHttpUtil.<HttpDataResponse<RePayInfo>>applyUnitaryTransformer(this))
                    .subscribe(new ProgressSubscriber<HttpDataResponse<RePayInfo>>(this) {
                        @Override
                        public void onNextResult(HttpDataResponse<RePayInfo> response) {
                            // The response id is kept before branching, since both the zero-total
                            // path and the detail screen need it.
                            mOrderId = response.getData().getId();
                            // The branch follows the pay type saved by this submit.
                            if (CheckOrderActivity.this.payType == 0) {
                                //微信支付
                                if (viewDelegate.getmTvTotalPrice().getText().equals("¥0.00")) {
                                    //如果支付金额为0，不再进行支付流程
                                    ToastUtil.show("已成功下单！");
                                    // With a zero total, the order detail opens at once and this
                                    // screen closes; orderSuccess is not called on this path.
                                    OrderDetailActivity.launch(CheckOrderActivity.this, mOrderId);
                                    CheckOrderActivity.this.finish();

                                } else {
                                    // For WeChat the payment request goes out before the cart is
                                    // cleared.
                                    payByWechat(response.getData().getWeChatPayParam());
                                    orderSuccess();
                                }
                            } else {
                                if (viewDelegate.getmTvTotalPrice().getText().equals("¥0.00")) {
                                    //如果支付金额为0，不再进行支付流程
                                    ToastUtil.show("已成功下单！");
                                    OrderDetailActivity.launch(CheckOrderActivity.this, mOrderId);
                                    CheckOrderActivity.this.finish();

                                } else {
                                    // For Alipay the order is reversed: the cart is cleared first,
                                    // then the pay task starts.
                                    orderSuccess();
                                    payByAliPay(response.getData().getAliMsg());
                                }
                            }

                        }
                    });


        }
    }


    private void disposeNextError(final HttpResponse response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(response.getErrMsg())
                .setCancelable(false)
                .setNegativeButton("返回首页", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CaroMainActivity.launch(CheckOrderActivity.this, 0);
                        finish();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (response.getErrCode() == 400) {
                            CaroMainActivity.launch(CheckOrderActivity.this, 1);
                            CheckOrderActivity.this.finish();
                        }
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Coupon picker result; updateCoupon also applies the balance again when it is on.
     */
    @Subscribe
    public void onCouponSelectedEvent(CouponSelectedEvent event) {
        updateCoupon(event.getCoupon());
    }

    /**
     * Only the activity id is kept; it takes effect when onCommit builds the discount list.
     */
    @Subscribe
    public void onActionSelectedEvent(ActionSelectedEven event) {
        actionId = event.getCoupon().getId();
    }

    @OnClick(R.id.rl_vouchers)
    public void selectCoupon() {
        // The picker receives the displayed total in yuan, the current coupon id or an empty
        // string, and the special items when there are any.
        if (viewDelegate.getmTvTotalPrice().getText().toString() != null && viewDelegate.getmTvTotalPrice().getText().toString().length() > 0) {
            String substr = viewDelegate.getmTvTotalPrice().getText().toString().substring(1, viewDelegate.getmTvTotalPrice().getText().toString().length());
            float maxTotal = Float.parseFloat(substr);
            if (mSuitableCoupon != null) {
                if (hasSpecial) {
                    SelectCouponActivity.launch(this, mStoreSelected, mSuitableCoupon.getId(), specialItems, maxTotal);
                } else {
                    SelectCouponActivity.launch(this, mStoreSelected, mSuitableCoupon.getId(), maxTotal);
                }

            } else {
                if (hasSpecial) {
                    SelectCouponActivity.launch(this, mStoreSelected, "", specialItems, maxTotal);
                } else {
                    SelectCouponActivity.launch(this, mStoreSelected, "", maxTotal);
                }

            }
        }
    }

    @OnClick(R.id.rl_choose_block)
    public void selectDiscount() {
        // The current discount id is passed, or null when none is chosen, together with the
        // displayed total and, when present, the special items.
        if (viewDelegate.getmTvTotalPrice().getText().toString() != null && viewDelegate.getmTvTotalPrice().getText().toString().length() > 0) {
            String substr = viewDelegate.getmTvTotalPrice().getText().toString().substring(1, viewDelegate.getmTvTotalPrice().getText().toString().length());
            float maxTotal = Float.parseFloat(substr);
            if (hasSpecial) {
                SelectDiscountActivity.launch(this, mSuitableDiscount != null ? mSuitableDiscount.getId() : null, mStoreSelected, specialItems, maxTotal);
            } else {
                SelectDiscountActivity.launch(this, mSuitableDiscount != null ? mSuitableDiscount.getId() : null, mStoreSelected, maxTotal);
            }

        }

    }

    /**
     * Discount picker results arrive as DiscountRuleMsg and are handled by updateDiscount.
     */
    @Subscribe
    public void onEventMsg(DiscountRuleMsg discountrulemsg) {

        updateDiscount(discountrulemsg.getCoupon());
    }

    /**
     * Applies a chosen coupon or clears it, then redraws the coupon label, savings line and total
     * from the cent fields.
     */
    private void updateCoupon(Coupon coupon) {
        if (coupon != null) {
            // A coupon with get type 50 is not applied: the coupon and its type are cleared and
            // the total and savings lines keep their previous text.
            if (coupon.getGetType()!=50) {
                mSuitableCoupon = coupon;
                long amount = coupon.getDiscountAmount();
                nowCouponType = coupon.getGetType();

                viewDelegate.showCoupon("优惠 ¥" + ArithUtils.getPriceInYuan(amount));
                viewDelegate.showCouponFee("- ¥" + ArithUtils.getPriceInYuan(amount + (mSuitableDiscount == null ? 0 : mSuitableDiscount.getDiscountAmount())));
                // When savings go past goods plus delivery, only delivery is charged. Example:
                // goods 2000, delivery 500, coupon 2000, discount 1000 gives 2500 - 3000 = -500,
                // so 500 cents is shown.
                if (mItemTotalPrice + mShippingFee - amount - (mSuitableDiscount == null ? 0 : mSuitableDiscount.getDiscountAmount()) < 0) {
                    viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceInYuan(mShippingFee), nowCouponType);
                } else {

                    viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceInYuan(mItemTotalPrice + mShippingFee - amount - (mSuitableDiscount != null ? mSuitableDiscount.getDiscountAmount() : 0)), nowCouponType);
                }
            } else {
                nowCouponType = -1;
                mSuitableCoupon = null;
            }
        } else {
            // A null coupon means no coupon: the total falls back to goods plus delivery minus any
            // discount, with the same floor at the delivery fee.
            nowCouponType = -1;
            mSuitableCoupon = null;
            if (mItemTotalPrice + mShippingFee - (mSuitableDiscount == null ? 0 : mSuitableDiscount.getDiscountAmount()) < 0) {
                viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceInYuan(mShippingFee), nowCouponType);
            } else {
                viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceInYuan(mItemTotalPrice + mShippingFee - (mSuitableDiscount == null ? 0 : mSuitableDiscount.getDiscountAmount())), nowCouponType);
            }
            viewDelegate.showCoupon("不使用优惠券");
            viewDelegate.showCouponFee("- ¥" + ArithUtils.getPriceInYuan(mSuitableDiscount != null ? mSuitableDiscount.getDiscountAmount() : 0));
        }

        // The balance is applied only after the total has been redrawn, because updataBalance
        // parses the new text.
        if (useBalance) {
            updataBalance();
        }
    }

    /**
     * Applies a chosen discount or clears it, then redraws the discount label, savings line and
     * total, pricing special items apart from the rest when there are any.
     */
    private void updateDiscount(Coupon coupon) {
        if (coupon != null) {
            mSuitableDiscount = coupon;
            long amount = coupon.getDiscountAmount();

            viewDelegate.getDiscount_tv().setText("优惠¥" + ArithUtils.getPriceInYuan(amount));
            viewDelegate.showCouponFee("- ¥" + ArithUtils.getPriceInYuan(amount + (mSuitableCoupon == null ? 0 : mSuitableCoupon.getDiscountAmount())));
            if (mItemTotalPrice + mShippingFee - amount - (mSuitableCoupon == null ? 0 : mSuitableCoupon.getDiscountAmount()) < 0) {
                // When savings go past goods plus delivery, delivery plus the full special-item
                // price is charged.
                viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceInYuan(mShippingFee + (hasSpecial ? otherTotalPrice : 0)), nowCouponType);
            } else if (hasSpecial && mItemTotalPrice - amount - (mSuitableCoupon == null ? 0 : mSuitableCoupon.getDiscountAmount()) < otherTotalPrice) {
                // The discount is taken from the normal part and the coupon from special plus
                // delivery, each part floored at zero. Example: goods 5000 with 2000 special,
                // delivery 500, discount 1000, coupon 2500 gives price1 = 2000 and price2 = 0, so
                // 2000 cents is shown.
                float price1 = (mItemTotalPrice - otherTotalPrice - amount);
                float price2 = (otherTotalPrice + mShippingFee - (mSuitableCoupon != null ? mSuitableCoupon.getDiscountAmount() : 0));
                viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceInYuan((price1 > 0 ? price1 : 0) + (price2 > 0 ? price2 : 0)), nowCouponType);

            } else {
                viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceInYuan(mItemTotalPrice + mShippingFee - amount - (mSuitableCoupon != null ? mSuitableCoupon.getDiscountAmount() : 0)), nowCouponType);
            }


        } else {
            // Clearing the discount checks the same floors using only the coupon amount.
            mSuitableDiscount = null;
            if (mItemTotalPrice + mShippingFee - (mSuitableCoupon == null ? 0 : mSuitableCoupon.getDiscountAmount()) < 0) {
                viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceInYuan(mShippingFee + (hasSpecial ? otherTotalPrice : 0)), nowCouponType);
            } else if (hasSpecial && mItemTotalPrice + mShippingFee - (mSuitableCoupon == null ? 0 : mSuitableCoupon.getDiscountAmount()) < otherTotalPrice) {
                // Here the special items plus delivery, less the coupon, set the amount charged.
                viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceInYuan(otherTotalPrice + mShippingFee - (mSuitableCoupon == null ? 0 : mSuitableCoupon.getDiscountAmount())), nowCouponType);
            } else {
                viewDelegate.showTotalPrice("¥" + ArithUtils.getPriceInYuan(mItemTotalPrice + mShippingFee - (mSuitableCoupon == null ? 0 : mSuitableCoupon.getDiscountAmount())), nowCouponType);
            }
            // The savings line then shows only the coupon amount, or zero.
            viewDelegate.getDiscount_tv().setText("不使用抵用券");
            viewDelegate.showCouponFee("- ¥" + ArithUtils.getPriceInYuan(mSuitableCoupon != null ? mSuitableCoupon.getDiscountAmount() : 0));
        }

        // Applied after the total is redrawn, as in updateCoupon.
        if (useBalance) {
            updataBalance();
        }
    }

    /**
     * Removes this store's items from the shopping cart manager and posts OrderSuccessEvent on the
     * bus.
     */
    private void orderSuccess() {
        ShoppingCartManager.getInstance().removeOrder(mStoreSelected);
        RxBus.post(new OrderSuccessEvent());
    }

    @Override
    protected void subscribeEvent() {
        super.subscribeEvent();
        // PayFinishEvent from either payment path is handled on the main thread, so payFinishEvent
        // can show a dialog.
        RxRelayBus.toObservable(PayFinishEvent.class, this).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PayFinishEvent>() {
            @Override
            public void accept(PayFinishEvent payFinishEvent) throws Exception {
                payFinishEvent(payFinishEvent);
            }
        });
    }

    private void checkDiscount(String id) {
        apiService.checkDiscount(id,true)
                .compose(RxHttpUtil.<HttpDataListResponse<CheckDiscountBean>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<CheckDiscountBean>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<CheckDiscountBean> checkDiscountBeanHttpDataListResponse) {
                        List<CheckDiscountBean> checkDiscountBeanList = checkDiscountBeanHttpDataListResponse.getDataList();
                        if(checkDiscountBeanList.size() > 0) {
                            for(int i = 0; i < checkDiscountBeanList.size(); i++) {
                                new AliPushReceiver().createNotification(CheckOrderActivity.this, checkDiscountBeanList.get(i).getTitle().toString(), checkDiscountBeanList.get(i).getContent().toString(), "40");
                            }
                        }
                    }
                });
    }

    public void payFinishEvent(PayFinishEvent payFinishEvent) {
        // Confirming the dialog opens the main page with tab 1 and closes this screen.
        DialogUtil.safeShow(DialogUtil.buildConfirmDialog(this, "订单已成功提交", new DialogUtil.ClickCallback() {
            @Override
            public void onClick(@NonNull Dialog dialog, @NonNull DialogUtil.DialogAction rightAction) {
                CaroMainActivity.launch(CheckOrderActivity.this, 1);
                finish();
            }
        }));
    }

    private void payByAliPay(final String payInfo) {
        // The Alipay pay task runs on a new thread and its outcome is delivered on the main
        // thread.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> subscriber) throws Exception {
                try {
                    PayTask alipay = new PayTask(CheckOrderActivity.this);
                    // The result map is emitted but never inspected.
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    subscriber.onNext(result);
                    subscriber.onComplete();
                } catch (Exception e) {
                    // Any exception from the task is routed to the error consumer, not thrown.
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Both the result and the error consumer post PayFinishEvent, so the same
                        // confirmation follows either outcome.
                        RxRelayBus.post(new PayFinishEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxRelayBus.post(new PayFinishEvent());
                    }
                });
    }

    /**
     * 微信支付
     */
    private void payByWechat(WeChatPayParam weChatPayParam) {

        // An API handle is created and the app id registered on every payment.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(AppConfig.WX_APP_ID);
        PayReq req = new PayReq();
        // A missing app id shows a toast and sends no request, while the caller still runs
        // orderSuccess afterwards.
        if (weChatPayParam.getAppid() == null) {
            Toast.makeText(this, "服务器错误，请稍后重试。", Toast.LENGTH_SHORT).show();
        } else {
            req.appId = weChatPayParam.getAppid();
            req.partnerId = weChatPayParam.getPartnerid();
            req.prepayId = weChatPayParam.getPrepayid();
            req.packageValue = weChatPayParam.getPackage();
            req.nonceStr = weChatPayParam.getNoncestr();
            // The numeric timestamp is sent as its decimal string.
            req.timeStamp = String.valueOf(weChatPayParam.getTimestamp());
            req.sign = weChatPayParam.getSign();
            api.sendReq(req);
        }
    }

    //选择收货地址结果
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data replaces the address whatever the request or result code; when the
        // "address" extra is absent, mAddress becomes null and no delivery type is requested.
        if (data != null) {
            mAddress = data.getParcelableExtra("address");
            viewDelegate.showAddressInfo(mAddress);
            if (mAddress != null)
                getShippingType(mAddress.getLngX(), mAddress.getLatY());
        }
    }

    /**
     * Requests the delivery time type for this store at the given coordinates.
     */
    private void getShippingType(double lngX, double latY) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeid", mStoreSelected);
        map.put("lngX", lngX);
        map.put("latY", latY);
        // The map keys storeid, lngX and latY are what the request sends.
        apiService.getDeliveryTimeType(map)
                .compose(RxHttpUtil.<HttpDataResponse<DeliveryTimeType>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<DeliveryTimeType>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<DeliveryTimeType> deliveryTimeTypeHttpDataResponse) {
                        // Overwrites deliveryTimeType, which onCommit needs to be non-null before
                        // posting.
                        deliveryTimeType = deliveryTimeTypeHttpDataResponse.getData().getSendTime();
                        viewDelegate.showSendMode(deliveryTimeType);
                    }
                });

    }
}
