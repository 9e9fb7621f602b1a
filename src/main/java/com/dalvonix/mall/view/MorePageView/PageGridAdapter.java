/*
 * Splits a flat data list into pages of rows×columns cells, with one adapter item per page. Each
 * page is a nested, non-scrolling RecyclerView with a GridLayoutManager. Binding gives each page a
 * CellAdapter that covers that page's slice of the data. CellAdapter converts a cell's position
 * into an index in the full list before calling PageCallBack. Column count and padding are fixed
 * when a page holder is created, so init has to run before pages are created.
 */
package com.dalvonix.mall.view.MorePageView;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页网格的适配器：每一项是一页，页里是 行×列 的格子网格；格子由 {@link PageCallBack} 创建和填充，
 * 点击/长按报告格子在整个数据里的位置。
 */
public class PageGridAdapter<T> extends RecyclerView.Adapter<PageGridAdapter.PageHolder> {

    private List<T> mData;
    private final PageCallBack mCallBack;
    private int mRows = 1;
    private int mColumns = 1;
    private int mPageMargin;

    public PageGridAdapter(List<T> data, PageCallBack callBack) {
        // A null list becomes an empty one, which gives zero pages. A non-null list is kept by
        // reference, so outside changes need setData or a notify call before they show.
        mData = data == null ? new ArrayList<T>() : data;
        mCallBack = callBack;
    }

    public void init(PageBuilder builder) {
        mRows = builder.getRows();
        mColumns = builder.getColumns();
        mPageMargin = builder.getPageMargin();
        // A full refresh, so every page is rebound with the new page size; HorizontalGridPage's
        // observer then returns to the first page.
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    private int getPageSize() {
        return mRows * mColumns;
    }

    @Override
    public int getItemCount() {
        // Ceiling division: 10 items with a 2×4 page of 8 cells give (10+7)/8 = 2 pages. An empty
        // list gives 0 pages.
        return (mData.size() + getPageSize() - 1) / getPageSize();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView page = new RecyclerView(parent.getContext());
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The page margin is applied as raw pixels on the left and right.
        page.setPadding(mPageMargin, 0, mPageMargin, 0);
        page.setNestedScrollingEnabled(false);
        page.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Vertical scrolling is turned off, so a page never scrolls its own rows.
        page.setLayoutManager(new GridLayoutManager(parent.getContext(), mColumns) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int page) {
        // For example, page 1 of a 2×4 grid with 10 items has start 8 and end min(10, 16) = 10, so
        // the page gets 2 cells.
        int start = page * getPageSize();
        int end = Math.min(mData.size(), start + getPageSize());
        ((RecyclerView) holder.itemView).setAdapter(new CellAdapter(start, end - start));
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(View itemView) {
            super(itemView);
        }
    }

    /** 一页里的格子，position 加上 start 就是在整个数据里的位置 */
    private class CellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mStart;
        private final int mCount;

        CellAdapter(int start, int count) {
            mStart = start;
            mCount = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return mCallBack.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // absolute is final so the listeners created below report this binding's index.
            final int absolute = mStart + position;
            mCallBack.onBindViewHolder(holder, absolute);
            // Listeners are set on every bind, which replaces those left by an earlier binding of
            // the same recycled holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.onItemClickListener(v, absolute);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mCallBack.onItemLongClickListener(v, absolute);
                    // Returns true so the long press is consumed.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return mCount;
        }
    }
}
