package com.dalvonix.mall.bean;

/**
 * Reply of the Baidu geocoder.
 */
public class GeoCodingResult {
}
