// Stand-in for BaseRecyclerViewAdapterHelper 2.x's listener.OnItemClickListener: added with
// RecyclerView.addOnItemTouchListener, it reports a tap on an item row of a BaseQuickAdapter.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemClickListener extends ItemTapListener {

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, float x, float y) {
        onSimpleItemClick(adapter, holder.itemView, position);
    }
}
