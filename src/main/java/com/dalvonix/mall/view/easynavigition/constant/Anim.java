package com.dalvonix.mall.view.easynavigition.constant;

/**
 * 底部导航栏选中某个标签时图标的动画。
 */
public enum Anim {
    /** 弹入：图标从小放大回原尺寸 */
    BounceIn
}
