package com.dalvonix.mall.enums;

/**
 * Invoice request status: 0 applied, 1 approved, 2 rejected, 3 issuing, 4 posted, 9 sent
 * electronically. ALL is the request_status filter that asks for every status.
 */
public enum InvoiceRequestStatus {
    //全部
    ALL(-1),
    //已电子发送(已开票)
    SUCCESS(9);

    private int code;

    InvoiceRequestStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
