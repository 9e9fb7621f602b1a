package com.dalvonix.mall.bean;

/**
 * Product description (Mall/ProductDesc).
 */
public class ItemDetail {
}
