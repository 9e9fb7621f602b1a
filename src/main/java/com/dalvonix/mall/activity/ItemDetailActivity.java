/*
 * Shows one product's details, keeps its cart quantity and a checkout button in step with the
 * local Realm cart, and shares the product link. initViewData reads the ids from the launching
 * intent and loads a detached copy of any cached Item. bindEventListener then starts an async
 * query over every ShoppingCartItem and wires the add/remove button to ShoppingCartManager. It
 * also draws the cached item and requests a fresh one from the server. Each change to the cart
 * query reruns showCartInfo, so counts and threshold text follow every add or remove; onDestroy
 * removes the listener and relies on bindEventListener having run.
 */
package com.dalvonix.mall.activity;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.Item;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.bean.UserBean;
import com.dalvonix.mall.delegate.ItemDetailViewDelegate;
import com.mcxtzhang.lib.AnimShopButton;
import com.mcxtzhang.lib.IOnAddDelListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class ItemDetailActivity extends BaseActivityPresenter<ItemDetailViewDelegate> implements
        RealmChangeListener<RealmResults<ShoppingCartItem>>,
        UserManager.UserInfoChangeListener {
    /**
     * Keys for the intent extras read in initViewData: item id, store id, product id, the
     * from-home flag and a free-delivery threshold string.
     */
    public final static String KEY_ID = "key_id";
    public final static String KEY_STORE_ID = "key_store_id";
    public final static String KEY_PRODUCT_ID = "key_product_id";
    public final static String KEY_IS_FROM_MAIN = "key_is_from_main";
    public final static String KEY_FREESTARTING = "freeStarting";

    /**
     * Used for the Realm lookup, the getItem request and for matching the productSpecId column of
     * cart rows.
     */
    private String mId;
    /**
     * Threshold used when the cart is empty; it is also passed to ShoppingCartManager.addCount.
     */
    private String mFreeStarting;

    private String mStoreId;
    /**
     * Matched against the itemId column when counting this product's quantity in the cart.
     */
    private String mProductId;
    private boolean mIsFromMain; // 判断是不是从首页进的 itemDetailActivity
    /**
     * Null until a cached copy or a server response arrives; a non-null server response replaces
     * it wholesale.
     */
    private Item mItem;

    /**
     * Kept as a field so onDestroy can remove the same listener that bindEventListener added.
     */
    private RealmResults<ShoppingCartItem> mShoppingCartItems;


    @Override
    protected Class<ItemDetailViewDelegate> getDelegateClass() {
        return ItemDetailViewDelegate.class;
    }

    @Override
    protected void onDestroy() {
        // Stops Realm from calling onChange after the activity is gone.
        mShoppingCartItems.removeChangeListener(this);
        super.onDestroy();
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        setTranslucentStatus();

        mId = getIntent().getStringExtra(KEY_ID);
        mProductId = getIntent().getStringExtra(KEY_PRODUCT_ID);
        mStoreId = getIntent().getStringExtra(KEY_STORE_ID);
        mFreeStarting = getIntent().getStringExtra(KEY_FREESTARTING);
        mIsFromMain = getIntent().getBooleanExtra(KEY_IS_FROM_MAIN, false); // 判断是不是从首页进的 itemDetailActivity

        // copyFromRealm detaches the cached row so mItem does not depend on the Realm instance;
        // mItem stays null when nothing is cached under mId.
        Item item = mRealm.where(Item.class).equalTo("id", mId).findFirst();
        if (item != null) {
            mItem = mRealm.copyFromRealm(item);
        }
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();

        // findAllAsync returns at once with no loaded rows; the listener fires when the query
        // completes and on every later cart change, which is when showCartInfo first runs.
        mShoppingCartItems = mRealm.where(ShoppingCartItem.class).findAllAsync();
        mShoppingCartItems.addChangeListener(this);

        ((AnimShopButton) viewDelegate.get(R.id.btn_shopping)).setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int currentValue) {
                // The button has already changed its own count; this mirrors the increment into
                // the stored cart using the current mItem, mStoreId and mFreeStarting.
                ShoppingCartManager.getInstance().addCount(mItem, mStoreId, mFreeStarting);
            }

            @Override
            public void onAddFailed(int currentValue, FailType failType) {
                // Only the maximum-count failure is reported to the user; other failure types are
                // ignored.
                if (failType == FailType.COUNT_MAX) {
                    showToast(getString(R.string.cant_buy_more));
                }

            }

            @Override
            public void onDelSuccess(int currentValue) {
                // Removes one unit of this product for this store, keyed by the item's product id.
                ShoppingCartManager.getInstance().removeCount(mItem.getProductId(), mStoreId);
            }

            @Override
            public void onDelFaild(int currentValue, FailType failType) {
            }
        });

        // Draws the cached copy first (possibly null), so the screen is not blank while
        // fetchItemBase waits for the server.
        viewDelegate.showItemBaseInfo(mItem);
        fetchItemBase();
    }

    /**
     * Requests the item by mId; a response with data overwrites mItem and redraws base info and
     * description, while a null payload leaves the cached view as it is.
     */
    private void fetchItemBase() {
        apiService.getItem(mId)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<Item>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<Item> itemHttpDataResponse) {
                        if (itemHttpDataResponse.getData() != null) {
                            mItem = itemHttpDataResponse.getData();
                            viewDelegate.showItemBaseInfo(mItem);
                            viewDelegate.showDetail(mItem.getProductDesc());
                        }
                    }
                });
    }

    @OnClick(R.id.iv_shopping_cart)
    public void onShoppingCartClicked() {
        ShoppingCartActivity.launch(this, mStoreId);
    }

    @OnClick(R.id.goBack)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.share_iv)
    public void shaer() {
        // Nothing is shared until mItem is set. An empty share URL falls back to the share_url
        // string, and the thumbnail URL is the picture path appended to IMAGE_ROOT_URL.
        if (mItem != null) {
            String url = mItem.getShareUrl();
            if (TextUtils.isEmpty(url)) {
                url = getString(R.string.share_url);
            }
            UMWeb web = new UMWeb(url);
            web.setTitle(mItem.getName());//标题
            web.setDescription(mItem.getSellPt());//描述
            web.setThumb(new UMImage(ItemDetailActivity.this, AppConfig.IMAGE_ROOT_URL + mItem.getPicUrl()));  //缩略图

            new ShareAction(ItemDetailActivity.this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            // The success toast appears only for the two WEIXIN platforms.
                            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                showToast("分享成功");
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            showToast("分享失败，再试一次");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            showToast("您取消了分享");
                        }
                    })
                    .share();
        }
    }

    /**
     * Example: rows with totalPrice 800 and 450 fen sum to 1250, giving amount 12.5 yuan at the
     * division below.
     */
    private void showCartInfo(RealmResults<ShoppingCartItem> items) {
        int price = items.where().sum("totalPrice").intValue(); // 总价 单位分
        viewDelegate.showTotalQuantity(items.where().sum("count").intValue());//总数量
        //计算当前商品数量
        int count = items.where().equalTo("itemId", mProductId).or().equalTo("productSpecId", mId).sum("count").intValue();
        viewDelegate.showItemQuantity(count);

        String freestaring;
        // The free-delivery threshold comes from the first cart row, or from the intent when the
        // cart is empty. Without one (the category page's banner passes none) it is 0. It must
        // parse as a number, because Double.valueOf throws on non-numeric text.
        if (items.size() > 0) {
            freestaring = items.get(0).getFreeStarting();
        } else {
            freestaring = mFreeStarting;
        }
        if (freestaring == null) {
            freestaring = "0";
        }

        // Checkout starts enabled whenever the cart has rows; the branches below may override
        // this.
        viewDelegate.setCommitEnabled(!items.isEmpty());
        double amount = ((double) price) / 100;
        Double start = Double.valueOf(freestaring);
        // Example: threshold 20 and amount 12.5 leave a gap of 7.5, so checkout is disabled and
        // the text reads 差¥7.5起送; Math.round(100 * gap) / 100.00 keeps two decimals.
        if (0.0 < (start - amount)) {
            viewDelegate.setCommitEnabled(false);
            viewDelegate.getmBtnCommit().setText("差¥" + Math.round(100 * (start - amount)) / 100.00 + "起送");
            viewDelegate.getmBtnCommit().setTextSize(15);
        } else {
            // Here the gap is not positive. The equality holds when amount is 0, so an empty cart
            // with a threshold of 0 shows the threshold label, and the button stays disabled from
            // the isEmpty check above.
            if (start == (start - amount)) {
                viewDelegate.getmBtnCommit().setText("起送" + freestaring + "元");
                viewDelegate.getmBtnCommit().setTextSize(15);
            } else {
                // The cart total meets or passes the threshold, so checkout is enabled with the
                // larger text.
                viewDelegate.setCommitEnabled(true);
                viewDelegate.getmBtnCommit().setText("去结算 ▶");
                viewDelegate.getmBtnCommit().setTextSize(18);
            }
        }
    }

    @Override
    public void onChange(RealmResults<ShoppingCartItem> element) {
        showCartInfo(element);
    }

    @Override
    public void onUserInfoChange(RealmResults<UserBean> userInfos) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_item_detail, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mItem != null) {
            String url = mItem.getShareUrl();
            if (TextUtils.isEmpty(url)) {
                url = getString(R.string.share_url);
            }
            UMWeb web = new UMWeb(url);
            web.setTitle(mItem.getName());//标题
            web.setDescription(mItem.getSellPt());//描述
            web.setThumb(new UMImage(ItemDetailActivity.this, AppConfig.IMAGE_ROOT_URL + mItem.getPicUrl()));  //缩略图

            new ShareAction(ItemDetailActivity.this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                showToast("分享成功");
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            showToast("分享失败，再试一次");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            showToast("您取消了分享");
                        }
                    })
                    .share();
        }

        return true;
    }
}
