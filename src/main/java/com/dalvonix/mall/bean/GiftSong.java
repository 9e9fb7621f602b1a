package com.dalvonix.mall.bean;

/**
 * Reply of a gift card transfer (eCardShare).
 */
public class GiftSong {
}
