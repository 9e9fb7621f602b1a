/*
 * Lets the user pick an e-card design from a looping horizontal carousel, choose how many cards to
 * buy and which products to attach, then submit the order. The PiclistBean passed through launch
 * feeds both the carousel and the large preview image. Product ids come from a config lookup, and
 * each id triggers its own detail request that fills the product list. The row buttons edit
 * per-spec quantities in arrayList through resumeList, and setTotal recomputes the amount from
 * arrayList and cardNum after each change. confirmToOrder turns arrayList into the order request
 * and, on success, hands the response and arrayList to the order-check screen.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.ShopAdapter;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.DefaultInfo;
import com.dalvonix.mall.bean.EcardChooesCheckOrder;
import com.dalvonix.mall.bean.GiftTheme;
import com.dalvonix.mall.bean.PostEcardChooesInfo;
import com.dalvonix.mall.bean.ProductInfo;
import com.dalvonix.mall.bean.Sku;
import com.dalvonix.mall.delegate.ChooseEcardActivityViewDelegate;
import com.dalvonix.mall.util.ActivityUtils;
import com.dalvonix.mall.util.SerializableMap;
import com.dalvonix.mall.util.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     @describe 选择电子卡
 * </pre>
 */
public class ChooseEcardActivity extends BaseActivityPresenter<ChooseEcardActivityViewDelegate> implements DiscreteScrollView.OnItemChangedListener {
    private DiscreteScrollView itemPicker;
    private InfiniteScrollAdapter infiniteAdapter;
    /**
     * One map per product spec whose count is above zero, with keys productSpecId, num, price,
     * productId, productName, specId, specName, stock and picUrl; confirmToOrder reads the same
     * keys back.
     */
    private List<Map<String, Object>> arrayList = new ArrayList<>();//所有元素
    BaseQuickAdapter adapter;
    GiftTheme.PiclistBean bean;
    ShopAdapter shopAdapter;

    /**
     * Number of e-cards to buy; setTotal multiplies the summed product amount by it, and it is
     * sent as the order count.
     */
    int cardNum = 0;//购物电子卡数量
    /**
     * Name and raw, unencoded picture path of the design in the preview; onItemChanged sets both
     * and confirmToOrder sends them with the order.
     */
    String chooesName;//选中的电子卡名
    String chooesImage;//选中的电子卡图片
    @Override
    protected Class<ChooseEcardActivityViewDelegate> getDelegateClass() {
        return ChooseEcardActivityViewDelegate.class;
    }

    /**
     * Wraps the bean in a SerializableMap under "key" and stores that in the extras as "map";
     * initViewData reads it back with the same two keys.
     */
    public static void launch(Context context, GiftTheme.PiclistBean piclistBean) {
        Intent intent = new Intent(context, ChooseEcardActivity.class);
        SerializableMap myMap = new SerializableMap();
        Map<String, Object> map = new HashMap<>();
        map.put("key",piclistBean);
        myMap.setMap(map);
        Bundle bundle = new Bundle();
        bundle.putSerializable("map", myMap);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    protected void initViewData() {
        super.initViewData();
        // Reading the extras throws if the activity was started without them, so it has to be
        // started through launch.
        SerializableMap serializMap = (SerializableMap) getIntent().getExtras().get("map");
        bean = (GiftTheme.PiclistBean) serializMap.getMap().get("key");
        itemPicker = viewDelegate.getPicker();
        itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
        itemPicker.addOnItemChangedListener(this);
        shopAdapter=new ShopAdapter(bean.getList());
        // Marks the first design as selected before the carousel is shown, matching the
        // onItemChanged call below.
        shopAdapter.setSelect(0);
        // The wrapper makes the carousel loop, so its positions are not data indexes;
        // onCurrentItemChanged converts them back with getRealPosition.
        infiniteAdapter=InfiniteScrollAdapter.wrap(shopAdapter);
        itemPicker.setAdapter(infiniteAdapter);
        // You can set item transformer to get cool effects
        itemPicker.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
        // Shows the first design without waiting for a scroll event, so bean.getList() must not be
        // empty.
        onItemChanged(bean.getList().get(0));
        adapter = new BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_ecard_choose) {
            @Override
            protected void convert(BaseViewHolder helper, ProductInfo item) {
                // Each row uses only the first spec of the product (index 0) for its spec name,
                // price and count lookup.
                helper.setText(R.id.name, item.getProductName())
                        .setText(R.id.spec,item.getCaroSpecModelList().get(0).getName())
                        .setText(R.id.price_tv, "￥" + ArithUtils.getPriceInYuan(item.getCaroSpecModelList().get(0).getSalePrice()));
                // The count stays 0 unless arrayList has an entry for this spec id, so rows that
                // are rebound after scrolling keep their quantities.
                int count = 0;
                for (Map<String, Object> map : arrayList) {
                    if (map.get("productSpecId").equals(item.getCaroSpecModelList().get(0).getProductSpecId())) {
                        count = (int) map.get("num");
                    }
                }
                helper.setText(R.id.numText, count + "");
                helper.addOnClickListener(R.id.add).addOnClickListener(R.id.reduce);
            }
        };
        viewDelegate.setAdapter(adapter);
        // Runs after the adapter is created and attached, because each detail response adds its
        // product through adapter.
        getProductList();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View itemView, int position) {
                ProductInfo product = (ProductInfo) adapter.getData().get(position);
                // The quantity field is found in the clicked button's parent; parseInt throws if
                // it holds anything but an integer.
                EditText numText = (EditText) ((View)itemView.getParent()).findViewById(R.id.numText);
                int numNow = Integer.parseInt(numText.getText().toString());
                switch (itemView.getId()) {
                    case R.id.add:
                        {
                            // The stored count and the shown number are updated separately;
                            // convert fills the field from arrayList, so both start from the same
                            // value.
                            resumeList(product, true);
                            numText.setText((numNow + 1) + "");
                            setTotal();
                            break;
                        }
                    case R.id.reduce:
                        {
                            resumeList(product, false);
                            // At zero the field stays at 0; resumeList has already ignored the
                            // decrement, because a zero count has no entry in arrayList.
                            if (numNow != 0){
                                numText.setText((numNow - 1) + "");
                                setTotal();
                            }
                            break;
                        }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Applies one +1 or -1 to the entry for the product's first spec. Adding to a spec with no
     * entry creates one with num 1, filled from that spec; reducing such a spec changes nothing.
     * Reaching 0 removes the entry, so arrayList never holds zero counts. Example: num 2 reduced
     * gives 1 stored; num 1 reduced removes the entry. Every path ends with setTotal.
     */
    private void resumeList(ProductInfo product, boolean isAdd) {
        String productSpecId = product.getCaroSpecModelList().get(0).getProductSpecId();
        int price = product.getCaroSpecModelList().get(0).getSalePrice();
        String productId = product.getProductId();
        String productName = product.getProductName();
        String specId = product.getCaroSpecModelList().get(0).getId();
        String specName = product.getCaroSpecModelList().get(0).getName();
        int stock = product.getCaroSpecModelList().get(0).getStock();
        String picUrl = product.getCaroSpecModelList().get(0).getPicUrl();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).get("productSpecId").equals(productSpecId)) {
                int num = (int) arrayList.get(i).get("num");
                if (isAdd) {
                    num += 1;
                } else {
                    if (num != 0)
                        num -= 1;
                    if (num == 0) {
                        arrayList.remove(i);
                        setTotal();
                        return;
                    }
                }
                arrayList.get(i).remove("num");
                arrayList.get(i).put("num", num);
                setTotal();
                return;
            }
        }
        if (isAdd) {
            Map<String, Object> map = new HashMap<>();
            map.put("productSpecId", productSpecId);
            map.put("num", 1);
            map.put("price", price);
            map.put("productId", productId);
            map.put("productName", productName);
            map.put("specId", specId);
            map.put("specName", specName);
            map.put("stock", stock);
            map.put("picUrl", picUrl);
            arrayList.add(map);
        }
        setTotal();
    }

    /**
     * Keeps cardNum and the shown card count in step with arrayList: with no products both drop to
     * 0, and when products exist a shown count of 0 is raised to 1. The amount is cardNum times
     * the sum of num*price. Example: entries 2×500 and 1×300 sum to 1300, and cardNum 3 gives
     * 3900, which ArithUtils.getPriceInYuan formats for display.
     */
    private void setTotal() {
        if (arrayList.size() == 0) {
            viewDelegate.setNum(0);
            cardNum = 0;
        } else if (Integer.parseInt(viewDelegate.getCart_num().getText().toString()) == 0) {
            viewDelegate.setNum(1);
            cardNum = 1;
        }
        int totalPrice = 0;
        for (Map<String, Object> map : arrayList) {
            int num = (int) map.get("num");
            int price = (int) map.get("price");
            totalPrice += num * price;
        }
        viewDelegate.getTotal_price().setText("金额￥" + ArithUtils.getPriceInYuan(cardNum * totalPrice));
    }

    /**
     * Loads the design image and records its name and path. When ActivityUtils.isChinese reports
     * true for the path, it is URL-encoded, then '+' becomes %20 and %2F turns back into '/' so
     * path separators survive; for example "a+b%2Fc" ends as "a%20b/c". chooesImage keeps the
     * unencoded path.
     */
    private void onItemChanged(GiftTheme.PiclistBean.ListBean listBean) {
        String url = listBean.getPicUrl();
        if (ActivityUtils.isChinese(url)) {
            url = URLEncoder.encode(url).replaceAll("\\+", "%20").replaceAll("%2F", "/");
        }
        Picasso.with(this).load(AppConfig.IMAGE_ROOT_URL + url).into(viewDelegate.getImageview());
        chooesName=listBean.getName();
        chooesImage=listBean.getPicUrl();
    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // Maps the looping adapter position back to an index in bean.getList().
        int positionInDataSet = infiniteAdapter.getRealPosition(adapterPosition);
        onItemChanged(bean.getList().get(positionInDataSet));
        shopAdapter.setSelect(positionInDataSet);
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        }).start();
        // run() is called directly, so the message is queued from this thread; handleMessage then
        // refreshes the carousel so the new selection is drawn.
        new WorkThread().run();
    }

    /**
     * Reacts only to what == 1, refreshing the carousel after a selection change.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                infiniteAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Only sends message 1 to handler.
     */
    public class WorkThread extends Thread{
        @Override
        public void run() {
            super.run();
            Message msg = Message.obtain();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    /**
     * Products loaded by getProductDetail, appended as each response arrives and handed to the
     * adapter each time.
     */
    List<ProductInfo> list = new ArrayList<>();

    /**
     * Fetches a config value whose strkey lists product ids separated by full-width commas, and
     * requests details for each id in turn. A value without that separator yields a single id.
     */
    private void getProductList() {
        apiService.queryByPyvalue("DZKSP")
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataResponse<DefaultInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<DefaultInfo> defaultInfoHttpDataResponse) {
                        String str = defaultInfoHttpDataResponse.getData().getStrkey();
                        List<String> listStr = Arrays.asList(str.split("，"));
                        Iterator<String> iterator = listStr.iterator();
                        while (iterator.hasNext()){
                            String next = iterator.next();
                            getProductDetail(next);
                        }
                    }
                });
    }

    private void getProductDetail(String productId) {
        apiService.getProductByProductId("AB2A755F-0B5B-492C-B635-4D8767EB0D72",productId)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<ProductInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<ProductInfo> storeInfoHttpDataResponse) {
                        ProductInfo productBean = storeInfoHttpDataResponse.getData();
                        addToList(productBean);
                    }
                });
    }

    /**
     * setNewData gets the same list object each time, so the rows show every product received so
     * far.
     */
    private void addToList(ProductInfo productBean) {
        list.add(productBean);
        adapter.setNewData(list);
    }
    /**
     * Raises the card count by one, shows it and recomputes the amount.
     */
    @OnClick(R.id.add)
    public void addCard() {
        cardNum++;
        viewDelegate.setNum(cardNum);
        setTotal();
    }

    /**
     * Lowers the card count but clamps it at 0, so reducing from 0 gives -1 and is reset to 0.
     */
    @OnClick(R.id.reduce)
    public void reduceCard() {
        cardNum--;
        if (cardNum <= 0) {
            cardNum = 0;
        }
        viewDelegate.setNum(cardNum);
        setTotal();
    }

    /**
     * Refuses to submit when no product has a count. Otherwise it signs the request with the map
     * from SignUtil.getSignMap, converts each arrayList entry into a product model stamped with
     * the same userid, and sends them along with the chosen design name, image path and cardNum.
     * On success the response data and arrayList go to the order-check screen.
     */
    @OnClick(R.id.confirm_button)
    public void confirmToOrder() {
        if (arrayList.size() == 0) {
            ToastUtil.show("你尚未勾选产品");
            return;
        }
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> map1 = SignUtil.getSignMap();
        caroSignModel.setSignature(map1.get("signature"));
        caroSignModel.setTimestamp(map1.get("timestamp"));
        caroSignModel.setUserid(map1.get("userid"));
        List<PostEcardChooesInfo.CaroShoppingProductModelsBean> caroShoppingProductModels = new ArrayList<>();
        for (Map<String, Object> map : arrayList) {
            PostEcardChooesInfo.CaroShoppingProductModelsBean bean = new PostEcardChooesInfo.CaroShoppingProductModelsBean();
            bean.setProductSpecId((String)map.get("productSpecId"));
            bean.setCount((int)map.get("num"));
            bean.setPrice((int)map.get("price"));
            bean.setProductId((String)map.get("productId"));
            bean.setProductName((String)map.get("productName"));
            bean.setSpecId((String)map.get("specId"));
            bean.setSpecName((String)map.get("specName"));
            bean.setStock((int)map.get("stock"));
            bean.setPicUrl((String)map.get("picUrl"));
            bean.setUserId(map1.get("userid"));
            caroShoppingProductModels.add(bean);
        }
        PostEcardChooesInfo postInfo = new PostEcardChooesInfo();
        postInfo.setCaroSignModel(caroSignModel);
        postInfo.setCardName(chooesName);
        postInfo.setCount(cardNum);
        postInfo.setPicUrl(chooesImage);
        postInfo.setCaroShoppingProductModels(caroShoppingProductModels);
        apiService.eCardOrderInfo(postInfo)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<EcardChooesCheckOrder>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<EcardChooesCheckOrder> addressDatasResponse) {
                        CheckOrderByEcardAcivity.launch(ChooseEcardActivity.this,addressDatasResponse.getData(),arrayList);
                    }
                });
    }
    /**
     * Opens the usage-instructions page.
     */
    @OnClick(R.id.use_info)
    public void mGZeb() {
        UserWebViewActivity.launch(this,"SYYFKZC.html","使用说明");
    }
    /**
     * Opens the gifting-rules page.
     */
    @OnClick(R.id.give_button)
    public void mGiveWeb() {
        UserWebViewActivity.launch(this,"ZPGZ.html","赠送规则");
    }
}
