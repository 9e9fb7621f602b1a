/*
 * The viewer takes the view from initialView and then calls onPageChanged on each page change. The
 * dots are rebuilt in full each time rather than recoloured in place. A page change that arrives
 * before initialView has run is ignored.
 */
package com.dalvonix.mall.util;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvonix.mall.view.ImageWatcher;

import java.util.List;

/**
 * Page index of the full-screen viewer: a row of dots at the bottom, the current page's dot white
 * and the others grey. No dots for a single picture.
 */
public class CustomDotIndexProvider implements ImageWatcher.IndexProvider {
    private static final String DOT = "●";
    private TextView mDots;

    @Override
    public View initialView(Context context) {
        mDots = new TextView(context);
        mDots.setTextSize(10);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Places the dots 16dp above the bottom edge, converted to pixels for this screen's
        // density.
        lp.bottomMargin = DensityUtil.dip2px(context, 16);
        mDots.setLayoutParams(lp);
        return mDots;
    }

    @Override
    public void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList) {
        if (mDots == null) {
            return;
        }
        int size = dataList == null ? 0 : dataList.size();
        // An empty or one-picture list clears the text, so dots from an earlier list disappear.
        if (size <= 1) {
            mDots.setText("");
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // For example, 3 pictures at position 1 give "● ● ●" with only the middle dot white.
        // Spaces go only between dots, and each span covers just its own dot. A position outside
        // 0..size-1 leaves every dot grey.
        for (int i = 0; i < size; i++) {
            int start = sb.length();
            sb.append(DOT);
            sb.setSpan(new ForegroundColorSpan(i == position ? Color.WHITE : Color.GRAY),
                    start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (i < size - 1) {
                sb.append(' ');
            }
        }
        mDots.setText(sb);
    }
}
