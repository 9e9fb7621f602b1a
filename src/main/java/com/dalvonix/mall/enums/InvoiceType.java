package com.dalvonix.mall.enums;

/**
 * Invoice type (invoice_type): -1 not set, 0 electronic plain invoice, 1 paper VAT invoice.
 */
public enum InvoiceType {
    //电子普票
    ELECTRONIC(0);

    private int code;

    InvoiceType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
