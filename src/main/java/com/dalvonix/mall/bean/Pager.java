package com.dalvonix.mall.bean;

/**
 * Paging of a coupon list.
 */
public class Pager {
}
