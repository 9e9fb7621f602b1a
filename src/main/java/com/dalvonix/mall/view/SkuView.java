/*
 * Shows a title and one button per SKU in a FlowLayout, and tracks a single selected SKU.
 * setSkuList copies the list and rebuilds the buttons, keeping mSkuList and mButtons
 * index-aligned. Clicks toggle the selection and notify the listener, while setSelectedSku changes
 * it silently. refreshButtons restyles every button from mSelectedSku and from each button's
 * enabled state, so it runs after every change to either.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonix.mall.bean.Sku;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格选择：每个规格一个按钮（“规格”标题下依次排开、放不下换行），一次最多选中一个。
 * 库存为 0 的规格不能选。选中或取消选中时通知 {@link OnSkuListener}。
 */
public class SkuView extends LinearLayout {

    public interface OnSkuListener {
        void onSkuSelected(Sku sku);

        void onUnselected();
    }

    private static final int COLOR_NORMAL_TEXT = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#E4393C");
    private static final int COLOR_DISABLED_TEXT = Color.parseColor("#BBBBBB");

    private final FlowLayout mItems;
    /**
     * Index-aligned with mButtons; refreshButtons pairs the two lists by position.
     */
    private final List<Sku> mSkuList = new ArrayList<>();
    private final List<TextView> mButtons = new ArrayList<>();
    /**
     * Compared against SKUs by reference; null means nothing is selected.
     */
    private Sku mSelectedSku;
    private OnSkuListener mListener;

    public SkuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText("规格");
        title.setTextColor(COLOR_NORMAL_TEXT);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setPadding(0, dp(8), 0, dp(8));
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mItems = new FlowLayout(context);
        addView(mItems, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSkuListener(OnSkuListener listener) {
        mListener = listener;
    }

    public void setSkuList(List<Sku> skuList) {
        mSkuList.clear();
        if (skuList != null) mSkuList.addAll(skuList);
        // The selection is cleared on every new list without calling the listener.
        mSelectedSku = null;
        mItems.removeAllViews();
        mButtons.clear();
        for (final Sku sku : mSkuList) {
            TextView button = new TextView(getContext());
            // A null name shows as an empty button.
            button.setText(sku.getName() != null ? sku.getName() : "");
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            button.setPadding(dp(14), dp(6), dp(14), dp(6));
            // Out-of-stock buttons are disabled, so Android does not deliver their clicks to the
            // listener below.
            button.setEnabled(isInStock(sku));
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected button deselects it, and tapping another button
                    // replaces the selection; the listener hears which of the two happened.
                    if (sku == mSelectedSku) {
                        setSelectedSku(null);
                        if (mListener != null) mListener.onUnselected();
                    } else {
                        setSelectedSku(sku);
                        if (mListener != null) mListener.onSkuSelected(sku);
                    }
                }
            });
            FlowLayout.MarginLayoutParams lp = new FlowLayout.MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = dp(8);
            mItems.addView(button, lp);
            mButtons.add(button);
        }
        refreshButtons();
    }

    public Sku getSelectedSku() {
        return mSelectedSku;
    }

    /**
     * 选中某个规格（null 为都不选），不通知监听者。
     */
    public void setSelectedSku(Sku sku) {
        // An SKU that is not in the current list, or that has no stock, is stored as null, which
        // clears the selection.
        mSelectedSku = sku != null && mSkuList.contains(sku) && isInStock(sku) ? sku : null;
        refreshButtons();
    }

    static boolean isInStock(Sku sku) {
        // A stock of 0 or below counts as out of stock.
        return sku.getStock() > 0;
    }

    private void refreshButtons() {
        for (int i = 0; i < mButtons.size(); i++) {
            TextView button = mButtons.get(i);
            Sku sku = mSkuList.get(i);
            boolean selected = sku == mSelectedSku;
            button.setSelected(selected);
            // A new background is built for each button on every refresh. Selected buttons get
            // their own fill and a COLOR_SELECTED border, while unselected ones use a border that
            // matches their fill, so no outline shows.
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(4));
            bg.setColor(selected ? Color.parseColor("#FFF0F0") : Color.parseColor("#F5F5F5"));
            bg.setStroke(dp(1), selected ? COLOR_SELECTED : Color.parseColor("#F5F5F5"));
            button.setBackground(bg);
            // The disabled colour takes precedence over the selected colour.
            button.setTextColor(!button.isEnabled() ? COLOR_DISABLED_TEXT : selected ? COLOR_SELECTED : COLOR_NORMAL_TEXT);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels with rounding; for example, 14dp at density 2.5 gives 35.0 + 0.5,
        // truncated to 35.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
