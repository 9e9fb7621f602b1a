// Stand-in for DiscreteScrollView 1.x (com.yarolegovich.discretescrollview): repeats the wrapped
// adapter's items without end; getRealPosition maps a position back into the wrapped data.
package com.yarolegovich.discretescrollview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private final RecyclerView.Adapter<T> wrapped;

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public int getRealPosition(int position) {
        int count = wrapped.getItemCount();
        return count == 0 ? position : position % count;
    }

    /** The position the view starts on: the wrapped item 0 in the middle of the endless range. */
    int getStartPosition() {
        int count = wrapped.getItemCount();
        if (count <= 1) {
            return 0;
        }
        int middle = Integer.MAX_VALUE / 2;
        return middle - middle % count;
    }

    @Override
    public int getItemCount() {
        int count = wrapped.getItemCount();
        return count <= 1 ? count : Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }
}
