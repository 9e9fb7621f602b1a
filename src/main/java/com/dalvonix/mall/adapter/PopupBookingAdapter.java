/*
 * Lists strings as tappable BamTextView chips and highlights exactly the row whose adapter
 * position equals thisPosition: that row gets a red round background and white text, and the
 * others get a white background and black text. A tap only reports the item view and its adapter
 * position to OnRvItemClick. The adapter never changes thisPosition itself, so to move the
 * highlight the caller must call setThisPosition and then notify the adapter to rebind. The
 * highlight starts on the first row.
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

public class PopupBookingAdapter extends RecyclerView.Adapter<PopupBookingAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The default of 0 highlights the first row. A value outside 0 to strings.length - 1
     * highlights no row.
     */
    private int thisPosition = 0;
    private OnRvItemClick mOnRvItemClick;
    /**
     * The array length is the item count, and setData indexes into it directly, so the array must
     * not be null.
     */
    String[] strings;

    public PopupBookingAdapter(Context ctx, String[] strings, OnRvItemClick onRvItemClick) {
        this.mContext = ctx;
        this.mOnRvItemClick = onRvItemClick;
        this.strings = strings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_booking_item, parent, false);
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
            // The bind must happen before setOnClickListener, because ButterKnife is what fills
            // textView.
            ButterKnife.bind(this, itemView);

            textView.setOnClickListener(this);
        }

        public void setData(int position) {
            textView.setText(strings[position]);
            // The text comes from the position argument, but the highlight test uses
            // getAdapterPosition().
            if (getAdapterPosition() == getthisPosition()) {
                textView.setBackgroundResource(R.drawable.shape_round_red_bg);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {

                textView.setTextColor(mContext.getResources().getColor(R.color.cor_black));
                textView.setBackgroundResource(R.drawable.shape_round_white_bg);
            }
        }

        @Override
        public void onClick(View view) {
            Log.e("adad", thisPosition + "");
            if (mOnRvItemClick != null) {
                // getAdapterPosition() can return RecyclerView.NO_POSITION (-1) when the item has
                // just been removed. The listener receives that value as it is.
                mOnRvItemClick.onItemClick(itemView, getAdapterPosition());
            }
        }
    }

    public int getthisPosition() {

        return thisPosition;
    }


    /**
     * This only stores the index. No rebind happens until the caller notifies the adapter.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public interface OnRvItemClick {
        public void onItemClick(View view, int position);
    }
}
