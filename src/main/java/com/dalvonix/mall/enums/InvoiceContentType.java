package com.dalvonix.mall.enums;

/**
 * Invoice content (invoice_content_type): -1 not set, 1 purchase details by category, 2 purchase details.
 */
public enum InvoiceContentType {
    //购买明细(按类别)
    CATEGORYDETAILS(1);

    private int code;

    InvoiceContentType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
