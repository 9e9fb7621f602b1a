package com.dalvonix.mall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalvonix.mall.enums.ItemType;

/**
 * A month title row between the orders of the invoice order list.
 */
public class StringTitleItem implements MultiItemEntity {

    private String title;

    public StringTitleItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return ItemType.INVOICE_MONTH_TITLE.getCode();
    }
}
