package com.dalvonix.mall.bean;

/**
 * The brand story (Mall/BrandStories).
 */
public class BrandStory {
}
