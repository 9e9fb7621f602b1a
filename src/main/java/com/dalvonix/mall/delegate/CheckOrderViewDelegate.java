/*
 * Drives the order-confirmation screen. It binds the screen's widgets and fills them from values
 * that a caller passes in. When the order is submitted, it reads the receiver, remark, invoice and
 * payment choice back out of those same widgets. Two non-scrolling lists show the main items and
 * the other items, and each list's container is revealed only when its list is non-empty.
 * showTotalPrice also sets the gift row's state by comparing the parsed total with a threshold
 * built from the shipping fee text, so that text must already hold a number when it runs. Many
 * getters hand out raw views so the caller can attach listeners or write to them directly.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Address;
import com.dalvonix.mall.bean.ProductInfo;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.view.LabelTextView;
import com.dalvonix.mall.view.NestRadioGroup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.regex.Pattern;

public class CheckOrderViewDelegate extends BaseViewDelegate {
    /**
     * Delivery address line: showAddressInfo writes the address followed by the district here, and
     * showPlaceSelected can overwrite it with any string.
     */
    @BindView(R.id.tv_place)
    TextView mTvPlace;
    @BindView(R.id.tv_receiver_name)
    TextView mTvReceiverName; // 收货人姓名
    @BindView(R.id.tv_phone)
    TextView mTvPhone; // 收货人手机
    @BindView(R.id.tv_detail_address)
    TextView mTvDetailAddress; // 收货人详细地址信息

    @BindView(R.id.tv_send_mode)
    TextView mTvSendMode; // 配送方式
    @BindView(R.id.ll_shipping_mode)
    LinearLayout mLlShippingMode;

    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;

    @BindView(R.id.rb_wechat)
    RadioButton mRbWechat;
    @BindView(R.id.rb_alipay)
    RadioButton mRbAlipay;
    @BindView(R.id.rg_pay_type)
    NestRadioGroup mRgPayType;

    @BindView(R.id.tv_count)
    TextView mTvCount; // 商品数
    /**
     * Count label for the second item list, filled by showOtherItemCount.
     */
    @BindView(R.id.tv_count_nd)
    TextView tv_count_nd;
    /**
     * Main item list, paired with common_list, which showItemList makes visible.
     */
    @BindView(R.id.rv_items)
    RecyclerView mRvItems;
    /**
     * Second item list, paired with other_list and filled by showOtherItemList.
     */
    @BindView(R.id.rv_items_nd)
    RecyclerView mRvItemsNd;
    @BindView(R.id.tv_item_total_price)
    TextView mTvItemTotalPrice; // 所有商品总价

    @BindView(R.id.tv_coupon_fee)
    TextView mTvCouponFee;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.tv_invoice)
    TextView mTvInvoice;
    @BindView(R.id.ll_invoice)
    LinearLayout mLlInvoice;

    @BindView(R.id.iv_shopping_cart)
    ImageView mIvShoppingCart;
    /**
     * Bottom-bar price: both showTotalPrice and showCartTotalPrice write it, so whichever runs
     * last is what shows.
     */
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_cart_count)
    TextView mTvCartCount; // icon 上显示的商品数量
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    /**
     * Its text is parsed as the freight amount inside showTotalPrice, so it must contain digits
     * before that call.
     */
    @BindView(R.id.tv_shipping_fee)
    TextView mTvShippingFee;
    @BindView(R.id.tv_shipping_biz)
    LabelTextView mTvShippingBiz;

    @BindView(R.id.all_balance)
    TextView all_balance;
    @BindView(R.id.active_tv)
    TextView activeTv;
    @BindView(R.id.discount_tv)
    TextView discount_tv;
    @BindView(R.id.other_list)
    LinearLayout other_list;
    @BindView(R.id.common_list)
    LinearLayout common_list;

    // 余额
    @BindView(R.id.switch_balance)
    SwitchCompat switch_balance;
    @BindView(R.id.balance)
    TextView balance;

    /**
     * Gift row views, filled by setGift. These ids also appear in the item row layout, but these
     * fields are bound from the screen root.
     */
    @BindView(R.id.iv_item_pic)
    ImageView iv_item_pic;
    @BindView(R.id.tv_item_name)
    TextView tv_item_name;
    @BindView(R.id.tv_price_and_quantity)
    TextView tv_price_and_quantity;
    @BindView(R.id.gift_ll)
    FrameLayout gift_ll;
    /**
     * Overlay over the gift row, shown while the total is below the gift threshold and hidden once
     * the threshold is reached.
     */
    @BindView(R.id.mengban)
    View mengban;
    @BindView(R.id.gift_tips)
    LabelTextView gift_tips;
    /**
     * Gift icon, switched between the enabled and disabled images by showTotalPrice.
     */
    @BindView(R.id.zengpin_icon)
    ImageView zengpin_icon;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_check_order;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        gift_tips.setLabelText("赠品");
        setTitle("确认订单");
        mBtnCommit.setText("去付款 ▶");
        // Vertical scrolling is switched off in the layout manager, so this RecyclerView itself
        // never scrolls vertically.
        mRvItems.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvItemsNd.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each list draws a vertical divider between rows.
        mRvItems.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL));
        mRvItemsNd.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL));
    }

    public TextView getBalance() {
        return balance;
    }

    /**
     * Fills the gift row from the product's first spec and first image, and always shows the
     * quantity as one. An empty spec or image list makes get(0) throw IndexOutOfBoundsException.
     */
    public void setGift(ProductInfo skus) {
        this.tv_item_name.setText(skus.getProductName());
        tv_price_and_quantity.setText("¥" + ArithUtils.getPriceInYuan(skus.getCaroSpecModelList().get(0).getSalePrice()) + "* 1");
        // The image URL is AppConfig.IMAGE_ROOT_URL followed by the image's relative url.
        Picasso.with(getActivity())
                .load(AppConfig.IMAGE_ROOT_URL + skus.getCaroImgModelList().get(0).getUrl())
                .into(iv_item_pic);
    }

    public FrameLayout getGift_ll() {
        return gift_ll;
    }

    public void showPlaceSelected(String address) {
        mTvPlace.setText(address);
    }

    /**
     * Builds a new adapter over the given list on every call rather than updating the old one.
     * This method only ever makes common_list visible and never hides it, so a later empty list
     * leaves it showing.
     */
    public void showItemList(List<ShoppingCartItem> items) {
        if(items.size()>0){
            common_list.setVisibility(View.VISIBLE);
        }
        BaseQuickAdapter adapter = new BaseQuickAdapter<ShoppingCartItem, BaseViewHolder>(
                R.layout.item_check_order_items, items) {
            @Override
            protected void convert(BaseViewHolder helper, ShoppingCartItem item) {
                // Each row shows the name, the unit price converted by ArithUtils.getPriceInYuan,
                // and the count. For three units that reads "¥", then the converted price, then
                // "*3".
                helper.setText(R.id.tv_item_name, item.getName());
                helper.setText(R.id.tv_price_and_quantity, "¥" + ArithUtils.getPriceInYuan(item.getPriceSale()) + "*" + item.getCount());
                ImageView imageView = helper.getView(R.id.iv_item_pic);
                Picasso.with(getActivity())
                        .load(AppConfig.IMAGE_ROOT_URL + item.getPicUrl())
                        .into(imageView);
            }
        };
        mRvItems.setAdapter(adapter);
    }

    /**
     * Same row binding as showItemList, but for the second list and other_list.
     */
    public void showOtherItemList(List<ShoppingCartItem> items) {
        if(items.size()>0){
            other_list.setVisibility(View.VISIBLE);
        }
        BaseQuickAdapter adapter = new BaseQuickAdapter<ShoppingCartItem, BaseViewHolder>(
                R.layout.item_check_order_items, items) {
            @Override
            protected void convert(BaseViewHolder helper, ShoppingCartItem item) {
                helper.setText(R.id.tv_item_name, item.getName());
                helper.setText(R.id.tv_price_and_quantity, "¥" + ArithUtils.getPriceInYuan(item.getPriceSale()) + "*" + item.getCount());
                ImageView imageView = helper.getView(R.id.iv_item_pic);
                Picasso.with(getActivity())
                        .load(AppConfig.IMAGE_ROOT_URL + item.getPicUrl())
                        .into(imageView);
            }
        };
        mRvItemsNd.setAdapter(adapter);
    }

    public TextView getActiveTv() {
        return activeTv;
    }

    /**
     * Writes the formatted total to both price fields, then parses it again to set the gift row.
     * The threshold is 150 plus the freight, minus 10 when discount is 10, minus 5 when discount
     * is 40, and with nothing taken off for any other discount.
     */
    public void showTotalPrice(String price,int discount) {
        mTvTotalPrice.setText(price);

        mTvPrice.setText(price);

        // The character class removes everything except digits, dots and parentheses, so "¥145.00"
        // becomes "145.00".
        String regEx = "[^(0-9).]";
        Pattern pattern = Pattern.compile(regEx);
        float all=Float.parseFloat(pattern.matcher(price).replaceAll("").trim());
        // Throws NumberFormatException if the shipping fee text has no digits, because an empty
        // string cannot be parsed as a float.
        float freight=Float.parseFloat(pattern.matcher(mTvShippingFee.getText().toString()).replaceAll("").trim());

        int days=0;
        if(discount==10){
            days=10;
        }else if(discount==40){
            days=5;
        }

        // Worked case: total "¥145.00", shipping "¥8.00" and discount 10 give 145 against
        // 150+8-10=148. The icon is dimmed, the overlay shows and the tip asks for 3 more yuan. At
        // 148 or above, the tip is blank.
        zengpin_icon.setImageResource(all>=150+freight-days?R.mipmap.zengsong:R.mipmap.zengsong_dis);
        mengban.setVisibility(all>=150+freight-days?View.GONE:View.VISIBLE);
        gift_tips.setText(all>=150+freight-days?"":"(再凑"+ArithUtils.getPriceString(150+freight-days-all)+"元即可获得)");
    }

    public Button getmBtnCommit() {
        return mBtnCommit;
    }

    public TextView getmTvTotalPrice() {
        return mTvTotalPrice;
    }

    /**
     * Writes the items subtotal text exactly as given, with no parsing.
     */
    public void showItemToalPric(String price) {
        mTvItemTotalPrice.setText(price);
    }

    public TextView getmTvItemTotalPrice() {
        return mTvItemTotalPrice;
    }

    /**
     * The count is inserted into the R.string.count format resource.
     */
    public void showItemCount(long count) {
        mTvCount.setText(getActivity().getString(R.string.count, count));
    }

    public void showOtherItemCount(long count) {
        tv_count_nd.setText(getActivity().getString(R.string.count_other, count));
    }

    /**
     * Returns the id that the NestRadioGroup reports as checked, to be matched against the two
     * bound payment radio buttons.
     */
    public int getPayTypeRadioId() {
        return mRgPayType.getCheckedRadioButtonId();
    }

    /**
     * Receiver details are read back from the labels, so they reflect whatever showAddressInfo or
     * the showReceiver methods last wrote.
     */
    public String getReceiverName() {
        return mTvReceiverName.getText().toString();
    }

    public String getReceiverMobile() {
        return mTvPhone.getText().toString();
    }

    public String getReceiverBuildingRoomNum() {
        return mTvDetailAddress.getText().toString();
    }

    public void showTotalQuantity(int count) {
        mTvCartCount.setText(String.valueOf(count));
    }

    public TextView getDiscount_tv() {
        return discount_tv;
    }

    /**
     * Formats an int price through ArithUtils.getPriceInYuan with a "¥" prefix, overwriting any
     * bottom-bar price set by showTotalPrice.
     */
    public void showCartTotalPrice(int price) {
        mTvPrice.setText("¥" + ArithUtils.getPriceInYuan(price));
    }

    public SwitchCompat getSwitch_balance() {
        return switch_balance;
    }

    public TextView getAll_balance() {
        return all_balance;
    }

    public TextView getmTvPrice() {
        return mTvPrice;
    }

    public void showInvoiceInfo(String invoiceName) {
        mTvInvoice.setText(invoiceName);
    }

    /**
     * The "无需发票" (no invoice needed) placeholder becomes an empty string; any other label text is
     * returned as it is.
     */
    public String getInvoice() {
        String statment=mTvInvoice.getText().toString();
        if (statment.equals("无需发票")){
            statment="";
        }
        return statment;
    }

    /**
     * The "无" (none) placeholder becomes an empty string. The match is exact, so text with extra
     * spaces is returned unchanged.
     */
    public String getRemark() {
        String remark=mTvRemark.getText().toString();


        if (remark.equals("无")){
            remark="";
        }
        return remark;
    }

    public void showRemark(String remark) {
        mTvRemark.setText(remark);
    }

    /**
     * A null address leaves all four fields with their previous text. The place line joins address
     * and district with no separator.
     */
    public void showAddressInfo(Address address) {
        if (address !=null) {
            mTvPlace.setText(address.getAddress()+address.getDistrict());
            mTvDetailAddress.setText(address.getBuildingRoomNum());
            mTvReceiverName.setText(address.getName());
            mTvPhone.setText(address.getPhone());
        }
    }

    /**
     * Prefixes the expected time with "预计" (expected) and reveals the shipping-mode row, which
     * nothing here hides again.
     */
    public void showSendMode(String expect_time) {
        mTvSendMode.setText("预计" + expect_time);
        mLlShippingMode.setVisibility(View.VISIBLE);
    }


    public void showCoupon(String couponName) {
        mTvCoupon.setText(couponName);
    }

    public void showCouponFee(String couponFee) {
        mTvCouponFee.setText(couponFee);
    }

    public TextView getmTvCouponFee() {
        return mTvCouponFee;
    }

    /**
     * showTotalPrice later parses this text as the freight.
     */
    public void showShippingFee(String shippingFee) {
        mTvShippingFee.setText(shippingFee);
    }

    public void showShippingBiz(String bizName) {
        mTvShippingBiz.setText(bizName);
    }

    /**
     * Overwrites only the name label; the other receiver fields keep their text.
     */
    public void showReceiverName(String receiverName) {
        mTvReceiverName.setText(receiverName);
    }

    public void showReceiverPhone(String mobile) {
        mTvPhone.setText(mobile);
    }

}
