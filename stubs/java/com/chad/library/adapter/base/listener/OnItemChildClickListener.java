// Stand-in for BaseRecyclerViewAdapterHelper 2.x's listener.OnItemChildClickListener: added with
// RecyclerView.addOnItemTouchListener, it reports a tap on a child view of an item row whose id
// was given to BaseViewHolder.addOnClickListener.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemChildClickListener extends ItemTapListener {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, float x, float y) {
        for (int id : holder.getChildClickViewIds()) {
            View child = holder.itemView.findViewById(id);
            if (hits(child, x, y)) {
                onSimpleItemChildClick(adapter, child, position);
                return;
            }
        }
    }
}
