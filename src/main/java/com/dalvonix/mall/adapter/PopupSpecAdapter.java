/*
 * Shows strings as selectable chips inflated from R.layout.item. The row at adapter position
 * thisPosition gets a red border with red text, and all others get a white border with secondary
 * text colour. A tap only forwards the item view and adapter position to OnRvItemClick. The caller
 * moves the highlight by calling setThisPosition and notifying the adapter, because nothing here
 * changes thisPosition. The first row is highlighted initially.
 */
package com.dalvonix.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.BamTextView;

public class PopupSpecAdapter extends RecyclerView.Adapter<PopupSpecAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The initial 0 selects the first chip. An index outside the array selects none.
     */
    private int thisPosition = 0;
    private OnRvItemClick mOnRvItemClick;
    /**
     * getItemCount and setData read this array directly, so it must be non-null.
     */
    String[] strings;

    public PopupSpecAdapter(Context ctx, String[] strings, OnRvItemClick onRvItemClick) {
        this.mContext = ctx;
        this.mOnRvItemClick = onRvItemClick;
        this.strings = strings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return strings.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_anim_click)
        BamTextView textView;


        public ViewHolder(View itemView) {
            super(itemView);
            // The bind has to run first, because textView is null until ButterKnife fills it.
            ButterKnife.bind(this, itemView);

            textView.setOnClickListener(this);

        }

        public void setData(int position) {
            textView.setText(strings[position]);
            // The label uses the bound position, while the selection check uses
            // getAdapterPosition().
            if (getAdapterPosition() == getthisPosition()) {
                textView.setBackgroundResource(R.drawable.border_red);
                textView.setTextColor(mContext.getResources().getColor(R.color.cor_red));
            } else {

                textView.setTextColor(mContext.getResources().getColor(R.color.secondary_text));
                textView.setBackgroundResource(R.drawable.border_white);
            }
        }

        @Override
        public void onClick(View view) {
            Log.e("adad", thisPosition + "");
            if (mOnRvItemClick != null) {
                // The position can be RecyclerView.NO_POSITION (-1) if the item was removed before
                // layout, and it is passed on unchanged.
                mOnRvItemClick.onItemClick(itemView, getAdapterPosition());
            }
        }
    }

    public int getthisPosition() {

        return thisPosition;
    }


    /**
     * This does not redraw anything. The caller must notify the adapter so the rows rebind with
     * the new highlight.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public interface OnRvItemClick {
        public void onItemClick(View view, int position);
    }
}
