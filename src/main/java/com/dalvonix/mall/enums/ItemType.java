/*
 * Pairs each list row kind with an integer code and the layout resource for that row; both are
 * fixed for each constant when it is constructed.
 */
package com.dalvonix.mall.enums;

import com.dalvonix.mall.R;

/**
 *列表数据类型
 *
 *
 */

public enum ItemType {
    TITLE    (0,      R.layout.rv_item_title_discover_1),//标题
    PRODUCT_ITEM   (1,R. layout.rv_item_product),//商品
    INVOICE_MONTH_TITLE(2,R. layout.rv_item_invoice_month_title),//开票月份title
    INVOICE_ORDER_ITEM   (3, R.layout.rv_item_invoice_order_item);//订单

    private int code;
    private int layoutId;

    ItemType(int code, int layoutId) {
        this.code = code;
        this.layoutId = layoutId;
    }

    public int getCode() {
        return code;
    }

    /**
     * The code lives on the shared enum constant, so changing it here changes it for every user of
     * that constant for the rest of the process.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public int getLayoutId() {
        return layoutId;
    }

}
