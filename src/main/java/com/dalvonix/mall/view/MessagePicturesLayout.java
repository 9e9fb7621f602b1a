/*
 * Lays out up to nine thumbnail ImageViews as square cells in rows of three, and reports clicks
 * together with the whole group. set rebuilds the children and keeps the full-image list.
 * onMeasure and onLayout both derive the cell side from the width through cellSize, so visible
 * children are sized and placed the same way. onClick builds an index-keyed SparseArray from the
 * cached views and passes it, with the full-image list, to the Callback.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格缩略图（最多 9 张）：按每行 3 个的方格排开，格子之间留 4dp。
 * 点其中一张时把它、这一组缩略图（键为序号）和大图地址列表交给 {@link Callback}。
 */
public class MessagePicturesLayout extends ViewGroup implements View.OnClickListener {

    private static final int COLUMNS = 3;
    private static final int MAX_COUNT = 9;

    public interface Callback {
        void onThumbPictureClick(ImageView i, SparseArray<ImageView> imageGroupList, List<Uri> urlList);
    }

    private final int mSpace;
    private Callback mCallback;
    private final List<ImageView> mImageViews = new ArrayList<>();
    private List<Uri> mDataList = new ArrayList<>();

    public MessagePicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 4dp to pixels with rounding; for example, density 2.75 gives 11.0 + 0.5,
        // truncated to 11.
        mSpace = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * 显示缩略图 thumbList；点开时看的大图是 dataList 里同一位置的地址。
     */
    public void set(List<Uri> thumbList, List<Uri> dataList) {
        removeAllViews();
        mImageViews.clear();
        // A null dataList becomes an empty list, so onClick never passes null. A non-null list is
        // kept by reference.
        mDataList = dataList == null ? new ArrayList<Uri>() : dataList;
        if (thumbList == null) return;
        // Thumbnails beyond the ninth are dropped. dataList is not trimmed, so it can be longer
        // than the number of views shown.
        for (int i = 0; i < thumbList.size() && i < MAX_COUNT; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.parseColor("#EEEEEE"));
            image.setOnClickListener(this);
            Uri thumb = thumbList.get(i);
            // Null or Uri.EMPTY thumbnails are not loaded, which leaves just the grey background
            // cell.
            if (thumb != null && !Uri.EMPTY.equals(thumb)) Picasso.with(getContext()).load(thumb).into(image);
            addView(image);
            mImageViews.add(image);
        }
    }

    @Override
    public void onClick(View v) {
        if (mCallback == null) return;
        SparseArray<ImageView> group = new SparseArray<>();
        // Keys run from 0 to n-1 in insertion order, matching positions in the thumbnail list.
        for (int i = 0; i < mImageViews.size(); i++) group.put(i, mImageViews.get(i));
        mCallback.onThumbPictureClick((ImageView) v, group, mDataList);
    }

    private int cellSize(int width) {
        // Takes the width minus horizontal padding and two gaps, then divides by three. For
        // example, width 330 with no padding and gap 11 gives (330-22)/3 = 102. The result is
        // clamped to 0 for very small widths.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - mSpace * (COLUMNS - 1)) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int visible = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            visible++;
        }
        // Ceiling division: 4 visible views give (4+2)/3 = 2 rows.
        int rows = (visible + COLUMNS - 1) / COLUMNS;
        // Gaps appear only between rows, so 2 rows of 102 with gap 11 give 215.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mSpace;
        // The width is taken from the spec as-is, while the height is resolved against the
        // parent's spec.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // index counts only non-GONE children, so hidden views leave no hole. Index 4, for
            // example, lands in column 1 of row 1.
            int left = getPaddingLeft() + (index % COLUMNS) * (cell + mSpace);
            int top = getPaddingTop() + (index / COLUMNS) * (cell + mSpace);
            child.layout(left, top, left + cell, top + cell);
            index++;
        }
    }
}
