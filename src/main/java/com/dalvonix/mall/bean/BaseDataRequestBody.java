package com.dalvonix.mall.bean;

/**
 * Body of the base-data version query.
 */
public class BaseDataRequestBody {
}
