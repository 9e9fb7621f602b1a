package com.dalvonix.mall.view;

import android.view.View;

/**
 * 这个接口用来实现动画的帧间变化
 */

public interface ViewTransformer {
    /**
     *
     * 在此处为特定的帧设置子视图的转换
     *
     * @param peekProgress peek 过程的进度
     * @param peekTranslationY peek 所在的位置
     * @param dragTranslationY 最大拖动的位置
     * @param bottomSheetLayout 添加了 {@code sheetView} 的 BottomSheetLayout
     * @param sheetView 要变换的视图
     */
    void transformView(float peekProgress, float peekTranslationY, float dragTranslationY, BottomSheetLayout bottomSheetLayout, View sheetView);
    /**
     * 返回特定帧下 {@link BottomSheetLayout} 上遮罩的透明度
     *
     * @param peekProgress peek 过程的进度
     * @param peekTranslationY peek 所在的位置
     * @param dragTranslationY 最大拖动的位置
     * @param bottomSheetLayout 添加了 {@code sheetView} 的 BottomSheetLayout
     * @param sheetView 当前显示的视图
     */
    float getDimAlpha(float peekProgress, float peekTranslationY, float dragTranslationY, BottomSheetLayout bottomSheetLayout, View sheetView);


}
