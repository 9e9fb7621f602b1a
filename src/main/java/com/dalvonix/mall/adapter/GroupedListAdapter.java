/*
 * Binds a list of product groups into a grouped RecyclerView: a header, the product rows, then a
 * footer for each group. Header taps re-sort that group's product list in place, then call
 * notifyDataChanged() to redraw. mPriceSortGroups records across binds which headers have price
 * sorting chosen. Each product row reads its cart quantity from ShoppingCartManager for this store
 * and opens GoodsDetailActivity on a throttled tap. The footer of the last group is stretched so
 * that group can still fill the list's visible height.
 */
package com.dalvonix.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.GoodsDetailActivity;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.base.BaseViewHolder;
import com.dalvonix.mall.bean.ProductBean;
import com.dalvonix.mall.bean.ProductInfo;
import com.dalvonix.mall.bean.Sku;
import com.dalvonix.mall.util.ActivityUtils;
import com.dalvonix.mall.util.SerializableMap;
import com.jakewharton.rxbinding2.view.RxView;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Grouped product list: each group has a header with sales and price sort controls, then one row
 * per product, then a footer used as a spacer. All prices, sales counts and stock come from the
 * product's first spec (get(0)).
 */
public class GroupedListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The same list instance is sorted in place by the header handlers, so whoever passed it in
     * sees the new order too.
     */
    private List<ProductBean> mGroups;
    private String mStoreId;
    private String storeName;
    private String mFreeStarting;
    /**
     * Recomputed as 140dp in pixels on every footer bind; it must match the real product row
     * height for the footer padding to come out right.
     */
    int itemHeight = 0;
    int topheight = 0;
    String phone;
    /**
     * Used only for its current pixel height when sizing the last group's footer.
     */
    RecyclerView recyclerView;
    /**
     * Positions of the groups whose header currently has price sorting selected; a position that
     * is absent means the sales tab is highlighted.
     */
    private Set<Integer> mPriceSortGroups = new HashSet<Integer>();

    public GroupedListAdapter(Context context, List<ProductBean> groups, String storeId, RecyclerView recyclerView, String storeName, String freeStarting, int topheight, String phone) {
        super(context);
        mGroups = groups;
        mStoreId = storeId;
        this.storeName = storeName;
        this.recyclerView = recyclerView;
        mFreeStarting = freeStarting;
        this.topheight = topheight;
        this.phone = phone;
    }

    /**
     * Only swaps the reference and does not notify the view; callers must call notifyDataChanged()
     * themselves afterwards.
     */
    public void setList(List<ProductBean> list) {
        mGroups = list;
    }

    @Override
    public int getGroupCount() {
        // A null group list gives zero groups, so the per-group methods are not reached for it.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ProductInfo> children = mGroups.get(groupPosition).getCaroProductSeeModelList();
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_grouped_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_brand;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_product;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        final ProductBean entity = mGroups.get(groupPosition);
        // A group whose product list is null gets neither header text nor click handlers.
        if (entity.getCaroProductSeeModelList() == null) return;
        String title = entity.getName();
        // An empty name shows "未分类" with no count; otherwise the count is appended, e.g. name
        // "Fruit" with 3 products gives "Fruit(3)".
        holder.setText(R.id.tv_brand, title.isEmpty() ? "未分类" : title + "(" + entity.getCaroProductSeeModelList().size() + ")");
        holder.setText(R.id.price_tv, "价格").setText(R.id.sales_tv, "销量");
        final TextView saleTv = (TextView) holder.get(R.id.sales_tv);
        final ImageView priceIv = (ImageView) holder.get(R.id.price_iv);
        final TextView priceTv = (TextView) holder.get(R.id.price_tv);
        // Every bind restores the group's selected sort: sales, unless price was chosen.
        saleTv.setSelected(!mPriceSortGroups.contains(groupPosition));
        // Sales tap: re-sorts this group by sales count, highest first, drops the group from the
        // price-sort set and restores the red highlight on the sales tab.
        saleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGroups.get(groupPosition).setCaroProductSeeModelList(SortSaleList(mGroups.get(groupPosition).getCaroProductSeeModelList()));
                setList(mGroups);
                mPriceSortGroups.remove(groupPosition);
                saleTv.setSelected(true);
                saleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                saleTv.setTextColor(mContext.getResources().getColor(R.color.cor_red));
                priceTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                priceTv.setTextColor(mContext.getResources().getColor(R.color.selector_color_tab));
                notifyDataChanged();
            }
        });
        // Price tap. Coming from sales mode, the arrow is left as it is and only picks the
        // direction: selected gives ascending, unselected gives descending. In price mode each tap
        // flips the arrow and sorts the matching way. Example starting with the arrow unselected:
        // first tap gives descending, the second selects the arrow and gives ascending, the third
        // gives descending again.
        priceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saleTv.isSelected()) {
                    saleTv.setSelected(false);
                    mPriceSortGroups.add(groupPosition);
                    saleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    saleTv.setTextColor(mContext.getResources().getColor(R.color.selector_color_tab));
                    priceTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    priceTv.setTextColor(mContext.getResources().getColor(R.color.cor_red));
                    if (priceIv.isSelected()) {
                        mGroups.get(groupPosition).setCaroProductSeeModelList(SortPriceList(mGroups.get(groupPosition).getCaroProductSeeModelList()));
                        setList(mGroups);
                        notifyDataChanged();
                    } else {
                        mGroups.get(groupPosition).setCaroProductSeeModelList(ReversePriceList(mGroups.get(groupPosition).getCaroProductSeeModelList()));
                        setList(mGroups);
                        notifyDataChanged();
                    }
                } else {
                    if (priceIv.isSelected()) {
                        priceIv.setSelected(false);
                        mGroups.get(groupPosition).setCaroProductSeeModelList(ReversePriceList(mGroups.get(groupPosition).getCaroProductSeeModelList()));
                        setList(mGroups);
                        notifyDataChanged();
                    } else {
                        priceIv.setSelected(true);
                        mGroups.get(groupPosition).setCaroProductSeeModelList(SortPriceList(mGroups.get(groupPosition).getCaroProductSeeModelList()));
                        setList(mGroups);
                        notifyDataChanged();
                    }
                }

            }
        });

    }

    /**
     * Sorts in place by the first spec's sale count in ascending order, then reverses the list, so
     * it ends highest first. For example, counts 5, 9, 1 become 1, 5, 9 and then 9, 5, 1. Every
     * product needs a non-null spec list with at least one entry, or get(0) throws. The same list
     * object is returned.
     */
    public List<ProductInfo> SortSaleList(List<ProductInfo> list) {
        //先按销量升序排序
        Collections.sort(list, new Comparator<ProductInfo>() {
            @Override
            public int compare(ProductInfo o1, ProductInfo o2) {
                List<Sku> caroSpecModelList = o1.getCaroSpecModelList();
                if (caroSpecModelList.get(0).getSaleCount() < o2.getCaroSpecModelList().get(0).getSaleCount()) {
                    return -1;
                } else if (o1.getCaroSpecModelList().get(0).getSaleCount() == o2.getCaroSpecModelList().get(0).getSaleCount()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        Collections.reverse(list);
        return list;
    }

    /**
     * Same ascending price sort as SortPriceList followed by a reverse, giving highest price
     * first. For example, prices 300, 100, 200 end as 300, 200, 100.
     */
    private List<ProductInfo> ReversePriceList(List<ProductInfo> list) {
        //先按价格升序排序
        Collections.sort(list, new Comparator<ProductInfo>() {
            @Override
            public int compare(ProductInfo o1, ProductInfo o2) {
                List<Sku> caroSpecModelList0 = o1.getCaroSpecModelList();

                if (caroSpecModelList0.get(0).getSalePrice() < o2.getCaroSpecModelList().get(0).getSalePrice()) {
                    return -1;
                } else if (o1.getCaroSpecModelList().get(0).getSalePrice() == o2.getCaroSpecModelList().get(0).getSalePrice()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        Collections.reverse(list);
        return list;
    }

    /**
     * Sorts in place by the first spec's sale price, lowest first, and returns the same list.
     */
    private List<ProductInfo> SortPriceList(List<ProductInfo> list) {
        Collections.sort(list, new Comparator<ProductInfo>() {
            @Override
            public int compare(ProductInfo o1, ProductInfo o2) {
                List<Sku> caroSpecModelList1 = o1.getCaroSpecModelList();

                if (caroSpecModelList1.get(0).getSalePrice() < o2.getCaroSpecModelList().get(0).getSalePrice()) {
                    return -1;
                } else if (o1.getCaroSpecModelList().get(0).getSalePrice() == o2.getCaroSpecModelList().get(0).getSalePrice()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        return list;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The text fields are filled only when the spec list is present; with no specs the row
        // keeps whatever text its recycled holder last had.
        final ProductInfo entity = mGroups.get(groupPosition).getCaroProductSeeModelList().get(childPosition);
        List<Sku> caroSpecModelList = entity.getCaroSpecModelList();
        if (caroSpecModelList != null) {
            // Product name, two spaces, then the first spec's name, or nothing if that name is
            // null; e.g. "Apple" with spec "500g" shows "Apple  500g".
            holder.setText(R.id.tv_item_name, new StringBuilder().append(entity.getProductName()).append("  ").append(entity.getCaroSpecModelList().get(0).getName() != null ? entity.getCaroSpecModelList().get(0).getName() : "").toString()).
                    setText(R.id.tv_item_desc, entity.getSellPt()).
                    setText(R.id.tv_price, "¥" + ArithUtils.getPriceInYuan(entity.getCaroSpecModelList().get(0).getSalePrice()));
        }
        // The market-price view is always made visible, but its text is set only when specs exist.
        holder.setVisible(R.id.tv_market_price, true);
        if (caroSpecModelList != null) {
            holder.setText(R.id.tv_market_price, "市场价：¥" + ArithUtils.getPriceInYuan(entity.getCaroSpecModelList().get(0).getMarketPrice()));
        }
        ImageView pic = (ImageView) holder.get(R.id.iv_product_pic);
        ImageView cart = (ImageView) holder.get(R.id.iv_hint_cart);
        TextView buyCount = (TextView) holder.get(R.id.tv_buy_num);
        ImageView add = (ImageView) holder.get(R.id.iv_add);
        ImageView reduce = (ImageView) holder.get(R.id.iv_remove);
        // Sends the product id under both "key_id" and "key_product_id", together with the store
        // and contact values. They go inside a SerializableMap stored in the Bundle under "map".
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                SerializableMap myMap = new SerializableMap();
                Map<String, Object> map1 = new HashMap<String, Object>();
                map1.put("key_id", entity.getProductId());
                map1.put("key_phone", phone);
                map1.put("key_store_name", storeName);
                map1.put("freeStarting", mFreeStarting);
                map1.put("key_product_id", entity.getProductId());
                map1.put("key_store_id", mStoreId);

                myMap.setMap(map1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", myMap);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        };
        // Four views share one listener; each is throttled on its own, so a tap on one does not
        // block taps on the others.
        preventRepeatedClick(holder.get(R.id.tv_item_desc), clickListener);
        preventRepeatedClick(holder.get(R.id.tv_price), clickListener);
        preventRepeatedClick(holder.get(R.id.iv_product_pic), clickListener);
        preventRepeatedClick(holder.get(R.id.tv_item_name), clickListener);
        // Picks the first image by default, then any image with isCommend == 1 overrides it, and
        // the last such image wins. With no images the path stays empty and only the root URL is
        // loaded.
        String imagUrl = "";// 声明url变量，存储图片地址
        if (entity.getCaroImgModelList().size() >= 1) {
            imagUrl = entity.getCaroImgModelList().get(0).getUrl();
            for (int i = 0; i < entity.getCaroImgModelList().size(); i++) {
                if (entity.getCaroImgModelList().get(i).getIsCommend() == 1) {
                    imagUrl =  entity.getCaroImgModelList().get(i).getUrl();
                }
            }
        }
        // URLEncoder.encode turns spaces into "+", which are then rewritten as "%20", e.g. "a b" →
        // "a+b" → "a%20b". Each "/" is restored after encoding.
        if (ActivityUtils.isChinese(imagUrl)) {
            imagUrl = URLEncoder.encode(imagUrl).replaceAll("\\+", "%20").replaceAll("%2F", "/");
        }
        // Image paths are relative and get prefixed with AppConfig.IMAGE_ROOT_URL.
        Picasso.with(mContext).load(AppConfig.IMAGE_ROOT_URL + imagUrl).into(pic);
        // 设置购物车中购买数量
        int itemCount = ShoppingCartManager.getInstance().getItemCount(entity.getProductId(), mStoreId);
        // A positive quantity shows the count with plus and minus buttons; zero shows only the
        // cart icon.
        if (itemCount > 0) {
            cart.setVisibility(View.GONE);
            buyCount.setVisibility(View.VISIBLE);
            add.setVisibility(View.VISIBLE);
            reduce.setVisibility(View.VISIBLE);
        } else {
            buyCount.setVisibility(View.GONE);
            add.setVisibility(View.GONE);
            reduce.setVisibility(View.GONE);
            cart.setVisibility(View.VISIBLE);
        }
        buyCount.setText(String.valueOf(itemCount));
        // With stock available, the add button is selected while the quantity is below stock. For
        // example, with stock 3, a count of 2 is selected and a count of 3 is not. With no specs
        // or no stock it is forced to selected.
        if (caroSpecModelList != null && entity.getCaroSpecModelList().get(0).getStock() > 0) {
            add.setSelected(itemCount < entity.getCaroSpecModelList().get(0).getStock() ? true : false);

        } else {
            add.setSelected(true);
        }
        // 当前规格没有库存时
        if (caroSpecModelList == null || entity.getCaroSpecModelList().get(0).getStock() <= 0) {
            holder.setVisible(R.id.tv_product_backup, true);
            buyCount.setVisibility(View.GONE);
            add.setVisibility(View.GONE);
            reduce.setVisibility(View.GONE);
            cart.setVisibility(View.GONE);
        } else {
            holder.setVisible(R.id.tv_product_backup, false);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        // Header and row heights are taken as fixed at 30dp and 140dp, converted to pixels for the
        // current screen density.
        int headHeight = dip2px(mContext, 30);
        itemHeight = dip2px(mContext, 140);
        TextView tvFoot = (TextView) holder.get(R.id.tv_brand);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvFoot.getLayoutParams();
        // Returns before any height is set, so a footer for a null product list keeps the height
        // its recycled view already had.
        if (mGroups.get(groupPosition).getCaroProductSeeModelList() == null) return;
        int num = mGroups.get(groupPosition).getCaroProductSeeModelList().size();
        // Only the last group, and only when there is more than one group, gets padding. For
        // example, a list 1920px tall at density 3 with 3 rows: 1920 - 3*420 - 90 = 570px. Every
        // other footer is collapsed to 0.
        if (groupPosition == getGroupCount() - 1 && groupPosition != 0) {
            // The result is clamped at 0 once the group is taller than the list, since
            // LayoutParams reads -1 and -2 as MATCH_PARENT and WRAP_CONTENT.
            lp.height = Math.max(0, recyclerView.getHeight() - itemHeight * num - headHeight);
        } else {
            lp.height = 0;
        }
        tvFoot.setLayoutParams(lp);
    }

    /**
     * Multiplies by the screen density and rounds to the nearest pixel by adding 0.5 before
     * truncating; e.g. 30dp at density 2.75 gives 82.5 + 0.5 = 83.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * RxBinding实现Button防抖处理
     *
     * @param target   目标view
     * @param listener 点击事件
     */
    public static void preventRepeatedClick(final View target, final View.OnClickListener listener) {
        // throttleFirst lets the first click through and drops any further clicks on this view for
        // the next 3 seconds. The Disposable is not kept, and completion and errors are ignored.
        RxView.clicks(target)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object object) {
                        // 在这里处理点击事件
                        listener.onClick(target);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
