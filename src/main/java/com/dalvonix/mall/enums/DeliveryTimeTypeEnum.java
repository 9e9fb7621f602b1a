/*
 * Maps delivery-time codes, held as longs, to labelled constants. getEnum scans values() in
 * declaration order and returns the first constant whose code matches, or null when none does.
 */
package com.dalvonix.mall.enums;

public enum DeliveryTimeTypeEnum {

    All("未知",-1L),

    ATONCE("立即配送",0L),

    TODAY("当日",10L),
    //明日
    MORROW("明日",20L),

    SEND_PACKAGE("快递",21L);

    private String mDesc;
    private long mType;

    private DeliveryTimeTypeEnum(String desc,long type) {
        mDesc = desc;
        mType = type;
    }

    public long getType() {
        return mType;
    }

    public String getDesc() {
        return mDesc;
    }

    /**
     * Linear search: getEnum(20) returns MORROW, while getEnum(5) matches nothing and returns
     * null, so callers must handle null.
     */
    public static DeliveryTimeTypeEnum getEnum(long value){
        DeliveryTimeTypeEnum resultEnum = null;
        DeliveryTimeTypeEnum[] enumAry = DeliveryTimeTypeEnum.values();
        for (int i = 0; i < enumAry.length; i++) {
            if (enumAry[i].getType() == value) {
                resultEnum = enumAry[i];
                break;
            }
        }
        return resultEnum;
    }
}
