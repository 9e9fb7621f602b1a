/*
 * Lists order states, each with a display label and an integer value from 0 to 13, one value per
 * constant in declaration order. getEnum turns a value back into its state.
 */
package com.dalvonix.mall.enums;

public enum OrderTypeEnum {
    //待接单
    DJ("待接单",0),
    //待配送
    DP("待配送",1),
    //配送中
    PS("配送中",2),
    //配送异常
    PSE("配送异常",3),
    //已完成
    WC("已完成",4),
    //用户申请取消
    YHQX("用户申请取消",5),
    //已取消
    QX("已取消",6),
    //已关闭
    GB("已关闭",7),
    //申请退款
    SQTK("申请退款",8),
    //退款中
    TKZ("退款中",9),
    //已退款
    YTK("已退款",10),
    //拒绝退款
    JJTK("拒绝退款",11),
    //售后
    SH("售后",12),
    //待付款
    DFK("待付款",13);

    private String desc;
    private int value;

    private OrderTypeEnum(String desc, int value) {
        this.desc = desc;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so setting value or desc changes it for every
     * caller and also changes what getEnum matches afterwards.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the first constant whose value equals the argument, so 4 gives WC; any value with no
     * matching constant, such as 14, gives null.
     */
    public static OrderTypeEnum getEnum(int value){
        OrderTypeEnum resultEnum = null;
        OrderTypeEnum[] enumAry = OrderTypeEnum.values();
        for (int i = 0; i < enumAry.length; i++) {
            if (enumAry[i].getValue() == value) {
                resultEnum = enumAry[i];
                break;
            }
        }
        return resultEnum;
    }
}
