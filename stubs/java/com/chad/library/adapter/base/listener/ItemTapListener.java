// Part of the stand-in for BaseRecyclerViewAdapterHelper 2.x's touch listeners: a
// RecyclerView.OnItemTouchListener that turns a single tap on an item row of a BaseQuickAdapter
// into a call with the row's data position. It never takes the touch from the RecyclerView.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

abstract class ItemTapListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private GestureDetector detector;

    /** A tap at (x, y), in the RecyclerView's coordinates, on this row of the adapter's data. */
    abstract void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, float x, float y);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView != rv || detector == null) {
            recyclerView = rv;
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent up) {
                    tapped(up.getX(), up.getY());
                    return false;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    private void tapped(float x, float y) {
        View row = recyclerView.findChildViewUnder(x, y);
        if (row == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(row);
        int position = holder.getAdapterPosition();
        if (!(holder instanceof BaseViewHolder) || position == RecyclerView.NO_POSITION) {
            return;
        }
        int type = holder.getItemViewType();
        if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW
                || type == BaseQuickAdapter.EMPTY_VIEW) {
            return;
        }
        onTap(adapter, (BaseViewHolder) holder, position - adapter.getHeaderLayoutCount(), x, y);
    }

    /** True if (x, y), in the RecyclerView's coordinates, is inside the shown view. */
    boolean hits(View view, float x, float y) {
        if (view == null || !view.isShown()) {
            return false;
        }
        android.graphics.Rect r = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        recyclerView.offsetDescendantRectToMyCoords(view, r);
        return r.contains((int) x, (int) y);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
