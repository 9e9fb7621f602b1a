package com.dalvonix.mall.bean;

/**
 *  @描述：优惠规则
 */

public class DiscountRulesBean {
}
