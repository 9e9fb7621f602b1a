package com.dalvonix.mall.bean;

/**
 * App version reply (versionControl).
 */
public class UpdateBean {
}
