/*
 * Flattens a list of groups into the flat positions RecyclerView works with. Each group takes an
 * optional header, then its children, then an optional footer. getItemCount adds up those sizes,
 * and locate maps a flat position back to type, group and child. Subclasses supply the counts and
 * layouts and bind the rows. The base class puts a click listener on each child row that reports
 * the row's current group and child.
 */
package com.dalvonix.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvonix.mall.base.BaseViewHolder;

/**
 * RecyclerView adapter over groups: each group lays out as an optional header, its children, then
 * an optional footer. Subclasses give the counts, the layouts and the binding; a click on a child
 * row goes to the OnChildClickListener.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View type values; the layout hooks receive these values, not group positions.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_CHILD = 3;

    protected Context mContext;
    private OnChildClickListener mOnChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    /**
     * Rebuilds the whole list from the current groups.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * Rows one group takes; for example a header, 3 children and no footer give 4.
     */
    private int countGroupItems(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Every group is recounted on each call, so the total always follows the subclass's
        // current data.
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItems(i);
        }
        return count;
    }

    /**
     * {type, groupPosition, childPosition} of an adapter position; childPosition is -1 for a
     * header or footer.
     */
    private int[] locate(int position) {
        // Subtracts each group's size until the position falls inside a group. With group 0 of
        // size 4 (header and 3 children) and group 1 of size 3 (header, 1 child, footer): position
        // 5 becomes 1 in group 1, then 0 after the header, so child 0. Position 6 becomes 2, then
        // 1 after the header, which is not below 1 child, so the footer.
        for (int group = 0; group < getGroupCount(); group++) {
            int size = countGroupItems(group);
            if (position < size) {
                if (hasHeader(group)) {
                    if (position == 0) {
                        return new int[]{TYPE_HEADER, group, -1};
                    }
                    position--;
                }
                if (position < getChildrenCount(group)) {
                    return new int[]{TYPE_CHILD, group, position};
                }
                return new int[]{TYPE_FOOTER, group, -1};
            }
            position -= size;
        }
        // Reached only for a position at or past getItemCount.
        throw new IndexOutOfBoundsException("no item at " + position);
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            // Hooks get the type constant, so one header, one footer and one child layout serve
            // every group.
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        int[] item = locate(position);
        if (item[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, item[1]);
        } else if (item[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, item[1]);
        } else {
            // The listener is set on every bind but looks up the position only when clicked, so a
            // row moved by later changes still reports its current group and child.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    // The position is NO_POSITION while the row is being removed or the data
                    // awaits a new layout; such clicks are ignored.
                    if (mOnChildClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        int[] clicked = locate(adapterPosition);
                        mOnChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, clicked[1], clicked[2]);
                    }
                }
            });
            onBindChildViewHolder(holder, item[1], item[2]);
        }
    }
}
